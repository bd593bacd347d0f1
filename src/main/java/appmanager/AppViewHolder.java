/*
 * Caches the views of one app-list row so they are looked up by resource id once, in the
 * constructor, rather than on every bind. The row exposes an icon, name, package name, uninstall
 * label, info icon and a frame for an ad.
 */
package appmanager;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvivo.phonecleaner.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final ImageView infoIcon;
    public final FrameLayout adContainer;
    public final TextView appName;
    public final TextView packageName;
    public final TextView uninstallLabel;

    /**
     * Any id absent from the row layout leaves its field null, since findViewById returns null
     * when nothing matches.
     */
    public AppViewHolder(View view) {
        super(view);
        CardView cardBatteryHealth = view.findViewById(R.id.mCardBatteryHealth);
        appIcon           = view.findViewById(R.id.appIcon_iv);
        appName           = view.findViewById(R.id.appName_tv);
        packageName       = view.findViewById(R.id.appPackageName_tv);
        uninstallLabel    = view.findViewById(R.id.uninstall_tv);
        infoIcon          = view.findViewById(R.id.info_iv);
        adContainer       = view.findViewById(R.id.native_ad_home);
    }
}
