/*
 * Runs a browser with several pages inside a fragment. Each page is an inflated layout kept in
 * pageItems and stacked in one frame, and only the page at currentPage is shown. onCreateView
 * builds the three view bindings. onActivityCreated then wires the adapters and buttons and opens
 * the first page through showPage. showPage passes a URL to setupPage, which configures that
 * page's WebView and loads it through loadSearchUrl. Back presses, activity results and page
 * removal all act on the page at currentPage, and onDestroy tears down every page's WebView.
 */
package app.listener

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.PageViews
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.browser.R
import app.locker.common.manager.FirebaseManager
import base.ScrollHost
import app.ui.binding.MultiViewHolder
import app.ui.binding.TitleBarBinding
import app.home.bookmark.BookmarkAdapter2
import app.home.bookmark.PageGridAdapter
import com.gyf.immersionbar.ImmersionBar
import app.db.FileEntry
import holder.Trackers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.BookmarkListState
import strings.StringNormalizer
import util.decodeString2
import views.ViewFinder
import java.net.URL
import java.util.ArrayList

@Suppress("PrivatePropertyName", "const")
class BrowserHomeFragment : ScrollHost() {

    /**
     * Assigned in onCreateView, so any method that reads it must run after the view is created;
     * selectLastPage checks isInitialized for this reason.
     */
    lateinit var titleBar: TitleBarBinding
    lateinit var toolBar: MultiViewHolder
    lateinit var pageBar: Trackers
    var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * One inflated page layout per open page, in order; a page's index here is its page number,
     * and currentPage and removePage both index into this list.
     */
    val pageItems = ArrayList<View>()
    /**
     * Index into pageItems of the visible page; removePage can drive it to -1, which
     * handleBackPress treats as having no page.
     */
    var currentPage = 0
    var pageAdapter: BookmarkAdapter2? = null
    /**
     * Bookmark data given to pageAdapter when onActivityCreated creates it.
     */
    var items = BookmarkListState(ArrayList<FileEntry>())

    /**
     * Pending WebView file-chooser callback; handleActivityResult delivers one result to it and
     * then nulls it, so each request is answered once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 128
    val fileChooserCaptureRequestCode = 129
    var thumbnailAdapter: PageGridAdapter? = null

    companion object {
        const val zero = 0;
    }

    override fun refreshContent() {
    }

    /**
     * Only reapplies title-bar sizing to the last page; currentPage and visibility are left as
     * they are.
     */
    override fun selectLastPage() {
        if (!this::titleBar.isInitialized) return
        if (pageItems.size > 0) {
            setupTitleBar(pageItems[pageItems.size - 1])
        }
    }

    /**
     * A negative index creates a new page and makes it current; a valid index shows that existing
     * page. An index past the end returns after every page has already been hidden.
     */
    fun showPage(index: Int, url: String?) {
        // 更新 TitleBar 为当前页面，如果 index 小于 0 则打开新页面
        var mainPage: View
        for (view in pageItems) view.visibility = View.GONE
        if (index < 0) {
            // The new page is inflated with no parent and is then added to the titleBar.moreIcon
            // frame, so every page shares that one container.
            mainPage = LayoutInflater.from(context).inflate(R.layout.standard_web_browser, null)
            if (context == null) return
            pageItems.add(mainPage)
            (this.titleBar.moreIcon as FrameLayout).addView(mainPage)
            // The new page is the last entry, so with two pages already open it becomes index 2.
            this.currentPage = pageItems.size - 1
            (toolBar.cache as ImageView).isEnabled = false
        } else {
            if (index >= pageItems.size) return
            this.currentPage = index
            mainPage = pageItems[index]
            mainPage.visibility = View.VISIBLE
        }
        // Clears the two navigation buttons (toolBar.webView and toolBar.session); setupPage
        // attaches WebNavigationClickListener to them again once a URL is loaded.
        setupTitleBar(mainPage)
        (toolBar.webView as ImageView).isEnabled = false
        (toolBar.session as ImageView).isEnabled = false
        (toolBar.webView as ImageView).setOnClickListener(null)
        (toolBar.session as ImageView).setOnClickListener(null)
        val ids = pageItems[currentPage] as ConstraintLayout
        val toolbar = PageViews(ids, 7)
        // Bookmark grid on the page, four columns, fed by pageAdapter; onActivityCreated creates
        // the adapter before its first showPage call for this reason.
        val collectRecycler = toolbar.findView(R.id.browser_home_collect_recycler) as RecyclerView
        collectRecycler.visibility = View.VISIBLE
        if (context != null) {
            collectRecycler.layoutManager = GridLayoutManager(context, 4)
            collectRecycler.adapter = pageAdapter
            val homeUrl = toolbar.findView(R.id.browser_home_url) as TextView
            // With a URL the page loads at once; otherwise tapping the home URL field goes through
            // ClickDispatcher in mode 1.
            if (!url.isNullOrEmpty()) setupPage(url, toolbar)
            else homeUrl.setOnClickListener(
                ClickDispatcher(
                    this,
                    toolbar, 1
                )
            )
        }
        // The page counter is refreshed after every switch, so it always shows currentPage + 1.
        updatePageNumber()
    }

