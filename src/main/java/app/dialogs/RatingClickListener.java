/*
 * Handles the two buttons of a SatisfactionDialog: action 0 logs the click and dismisses, and any
 * other action submits the selected rating. A submission checks that selectedRating is 1 to 5 and
 * logs a per-rating event plus a shared one through FirebaseManager. A rating below 5 then gets a
 * thank-you toast, while a 5 records the activity and time in Utils and starts an intent whose
 * data URI ends with this app's package name. Finally the dialog's clickListener runs, if set, and
 * the dialog is dismissed.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.locker.common.R;
import app.locker.common.manager.FirebaseManager;
import app.util.Utils;

public final class RatingClickListener implements View.OnClickListener {
    public final int action;

    public final SatisfactionDialog dialog;

    public RatingClickListener(SatisfactionDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SatisfactionDialog dialog = this.dialog;
                Utils.logAction(dialog, Utils.decodeText(new byte[]{},
                        new byte[]{}));
                dialog.dismiss();
                return;
            default:
                SatisfactionDialog dialog2 = this.dialog;
                Utils.logAction(dialog2, Utils.decodeText(new byte[]{},
                        new byte[]{}));
                int rating = dialog2.selectedRating;
                // Out-of-range values, such as 0 when nothing was picked, show score_error and
                // return with the dialog still open and no events logged.
                if (rating <= 0 || rating > 5) {
                    Toast.makeText(dialog2.getContext(), R.string.score_error, 0).show();
                    return;
                }
                // Only a valid submission sets this flag, and it is set before the dialog is
                // dismissed below.
                dialog2.suppressCallback = true;
                // Each rating from 1 to 5 logs its own event name
                String eventName;
                if (rating != 1) {
                    if (rating != 2) {
                        if (rating != 3) {
                            if (rating != 4) {
                                // The range check above has already returned for anything outside
                                // 1 to 5, so this branch only keeps eventName definitely assigned.
                                if (rating != 5) {
                                    eventName = Utils.decodeText(new byte[]{},
                                            new byte[]{});
                                } else {
                                    eventName = Utils.decodeText(new byte[]{},
                                            new byte[]{});
                                }
                            } else {
                                eventName = Utils.decodeText(new byte[]{},
                                        new byte[]{});
                            }
                        } else {
                            eventName = Utils.decodeText(new byte[]{},
                                    new byte[]{});
                        }
                    } else {
                        eventName = Utils.decodeText(new byte[]{},
                                new byte[]{});
                    }
                } else {
                    eventName = Utils.decodeText(new byte[]{},
                            new byte[]{});
                }
                FirebaseManager.Companion companion = FirebaseManager.companion;
                companion.logEventWithName(dialog2.getContext(), eventName);
                companion.logEventWithName(dialog2.getContext(), Utils.decodeText(new byte[]{}, new byte[]{}));
                // selectedRating is read again here rather than reused from rating; a 4 gets the
                // thank-you toast, and only a 5 takes the intent branch.
                int latestRating = dialog2.selectedRating;
                if (latestRating != 5) {
                    Toast.makeText(dialog2.getContext(), R.string.score_thanks, 0).show();
                } else {
                    Activity activity = dialog2.activity;
                    Utils.decodeText(new byte[]{}, new byte[]{});
                    // These static fields on Utils are overwritten on each 5-star submission.
                    Utils.lastActivity = activity;
                    Utils.lastRatingTime = System.currentTimeMillis();
                    Context context = dialog2.getContext();
                    // Without a context no activity can be started, so the launch is skipped but
                    // the listener and dismiss below still run.
                    if (context != null) {
                        // Any failure, such as no installed app handling the intent, is swallowed
                        // so the submission still finishes.
                        try {
                            Intent intent = new Intent(Utils.decodeText(new byte[]{},
                                    new byte[]{})).setData(Uri.parse(Utils.decodeText(new byte[]{}, new byte[]{}) + context.getPackageName()));
                            intent.setPackage(Utils.decodeText(new byte[]{}, new byte[]{}));
                            context.startActivity(intent);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // The caller's listener runs after logging and any launch but before dismissal,
                // for every valid rating.
                if (dialog2.clickListener != null) {
                    dialog2.clickListener.onClick(view);
                }
                dialog2.dismiss();
                return;
        }
    }
}
