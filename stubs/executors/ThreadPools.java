// Stand-in for the Play services ads SDK's executors (called members only): a background one that runs each task
// on its own short-lived thread, and one that runs it on the calling thread.
package executors;

import java.util.concurrent.Executor;

public final class ThreadPools {
    public static final Executor background = command -> new Thread(command, "ads-background").start();
    public static final Executor calling = Runnable::run;
}
