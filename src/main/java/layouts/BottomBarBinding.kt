// The binding of the screens made of a title bar over one content view (activity_sort_exit, activity_invader_photo_detail).
package layouts

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class BottomBarBinding(
    val root: View,
    val layout: ConstraintLayout,
    val contentView: View,
    val titleBar: Any,
    val variant: Int
)
