/*
 * Builds a PaymentConfirmViewModel on a legacy service pointed at a LocalServer, with one
 * logged-in prepaid account made active and a top-up payment for product p-10 already stored in
 * PaymentProvider. setUp fills this shared state and tearDown resets all of it, so no test sees an
 * account, provider or cookie left by another. The confirm and checkout tests follow server
 * replies through the view model's LiveData, and the method-list tests read the selection that
 * PaymentProvider ends up with. The Masterpass test records MasterPassHelper's listener callbacks
 * in order.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CompleteRegisterResult
import cardtek.masterpass.results.DirectPurchaseResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.RecurringPaymentViewModel
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.PaymentCardObject
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentConfirmViewModel
import com.ralvetro.android.onlineislem.util.PaymentUtil
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassErrorEvent
import com.ralvetro.android.onlineislem.util.masterpass.MasterPassHelper
import com.ralvetro.android.onlineislem.util.provider.PaymentProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.PaymentMethodNativeType
import com.ralvetro.data.model.payment.CreditCardDto
import com.ralvetro.data.model.payment.MPTokenType
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.PaymentMethodNativeDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.repositories.payment.PaymentRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.Prefs
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Top-up payment on the confirmation screen's view model: the confirm page with its payment
 * methods, paying with the saved card and the Masterpass commit, against 127.0.0.1; the card BIN
 * that the Masterpass and recurring token requests carry; and the Masterpass SDK's answers as the
 * payment screens receive them through MasterPassHelper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PaymentConfirmTest {

    private lateinit var server: LocalServer
    private lateinit var vm: PaymentConfirmViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        vm = PaymentConfirmViewModel(PaymentRepositoryImpl(RemoteDataModule().provideLegacyService(solRetrofit(server))), keyEchoCms())
        // One prepaid individual account, made active by index 0, with the same number the top-up
        // goes to.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", paymentType = "PREPAID", customerType = "INDIVIDUAL")),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
        // Stores a TOP_UP_PAYMENT for p-10 to that number; the confirm request body is later
        // checked for all three values.
        PaymentUtil.setTopUpPaymentProvider(
            "TOP_UP_PAYMENT",
            TopUpProductDto(id = "p-10", productType = TopUpProductDto.ProductType.MOBILE_INTERNET),
            "5321112233"
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
        PaymentProvider.shared.clearPaymentProvider()
        AccountUtils.loginResponseDto = null
        // -1 leaves no account active.
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun theConfirmPageSelectsTheSavedCardAndPaysWithIt() {
        server.reply(
            "/payment/paymentConfirm.json", 200,
            """{"status":{"code":"0"},"content":{"priceInfo":{"totalPrice":"150","totalPriceX100":15000},
              "methodsInfo":{"paymentMethods":[
                {"type":"PAY_WITH_PAYCELL","descriptionLabel":"Paycell","creditCardList":[
                  {"creditCardId":"cc-7","maskedCardNo":"5289 39** **** 1234","alias":"Maas karti","selected":true,"expired":false}]},
                {"type":"PAY_WITH_TL","descriptionLabel":"TL ile","detailText":"Bakiye 200 TL"}]}}}"""
        )
        // confirmResponse turns non-null once the paymentConfirm reply has been parsed.
        vm.getConfirmDetail()
        waitOnMain { vm.confirmResponse.value != null }
        // single() also fails if more than one request was made.
        val sent = server.seen.single().body
        assertTrue(sent, sent.contains("TOP_UP_PAYMENT") && sent.contains("5321112233") && sent.contains("p-10"))

        // With the saved card flagged selected, the method list keeps the server's order and
        // PaymentProvider picks that card, taking its id, masked number and alias.
        val methods = vm.createPaymentMethodList(vm.confirmResponse.value!!.methodsInfo!!.paymentMethods, null)
        assertEquals(listOf(PaymentMethodNativeType.PAY_WITH_PAYCELL, PaymentMethodNativeType.PAY_WITH_TL), methods.map { it.paymentType })
        val chosen = PaymentProvider.selectedPaymentType!!
        assertEquals("cc-7", chosen.paymentMethodId)
        assertEquals("5289 39** **** 1234", chosen.cardNo)
        assertEquals("Maas karti", PaymentProvider.paymentMethodType)
        // Only the card's method is selected; the TL method stays unselected.
        assertEquals(false, methods[1].selected)

        server.reply("/payment/topUpCheckThreeDResultAndPay.json", 200, """{"status":{"code":"0"},"content":{"resultTitle":"Yukleme tamam"}}""")
        vm.topUpCheckOutResultApiCall(ApplicationProvider.getApplicationContext<Context>())
        waitOnMain { vm.paymentSuccessResponse.value != null }
        assertEquals("Yukleme tamam", vm.paymentSuccessResponse.value!!.resultTitle)
        val checkout = server.seen.last().body
        // The checkout body carries the alias that paymentMethodType was given when the method
        // list was built.
        assertTrue(checkout, checkout.contains("Maas karti"))
    }

    @Test
    fun aNewlyEnteredCardLeavesOnlyItsOwnMethodSelected() {
        // A card typed in by the user is set before the list is built; PAY_WITH_PAYCELL stays the
        // only selected method, and the TL and payment-request entries are not selected.
        PaymentProvider.newCreditCard = PaymentCardObject(cardNo = "5289 3912 3456 7890")
        val methods = vm.createPaymentMethodList(listOf(
            PaymentMethodNativeDto(PaymentMethodNativeType.PAY_WITH_PAYCELL, "Paycell",
                creditCardList = listOf(CreditCardDto(creditCardId = "cc-7", selected = true, expired = false))),
            PaymentMethodNativeDto(PaymentMethodNativeType.PAY_WITH_TL, "TL ile", "Bakiye 200 TL"),
            PaymentMethodNativeDto(PaymentMethodNativeType.PAYMENT_REQUEST, "Ödeme iste")
        ), null)
        assertEquals(listOf(PaymentMethodNativeType.PAY_WITH_PAYCELL), methods.filter { it.selected == true }.map { it.paymentType })
    }

    @Test
    fun theMasterpassAndRecurringTokenRequestsCarryTheGroupedCardNumbersSixDigitBin() {
        // The BIN is the first six digits once spaces are removed: 5289 39** **** 1234 gives
        // 528939.
        PaymentProvider.shared.setSelectedPaymentType(PaymentCardObject(cardNo = "5289 39** **** 1234"))
        val recurring = RecurringPaymentViewModel(PaymentRepositoryImpl(RemoteDataModule().provideLegacyService(solRetrofit(server))))

        vm.getMpTokenApiCall(MPTokenType.PAYMENT_PROCESS)
        recurring.getMPRecurringToken()
        // Both calls start without waiting, so the test waits until the server has seen two
        // requests.
        waitOnMain { server.seen.size == 2 }

        // The BIN must appear in every body, whichever of the two calls sent it.
        server.seen.forEach { assertTrue(it.body, it.body.contains("\"cardBinNumber\":\"528939\"")) }
    }

    @Test
    fun masterpassAnswersReachTheScreensListenersAndTheAccountStatusGivesTheLink() {
        // The callbacks' names, in the order they are called.
        val heard = mutableListOf<String>()
        MasterPassHelper.configure(object : MasterPassHelper.MasterPassListener {
            override fun checkMasterPassStatus(linkedStatus: MpLinkedStatus) { heard += "status:$linkedStatus" }
            override fun mpCardList(cardList: ArrayList<MasterPassCard>) { heard += "cards" }
            override fun registerSuccess(result: CompleteRegisterResult) { heard += "registered" }
            override fun resultToken(token: String) { heard += "token" }
            override fun onRegisterCardResultReturned() { heard += "register-done" }
            override fun mpCardDetail(card: DirectPurchaseResult) { heard += "card" }
            override fun deletedSuccessfully(refNo: String) { heard += "deleted" }
            override fun mpDirectPurchaseResult(result: ServiceResult) { heard += "3d" }
            override fun mpErrorState(message: String) { heard += "error:$message" }
            override fun mpBlockedErrorState(message: String) { heard += "blocked:$message" }
        })
        val event = MasterPassErrorEvent("kategori", "aksiyon", "ekran")
        AppUtils.prefs = Prefs(DataStorePrefImpl(ApplicationProvider.getApplicationContext()))
        MasterPassHelper.createServiceConnection(
            ApplicationProvider.getApplicationContext(), "https://127.0.0.1/mp", "client-1", "m-1", "token-1", "ref-1"
        )
        MasterPassHelper.getCardList("token-1", "ref-1", event)
        // The SDK's host can't be reached here: the account check and the card list end as errors,
        // and saving the card after a payment still lets the payment's success flow go on.
        MasterPassHelper.completeRegister(PaymentUtil.createMasterPassCardObject(
            GetMasterpassTokenResponseDto(token = "t", referenceId = "r", orderId = "o"), PaymentCardObject(cardName = "kart"), 15000.0
        ), event)
        // Both failures carry exactly the SDK's unreachable message as their text.
        val unreachable = MasterPassServices.UNREACHABLE
        // checkMasterPassStatus and mpCardList are never called; only the two errors and
        // register-done are recorded.
        assertEquals(listOf("error:$unreachable", "error:$unreachable", "register-done"), heard)

        val otp = mutableListOf<String>()
        // The OTP answers go to a second listener, configured apart from the first.
        MasterPassHelper.configureMasterPassPaymentListener(object : MasterPassHelper.MasterPassPaymentListener {
            override fun onSuccessValidateCreateRecurring(resultValidate: ValidateTransactionResult) { otp += "valid" }
            override fun onValidationError() { otp += "wrong" }
            override fun mpErrorState(message: String) { otp += "error" }
            override fun onSuccessResendOTP(resultValidate: ResendOtpResult) { otp += "resent" }
            override fun onFailResendOTP(serviceError: ServiceError) { otp += "resend-failed" }
        })
        MasterPassHelper.resendOtp("ref-1", event)
        // The failed resend reaches mpErrorState, not onFailResendOTP.
        assertEquals(listOf("error"), otp)

        // Characters 1-4 "1100": logged in to Masterpass but not linked; 1-5 "11100": linked.
        assertEquals(MpLinkedStatus.NOT_LINKED_TO_SYSABEX, MasterPassHelper.getMpAccountStatus("0110000000"))
        assertEquals(MpLinkedStatus.LINKED_TO_SYSABEX, MasterPassHelper.getMpAccountStatus("0111000000"))
        // Although characters 1-5 match the linked pattern, this shorter string gives NONE.
        assertEquals(MpLinkedStatus.NONE, MasterPassHelper.getMpAccountStatus("011100"))
    }
}
