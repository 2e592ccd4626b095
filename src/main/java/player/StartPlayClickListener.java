/*
 * Starts playback through the prepare view's try__4 member whenever the view this listener is
 * attached to is clicked.
 */
package player;

import android.view.View;

import xyz.doikki.videocontroller.component.PrepareView;

public final class StartPlayClickListener implements View.OnClickListener {
    /**
     * The same prepare view is used for every click.
     */
    public final PrepareView prepareView;

    public StartPlayClickListener(PrepareView prepareView) {
        this.prepareView = prepareView;
    }

    @Override
    public final void onClick(View view) {
        prepareView.try__4.start();
    }
}
