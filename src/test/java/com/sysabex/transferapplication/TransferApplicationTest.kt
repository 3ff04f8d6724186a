/*
 * Exercises the transfer use cases and repository against the local acquisition backend. The
 * repository is built in setUp from the module's Retrofit service. Each use case returns a flow of
 * ResponseState that is collected to a list. The first test pins Loading(true) first and
 * Loading(false) last, and reads the Success at index 1. The failure cases read their Error at
 * index 1 too. Repository calls return a Kotlin Result, and the failures read here carry an
 * MSThrowable. The view-model tests drive the status check and the information screen through
 * onEvent and read the next uiEvent.
 */
package com.sysabex.transferapplication

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.local.cms.CommonString
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.transferapplication.data.repository.TransferApplicationRepositoryImpl
import com.sysabex.transferapplication.data.model.request.getOrder.GetOrderRequestDto
import com.sysabex.transferapplication.di.TransferApplicationModule
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusRequest
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusResponse
import com.sysabex.transferapplication.domain.model.updatestatus.TakeOverOrderStatus
import com.sysabex.transferapplication.domain.usecase.ChangeOrderStatusUseCase
import com.sysabex.transferapplication.domain.usecase.GetCityListUseCase
import com.sysabex.transferapplication.domain.usecase.GetMsisdnUseCase
import com.sysabex.transferapplication.domain.usecase.GetOrderUseCase
import com.sysabex.transferapplication.domain.util.CheckStatusType
import com.sysabex.transferapplication.presentation.checkstatus.CheckStatusUiEvent
import com.sysabex.transferapplication.presentation.checkstatus.CheckStatusViewModel
import com.sysabex.transferapplication.presentation.information.InformationUiEvent
import com.sysabex.transferapplication.presentation.information.InformationViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import kotlinx.coroutines.flow.first
import com.sysabex.transferapplication.presentation.address.DropdownAddressRowType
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
 * Transferring a line to another person: the order found with the OTP key, its status change and
 * the address lists, through the use cases and the repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TransferApplicationTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: TransferApplicationRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = TransferApplicationRepositoryImpl(
            TransferApplicationModule.providesMyProductsMicroservice(backend.retrofit)
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun orderFoundWithTheOtpKeyThenItsStatusChanges() {
        backend.server.reply(
            "/msisdn/5321234567", 200,
            """{"status":{"code":"0"},"data":{"status":"DEVIR_ALAN_ONAY_BEKLIYOR","orderId":"77",
               "customerDto":{"firstName":"Ayşe","lastName":"Kaya"},"remainingTime":"3600000"}}"""
        )
        // The MSISDN goes into the request path and the OTP key into the body, as the checks below
        // on the recorded request show.
        val states = awaitOffMain { GetOrderUseCase(repository)("5321234567", "otp-hash-1").toList() }
        assertEquals(ResponseState.Loading(true), states.first())
        assertEquals(ResponseState.Loading(false), states.last())
        // states[1] must be the Success. Any other state fails with the whole list as the message.
        val order = (states[1] as? ResponseState.Success ?: throw AssertionError(states.toString())).data
        assertEquals("77", order.orderId)
        assertEquals("Ayşe", order.customerDto?.firstName)
        val seen = backend.server.seen.single { it.path.endsWith("/msisdn/5321234567") }
        assertTrue(seen.body, seen.body.contains("\"otpKey\":\"otp-hash-1\""))

        // The success state of the transfer: the order moves on to its next status
        backend.server.reply("/status", 200, """{"status":{"code":"0"},"data":{"status":"NFC_ONAY_OK","id":77}}""")
        val changed = awaitOffMain {
            // The request takes the order id as a Long and the target status as an enum value. The
            // body sends that value under takeOverOrderStatus.
            ChangeOrderStatusUseCase(repository)(ChangeOrderStatusRequest(77L, TakeOverOrderStatus.NFC_ONAY_OK)).toList()
        }
        // The response is compared as a whole: status string NFC_ONAY_OK and id 77 as a Long.
        assertEquals(ResponseState.Success(ChangeOrderStatusResponse("NFC_ONAY_OK", 77L)), changed[1])
        assertTrue(backend.server.seen.last().body.contains("\"takeOverOrderStatus\":\"NFC_ONAY_OK\""))
    }

    @Test
    fun orderLookupFailures() {
        // A success without data is an error with the generic text
        backend.server.reply("/msisdn/5320000001", 200, """{"status":{"code":"0"}}""")
        val empty = awaitOffMain { GetOrderUseCase(repository)("5320000001", "k").toList() }
        // The Error carries the shared generic description, since the reply holds no data to show.
        assertEquals(ResponseState.Error(CommonString.generalErrorPopupDescription), empty[1])

        // 422 carries the server's description, and a "dynamic" code as the page manager key
        backend.server.reply(
            "/msisdn/5320000002", 422,
            """{"status":{"code":"dynamicOtpExpired","description":"Kodun süresi doldu"}}"""
        )
        val expired = awaitOffMain { repository.getOrderByMsisdn("5320000002", GetOrderRequestDto("k")) }
        // Comparing the whole MSThrowable pins the description and both code values at once.
        assertEquals(MSThrowable("Kodun süresi doldu", "dynamicOtpExpired", "dynamicOtpExpired"), expired.exceptionOrNull())
        val states = awaitOffMain { GetOrderUseCase(repository)("5320000002", "k").toList() }
        // Through the use case, the same 422 becomes an Error carrying only the server's
        // description.
        assertEquals(ResponseState.Error("Kodun süresi doldu"), states[1])

        // A server error hides its text and reports the HTTP status as the code
        backend.server.reply("/msisdn/5320000003", 503, """{"status":{"description":"internal"}}""")
        val down = awaitOffMain { repository.getOrderByMsisdn("5320000003", GetOrderRequestDto("k")) }.exceptionOrNull() as MSThrowable
        // errorCode holds the HTTP status as text, here "503".
        assertEquals("503", down.errorCode)
        // Checks only that the server's "internal" description is not passed through. The text
        // shown instead is not fixed here.
        assertTrue(down.errorMessage != "internal")
    }

    @Test
    fun addressListsForTheNewOwner() {
        val cmsCommon = CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
        val useCase = GetCityListUseCase(repository, cmsCommon)
        // The second city has no name. It maps to an empty title and keeps its id 6.
        backend.server.reply("/cityList", 200, """{"status":{"code":"0"},"data":[{"id":34,"name":"İstanbul"},{"id":6}]}""")
        // The use case returns a pair: the row type it was asked for and a Result of spinner
        // items.
        val (type, cities) = awaitOffMain { useCase(DropdownAddressRowType.CITY) }
        assertEquals(DropdownAddressRowType.CITY, type)
        assertEquals(listOf("İstanbul" to 34, "" to 6), cities.getOrThrow().map { it.title to it.type })

        // A county list needs a city; a failed call gives the generic text
        val noCity = awaitOffMain { useCase(DropdownAddressRowType.COUNTY) }.second
        assertEquals(cmsCommon.getGeneralErrorPopupDescription(), noCity.exceptionOrNull()?.message)
        backend.server.reply("/districtList/9", 500, "{}")
        // countyId 9 targets /districtList/9, and its 500 maps to the same generic text.
        val failed = awaitOffMain { useCase(DropdownAddressRowType.DISTRICT, countyId = 9) }.second
        assertEquals(cmsCommon.getGeneralErrorPopupDescription(), failed.exceptionOrNull()?.message)
    }

    @Test
    fun statusByOrderNumberLeadsToTheOtpOfTheTransferorsLine() {
        val viewModel = CheckStatusViewModel(
            backend.pageManagerRepository, GetMsisdnUseCase(repository), CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
        )
        backend.server.reply("/active/123456", 200, """{"status":{"code":"0"},"data":{"transferorMsisdn":"5321112233"}}""")
        // Toggle position 1 selects the search by order number, as the pair recorded below shows.
        viewModel.onEvent(CheckStatusUiEvent.OnTogglePositionChanged(1))
        viewModel.onEvent(CheckStatusUiEvent.InputTextChanged("123456"))
        var chosen: Pair<CheckStatusType, String>? = null
        // The click callback receives the chosen search type and the entered text.
        viewModel.onEvent(CheckStatusUiEvent.OnActionButtonClick { type, text -> chosen = type to text })
        // The next uiEvent must be navigation to the OTP screen, using the transferor MSISDN from
        // the reply.
        val event = awaitOffMain { viewModel.uiEvent.first() }
        assertEquals(CheckStatusType.ORDER_ID to "123456", chosen)
        assertTrue(event.toString(), event.toString().contains("OtpScreen(phoneNumber=5321112233)"))

        // An unknown order stays on the page with the server's text in a dialog
        backend.server.reply("/active/999", 422, """{"status":{"code":"E1","description":"Sipariş bulunamadı"}}""")
        viewModel.onEvent(CheckStatusUiEvent.InputTextChanged("999"))
        viewModel.onEvent(CheckStatusUiEvent.OnActionButtonClick { _, _ -> })
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.dialogState != null }
        assertEquals("Sipariş bulunamadı", viewModel.uiState.value.dialogState?.description)
        // Loading is cleared once the error dialog is up.
        assertEquals(false, viewModel.uiState.value.isLoading)
    }

    @Test
    fun withoutNfcTheIntroEndsTheFlowFromItsDialog() {
        val viewModel = InformationViewModel(backend.cmsHelper)
        // Reporting that NFC is unsupported opens a dialog with exactly one button.
        viewModel.onEvent(InformationUiEvent.NFCNotSupported)
        val dialog = viewModel.uiState.value.dialogState!!
        dialog.buttonList.single().onClick()
        assertEquals(UiEvent.FinishActivity, awaitOffMain { viewModel.uiEvent.first() })
        // After the finish event, the dialog state is also expected to return to null.
        backend.waitUntil { viewModel.uiState.value.dialogState == null }
    }
}
