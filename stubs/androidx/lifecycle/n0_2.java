// Stand-in for androidx.lifecycle's ViewModelProvider.Factory (called members only).
package androidx.lifecycle;

import app.viewmodel.MutableExtras;

public interface n0_2 {
    /** The view model of the class, made with the extras. */
    m0_2 f(Class cls, MutableExtras extras);
}
