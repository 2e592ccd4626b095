/*
 * Asks the user to confirm putting a number of items in or out, with the direction chosen by
 * putIn. The secondary constructor sets putIn. The no-argument constructor leaves putIn null, and
 * the sheet then dismisses itself on resume. onResume formats the message from putIn and count,
 * then attaches a SureClickListener with flag 0 to cancel and flag 1 to confirm.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.vault.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FileSureDialog() : BottomSheetDialogFragment() {

    private var putIn: Boolean? = null
    private var messageView: TextView? = null
    var clickListener: View.OnClickListener? = null
        private set
    private var confirmButton: TextView? = null
    private var cancelButton: TextView? = null
    private var count: Int = 0

    constructor(putIn: Boolean) : this() {
        this.putIn = putIn
    }

    /**
     * count is stored first, so a call made before attachment still reaches onResume. Without a
     * context getString cannot run, so the method returns early. For example, putIn true and count
     * 3 puts "3" into sure_more_put_in_mes.
     */
    fun setCount(count: Int) {
        this.count = count
        if (context == null)
            return
        val message = if (putIn == true){
            String.format(getString(R.string.sure_more_put_in_mes), count.toString())
        }else{
            String.format(getString(R.string.sure_more_put_out_mes), count.toString())
        }
        messageView?.text = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onResume() {
        super.onResume()
        // A null putIn means the dialog was built with the no-argument constructor, which includes
        // framework re-creation.
        if (putIn == null){
            dismiss()
            return
        }
        val message = if (putIn == true){
            String.format(getString(R.string.sure_more_put_in_mes), count.toString())
        }else{
            String.format(getString(R.string.sure_more_put_out_mes), count.toString())
        }
        messageView?.text = message
        // The listeners are attached again on every resume and replace the earlier ones.
        cancelButton?.setOnClickListener(SureClickListener(this, FileSureDialog.DEFAULT_FLAG))
        confirmButton?.setOnClickListener(SureClickListener(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleView: TextView? = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_mes)
        confirmButton = view.findViewById(R.id.dialog_confirm)
        cancelButton = view.findViewById(R.id.dialog_cancel)
    }

    fun setClickListener(clickListener: View.OnClickListener) {
        this.clickListener = clickListener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.dialog_file_sure, container, false)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
