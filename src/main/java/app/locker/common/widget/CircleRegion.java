/*
 * Parcelable RectRegion subclass whose parcel form is the parent's data followed by one float.
 * CREATOR rebuilds instances through the Parcel constructor.
 */
package app.locker.common.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class CircleRegion extends RectRegion {

    public static final Parcelable.Creator<CircleRegion>
            CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CircleRegion(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CircleRegion[size];
        }
    };

    public CircleRegion(Parcel source) {
        super(source);
        // Consumes the trailing float that writeToParcel appends, so the read position stays
        // aligned; its value is dropped.
        source.readFloat();
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeFloat(0);
    }
}
