/*
 * Drives the invoice and prepaid payment providers and the commit view model against
 * PaymentBackend's local server. Each test scripts replies by path and builds a PaymentHelper with
 * billPaymentHelper. It then selects a method and takes the provider from the helper. After that
 * it either calls the provider directly or lets PaymentCommitProcessViewModel commit and polls its
 * uiState. Request bodies the server recorded are checked afterwards. Backends are kept in a list
 * so each one is stopped after the test, and the commit view model reads its texts from the newest
 * backend.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.model.digitalsubscription.SimCardType
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.network.datasources.digitalSubscripton.DigitalSubscriptionDataSourceScreensInfoRemoteImpl
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepositoryImpl
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.data.model.PrepaidPaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.data.remote.dto.response.PaycellCardListResponse
import com.sysabex.payment.ok
import com.sysabex.payment.data.remote.dto.response.CardInfo
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessUiState
import com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessViewModel
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoiceMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.NewSdkPaymentInvoiceMasterpassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoicePaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.prepaid.PrepaidNewLinePaycellProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupBalanceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing a payment option and confirming it: PaymentHelper hands out the option's provider, the
 * provider lists the saved cards and sends a saved card to the 3-D secure step, and the commit
 * step's view model pays the bill and opens the success screen, or returns the gateway's refusal,
 * all against the gateway on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PaymentOptionProviderTest {

    /**
     * Every backend a test creates, in creation order; tearDown stops each one and commitViewModel
     * uses the last.
     */
    private val backends = mutableListOf<PaymentBackend>()

    /**
     * labels is handed to PaymentBackend as a JSON fragment of content keys and texts, as the
     * tests below pass it; the default is an empty string.
     */
    private fun backend(labels: String = "") = PaymentBackend(labels).also { backends += it }

    @After
    fun tearDown() = backends.forEach { it.stop() }

    /**
     * Takes the cmsHelper of the most recently created backend, so it must be called after the
     * test's own backend exists.
     */
    private fun commitViewModel(helper: PaymentHelper) =
        PaymentCommitProcessViewModel(helper, ApplicationProvider.getApplicationContext<Context>(), backends.last().cmsHelper)

    /**
     * Polls rather than waiting on a signal: each pass idles Robolectric's paused main looper so
     * work posted to it runs, then sleeps 5 ms. After 30 000 ms it returns whatever state it has,
     * so a timeout shows up as a failed assertion on that state.
     */
    private fun settled(viewModel: PaymentCommitProcessViewModel, done: (PaymentCommitProcessUiState) -> Boolean): PaymentCommitProcessUiState {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done(viewModel.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return viewModel.uiState.value
    }

    @Test
    fun savedPaycellCardIsSentToThreeDSecureAndTheBillIsPaid() {
        // The one label given is the text confirmButtonTitle is expected to return below.
        val backend = backend(""""payment.method.button":"Ödemeyi onayla"""")
        // One saved card that is not expired; its masked number is where the bin expected in the
        // payment request comes from.
        backend.server.reply(
            "/payment/credit-cards", 200,
            ok("""{"eulaId":"e-9","cardInfoList":[{"cardId":"c1","alias":"İş","maskedCardNo":"5400 01** **** 0001","expired":false}]}""")
        )
        backend.server.reply("/invoice/payment/paycell", 200, ok("{}"))
        val helper = backend.billPaymentHelper()

        helper.setSelectedPaymentMethod(InvoicePaymentMethod.PAY_WITH_PAYCELL)
        val provider = helper.getProvider() as PaymentInvoicePaycellProvider
        assertEquals("Ödemeyi onayla", provider.confirmButtonTitle)
        // Until a card is picked the confirm button stays disabled.
        assertFalse(provider.allowEnableConfirmButton.value)

        val cards = awaitOffMain { provider.getPaycellCardList() } as ResponseState.Success<PaycellCardListResponse>
        // Picking the only card from the fetched list is what enables the button, as the next
        // assertion checks.
        provider.setSelectedCard(cards.data.cardInfoList!!.single())
        assertTrue(provider.allowEnableConfirmButton.value)

        // targetScreen is collected in async within the same scope as pay(), so the first route
        // emitted is paired with pay()'s result; coroutineScope returns only when both are done.
        val (result, target) = awaitOffMain {
            coroutineScope {
                val target = async { provider.targetScreen.first() }
                provider.pay() to target.await()
            }
        }
        // The test expects pay() to return null and to hand over to the 3-D secure route.
        assertNull(result)
        assertEquals(PaymentScreens.ThreeDScreen.route, target)

        // Set by hand, as the 3-D secure step would; the commit request must then carry it as
        // threeDSessionId.
        provider.threedSessionId = "3ds-1"
        // The view model is built only now, after the card and session id are on the provider the
        // helper holds, and it settles on either success or an error message.
        val state = settled(commitViewModel(helper)) { it.paymentSuccessful || it.errorMessage != null }
        assertTrue(state.paymentSuccessful)
        assertEquals(PaymentScreens.BillPaymentSuccessScreen, state.targetScreenOnSuccess)
        // last picks the newest request to the invoice payment path. In the expected fields, card
        // c1 becomes cardUniqueId, and the masked number 5400 01** **** 0001 gives binNumber
        // 540001, its first six digits without the space. A saved card is sent as DEFINED_CARD,
        // and inv-1 is the only invoice id expected.
        val body = backend.server.seen.last { it.path.contains("/invoice/payment/paycell") }.body
        listOf(""""cardUniqueId":"c1"""", """"binNumber":"540001"""", """"paymentMethodType":"DEFINED_CARD"""",
            """"threeDSessionId":"3ds-1"""", """"invoiceIdList":["inv-1"]""").forEach {
            // The message names the missing fragment and the whole body, so a failure shows which
            // field differs.
            assertTrue("$it in $body", body.contains(it))
        }
    }

    @Test
    fun refusedBillPaymentReturnsTheGatewayMessage() {
        // No labels and no card-list reply are needed, because the card is set directly on the
        // provider.
        val backend = backend()
        // A raw envelope, not wrapped by ok(), with a non-zero status code and content null; its
        // message is what errorMessage must carry.
        backend.server.reply(
            "/invoice/payment/paycell", 200, """{"status":{"code":"3","message":"Limit yetersiz"},"content":null}"""
        )
        val helper = backend.billPaymentHelper()
        helper.setSelectedPaymentMethod(InvoicePaymentMethod.PAY_WITH_PAYCELL)
        (helper.getProvider() as PaymentInvoicePaycellProvider).setSelectedCard(CardInfo(cardId = "c1", maskedCardNo = "5400 01** **** 0001"))

        val state = settled(commitViewModel(helper)) { it.paymentSuccessful || it.errorMessage != null }

        assertFalse(state.paymentSuccessful)
        assertEquals("Limit yetersiz", state.errorMessage)
        // isLoading has to be false again once the refusal is shown.
        assertFalse(state.isLoading)
    }

    @Test
    fun aPaidSimOrderWhoseConfirmationFailsEndsWithTheConfirmationsMessage() {
        val backend = backend()
        // The payment commit itself succeeds; only the order confirmation after it is refused,
        // with status code 5.
        backend.server.reply("/acquisition/v3/payment-commit/paycell", 200, ok("{}"))
        backend.server.reply(
            "/digitalSubscription/sendOrderConfirmation.json", 200, """{"status":{"code":"5","message":"Sipariş onaylanamadı"},"content":null}"""
        )
        // The helper's digital subscription repository is replaced by one built on the backend's
        // hesabimService, so the confirmation call reaches the same local server.
        val helper = backend.billPaymentHelper().apply {
            digitalSubscriptionRepository =
                DigitalSubscriptionRepositoryImpl(DigitalSubscriptionDataSourceScreensInfoRemoteImpl(backend.hesabimService))
            // With this paymentType set, getProvider for the prepaid method yields
            // PrepaidNewLinePaycellProvider, as the cast below requires.
            paymentType = PrepaidNewLinePayment(listOf("150"), "5321110042", "p-1", "Hat", "o-1", selectedSimCardType = SimCardType.P_SIM.type)
            setSelectedPaymentMethod(PrepaidPaymentMethod.PAY_WITH_PAYCELL)
        }
        (helper.getProvider() as PrepaidNewLinePaycellProvider).setSelectedCard(CardInfo(cardId = "c1", maskedCardNo = "5400 01** **** 0001"))

        // A paid order whose confirmation fails must end unsuccessful, with the confirmation's
        // message rather than the payment's.
        val state = settled(commitViewModel(helper)) { it.paymentSuccessful || it.errorMessage != null }

        assertFalse(state.paymentSuccessful)
        assertEquals("Sipariş onaylanamadı", state.errorMessage)
    }

    @Test
    fun aBalancePaymentsWarningWaitsForTheScreenThatCollectsItLater() {
        val provider = backend().billPaymentHelper().getProvider(TopupPaymentMethod.PAY_WITH_BALANCE) as PaymentTopupBalanceProvider
        // pay() hands its warning on and waits for the answer while nothing collects the dialogs yet
        CoroutineScope(Dispatchers.Unconfined).launch { provider.pay() }

        // Waits at most 5 000 ms for the first dialog; on timeout withTimeoutOrNull gives null and
        // the title assertion fails instead of the test hanging.
        val dialog = runBlocking { withTimeoutOrNull(5_000) { provider.twoButtonDialogData.first() } }

        // With no labels on this backend, the test expects the content key itself as the title.
        assertEquals("payment.TL.complete.warning.title", dialog?.title)
    }

    @Test
    fun masterpassProviderFollowsTheNewCardSdkSwitchOfTheContentServer() {
        // The first backend has no labels, so it must yield the older provider with useNewSdk
        // false.
        val oldSdk = backend().billPaymentHelper()
        assertTrue(oldSdk.getProvider(InvoicePaymentMethod.PAY_WITH_MASTERPASS) is PaymentInvoiceMasterpassProvider)
        assertFalse(oldSdk.useNewSdk)

        // This one content entry is the only difference from the first backend, and it switches
        // both getProvider and useNewSdk; both backends stay in the list and are stopped in
        // tearDown.
        val newSdk = backend(""""payment.provider.mp.new.sdk.min.android.version.invoice":"192000"""").billPaymentHelper()
        assertTrue(newSdk.getProvider(InvoicePaymentMethod.PAY_WITH_MASTERPASS) is NewSdkPaymentInvoiceMasterpassProvider)
        assertTrue(newSdk.useNewSdk)
    }

    @Test
    fun totalsReadDotsBeforeThreeDigitsAsThousands() {
        // Worked example: "1.000" has three digits after its dot, so it reads as 1000, while
        // "250.50" has two and reads as 250.5. That gives a total of 1250.5, formatted with a dot
        // for thousands and a comma for decimals.
        val helper = backend().billPaymentHelper(listOf("1.000", "250.50"))
        assertEquals(1250.5, helper.getTotalAmount(), 0.0)
        assertEquals("1.250,50", helper.getTotalAmountDecimalFormat())
    }
}
