package app.locker.android.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android does under Robolectric: the Application's onCreate (Robolectric runs it
 * from the manifest), then the manifest's launcher activity; runs the main looper and follows each
 * activity that the one in front starts, until none is started. Used by the start command
 * (StartMain) and the tests.
 */
object AppStart {
    class Screen(val activity: Activity?, val texts: List<String>, val path: List<String>)

    fun run(idle: Duration = Duration.ofSeconds(9), maxSteps: Int = 12): Screen {
        val app = RuntimeEnvironment.getApplication()
        return follow(app.packageManager.getLaunchIntentForPackage(app.packageName), idle, maxSteps)
    }

    /** Starts the activity of [first], then each activity that the one in front starts. */
    fun follow(first: Intent?, idle: Duration = Duration.ofSeconds(9), maxSteps: Int = 12): Screen {
        val app = RuntimeEnvironment.getApplication()
        val path = ArrayList<String>()
        var intent: Intent? = first
        var front: Activity? = null
        var steps = 0
        while (intent != null && steps++ < maxSteps) {
            val name = intent.component!!.className
            val cls = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                path.add("$name (not in the build yet)")
                break
            }
            path.add(cls.simpleName)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            if (!activity.isFinishing || front == null) front = activity
            intent = waitForNextActivity(app, idle)
        }
        return Screen(front, front?.let { visibleTexts(it.window.decorView) } ?: emptyList(), path)
    }

    /**
     * Runs the main looper, its clock [step] on each round, while the app's background work goes on
     * in real time (its coroutines' delays run on worker threads), until [done] holds or [wait] has
     * passed; says whether it held.
     */
    fun waitFor(wait: Duration = Duration.ofSeconds(10), step: Duration = Duration.ZERO, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + wait.toMillis()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return true
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
    }

    /** Waits, the clock half a second a round, until an activity is started or [wait] has passed. */
    private fun waitForNextActivity(app: android.app.Application, wait: Duration): Intent? {
        var next: Intent? = null
        waitFor(wait, Duration.ofMillis(500)) {
            next = shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            next != null
        }
        return next
    }

    fun visibleTexts(view: View): List<String> {
        val out = ArrayList<String>()
        if (!view.isShown) return out
        if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(visibleTexts(view.getChildAt(i)))
        return out
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
