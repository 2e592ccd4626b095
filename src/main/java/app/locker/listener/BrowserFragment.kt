/*
 * Runs a multi-page in-app browser. Each page is a view inflated from a home layout, kept in
 * pageViews and stacked in the footer frame, and only the page at currentIndex is visible.
 * onCreateView builds the three view bindings from required child views. onActivityCreated then
 * creates the adapters, clears any old pages, shows a fresh home page and wires the toolbar and
 * page-bar buttons. Giving a page a URL makes setupWebView reveal its web panel and point the
 * navigation buttons at its WebView, and handleBack walks that history before closing the panel.
 * Activity results either open a returned URL or hand picked files back to a pending web file
 * chooser.
 */
package app.locker.listener

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.BrowserPageBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.bookmark.Bookmark
import app.bookmark.BookmarkRoomManager
import adapter3.GridPageAdapter
import app.home.bookmark.BookmarkAdapter2
import app.locker.android.app.main.HomeFragmentActivity
import app.locker.binding.BottomBarBinding
import app.locker.binding.NativeAdBinding
import app.locker.binding.TitleBarBinding
import app.locker.common.manager.FirebaseManager
import app.locker.page.PageList
import app.locker.permission.BasePermissionFragment
import app.parser.ActivityHolder
import app.locker.browser.R

import com.gyf.immersionbar.ImmersionBar

import java.net.URL

/**
 * binding, utilBar and bottomBar are lateinit and are assigned in onCreateView. Every other method
 * here except onPermissionGranted uses them without checking.
 */
class BrowserFragment : BasePermissionFragment() {
    // region variables
    lateinit var binding: TitleBarBinding
    lateinit var utilBar: NativeAdBinding
    lateinit var bottomBar: BottomBarBinding

    /**
     * The position in this list is the page index used by showPage, removePage and currentIndex.
     * Each entry is also a child of the footer frame.
     */
    val pageViews = ArrayList<View>()
    var pageList = PageList(arrayListOf())
    /**
     * One instance serves every page: showPage attaches this same adapter to each page's
     * suggestion grid.
     */
    var thumbnailAdapter: BookmarkAdapter2? = null
    /**
     * Index into pageViews of the visible page. Removing page 0 while it is current and other
     * pages remain leaves this at -1, which handleBack treats as having no page.
     */
    var currentIndex = DEFAULT_INDEX
    /**
     * Grid manager of the page-overview recycler, also handed to GridPageAdapter.
     */
    var layoutManager: RecyclerView.LayoutManager? = null
    var pageAdapter: GridPageAdapter? = null
    /**
     * Pending WebView file-chooser callback. handleActivityResult answers it once and then clears
     * it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * For this request code, results are read from clip data when present, so several files can
     * come back.
     */
    val requestFileChooser = 128
    /**
     * For this request code, the result is delivered as at most one Uri, taken from the intent's
     * data.
     */
    val requestFileChooserMulti = 129
    // endregion

    override fun onPermissionGranted() {
        // Nothing can be sized before onCreateView has set binding, or while no page exists.
        if (!::binding.isInitialized || pageViews.size <= 0) {
            return
        }
        // Heights are re-applied to the most recently added page, which is not necessarily the
        // current one.
        val pageView = pageViews[pageViews.size - 1]
        adjustLayoutHeights(pageView)
    }

    // region page management
    fun showPage(index: Int, url: String?) {
        // Every page is hidden first, so that only the chosen or newly created page ends up
        // visible.
        for (view in pageViews) {
            view.visibility = View.GONE
        }
        val pageView: View
        // A negative index creates a new home page appended at the end. For example, with two
        // existing pages the new one becomes index 2.
        if (index < 0) {
            pageView = LayoutInflater.from(context).inflate(R.layout.browser_home_new, null)
            // This check runs after inflation. A null context returns before the page is added,
            // leaving every page hidden.
            if (context == null) {
                return
            }
            pageViews.add(pageView)
            (binding.footerFrame as FrameLayout).addView(pageView)
            currentIndex = pageViews.size - 1
            (utilBar.map as ImageView).isEnabled = false
        } else {
            // An out-of-range index returns with all pages already hidden and currentIndex
            // unchanged.
            if (index >= pageViews.size) {
                return
            }
            currentIndex = index
            pageView = pageViews[index]
            pageView.visibility = View.VISIBLE
        }
        // The back and forward controls are disabled and their listeners cleared here.
        // setupWebView attaches new listeners only when this page loads a URL.
        adjustLayoutHeights(pageView)
        utilBar.webView.isEnabled = false
        (utilBar.sessionType as ImageView).isEnabled = false
        utilBar.webView.setOnClickListener(null)
        (utilBar.sessionType as ImageView).setOnClickListener(null)
        // Views are bound from the page at currentIndex, which is either the new page or the
        // requested one.
        val pageBindings = BrowserPageBinding(pageViews[currentIndex] as ConstraintLayout, 6)
        val suggestionRecycler = pageBindings.findViewById(R.id.browser_home_collect_recycler) as RecyclerView
        suggestionRecycler.visibility = View.VISIBLE
        // Without a context, the grid, adapter and URL handling are skipped, but the page number
        // still updates.
        if (context != null) {
            val grid = GridLayoutManager(context, 4)
            suggestionRecycler.layoutManager = grid
            suggestionRecycler.adapter = thumbnailAdapter
            val urlInput = pageBindings.findViewById(R.id.browser_home_url) as TextView
            // A non-empty url loads at once. Otherwise, tapping the home address field runs
            // SwitchClickListener with mode 2.
            if (url != null && url.isNotEmpty()) {
                setupWebView(url, pageBindings)
            } else {
                urlInput.setOnClickListener(SwitchClickListener(this, pageBindings, 2))
            }
        }
        updatePageNumber()
    }

