/*
 * Exercises the feature for paying another person's bill at two levels against a local server. The
 * repository is assembled by hand from its module's provider methods over a Retrofit pointed at
 * that server, and its flows are collected into a list and checked between a leading and a
 * trailing loading state. The view model tests sign a user in through AccountUtils' static fields
 * and swap the application's CMS helper for a Mockito mock. They then walk the screens: field
 * validation, the subscriber lookup, invoice selection, the payment activity started for a result
 * with a BillPayment extra, and the success text. tearDown clears the static login state and
 * cookies the tests leave behind.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.di.PayBillOfAnotherPersonModule
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.repository.PayBillOfAnotherPersonRepository
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.BillOfAnotherPersonNavScreens
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonActivity
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonPageType
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import android.app.Activity
import android.content.Intent
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.HesabimApplication
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.superonline.keyEchoCms
import com.sysabex.superonline.waitOnMain
import org.junit.Assert.assertFalse
import org.mockito.Mockito
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.superonline.solRetrofit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Paying another person's bill: the part's repository as its module joins it, and its view model from
 * the number to the bills found, the payment screen it opens and the result page, against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PayBillOfAnotherPersonRepositoryTest {

    private lateinit var server: LocalServer
    private lateinit var repository: PayBillOfAnotherPersonRepository

    @Before
    fun setUp() {
        server = LocalServer()
        val retrofit = solRetrofit(server)
        val module = PayBillOfAnotherPersonModule()
        // The providers are chained in dependency order: the microservice from the Retrofit, then
        // the remote data source from it and the legacy service, then the repository from the data
        // source.
        repository = module.providesPayBillOfAnotherPersonRepository(
            module.providesPayBillOfAnotherPersonRemoteDataSource(
                module.providesPayBillOfAnotherPersonMicroservice(retrofit), RemoteDataModule().provideLegacyService(retrofit)
            )
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // Cookies, the login response and the active account index are process-wide statics, so
        // they are reset after each test to keep one test's signed-in user out of the next.
        NetworkUtil.cookies.clear()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /** A signed-in user's view model over the repository; texts come from the payment page's keys. */
    private fun viewModel(): PayBillOfAnotherPersonViewModel {
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", paymentType = "POSTPAID", customerType = "INDIVIDUAL")),
            loginMsisdn = "5321112233"
        )
        // Index 0 makes the single account above the active one.
        AccountUtils.activeAccountIndex = 0
        val echo = keyEchoCms()
        // Every CMS lookup is forwarded to the echo helper except the one whose second argument is
        // this key, which gets a two-placeholder template. getSuccessPageDesc fills {0} with the
        // queried number and {1} with the amount.
        HesabimApplication().cmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
            if (inv.arguments.getOrNull(1) == "paybill.redesign.description3") "{0} hattının {1} TL faturası ödendi"
            else inv.method.invoke(echo, *inv.arguments)
        }
        // Tab 1 with the CheckBillOfAnother page is the starting point of the other-person flow;
        // the own-bills test switches both.
        return PayBillOfAnotherPersonViewModel(repository, ApplicationProvider.getApplicationContext<Context>()).apply {
            setTabSelectedIndex(1)
            setPageType(PayBillOfAnotherPersonPageType.CheckBillOfAnother)
        }
    }

    /** The flow's result between its loading marks. */
    private fun <T> Flow<ResponseState<T>>.result(): ResponseState<T> =
        awaitOffMain { toList() }.let { states ->
            assertEquals(listOf(ResponseState.Loading(true), ResponseState.Loading(false)), listOf(states.first(), states.last()))
            // Index 1 is the first state after Loading(true); for Loading(true), a result,
            // Loading(false) it is that result, and the cast at the call site fails if it is of
            // the other kind.
            states[1]
        }

    @Test
    fun aWrongCaptchaOrANumberWithoutBillsComeBackAsTheServersError() {
        server.reply("/captcha/check", 200, """{"status":{"code":"4101","message":"Güvenlik kodu hatalı"},"content":null}""")
        // The status code, a string "4101" in the JSON, comes back as the integer errorCode 4101
        // on ResponseState.Error.
        val wrong = repository.checkCaptcha(CaptchaCheckRequestDTO("c-1", "yanlis")).result() as ResponseState.Error
        assertEquals(4101, wrong.errorCode)

        server.reply("/invoice/unpaid/group-companies", 200, """{"status":{"code":"0"},"content":{"groupOpenInvoiceResponseList":[]}}""")
        // The company types are passed as one comma-joined string and end up as the companyTypes
        // query parameter.
        val mine = repository.getMySubscribers("1,2").result() as ResponseState.Success
        assertTrue(mine.data.groupOpenInvoiceResponseList!!.isEmpty())
        // Both spellings are accepted because the comma may be sent percent-encoded as %2C; the
        // recorded path is the failure message.
        assertTrue(server.seen.last().path, server.seen.last().path.endsWith("companyTypes=1,2") || server.seen.last().path.endsWith("companyTypes=1%2C2"))
    }

    @Test
    fun aNumbersBillsAreFoundChosenAndPaidThroughThePaymentScreen() {
        val vm = viewModel()
        vm.uiState.value.gsmNo.value = "5551112233"
        vm.uiState.value.tckNo.value = "12345678901"
        // Validation is rerun after each field change: the first identity number leaves the button
        // disabled, and 10000000146 enables it.
        vm.checkFields(mutableStateOf(1))
        assertFalse("an invalid identity number", vm.isMyBillsScreenButtonEnabled())
        vm.uiState.value.tckNo.value = "10000000146"
        vm.checkFields(mutableStateOf(1))
        assertTrue(vm.isMyBillsScreenButtonEnabled())

        server.reply(
            "/invoices/subscriber/sysabex", 200,
            """{"status":{"code":"0"},"content":{"subscriberResponseDtoList":[{"subscriberId":"5551112233","subscriberType":"SYSABEX",
               "currentDebtAmount":250.5,"invoiceList":[
               {"invoiceId":11,"invoiceDate":"2026-10-01T00:00:00","amount":100.25,"msisdn":"5551112233"},
               {"invoiceId":12,"invoiceDate":"2026-11-01T00:00:00","amount":150.25,"msisdn":"5551112233"}]}]}}"""
        )
        // This posts the number and identity number to the subscriber lookup; the page type
        // switches to the list only once the response is in, which is what the wait watches.
        vm.myBillsScreenButtonAction()
        waitOnMain { vm.uiState.value.pageType == PayBillOfAnotherPersonPageType.CheckBillOfAnotherList }
        assertEquals(BillOfAnotherPersonNavScreens.MyBillsScreen, vm.uiState.value.route)
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("10000000146") && sent.contains("5551112233"))

        // Pressing the same action again after choosing subscriber 0 moves to the bill listing
        // route; the assertion follows with no wait, so this step makes no request the test waits
        // for.
        vm.setSelectedSubscriptionIndex(0)
        vm.myBillsScreenButtonAction()
        assertEquals(BillOfAnotherPersonNavScreens.BillsListingScreen, vm.uiState.value.route)
        vm.setBillListingIsMultiple()
        vm.onSelectAllInvoices(true)
        // Selecting all invoices sums their amounts, 100.25 + 150.25 = 250.5, which here also
        // equals currentDebtAmount; the delta allows for floating-point rounding.
        assertEquals(250.5, vm.uiState.value.billTotalAmount!!, 0.001)

        // create() is enough for the host, because the started intent is read from Robolectric's
        // shadow and never launched.
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        vm.billListingButtonAction(activity)
        val started = shadowOf(activity).nextStartedActivityForResult
        // The payment screen is started for a result with request code 1001, the same code the
        // last test delivers a result under.
        assertEquals(1001, started.requestCode)
        assertEquals(PaymentActivity::class.java.name, started.intent.component!!.className)
        val payment = started.intent.getParcelableExtra<BillPayment>("bundle.key.item")!!
        // Amounts and invoice ids are handed over as strings in selection order, and the payment
        // is flagged as being for another user.
        assertEquals(listOf("100.25", "150.25"), payment.amounts)
        assertEquals(listOf("11", "12"), payment.invoiceIdList)
        assertTrue(payment.isForAnotherUser)

        // The total 250.5 is written with a decimal comma and two places, 250,50, in place of {1},
        // and {0} becomes 5551112233.
        assertEquals("5551112233 hattının 250,50 TL faturası ödendi", vm.getSuccessPageDesc())
        vm.onSuccessPageOtherInvoices()
        // Going on to other invoices returns to the lookup page and keeps tab 1 selected.
        assertEquals(PayBillOfAnotherPersonPageType.CheckBillOfAnother, vm.uiState.value.pageType)
        assertEquals(1, vm.uiState.value.selectedTabIndex)
    }

    @Test
    fun theOwnInvoicesChosenOnTheOwnListAreTheOnesHandedToPayment() {
        val vm = viewModel()
        // Tab 0 with the MyBillList page puts the view model on the signed-in user's own invoices.
        vm.setTabSelectedIndex(0)
        vm.setPageType(PayBillOfAnotherPersonPageType.MyBillList)
        server.reply(
            "/invoice/unpaid/group-companies", 200,
            """{"status":{"code":"0"},"content":{"groupOpenInvoiceResponseList":[{"companyId":1,"groupOpenInvoiceList":[
               {"invoiceId":21,"invoiceDate":"2026-10-01T00:00:00","amount":80.0,"msisdn":"5324445566"},
               {"invoiceId":22,"invoiceDate":"2026-11-01T00:00:00","amount":90.0,"msisdn":"5324445566"}]}]}}"""
        )
        vm.getMySubscribers()
        waitOnMain { vm.uiState.value.mySubscribersResponse != null }
        vm.setSelectedMySubscriptionIndex(0)
        // On the own list the same button action moves to the MyInvoiceList page.
        vm.myBillsScreenButtonAction()
        assertEquals(PayBillOfAnotherPersonPageType.MyInvoiceList, vm.uiState.value.pageType)
        vm.onSelectAllInvoices(true)

        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        vm.billListingButtonAction(activity)
        val payment = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<BillPayment>("bundle.key.item")!!
        // The BillPayment carries the invoice objects, with Long ids 21 and 22, and the same ids
        // again as strings.
        assertEquals(listOf(21L, 22L), payment.invoiceList!!.map { it.invoiceId })
        assertEquals(listOf("21", "22"), payment.invoiceIdList)
    }

    @Test
    fun aNumberWithoutBillsOrAServerErrorStaysWithAWarning() {
        val vm = viewModel()
        vm.uiState.value.gsmNo.value = "5551112233"
        vm.uiState.value.tckNo.value = "10000000146"
        // A success status with an empty subscriber list still ends in a warning. The echo helper
        // returns keys unchanged, so the message is the CMS key itself.
        server.reply("/invoices/subscriber/sysabex", 200, """{"status":{"code":"0"},"content":{"subscriberResponseDtoList":[]}}""")
        vm.myBillsScreenButtonAction()
        waitOnMain { vm.uiState.value.warningMessage != null }
        assertEquals("other.bills.payment.nodebt.notification.for.other", vm.uiState.value.warningMessage)
        // The page stays on the lookup instead of moving to the list.
        assertEquals(PayBillOfAnotherPersonPageType.CheckBillOfAnother, vm.uiState.value.pageType)

        // The warning is closed before the second request; if the first message were still set,
        // the wait below would end at once on it.
        vm.warningMessageCloseAction()
        server.reply("/invoices/subscriber/sysabex", 200, """{"status":{"code":"4102","message":"Abone bulunamadı"},"content":null}""")
        vm.myBillsScreenButtonAction()
        waitOnMain { vm.uiState.value.warningMessage != null }
        // A non-zero status puts the server's own message into the same warning field.
        assertEquals("Abone bulunamadı", vm.uiState.value.warningMessage)
    }

    @Test
    fun aPaidResultThatComesBeforeTheScreenIsDrawnIsTakenWithoutACrash() {
        // a screen recreated while the payment screen was open gets the result before it first draws
        val screen = Robolectric.buildActivity(PayBillOfAnotherPersonActivity::class.java).get()
        // onActivityResult is protected on Activity, so it is reached by reflection. The activity
        // was only built, with no lifecycle call, when the paid result arrives. There is no
        // assertion: the test passes if the call throws nothing.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }
            .invoke(screen, 1001, Activity.RESULT_OK, Intent().putExtra("bundle.key.bill", true))
    }
}
