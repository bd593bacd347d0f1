/*
 * Single-method callback that receives a loaded list of apps in one call.
 */
package appmanager;

import java.util.List;

public interface AppsListCallback {

    void onAppsLoaded(List appInfoList);

}
