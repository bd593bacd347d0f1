// Stand-in for androidx.webkit's WebView provider factory (called members only).
package androidx.appcompat.widget;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface q1_2 {

    /** The features the WebView provider supports. */
    String[] l();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
