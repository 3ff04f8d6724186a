/*
 * Tests the session upload path end to end against a local HTTP server. A session is built through
 * the Insider API, ending the activity stores the payload in the INSIDER preferences and enqueues
 * unique work, and that work posts the payload to the URL set in a system property. The other two
 * tests seed the stored payload directly and run SessionPayloadWorker or SessionPayloadJobService
 * on their own. Every test reads uploads from the one queue the server handler fills, so a test
 * that expects no upload relies on no earlier body being left in it.
 */
package com.pelteno.insider

import android.app.Activity
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class InsiderSessionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Bodies posted to /session, in arrival order. The handler runs on the server's thread, so
     * tests wait with a timed poll instead of reading at once.
     */
    private val received = LinkedBlockingQueue<String>()
    private lateinit var server: HttpServer

    private fun prefs() = PreferenceHelper.getSharedPreferences(app, PreferenceFile.INSIDER.getName())

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back through server.address when
        // the session URL is built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/session") { exchange ->
            received += exchange.requestBody.readBytes().decodeToString()
            // A length of -1 sends the 200 with no response body.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        // Set after start so the bound port is known; this routes uploads to this server through
        // SessionSender's URL property.
        System.setProperty(SessionSender.SESSION_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/session")
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun endOfSessionStoresThePayloadAndTheWorkerUploadsIt() {
        // The synchronous executor makes enqueued work run on the calling thread once the test
        // driver releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        Insider.Instance.init(app, "partner")
        Insider.Instance.currentUser.login(InsiderIdentifiers().addCustomIdentifier("nprd", "42"))
        // Pausing and stopping this activity after the events ends the session, so the login and
        // the home page view make up the payload.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        Insider.Instance.visitHomePage()
        activity.pause().stop()

        val workManager = WorkManager.getInstance(app)
        // single() fails the test unless exactly one work item was enqueued under this unique
        // name.
        val work = workManager.getWorkInfosForUniqueWork("__session_payload_worker").get().single()
        // The work waits for an initial delay and for constraints; the driver marks both as met,
        // so it runs now on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run {
            setInitialDelayMet(work.id)
            setAllConstraintsMet(work.id)
        }

        // Events keep the order they were recorded in: the login first, then the home page view.
        val payload = JSONObject(received.poll(5, TimeUnit.SECONDS)!!)
        assertEquals("partner", payload.getString("partner_name"))
        val events = payload.getJSONArray("events")
        assertEquals("login", events.getJSONObject(0).getString("name"))
        assertEquals("42", events.getJSONObject(0).getJSONObject("params").getString("nprd"))
        assertEquals("home_page_view", events.getJSONObject(1).getString("name"))
        // After a successful upload the stored payload key is removed.
        assertFalse(prefs().contains(PreferenceKey.STORED_LATEST_SESSION_DATA.getKey()))
    }

    @Test
    fun workerDiscardsAStoredPayloadThatIsNotJson() {
        // commit writes synchronously, so the worker sees the value when it runs.
        prefs().edit().putString(PreferenceKey.STORED_LATEST_SESSION_DATA.getKey(), "{broken").commit()
        val worker = TestWorkerBuilder.from(app, SessionPayloadWorker::class.java, SynchronousExecutor()).build()

        // A payload that is not JSON still ends in success and is removed, and the 200 ms poll
        // checks that nothing was posted.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        assertFalse(prefs().contains(PreferenceKey.STORED_LATEST_SESSION_DATA.getKey()))
        assertNull(received.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun jobServiceSendsTheStoredPayload() {
        prefs().edit().putString(PreferenceKey.STORED_LATEST_SESSION_DATA.getKey(), """{"partner_name":"p"}""").commit()
        // onStartJob is called directly with null parameters, and the stored string reaches the
        // server as it is.
        Robolectric.setupService(SessionPayloadJobService::class.java).onStartJob(null)

        assertEquals("p", JSONObject(received.poll(5, TimeUnit.SECONDS)!!).getString("partner_name"))
    }
}
