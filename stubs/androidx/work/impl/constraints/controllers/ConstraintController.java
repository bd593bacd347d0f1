// Stand-in for WorkManager's constraint controller (called members only).
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps the ids of its work specs and the state of its constraint (true when it holds), which its
 * tracker hands it while the controller listens.
 */
public abstract class ConstraintController {
    /** Told of a controller's constraint state (called members only). */
    public interface OnConstraintUpdatedCallback {
    }

    /** The ids of the work specs this controller watches. */
    public final ArrayList matchingWorkSpecIds = new ArrayList();
    /** The current state; null until the tracker reported one. */
    public Object currentValue;
    /** The tracker of the constraint's state. */
    public final ConstraintTracker tracker;
    /** The listener this controller is attached to; null when detached. */
    public OnConstraintUpdatedCallback callback;

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /** Whether the state holds work back: true when the constraint does not hold. */
    public final boolean isConstrained(Object value) {
        return !((Boolean) value).booleanValue();
    }

    /** Watches the ids of these work specs (c2.p_2) instead of the ones before. */
    public final void replace(Collection workSpecs) {
        matchingWorkSpecIds.clear();
        // Every spec is kept, with no check that it uses this constraint, unlike the library,
        // which filters.
        for (Object workSpec : workSpecs) {
            matchingWorkSpecIds.add(((c2.p_2) workSpec).id);
        }
    }

    /** Listens to its tracker with a listener and ids to watch, otherwise stops listening. */
    public final void updateCallback(OnConstraintUpdatedCallback listener, Object value) {
        currentValue = value;
        if (listener == null || matchingWorkSpecIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
    }

    /** Takes a new state from the tracker. */
    public final void onConstraintChanged(Object state) {
        // The state is only stored; unlike the library, no callback hears of met or unmet
        // constraints.
        currentValue = state;
    }
}
