/*
 * Checks the OTP microservice repository over the app's own network stack: an OkHttp client from
 * RemoteDataModule, a Retrofit client built from it, and the OTP service from OtpModule. setUp
 * sets the language, a session cookie and NetworkConstants.BASE_URL before the Retrofit client is
 * made, and tearDown stops the LocalServer and clears the cookies so no session carries into
 * another test. Each test registers replies by path tail, calls the repository off the main thread
 * with awaitOffMain, and checks either the parsed result or the MSThrowable it fails with.
 */
package com.sysabex.otp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.otp.data.remote.dto.request.MSSendOtpRequest
import com.sysabex.otp.data.remote.dto.request.MSVerifyOtpRequest
import com.sysabex.otp.data.repository.MSOtpRepositoryImpl
import com.sysabex.otp.di.OtpModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The OTP microservice calls through the app's Retrofit, against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MSOtpRepositoryTest {

    private lateinit var server: LocalServer
    private lateinit var repository: MSOtpRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        PrefVariables.currentLanguage = Language.TURKISH
        // A signed-in session cookie, removed again in tearDown.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Set after the OkHttp client is built and before the Retrofit client, which is made from
        // it on the next line.
        NetworkConstants.BASE_URL = server.url
        repository = MSOtpRepositoryImpl(OtpModule.providesMSOtpMicroservice(module.provideRetrofitClient(okHttp)))
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    @Test
    fun sendGivesTheHashKeyAndVerifyTheVerdict() {
        // The reply keys hold only the path's tail; the request path the app uses starts with
        // /api/, as the last assertion shows.
        server.reply("/otp/send", 200, """{"status":{"code":"0","description":"sent"},"data":{"hashKey":"h-1","maskedMsisdn":"532***12","ttl":180}}""")
        server.reply("/otp/verify", 200, """{"status":{"code":"0"},"data":{"hashKey":"h-1","valid":false}}""")

        val sent = awaitOffMain { repository.sendMSOtp(MSSendOtpRequest(OtpType.MAIN_LINE, "u-1", "5321234512")) }.getOrThrow()
        assertEquals("h-1", sent.data?.hashKey)
        // description is read from the status, hashKey from data.
        assertEquals("sent", sent.description)
        val verified = awaitOffMain { repository.verifyMSOtp(MSVerifyOtpRequest("h-1", "1234")) }.getOrThrow()
        assertEquals(false, verified.data?.valid)
        // The message lists every seen request if the path check fails.
        assertTrue(server.seen.toString(), server.seen.any { it.path.startsWith("/api/") && it.path.endsWith("/notification/otp/send") })
    }

    @Test
    fun dynamicStatusWithoutDataGivesThePageManagerKey() {
        // A status code other than "0", and no data.
        server.reply("/otp/send", 200, """{"status":{"code":"dynamic.otp.limit","description":"limit"}}""")

        val sent = awaitOffMain { repository.sendMSOtp(MSSendOtpRequest()) }.getOrThrow()
        // It still comes back as a success, with the status code as dynamicPageManagerKey.
        assertEquals("dynamic.otp.limit", sent.dynamicPageManagerKey)
        assertNull(sent.data)
    }

    @Test
    fun httpErrorsBecomeFailures() {
        server.reply("/otp/verify", 422, """{"status":{"code":"dynamic.otp.wrong","description":"Kod hatalı"}}""")
        val wrong = awaitOffMain { repository.verifyMSOtp(MSVerifyOtpRequest("h", "0000")) }.exceptionOrNull()
        // 422: the message is the status description, and the status code fills both remaining
        // fields.
        assertEquals(MSThrowable("Kod hatalı", "dynamic.otp.wrong", "dynamic.otp.wrong"), wrong)

        server.reply("/otp/verify", 404, """{"status":{"code":"E1","description":"not shown"}}""")
        val notFound = awaitOffMain { repository.verifyMSOtp(MSVerifyOtpRequest("h", "0000")) }.exceptionOrNull()
        // 404: the default message replaces the description, the code is E1 and the third field is
        // null.
        assertEquals(MSThrowable(MSNetworkManager.defaultErrorMessage, "E1", null), notFound)

        server.reply("/otp/send", 503, "{}")
        val down = awaitOffMain { repository.sendMSOtp(MSSendOtpRequest()) }.exceptionOrNull()
        // 503 with no status at all: the HTTP code itself, as text, becomes the error code.
        assertEquals(MSThrowable(MSNetworkManager.defaultErrorMessage, "503"), down)
    }
}
