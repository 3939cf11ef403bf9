/*
 * Launches the app through the package's launcher intent, checks that the application is MyApp and
 * the first screen is LoginActivity, and checks that the login label is among the screen's visible
 * texts. Under native graphics it also draws the decor view into a bitmap and writes it out as a
 * PNG.
 */
package com.dorrivik.sysxrecycler

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivik.sysxrecycler.ui.login.LoginActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program starts as its host starts it: the manifest's launcher activity, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {
    @Test
    fun startsAtTheLoginScreen() {
        // The `!!` throws a NullPointerException if the manifest marks no activity as the
        // launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = open(launch)
        assertTrue(app is MyApp)
        assertTrue(activity is LoginActivity)
        val texts = texts(activity.window.decorView)
        println("[app] ${launch.component!!.flattenToShortString()} shows: $texts")
        assertTrue(texts.contains("登录"))
        // the start command runs in NATIVE graphics mode (x86_64), where a screenshot shows the screen
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val decor = activity.window.decorView
            // createBitmap rejects a zero width or height, so the decor must already be laid out
            // when this runs.
            val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bmp))
            val png = File("target/screen.png")
            png.parentFile.mkdirs()
            png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[app] screenshot ${decor.width}x${decor.height}: $png")
        }
    }

    /**
     * Collects texts depth first in child order and skips hidden subtrees; a TextView with empty
     * text gives its hint instead, or nothing when it has no hint.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text.toString().ifEmpty { v.hint?.toString() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
