/*
 * Turns a tap on a child row of an invader group into one of two actions, chosen by whether that
 * group is expanded. When expanded, it flips the record's locked flag, redraws that row through
 * the group's child adapter, moves the activity's selectedCount to match, and restyles the
 * select-all button and the title background. Otherwise it places the record in a static field on
 * InvaderPhotoDetailActivity and starts that screen for a result.
 */
package app.locker.applock.ui

import app.ui.adapter.FilePhotoAdapter
import app.ui.adapter.InvaderGroupAdapter
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.locker.applock.R
import app.database2.InvaderRecord

/**
 * Handles item click events for invader groups.
 */
class InvaderItemClickListener(
    val activity: InvaderActivity
) : InvaderGroupAdapter.InvaderGroupClickListener {

    override fun onChildClick(
        view: View,
        groupPosition: Int,
        childPosition: Int
    ) {
        
        // Positions past the end are ignored; for example, childPosition 3 in a group of 3 records
        // returns with no changes.
        if (groupPosition >= activity.invaderItems.size ||
            childPosition >= activity.invaderItems[groupPosition].records.size
        ) {
            return
        }

        val group = activity.invaderItems[groupPosition]
        
        if (group.expanded) {
            // Toggle selection
            val record = group.records[childPosition]
            record.locked = !record.locked
            
            // Update UI for this item
            activity.invaderAdapter?.childAdapters?.let { childAdapters ->
                (childAdapters.adapters[groupPosition] as FilePhotoAdapter?)?.notifyItemChanged(childPosition)
            }
            
            // Update selected count
            if (activity.invaderItems[groupPosition].records[childPosition].locked) {
                // The flag was flipped above, so the count follows it: a record that becomes
                // locked adds one, and one that becomes unlocked subtracts one.
                activity.selectedCount++
            } else {
                activity.selectedCount--
            }

            // Update select-all button
            val binding = activity.binding
            (binding.actionButton as ImageView).isSelected = (activity.selectedCount == activity.listState)
            
            // Update background by selection count
            binding.title.background = ContextCompat.getDrawable(
                activity,
                if (activity.selectedCount == 0)
                    R.drawable.shape_pwd_protected_gray_bg
                else
                    R.drawable.shape_general_btn_del_bg
            )
        } else {
            // Open invader photo detail
            val record = group.records[childPosition] as InvaderRecord
            // The detail screen gets its record from this static field, so it has to be set before
            // the activity starts.
            InvaderPhotoDetailActivity.photoInfo = record
            
            val intent = Intent()
            intent.setClass(activity, InvaderPhotoDetailActivity::class.java)
            // The result comes back to the activity's onActivityResult under request code 916.
            activity.startActivityForResult(intent, 916)
        }
    }
}
