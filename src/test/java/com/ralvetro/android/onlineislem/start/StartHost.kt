package com.ralvetro.android.onlineislem.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.backend.BackendServer
import com.ralvetro.data.CConstants
import com.sysabex.dssgate.server.DGAuthServer
import java.io.Closeable
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a start, for the launcher and the start test. The backend stand-in (answering
 * from [dataDir]) and the sign-in stand-in run on 127.0.0.1 and the settings point at them; create
 * it before Robolectric creates the application (in @BeforeClass), as the settings are read when
 * the app's network constants are first used. Robolectric creates the application that the manifest
 * names; [launch] starts the activity that the manifest names MAIN/LAUNCHER, as a phone's launcher
 * does, and [run] starts in turn each activity that a screen starts, handing a finished screen's
 * result back to the one that asked for it.
 */
class StartHost(dataDir: File) : Closeable {
    val backend = BackendServer(dataDir, 0)
    val signIn = DGAuthServer()

    /** The screens started so far, the launcher activity first. */
    val screens = mutableListOf<Activity>()
    private val waitingForResult = mutableMapOf<Activity, Pair<Activity, Int>>()

    init {
        System.setProperty(CConstants.BACKEND_URL, backend.baseUrl)
        System.setProperty("dssgate.test.url", signIn.baseUrl)
    }

    /** Starts the launcher activity; the permissions that the start asks for count as answered yes. */
    fun launch(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val intent = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) { "no MAIN/LAUNCHER activity in the manifest" }
        return start(intent)
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { screens += it }
    }

    /** Runs the main looper until [done] or [millis] have passed, starting what the screens start. */
    fun run(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            while (true) {
                val caller = top()
                val asked = shadowOf(caller).nextStartedActivityForResult ?: break
                if (asked.intent.component == null) {
                    println("not started (no component): ${asked.intent}")
                    continue
                }
                val next = start(asked.intent)
                if (asked.requestCode >= 0) waitingForResult[next] = caller to asked.requestCode
            }
            for ((next, caller) in waitingForResult.entries.toList()) {
                if (!next.isFinishing) continue
                waitingForResult.remove(next)
                shadowOf(caller.first).receiveResult(next.intent, shadowOf(next).resultCode, shadowOf(next).resultIntent)
            }
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen in front: the last started one that is not finishing. */
    fun top(): Activity = screens.lastOrNull { !it.isFinishing } ?: screens.last()

    /** The texts that [activity] shows, views' and Compose's, in drawing order. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Draws [activity]'s window into a PNG file (Robolectric's native graphics draw it). */
    fun png(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        System.clearProperty(CConstants.BACKEND_URL)
        System.clearProperty("dssgate.test.url")
        backend.close()
        signIn.close()
    }
}
