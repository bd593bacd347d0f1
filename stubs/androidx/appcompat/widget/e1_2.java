// Stand-in for an androidx state listener with two int notifications (called members only).
package androidx.appcompat.widget;

public interface e1_2 {

    void a(int value);

    void e(int value);
}
