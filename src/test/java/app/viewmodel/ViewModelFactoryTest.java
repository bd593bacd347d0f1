/*
 * Builds a ViewModelFactory over an initializer for m0_2 and checks two outcomes: an m0_2 instance
 * for that class, with the extras still holding the base's key=value entry, and an
 * IllegalArgumentException naming any class without an initializer.
 */
package app.viewmodel;

import static org.junit.Assert.*;

import androidx.lifecycle.m0_2;
import org.junit.Test;

public class ViewModelFactoryTest {
    @Test
    public void makesModelsOfInitializedClassOnly() {
        CreationExtras base = new CreationExtras();
        base.extrasMap.put("key", "value");
        var extras = new MutableExtras(base);
        var factory = new ViewModelFactory(new ViewModelInitializer(m0_2.class));
        m0_2 model = factory.f(m0_2.class, extras);
        assertEquals(m0_2.class + " {key=value}", model.getClass() + " " + extras.extrasMap);
        assertEquals("No initializer set for given class java.lang.String",
                assertThrows(IllegalArgumentException.class, () -> factory.f(String.class, extras)).getMessage());
    }
}
