/*
 * Each test starts a fresh LocalServer and builds the bill repository from the app's modules, with
 * the base URL pointing at that server. It then registers a reply for a path ending and checks
 * both the states the repository returns and the requests the server recorded. Legacy answers use
 * status code 0 for success and carry their result in content, while microservice answers carry a
 * status and data. tearDown stops the server and clears the static cookie and reload-url maps that
 * every test shares.
 */
package com.ralvetro.data.network

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.R
import com.ralvetro.data.di.BillModule
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.datasources.bill.BillRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.ralvetro.data.network.repositories.bill.BillRepositoryImpl
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Repositories through the app's own OkHttp (its interceptors) and Retrofit (Jackson, the
 * ResponseState and RxJava call adapters), against a server on this machine that
 * NetworkConstants.BASE_URL points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class RemoteDataTest {

    private lateinit var server: LocalServer
    private lateinit var service: HesabimService
    private lateinit var repository: BillRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // The interceptor sends this stored session as the Cookie header of each request.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Set before the Retrofit client is built from it.
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        val billMicroService = BillModule().providesBillMicroservice(retrofit)
        service = module.provideLegacyService(retrofit)
        repository = BillRepositoryImpl(
            BillRemoteDataSourceImpl(service, billMicroService),
            billMicroService
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
        // Successful answers fill reloadUrls, which would otherwise carry into the next test.
        NetworkUtil.reloadUrls.clear()
    }

    /**
     * Collects the flow to its end, so the list holds every emitted state in order.
     */
    private fun autoPaymentStates(): List<ResponseState<AutoPaymentInfoResponseDto>> =
        awaitOffMain { repository.checkAutoPayment().toList() }

    @Test
    fun statusZeroIsParsedIntoSuccessWithCookiesSentAndReloadUrlsKept() {
        // unknownField checks that a JSON field the DTO does not know does not break parsing.
        server.reply(
            "/recurring/invoice/instruction", 200,
            """{"status":{"code":"0"},"content":{"autoPaymentInfos":[{"bankId":"62","bankName":"Garanti"}],"reloadUrls":["bills"],"unknownField":1}}"""
        )

        val states = autoPaymentStates()

        // Loading(true) opens the list and Loading(false) closes it, with the result between them.
        assertEquals(ResponseState.Loading(true), states.first())
        assertEquals(ResponseState.Loading(false), states.last())
        val success = states[1] as ResponseState.Success
        assertEquals("Garanti", success.data.autoPaymentInfoList!!.single()!!.bankName)
        // Names listed under reloadUrls in the content are copied into NetworkUtil.reloadUrls.
        assertTrue(NetworkUtil.reloadUrls.containsKey("bills"))
        val request = server.seen.single()
        // Each stored cookie is sent as name=value followed by a semicolon.
        assertEquals("redis.sessionId=s-1;", request.cookie)
        // The user agent carries the device id from UserInfo.
        assertTrue(request.userAgent!!.contains("device-1"))
    }

    @Test
    fun statusZeroWithoutContentIsAnEmptySuccessOfTheContentType() {
        server.reply("/recurring/invoice/instruction", 200, """{"status":{"code":"0"}}""")

        val success = autoPaymentStates()[1] as ResponseState.Success
        // A missing content still gives a Success whose data object exists but has null fields.
        assertNull(success.data.autoPaymentInfoList)
    }

    @Test
    fun otherStatusCodeBecomesErrorWithServerMessageAndCode() {
        server.reply(
            "/recurring/invoice/instruction", 200,
            """{"status":{"code":"1005","message":"Talimat bulunamadı"},"content":{"showPopup":true}}"""
        )

        // A non-zero status gives an Error with the server's message and the code as a number.
        assertEquals(ResponseState.Error("Talimat bulunamadı", 1005, null), autoPaymentStates()[1])
    }

    @Test
    fun httpAndNetworkFailuresBecomeTheGeneralError() {
        server.reply("/recurring/invoice/instruction", 500, "{}")
        // An HTTP 500 gives the general error text.
        assertEquals(ResponseState.Error("Bir hata oluştu"), autoPaymentStates()[1])

        // No server: RetryInterceptor tries three times, then answers 520 itself.
        server.stop()
        assertEquals(ResponseState.Error("Bir hata oluştu"), autoPaymentStates()[1])
    }

    @Test
    fun microserviceAnswersAreMappedByTheirStatus() {
        // HTTP 200 with status code 200 maps to an MSResult holding the data and the description.
        server.reply("/invoices/v1/pdf", 200, """{"status":{"code":"200","description":"ok"},"data":"JVBERi0="}""")
        assertEquals(MSResult(data = "JVBERi0=", description = "ok"), awaitOffMain { repository.getInvoicePdf("2026-01-01", "2026-02-01") }.getOrThrow())
        assertTrue(server.seen.last().path.contains("startDate=2026-01-01"))

        // A dynamic status code on HTTP 200 becomes the dynamicPageManagerKey of an MSResult with
        // no data.
        server.reply("/invoices/v1/pdf", 200, """{"status":{"code":"dynamic.no.invoice"}}""")
        assertEquals(MSResult<String>(dynamicPageManagerKey = "dynamic.no.invoice"), awaitOffMain { repository.getInvoicePdf("a", "b") }.getOrThrow())

        // On HTTP 400, the dynamic code becomes both the error code and the dynamic key of an
        // MSThrowable, with the description as its message.
        server.reply("/invoices/v1/pdf", 400, """{"status":{"code":"dynamic.bad","description":"Tarih hatalı"}}""")
        assertEquals(
            MSThrowable("Tarih hatalı", "dynamic.bad", "dynamic.bad"),
            awaitOffMain { repository.getInvoicePdf("a", "b") }.exceptionOrNull()
        )

        val context = ApplicationProvider.getApplicationContext<Context>()
        // HTTP 429 gets its own Turkish string resource and no codes.
        server.reply("/invoices/v1/pdf", 429, "{}")
        assertEquals(
            MSThrowable(context.getString(R.string.error_description_429_tr), null, null),
            awaitOffMain { repository.getInvoicePdf("a", "b") }.exceptionOrNull()
        )

        // Other HTTP errors keep the default message and pass the status as text.
        server.reply("/invoices/v1/pdf", 503, "{}")
        assertEquals(
            MSThrowable(MSNetworkManager.defaultErrorMessage, "503", null),
            awaitOffMain { repository.getInvoicePdf("a", "b") }.exceptionOrNull()
        )
    }

    @Test
    fun digitalSubscriptionScreensComeThroughRxAndAreServedOnceFromCache() {
        server.reply(
            "/digitalSubscription/getAllInfo.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionScreensDto":{"digitalSubscriptionIntro":{"title":"Yeni hat"}}}}"""
        )
        val digitalSubscription = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(service))
        val screens = mutableListOf<DigitalSubscriptionResponseDto>()
        val failures = mutableListOf<String>()
        // The repository answers through the two callbacks, which arrive on the main looper, so
        // the waits below idle it.
        val fetch = { digitalSubscription.getDigitalSubscriptionAllScreenInfo({ screens += it }, { failures += it }) }

        fetch()
        // One 30-second deadline bounds both waits below.
        val deadline = System.currentTimeMillis() + 30_000
        while (screens.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        assertEquals("Yeni hat", screens.single().digitalSubscriptionScreensDto!!.digitalSubscriptionIntro!!.title)

        // The next call is answered from the cache, without a request.
        assertNull(fetch())
        assertEquals(2, screens.size)
        assertEquals(1, server.seen.size)

        // The next fetch goes to the server again and meets this reply.
        server.reply("/digitalSubscription/getAllInfo.json", 200, """{"status":{"code":"3","message":"Servis kapalı"},"content":null}""")
        fetch()
        while (failures.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        // A non-zero status reaches the failure callback with the server's message.
        assertEquals(listOf("Servis kapalı"), failures)
    }

    @Test
    fun controlJsonIsReadAsPlainJsonEvenWithoutCookies() {
        // An empty cookie store must not stop the control JSON request.
        NetworkUtil.cookies.clear()
        NetworkConstants.CONTROL_JSON_URL = server.url + "/control.json"
        server.reply("/control.json", 200, """{"status":{"code":"0"},"androidForceUpdate":"true","allowLogin":"false"}""")

        // getControlJson takes the full URL rather than a path under the base URL.
        val state = awaitOffMain { service.getControlJson(NetworkConstants.CONTROL_JSON_URL) }

        assertEquals("true", (state as ResponseState.Success).data.androidForceUpdate)
        server.reply("/control.json", 404, "")
        // A 404 with an empty body gives an Error state.
        assertTrue(awaitOffMain { service.getControlJson(NetworkConstants.CONTROL_JSON_URL) } is ResponseState.Error)
    }
}
