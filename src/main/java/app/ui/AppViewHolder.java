/*
 * Row holder for an app list: it looks up the icon, name, package name, lock switch and native ad
 * container views once, so the adapter can bind rows without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final TextView packageName;
    public final TextView appName;
    public final Switch switchButton;
    public final ImageView appIcon;
    public final FrameLayout nativeAdContainer;

    public AppViewHolder(View view) {
        super(view);

        appIcon = view.findViewById(R.id.appIconIV);
        appName = view.findViewById(R.id.appNameTv);
        packageName = view.findViewById(R.id.packageNameTv);
        switchButton = view.findViewById(R.id.switchBtn);
        // Any id missing from the row layout leaves its field null.
        nativeAdContainer = view.findViewById(R.id.native_ad_home);
    }
}
