/*
 * A singleton, created on first use, around one private SharedPreferences file. Its getters return
 * an empty string for missing keys, and saveOffer writes an Offer's fields under fixed keys in a
 * single commit. AppLockJsonWriter writes "appLockListStr", which getAppLockList reads back.
 */
package app.applock;

import android.content.Context;
import android.content.SharedPreferences;

import model.Offer;

public final class PrefsManager {
    public static PrefsManager instance;
    public final SharedPreferences prefs;

    public PrefsManager(Context context) {
        this.prefs = context.getSharedPreferences("JaneDoeSharedPreferance", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance(Context context) {
        // The check is not synchronized. The first caller's Context is kept, and later arguments
        // are ignored once an instance exists.
        if (instance == null) {
            instance = new PrefsManager(context);
        }
        return instance;
    }

    public final String getAppLockList() {
        SharedPreferences sharedPreferences = this.prefs;
        // An empty string means either that nothing was saved yet or that prefs is null; callers
        // cannot tell the two apart.
        return sharedPreferences != null ? sharedPreferences.getString("appLockListStr", "") : "";
    }

    public final String getGoogleAdsId() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getString("googleAdsId", "") : "";
    }

    public final String getAppLockPassword() {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getString("appLockPassword", "") : "";
    }

    /**
     * All fields go into one editor, so one commit persists them together; keys already present
     * are overwritten.
     */
    public final void saveOffer(Offer offer) {
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putInt("code", offer.code);
        edit.putString("offerid", offer.offerId);
        edit.putString("name", offer.name);
        edit.putString("icon", offer.icon);
        edit.putString("description", offer.description);
        edit.putString("jsonMember300x250", offer.jsonMember300x250);
        edit.putString("imprression", offer.impression);
        edit.putString("type", offer.type);
        edit.putString("tracking", offer.tracking);
        edit.putString("jsonMember300x400", offer.jsonMember300x400);
        edit.putString("jsonMember320x50", offer.jsonMember320x50);
        edit.putString("jsonMember320x480", offer.jsonMember320x480);
        edit.putString("preview", offer.preview);
        edit.putString("geo", offer.geo);
        // stars is stored in its string form, so anyone reading it must parse it back.
        edit.putString("stars", offer.stars + "");
        edit.commit();
    }
}
