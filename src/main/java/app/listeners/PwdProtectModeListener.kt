/*
 * Stores the index chosen in the question list into the activity's questionIndex.
 */
package app.listeners

import app.locker.applock.ui.PwdProtectActivity
import app.ui.adapter.QuestionAdapter

class PwdProtectModeListener(private val activity: PwdProtectActivity) :
    QuestionAdapter.QuestionSelectListener {
    override fun onQuestionSelected(index: Int) {
        activity.questionIndex = index
    }
}
