/*
 * Shows a bottom-sheet delete confirmation and fills its title, message and confirm labels from
 * the public text fields. When a field is null, a string resource is used instead. Texts and the
 * listener are read once in onViewCreated, so they must be set before the view is created. Both
 * buttons call the one listener and then dismiss the sheet.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.locker.common.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FileDeleteDialogFragment: BottomSheetDialogFragment() {

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var confirmView: TextView? = null
    private var cancelView: TextView? = null

    var titleText: String? = null
    var messageText: String? = null
    var confirmText: String? = null

    var listener: View.OnClickListener? = null

    /**
     * Returns this so it can be chained after construction. The listener gets the clicked view, so
     * it can tell confirm from cancel by that view's id.
     */
    fun setListener(l: View.OnClickListener): FileDeleteDialogFragment{
        listener = l
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.dialog_title)
        messageView = view.findViewById(R.id.dialog_mes)
        confirmView = view.findViewById(R.id.dialog_confirm)
        cancelView = view.findViewById(R.id.dialog_cancel)
        // Null text falls back to a resource string; for example, leaving confirmText unset shows
        // R.string.ok.
        titleView?.text = titleText?: getString(R.string.del)
        messageView?.text = messageText?: getString(R.string.del_detail)
        confirmView?.text = confirmText?: getString(R.string.ok)
        cancelView?.setOnClickListener{ listener?.onClick(it); dismiss() }
        confirmView?.setOnClickListener{ listener?.onClick(it); dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return layoutInflater.inflate(R.layout.dialog_file_delete, container, false)
    }

    companion object{
        const val defaultStyle = STYLE_NORMAL
    }
}
