/*
 * Runs MSOtpViewModel over a real MSOtpRepositoryImpl and a MemoryPageManagerStore, both answered
 * by one HttpServer started in setUp on a free local port. The server logs each request as path
 * plus body in bodies and answers with the first entry of replies whose key the path ends with, or
 * {} when none matches. openAndWaitForTheCode fixes the start order: it waits for the page labels,
 * releases labelsIn so the held send reply goes out, then waits for loading to end. waitUntil runs
 * the main looper's queued work between checks, so the view model's state can change while the
 * test thread polls.
 */
package com.sysabex.otp

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.sun.net.httpserver.HttpServer
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.otp.data.repository.MSOtpRepositoryImpl
import com.sysabex.otp.di.OtpModule
import com.sysabex.otp.presentation.MSOtpViewModel
import com.sysabex.pagemanager.MemoryPageManagerStore
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The microservice OTP screen's view model over the app's repositories, against an OTP and content
 * server on 127.0.0.1: a code is sent, entered and verified, a wrong one is refused, and when the
 * time is up the button sends a new code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MSOtpViewModelTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A thread-safe list, since the server's pool threads add to it while the test thread reads
     * it.
     */
    private val bodies = CopyOnWriteArrayList<String>()
    /**
     * Keyed by path suffix; filled in setUp and in each test before the call that needs it.
     */
    private val replies = mutableMapOf<String, String>()
    // the first send is answered only once the screen's labels are in
    private val labelsIn = CountDownLatch(1)
    private lateinit var server: HttpServer
    private lateinit var viewModel: MSOtpViewModel

    @Before
    fun setUp() {
        // Port 0 takes a free port, read back below for BASE_URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A cached pool lets a send waiting on labelsIn hold one thread while other requests,
            // such as the label fetch, are still answered.
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                bodies += path + " " + exchange.requestBody.readBytes().decodeToString()
                // await gives up after 10 seconds and the reply goes out anyway; once counted
                // down, the latch lets every later send through at once, the resend included.
                if (path.endsWith("/otp/send")) labelsIn.await(10, TimeUnit.SECONDS)
                // When several keys match, insertion order decides, as mutableMapOf keeps it.
                val body = (replies.entries.firstOrNull { path.endsWith(it.key) }?.value ?: "{}").toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // Status is always 200, with the exact body length.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        PrefVariables.currentLanguage = Language.TURKISH
        // a signed-in session (requests without one are answered by the app itself)
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        // The OTP screen's labels; {0} in the description is later filled with the masked number.
        replies["dc-native-otp-pagemanager"] = MemoryPageManagerStore.reply(
            """{"otp.msisdn.description":"{0} numarasına gönderilen kodu girin","otp.confirm.buttonTitle":"Onayla",
               "otp.resend.buttonTitle":"Tekrar Gönder","err.otp.enter.OneTimepw":"Şifre hatalı","otp.time.minuteTitle":"dk",
               "general.error.popup.title":"Hata","general.warning.popup.okay.buttonTitle":"Tamam"}"""
        )
        // ttl 60 is the span the time-up step later runs past with 61 seconds.
        replies["/otp/send"] = """{"status":{"code":"0"},"data":{"hashKey":"h-1","maskedMsisdn":"532***12","ttl":60}}"""

        val prefs = Prefs(DataStorePrefImpl(context))
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // the client's network settings set the base URL; the local server's is set after them
        NetworkConstants.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        // (each Retrofit takes the base URL when it is made: reading the preferences sets it again)
        val otpRepository = MSOtpRepositoryImpl(OtpModule.providesMSOtpMicroservice(module.provideRetrofitClient(okHttp)))
        val store = MemoryPageManagerStore(context)
        // The view model takes the OTP repository and the store's repository and cmsCommon.
        viewModel = MSOtpViewModel(otpRepository, store.repository, store.cmsCommon)
    }

    @After
    fun tearDown() {
        server.stop(0)
        NetworkUtil.cookies.clear()
    }

    /**
     * Polls for up to 30 seconds; on timeout check throws IllegalStateException naming the current
     * state and the requests seen.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out; state ${viewModel.uiState.value}; seen $bodies" }
            // Runs the tasks queued on the main looper so the view model's updates can land before
            // the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun openAndWaitForTheCode() {
        viewModel.setInitialState(OtpType.MAIN_LINE, 4, "5321234512", null, "u-1")
        // A non-empty minuteLabel shows the labels have arrived.
        waitUntil { viewModel.uiState.value.minuteLabel.isNotEmpty() }
        // Only now is the held send reply released.
        labelsIn.countDown()
        // Loading ends once the send reply has been handled.
        waitUntil { !viewModel.uiState.value.isLoading }
    }

    private fun enter(code: String) {
        // Takes one character per input box, so the code needs at least as many characters as
        // inputStates has entries, or code[i] throws.
        viewModel.uiState.value.inputStates.forEachIndexed { i, state -> state.value = code[i].toString() }
        // Called after all boxes are filled, which here enables the button.
        viewModel.setAllInputsAreFilled()
    }

    @Test
    fun aSentCodeEnteredAndVerifiedSucceeds() {
        replies["/otp/verify"] = """{"status":{"code":"0"},"data":{"hashKey":"h-1","valid":true}}"""
        openAndWaitForTheCode()

        val opened = viewModel.uiState.value
        // The title's {0} holds the masked number from the send reply, not the number passed to
        // setInitialState.
        assertEquals("532***12 numarasına gönderilen kodu girin", opened.otpScreenTitle)
        assertEquals("Onayla", opened.buttonText)
        // Nothing is entered yet, so the button starts disabled.
        assertFalse(opened.isButtonEnabled)
        assertTrue(bodies.toString(), bodies.any { it.contains("/otp/send") && it.contains("5321234512") && it.contains("u-1") })

        enter("1234")
        assertTrue(viewModel.uiState.value.isButtonEnabled)
        viewModel.actionButtonClicked(OtpType.MAIN_LINE, "u-1")
        waitUntil { viewModel.uiState.value.isOtpSucceeded }

        assertFalse(viewModel.uiState.value.showOneButtonDialog)
        // getHashKey returns the hash key from the send reply.
        assertEquals("h-1", viewModel.getHashKey())
        // The verify request carries that hash key and the typed code.
        assertTrue(bodies.toString(), bodies.any { it.contains("/otp/verify") && it.contains("h-1") && it.contains("1234") })
    }

    @Test
    fun aWrongCodeIsRefusedAndWhenTimeIsUpTheButtonSendsANewCode() {
        replies["/otp/verify"] = """{"status":{"code":"0"},"data":{"hashKey":"h-1","valid":false}}"""
        openAndWaitForTheCode()

        enter("9999")
        viewModel.actionButtonClicked(OtpType.MAIN_LINE, "u-1")
        // valid false under status code 0 opens the one-button dialog with the
        // err.otp.enter.OneTimepw text.
        waitUntil { viewModel.uiState.value.showOneButtonDialog }
        assertEquals("Şifre hatalı", viewModel.uiState.value.dialogDescription)
        assertFalse(viewModel.uiState.value.isOtpSucceeded)
        viewModel.dismissOneButtonDialog()
        assertFalse(viewModel.uiState.value.showOneButtonDialog)

        // the code's 60 seconds run out: the boxes are emptied and locked, the button resends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val timeUp = viewModel.uiState.value
        assertTrue(timeUp.isShowingTimeUpText)
        assertFalse(timeUp.inputsEnabled)
        assertEquals("Tekrar Gönder", timeUp.buttonText)
        assertTrue(timeUp.inputStates.all { it.value.isEmpty() })

        // Counted before the click, so the check below proves exactly one new send.
        val sendsBefore = bodies.count { it.contains("/otp/send") }
        viewModel.actionButtonClicked(OtpType.MAIN_LINE, "u-1")
        // The resend clears the time-up text and loads again; waiting for both keeps the send
        // count stable before it is checked.
        waitUntil { !viewModel.uiState.value.isShowingTimeUpText && !viewModel.uiState.value.isLoading }
        assertEquals(sendsBefore + 1, bodies.count { it.contains("/otp/send") })
        assertTrue(viewModel.uiState.value.inputsEnabled)
        assertEquals("Onayla", viewModel.uiState.value.buttonText)
    }
}
