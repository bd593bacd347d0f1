// Stand-in for WorkManager's callback for met and unmet constraints (called members only).
package h2;

public interface b_2 {
}
