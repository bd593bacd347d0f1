// Stand-in for the Kotlin runtime's platform-specific implementations (called members only).
package app.strategy;

public interface Strategy {
}
