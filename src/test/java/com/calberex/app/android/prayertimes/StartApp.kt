package com.calberex.app.android.prayertimes

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localserver.LocalServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): Robolectric is the host here, so this runner does the host's part.
 * It starts the local server stand-in, lets Robolectric create the real PrayertimesApplication from
 * the manifest, launches the launcher activity, follows each activity it starts, and prints what
 * the last screen shows and saves a screenshot. Optional: -Dstart.menu=<options menu item id name>
 * picks that item on the last screen and follows what it starts.
 * Not a test (its name matches no test pattern): mvn -B -ntp test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = LocalServer.start(0)
        System.setProperty("prayertimes.server", server.url())
        var activity: Activity = Robolectric.buildActivity(BootActivity::class.java).setup().get()
        println("started ${activity.javaClass.name}")
        activity = follow(activity)
        System.getProperty("start.menu")?.let { name ->
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            println("menu item $name")
            shadowOf(activity).clickMenuItem(id)
            activity = follow(activity)
        }
        show(activity)
        server.stop()
    }

    private fun follow(from: Activity): Activity {
        var activity = from
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().visible().get()
            println("started ${type.name}")
        }
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("== screen: ${activity.title}")
        val root = activity.window.decorView
        texts(root)
        shadowOf(activity).optionsMenu?.let { menu ->
            for (i in 0 until menu.size()) println("menu: ${menu.getItem(i).title}")
        }
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png")
            file.parentFile.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("no screenshot: $e")
        }
    }

    private fun texts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("text: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
