/*
 * RectRegion subclass whose only constructor hands the parent a null RectF.
 */
package app.locker.common.widget;

import android.graphics.RectF;

public class OvalRegion extends RectRegion {

    protected OvalRegion() {
        super((RectF) null);
    }
}
