// Stand-in for androidx.core's LocaleListCompat (called members only).
package coroutines;

import android.os.LocaleList;

public final class LocaleHolder {
    /** The platform list, in a LocaleListImpl. */
    public final Object impl;

    public LocaleHolder(Object impl) {
        this.impl = impl;
    }

    /** The locales of comma-separated language tags. */
    public static LocaleHolder fromTags(String tags) {
        // Always goes through the platform LocaleList, whereas androidx parses the tags itself
        // below API 24.
        return new LocaleHolder(new LocaleListImpl(LocaleList.forLanguageTags(tags)));
    }
}
