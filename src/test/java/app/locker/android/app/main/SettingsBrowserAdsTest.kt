package app.locker.android.app.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.ads3.InterstitialAdHelper
import app.android.ads.R as AR
import app.android.ads.openad.AppOpenManager
import app.android.ads.openad.OpenAdActivity
import app.locker.android.app.MyApplication
import app.openad.callback.OpenAdListener
import android.content.Intent
import app.locker.android.app.AppStart
import app.locker.applock.R as AppLockR
import app.locker.applock.ui.AboutActivity
import app.locker.applock.ui.FakeAppUnlockAndIconActivity
import app.locker.applock.ui.FeedbackActivity
import app.locker.applock.ui.LockActivity
import app.locker.applock.ui.LockNewInstallAppActivity
import app.locker.applock.ui.PwdProtectActivity
import app.locker.applock.ui.SortExitActivity
import app.locker.applock.ui.WebActivity
import app.locker.applock.ui.guide.SetEndActivity2
import app.locker.browser.R as BR
import app.locker.listener.BrowserFragment
import app.locker.vault.ui.RecycleBinActivity
import app.locker.vault.ui.ResultActivity
import app.locker.vault.ui.VaultSyncSettingActivity
import app.storage2.StoreHolder
import com.google.android.gms.ads.AdsStandIn
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsBrowserAdsTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /** The list rows ignore a click within half a second of the clock's start. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun settingsTab(): NewSettingFragment {
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        (home.binding.settingTabText.parent as ViewGroup).performClick()
        idle()
        return home.supportFragmentManager.fragments.first { it is NewSettingFragment } as NewSettingFragment
    }

    private fun clickRow(list: View, position: Int) {
        val rv = list as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 320, 2000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun withALockSetTheRowsOpenTheirScreens() {
        StoreHolder.writeCount(ctx, 2); StoreHolder.writeLabel(ctx, "1234")
        val settings = settingsTab()
        val started = shadowOf(ctx)
        settings.binding.thirdRow.performClick()
        assertEquals(LockActivity::class.java.name, started.nextStartedActivity.component?.className)
        clickRow(settings.binding.firstList, 1)
        assertEquals(SortExitActivity::class.java.name, started.nextStartedActivity.component?.className)
        clickRow(settings.binding.secondList, 0)
        assertEquals(FeedbackActivity::class.java.name, started.nextStartedActivity.component?.className)
        clickRow(settings.binding.gridList, 0)
        assertEquals(RecycleBinActivity::class.java.name, started.nextStartedActivity.component?.className)
        clickRow(settings.binding.gridList, 1)
        assertEquals(VaultSyncSettingActivity::class.java.name, started.nextStartedActivity.component?.className)
    }

    @Test
    fun shareOpensTheChooserAtMostOnceInFiveSeconds() {
        StoreHolder.writeCount(ctx, 2); StoreHolder.writeLabel(ctx, "1234")
        val settings = settingsTab()
        clickRow(settings.binding.secondList, 1)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(ctx).nextStartedActivity.action)
        clickRow(settings.binding.secondList, 1)
        assertNull(shadowOf(ctx).nextStartedActivity)
        assertEquals(ctx.getString(AppLockR.string.frequently_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersionAndOpensThePrivacyPage() {
        StoreHolder.writeCount(ctx, 2); StoreHolder.writeLabel(ctx, "1234")
        clickRow(settingsTab().binding.secondList, 2)
        val intent = shadowOf(ctx).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, intent.component?.className)
        val about = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        assertTrue(AppStart.visibleTexts(about.window.decorView).any { it.endsWith("1.0") })
        about.findViewById<View>(AppLockR.id.about_privacy_policy)!!.performClick()
        assertEquals(WebActivity::class.java.name, shadowOf(ctx).nextStartedActivity.component?.className)
    }

    @Test
    fun withNoLockSetTheChangePasswordRowOpensNothing() {
        val settings = settingsTab()
        settings.binding.fourthRow.performClick()
        idle()
        assertNull(shadowOf(ctx).nextStartedActivity)
    }

    @Test
    fun theSecurityQuestionIsSavedWhereTheForgotPathReadsIt() {
        val screen = Robolectric.buildActivity(PwdProtectActivity::class.java).setup().get()
        (screen.binding.footerView as EditText).setText("First pet?")
        (screen.binding.headerView as EditText).setText("Rex")
        screen.binding.actionView.performClick()
        assertEquals("First pet?", StoreHolder.getProtectQuestion(ctx))
        assertEquals("Rex", StoreHolder.getProtectAnswer(ctx))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theFakeCrashSwitchIsReadBackByTheStore() {
        val screen = Robolectric.buildActivity(FakeAppUnlockAndIconActivity::class.java).setup().get()
        screen.findViewById<Switch>(app.locker.applock.R.id.crash_switch)!!.performClick()
        assertTrue(StoreHolder.readEnabled(ctx))
    }

    @Test
    fun theChosenRelockTimeIsReadBackByTheStore() {
        val screen = Robolectric.buildActivity(SortExitActivity::class.java).setup().get()
        idle()
        clickRow(screen.binding.contentView, 2)
        assertEquals(2, StoreHolder.loadSortItems(ctx))
    }

    @Test
    fun turningOffLockNewAppsIsReadBackByTheStore() {
        val screen = Robolectric.buildActivity(LockNewInstallAppActivity::class.java).setup().get()
        (screen.binding.contentView as Switch).performClick()
        assertFalse(StoreHolder.readSettingOnByDefault(ctx))
    }

    @Test
    fun aTooShortFeedbackIsRefusedWithoutAMail() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.findViewById<RadioGroup>(app.locker.applock.R.id.feedback_rg)!!.check(app.locker.applock.R.id.feedback_bug)
        screen.findViewById<EditText>(app.locker.applock.R.id.feedback_content)!!.setText("short")
        screen.binding.titleText.performClick()
        assertEquals(ctx.getString(app.locker.applock.R.string.email_content_error), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /** Home on the browser tab, with its first page opened as a tap on the page's home address opens it. */
    private fun browserPage(): Triple<HomeFragmentActivity, BrowserFragment, View> {
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup().get()
        (home.binding.browserTabText.parent as ViewGroup).performClick()
        idle()
        val browser = home.supportFragmentManager.fragments.first { it is BrowserFragment } as BrowserFragment
        val page = browser.pageViews[browser.currentIndex]
        page.findViewById<TextView>(BR.id.browser_home_url)!!.performClick()
        return Triple(home, browser, page)
    }

    @Test
    fun theBrowserTabLoadsAnAddressFollowsALinkAndGoesBack() {
        val (_, browser, page) = browserPage()
        val address = page.findViewById<EditText>(BR.id.browser_http_bar_url)!!
        val web = page.findViewById<WebView>(BR.id.browser_web_view)!!
        address.setText("http://localhost:8080/a.html")
        address.onEditorAction(3)
        assertEquals("http://localhost:8080/a.html", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://localhost:8080/b.html")))
        assertEquals("http://localhost:8080/b.html", shadowOf(web).lastLoadedUrl)
        // the shadow WebView keeps no history of its own: the two pages are put in it as a WebView would
        shadowOf(web).pushEntryToHistory("http://localhost:8080/a.html")
        shadowOf(web).pushEntryToHistory("http://localhost:8080/b.html")
        client.onPageFinished(web, web.url)
        browser.utilBar.webView.performClick()
        assertEquals(1, shadowOf(web).goBackInvocations)
    }

    @Test
    fun aFilePickedInThePagesChooserIsHandedToThePage() {
        val (home, _, page) = browserPage()
        val web = page.findViewById<WebView>(BR.id.browser_web_view)!!
        var picked: Array<android.net.Uri>? = null
        shadowOf(web).webChromeClient.onShowFileChooser(web, { picked = it }, null)
        val chooser = shadowOf(home).nextStartedActivityForResult
        // one file picked: the picker hands it back as the result's data
        val file = android.net.Uri.parse("content://media/external/file/7")
        shadowOf(home).receiveResult(chooser.intent, android.app.Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked?.toList())
    }

    @Test
    fun closingTheOpenFirstPageInThePageListLeavesTheNextPageCurrent() {
        val (_, browser, _) = browserPage()
        browser.showPage(-1, null)
        browser.showPage(0, null)
        val pages = browser.binding.listView as RecyclerView
        pages.measure(0, 0); pages.layout(0, 0, 320, 2000)
        pages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(BR.id.item_close)!!.performClick()
        assertEquals(1, browser.pageViews.size)
        assertEquals(0, browser.currentIndex)
    }

    @Test
    fun anInterstitialWithNoFillHandsStraightBackToTheScreen() {
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        InterstitialAdHelper.controller.preload(screen)
        idle()
        var wentOn = false
        InterstitialAdHelper.controller.show(screen) { wentOn = true }
        assertTrue(wentOn)
    }

    @Test
    fun aFilledInterstitialIsShownAndTheScreenGoesOnWhenItCloses() {
        AdsStandIn.fill = true
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        InterstitialAdHelper.controller.preload(screen)
        idle()
        var wentOn = false
        InterstitialAdHelper.controller.show(screen) { wentOn = true }
        assertFalse(wentOn)
        idle()
        assertTrue(wentOn)
        assertNull(InterstitialAdHelper.store.getAdState("").interstitialAd)
    }

    @Test
    fun anInterstitialStillLoadingWhenTheGuideIsLeftLandsForTheNextShow() {
        AdsStandIn.fill = true
        val end = Robolectric.buildActivity(SetEndActivity2::class.java).setup().get()
        InterstitialAdHelper.controller.preload(end)
        end.onBackPressed()
        idle()
        assertNotNull(InterstitialAdHelper.store.getAdState("").interstitialAd)
    }

    @Test
    fun aNativeAdFillsTheResultCardAfterTheShimmer() {
        AdsStandIn.fill = true
        AdsStandIn.nativeAd = object : NativeAd() {
            override fun getHeadline() = "Headline"
            override fun getBody() = "Body"
            override fun getCallToAction() = "Open"
            override fun getStarRating(): Double? = null
            override fun getIcon(): Image? = null
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {}
        }
        val screen = Robolectric.buildActivity(ResultActivity::class.java).setup().get()
        idle()
        val card = screen.binding.resultAdViewCv
        assertEquals(1, card.childCount)
        assertEquals(screen.binding.adView, card.getChildAt(0))
        assertEquals(View.VISIBLE, screen.binding.adView.visibility)
        assertEquals("Headline", screen.binding.adView.findViewById<TextView>(AR.id.native_title_view)!!.text.toString())
    }

    @Test
    fun onReturningToTheAppAnOpenAdShowsOverTheScreenAndCloses() {
        AdsStandIn.fill = true
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val manager = AppOpenManager.instance
        manager.application = ctx
        manager.activityTracker = ctx as MyApplication
        manager.currentActivity = null
        val events = mutableListOf<String>()
        manager.loadListener = object : OpenAdListener {
            override fun onAdFailedToShow() { events += "failed" }
            override fun onAdReset() {}
            override fun onAdDismissed() { events += "dismissed" }
            override fun onAdShowed() { events += "showed" }
        }
        val home = Robolectric.buildActivity(HomeFragmentActivity::class.java).setup()
        idle()
        assertNotNull(manager.appOpenAd)
        home.pause().stop()
        idle()
        home.restart().start().resume()
        val started = shadowOf(home.get()).nextStartedActivity
        assertEquals(OpenAdActivity::class.java.name, started.component?.className)
        val adScreen = Robolectric.buildActivity(OpenAdActivity::class.java, started).setup().get()
        idle()
        assertEquals(listOf("showed", "dismissed"), events)
        assertFalse(manager.isShowingAd)
        assertTrue(adScreen.isFinishing)
    }

    /** The ad managers are singletons: each test starts and ends with none loaded or loading. */
    @Before
    @After
    fun noFill() {
        AdsStandIn.fill = false
        AdsStandIn.nativeAd = null
        AppOpenManager.instance.appOpenAd = null
        AppOpenManager.instance.isLoadingAd = false
        AppOpenManager.instance.isShowingAd = false
        AppOpenManager.instance.loadListener = null
        InterstitialAdHelper.store.getAdState("").interstitialAd = null
        InterstitialAdHelper.store.getAdState("").isLoading = false
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = mapOf<String, String>()
    }
}