    fun updatePageNumber() {
        val indicator = utilBar.descriptionValue as TextView
        // Above 99 the indicator shows text from a separate call instead of a number. Otherwise it
        // shows the one-based position: currentIndex 0 shows 1.
        indicator.text = if (currentIndex > 99) {
            l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
        } else {
            "${currentIndex + 1}"
        }
    }

    fun removePage(index: Int) {
        // An index outside pageViews is ignored.
        if (index < 0 || index >= pageViews.size) return
        (binding.footerFrame as FrameLayout).removeView(pageViews[index])
        pageViews.removeAt(index)
        // This keeps currentIndex on the same page when an earlier page is removed: current 3,
        // remove 1, gives 2. Removing the current page moves the index to the page before it.
        if (currentIndex >= index) currentIndex--
        if (currentIndex < 0 && pageViews.size <= 0) {
            // Once the last page is gone, a fresh home page is created, so pageViews never stays
            // empty, and the frame view is hidden.
            showPage(-1, null)
            (binding.frameView as FrameLayout).visibility = View.GONE
        }
        updatePageNumber()
    }
    // endregion

    // region webview
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String?, bindings: BrowserPageBinding) {
        // The web panel is revealed here. handleBack hides it again and resets the status strip to
        // transparent.
        val functionLayout = bindings.findViewById(R.id.browser_function_cl) as ConstraintLayout
        functionLayout.visibility = View.VISIBLE
        val statusDivider = bindings.findViewById(R.id.status_bar_view) as View
        statusDivider.setBackgroundColor(Color.WHITE)
        val webView = bindings.findViewById(R.id.browser_web_view) as WebView

        val queryInput = bindings.findViewById(R.id.browser_http_bar_url) as EditText
        // The keyboard is hidden when a url is given. With a null url, the field is focused and
        // the keyboard shown for typing.
        toggleKeyboard(queryInput, url != null)
        queryInput.setText(url ?: "")
        queryInput.setSelection((url ?: "").length)
        // Editor actions on the address field are routed to this page's WebView.
        queryInput.setOnEditorActionListener(SearchEditorActionListener(queryInput, this, webView))
        val bookmarkBtn = bindings.findViewById(R.id.browser_http_bar_collect) as ImageView
        bookmarkBtn.setOnClickListener(ActionClickListener4(webView, bookmarkBtn, this, 0))
        val progressBar = bindings.findViewById(R.id.browser_progress) as ProgressBar
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.displayZoomControls = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        webView.webChromeClient = FileChooserChromeClient(progressBar, this)
        webView.webViewClient = BrowserWebViewClient(this, queryInput, bookmarkBtn, webView)
        // The util-bar buttons now drive this page's WebView in modes 0 and 1, replacing the
        // listeners cleared in showPage.
        utilBar.webView.setOnClickListener(WebNavigationClickListener(webView, 0))
        (utilBar.sessionType as ImageView).setOnClickListener(WebNavigationClickListener(webView, 1))
        (bindings.findViewById(R.id.browser_http_bar_search) as ImageView)
            .setOnClickListener(ActionClickListener4(queryInput, this, webView))
        // The field's text is loaded rather than url itself. A null url leaves the field empty, so
        // loadUrlInView returns without loading anything.
        loadUrlInView(webView, queryInput.text.toString())
    }

    /**
     * Returns true when the back press was consumed here, and false to let the caller handle it.
     */
    override fun handleBack(): Boolean {
        if (currentIndex < 0) {
            return false
        }
        val pageView = pageViews[currentIndex]
        val pageBindings = BrowserPageBinding(pageView as ViewGroup, 6)
        val functionLayout = pageBindings.findViewById(R.id.browser_function_cl) as ConstraintLayout
        val webView = pageBindings.findViewById(R.id.browser_web_view) as WebView
        // Back first steps through the WebView history, then closes the web panel to reveal the
        // home page beneath. With the panel already hidden, it returns false.
        if (functionLayout.visibility == View.VISIBLE) {
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            } else {
                functionLayout.visibility = View.GONE
                val statusDivider = pageBindings.findViewById(R.id.status_bar_view) as View
                statusDivider.setBackgroundColor(Color.TRANSPARENT)
                return true
            }
        }
        return false
    }

    fun loadUrlInView(webView: WebView, url: String?) {
        // Null, empty or whitespace-only input loads nothing.
        if (url.isNullOrBlank()) {
            return
        }
        // Prepend the default prefix when the address starts with none of the known ones
        val processedUrl = StringBuilder()
        // Each prefix check uses the trimmed input, but the untrimmed url is what gets appended.
        if (!url.trim().trimEnd().startsWith(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())) &&
            !url.trim().trimEnd().startsWith(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())) &&
            !url.trim().trimEnd().startsWith(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        ) {
            processedUrl.append(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
        }
        processedUrl.append(url)
        val finalUrl = processedUrl.toString()
        if (finalUrl.isBlank()) {
            return
        }
        // The page loads before the context check, so a detached fragment still loads but skips
        // the report. The reported value is the host from getHostFromUrl.
        webView.loadUrl(finalUrl)
        if (context == null) {
            return
        }
        FirebaseManager.checkValue(
            l8.package__2.extends__3(byteArrayOf(), byteArrayOf()),
            getHostFromUrl(finalUrl)
        )
    }
    // endregion

    // region file chooser support
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var url: String? = null
        // This request code carries a URL to open. A result that is not OK is ignored.
        if (requestCode == 1019) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    url = data.getStringExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()))
                }
                // The flag defaults to true when data or the extra is missing. True opens the url
                // in a new page; false loads it in the current one.
                val openNew = data?.getBooleanExtra(l8.package__2.extends__3(byteArrayOf(), byteArrayOf()), true)
                    ?: true
                if (openNew) {
                    showPage(-1, url)
                } else {
                    // This requires currentIndex to be a valid page index.
                    val pageView = pageViews[currentIndex]
                    val pageBindings = BrowserPageBinding(pageView as ViewGroup, 6)
                    setupWebView(url, pageBindings)
                }
            }
            return
        }
        // Every other request code applies only while a file-chooser callback is pending.
        val callback = filePathCallback ?: return
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled pick answers null and clears the callback.
            callback.onReceiveValue(null)
            filePathCallback = null
            return
        }
        if (requestCode == requestFileChooserMulti) {
            if (data != null && data.data != null) {
                data.data
            }
            // Delivers a one-element array, or null when the intent has no data Uri.
            filePathCallback?.onReceiveValue(data?.data?.let { arrayOf(it) })
            filePathCallback = null
            return
        }
        // Any other request code with an OK result leaves the callback pending.
        if (requestCode == requestFileChooser) {
            if (data?.data != null) {
                data.data!!
            }
            if (filePathCallback != null) {
                // Clip data takes precedence over data.data. A three-file pick yields three Uris
                // in clip order, a single pick without clip data yields one, and a null intent
                // yields null.
                val multiResults: ArrayList<Uri>? = if (data != null) {
                    data.dataString
                    val clipData: ClipData? = data.clipData
                    if (clipData != null) {
                        val list = ArrayList<Uri>(clipData.itemCount)
                        val count = clipData.itemCount
                        for (idx in 0 until count) {
                            val item: ClipData.Item = clipData.getItemAt(idx)
                            list.add(item.uri)
                        }
                        list
                    } else {
                        data.data?.let { arrayListOf(it) }
                    }
                } else null
                filePathCallback?.onReceiveValue(multiResults?.toTypedArray())
                filePathCallback = null
            }
        }
    }
    // endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val context = context ?: return
        // The thumbnail adapter is created here, so showPage's grid gets a non-null adapter only
        // from this point on.
        thumbnailAdapter = BookmarkAdapter2(context, pageList)
        thumbnailAdapter!!.itemClickListener = ItemClickListener(this, 0)
        thumbnailAdapter?.actionListener = BookmarkItemListener(this)
        // Any existing pages are discarded, and one fresh home page is shown at index 0.
        pageViews.clear()
        (binding.footerFrame as FrameLayout).removeAllViews()
        currentIndex = DEFAULT_INDEX
        showPage(-1, null)
        val collectionRecycler = binding.listView as RecyclerView
        // The status-bar handling treats the secondary view as the title bar.
        with(ImmersionBar.with(this)) {
            titleBar(binding.secondaryView as View)
            init()
        }
        if (this.context != null) {
            // The page overview is a two-column grid built over pageViews itself.
            collectionRecycler.layoutManager = GridLayoutManager(this.context!!, 2)
            if (this.context != null) {
                layoutManager = collectionRecycler.layoutManager
                pageAdapter = GridPageAdapter(this.context!!, pageViews, layoutManager)
                collectionRecycler.adapter = pageAdapter
                pageAdapter?.listener = BookmarkItemListener(this)
            }
        }
        (utilBar.nameValue as RelativeLayout).setOnClickListener(BookmarksClickListener(this, 0))
        // The page-bar and toolbar buttons share BookmarksClickListener and are told apart by
        // modes 0 to 5.
        bottomBar.ivPageBarCancel.setOnClickListener(BookmarksClickListener(this, 1))
        bottomBar.ivPageBarDel.setOnClickListener(BookmarksClickListener(this, 2))
        bottomBar.ivPageBarNew.setOnClickListener(BookmarksClickListener(this, 3))
        (utilBar.map as ImageView).setOnClickListener(BookmarksClickListener(this, 4))
        (utilBar.listOne as ImageView).setOnClickListener(BookmarksClickListener(this, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_browser, null, false)
        // Each required child lookup throws NullPointerException with the resource name appended,
        // so a layout missing any of these ids fails at creation.
        val pageContainer = root.findViewById<FrameLayout>(R.id.rv_page)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.rv_page)
            )
        val titleView = root.findViewById<View>(R.id.rv_page1)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.rv_page1)
            )
        val pageRecycler = root.findViewById<RecyclerView>(R.id.browser_browser_recycler)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) +
                    root.resources.getResourceName(R.id.browser_browser_recycler)
            )
        val pageLayout = root.findViewById<FrameLayout>(R.id.browser_root)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + root.resources.getResourceName(R.id.browser_root)
            )
        val bindings = TitleBarBinding(root as ConstraintLayout, pageContainer, titleView, pageRecycler, pageLayout)
        // binding must be assigned here, before the next two bindings are built, because both look
        // up their views under binding.root.
        binding = bindings

        val barRoot: View = bindings.root as View
        val container = barRoot.findViewById<ConstraintLayout>(R.id.container)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + barRoot.resources.getResourceName(R.id.container)
            )
        val bookmarksButton = barRoot.findViewById<ImageView>(R.id.util_bar_bookmarks)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) +
                    barRoot.resources.getResourceName(R.id.util_bar_bookmarks)
            )
        val homeButton = barRoot.findViewById<ImageView>(R.id.util_bar_home)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + barRoot.resources.getResourceName(R.id.util_bar_home)
            )
        val leftButton = barRoot.findViewById<ImageView>(R.id.util_bar_left)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + barRoot.resources.getResourceName(R.id.util_bar_left)
            )
        val pageButton = barRoot.findViewById<RelativeLayout>(R.id.util_bar_page)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + barRoot.resources.getResourceName(R.id.util_bar_page)
            )
        val pageNumText = barRoot.findViewById<TextView>(R.id.util_bar_page_num_one)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) +
                    barRoot.resources.getResourceName(R.id.util_bar_page_num_one)
            )
        val rightButton = barRoot.findViewById<ImageView>(R.id.util_bar_right)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) + barRoot.resources.getResourceName(R.id.util_bar_right)
            )
        val navigationBinding = NativeAdBinding(
            barRoot,
            container,
            bookmarksButton,
            homeButton,
            leftButton,
            pageButton,
            pageNumText,
            rightButton
        )
        utilBar = navigationBinding

        // The page-bar buttons are found under the same root as the util bar.
        val pageBarRoot: View = binding.root as View
        val cancelButton = pageBarRoot.findViewById<ImageView>(R.id.util_page_bar_cancel)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) +
                    pageBarRoot.resources.getResourceName(R.id.util_page_bar_cancel)
            )
        val deleteButton = pageBarRoot.findViewById<ImageView>(R.id.util_page_bar_del)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) +
                    pageBarRoot.resources.getResourceName(R.id.util_page_bar_del)
            )
        val newButton = pageBarRoot.findViewById<ImageView>(R.id.util_page_bar_new)
            ?: throw NullPointerException(
                l8.package__2.extends__3(byteArrayOf(), byteArrayOf()) +
                    pageBarRoot.resources.getResourceName(R.id.util_page_bar_new)
            )
        val bottomBindings = BottomBarBinding(
            pageBarRoot,
            cancelButton,
            deleteButton,
            newButton,
            6
        )
        bottomBar = bottomBindings
        // Dark status-bar icons are applied on every view creation.
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
        return binding.root as View
    }

    override fun onStart() {
        super.onStart()
        // Each start launches the home-collection load on the IO dispatcher, but only while a
        // context exists.
        if (context != null) {
            ActivityHolder.launch(kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO)) { loadHomeCollectCoroutine() }
        }
    }

    /**
     * Returns the host of a parseable URL, for example just the host name of a full address with a
     * scheme. Unparseable or hostless input is returned unchanged. Blank input gets text from a
     * separate call.
     */
    fun getHostFromUrl(url: String?): String {
        if (url.isNullOrBlank()) return l8.package__2.extends__3(byteArrayOf(), byteArrayOf())
        return try {
            val host = URL(url).host
            if (host.isNullOrBlank()) url else host
        } catch (e: Throwable) {
            url
        }
    }

    // Hides the soft keyboard when [hide] is set, otherwise focuses the field and shows it
    fun toggleKeyboard(editText: EditText, hide: Boolean) {
        // Any failure in getting the input manager is swallowed, including a failed cast leaving
        // null for the !!.
        if (hide) {
            editText.clearFocus()
            try {
                val imm = editText.context
                    .getSystemService(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())) as? InputMethodManager
                imm!!.hideSoftInputFromWindow(editText.windowToken, 0)
            } catch (e: Throwable) {
            }
            return
        }
        editText.requestFocus()
        try {
            val imm = editText.context
                .getSystemService(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())) as? InputMethodManager
            imm!!.showSoftInput(editText, 0)
        } catch (e: Throwable) {
        }
    }

    // Sizes the header and content areas of a page to the host activity's measurements
    fun adjustLayoutHeights(view: View) {
        // Every lookup uses a raw id with !!, so the page layout must contain all of these views
        // or this throws.
        val titleBar = view.findViewById<View>(2131362706)!!
        val immersionBar = ImmersionBar.with(this)
        immersionBar.titleBar(titleBar)
        immersionBar.init()
        val topView = view.findViewById<View>(2131362777)!!
        val titleText = view.findViewById<TextView>(2131362440)!!
        val headerView = view.findViewById<View>(2131362686)!!
        val contentView = view.findViewById<View>(2131362011)!!
        // This casts the host activity, so the fragment must be attached to HomeFragmentActivity.
        val homeActivity = activity as HomeFragmentActivity
        val headerHeight = homeActivity.headerHeight
        val contentHeight = homeActivity.contentHeight
        val headerOffset = homeActivity.headerOffset
        // Heights are rewritten only when the header differs from the target, so repeated calls do
        // not relayout.
        if (headerView.height != headerHeight) {
            val headerParams = headerView.layoutParams
            headerParams.height = headerHeight
            headerView.layoutParams = headerParams
            val topParams = topView.layoutParams
            // The top view's height is the header minus the offset; for example, a header of 200
            // with an offset of 50 gives 150.
            topParams.height = headerHeight - headerOffset
            topView.layoutParams = topParams
            val contentParams = contentView.layoutParams
            val available = contentHeight - headerHeight - ImmersionBar.getStatusBarHeight(this)
            val context = view.context
            // The content height also loses 49dp converted to pixels, with rounding. At density 3
            // that is 147.5, truncated to 147, so 2000 − 200 − 60 (status bar) − 147 gives 1593.
            contentParams.height = available - (context.resources.displayMetrics.density * 49 + 0.5f).toInt()
            contentView.layoutParams = contentParams
        }
        // A new scroll listener is attached on every call, tinting the top view, title bar and
        // title text.
        view.findViewById<NestedScrollView>(2131362613)!!
            .setOnScrollChangeListener(ToolbarScrollTintListener(topView, titleBar, titleText))
    }

    override fun onPermissionDenied() {}

    companion object {
        /**
         * Starting currentIndex. The first home page also lands at index 0.
         */
        const val DEFAULT_INDEX = 0
    }

    // Stores the bookmark through the Room manager
    suspend fun insertBookmark(bookmark: Bookmark) {
        // This uses !! on context, so calling it after the fragment is detached throws.
        BookmarkRoomManager.realInsert(context!!, bookmark)
    }
}
