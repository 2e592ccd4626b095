/*
 * Base AppCompat activity that gives each screen a transparent status bar with dark icons and
 * wires up a shared title bar layout. Its helpers find title bar views by ID and do nothing when
 * the current layout lacks them. The back icon is hooked in onStart, so the content view must be
 * set by then. The soft keyboard helpers discard any exception rather than let it reach the
 * caller.
 */
package app.locker.common.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.locker.common.R
import com.gyf.immersionbar.ImmersionBar
import app.locker.util.package__2

open class BaseActivity : AppCompatActivity() {
    fun setTitleText(@StringRes ids: Int) {
        findViewById<TextView>(R.id.title_bar_name)?.let {
            it.text = getString(ids)
        }
    }

    /**
     * A null ids clears the text to an empty string; the call returns the TextView, or null when
     * the layout has none.
     */
    fun setMoreText(@StringRes ids: Int?) = findViewById<TextView>(R.id.title_bar_more_tv)?.apply {
        text = ids?.let { getString(ids) } ?: ""
    }

    fun setMoreIcon(@DrawableRes ids: Int?) = findViewById<ImageView>(R.id.title_bar_more)?.apply {
        // A null ids passes a null drawable, which removes the current icon image.
        setImageDrawable(ids?.let { ContextCompat.getDrawable(this@BaseActivity, ids) })
    }

    fun showToast(@StringRes ids: Int) {
        Toast.makeText(this, getString(ids), Toast.LENGTH_SHORT).show()
    }

    fun showSoftInput(view: View) {
        // runCatching swallows any exception thrown while showing the keyboard, and the safe cast
        // skips a service that is missing or of another type.
        runCatching {
            view.context.let { context ->
                (context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as? InputMethodManager)?.showSoftInput(view, 0)
            }
        }
    }

    fun hideSoftInput(view: View) {
        runCatching {
            view.context.let { context ->
                (context.getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window already exists when the bar styling is applied.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun onStart() {
        super.onStart()
        findViewById<ImageView>(R.id.title_bar_icon)?.setOnClickListener { onBackPressed() }
    }

    companion object {
        const val defaultFlag = 0
    }
}
