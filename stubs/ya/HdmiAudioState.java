// Stand-in for the Play services ads SDK's HDMI audio plug state (called members only).
package ya;

public final class HdmiAudioState {
    /** 0 unknown, 1 unplugged, 2 plugged. */
    public static volatile int plugState;
}
