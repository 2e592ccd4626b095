/*
 * Single-method source of the current Activity, which may be null.
 */
package app.openad.callback

import android.app.Activity

interface ActivityProvider {
    fun getActivity(): Activity?
}
