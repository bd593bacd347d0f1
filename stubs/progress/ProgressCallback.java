// Stand-in for a library progress callback (called members only).
package progress;

public interface ProgressCallback {
    void onProgress(int progress);

    void onComplete();
}
