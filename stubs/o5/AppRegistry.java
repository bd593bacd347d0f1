// Stand-in for the Play services ads SDK's registry of shared helpers (called members only).
package o5;

import app.ads.receiver.DialogFactory;

public final class AppRegistry {
    /** The one registry. */
    public static final AppRegistry instance = new AppRegistry();

    public final DialogFactory dialogFactory = new DialogFactory();
}