    /**
     * Returns true when the press was consumed. While a page's browsing layout is visible, the
     * press goes back in WebView history. When there is no history left, the press wipes the
     * WebView and returns to the page's home view. It returns false when no page exists or the
     * home view is showing, so the caller handles the press.
     */
    override fun handleBackPress(): Boolean {
        if (currentPage < zero) return false
        val ids = pageItems[currentPage] as ViewGroup
        val toolbar = PageViews(ids, 7)
        val layout = toolbar.findView(R.id.browser_function_cl) as ConstraintLayout
        val wireless: WebView = toolbar.webView
        if (layout.visibility == View.VISIBLE) {
            if (wireless.canGoBack()) wireless.goBack()
            else {
                clearWebView(wireless)
                layout.visibility = View.GONE
                (toolbar.findView(R.id.status_bar_view) as View).setBackgroundColor(Color.TRANSPARENT)
            }
            return true
        }
        return false
    }

    /**
     * Switches a page from its home view to browsing mode and loads url. A null url shows the
     * keyboard and an empty address bar; a non-null url hides the keyboard.
     */
    fun setupPage(url: String?, view: PageViews) {
        val layout = view.findView(R.id.browser_function_cl) as ConstraintLayout
        layout.visibility = View.VISIBLE
        (view.findView(R.id.status_bar_view) as View).setBackgroundColor(Color.WHITE)
        val mainPage: WebView = view.webView
        val data = view.findViewOrNull(R.id.browser_http_bar_url) as EditText
        // toggleKeyboard hides the keyboard when its flag is true, so the keyboard appears only
        // when no URL is given.
        toggleKeyboard(data, url != null)
        val safeUrl = url ?: ""
        data.setText(safeUrl)
        // Puts the cursor after the last character, e.g. position 5 for a five-character URL.
        data.setSelection(safeUrl.length)
        val textListener = EditorActionListener(data, this, mainPage)
        data.setOnEditorActionListener(textListener)
        val image = view.findViewOrNull(R.id.browser_http_bar_collect) as ImageView
        val image2: BrowserClickListener = BrowserClickListener(mainPage, image, this, 0)
        image.setOnClickListener(image2)
        val progressBar = view.findView(R.id.browser_progress) as ProgressBar
        val data2: WebSettings = mainPage.settings
        data2.javaScriptEnabled = true
        data2.setSupportZoom(true)
        data2.displayZoomControls = true
        data2.useWideViewPort = true
        data2.loadWithOverviewMode = true
        data2.cacheMode = -1
        val chromeClient: BrowserChromeClient = BrowserChromeClient(progressBar, this)
        mainPage.webChromeClient = chromeClient
        // The view client is given the address field and bookmark icon so it can update them while
        // pages load.
        val clientViewClient = BrowserViewClient(this, data, image, mainPage)
        mainPage.webViewClient = clientViewClient
        (toolBar.webView as ImageView).setOnClickListener(WebNavigationClickListener(mainPage, 0))
        (toolBar.session as ImageView).setOnClickListener(WebNavigationClickListener(mainPage, 1))
        val search = view.findViewOrNull(R.id.browser_http_bar_search) as ImageView
        val search2 = BrowserClickListener(data, this, mainPage)
        search.setOnClickListener(search2)
        // Loads whatever is now in the address field; loadSearchUrl returns without loading when
        // this is blank, for example when url was null.
        loadSearchUrl(mainPage, data.text.toString())
    }

