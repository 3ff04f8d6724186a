/*
 * Runs RequestHelper's offer flow against a JDK HttpServer that serves three /rbm endpoints and
 * keeps the last JSON body posted to each. setUp initializes RbmShineSession with the server URL
 * and starts a ShineActivity. The tests then call getOffers and pump the main looper until the
 * feedback request arrives. With the feedback flag on, the first offer is shown in a
 * DefaultOfferDialogFragment and reported as shown, and accepting it posts infoForOffer. With the
 * flag off, feedback reports status false and no fragment is added.
 */
package com.sysabex.rbmshine

import android.os.Looper
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.sysabex.rbmshine.dialog.DefaultOfferDialogFragment
import com.sysabex.rbmshine.network.request.RequestHelper
import com.sysabex.rbmshine.util.CustomerType
import com.sysabex.rbmshine.util.LayoutType
import com.sysabex.rbmshine.util.PaymentType
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class RequestHelperTest {
    /**
     * Keyed by endpoint name. A later request to the same endpoint overwrites the earlier body, so
     * each entry holds the latest one.
     */
    private val requests = ConcurrentHashMap<String, JSONObject>()
    private lateinit var server: HttpServer
    private lateinit var activity: ShineActivity

    /**
     * A single offer: its campaignRequestId and detailId 11 must come back in the feedback
     * request, and OFFER_NAME is the text expected in the dialog's name view.
     */
    private val offers = """{"results":[{"campaignRequestId":"c-7","contextKey":"k","detailId":11,"deliveryNodeId":3,
        "channelParameters":{"OFFER_NAME":"Double data","MESSAGE_TEXT":"10 GB more","BUTTON_1_TEXT":"Take","BUTTON_2_TEXT":"No"}}]}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for (path in listOf("getOffers", "feedback", "infoForOffer")) {
            server.createContext("/rbm/$path") { exchange ->
                requests[path] = JSONObject(exchange.requestBody.readBytes().decodeToString())
                // getOffers receives the offer list, while the other two endpoints answer with a
                // bare success flag.
                val body = (if (path == "getOffers") offers else """{"isSuccess":true}""").toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
        }
        server.start()
        // The base URL ends in /rbm, matching the contexts registered above.
        RbmShineSession.init("http://127.0.0.1:${server.address.port}/rbm", "cust-1", "sess-1", "app",
            PaymentType.BOTH, CustomerType.BOTH, LayoutType.DEFAULT)
        val controller = Robolectric.buildActivity(ShineActivity::class.java)
        // The theme is set before setup so that AppCompat views in the activity can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
    }

    @After
    fun tearDown() {
        // feedbackFlag is global session state. Resetting it to 1 stops the second test's 0 from
        // leaking into later tests.
        RbmShineSession.feedbackFlag = 1
        server.stop(0)
    }

    /**
     * Robolectric runs work queued on the main looper only when it is idled, so waiting without
     * idling would leave posted callbacks unrun. The loop stops after thirty seconds, and the
     * final idle runs anything queued by the last response.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun getOffersShowsTheFirstOfferAndFeedsBackThatItWasShown() {
        RequestHelper.getOffers("home")
        // The feedback request marks the point where the offer has been handled.
        idleUntil { requests.containsKey("feedback") }

        val asked = requests["getOffers"]!!
        assertEquals("cust-1", asked.getString("customerId"))
        assertEquals("sess-1", asked.getJSONObject("namedParameters").getString("session_Id"))
        // The screen name given to getOffers travels as the url named parameter.
        assertEquals("home", asked.getJSONObject("namedParameters").getString("url"))
        val feedback = requests["feedback"]!!
        assertTrue(feedback.getBoolean("status"))
        assertEquals("c-7", feedback.getString("campaignRequestId"))
        assertEquals(11, feedback.getInt("detailId"))

        // The cast fails if no fragment has that tag, or if a fragment of another type has it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("OfferDialogFragment") as DefaultOfferDialogFragment
        val view = dialog.requireView()
        assertEquals("Double data", view.findViewById<TextView>(R.id.textViewOfferName)!!.text.toString())
        // Pressing accept on the dialog should post infoForOffer with feedBack true.
        view.findViewById<TextView>(R.id.buttonOfferAccept)!!.performClick()
        idleUntil { requests.containsKey("infoForOffer") }
        assertTrue(requests["infoForOffer"]!!.getBoolean("feedBack"))
    }

    @Test
    fun withFeedbackFlagOffTheOfferIsNotShownAndFeedbackSaysSo() {
        RbmShineSession.feedbackFlag = 0
        RequestHelper.getOffers("home")
        idleUntil { requests.containsKey("feedback") }

        assertFalse(requests["feedback"]!!.getBoolean("status"))
        // With the flag off, no fragment at all was added to the activity.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
