package app.data;

import androidx.activity.result.d_2;

import java.util.ArrayList;

/**
 * Both methods are abstract, so every implementation must supply both.
 */
public interface EventCallback {
    void dispatch(Extractor extractor, int index, ArrayList arrayList, Extractor extractor2);

    void notifyResult(d_2 target, Object obj);
}
