/*
 * Shows a feedback form: it inflates the feedback layout, looks up each required view and throws
 * as soon as one is missing. Once all are found it builds a FormBinding, sets it as the content
 * view, applies an ImmersionBar title-bar inset and sets the title. It also hooks a
 * FeedbackCheckedListener and a ClickDispatcher to the form. The activity closes itself whenever
 * it is restarted.
 */
package app.locker.applock.ui

import android.os.Bundle
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.locker.applock.R
import app.locker.common.ui.BaseActivity
import app.locker.binding.FormBinding
import app.locker.binding.TitleBarBinding
import app.locker.click.ClickDispatcher
import app.locker.click.FeedbackCheckedListener
import support.Support

import com.gyf.immersionbar.ImmersionBar

class FeedbackActivity : BaseActivity() {
  var savedText: String? = null
  lateinit var binding: FormBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Inflated without a parent, so the root must be a ConstraintLayout or the cast below throws
    // ClassCastException.
    val view = layoutInflater.inflate(R.layout.activity_feedback, null, false)
    val rootLayout = view as ConstraintLayout
    // Bind the layout's views by hand; a missing view ends in an exception naming its resource
    var missingId = R.id.feedback_bug
    // missingId always holds the id of the lookup in progress, so the exception below names the
    // first view that came back null.
    val feedbackBug = Support.findChild(view, missingId) as RadioButton?
    if (feedbackBug != null) {
      missingId = R.id.feedback_confirm
      val feedbackConfirm = Support.findChild(view, missingId) as TextView?
      if (feedbackConfirm != null) {
        missingId = R.id.feedback_content
        val feedbackContent = Support.findChild(view, missingId) as EditText?
        if (feedbackContent != null) {
          missingId = R.id.feedback_other
          val feedbackOther = Support.findChild(view, missingId) as RadioButton?
          if (feedbackOther != null) {
            missingId = R.id.feedback_rg
            val feedbackRg = Support.findChild(view, missingId) as RadioGroup?
            if (feedbackRg != null) {
              missingId = R.id.feedback_suggest
              val feedbackSuggest = Support.findChild(view, missingId) as RadioButton?
              if (feedbackSuggest != null) {
                missingId = R.id.title_bar
                val titleBarView = Support.findChild(view, missingId)
                // Only when all seven lookups succeed does setup run and return early; any null
                // falls through to the throw.
                if (titleBarView != null) {
                  val titleBar = TitleBarBinding.bind(titleBarView)
                  binding = FormBinding(
                    rootLayout,
                    feedbackBug,
                    feedbackConfirm,
                    feedbackContent,
                    feedbackOther,
                    feedbackRg,
                    feedbackSuggest,
                    titleBar
                  )
                  // The binding must exist before this point, because the calls below read its
                  // fields.
                  setContentView(binding.root)
                  ImmersionBar.with(this).titleBar((binding.helper as TitleBarBinding).getRoot()).init()
                  setTitleText(R.string.feedback)
                  (binding.dividerView as RadioGroup).setOnCheckedChangeListener(FeedbackCheckedListener(this))
                  binding.titleText.setOnClickListener(ClickDispatcher(this, 0))
                  return
                }
              }
            }
          }
        }
      }
    }
    // Reached only on a failed lookup; e.g. if feedback_content is missing, the message ends with
    // that id's full resource name.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException(Support.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
  }

  override fun onRestart() {
    // Coming back from the stopped state, such as returning from another app, closes the form, so
    // the screen never resumes.
    super.onRestart()
    finish()
  }

  companion object
}
