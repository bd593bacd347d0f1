// Stand-in for androidx.core's platform LocaleList wrapper (called members only).
package coroutines;

import android.os.LocaleList;

public final class LocaleListImpl {
    public final LocaleList localeList;

    public LocaleListImpl(LocaleList localeList) {
        this.localeList = localeList;
    }
}
