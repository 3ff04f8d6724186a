/*
 * Tests the bill-settings view models and BillSettingsRepositoryImpl against a LocalServer, with
 * the repository built on solRetrofit and the labels served from the nativeSolBillingPageManager
 * page. Each test stages replies per path and builds a view model with its SavedStateHandle
 * arguments. It then waits with waitOnMain until uiState reaches the expected step, and checks
 * texts and the request bodies the server recorded. The last test checks the repository's mapping
 * of dynamic status codes and HTTP errors directly.
 */
package com.sysabex.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.billsettings.data.repository.BillSettingsRepositoryImpl
import com.sysabex.superonline.billsettings.di.BillSettingsModule
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel
import com.sysabex.superonline.billsettings.data.model.SolBillType
import com.sysabex.superonline.billsettings.data.model.BillItemizationType
import com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel
import com.sysabex.superonline.billsettings.data.model.SolBillSettingType
import com.sysabex.superonline.billsettings.presentation.detailedbill.SolDetailedBillViewModel
import com.sysabex.superonline.billsettings.presentation.success.SolBillSettingsSuccessViewModel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.ralvetro.data.network.awaitOffMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bill settings: the view models over the repository and the content labels, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class BillSettingsTest {

    private lateinit var server: LocalServer
    private lateinit var repository: BillSettingsRepositoryImpl
    /**
     * Every view model here reads its labels through this repository.
     */
    private lateinit var pages: PageManagerRepository

    @Before
    fun setUp() {
        server = LocalServer()
        val retrofit = solRetrofit(server)
        repository = BillSettingsRepositoryImpl(BillSettingsModule.providesBillSettingsMicroservice(retrofit))
        pages = pageManagerRepository()
        // Every test needs the labels, so they are staged here. The maxlimit label of 300 becomes
        // the warning limit's upper end, and @msisdn in the info text is replaced by the line's
        // number.
        server.reply(
            PM_PATH + "nativeSolBillingPageManager", 200,
            pageManagerReply(
                """{"billingsettings.title":"Fatura Ayarları","billsettings.billingsendingtype.mail.label":"E-posta",
                   "billingsettings.detailbilling.data":"İnternet","billingsettings.detailbilling.open":"Açık",
                   "billingsettings.detailbilling.close":"Kapalı","billingsettings.billingcontrollimit.maxlimit":"300",
                   "billingsettings.billingcontrollimit.warning.limit.info.text":"@msisdn için limit"}"""
            )
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // Cookies live in a shared collection, so clearing them keeps one test's session out of
        // the next.
        NetworkUtil.cookies.clear()
    }

    @Test
    fun settingsScreenShowsTheFirstAccountWithItsLabels() {
        // There are two accounts: the first has DATA itemization and EMAIL shipping, the second
        // CLOSED and SMS, so selecting the second changes the detailed-bill fields.
        server.reply(
            "/invoice-settings", 200,
            """{"status":{"code":"0"},"data":[
              {"billingAccountId":"a-1","billingAccountNo":1001,"productType":"Fiber","location":"Ev","billingAddress":"Kadıköy","billItemizationType":"DATA","postingType":{"billShippingCode":"EMAIL","mail":"x@y.z"}},
              {"billingAccountId":"a-2","billingAccountNo":1002,"productType":"ADSL","location":"Ofis","billItemizationType":"CLOSED","postingType":{"billShippingCode":"SMS"}}]}"""
        )
        // The limit is requested for the first account's number, 1001, and its informationType
        // decides the control-limit text.
        server.reply("/invoice-settings/limit", 200, """{"status":{"code":"0"},"data":{"billingAccountNo":1001,"currentLimit":250,"minLimit":100,"informationType":"22"}}""")

        val vm = SolBillSettingsViewModel(repository, pages)
        // The wait covers both the detailed-bill flag and the end of loading, because the account
        // list and the limit come from separate replies.
        waitOnMain { vm.uiState.value.isShowDetailedBillSetting != null && !vm.uiState.value.isLoading }
        val state = vm.uiState.value
        assertEquals(server.seen.toString(), "Fatura Ayarları", state.topBarTitle)
        // The text is the account number followed by product type and location in parentheses:
        // 1001, Fiber and Ev give "1001 (Fiber - Ev)".
        assertEquals("1001 (Fiber - Ev)", state.selectedSubscriptionContentText)
        // EMAIL shipping maps to the mail label, and DATA itemization to the data label.
        assertEquals("E-posta", state.invoiceSubmissionMethodStatusText)
        assertEquals("İnternet", state.detailedInvoiceStatusText)
        assertEquals("Kadıköy", state.addressText)
        assertEquals(true, state.isShowDetailedBillSetting)
        // "22" is a closed limit type
        assertEquals("Kapalı", state.controlLimitStatusText)
        assertTrue(server.seen.toString(), server.seen.any { it.path.endsWith("/invoice-settings/limit?billingAccountNo=1001") })

        // The dropdown opens at once. Selecting by billingAccountId then reloads the state for
        // that account.
        vm.setSelectedSubscriptionDropdownState(true)
        assertTrue(vm.uiState.value.selectedSubscriptionDropdownExpanded)
        vm.onItemSelected("a-2")
        waitOnMain { vm.uiState.value.selectedSubscription?.billingAccountId == "a-2" && !vm.uiState.value.isLoading }
        // CLOSED itemization hides the detailed-bill setting and shows the closed label.
        assertEquals(false, vm.uiState.value.isShowDetailedBillSetting)
        assertEquals("Kapalı", vm.uiState.value.detailedInvoiceStatusText)
    }

    @Test
    fun warningLimitSendsTheChosenLimitOrClosesIt() {
        server.reply("/invoice-settings/limit", 200, """{"status":{"code":"0"},"data":{"ok":true}}""")
        // These are the navigation arguments: line number, minimum 100, information type "10" and
        // current limit 250.
        val vm = BillWarningControlLimitViewModel(
            SavedStateHandle(mapOf("billgsmno" to "5321112233", "billminlimit" to 100, "billinformationtype" to "10", "billcurrentlimit" to 250)),
            repository, pages
        )
        // maxRange comes from the labels, so reaching 300 means the labels have loaded.
        waitOnMain { vm.uiState.value.maxRange == 300 }
        // steps of 50 from the minimum; the upper end comes from the content labels
        assertEquals(listOf(100, 150, 200), vm.uiState.value.possibleLimits.take(3))
        assertEquals(300, vm.uiState.value.maxRange)
        // The @msisdn in the label is replaced by the billgsmno argument.
        assertEquals("5321112233 için limit", vm.uiState.value.description)
        assertTrue(vm.uiState.value.isLimitEnabled)

        // 249.9 reaches the request as 249, so the fraction is dropped rather than rounded, which
        // would give 250.
        vm.setNewLimit(249.9)
        vm.updateBillLimits(1001, isCloseLimit = false)
        waitOnMain { vm.uiState.value.isShowSuccessUpdateLimitPopup }
        // The open limit is sent with the information type it was opened with, "10".
        assertTrue(server.seen.last().body, server.seen.last().body.contains("\"informationType\":\"10\"") && server.seen.last().body.contains("\"upperLimit\":249"))

        // switching an active limit off asks first, then sends type "00" with the minimum
        vm.setCheckedState(false)
        // Unchecking only shows the confirmation popup. The closing request goes out with the
        // updateBillLimits call that passes isCloseLimit true.
        assertTrue(vm.uiState.value.isShowDisableControlLimitPopup)
        vm.updateBillLimits(1001, isCloseLimit = true)
        waitOnMain { vm.uiState.value.isDisableLimitSuccess }
        assertTrue(server.seen.last().body, server.seen.last().body.contains("\"informationType\":\"00\"") && server.seen.last().body.contains("\"upperLimit\":100"))
    }

    @Test
    fun detailedBillRevertsTheSwitchWhenTheUpdateFails() {
        // The screen opens with data itemization and the voice switch visible, so data starts on
        // and voice off.
        val vm = SolDetailedBillViewModel(
            repository, pages,
            SavedStateHandle(mapOf("itemizationtype" to BillItemizationType.DATA, "billisvoiceswitchvisible" to true))
        )
        waitOnMain { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.isCurrentDetailedBillActiveForData)
        assertFalse(vm.uiState.value.isCurrentDetailedBillActiveForVoice)
        assertTrue(vm.uiState.value.isVoiceSwitchVisible)

        // A 422 with a status description makes the update fail.
        server.reply("/invoice-settings", 422, """{"status":{"code":"E-9","description":"Şu an yapılamıyor"}}""")
        // The switch is turned on before the request, and the failure must undo it.
        vm.updateSwitchState(isChecked = true, isDataSwitchClick = false)
        vm.updateDetailedBillStatus("a-1", "OPEN", isDataSwitchClick = false)
        waitOnMain { vm.uiState.value.showErrorDialog }
        assertEquals("Şu an yapılamıyor", vm.uiState.value.errorDialogDesc)
        // After the failure the voice switch is off again, and the data switch is untouched.
        assertFalse(vm.uiState.value.isCurrentDetailedBillActiveForVoice)
        assertTrue(vm.uiState.value.isCurrentDetailedBillActiveForData)

        server.reply("/invoice-settings", 200, """{"status":{"code":"0"},"data":{}}""")
        // A retry against the success reply navigates on.
        vm.updateDetailedBillStatus("a-1", "OPEN", isDataSwitchClick = false)
        waitOnMain { vm.uiState.value.shouldNavigateToSuccessScreen }
        val put = server.seen.last().body
        // The body carries the type string passed to updateDetailedBillStatus as
        // billItemizationType.
        assertTrue(put, put.contains("\"billItemizationType\":\"OPEN\""))
    }

    @Test
    fun successPageWordsTheChangeThatWasMade() {
        // A control-limit change shows a body whose description is the line number.
        val limit = SolBillSettingsSuccessViewModel(
            pages, SavedStateHandle(mapOf("billsettingtype" to SolBillSettingType.CONTROL_LIMIT_UPDATE, "billgsmno" to "5321112233"))
        )
        waitOnMain { !limit.uiState.value.isLoading }
        assertTrue(limit.uiState.value.showBody)
        assertEquals("5321112233", limit.uiState.value.bodyDescription)

        // An e-mail submission change shows no body. Its title and description are the label keys
        // themselves, which the staged page does not define.
        val mail = SolBillSettingsSuccessViewModel(
            pages, SavedStateHandle(mapOf("billsettingtype" to SolBillSettingType.SUBMISSION_TYPE_UPDATE, "billsubmissiontype" to "EMAIL"))
        )
        waitOnMain { !mail.uiState.value.isLoading }
        assertFalse(mail.uiState.value.showBody)
        assertEquals("billsettings.billingsendingtype.completed.title", mail.uiState.value.pageTitle)
        assertEquals("billsettings.billingsendingtype.success.description", mail.uiState.value.pageDescription)
    }

    @Test
    fun submissionMethodAsksBeforeSendingANewType() {
        // The postingType reply is staged up front, although the update request is sent only at
        // the end of the test.
        server.reply("/invoice-settings/postingType", 200, """{"status":{"code":"0"},"data":{}}""")
        val vm = SolBillSubmissionMethodViewModel(
            repository, pages,
            SavedStateHandle(mapOf("billsubmissiontype" to "SMS", "billgsmno" to "5321112233", "billmailaddress" to "x@y.z"))
        )
        waitOnMain { !vm.uiState.value.isLoading }
        assertEquals("E-posta", vm.uiState.value.eInvoiceText)
        // The starting type comes from the billsubmissiontype argument.
        assertEquals(SolBillType.SMS, vm.uiState.value.selectedBillType)

        // saving the type already in use offers the e-mail notice and sends nothing
        vm.onSaveButtonClick()
        assertTrue(vm.uiState.value.showChangeEmailPopup)
        assertEquals("x@y.z", vm.uiState.value.newEmail)
        vm.onDismissPopupRequest()
        assertFalse(vm.uiState.value.showChangeEmailPopup)

        // Choosing a type other than the current one enables saving. Saving then asks for
        // confirmation instead of showing the e-mail popup.
        vm.onSelectedValueChange(SolBillType.EMAIL)
        assertTrue(vm.uiState.value.saveButtonEnabled)
        vm.onSaveButtonClick()
        assertTrue(vm.uiState.value.showChangeBillSendTypePopup)
        // The request is sent only after confirmation, and its body carries EMAIL and the mail
        // address from the navigation arguments.
        vm.updateBillSubmissionMethod("a-1")
        waitOnMain { vm.uiState.value.shouldNavigateToSuccessScreen }
        val put = server.seen.last { it.path.endsWith("/invoice-settings/postingType") }.body
        assertTrue(put, put.contains("\"postingTypeEnum\":\"EMAIL\"") && put.contains("\"email\":\"x@y.z\""))
    }

    @Test
    fun repositoryMapsDynamicCodesAndHttpErrors() {
        // This 200 reply comes back as a success that carries the status code as
        // dynamicPageManagerKey and has no data.
        server.reply("/invoice-settings", 200, """{"status":{"code":"dynamic.bill.none","description":"yok"}}""")
        val dynamic = awaitOffMain { repository.getBillSettings() }.getOrThrow()
        assertEquals("dynamic.bill.none", dynamic.dynamicPageManagerKey)
        assertNull(dynamic.data)

        server.reply("/invoice-settings", 422, """{"status":{"code":"dynamic.bill.invalid","description":"Geçersiz"}}""")
        // Under HTTP 422 the same kind of reply becomes a failure with an MSThrowable built from
        // the description and the code twice.
        assertEquals(MSThrowable("Geçersiz", "dynamic.bill.invalid", "dynamic.bill.invalid"), awaitOffMain { repository.getBillSettings() }.exceptionOrNull())

        // A 503 whose body has no status falls back to the network manager's default message, with
        // the HTTP status as the code.
        server.reply("/invoice-settings/limit", 503, "{}")
        val down = awaitOffMain { repository.getBillLimits("1001") }.exceptionOrNull() as MSThrowable
        assertEquals(MSNetworkManager.defaultErrorMessage, down.errorMessage)
        assertEquals("503", down.errorCode)
        // Confirms that the requests actually reached the local server.
        assertFalse(server.seen.isEmpty())
    }
}
