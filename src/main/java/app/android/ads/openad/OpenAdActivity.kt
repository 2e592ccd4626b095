package app.android.ads.openad

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.android.ads.R
import com.gyf.immersionbar.ImmersionBar

class OpenAdActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .transparentNavigationBar()  //透明导航栏
            .init()
        setContentView(R.layout.activity_launcher)
        pendingCallback?.invoke(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingCallback = null
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        var pendingCallback: ((OpenAdActivity) -> Unit)? = null
    }
}
