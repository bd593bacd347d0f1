/*
 * Callback contract: dispatch gets two Extractors, an index and a list, and notifyResult delivers
 * a result to a listener.
 */
package app.data;

import tracking.InstallReferrerListener;

import java.util.ArrayList;

public interface EventCallback {
    void dispatch(Extractor extractor, int index, ArrayList arrayList, Extractor extractor2);

    void notifyResult(InstallReferrerListener target, Object result);
}
