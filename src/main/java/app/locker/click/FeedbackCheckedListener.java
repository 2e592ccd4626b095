/*
 * Reacts to a change in the feedback radio group by giving the activity a saved text that depends
 * on which of three radio ids is now checked. Each text comes from RuntimeUtils.decrypt. An id
 * matching none of the three, such as -1 when the group is cleared, leaves the saved text as it
 * was.
 */
package app.locker.click;

import android.widget.RadioGroup;

import app.locker.applock.R;
import app.locker.applock.ui.FeedbackActivity;
import runtime.RuntimeUtils;

public final class FeedbackCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackActivity activity;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FeedbackActivity.Companion companion = FeedbackActivity.Companion;
        if (i == R.id.feedback_bug) {
            this.activity.setSavedText(RuntimeUtils.decrypt(new byte[]{}, new byte[]{}));
        } else if (i == R.id.feedback_suggest) {
            this.activity.setSavedText(RuntimeUtils.decrypt(new byte[]{}, new byte[]{}));
        } else if (i == R.id.feedback_other) {
            this.activity.setSavedText(RuntimeUtils.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public FeedbackCheckedListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }
}
