// Stand-in for Crashlytics' task that writes one breadcrumb to the log.
package o8;

public final class l_2 implements Runnable {

    public final n_2 writer;
    public final long timeMillis;
    public final String message;

    public l_2(n_2 writer, long timeMillis, String message) {
        this.writer = writer;
        this.timeMillis = timeMillis;
        this.message = message;
    }

    @Override
    public final void run() {
        writer.writeToLog(timeMillis, message);
    }
}
