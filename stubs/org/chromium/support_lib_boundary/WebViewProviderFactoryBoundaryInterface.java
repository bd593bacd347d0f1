// Stand-in for Chromium's WebView support-library boundary: the provider factory (called members only).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {

    String[] getSupportedFeatures();

    /** The statics object, as a handler for a StaticsBoundaryInterface proxy. */
    InvocationHandler getStatics();

    /** The provider of webView, as a handler for a WebViewProviderBoundaryInterface proxy. */
    InvocationHandler createWebView(WebView webView);
}
