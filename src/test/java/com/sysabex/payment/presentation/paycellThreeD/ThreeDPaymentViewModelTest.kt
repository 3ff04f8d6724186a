/*
 * setUp registers the 3-D session reply before any view model exists, because building the view
 * model starts that session: the first settled call waits for the page without any other call.
 * Each test then registers a check reply, waits for the page, calls threeDValidate and waits for
 * isThreeDValidated. settled keeps idling the main looper, so work posted there can run while the
 * network calls finish on other threads.
 */
package com.sysabex.payment.presentation.paycellThreeD

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.data.remote.dto.response.CardInfo
import com.sysabex.payment.ok
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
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
 * Card payment with its 3-D secure step: the view model opens a 3-D session for the chosen saved
 * card, builds the page that posts it to the bank, and checks the session's result when the bank
 * returns, against the gateway on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ThreeDPaymentViewModelTest {

    private lateinit var backend: PaymentBackend

    @Before
    fun setUp() {
        backend = PaymentBackend()
        // Registered in setUp because the session request starts as soon as viewModel() builds the
        // view model.
        backend.server.reply("/threed-session/PAYCELL_INVOICE", 200, ok("""{"threeDSessionId":"3ds-9"}"""))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Paycell is chosen and a saved card selected before the view model is built, since
     * construction opens the session for that card.
     */
    private fun viewModel(): Pair<ThreeDPaymentViewModel, PaymentPaycellProvider> {
        val helper = backend.billPaymentHelper()
        helper.setSelectedPaymentMethod(InvoicePaymentMethod.PAY_WITH_PAYCELL)
        val provider = helper.getProvider() as PaymentPaycellProvider
        provider.setSelectedCard(CardInfo(alias = "İş", cardId = "c1", maskedCardNo = "5400 01** **** 0001"))
        val prefs = Prefs(DataStorePrefImpl(ApplicationProvider.getApplicationContext<Context>()))
        return ThreeDPaymentViewModel(backend.pgwRepository, helper, backend.cmsHelper, prefs) to provider
    }

    /**
     * Polls for up to 30 seconds, idling the main looper between 5 ms sleeps. It returns the last
     * state even on timeout, leaving the failure to the caller's assertions.
     */
    private fun settled(viewModel: ThreeDPaymentViewModel, done: (ThreeDPaymentUIState) -> Boolean): ThreeDPaymentUIState {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(viewModel.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return viewModel.uiState.value
    }

    @Test
    fun savedCardSessionIsPostedToTheBankAndItsResultAccepted() {
        // Status code 0 with empty content counts as a passed check.
        backend.server.reply("/threed-session/check/PAYCELL_INVOICE", 200, ok("{}"))
        val (viewModel, provider) = viewModel()

        val page = settled(viewModel) { it.htmlToLoadInWebview != null }.htmlToLoadInWebview.orEmpty()
        // The generated page must carry the session id from the gateway reply as a form field; the
        // page itself is the assertion message if this fails.
        assertTrue(page, page.contains("name='threeDSessionId' value='3ds-9'"))
        assertEquals("3ds-9", provider.threedSessionId)
        // The session request carries the chosen card, the encryptedMsisdn from the fixture's
        // invoice, and the fixture's amount.
        val session = backend.server.seen.single { it.path.endsWith("/threed-session/PAYCELL_INVOICE") }.body
        assertTrue(session, session.contains(""""cardId":"c1"""") && session.contains(""""encryptedMsisdn":"enc-1"""") &&
            session.contains(""""amounts":["120.50"]"""))

        viewModel.threeDValidate()

        assertEquals(true, settled(viewModel) { it.isThreeDValidated != null }.isThreeDValidated)
        val check = backend.server.seen.single { it.path.endsWith("/threed-session/check/PAYCELL_INVOICE") }.body
        assertTrue(check, check.contains(""""threedSessionId":"3ds-9""""))
    }

    @Test
    fun refusedThreeDCheckShowsTheGatewayMessage() {
        // A non-zero status code should make the check fail and show the status message.
        backend.server.reply(
            "/threed-session/check/PAYCELL_INVOICE", 200,
            """{"status":{"code":"3","message":"3D doğrulama başarısız"},"content":null}"""
        )
        val (viewModel, _) = viewModel()
        // Waits for the session page first, so threeDValidate runs with a session id in place.
        settled(viewModel) { it.htmlToLoadInWebview != null }

        viewModel.threeDValidate()

        val state = settled(viewModel) { it.isThreeDValidated != null }
        assertEquals(false, state.isThreeDValidated)
        assertEquals("3D doğrulama başarısız", state.errorMessage)
        // clearErrorMessage must reset the message to null once it has been shown.
        viewModel.clearErrorMessage()
        assertNull(viewModel.uiState.value.errorMessage)
    }
}
