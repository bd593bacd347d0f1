// Stand-in for androidx.lifecycle's ViewModel (called members only).
package androidx.lifecycle;

public class m0_2 {
}
