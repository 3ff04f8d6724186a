/*
 * Keeps the WebView cookie store in step with an app-wide cookie map and builds the Retrofit
 * client for the widget endpoints. Raw cookie strings pass to addWidgetCookieString, which drops
 * any old session entry, parses the new cookie into HesabimApplication.instance.widgetCookies, and
 * writes the joined map into the WebView CookieManager for the base URL. clearWidgetCookies
 * empties both stores. createService assembles an OkHttp client with interceptors, timeouts and
 * certificate pins, adds a lenient Jackson converter and an RxJava2 adapter, and returns a proxy
 * for the declared endpoints.
 */
package com.ralvetro.android.onlineislem.network.widget

import android.os.Build
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.helper.CertificatePins
import com.ralvetro.android.onlineislem.network.ApiConfig
import com.ralvetro.android.onlineislem.network.interceptor.UserAgentInterceptor2
import com.ralvetro.android.onlineislem.network.response.GetControlJsonResponse
import com.ralvetro.android.onlineislem.util.AppLogger
import com.ralvetro.android.onlineislem.util.ErrorReporter
import com.sysabex.hesabim.client.dto.request.BalanceRequestDto
import com.sysabex.hesabim.client.dto.request.CMSBulkRequestDto
import com.sysabex.hesabim.client.dto.request.LoginRequestDto
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto
import com.sysabex.hesabim.client.dto.response.BalanceResponseDto
import com.sysabex.hesabim.client.dto.response.LoginResponseDto
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto
import com.sysabex.hesabim.client.dto.response.SharepointResponseDto
import com.sysabex.hesabim.model.RestResponse
import io.reactivex.Observable
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each endpoint returns an Observable of the full Retrofit Response rather than just the body, so
 * callers can read the HTTP status and headers, such as the cookies that feed
 * addWidgetCookieString.
 */
interface WidgetService {
    @POST("/turkcellim_android/guest/login.json")
    fun login(@Body requestDto: LoginRequestDto): Observable<Response<RestResponse<LoginResponseDto>>>

    @POST("/turkcellim_android/guest/cmsBulk.json")
    fun getCmsBulk(@Body requestDto: CMSBulkRequestDto): Observable<Response<RestResponse<SharepointResponseDto>>>

    @POST("/turkcellim_android/myaccount/card/getBalance.json")
    fun getBalance(@Body requestDto: BalanceRequestDto): Observable<Response<RestResponse<BalanceResponseDto>>>

    @POST("/turkcellim_android/logout.json")
    fun logOut(@Body requestDto: LogoutRequestDto): Observable<Response<RestResponse<LogoutResponseDto>>>


    /**
     * With encoded = true, slashes and query characters in fullUrl are not percent-escaped, so a
     * whole path string is substituted into the request URL as given.
     */
    @POST("{fullUrl}")
    fun control(@Path(value = "fullUrl", encoded = true) fullUrl: String): Observable<Response<GetControlJsonResponse>>

    companion object {

        // Both cookie functions match this name with contains, so any key or segment that includes
        // it counts as the session cookie.
        private const val SESSION_COOKIE_NAME = "CSI_TcellSession"
        private const val LOG_TAG = "TNetwork"

        /**
         * Parses the session cookie returned by the Widget Service and
         * puts it into the application's widget cookie map.
         *
         */
        private fun parseCookieIntoMap(cookie: String) {
            //e.g. JSESSIONID=<value>; Path=/portal
            val cookies = cookie.split(";".toRegex())
            // If the name is present, the loop always finds a segment, because splitting on ';'
            // cannot break up a name that has no ';'. Otherwise only the first segment is used;
            // for "A=1; Path=/" that gives ["A", "1"].
            var tat: List<String> = arrayListOf<String>()
            if(cookie.contains(SESSION_COOKIE_NAME)) {
                for (item in cookies) {
                    if (item.contains(SESSION_COOKIE_NAME)) {
                        tat = item.split("=".toRegex())
                        break
                    }
                }
            }
            else{
                tat = cookies[0].split("=".toRegex())
            }
            // Only a segment with exactly one '=' is stored. "A" alone or "A=b=c" yields a size
            // other than two and is skipped, as is a pair with an empty key or value.
            if (tat.size == 2) {
                val key = tat.get(0)
                val value = tat.get(1)
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    // A repeated key overwrites its earlier value, so the map holds one value per
                    // cookie name.
                    HesabimApplication.instance.widgetCookies.put(key, value)
                }
            }
        }


