/*
 * Writes locale lists into a Configuration with setLocales, reads them back as a LocaleHolder,
 * copies them with updateLocales, and finally makes them the process default.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;

import android.content.res.Configuration;
import android.os.LocaleList;
import com.galvivo.phonecleaner.TestApp;
import coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleConfigUtilsTest {
    /**
     * Builds a fresh Configuration from comma-separated tags; for example, "fr-FR,de" reads back
     * as [fr_FR,de].
     */
    private static Configuration config(String tags) {
        Configuration config = new Configuration();
        LocaleConfigUtils.setLocales(config, LocaleHolder.fromTags(tags));
        return config;
    }

    @Test
    public void setsReadsCopiesChangedAndDefaultLocales() {
        TestApp.start();
        LocaleHolder read = LocaleConfigUtils.getLocaleListCompat(config("fr-FR,de"));
        Configuration out = config("en");
        // Two identical [it] configurations leave out unchanged at [en].
        LocaleConfigUtils.updateLocales(config("it"), config("it"), out);
        String seen = ((LocaleListImpl) read.impl).localeList + " " + out.getLocales();
        // With out first and an [it] configuration second, out ends as [it], and its legacy locale
        // field becomes it as well.
        LocaleConfigUtils.updateLocales(out, config("it"), out);
        LocaleConfigUtils.setDefaultLocales(read);
        assertEquals("[fr_FR,de] [en] [it]it [fr_FR,de]", seen + " " + out.getLocales() + out.locale + " " + LocaleList.getDefault());
    }
}
