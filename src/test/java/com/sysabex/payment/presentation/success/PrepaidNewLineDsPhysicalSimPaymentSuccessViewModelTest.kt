/*
 * Checks PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel against a LocalServer through the
 * app's own network classes. setUp fills the global session cookie, error text and language, and
 * builds OkHttp, Retrofit and the legacy service with RemoteDataModule. It then wraps that service
 * in DigitalSubscriptionRepositoryImpl. Each test serves one success-page reply and polls the view
 * model's uiState until the field it waits for is set. tearDown stops the server and clears the
 * cookies setUp filled.
 */
package com.sysabex.payment.presentation.success

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The new line's payment success screen: its view model reads the order's success page from the
 * backend (a server on 127.0.0.1) through the app's digital subscription repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PrepaidNewLineDsPhysicalSimPaymentSuccessViewModelTest {

    private lateinit var server: LocalServer
    private lateinit var repository: DigitalSubscriptionRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // NetworkUtil.cookies is shared global state, so tearDown clears it again for the next
        // test.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        // Shared globals that are set before any request is made.
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        // The client's context, prefs and network config provider all come from the same
        // RemoteDataModule; the UserInfo values are used as they stand.
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // BASE_URL is pointed at the local server before the Retrofit client is built on the next
        // line.
        NetworkConstants.BASE_URL = server.url
        val service = module.provideLegacyService(module.provideRetrofitClient(okHttp))
        // Both tests build their view models on this one repository.
        repository = DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(service))
    }

    @After
    fun tearDown() {
        server.stop()
        // Only the cookies are reset; the other globals are assigned again by the next setUp.
        NetworkUtil.cookies.clear()
    }

    /**
     * The same polling as in the other tests, written with let on uiState: the main looper is
     * idled every 5 ms until the condition holds or 30 000 ms pass, and the last value is returned
     * either way.
     */
    private fun settled(viewModel: PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel, done: (PrepaidNewLineDsPhysicalSimPaymentUIState) -> Boolean) =
        viewModel.uiState.let { state ->
            val deadline = System.currentTimeMillis() + 30_000
            while (!done(state.value) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            state.value
        }

    @Test
    fun theOrdersStepsAndNumberComeFromTheSuccessPage() {
        // A successful page with status code 0, an order number and its label, a button title and
        // two steps, the first one selected; orderStepsTitle is absent.
        server.reply(
            "/digitalSubscription/getSubscriptionSuccessPage.json", 200,
            """{"status":{"code":"0"},"content":{"digitalSubscriptionSuccessPage":{"buttonTitle":"Ana sayfa","orderNumber":"ORD-7",
              "orderNumberLabel":"Sipariş no","finishStepList":[{"stepNumber":"1","stepTitle":"Ödeme alındı","stepSelected":true},
              {"stepNumber":"2","stepTitle":"Kargoya verilecek"}]}}}"""
        )

        // Waits on orderNumber, which stays null on a refused page, as the second test shows.
        val state = settled(PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel(repository)) { it.orderNumber != null }

        assertEquals("ORD-7", state.orderNumber)
        assertEquals("Ana sayfa", state.buttonTitle)
        // The steps keep the reply's order.
        assertEquals(listOf("Ödeme alındı", "Kargoya verilecek"), state.finishStepList!!.map { it.stepTitle })
        // Fields the page leaves out become empty, not "not loaded"
        assertEquals("", state.orderStepsTitle)
        assertNull(state.oneButtonDialog)
    }

    @Test
    fun aRefusedPageShowsItsPopupInTheOneButtonDialog() {
        // A refused page: a non-zero status code plus a popupContent whose title, description and
        // button title must end up in the one-button dialog.
        server.reply(
            "/digitalSubscription/getSubscriptionSuccessPage.json", 200,
            """{"status":{"code":"3","message":"Sipariş bulunamadı"},"content":{"popupContent":{"popupTitle":"Üzgünüz",
              "popupDescription":"Sipariş bulunamadı","popupButtonTitle":"Tamam"}}}"""
        )

        val state = settled(PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel(repository)) { it.oneButtonDialog != null }

        assertEquals("Üzgünüz", state.oneButtonDialog!!.title)
        assertEquals("Sipariş bulunamadı", state.oneButtonDialog!!.message)
        assertEquals("Tamam", state.oneButtonDialog!!.buttonText)
        // On refusal no page data is taken over, so orderNumber stays null.
        assertNull(state.orderNumber)
    }
}
