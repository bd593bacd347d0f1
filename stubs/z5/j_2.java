// Stand-in for the ads SDK's initialized signal WebView (nothing reads its members).
package z5;

import android.webkit.WebView;

public final class j_2 {
    public j_2(WebView webView) {
    }
}
