package app.locker.common.widget;

import android.os.Parcel;

public class OvalRegion extends RectRegion {

    protected OvalRegion() {
        super((Parcel) null);
    }
}
