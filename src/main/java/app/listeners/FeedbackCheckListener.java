/*
 * Keeps FeedbackActivity's label field in step with the chosen feedback-type radio button: bug,
 * suggestion and other each store their own string.
 */
package app.listeners;

import android.widget.RadioGroup;

import app.locker.applock.R$id;
import app.locker.applock.ui.FeedbackActivity;

public final class FeedbackCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The activity whose label field is overwritten on every matching check change.
     */
    public final FeedbackActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FeedbackActivity activity = this.activity;
        FeedbackActivity.FeedbackActivityStatic companion = FeedbackActivity.Companion;
        e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        // An id that matches none of the three buttons leaves the previous label unchanged.
        if (checkedId == R$id.feedback_bug) {
            activity.label = e4.case__2.throws__3(new byte[]{}, new byte[]{});
        } else if (checkedId == R$id.feedback_suggest) {
            activity.label = e4.case__2.throws__3(new byte[]{}, new byte[]{});
        } else if (checkedId == R$id.feedback_other) {
            activity.label = e4.case__2.throws__3(new byte[]{}, new byte[]{});
        }
    }

    public FeedbackCheckListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
