package com.ralranex.uangsaku

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.ralranex.uangsaku.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Launcher, not a test (kept out of `mvn test`): Robolectric is the host that starts the app from SplashActivity
 * against the API at -Duangsaku.api.url, plays what a person does (-Dsteps, separated by ';':
 * `type:<view id>=<text>`, `click:<view id>`, `tap:<text shown>`, `scroll:<text shown>`, `nav:<drawer item id>`, `back`; or one a line from -Dinput), and writes
 * what the screen shows to target/screen.png and target/screen.txt. The screen is a phone's, 1080x1920 px.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private lateinit var activity: Activity

    @Test
    fun launch() {
        System.setProperty("java.vm.name", "Dalvik")
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        System.getProperty("steps", "").split(';').forEach { play(it) }
        write()
        // -Dinput=<fifo>: a person types one step a line into it ("quit" ends), and sees the screen after each.
        System.getProperty("input")?.let { input ->
            while (true) {
                val steps = File(input).readLines()
                if ("quit" in steps) break
                steps.forEach { play(it) }
                write()
            }
        }
    }

    private fun play(step: String) {
        if (step.isBlank()) return
        val (verb, arg) = (step.trim().split(':', limit = 2) + "").let { it[0] to it[1] }
        when (verb) {
            "type" -> view<EditText>(arg.substringBefore('=')).setText(arg.substringAfter('='))
            "click" -> view<View>(arg).performClick()
            "tap" -> generateSequence(shown(arg) as View?) { it.parent as? View }.first { it.isClickable }.performClick()
            // the nearest view holding the text that scrolls vertically goes down by half a screen (it stops at its end)
            "scroll" -> generateSequence(shown(arg).parent as? View) { it.parent as? View }
                .firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) }
                ?.scrollBy(0, activity.resources.displayMetrics.heightPixels / 2) ?: println("nothing scrolls at $arg")
            "nav" -> view<NavigationView>("nav_view").menu.performIdentifierAction(id(arg), 0)
            "back" -> activity.onBackPressed()
            else -> println("unknown step $step")
        }
        settle()
    }

    private fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    /** The dialog this activity shows on top, if any. */
    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    }

    /** The shown view (dialog first) whose text is the given one, e.g. a row of a list. */
    private fun shown(text: String): TextView {
        val found = mutableListOf<TextView>()
        fun find(v: View) {
            if (v is TextView && v.isShown && v.getGlobalVisibleRect(Rect()) && v.text.toString() == text) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        dialog()?.let { find(it.window!!.decorView) }
        find(activity.window.decorView)
        return found.firstOrNull() ?: error("no text $text on ${activity.javaClass.simpleName}")
    }

    private fun <T : View> view(name: String): T =
        (dialog()?.findViewById(id(name))
            ?: activity.findViewById<T>(id(name))) ?: error("no view $name on ${activity.javaClass.simpleName}")

    /** Lets the app run for a few seconds of its clock, following each activity it starts. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            val next = shadowOf(activity.application).nextStartedActivity
            if (next != null) {
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(type, next).setup().get()
            }
        }
    }

    private fun write() {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf("[${activity.javaClass.simpleName}]")
        collect(root, texts)
        dialog()?.let { texts += "[dialog]"; collect(it.window!!.decorView, texts) }
        ShadowToast.getTextOfLatestToast()?.let { texts += "[toast] $it" }
        ShadowToast.reset()
        File("target/screen.txt").writeText(texts.joinToString("\n") + "\n")
        println(texts.joinToString("\n"))
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }
}
