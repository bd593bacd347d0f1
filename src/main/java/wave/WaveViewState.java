/*
 * Carries WaveView's progress across saved instance state. The Parcel constructor must read in the
 * same order writeToParcel writes: superclass state first, then progress.
 */
package wave;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** WaveView's saved state: its progress on top of the layout's own state. */
public class WaveViewState extends View.BaseSavedState {
    public int progress;

    public WaveViewState(Parcelable superState) {
        super(superState);
    }

    public WaveViewState(Parcel source) {
        super(source);
        progress = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(progress);
    }

    /**
     * Parcelable needs this static CREATOR; the framework calls it to rebuild the state from a
     * Parcel.
     */
    public static final Parcelable.Creator<WaveViewState> CREATOR = new Parcelable.Creator<WaveViewState>() {
        @Override
        public WaveViewState createFromParcel(Parcel source) {
            return new WaveViewState(source);
        }

        @Override
        public WaveViewState[] newArray(int size) {
            return new WaveViewState[size];
        }
    };
}