    /**
     * Returns the host part of url. A null or blank url gives a fixed string. If URL cannot parse
     * the text, or parses it with an empty host, the input comes back unchanged; for example "abc"
     * has no protocol, so URL throws and "abc" is returned.
     */
    fun extractHost(url: String?): String {
        return if (url.isNullOrBlank()) {
            // 处理空值或空白字符串
            decodeString2(byteArrayOf(), byteArrayOf())
        } else try {
            val source = URL(url)
            val host = source.host
            if (host.isNullOrBlank()) {
                // 主机为空时返回原地址
                url
            } else host
        } catch (e: Throwable) {
            // 处理 URL 解析异常
            url
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1019 returns a URL extra and a boolean extra that defaults to true. With
        // true (or no data) the URL opens in a new page; with false it reloads the current page.
        if (requestCode == 1019) {
            if (resultCode == -1) {
                val url = data?.getStringExtra(decodeString2(byteArrayOf(), byteArrayOf()))
                val switched = data?.getBooleanExtra(decodeString2(byteArrayOf(), byteArrayOf()), true) ?: true
                if (switched) showPage(-1, url)
                else {
                    val page: View = pageItems[currentPage]
                    val complete = PageViews(page as ViewGroup, 7)
                    setupPage(url, complete)
                }
            }
            return
        }

        // The remaining results are only for the WebView file chooser; without a pending callback
        // there is nothing to answer.
        val fileCallback: ValueCallback<Array<Uri>> = filePathCallback ?: return
        if (resultCode != -1) { // Activity.RESULT_OK
            // A cancelled or failed result still answers the chooser with null before the callback
            // is dropped.
            fileCallback.onReceiveValue(null)
            filePathCallback = null
            return
        }

        // The capture result passes on at most one URI, taken from data.data; without one, the
        // callback gets null.
        if (requestCode == fileChooserCaptureRequestCode) {
            // 读取返回的 URI 并回传
            val cameraUri: Uri? = if (data?.data != null) {
                data.data
            } else {
                null
            }
            val fileArray: Array<Uri>? = cameraUri?.let { arrayOf(it) }
            filePathCallback?.onReceiveValue(fileArray)
            filePathCallback = null
            return
        }

        if (requestCode == fileChooserRequestCode) {
            val fileUri: Uri? = if (data?.data != null) data.data!! else null

            if (filePathCallback != null) {
                val data2: String? = data?.dataString
                val clipData = data?.clipData
                // When the result holds clipData, every clip item's URI is sent and data.data is
                // ignored; otherwise the single data.data URI is sent, or null when there is none.
                val results = clipData?.let { ArrayList<Uri>(it.itemCount).apply { for (i in 0 until it.itemCount) add(it.getItemAt(i).uri) } }
                    ?: fileUri?.let { arrayListOf(it) }
                filePathCallback?.onReceiveValue(results?.toTypedArray())
                filePathCallback = null
            }
        }
    }

    /**
     * Needs onCreateView to have run, because titleBar, toolBar and pageBar are used here.
     */
    override fun onActivityCreated(
        savedInstanceState: Bundle?
    ) {
        super.onActivityCreated(savedInstanceState)
        if (context == null) return
        // pageAdapter must exist before showPage below, which attaches it to the new page's
        // bookmark grid.
        pageAdapter =
            BookmarkAdapter2(
                context!!,
                items
            )
        pageAdapter?.actionListener = BrowserItemClickListener(this@BrowserHomeFragment)
        pageAdapter?.itemClickListener =
            RecycleBinCallback(this@BrowserHomeFragment, 0)
        // Drops any earlier pages and their views, so the fragment always starts with exactly one
        // fresh page.
        pageItems.clear()
        (titleBar.moreIcon as FrameLayout).removeAllViews()
        currentPage = 0
        showPage(-1, null)
        val dataRv: TitleBarBinding = this.titleBar
        val recyclerView = dataRv.nameText as RecyclerView
        val menuView = ImmersionBar.with(this@BrowserHomeFragment)
        val database = dataRv.moreText as View
        menuView.titleBar(database)
        menuView.init()
        val contentLayoutParams = super.getContext()
        if (contentLayoutParams != null) {
            // Page thumbnails are laid out in two columns; PageGridAdapter gets the pageItems list
            // and this layout manager.
            val toolbarLp: GridLayoutManager = GridLayoutManager(contentLayoutParams, 2)
            recyclerView.layoutManager = toolbarLp
            val gridProvider = super.getContext()
            if (gridProvider != null) {
                layoutManager = recyclerView.layoutManager
                val gridAdapter = PageGridAdapter(gridProvider, pageItems, layoutManager)
                thumbnailAdapter = gridAdapter
                val listenerExists = ListItemCallback(this)
                thumbnailAdapter?.listener = listenerExists
                recyclerView.adapter = thumbnailAdapter
            }
        }
        (toolBar.pageButton as RelativeLayout).setOnClickListener(PositionClickListener(this, 0))
        (pageBar.cancelButton as ImageView).setOnClickListener(PositionClickListener(this, 1))
        (pageBar.deleteButton as ImageView).setOnClickListener(PositionClickListener(this, 2))
        (pageBar.newButton as ImageView).setOnClickListener(PositionClickListener(this, 3))
        (toolBar.cache as ImageView).setOnClickListener(PositionClickListener(this, 4))
        (toolBar.extraButton as ImageView).setOnClickListener(PositionClickListener(this, 5))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each required child is looked up by id. A missing one throws NullPointerException with a
        // fixed prefix plus that id's resource name, so a layout mismatch fails here with the
        // offending id.
        val view: View = inflater.inflate(R.layout.standard_titlebar_icon, null, false)
        val stringList = ViewFinder.findChildViewById(view, R.id.title_bar_icon) as FrameLayout?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.title_bar_icon))
        val byteArray: View = ViewFinder.findChildViewById(view, R.id.content_root)
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.content_root))
        val recentActivity = ViewFinder.findChildViewById(view, R.id.scroll_content) as RecyclerView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.scroll_content))
        val botChain = ViewFinder.findChildViewById(view, R.id.bottom_bar) as FrameLayout?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.bottom_bar))
        val binding = TitleBarBinding(
            view as ConstraintLayout,
            stringList,
            byteArray,
            recentActivity,
            botChain
        )
        titleBar = binding
        val rootView: View = titleBar.rootView
        val functionLayout = ViewFinder.findChildViewById(rootView, R.id.container) as ConstraintLayout?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.container))
        val containerLayout = ViewFinder.findChildViewById(rootView, R.id.util_bar_bookmarks) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.util_bar_bookmarks))
        val bottomChain = ViewFinder.findChildViewById(rootView, R.id.util_bar_home) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.util_bar_home))
        val grantedFragment = ViewFinder.findChildViewById(rootView, R.id.util_bar_left) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.util_bar_left))
        val home = ViewFinder.findChildViewById(rootView, R.id.util_bar_page) as RelativeLayout?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.util_bar_page))
        val value = ViewFinder.findChildViewById(rootView, R.id.util_bar_page_num_one) as TextView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.util_bar_page_num_one))
        val more = ViewFinder.findChildViewById(rootView, R.id.util_bar_right) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView.resources.getResourceName(R.id.util_bar_right))
        val multiHolder: MultiViewHolder = MultiViewHolder(
            rootView,
            functionLayout,
            containerLayout,
            bottomChain,
            grantedFragment,
            home,
            value,
            more
        )
        toolBar = multiHolder
        val rootView2: View = titleBar.rootView
        val cancelButton = ViewFinder.findChildViewById(rootView2, R.id.util_page_bar_cancel) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView2.resources.getResourceName(R.id.util_page_bar_cancel))
        val deleteButton = ViewFinder.findChildViewById(rootView2, R.id.util_page_bar_del) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView2.resources.getResourceName(R.id.util_page_bar_del))
        val newButton = ViewFinder.findChildViewById(rootView2, R.id.util_page_bar_new) as ImageView?
            ?: throw NullPointerException(decodeString2(byteArrayOf(), byteArrayOf()) + rootView2.resources.getResourceName(R.id.util_page_bar_new))
        // The trailing 7 goes to Trackers as given.
        val homeHolder: Trackers = Trackers(
            rootView2,
            cancelButton,
            deleteButton,
            newButton,
            7
        )
        pageBar = homeHolder
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.navigationBarColor(android.R.color.white)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.init()
        return this.titleBar.rootView
    }

    /**
     * Sizes the given page's title-bar views from the host activity's tabCount, pendingTabCount
     * and retryCount, and attaches a scroll listener that changes title-bar alpha. The sizes are
     * set only when util_bar_left's current height differs from tabCount, so later calls on the
     * same page skip the resizing.
     */
    fun setupTitleBar(valueAnimator: View) {
        val view = valueAnimator.findViewById<View>(R.id.title_bar_grid)
        val em: ImmersionBar = ImmersionBar.with(this).titleBar(view)
        em.init()
        val z = valueAnimator.findViewById<View>(R.id.title_bar)
        val drawable = valueAnimator.findViewById<TextView>(R.id.title_bar_num)
        val align: View = valueAnimator.findViewById(R.id.util_bar_left)
        val contentView: View = valueAnimator.findViewById(2131362002)
        val fab = valueAnimator.findViewById<NestedScrollView>(R.id.scroll_container)
        // Fails with ClassCastException if the fragment is hosted by any activity other than
        // HomeFragmentActivity.
        val host: HomeFragmentActivity = activity as HomeFragmentActivity
        val ids = host.tabCount
        val wireless = host.pendingTabCount
        val data = host.retryCount
        if (align.getHeight() != ids) {
            val sendTime: ViewGroup.LayoutParams = align.getLayoutParams()
            sendTime.height = ids
            align.setLayoutParams(sendTime)
            val search = z.getLayoutParams()
            search.height = ids - data
            z.setLayoutParams(search)
            val layoutParams = contentView.getLayoutParams()
            // Example: pendingTabCount 2000, tabCount 150 and status bar 60 give 1790; at density
            // 2.0, 49 dp becomes (98 + 0.5) truncated to 98, so the height is 1692.
            val availableHeight = wireless - ids - ImmersionBar.getStatusBarHeight(this)
            val density = valueAnimator.context.resources.displayMetrics.density
            layoutParams.height = availableHeight - (density * 49 + 0.5f).toInt()
            contentView.setLayoutParams(layoutParams)
        }
        val verticalShadow = ScrollBarAlphaListener(z, view, drawable)
        fab.setOnScrollChangeListener(verticalShadow)
    }

    /**
     * Builds the address to load from the typed text. If the stripped and normalized text contains
     * none of three fixed markers, a fixed prefix is put in front of the original text. After
     * loading, the host of the final address is reported through FirebaseManager.validateParams.
     */
    fun loadSearchUrl(view: WebView, url: String?) {
        if (url.isNullOrBlank()) return
        val urlv: StringBuilder = StringBuilder()
        if (!(StringNormalizer.normalize(StringNormalizer.strip(url).toString()).toString().contains(
                decodeString2(byteArrayOf(), byteArrayOf())
            ) || StringNormalizer.normalize(
                StringNormalizer.strip(url).toString()
            ).toString().contains(decodeString2(byteArrayOf(), byteArrayOf())) || StringNormalizer.normalize(StringNormalizer.strip(url).toString()).toString()
                .contains(decodeString2(byteArrayOf(), byteArrayOf())))
        ) urlv.append(decodeString2(byteArrayOf(), byteArrayOf()))
        val value = urlv.append(url).toString()
        if (value.isBlank()) return
        view.loadUrl(value)
        if (context == null) return
        val anim: FirebaseManager.Companion = FirebaseManager.Companion
        context!!
        anim.validateParams(decodeString2(byteArrayOf(), byteArrayOf()), extractHost(value))
    }

    /**
     * Shows currentPage + 1 (e.g. index 0 shows "1"). Any index above 99 shows a fixed string
     * instead, so the counter needs at most three characters.
     */
    fun updatePageNumber() {
        val pages: MultiViewHolder = toolBar
        val data: TextView = pages.listener as TextView
        val base: String = decodeString2(byteArrayOf(), byteArrayOf())
        if (currentPage > 99) {
            data.text = base
            return
        }
        val page = currentPage + 1
        val toString = (page.toString() + "")
        val value: String = toString
        data.text = value
    }

    /**
     * Stops the load, replaces the page with a fixed address, and clears SSL choices, form data,
     * find matches, cache and history. CookieManager is process-wide, so the last step removes
     * cookies for every WebView in the app.
     */
    fun clearWebView(wireless: WebView) {
        wireless.stopLoading()
        wireless.loadUrl(decodeString2(byteArrayOf(), byteArrayOf()));
        wireless.clearSslPreferences()
        wireless.clearFormData()
        wireless.clearMatches()
        wireless.clearCache(true)
        wireless.clearHistory()
        CookieManager.getInstance().removeAllCookies { }
    }

    /**
     * Ignores an index out of range. currentPage is lowered by one when the removed page is at or
     * before it; e.g. with three pages and currentPage 2, removing index 1 leaves currentPage 1,
     * still the same page. When the last page is removed, currentPage becomes -1, a new page is
     * opened, and the title-bar icon frame is hidden.
     */
    fun removePage(i: Int) {
        if (i < 0 || i >= pageItems.size) return
        (titleBar.moreIcon as FrameLayout).removeView(pageItems[i])
        pageItems.removeAt(i)
        if (currentPage >= i) currentPage -= 1
        if (currentPage < 0 && pageItems.size <= 0) {
            showPage(-1, null)
            (titleBar.titleBarIcon as FrameLayout).visibility = View.GONE
        }
        updatePageNumber()
    }

    override fun onDestroy() {
        // Each WebView is taken out of its parent and wiped before destroy() is called on it.
        for (view in pageItems) {
            val input = view as ViewGroup
            val wireless = PageViews(input, 7).webView
            input.removeView(wireless)
            clearWebView(wireless)
            wireless.destroy()
        }
        pageItems.clear()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        if (context == null) return
        // Starts LoadHomeDataTask on the main thread at every start, in a new scope that this
        // fragment does not cancel.
        CoroutineScope(Dispatchers.Main)
            .launch(block = LoadHomeDataTask(this@BrowserHomeFragment, null))
    }

    /**
     * A true flag clears focus and hides the soft keyboard; a false flag requests focus and shows
     * it. Both use the window's input service, looked up by a fixed name, and runCatching swallows
     * any failure.
     */
    fun toggleKeyboard(data: EditText, i: Boolean) {
        if (i) {
            data.clearFocus()
            val cr: String = decodeString2(byteArrayOf(), byteArrayOf())
            data.runCatching {
                (context.getSystemService(cr) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(windowToken, zero)
            }
            return
        }
        data.requestFocus()
        val view: String = decodeString2(byteArrayOf(), byteArrayOf())
        data.runCatching {
            (context.getSystemService(view) as? InputMethodManager)?.showSoftInput(data, zero)
        }
    }

}
