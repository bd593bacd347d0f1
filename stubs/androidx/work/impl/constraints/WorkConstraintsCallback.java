// Stand-in for WorkManager's callback for met and unmet constraints (called members only).
package androidx.work.impl.constraints;

public interface WorkConstraintsCallback {
}
