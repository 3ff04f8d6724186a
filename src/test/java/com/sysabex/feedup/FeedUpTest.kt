/*
 * Runs FeedUp against a local com.sun HttpServer that answers application/find, user/list and
 * issue/add under /feedup. Building FeedUp sends the find request and, only if it succeeds,
 * fetches the user list. Most tests wait until both listed users have arrived before driving the
 * dialogs. Each handler records the last request body and Cookie header for its path. The first
 * two replies each set a FEEDUP_Session cookie, so the issue request shows which session was kept.
 * idleUntil alternates idling the main looper and sleeping because the replies come from other
 * threads.
 */
package com.sysabex.feedup

import android.os.Looper
import android.provider.MediaStore
import android.widget.AutoCompleteTextView
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.sun.net.httpserver.HttpServer
import com.sysabex.feedup.model.LanguageType
import com.sysabex.feedup.ui.AskIfABugDialogFragment
import com.sysabex.feedup.ui.EditDialogFragment
import com.sysabex.feedup.ui.GetFeedbackInternalDialogFragment
import com.sysabex.feedup.ui.InformationDialogFragment
import com.sysabex.feedup.view.EditText
import com.sysabex.feedup.view.TextView
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class FeedUpTest {
    /**
     * Keyed by the path after /feedup/. Each new request on a path replaces the earlier entry with
     * its own body and Cookie header.
     */
    private val requests = ConcurrentHashMap<String, Pair<String, String?>>()
    /**
     * A var so a test can change the find reply before build(). Id 7 and mode INTERNAL drive the
     * assertions below.
     */
    private var findReply = """{"code":0,"message":"OK","object":{"id":7,"mode":"INTERNAL","bundleId":"app"}}"""
    private lateinit var server: HttpServer
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Android sets http.agent on every device; the JVM doesn't.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        // Port 0 lets the system pick a free port, which build() reads back through
        // server.address.port.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        fun answer(path: String, cookie: String?, body: () -> String) = server.createContext("/feedup/$path") { exchange ->
            requests[path] = exchange.requestBody.readBytes().decodeToString() to exchange.requestHeaders.getFirst("Cookie")
            // Only paths given a cookie send Set-Cookie; issue/add sends none.
            if (cookie != null) exchange.responseHeaders.add("Set-Cookie", cookie)
            val bytes = body().toByteArray()
            // The body length is sent up front, so the reply has a fixed length.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        answer("application/find", "FEEDUP_Session=first; Path=/") { findReply }
        answer("user/list", "FEEDUP_Session=second; Path=/") { """{"code":0,"object":[{"username":"ada","displayName":"Ada"},{"username":"bob","displayName":"Bob"}]}""" }
        answer("issue/add", null) { """{"code":0,"message":"OK","object":42}""" }
        server.start()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompat widgets need an AppCompat theme, and it must be set before setup inflates
        // anything.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
    }

    @After
    fun stop() = server.stop(0)

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Stops once the condition holds or after 30 seconds. It doesn't fail on timeout, so a
        // missed condition shows up in the next assertion. The last idle runs work posted after
        // the final check.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun build(): FeedUp {
        val builder = FeedUp.Builder().setContext(activity).setDomain("http://127.0.0.1:${server.address.port}/feedup")
        builder.setLanguage(LanguageType.TURKISH)
        return builder.build()
    }

    /**
     * Returns the first fragment of type T in the activity's fragment manager, or null when none
     * is shown.
     */
    private inline fun <reified T : DialogFragment> shown(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun screenshotFlowFilesTheIssueWithLogsDataAndSessionCookie() {
        val feedUp = build()
        idleUntil { feedUp.jiraPersonList.size == 2 }
        // The Turkish language setting goes out as "tr" in the find request body.
        assertEquals("tr", JSONObject(requests["application/find"]!!.first).getString("language"))
        FeedUp.onResume(activity, "HomeScreen")
        FeedUp.setData("msisdn", "5321234567")

        AskIfABugDialogFragment.newInstance(null).show(activity.supportFragmentManager, "ask")
        // The dialog's view exists only after its fragment transaction has run.
        idleUntil { shown<AskIfABugDialogFragment>()?.view != null }
        shown<AskIfABugDialogFragment>()!!.requireView().findViewById<Button>(R.id.buttonConfirm)!!.performClick()
        idleUntil { shown<EditDialogFragment>()?.view != null }
        shown<EditDialogFragment>()!!.requireView().findViewById<TextView>(R.id.textViewConfirm)!!.performClick()
        // The application is in internal mode, so the reply goes to the internal form.
        idleUntil { shown<GetFeedbackInternalDialogFragment>()?.view != null }
        val form = shown<GetFeedbackInternalDialogFragment>()!!.requireView()
        form.findViewById<EditText>(R.id.editTextSummary)!!.setText("Bill page")
        form.findViewById<EditText>(R.id.editTextDescription)!!.setText("Amount is wrong")
        // The text joins a listed user's display name and username with a dash; the issue must
        // carry only the username.
        form.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewAssignee)!!.setText("Ada-ada")
        form.findViewById<Button>(R.id.buttonConfirm)!!.performClick()
        idleUntil { shown<InformationDialogFragment>()?.view != null }

        // The find reply set FEEDUP_Session=first and user/list set second, so the issue request
        // must carry only the second.
        val (body, cookie) = requests["issue/add"]!!
        val issue = JSONObject(body)
        assertEquals("Bill page", issue.getString("summary"))
        assertEquals("ada", issue.getString("assignee"))
        // applicationId is the id 7 from the find reply, sent as a string.
        assertEquals("7", issue.getString("applicationId"))
        assertEquals("5321234567", issue.getJSONObject("customData").getString("msisdn"))
        // The first screen-log entry ends with the screen name passed to onResume.
        assertTrue(issue.getJSONArray("screenLog").getString(0).endsWith(" HomeScreen"))
        assertTrue(issue.getString("image").isNotEmpty())
        // A new FEEDUP_Session replaces the one kept before.
        assertEquals("FEEDUP_Session=second;", cookie)
        val info = shown<InformationDialogFragment>()!!.requireView().findViewById<TextView>(R.id.textViewDescription)!!
        // 42 is the object of the issue/add reply, and the information dialog must show it.
        assertTrue(info.text.contains("42"))
        // The form closes after a successful filing.
        assertNull(shown<GetFeedbackInternalDialogFragment>())
    }

    @Test
    fun unknownUserIsNotFiled() {
        val feedUp = build()
        idleUntil { feedUp.jiraPersonList.size == 2 }
        GetFeedbackInternalDialogFragment.newInstance(null).show(activity.supportFragmentManager, "form")
        idleUntil { shown<GetFeedbackInternalDialogFragment>()?.view != null }
        val form = shown<GetFeedbackInternalDialogFragment>()!!.requireView()
        form.findViewById<EditText>(R.id.editTextSummary)!!.setText("s")
        form.findViewById<EditText>(R.id.editTextDescription)!!.setText("d")
        // This name matches neither of the two listed users.
        form.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextViewAssignee)!!.setText("carol")
        form.findViewById<Button>(R.id.buttonConfirm)!!.performClick()
        // A fixed wait gives any request time to reach the server before the check that none
        // arrived.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(requests.containsKey("issue/add"))
        assertTrue(shown<GetFeedbackInternalDialogFragment>() != null)
    }

    @Test
    fun refusedLookupDisablesFeedUp() {
        // A nonzero code makes the lookup a refusal.
        findReply = """{"code":1,"message":"unknown application"}"""
        val feedUp = build()
        idleUntil { !feedUp.isEnabled }

        FeedUp.setData("msisdn", "5321234567")
        assertFalse(feedUp.isEnabled)
        // Once FeedUp is disabled, setData stores nothing.
        assertTrue(feedUp.dataMap.isEmpty())
        // The user list is fetched only after a successful lookup.
        assertFalse(requests.containsKey("user/list"))
    }

    @Test
    fun screenshotWatcherRunsFromFirstResumeUntilMatchingPause() {
        val feedUp = build()
        idleUntil { feedUp.jiraPersonList.size == 2 }
        // Counts the content observers registered on external image content.
        val observers = { shadowOf(activity.contentResolver).getContentObservers(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).size }

        FeedUp.onResume(activity, "A")
        FeedUp.onResume(activity, "A")
        // A second resume of the same activity adds no second observer.
        assertEquals(1, observers())
        FeedUp.onPause(activity)
        // One pause after two resumes keeps the observer; only the second pause removes it.
        assertEquals(1, observers())
        FeedUp.onPause(activity)
        assertEquals(0, observers())
    }
}
