/*
 * A WebViewClient with no overrides, so pages get the default handling.
 */
package app.listeners

import android.webkit.WebViewClient

class PlainWebViewClient : WebViewClient()
