package com.sysabex.analytics.insider

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelteno.insider.Insider
import com.sysabex.analytics.TLogger
import com.sysabex.analytics.util.Event
import com.sysabex.logtracking.GAEventTrackingUtil
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Custom events for Insider, and the deeplink of an opened Insider push.
 */
object InsiderEvents {
    private const val TAG = "InsiderEvents"

    /** Where Insider's smart recommendation cards are shown: the passage (shop) categories or home tab. */
    enum class SmartRecomOnWhere {
        PASSAGECATEGORIES,
        PASSAGEHOME
    }

    /**
     * Posted from Insider's callback when a push or in-app message carries a url.
     */
    val insiderPnDeeplink = MutableLiveData<Event<String>>()

    /** CMS switches read at start-up; they take effect through [initFeatures]. */
    var IS_DISABLE_INSIDER = false
    var IS_DISABLE_INSIDER_SMART_RECOM_CATEGORIES = false

    private var isInsiderEnabled = true

    /** Whether banner lists show their "2/5" position badge; off until a switch turns it on. */
    var IS_BANNER_POSITION_VISIBLE = false

    fun isBannerPositionVisible(): Boolean = IS_BANNER_POSITION_VISIBLE

    /** Applies the CMS switches once the page manager properties are loaded. */
    fun initFeatures() {
        isInsiderEnabled = !IS_DISABLE_INSIDER
    }

    fun sendEvent(eventName: String) = sendEvent(eventName, emptyMap())

    fun sendEvent(eventName: String, key: String, value: Any) = sendEvent(eventName, mapOf(key to value.toString()))

    fun sendEvent(eventName: String, parameters: Map<String, String>) {
        val json = Gson().toJson(parameters)
        TLogger.d(TAG, "$eventName $json")
        GAEventTrackingUtil.write(eventName, json)
        tagEvent(eventName, parameters)
    }

    /**
     * The GA event as an Insider "ga_event"; optional values are left out when null.
     */
    fun sendEventGAEvent(
        category: String,
        action: String,
        label: String,
        value: String? = null,
        screenName: String? = null,
        teasy: String? = null,
        nfcStatus: Boolean? = null
    ) {
        val parameters = linkedMapOf("event_category" to category, "event_action" to action, "event_label" to label)
        value?.let { parameters["event_value"] = it }
        screenName?.let { parameters["screen_name"] = it }
        teasy?.let { parameters["teasy_package"] = it }
        nfcStatus?.let { parameters["nfc_status"] = it.toString() }
        sendEvent("ga_event", parameters)
    }

    fun sendEventButtonClosed(buttonTitle: String?) {
        sendEvent("button_closed", mapOf("button_title" to buttonTitle.orEmpty()))
    }

    fun setSolAccount(isSolAccount: Boolean) {
        Insider.Instance.currentUser.setCustomAttributeWithString("is_sol_account", isSolAccount.toString())
    }

    /**
     * Insider's smart recommendation for a category: up to [count] products as a JSON array, read
     * off the main thread from the recommendation endpoint (the system property
     * "insider.recommendation.url", else this machine). The callback gets the array (empty on a
     * failure) and the failure's message, or null.
     */
    fun getSmartRecommendationWithProduct(category: String, count: Int, callback: (JSONArray, String?) -> Unit) {
        if (!isInsiderEnabled || IS_DISABLE_INSIDER_SMART_RECOM_CATEGORIES) return
        Thread {
            val result = try {
                val base = System.getProperty("insider.recommendation.url", "http://localhost:8080/insider/recommendation")
                val connection = URL("$base?category=${URLEncoder.encode(category, "UTF-8")}&limit=$count").openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 15000
                    connection.readTimeout = 15000
                    JSONArray(connection.inputStream.bufferedReader().use { it.readText() }) to null
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                TLogger.d(TAG, "smart recommendation failed: ${e.message}")
                JSONArray() to (e.message ?: e.javaClass.simpleName)
            }
            callback(result.first, result.second)
        }.start()
    }

    /**
     * The Insider library in this tree has no public call for custom events yet (its event list is
     * filled only by its own visit, cart and purchase calls), so the event reaches the logs above
     * and stops here.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun tagEvent(eventName: String, parameters: Map<String, String>) {
        if (!isInsiderEnabled) return
    }
}
