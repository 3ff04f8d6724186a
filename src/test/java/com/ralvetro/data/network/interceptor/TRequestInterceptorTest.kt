package com.ralvetro.data.network.interceptor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * TRequestInterceptor in the app's OkHttp client answers locally, without reaching the server,
 * when there are no cookies (802) and when the backend session has timed out (813);
 * ReceivedCookiesInterceptor keeps the session cookie that the app start sets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TRequestInterceptorTest {

    private lateinit var server: LocalServer
    private lateinit var pref: DataStorePrefImpl
    private lateinit var prefs: Prefs
    private lateinit var client: OkHttpClient

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        pref = DataStorePrefImpl(context)
        prefs = Prefs(pref)
        val module = RemoteDataModule()
        client = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    private fun lastRequestMinutesAgo(minutes: Long) = runBlocking {
        pref.putSuspend("lastRequestTime", Date(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutes)))
    }

    /** Prefs writes in the background: waits until the stored last request time is recent. */
    private fun awaitLastRequestTimeNow() {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() - (prefs.getLastRequestTime()?.time ?: 0) > 5_000) {
            assertTrue(System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    private fun call(path: String) =
        client.newCall(Request.Builder().url(server.url + path).build()).execute().use { it.code }

    @Test
    fun withoutCookiesRequestsAreAnswered802LocallyUntilAppStartOpensTheSession() {
        NetworkUtil.cookies.clear()
        server.reply("/appStart.json", 200, "{}", mapOf("Set-Cookie" to "redis.sessionId=abc; Path=/; HttpOnly"))
        server.reply("/getMyBills.json", 200, "{}")

        assertEquals(802, call("/turkcellim_android/bill/getMyBills.json"))
        assertTrue(server.seen.isEmpty())
        // The app start call may go out without cookies; the session cookie it sets is kept and
        // sent with the next requests.
        assertEquals(200, call("/turkcellim_android/appStart.json"))
        assertEquals(200, call("/turkcellim_android/bill/getMyBills.json"))
        assertEquals("redis.sessionId=abc;", server.seen[1].cookie)
    }

    @Test
    fun sixtyOneMinutesAfterTheLastRequestTheSessionTimesOut813() {
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        server.reply("/getMyBills.json", 200, "{}")
        lastRequestMinutesAgo(61)

        assertEquals(813, call("/turkcellim_android/bill/getMyBills.json"))
        assertTrue(server.seen.isEmpty())
        // The timed-out request itself restarts the window, so the next one goes out.
        awaitLastRequestTimeNow()
        assertEquals(200, call("/turkcellim_android/bill/getMyBills.json"))
        assertEquals(1, server.seen.size)

        lastRequestMinutesAgo(59)
        assertEquals(200, call("/turkcellim_android/bill/getMyBills.json"))
    }
}
