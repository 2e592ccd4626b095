/*
 * Confirmation bottom sheet whose message reports a count in one of two wordings chosen by putIn:
 * true picks the put-in string and false the put-out string. showCount can be called before or
 * after the sheet is attached. onResume re-renders the message from the stored count and wires the
 * cancel and confirm views to SureClickListener, tagged 0 and 1. A sheet without putIn, as after
 * recreation through the no-argument constructor, dismisses itself on resume.
 */
package app.locker.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.vault.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SureDialog : BottomSheetDialogFragment {

    private var putIn: Boolean? = null
    private var count = 0
    private var messageView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null
    var clickListener: View.OnClickListener? = null

    constructor()

    constructor(putIn: Boolean) {
        this.putIn = putIn
    }

    /**
     * Stores the count first, so a call made before attachment still shows it when onResume
     * renders the message.
     */
    fun showCount(count: Int) {
        this.count = count
        // Without a context getString would throw, so an unattached sheet only keeps the value.
        if (context == null) {
            return
        }
        val format =
            if (putIn == true) {
                getString(R.string.sure_more_put_in_mes)
            } else {
                getString(R.string.sure_more_put_out_mes)
            }
        // Formats with the default locale, with the count as the only argument.
        val mes = String.format(format, count)
        messageView?.run { text = mes }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onResume() {
        super.onResume()
        if (putIn == null) {
            dismiss()
        } else {
            val format =
                if (putIn!!) {
                    getString(R.string.sure_more_put_in_mes)
                } else {
                    getString(R.string.sure_more_put_out_mes)
                }
            val mes = String.format(format, count)
            messageView?.run { text = mes }

            cancelView?.run { setOnClickListener(SureClickListener(this@SureDialog, 0)) }
            confirmView?.run { setOnClickListener(SureClickListener(this@SureDialog, 1)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView? = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_mes)
        confirmView = view.findViewById(R.id.dialog_confirm)
        cancelView = view.findViewById(R.id.dialog_cancel)
    }

    /**
     * Same as assigning clickListener directly.
     */
    fun setListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return layoutInflater.inflate(R.layout.dialog_file_sure, container, false)
    }

    companion object {
        const val defaultStyle = BottomSheetDialogFragment.STYLE_NORMAL
    }
}
