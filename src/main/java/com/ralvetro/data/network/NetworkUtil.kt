/*
 * Gathers shared network helpers and process-wide state in one object. It holds a registry of
 * reload URLs with an optional one-shot smart-bill flag, plus cookie and rating-popup holders,
 * connectivity checks, a Jackson converter for Retrofit and the XML body for card requests.
 * addReloadUrlList fills reloadUrls and the flag set, then fires onReloadUrlsAdded, so a listener
 * must be set before URLs arrive to hear about them. The connectivity helpers all read
 * ConnectivityManager.activeNetworkInfo, and isCellular, isWifi and hasInternetOrCellular build on
 * getNetworkType and isNetworkAvailable. Returned strings use "?" for unknown and "-" for
 * disconnected.
 */
package com.ralvetro.data.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.ralvetro.data.model.base.BaseRatingPopupDto
import com.ralvetro.data.model.card.CardCategory
import com.ralvetro.data.model.creditcard.CreditCard
import com.sysabex.analytics.TLogger

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import retrofit2.converter.jackson.JacksonConverterFactory

object NetworkUtil {
    var ratingPopupDto: BaseRatingPopupDto? = null
    /**
     * Maps each reload URL to its card categories. It is a concurrent map, so it can be read and
     * written from different threads, while the flag set below is a plain mutable set.
     */
    val reloadUrls: ConcurrentHashMap<String, ArrayList<CardCategory>> =
        ConcurrentHashMap<String, ArrayList<CardCategory>>()
    /**
     * Holds the URLs whose next consumeSmartBillFlag call returns true. Each flag is removed the
     * first time it is consumed.
     */
    private val reloadUrlsWithSmartBillFlag = mutableSetOf<String>()
    val isShowAppRatingPopup = MutableLiveData<Boolean>()

    val cookies = mutableMapOf<String, String>()
    /**
     * Invoked once per non-empty addReloadUrlList call, after every URL of that list is stored.
     * While it is null, nobody is notified.
     */
    var onReloadUrlsAdded: (() -> Unit)? = null

    /**
     * For example, addReloadUrlList(listOf("a", "b"), true) gives both URLs an empty category
     * list, flags both and invokes the callback once. An empty list changes nothing and invokes
     * nothing.
     */
    fun addReloadUrlList(reloadList: List<String>, withSmartBillFlag: Boolean = false) {
        reloadList.forEach(::addNewReloadUrl)
        // A false flag never clears an earlier one, so a URL flagged before stays flagged until it
        // is consumed.
        if (withSmartBillFlag) reloadUrlsWithSmartBillFlag.addAll(reloadList)
        if (reloadList.isNotEmpty()) {
            onReloadUrlsAdded?.invoke()
        }
    }

    fun consumeSmartBillFlag(url: String): Boolean {
        // Set.remove returns whether the URL was present, so checking and clearing happen in one
        // step. The first call after flagging gives true, and the next gives false.
        return reloadUrlsWithSmartBillFlag.remove(url)
    }

    private fun addNewReloadUrl(reloadUrl: String) {
        if (reloadUrls.contains(reloadUrl)) reloadUrls.remove(reloadUrl)
        // The assignment always stores a fresh empty list, so re-adding a known URL discards the
        // categories collected for it before.
        reloadUrls[reloadUrl] = arrayListOf()
    }

    /**
     * Returns "?" for a null context, or when getting the service or reading the name throws (a
     * failed cast included). Otherwise it returns the operator name as TelephonyManager reports
     * it.
     */
    fun getNetworkOperatorName(context: Context?): String {
        var str: String
        if (context != null) {
            try {
                str = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
            } catch (th: Throwable) {
                str = "?"
            }
        } else {
            str = "?"
        }
        return str
    }

    /**
     * Return connection type: WIFI, CELLULAR, "-" when not connected, "?" otherwise
     *
     * @param context Context
     * @return the connection type
     */
    @SuppressLint("MissingPermission")
    fun getNetworkType(context: Context?): String {
        if (context == null) {
            return "?"
        }
        val networkInfo =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A missing active network and one that reports not connected both count as disconnected.
        if (networkInfo == null || !networkInfo.isConnected) {
            return "-"
        }
        if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
            return "WIFI"
        }
        if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
            // Only the listed mobile subtypes count as CELLULAR. NETWORK_TYPE_UNKNOWN and any
            // unlisted subtype yield "?", as do network types other than WIFI and MOBILE.
            when (networkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> return "?"
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> return "CELLULAR"
                else -> return "?"
            }
        } else {
            return "?"
        }
    }

    /**
     * Compares against the exact strings that getNetworkType returns, so a mobile network with an
     * unlisted subtype is not cellular here.
     */
    fun isCellular(context: Context?) = "CELLULAR" == NetworkUtil.getNetworkType(context)

    fun isWifi(context: Context?) = NetworkUtil.getNetworkType(context) == "WIFI"

    fun getJacksonConverterFactory(): JacksonConverterFactory {
        val jacksonObjectMapper = ObjectMapper()
        jacksonObjectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        jacksonObjectMapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, false)
        jacksonObjectMapper.configure(
            DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE,
            true
        )
        jacksonObjectMapper.registerModule(KotlinModule.Builder().build())
        return JacksonConverterFactory.create(jacksonObjectMapper)
    }

    /**
     * Spaces are stripped from the card number only, so "4111 1111" becomes "41111111". The
     * cardholder name passes through escapeXml, which replaces & first so the entities it adds are
     * not escaped again: "A&B<C" becomes "A&amp;B&lt;C", and a null name becomes the text null.
     * CVC and expiry values are inserted as their toString form.
     */
    fun getOmccRequestBody(creditCard: CreditCard) =
                "<?xml version=\"1.0\"?><ccRequest><ccNo>${creditCard.ccNo.replace(
                    " ", ""
                )}</ccNo>" +
                        "<cvcNo>${creditCard.cvcNo}</cvcNo>" +
                        "<ccAuthor>${escapeXml(creditCard.fullName)}</ccAuthor>" +
                        "<expDateMonth>${creditCard.expireMonth}</expDateMonth>" +
                        "<expDateYear>${creditCard.expireYear}</expDateYear></ccRequest>"

    // Escapes XML special characters so free text cannot alter the request structure
    private fun escapeXml(value: Any?): String =
        value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")

    /**
     * Returns true if device is connected and it is possible to communicate with the internet
     */
    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing ConnectivityManager gives false, and each of these cases is
        // logged.
        if (context == null) {
            TLogger.d("TUtil -  isNetworkAvailable context=NULL")
            return false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager == null) {
            TLogger.d("TUtil -  isNetworkAvailable connectivityManager=NULL")
            return false
        }
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        TLogger.d("TUtil -  isNetworkAvailable activeNetworkInfo $activeNetworkInfo")
        // Only an active network that reports connected gives true. Null info makes the comparison
        // null == true, so the result is false.
        return activeNetworkInfo?.isConnected == true
    }

    fun hasInternetOrCellular(context: Context?): Boolean {
        // Each check queries the active network on its own, so the result combines two separate
        // reads. A null context makes both false.
        return isNetworkAvailable(context) || isCellular(context)
    }
}
