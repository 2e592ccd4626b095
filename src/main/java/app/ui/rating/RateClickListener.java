/*
 * Handles clicks on a rating dialog. Mode 0 only closes it. Any other mode validates the chosen
 * rating and logs analytics events. A top rating then sends a broadcast and launches an activity,
 * while lower ratings show a thank-you toast. An optional listener is notified before the dialog
 * closes.
 */
package app.ui.rating;

import app.parser.ActivityHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.locker.common.R$string;
import app.locker.common.manager.FirebaseManager;

import util.RuntimeChecks;

public final class RateClickListener implements android.view.View.OnClickListener {

    public final int mode;
    public final RateFragment fragment;

    public RateClickListener(RateFragment rateFragment, int i) {
        this.mode = i;
        this.fragment = rateFragment;
    }

    @Override
    public final void onClick(View view) {
        String eventName;
        int i = this.mode;
        RateFragment rateFragment = this.fragment;
        // The mode is fixed at construction, so one listener instance always takes the same
        // branch.
        switch (i) {
            case 0:
                RuntimeChecks.checkNotNull(rateFragment, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                rateFragment.dismiss();
                return;
            default:
                RuntimeChecks.checkNotNull(rateFragment, RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                // The flag is set before the rating is validated, so it stays true even when an
                // out-of-range rating only produces the error toast.
                rateFragment.handled = true;
                int rating = rateFragment.rating;
                // Valid ratings are 1 through 5; a rating of 0 or 6, for example, skips all
                // logging and falls through to the error toast with the dialog left open.
                if (1 <= rating && rating < 6) {
                    switch (rating) {
                        case 1:
                            eventName = RuntimeChecks.decode(new byte[]{}, new byte[]{});
                            break;
                        case 2:
                            eventName = RuntimeChecks.decode(new byte[]{}, new byte[]{});
                            break;
                        case 3:
                            eventName = RuntimeChecks.decode(new byte[]{}, new byte[]{});
                            break;
                        case 4:
                            eventName = RuntimeChecks.decode(new byte[]{}, new byte[]{});
                            break;
                        case 5:
                            eventName = RuntimeChecks.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            eventName = RuntimeChecks.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                    FirebaseManager.Companion companion = FirebaseManager.instance;
                    // Two events are logged per valid rating: one chosen by the rating value and
                    // one shared by all ratings.
                    companion.logStringEvent(rateFragment.getContext(), eventName);
                    companion.logStringEvent(rateFragment.getContext(), RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                    if (rateFragment.rating == 5) {
                        Activity activity = rateFragment.activity;
                        // The holder is updated even when the fragment's activity is null.
                        ActivityHolder.currentActivity = activity;
                        if (activity != null) {
                            Intent intent = new Intent();
                            intent.setAction("app.locker.android.app.OpenAdWaitingReceiver");
                            intent.setPackage("app.locker.android.app");
                            activity.sendBroadcast(intent);
                        }
                        Context context = rateFragment.getContext();
                        if (context != null) {
                            // The action, the URI prefix and the target package all come from
                            // decoded strings; the app's own package name is appended to the URI.
                            Intent intent2 = new Intent(RuntimeChecks.decode(new byte[]{}, new byte[]{}), Uri.parse(RuntimeChecks.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
                            intent2.setPackage(RuntimeChecks.decode(new byte[]{}, new byte[]{}));
                            context.startActivity(intent2);
                        }
                    } else {
                        // Ratings 1 to 4 end here with a short toast (duration 0 is LENGTH_SHORT)
                        // instead of the broadcast and activity launch.
                        Toast.makeText(rateFragment.getContext(), R$string.score_thanks, 0).show();
                    }
                    // The external listener is called before the dialog is dismissed, and only for
                    // valid ratings.
                    View.OnClickListener onClickListener = rateFragment.clickListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                    rateFragment.dismiss();
                    return;
                }
                Toast.makeText(rateFragment.getContext(), R$string.score_error, 0).show();
                return;
        }
    }
}
