/*
 * Every test builds PaymentConfirmViewModel on the shared backend. Building it starts loading
 * payment methods from the gateway, so the reply for that path has to be registered first, and
 * until pumps the main looper until a condition holds, failing after 30 seconds. The tests then
 * pick an option, toggle the terms and recurring listeners and watch confirmButtonEnabled, or
 * press the confirm handler and read which screen the provider sends the flow to.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.repositories.packages.summary.domain.repository.PostpaidSummaryContentsRepository
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.payment.PaymentBackend
import com.sysabex.payment.billPaymentHelper
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.data.remote.dto.response.CardInfo
import com.sysabex.payment.ok
import com.sysabex.payment.presentation.ConfirmButtonClickHandler
import com.sysabex.payment.presentation.FOCChecker
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.RecurringPaymentCheckedListener
import com.sysabex.payment.presentation.TermOfUseCheckedListener
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentPaycellProvider
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The payment confirmation: the view model loads the payment methods from the gateway on
 * 127.0.0.1, enables the confirm button only when the rules of the chosen method hold (terms
 * accepted, a card chosen, the recurring box for a recurring package paid by Paycell), and the
 * confirm button's handler pays through the chosen method's provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PaymentConfirmViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Supplies the confirm button's text label to the page manager reply.
     */
    private val backend = PaymentBackend(""""payment.method.button":"Ödemeyi onayla"""")

    @After
    fun tearDown() = backend.stop()

    private fun viewModel(helper: PaymentHelper) = PaymentConfirmViewModel(
        backend.pgwRepository, helper, backend.cmsHelper,
        CmsCommon(context, backend.cmsHelper, Prefs(DataStorePrefImpl(context))),
        FOCChecker(context, backend.pgwRepository, helper),
        object : PostpaidSummaryContentsRepository {
            // error() throws, so any test that reaches the summary repository fails with this
            // message.
            override suspend fun getSummaryContents(packageTariffId: String, campaignBuy: Boolean?) =
                error("only postpaid package top-ups read the summary")
        },
        context
    )

    /**
     * Unlike settled in the 3-D test, this asserts on the deadline inside the loop, so a timeout
     * fails with what was being waited for.
     */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Runs pending main-looper work once without waiting, for checks that need no new network
     * reply.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val savedCard = CardInfo(cardId = "c1", maskedCardNo = "5400 01** **** 0001")

    /**
     * The reply is registered before the view model is built, and the helper returns only after
     * the provider list has been filled.
     */
    private fun billWithPaycell(): Pair<PaymentHelper, PaymentConfirmViewModel> {
        backend.server.reply(
            "/invoice/payment-methods", 200,
            ok("""{"paymentMethods":["PAY_WITH_PAYCELL"],"transactionId":"9876543210987654321"}""")
        )
        val helper = backend.billPaymentHelper()
        val viewModel = viewModel(helper)
        until("the payment methods") { viewModel.uiState.value.paymentProviderList.isNotEmpty() }
        return helper to viewModel
    }

    @Test
    fun confirmingABillWithASavedPaycellCardOpensThreeDSecure() {
        val (helper, viewModel) = billWithPaycell()
        assertEquals(listOf(InvoicePaymentMethod.PAY_WITH_PAYCELL), viewModel.uiState.value.paymentProviderList)
        // The transactionId from the methods reply replaces the fixture's 19-digit id.
        assertEquals("9876543210987654321", helper.transactionId_19Digit)
        val provider = helper.getProvider(InvoicePaymentMethod.PAY_WITH_PAYCELL) as PaymentPaycellProvider
        provider.setSelectedCard(savedCard)
        viewModel.setSelectedPaymentOption(InvoicePaymentMethod.PAY_WITH_PAYCELL)
        // The listener is invoked as a function with the checkbox's new value.
        TermOfUseCheckedListener(viewModel)(true)
        until("the confirm button") { viewModel.uiState.value.confirmButtonEnabled }

        val target = AtomicReference<String>()
        // Collects the provider's first target screen on another thread through runBlocking. It
        // starts before the click so it is already waiting when the provider emits, and the
        // AtomicReference carries the value back to the test thread.
        thread { target.set(runBlocking { provider.targetScreen.first() }) }
        // The handler gets a snapshot of the current ui state wrapped in a mutableStateOf.
        ConfirmButtonClickHandler(helper, context, viewModel, mutableStateOf(viewModel.uiState.value))()
        until("the 3-D secure step") { target.get() != null }

        // A saved Paycell card on a bill goes to the 3-D secure screen.
        assertEquals(PaymentScreens.ThreeDScreen.route, target.get())
    }

    @Test
    fun confirmWaitsForTheTermsAndACard() {
        val (helper, viewModel) = billWithPaycell()
        viewModel.setSelectedPaymentOption(InvoicePaymentMethod.PAY_WITH_PAYCELL)
        TermOfUseCheckedListener(viewModel)(true)
        idle()
        assertTrue(viewModel.uiState.value.termOfUseConfirmationChecked)
        // Accepted terms alone leave the button off while the provider has no selected card.
        assertFalse("no card chosen", viewModel.uiState.value.confirmButtonEnabled)

        // A second helper and view model, built from a fresh copy of the same methods reply, this
        // time with a card selected.
        val (otherHelper, withCard) = billWithPaycell()
        (otherHelper.getProvider(InvoicePaymentMethod.PAY_WITH_PAYCELL) as PaymentPaycellProvider).setSelectedCard(savedCard)
        withCard.setSelectedPaymentOption(InvoicePaymentMethod.PAY_WITH_PAYCELL)
        TermOfUseCheckedListener(withCard)(false)
        idle()
        // With a card but the terms unticked, the button stays off; ticking them then enables it.
        assertFalse("terms not accepted", withCard.uiState.value.confirmButtonEnabled)
        TermOfUseCheckedListener(withCard)(true)
        until("the confirm button") { withCard.uiState.value.confirmButtonEnabled }
    }

    @Test
    fun aRecurringPackagePaidByPaycellNeedsTheRecurringBox() {
        // Three replies for the top-up path: the package select marks the package as recurring,
        // one Paycell method, and an empty terms list.
        backend.server.reply("/tl-topup/packages/select", 200, ok("""{"recurrence":true}"""))
        backend.server.reply("/tl-topup/payment-methods", 200, ok("""{"paymentMethods":["PAY_WITH_PAYCELL"]}"""))
        backend.server.reply("/tl-topup/v13/agreements", 200, ok("""{"termsOfUse":[]}"""))
        // The fixture's bill is replaced by a top-up, so the view model follows the top-up paths
        // registered above.
        val helper = backend.billPaymentHelper().apply {
            paymentType = TopupPayment(
                amounts = listOf("100"), msisdn = "5551112233", packageName = "Süper Paket",
                packageId = "42", transactionId = "1111222233334444555"
            )
        }
        val viewModel = viewModel(helper)
        until("the package and the payment methods") {
            // The package and the methods come from separate replies, so the test waits for both.
            helper.selectedPackage != null && viewModel.uiState.value.paymentProviderList.isNotEmpty()
        }
        (helper.getProvider(TopupPaymentMethod.PAY_WITH_PAYCELL) as PaymentPaycellProvider).setSelectedCard(savedCard)
        viewModel.setSelectedPaymentOption(TopupPaymentMethod.PAY_WITH_PAYCELL)
        TermOfUseCheckedListener(viewModel)(true)
        idle()
        // A recurring package paid by Paycell takes the recurring flow, which also requires the
        // recurring box.
        assertTrue(helper.checkPaycellRecurringFlow(TopupPaymentMethod.PAY_WITH_PAYCELL))
        assertFalse("recurring box unchecked", viewModel.uiState.value.confirmButtonEnabled)

        assertTrue(viewModel.uiState.value.showRecurringPaymentCheckbox)

        // With the terms off, the recurring box is ticked, then the terms are ticked again, so the
        // button ends up with both boxes ticked.
        TermOfUseCheckedListener(viewModel)(false)
        RecurringPaymentCheckedListener(viewModel)(true)
        TermOfUseCheckedListener(viewModel)(true)
        until("the confirm button") { viewModel.uiState.value.confirmButtonEnabled }
    }

    @Test
    fun refusedPaymentMethodsShowTheGatewayMessageAndLeave() {
        // A non-zero status with null content should end in a one-button dialog showing the status
        // message.
        backend.server.reply(
            "/invoice/payment-methods", 200, """{"status":{"code":"5","message":"Servis kapalı"},"content":null}"""
        )
        val viewModel = viewModel(backend.billPaymentHelper())
        until("the error dialog") { viewModel.uiState.value.oneButtonDialog != null }

        val dialog = viewModel.uiState.value.oneButtonDialog!!
        assertEquals("Servis kapalı", dialog.message)
        // Pressing the dialog's button sets goBack, so the screen leaves.
        dialog.onClickButton!!.invoke()
        assertTrue(viewModel.uiState.value.goBack)
    }
}
