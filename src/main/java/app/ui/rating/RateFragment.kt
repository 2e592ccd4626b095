// The rate-the-app dialog, which home keeps while it shows and dismisses when home closes.
package app.ui.rating

import android.app.Activity
import android.app.Dialog

class RateFragment(val activity: Activity) : Dialog(activity)
