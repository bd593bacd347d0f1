// Stand-in for WorkManager's listener of constraint controllers (called members only).
package i2;

public interface b_2 {
}
