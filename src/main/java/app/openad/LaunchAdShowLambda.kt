/*
 * Runs a block through case__2 that calls protected__2 with 100, then finishes the manager's
 * stored OpenAdActivity and clears that reference.
 */
package app.openad

import app.android.ads.openad.AppOpenManager
import b8.abstract__2
import b8.protected__2
import app.util.case__2
import h8.const__2

class LaunchAdShowLambda(val manager: AppOpenManager) : Function0<Unit> {
    override fun invoke() {
        case__2.strictfp__3(abstract__2.do__4(const__2.do__4)) {
            protected__2.do__4(100L)
            manager.openAdActivity?.finish()
            manager.openAdActivity = null
        }
    }
}
