/*
 * Converts locales between Configuration and LocaleHolder by round-tripping through language tag
 * strings, and records a changed locale list into a delta configuration.
 */
package app.delegate;

import android.content.res.Configuration;
import android.os.LocaleList;

import coroutines.LocaleHolder;
import coroutines.LocaleListImpl;

public abstract class LocaleConfigUtils {
    public static void setLocales(Configuration configuration, LocaleHolder localeListCompat) {
        // The holder's impl must be a LocaleListImpl; any other impl type fails the cast.
        configuration.setLocales(LocaleList.forLanguageTags(((LocaleListImpl) localeListCompat.impl).localeList.toLanguageTags()));
    }

    public static void updateLocales(Configuration base, Configuration change, Configuration delta) {
        LocaleList baseLocales = base.getLocales();
        LocaleList changeLocales = change.getLocales();
        // Equal lists leave delta untouched; otherwise both the list and the single locale field
        // are copied from change.
        if (!baseLocales.equals(changeLocales)) {
            delta.setLocales(changeLocales);
            delta.locale = change.locale;
        }
    }

    public static LocaleHolder getLocaleListCompat(Configuration configuration) {
        return LocaleHolder.fromTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleHolder localeListCompat) {
        LocaleList.setDefault(LocaleList.forLanguageTags(((LocaleListImpl) localeListCompat.impl).localeList.toLanguageTags()));
    }
}
