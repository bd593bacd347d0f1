// Stand-in for WorkManager's RunnableScheduler (called members only).
package app.tasks;

public interface TaskScheduler {
}
