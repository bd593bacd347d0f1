// Stand-in for WorkManager's task executor (called members only).
package androidx.work.impl.utils.taskexecutor;

public interface TaskExecutor {
}
