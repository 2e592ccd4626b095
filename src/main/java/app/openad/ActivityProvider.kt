/*
 * Supplies the current Activity, or null when none is available.
 */
package app.openad

import android.app.Activity

interface ActivityProvider {
    fun getActivity(): Activity?
}
