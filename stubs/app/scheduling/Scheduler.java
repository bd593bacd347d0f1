// Stand-in for WorkManager's Scheduler (called members only).
package app.scheduling;

public interface Scheduler {
}
