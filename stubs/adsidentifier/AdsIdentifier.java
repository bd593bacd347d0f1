// Stand-in for Play services' advertising id provider (no Play services here): one random id per device, kept in
// the provider's own preferences until they are cleared, as the provider keeps one until it is reset.
package adsidentifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AdsIdentifier {

    /**
     * Works on any thread, unlike AdvertisingIdClient, which throws on the main thread.
     */
    public static synchronized String getId(Context context) {
        SharedPreferences store = context.getSharedPreferences("ads_identifier", Context.MODE_PRIVATE);
        String id = store.getString("id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            store.edit().putString("id", id).commit();
        }
        return id;
    }
}
