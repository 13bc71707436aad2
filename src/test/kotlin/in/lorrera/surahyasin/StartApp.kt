/*
 * Takes the same route as splashShowsStartAfterOneSecondAndStartOpensHome, but with native
 * graphics so drawing yields real pixels, and captures each screen once it is reached.
 */
package `in`.lorrera.surahyasin

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric, its host here (see README): the launcher, Start, the home
 * screen, saving a PNG of each screen under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val splash = launch()
        // One second is when the start button appears, so the splash is captured showing it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        save(splash, "1-splash")
        splash.findViewById<View>(R.id.startBtn).performClick()
        save(open(splash, MainActivity::class.java), "2-home")
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        // EXACTLY specs fix the capture at 1080 by 1920 whatever the emulated display; layout then
        // places the tree in that box before it is drawn into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality 100 is ignored; use closes the stream even if compress
        // throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
