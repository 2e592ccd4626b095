/*
 * Edits or checks a stored pair of strings that StoreHolder reads back as a text and a title.
 * onCreate binds the layout into a RootViewHolder and reads mode and step from the launching
 * intent. Depending on mode it prefills the fields, reveals bodyView, or locks footerView for
 * verification. Two TextWatchers record whether headerView and footerView are empty and call
 * updateSaveButton, which enables and restyles the action view only when both hold text.
 */
package app.locker.applock.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.locker.common.ui.BaseActivity
import app.ui.binding.RootViewHolder
import app.locker.click.ClickDispatcher
import com.gyf.immersionbar.ImmersionBar
import app.storage2.StoreHolder
import app.locker.binding.TitleBarBinding
import util.Utils

class PwdProtectActivity : BaseActivity() {
    companion object {
        /**
         * Builds an explicit intent with typ and isNoDataActivity as int extras, under keys
         * produced by Utils.decode.
         */
        fun start(context: Context, typ: Int, isNoDataActivity: Int) {
            val intent = Intent()
            intent.setClass(context, PwdProtectActivity::class.java)
            intent.putExtra(Utils.decode(byteArrayOf(), byteArrayOf()), typ)
            intent.putExtra(Utils.decode(byteArrayOf(), byteArrayOf()), isNoDataActivity)
            context.startActivity(intent)
        }

        // The save button is only enabled once both fields hold text
        @JvmStatic
        fun updateSaveButton(activity: PwdProtectActivity) {
            // Reads the two flags kept by the watchers. For example, with questionEmpty false and
            // answerEmpty true the else branch runs, and the view stays disabled and grey.
            if (!activity.questionEmpty && !activity.answerEmpty) {
                activity.binding.actionView.isEnabled = true
                (activity.binding.actionView as TextView).setTextColor(-1)
                activity.binding.actionView.background =
                    ContextCompat.getDrawable(activity, R.drawable.shape_general_btn_confirm_bg)
            } else {
                activity.binding.actionView.isEnabled = false
                (activity.binding.actionView as TextView).setTextColor(ContextCompat.getColor(activity, R.color.color_AAAAAA))
                activity.binding.actionView.background =
                    ContextCompat.getDrawable(activity, R.drawable.icon_mutable_all_none_btn_bg)
            }
        }
    }

    /**
     * Set once in onCreate before any watcher is attached, so updateSaveButton always finds it
     * initialised.
     */
    lateinit var binding: RootViewHolder
    var mode: Int = 0 // 1: verify
    var step: Int = 1
    /**
     * Both flags start true, so the action view counts as disabled until each watcher has seen
     * non-empty text.
     */
    private var questionEmpty = true
    private var answerEmpty = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_pwd_protect, null, false)
        val layout = view as ConstraintLayout
        // Views are looked up one by one; the id of the first missing one ends up in the exception below
        var id = R.id.pwd_protect_answer_et
        val answerEt = Utils.findChildViewById(view, id) as EditText?
        if (answerEt != null) {
            id = R.id.pwd_protect_mes
            val mesTv = Utils.findChildViewById(view, id) as TextView?
            if (mesTv != null) {
                id = R.id.pwd_protect_question_et
                val questionEt = Utils.findChildViewById(view, id) as EditText?
                if (questionEt != null) {
                    id = R.id.pwd_protect_save_tv
                    val saveTv = Utils.findChildViewById(view, id) as TextView?
                    if (saveTv != null) {
                        id = R.id.title_bar
                        val titleView = Utils.findChildViewById(view, id)
                        if (titleView != null) {
                            val titleBar = TitleBarBinding.bind(titleView)
                            binding = RootViewHolder(layout, answerEt, mesTv, questionEt, saveTv, titleBar, 2)
                            setContentView(binding.getLayout())
                            // Missing extras fall back to mode 0 and step 1.
                            mode = intent.getIntExtra(Utils.decode(byteArrayOf(), byteArrayOf()), 0)
                            step = intent.getIntExtra(Utils.decode(byteArrayOf(), byteArrayOf()), 1)
                            ImmersionBar.with(this)
                                .titleBar((binding.payload as TitleBarBinding).getRoot())
                                .init()

                            setTitleText(R.string.password_protected)
                            // A null stored text only triggers a toast; the screen still opens.
                            if (StoreHolder.instance.readText(this) == null) {
                                showToast(R.string.no_set_pwd_protected)
                            }

                            (binding.footerView as EditText).addTextChangedListener(answerWatcher)
                            (binding.headerView as EditText).addTextChangedListener(questionWatcher)
                            // Mode 0 prefills both fields. Mode 2 only reveals bodyView. Mode 1
                            // prefills and disables footerView and relabels the action. Any other
                            // mode leaves the fields empty. In mode 1 headerView stays empty, so
                            // questionEmpty stays true and the button stays disabled until text is
                            // typed there.
                            when (mode) {
                                0 -> {
                                    (binding.footerView as EditText).setText(StoreHolder.instance.readText(this))
                                    (binding.headerView as EditText).setText(StoreHolder.instance.readTitle(this))
                                }

                                2 -> binding.bodyView.visibility = View.VISIBLE
                                1 -> {
                                    (binding.footerView as EditText).setText(StoreHolder.instance.readText(this))
                                    binding.footerView.isEnabled = false
                                    (binding.actionView as TextView).text = getString(R.string.verify)
                                }
                            }
                            // Taps on the save or verify action are handed to ClickDispatcher with
                            // the value 4.
                            binding.actionView.setOnClickListener(ClickDispatcher(this, 4))
                            // Returning here skips the exception below, which is reached only when
                            // one of the lookups above returned null.
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(Utils.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Property initialisers run at construction, before onCreate, so this watcher already exists
     * when onCreate attaches it.
     */
    private val questionWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Elvis binds tighter than <=, so this reads as (s?.length ?: 0) <= 0: a null or
            // zero-length Editable marks the field empty.
            questionEmpty = s?.length ?: 0 <= 0
            updateSaveButton(this@PwdProtectActivity)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val answerWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Applies the same emptiness rule to footerView.
            answerEmpty = s?.length ?: 0 <= 0
            updateSaveButton(this@PwdProtectActivity)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
}
