// Stand-in for the Kotlin runtime's default platform implementations (called members only).
package app.strategy;

public final class DefaultStrategy implements Strategy {
}
