// Stand-in for WorkManager's task executor (called members only).
package o2;

public interface a_2 {
}
