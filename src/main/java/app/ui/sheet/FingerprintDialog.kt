/*
 * Bottom-sheet dialog for fingerprint authentication, with a fingerprint view, a description and
 * two buttons. The fingerprint and description views are public so that the caller can update them
 * once the view exists. The confirm button forwards its click to listener and leaves the sheet
 * open. The cancel button dismisses the sheet, allowing state loss, and then calls clickListener.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.locker.applock.R
import app.locker.applock.widget.FingerprintView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FingerprintDialog : BottomSheetDialogFragment() {
    var confirmButton: TextView?=null
    /**
     * Called by the cancel button after the dismiss.
     */
    var clickListener:View.OnClickListener?=null
    var fingerprintView:FingerprintView?=null
    private var cancelButton:TextView?=null
    var describeView:TextView?=null
    /**
     * Called by the confirm button; the sheet stays open, so closing it is left to the caller.
     */
    var listener:View.OnClickListener?=null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mTitleText = view.findViewById<TextView>(R.id.dialog_title)
        describeView = view.findViewById(R.id.dialog_describe)
        // Null until onViewCreated runs.
        fingerprintView = view.findViewById(R.id.fingerprint_view)
        confirmButton = view.findViewById(R.id.dialog_confirm_btn)
        cancelButton = view.findViewById(R.id.dialog_cancel_btn)
        confirmButton?.setOnClickListener { v: View? -> listener?.onClick(v) }
        // dismissAllowingStateLoss lets the dismissal go ahead even after the host has saved its
        // state.
        cancelButton?.setOnClickListener { v: View? ->
            dismissAllowingStateLoss()
            clickListener?.onClick(v)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.dialog_fingerprint_bottom, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DEFAULT_STYLE,
            R.style.AppBottomSheet
        )
    }
    companion object {
        const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
    }
}
