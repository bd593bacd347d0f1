// Stand-in for the ads SDK's initialized signal WebView.
package z5;

import android.webkit.WebView;

public final class j_2 {

    public final WebView a;

    public j_2(WebView webView) {
        this.a = webView;
    }
}
