// Stand-in for androidx.lifecycle's CreationExtras (called members only).
package app.viewmodel;

import java.util.LinkedHashMap;

/**
 * The extra values a view model is created with, by key.
 */
public class CreationExtras {
    public final LinkedHashMap extrasMap = new LinkedHashMap();
}
