// Stand-in for Chromium's WebView support-library boundary: one WebView's provider (no member is called).
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
