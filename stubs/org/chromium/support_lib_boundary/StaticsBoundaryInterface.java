// Stand-in for Chromium's WebView support-library boundary: the statics (no member is called).
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
