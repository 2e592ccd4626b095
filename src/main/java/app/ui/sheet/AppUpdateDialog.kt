/*
 * Bottom-sheet dialog for an app update with a confirm and a cancel button. When built with
 * hideCancel true, the cancel button is hidden. If the sheet then stops without a confirm click,
 * stopListener is called with a null view. The handled flag is shared by the lifecycle callbacks:
 * onResume clears it and the confirm click sets it, and onStop reads it. Button handlers are
 * attached on every resume, and onDestroy drops both listeners.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.locker.applock.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gyf.immersionbar.ImmersionBar

class AppUpdateDialog(var hideCancel:Boolean):BottomSheetDialogFragment() {
    /**
     * The framework recreates fragments through the no-argument constructor, so a recreated
     * instance always has hideCancel false.
     */
    constructor() : this(false)

    var dismissListener: View.OnClickListener? = null
    var stopListener:View.OnClickListener? = null
    var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    /**
     * True only after a confirm click since the last onResume.
     */
    var handled = false
    override fun onDestroy() {
        dismissListener = null
        stopListener = null
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // Cleared on each resume, so a confirm click from before a stop does not count after the
        // sheet comes back.
        handled = false
        if (hideCancel){
            cancelButton?.visibility = View.GONE
        }
        confirmButton?.setOnClickListener {
            handled = true
            // An exception thrown by dismiss() is ignored, so the dismiss listener still runs.
            try {
                dismiss()
            } catch (ignored: Exception) {
            }
            dismissListener?.onClick(it)
        }
        cancelButton?.setOnClickListener {
            try {
                dismiss()
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Closed without confirming while cancel is hidden
        if (hideCancel && !handled){
            stopListener?.onClick(null)
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the status bar and the navigation bar transparent for this dialog.
        ImmersionBar.with(this).run {
            transparentStatusBar()
            transparentNavigationBar()
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context, no background is set and the buttons stay unbound, so onResume
        // attaches no handlers.
        context ?: return
        (view.parent as View).setBackgroundColor(
           ContextCompat.getColor(
                context!!,
                android.R.color.transparent
            )
        )
        // Only bound here; their click handlers are attached in onResume.
        confirmButton = view.findViewById(R.id.dialog_btn_ok)
        cancelButton = view.findViewById(R.id.dialog_btn_cancel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.dialog_bottom_sheet_app_update, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DEFAULT_STYLE,
            R.style.AppBottomSheet2
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
