// Stand-in for AppCompat's menu provider dispatch (called member only).
package actions;

public final class ActionHandler {
    /** Gives one registered menu provider its turn: a Runnable provider is run. */
    public static void handle(Object provider) {
        if (provider instanceof Runnable) {
            ((Runnable) provider).run();
        }
    }
}
