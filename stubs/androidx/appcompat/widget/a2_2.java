// Stand-in for AppCompat's progress callback interface (the members ValueHolder overrides).
package androidx.appcompat.widget;

public interface a2_2 {
    void onProgress(int progress);

    void onComplete();
}
