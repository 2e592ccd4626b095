/*
 * A WebViewClient that keeps every default behaviour without overriding any method.
 */
package app.locker.click

import android.webkit.WebViewClient

class SimpleWebViewClient : WebViewClient()
