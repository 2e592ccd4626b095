/*
 * Common parent of the guide screens, marked with ActivityMarker.
 */
package app.locker.applock.ui.guide

import app.locker.common.ui.BaseActivity
import markers.ActivityMarker

@ActivityMarker
open class GuideBaseActivity : BaseActivity()
