// Stand-in for WorkManager's constraint controller (called members only).
package i2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps the ids of its work specs and the state of its constraint (true when it holds), which its
 * tracker hands it while the controller listens.
 */
public abstract class c_2 {
    /** The ids of the work specs this controller watches. */
    public final ArrayList a = new ArrayList();
    /** The current state; null until the tracker reported one. */
    public Object b;
    /** The tracker of the constraint's state. */
    public final ConstraintTracker c;
    /** The listener this controller is attached to; null when detached. */
    public b_2 d;

    protected c_2(ConstraintTracker tracker) {
        this.c = tracker;
    }

    /** Whether the state holds work back: true when the constraint does not hold. */
    public final boolean b(Object value) {
        return !((Boolean) value).booleanValue();
    }

    /** Watches the ids of these work specs (c2.p_2) instead of the ones before. */
    public final void c(Collection workSpecs) {
        a.clear();
        for (Object workSpec : workSpecs) {
            a.add(((c2.p_2) workSpec).id);
        }
    }

    /** Listens to its tracker with a listener and ids to watch, otherwise stops listening. */
    public final void d(b_2 listener, Object value) {
        b = value;
        if (listener == null || a.isEmpty()) {
            c.removeListener(this);
        } else {
            c.addListener(this);
        }
    }

    /** Takes a new state from the tracker. */
    public final void onConstraintChanged(Object state) {
        b = state;
    }
}
