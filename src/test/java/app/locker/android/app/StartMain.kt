package app.locker.android.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app as a new user would, prints the screen it reaches
 * (activity and visible texts) and writes its screenshot to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {
    @Test
    fun start() {
        val screen = AppStart.run()
        println("START path: " + screen.path.joinToString(" -> "))
        val activity = screen.activity
        if (activity == null) {
            println("START no activity was started")
            return
        }
        println("START screen: " + activity.javaClass.name + if (activity.isFinishing) " (finishing)" else "")
        println("START texts: " + screen.texts)
        val file = File(System.getProperty("start.screenshot", "target/start/screen.png"))
        AppStart.screenshot(activity, file)
        println("START screenshot: " + file.absolutePath)
    }
}
