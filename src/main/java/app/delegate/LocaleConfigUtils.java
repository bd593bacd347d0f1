package app.delegate;

import android.content.res.Configuration;
import android.os.LocaleList;

import coroutines.LocaleHolder;
import coroutines.LocaleListImpl;

public abstract class LocaleConfigUtils {
    /**
     * The list is rebuilt from language tags, so the Configuration gets its own LocaleList.
     */
    public static void setLocales(Configuration configuration, LocaleHolder localeListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(((LocaleListImpl) localeListCompat.impl).localeList.toLanguageTags()));
    }

    /**
     * Locales are copied into the third configuration only when the second differs from the first.
     * The single locale field is copied too, so both stay consistent.
     */
    public static void updateLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (!locales.equals(locales2)) {
            configuration3.setLocales(locales2);
            configuration3.locale = configuration2.locale;
        }
    }

    public static LocaleHolder getLocaleListCompat(Configuration configuration) {
        return LocaleHolder.fromTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleHolder localeListCompat) {
        LocaleList.setDefault(LocaleList.forLanguageTags(((LocaleListImpl) localeListCompat.impl).localeList.toLanguageTags()));
    }
}
