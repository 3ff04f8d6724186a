/*
 * Rewrites outgoing HTTP requests and, in some cases, answers them locally with a synthetic empty
 * JSON response instead of calling the network. The single intercept pass works in this order.
 * First it checks the session timeout, then requires cookies, then rewrites the URL depending on
 * whether accounts exist and which one is active, and finally blocks URLs on the stored forbidden
 * list. The stored last-request time in prefs is shared state and is updated on every call, so
 * each request resets the session clock.
 */
package com.ralvetro.data.network.interceptor

import android.text.TextUtils
import com.ralvetro.core.extension.minuteOfTime
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.util.CookieUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.util.Date
import javax.inject.Inject

class TRequestInterceptor @Inject constructor(
    private val prefs: Prefs
) : Interceptor {

    private val forbiddenURLKey = "config.do.forbidden.urls"

    /**
     * Conditions that test `url` see the URL as it arrived, while the final content-v1 and
     * forbidden checks test `request.url` after any suffix or query rewriting.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.toString()
        val cookies = CookieUtil.cookiesAsString
        val lastRequestTime: Date? = prefs.getLastRequestTime()
        val currentTime = Date()
        // This runs before every other check and always stores the current time as the last
        // request time, even when the request is later rejected for missing cookies or a forbidden
        // URL.
        val hasSessionTimeout: Boolean = isSessionTimeOut(lastRequestTime,currentTime)
        if (hasSessionTimeout) {
            val lastBackgroundTime: Date? = prefs.getLastBackgroundTime()
            val backendSessionTimeout = prefs.getBackendSessionTimeout()
            // Null when no background time is stored; the result is only placed in the message
            // below and does not affect the outcome.
            val timeDiffOnBackground: Boolean? = lastBackgroundTime?.let { lb ->
                TDateUtil.isSessionTimeOutSinceAppStayedOnBackgroundTooLong(
                    lb,
                    backendSessionTimeout
                )
            }
            // Returned without calling `chain.proceed`, so nothing reaches the server; the message
            // carries timing details and the body is an empty JSON object.
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
                .code(813)
                .message(
                    "url : " + url +
                            " \nRedisSessionDiff : " + (currentTime.minuteOfTime - lastRequestTime?.minuteOfTime
                        .orZero()) + " minutes" +
                            " \nnow.minuteOfTime : " + currentTime.minuteOfTime +
                            " \nlastRequestTime?.minuteOfTime : " + lastRequestTime?.minuteOfTime +
                            " \nCurrent time : $currentTime" +
                            " \nlastRequestTime : $lastRequestTime" +
                            " \nlastBackgroundTime : $lastBackgroundTime" +
                            " \ntimeDiffOnBackground : ${timeDiffOnBackground}" +
                            " \n"
                )
                .request(chain.request())
                .build()
        }
        // Missing cookies are tolerated only for the control JSON URL and for URLs containing
        // "appStart"; every other request is answered locally with code 802.
        if (TextUtils.isEmpty(cookies) && !url.contains(
                NetworkConstants.CONTROL_JSON_URL, ignoreCase = true
            ) && !url.contains("appStart", ignoreCase = true)
        ) {
            FCrashlytics.logIt("Cookie is empty for - $url")
            return Response.Builder()
                .protocol(Protocol.HTTP_1_1)
                .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
                .code(802)
                .message("")
                .request(chain.request())
                .build()
        }
        //For Control json dont add list
        if (url.contains(NetworkConstants.CONTROL_JSON_URL, ignoreCase = true).not()) {
            // A non-empty account list selects the logged-in branch; a null or empty list falls to
            // the guest branch, which inserts the GUEST suffix instead of the account index.
            val accountList = AccountUtils.getAccountList()
            if (accountList.isNullOrEmpty().not()) {
                val activeAccount = AccountUtils.getActiveAccount()
                val accountIndex = AccountUtils.activeAccountIndex
                if (activeAccount?.accountType == AccountType.SOL) {
                    // The avoid-SOL check is run on the original URL, so a SOL account gets the
                    // SOL path suffix unless that check excludes the URL.
                    if (SuperOnlineRequestUtil.shouldAvoidAppendingSolToUrl(url).not()) {
                        val fetchUrl = prepareUrl(url, NetworkConstants.SOL)
                        request = request.newBuilder().url(fetchUrl).build()
                    }
                }

                if (url.contains("v1/toggle-items")) {
                    request = request.newBuilder().url(
                        request.url
                            .newBuilder()
                            .addQueryParameter("clientVersion", "19.27.5")
                            .addQueryParameter(
                                "language",
                                PrefVariables.currentLanguage.code.lowercase()
                            )
                            .build()
                    ).build()
                }

                // Built from the possibly rewritten request URL, so the suffix and query
                // parameters added above are kept.
                val indexUrl = request.url.newBuilder()

                val needsToAvoidSolParam: Boolean =
                    SuperOnlineRequestUtil.shouldAvoidAppendingSolToUrl(url)
                val isOtherMsisdn: Boolean =
                    AccountUtils.isMsisdnOtherAccount(AccountUtils.getActiveAccount()?.msisdn.orEmpty())
                // For example, with the avoid-SOL check true and accountIndex 1 the value is "0",
                // while with the check false and accountIndex 2 it is "2".
                val numb: String =
                    if (needsToAvoidSolParam && (accountIndex == 1 || (AccountUtils.isSolAccount && isOtherMsisdn))) "0" else accountIndex.toString()
                // Content-v1 URLs get no account index here; they receive their own parameters
                // further down.
                if (url.contains("/psj-native/api/content/v1", ignoreCase = true)) {
                } else {
                    indexUrl.addQueryParameter(NetworkConstants.ACCOUNT_INDEX, numb)
                }
                if (url.contains("getMainContent.json", ignoreCase = true)) {
                    indexUrl.addQueryParameter("clientVersion", "19.27.5")
                }
                request = request.newBuilder().url(indexUrl.build()).build()
            } else {
                // Every guest URL gets the GUEST path suffix except the card-token endpoint.
                if (!url.contains("rest/getCardTokenSecure")) {
                    val fetchUrl = prepareUrl(url, NetworkConstants.GUEST)
                    request = request.newBuilder().url(fetchUrl).build()
                }
                if (url.contains("getMainContent.json", ignoreCase = true)) {
                    request = request.newBuilder().url(
                        request.url.newBuilder()
                            .addQueryParameter("clientVersion", "19.27.5").build()
                    ).build()
                }

                if (url.contains("v1/landing-modules") || url.contains("v1/toggle-items")) {
                    request = request.newBuilder().url(
                        request.url
                            .newBuilder()
                            .addQueryParameter("clientVersion", "19.27.5")
                            .addQueryParameter(
                                "language",
                                PrefVariables.currentLanguage.code.lowercase()
                            )
                            .build()
                    ).build()
                }
            }
            // Checked on the rewritten URL and reached from both branches, so content-v1 requests
            // always get version, language and channel type.
            if (request.url.toString().contains("/psj-native/api/content/v1", ignoreCase = true)) {
                request = request.newBuilder().url(
                    request.url
                        .newBuilder()
                        .addQueryParameter("clientVersion", "19.27.5")
                        .addQueryParameter(
                            "language",
                            PrefVariables.currentLanguage.code.lowercase()
                        )
                        .addQueryParameter(
                            "channelType",
                            "android"
                        )
                        .build()
                ).build()
            }
            FCrashlytics.logIt("TRequestInterceptor -  ${request.url}")
        }
        // The forbidden check uses the rewritten URL, but the synthetic 831 response is tied to
        // the original request from the chain.
        return if (isForbiddenUrl(request.url.toString())) Response.Builder()
            .protocol(Protocol.HTTP_1_1)
            .body("{}".toResponseBody("application/json".toMediaTypeOrNull()))
            .code(831)
            .request(chain.request())
            .message("").build() else chain.proceed(
            request
        )
    }

    //Endpoints that must not get the suffix after "/api/" are listed here
    //Below logic seperate the urls accordingly
    private fun prepareUrl(url: String, suffix: String): String {
        // URLs that contain "/api/" but match one of these fall through to the later cases or are
        // returned unchanged.
        val ignoredEndpoints = listOf(
            "/address/api/v1/suggest"
        )
        // Index just past the matched path segment and its trailing slash
        val apiIndex = when {
            // Tested before the generic "/api/" case because content-v1 URLs also contain "/api/"
            // and must get the suffix after the longer segment.
            url.contains("/psj-native/api/content/v1") -> url.indexOf("/psj-native/api/content/v1") + "/psj-native/api/content/v1".length + 1
            url.contains("/api/") && !ignoredEndpoints.any {
                url.contains(it)
            } -> url.indexOf("/api") + "/api".length + 1
            url.contains("/turkcellim_android") -> url.indexOf("/turkcellim_android") + "/turkcellim_android".length + 1
            url.contains("/turkcellim_native") -> url.indexOf("/turkcellim_native") + "/turkcellim_native".length + 1
            url.contains("/turkcellim_reports") -> url.indexOf("/turkcellim_reports") + "/turkcellim_reports".length + 1
            else -> return url
        }
        return url.substring(0, apiIndex) + suffix + url.substring(apiIndex - 1, url.length)
    }


    private fun isForbiddenUrl(url: String): Boolean {
        // Plain substring match against each stored entry; an empty list never blocks anything.
        return prefs.getForbiddenUrlList().any { url.contains(it) }
    }

    /**
     * Compares the last time user performed a network request and now, and stores now as the last request time.
     * If the difference is 61 minutes or more, it is accepted as expired session
     *
     * @param lastRequestTime timestamp of the last performed network call
     * @param now current timestamp
     *
     * @return [Boolean] result of checking session in terms of timeout
     */
    private fun isSessionTimeOut(lastRequestTime: Date?, now: Date): Boolean {
        // A null stored time, as on the first request, never counts as a timeout.
        val isTimeOut = if (lastRequestTime != null) {
            val diff = (now.minuteOfTime - lastRequestTime.minuteOfTime)
            prefs.setLastRequestTime(now)
            diff >= 61 // Session Time Out
        } else {
            prefs.setLastRequestTime(now)
            false
        }
        return isTimeOut
    }

}
