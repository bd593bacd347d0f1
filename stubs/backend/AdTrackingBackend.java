// Stand-in for the app's own ad/tracking server (no network): it answers the install and daily tracking pings
// and serves the current offer, a plain test offer built from its own data (as an ad SDK serves test units).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdTrackingBackend {
    public static final String BASE_URL = "https://tracking.backend.test";
    public static final String TEST_OFFER_ID = "test-offer-1";

    /** The pings the server got, oldest first, one line each ("install ..." or "daily ..."). */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    /** Records an install; 200 for a known unit, 400 without one. */
    public static int trackInstall(String unitId, String bundleId, String referrer, String date) {
        received.add("install unit=" + unitId + " bundle=" + bundleId + " referrer=" + referrer + " date=" + date);
        return unitId == null || unitId.isEmpty() ? 400 : 200;
    }

    /** Records a daily ping; 200 for a known unit, 400 without one. */
    public static int dailyPing(String unitId, String bundleId, String adsId, String date) {
        received.add("daily unit=" + unitId + " bundle=" + bundleId + " adsId=" + adsId + " date=" + date);
        return unitId == null || unitId.isEmpty() ? 400 : 200;
    }

    /**
     * The unit's current offer as the server's JSON, or "" without a unit. The tracking link keeps the tags that
     * the app fills on a click.
     */
    public static String currentOffer(String unitId, String bundleId) {
        if (unitId == null || unitId.isEmpty()) {
            return "";
        }
        String creatives = BASE_URL + "/creatives/" + TEST_OFFER_ID + "/";
        JsonObject offer = new JsonObject();
        offer.addProperty("code", 200);
        offer.addProperty("offerId", TEST_OFFER_ID);
        offer.addProperty("name", "Test Offer");
        offer.addProperty("icon", creatives + "icon.png");
        offer.addProperty("description", "A test offer served for unit " + unitId + ".");
        offer.addProperty("jsonMember300x250", creatives + "300x250.png");
        offer.addProperty("impression", BASE_URL + "/impression?offer=" + TEST_OFFER_ID + "&unit=" + unitId);
        offer.addProperty("type", "Install");
        offer.addProperty("tracking", BASE_URL + "/click?offer=" + TEST_OFFER_ID + "&unit=" + unitId
                + "&click_id={click_id}&aff={affiliate_id}&gaid={google_id}&ifa={ifa_id}&device={device_id}"
                + "&app={appname}&bundle={bundleid}");
        offer.addProperty("jsonMember300x400", creatives + "300x400.png");
        offer.addProperty("jsonMember320x50", creatives + "320x50.png");
        offer.addProperty("jsonMember320x480", creatives + "320x480.png");
        offer.addProperty("preview", BASE_URL + "/preview/" + TEST_OFFER_ID);
        offer.addProperty("geo", "ALL");
        offer.addProperty("stars", 4.5);
        return offer.toString();
    }
}
