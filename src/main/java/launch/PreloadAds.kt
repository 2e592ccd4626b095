/*
 * Loads four ad entries in the order given, using AdLoader2's default strategy for each.
 */
package launch

import app.db.AdLoader2
import app.db.FileEntry
import app.locker.android.app.MyApplication

suspend fun preloadAds(app: MyApplication, firstAd: FileEntry, secondAd: FileEntry, thirdAd: FileEntry, fourthAd: FileEntry) {
    val dismissAdStrategy = AdLoader2.defaultStrategy
    dismissAdStrategy.load(app, firstAd)
    dismissAdStrategy.load(app, secondAd)
    dismissAdStrategy.load(app, thirdAd)
    dismissAdStrategy.load(app, fourthAd)
}