        /**
         * Stores the cookie and sets the joined cookie values into the WebView CookieManager.
         *
         */
        fun addWidgetCookieString(cookie: String) {
            //for session logic we remove the old session first
            if (cookie.contains(SESSION_COOKIE_NAME)) {
                // The iterator's remove is used because removing through the map while looping
                // over it would throw a concurrent modification error. Clearing every
                // session-named key first means only the session cookie parsed next remains.
                val it = HesabimApplication.instance.widgetCookies.entries.iterator()
                while (it.hasNext()) {
                    val map = it.next()
                    if (map.key.contains(SESSION_COOKIE_NAME)) {
                        it.remove()
                    }
                }
            }

            //putting the cookie value into the map

            WidgetService.parseCookieIntoMap(cookie)

            //putting the joint cookies into the CookieManager for the
            // webViews to make use of those values

            try {

                // setAcceptCookie(true) allows WebViews to store cookies before the joined string
                // is written.
                val wuCookies = CookieManager.getInstance()
                wuCookies.setAcceptCookie(true)
                wuCookies.acceptCookie()

                // The string holds every cookie in the map, not only the new one, so WebViews see
                // the full set under the base URL.
                val cook = buildCookieString()
                wuCookies.setCookie(ApiConfig.instance.getBaseUrl(), cook)
                AppLogger.log(" cookieManager.setCookie()")
                // From API 22 the CookieManager persists through flush; earlier releases need
                // CookieSyncManager to sync.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    wuCookies.flush()
                } else {
                    CookieSyncManager.getInstance().sync()
                }
            } catch (exception: Exception) {
                // Errors are logged and not rethrown. By this point the map has already been
                // updated even if the WebView store was not.
                ErrorReporter.instance.log("WidgetService.addWidgetCookieString()", exception)
            }
        }

        /**
         * Cookie temizliyor
         *
         */
        fun clearWidgetCookies() {
            // The map is cleared before the WebView calls, so buildCookieString returns an empty
            // string even if the removal below fails.
            HesabimApplication.instance.widgetCookies.clear()

            try {
                val wuCookies = CookieManager.getInstance()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // A null callback means the caller is not told when the asynchronous removal
                    // finishes; flush then persists the empty store.
                    wuCookies.removeAllCookies(null)
                    wuCookies.flush()
                } else {
                    // Below API 22, removal is wrapped in a CookieSyncManager created from the
                    // application context, and a final sync persists it.
                    val webviewSyncManager = CookieSyncManager.createInstance(HesabimApplication.instance.getApplicationContext())
                    webviewSyncManager.startSync()
                    wuCookies.removeAllCookie()
                    wuCookies.removeSessionCookie()
                    webviewSyncManager.stopSync()
                    webviewSyncManager.sync()
                }

            } catch (exception: Exception) {
                ErrorReporter.instance.log("WidgetService.clearWidgetCookies()", exception)
            }

        }

        /**
         * Instantiate Retrofit API Service.
         *
         * @return
         */
        fun createService(): WidgetService {
            // OkHttp runs application interceptors in the order they are added, so
            // WidgetInterceptor sees each request first and the user-agent interceptor sees it
            // last.
            val okBuilder = OkHttpClient.Builder()

            okBuilder.addInterceptor(WidgetInterceptor())
            okBuilder.addInterceptor(LoggingInterceptor())

            okBuilder.addInterceptor(UserAgentInterceptor2(buildUserAgent()))

            okBuilder.connectTimeout(ApiConfig.instance.getTimeout(), TimeUnit.SECONDS)
                    .readTimeout(ApiConfig.instance.getReadTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(ApiConfig.instance.getWriteTimeout(), TimeUnit.SECONDS)

            val manager = java.net.CookieManager()
            manager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
            // The pinner rejects TLS connections to the pinned host whose certificate chain
            // matches none of the configured pins.
            okBuilder.certificatePinner(buildCertificatePinner())

            val converter = createConverterFactory()

            val builder = Retrofit.Builder()
                    .baseUrl(ApiConfig.instance.getBaseUrl())
                    .client(okBuilder.build())
                    .addConverterFactory(converter)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            val retrofit = builder.build()
            return retrofit.create(WidgetService::class.java)
        }

        private fun createConverterFactory(): JacksonConverterFactory {
            val mapper = ObjectMapper()
            // Turning this off lets responses carry fields the DTOs lack without failing
            // deserialisation.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val converter = JacksonConverterFactory.create(mapper)
            return converter
        }

        /**
         * Builds OkHttp UserAgent header value.
         *
         * @return String
         */
        private fun buildUserAgent(): String {
            // If the http.agent property is null, StringBuilder appends the text "null". The "
            // Mobile " marker is added only when the system agent lacks "mobile" in any letter
            // case.
            val build = StringBuilder()
            build.append(System.getProperty("http.agent"))
            if (!build.toString().toLowerCase().contains("mobile")) {
                build.append(" Mobile ")
            }
            build.append(" ;App=Hesabim (")
                    .append("14.2.2")
                    .append("); ")
                    .append("UniqueId=(")
                    .append(HesabimApplication.instance.uniqueId)
                    .append("); ")


            return build.toString()
        }

        /**
         * Builds URL pinning.
         *
         * @return CertificatePinner
         */
        private fun buildCertificatePinner(): CertificatePinner {
            // Three pins are registered for the same host, and OkHttp accepts a connection when
            // any one of them matches, so the backup pin still works if the primary ones no longer
            // apply.
            return CertificatePinner.Builder()
                    .add(
                            CertificatePins.getHost(ApiConfig.instance.getBaseUrl()),
                            ApiConfig.instance.getPinningPrimary()
                    )
                    .add(
                            CertificatePins.getHost(ApiConfig.instance.getBaseUrl()),
                            ApiConfig.instance.getPinningPrimarySHA256()
                    )
                    .add(
                            CertificatePins.getHost(ApiConfig.instance.getBaseUrl()),
                            ApiConfig.instance.getPinningBackup()
                    )
                    .build()
        }

        /**
         *  Cookie değerlerini birleştirir
         *
         */
        fun buildCookieString(): String {

            // Each entry becomes key=value followed by ';', so {A=1, B=2} gives "A=1;B=2;" in the
            // map's iteration order, and an empty map gives "".
            val cookieMap = HesabimApplication.instance.widgetCookies
            val str = StringBuilder()
            val it = cookieMap.entries.iterator()
            while (it.hasNext()) {
                val map = it.next()
                str.append(map.key.toString() + "=" + map.value.toString())
                str.append(";")
            }
            return str.toString()
        }

        /**
         * OkHttp network logger.
         */
        private class WidgetLogger(private val mLogger: WidgetService.Companion) : HttpLoggingInterceptor.Logger {
            /**
             * Each line the HTTP logging interceptor emits is forwarded to AppLogger under
             * LOG_TAG.
             */
            override fun log(message: String) {
                AppLogger.logWithTag(LOG_TAG, message)
            }
        }
    }
}
