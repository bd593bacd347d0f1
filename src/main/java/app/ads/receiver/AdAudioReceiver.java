/*
 * A broadcast receiver with two behaviours, chosen once by which constructor is used. Mode 0
 * clears the shared ad debug logging flags under their lock and then asks the settings manager to
 * refresh them. Mode 1 listens for HDMI audio plug broadcasts and records the plug state in a
 * shared static field.
 */
package app.ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import ads.AdSettingsManager;
import logging.Logger;
import t5.AdDebugState;
import ya.HdmiAudioState;

public final class AdAudioReceiver extends BroadcastReceiver {
    // 0: invalidates the ad debug logging state, 1: tracks HDMI audio plug changes
    public final int mode;

    public AdAudioReceiver() {
        this.mode = 1;
    }

    /**
     * Any int value selects mode 0; the argument itself is not stored.
     */
    public AdAudioReceiver(int flag) {
        this.mode = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // Both flags are reset inside the same lock, so readers holding it never see one
                // cleared and the other stale.
                synchronized (AdDebugState.lock) {
                    AdDebugState.loggingEnabled = false;
                    AdDebugState.enablementChecked = false;
                    Logger.info("Ad debug logging enablement is out of date.");
                }
                // The refresh call runs after the lock is released.
                AdSettingsManager.refreshAdDebugLogging(context);
                break;
            default:
                if ("android.media.action.HDMI_AUDIO_PLUG".equals(intent.getAction())) {
                    // A missing extra gives -1, which matches no case and leaves plugState
                    // unchanged; Android's 0 (unplugged) maps to 1 and 1 (plugged) maps to 2.
                    switch (intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1)) {
                        case 0:
                            HdmiAudioState.plugState = 1;
                            break;
                        case 1:
                            HdmiAudioState.plugState = 2;
                            break;
                    }
                }
                break;
        }
    }
}
