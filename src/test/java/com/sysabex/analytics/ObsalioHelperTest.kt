/*
 * Runs ObsalioHelper and ObsalioPushObjectHelper against a JDK HttpServer on a free loopback port,
 * and setUp points the Obsalio SDK at it. The server records every request body and answers with
 * whatever status and body the test last set, so a test switches the reply by writing status and
 * answer. sentEvents parses the recorded bodies back into events. await polls while idling the
 * main looper, because the SDK's work completes asynchronously.
 */
package com.sysabex.analytics

import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.obsalio.Obsalio
import com.obsalio.ObsalioConfiguration
import com.sun.net.httpserver.HttpServer
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.analytics.obsalio.ObsalioPushObjectHelper
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObsalioHelperTest {
    /**
     * These are written on the server's thread and read on the test thread, hence the
     * copy-on-write list and the volatile fields.
     */
    private val bodies = CopyOnWriteArrayList<String>()
    @Volatile private var status = 200
    @Volatile private var answer = "{}"
    /**
     * Port 0 picks a free port, and the context at "/" catches every path.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString())
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        Obsalio.init(ObsalioConfiguration.Builder().apiKey("test-key").build(app))
        Obsalio.setBaseUrl("http://127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun setBatteryLevel(level: Int) {
        // The sticky battery broadcast is what a later read of the battery level finds.
        @Suppress("DEPRECATION")
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level))
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Gives up after 30 seconds without failing, leaving the assertions that follow to report
        // what is missing.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun sentEvents() = bodies.flatMap { body ->
        JsonParser.parseString(body).asJsonObject.getAsJsonArray("evs")?.map { it.asJsonObject } ?: emptyList()
    }

    @Test
    fun lowBatteryBandReachesObsalioOnlyWhileActiveAndBelowTheThreshold() {
        // Three sends follow: inactive at 35, active at 80, and active at 35. Only the last may
        // produce an event.
        setBatteryLevel(35)
        ObsalioHelper.setObsalioActive(false)
        ObsalioHelper.sendLowBatteryEvent(app)
        ObsalioHelper.setObsalioActive(true)
        setBatteryLevel(80)
        ObsalioHelper.sendLowBatteryEvent(app)
        setBatteryLevel(35)
        ObsalioHelper.sendLowBatteryEvent(app)

        await { sentEvents().isNotEmpty() }
        // Waits a little longer after the first event, so that single below would catch any extra
        // one.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        val event = sentEvents().single()
        assertEquals("mjr", event.get("code").asString)
        assertEquals("true", event.get("ee").asString)
        assertTrue(listOf("ea", "eb", "ef", "eg", "eh").all { event.get(it).asString.isEmpty() })
    }

    @Test
    fun unreadBadgeCountsTheUnreadInboxPageAndNoneWhenTheFetchFails() {
        val badges = CopyOnWriteArrayList<String>()
        answer = "{\"list\":[{},{}]}"
        // The two lambdas are the empty and full callbacks. Each tags its output, so the order of
        // calls can be checked.
        ObsalioPushObjectHelper.getObsalioUnreadPushCountForMain(20, { badges.add("empty $it") }, { badges.add("full $it") })
        await { badges.isNotEmpty() }
        assertEquals(2, JsonParser.parseString(bodies.single()).asJsonObject.get("st").asInt)

        // A 503 makes the fetch fail. The empty callback then gets 0, and the stored unread count
        // is reset to 0.
        status = 503
        ObsalioPushObjectHelper.getObsalioUnreadPushCountForMain(20, { badges.add("empty $it") }, { badges.add("full $it") })
        await { badges.size == 2 }
        assertEquals(listOf("full 2", "empty 0"), badges)
        assertEquals(0, ObsalioPushObjectHelper.getUnReadPushCount())
    }
}
