/*
 * Runs the bug reporter against an in-process HttpServer serving the tracker's REST paths under
 * /jira/, whose address is given to the reporter through the BASE_URL_PROPERTY system property.
 * Each handler records the request body plus the Cookie header under its path and answers with a
 * fixed code and body; the session handler answers 401 when acceptLogin is false. A reporter logs
 * in when built and, after a successful login, loads project metadata and assignable users, so
 * tests wait with idleUntil, which drains the main looper while those requests run. The tests
 * cover filing an issue, a refused login, setData with no reporter, and external feedback without
 * the default assignee.
 */
package com.sysabex.tbug

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.sun.net.httpserver.HttpServer
import com.sysabex.tbug.model.TBugReporter
import com.sysabex.tbug.network.NetworkManagerOkHttpImpl
import com.sysabex.tbug.ui.GetFeedbackExternalDialogFragment
import com.sysabex.tbug.ui.InformationDialogFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
class TBugReporterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keyed by path, so a repeated call keeps only its latest body.
     */
    private val requests = ConcurrentHashMap<String, String>()
    /**
     * Read on each request, so a test can change the replies before building the reporter.
     */
    private var acceptLogin = true
    private var users = """[{"name":"tracker","displayName":"tracker"}]"""
    private lateinit var server: HttpServer

    @Before
    fun startTracker() {
        // Port 0 lets the system pick a free port, read back when the base URL is set.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The cookie is appended after a marker line so tests can cut it off to parse the JSON
        // body, or check which session a request carried.
        fun answer(path: String, code: Int, body: () -> String) = server.createContext("/jira/$path") { exchange ->
            requests[path] = exchange.requestBody.readBytes().decodeToString() + "\ncookie=" + exchange.requestHeaders.getFirst("Cookie")
            val bytes = body().toByteArray()
            // Only the session path switches to 401; the others keep their given code.
            exchange.sendResponseHeaders(if (path.endsWith("session") && !acceptLogin) 401 else code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        answer("rest/auth/1/session", 200) { if (acceptLogin) """{"session":{"name":"JSESSIONID","value":"s1"}}""" else """{"errorMessages":["Login failed"]}""" }
        answer("rest/api/2/issue/createmeta", 200) { """{"projects":[{"id":"10000","key":"TB"}]}""" }
        answer("rest/api/2/user/assignable/multiProjectSearch", 200) { users }
        answer("rest/api/2/issue", 201) { """{"id":"1","key":"TB-1"}""" }
        answer("rest/api/2/issue/TB-1/attachments", 200) { "[]" }
        server.start()
        // Set after start so the bound port is known.
        System.setProperty(NetworkManagerOkHttpImpl.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/jira/")
    }

    @After
    fun stopTracker() = server.stop(0)

    private fun idleUntil(condition: () -> Boolean) {
        // Gives up after 30 seconds instead of hanging, then idles once more so work posted by the
        // last responses runs.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun build() = TBugReporter.TBugReporterBuilder().setContext(app).setJiraProjectKeys("TB")
        .setMode(TBugReporter.Mode.EXTERNAL).build()

    @Test
    fun createJiraFilesTheIssueWithScreenshotAndDescription() {
        val reporter = build()
        // Waits until users and project metadata have loaded before reporting.
        idleUntil { reporter.jiraPersonList != null && requests.containsKey("rest/api/2/issue/createmeta") }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        // onResume records the screen name, which the issue description is expected to contain.
        TBugReporter.onResume(activity, "HomeActivity")
        TBugReporter.setData("active_msisdn", "5321234567")

        TBugReporter.createJira(activity)
        // The information dialog appearing marks the end of the filing, so the recorded requests
        // are complete.
        idleUntil { activity.supportFragmentManager.fragments.any { it is InformationDialogFragment } }

        // The body before the cookie marker is the issue JSON.
        val issue = JSONObject(requests["rest/api/2/issue"]!!.substringBefore("\ncookie=")).getJSONObject("fields")
        assertEquals("10000", issue.getJSONObject("project").getString("id"))
        // The only assignable user returned is expected as the assignee.
        assertEquals("tracker", issue.getJSONObject("assignee").getString("name"))
        assertEquals("25", issue.getJSONObject("issuetype").getString("id"))
        assertTrue(issue.getString("description").contains("--> active_msisdn : 5321234567"))
        assertTrue(issue.getString("description").contains("HomeActivity"))
        // The issue request carries the session from the login reply as a JSESSIONID cookie.
        assertTrue(requests["rest/api/2/issue"]!!.endsWith("cookie=JSESSIONID=s1"))
        // The screenshot upload is expected to be named with a TBUG_ prefix.
        assertTrue(requests["rest/api/2/issue/TB-1/attachments"]!!.contains("filename=\"TBUG_"))
    }

    @Test
    fun refusedLoginLoadsNeitherMetadataNorUsers() {
        acceptLogin = false
        val reporter = build()
        idleUntil { requests.containsKey("rest/auth/1/session") }
        // The extra wait lets any request that would follow a login arrive before the check that
        // only the session path was hit.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(reporter.jiraPersonList)
        assertTrue(requests.keys == setOf("rest/auth/1/session"))
    }

    @Test(expected = IllegalStateException::class)
    fun setDataBeforeBuildIsRefused() {
        // Clears the static tBugReporter field by reflection so setData runs with no reporter,
        // which the test expects to throw IllegalStateException.
        val field = TBugReporter::class.java.getDeclaredField("tBugReporter").apply { isAccessible = true }
        field.set(null, null)
        TBugReporter.setData("key", "value")
    }

    @Test
    fun externalFeedbackWithoutTheDefaultPersonStillBuildsTheIssue() {
        // The only assignable user is not the default one the first test expects.
        users = """[{"name":"ayse","displayName":"Ayşe"}]"""
        val reporter = build()
        // projectId is read inside runCatching, so the wait goes on while reading it throws.
        idleUntil { reporter.jiraPersonList != null && runCatching { reporter.projectId }.isSuccess }
        // The fields must still be built with a null argument and without the default assignee.
        assertNotNull(GetFeedbackExternalDialogFragment.newInstance(null).createDefaultJiraFields())
    }
}
