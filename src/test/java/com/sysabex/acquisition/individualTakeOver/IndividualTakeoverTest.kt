/*
 * Builds the takeover repository over a microservice made from the backend's Retrofit instance,
 * with the hesabim service also given to its data source, and tests four view models on top of it.
 * Address selection is checked for listing, page manager labels, name search and selection. A
 * rejected address list is checked both through the view model and directly through the
 * repository. The transferor page is checked for field validation, an identity check started from
 * the date picker and a failed check from the continue button. The success page and the document
 * form page are checked for their error dialogs.
 */
package com.sysabex.acquisition.individualTakeOver

import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage.TakeoverDocumentFormViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSourceImpl
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.data.repository.IndividualTakeoverRepositoryImpl
import com.sysabex.acquisition.individualTakeOver.domain.di.IndividualTakeoverModule
import com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel
import com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessViewModel
import com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage.TransferorInfoViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Taking over a line: the transferor's identity is checked with the population register, the
 * corporate transferee picks one of the company's addresses, and the documents go only with the
 * identity image, through the takeover repository from a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class IndividualTakeoverTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: IndividualTakeoverRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The same service instance goes to both the data source and the repository.
        val service = IndividualTakeoverModule.providesIndividualTakeoverMicroservice(backend.retrofit)
        repository = IndividualTakeoverRepositoryImpl(IndividualTakeoverDataSourceImpl(service, backend.hesabimService), service)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call makes a fresh view model, with CmsCommon built from the backend's context, cms
     * helper and prefs.
     */
    private fun viewModel() =
        AddressSelectionViewModel(repository, backend.pageManagerRepository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))

    @Test
    fun corporateAddressesAreListedSearchedAndSelected() {
        // These labels are served so each address field can be checked as a label and value pair.
        backend.servePageManager(
            "nativeTakeOverPageManager",
            mapOf(
                "takeover.transfer.corporate.address.page.province" to "İl",
                "takeover.transfer.corporate.address.page.district" to "İlçe",
                "takeover.transfer.corporate.address.page.addressTitle" to "Adres"
            )
        )
        backend.server.reply(
            "/corporate-cover", 200,
            """{"status":{"code":"0"},"data":[
                {"coverId":11,"name":"Merkez Ofis","city":"İstanbul","district":"Kadıköy","address":"Moda Cd. 1"},
                {"coverId":12,"name":"Depo","city":"Kocaeli","district":"Gebze","address":"OSB 4"}]}"""
        )
        val viewModel = viewModel()
        viewModel.setInitialState("1234567890")
        backend.waitUntil { viewModel.uiState.value.addressItemList.size == 2 }
        // The tax number goes in the taxNo query parameter.
        assertTrue(backend.server.seen.any { it.path.endsWith("corporate-cover?taxNo=1234567890") })
        val first = viewModel.uiState.value.addressItemList[0]
        // Each field is a pair of the page manager label and the server's value.
        assertEquals("İl" to "İstanbul", first.city)
        assertEquals("İlçe" to "Kadıköy", first.district)
        assertEquals("Adres" to "Moda Cd. 1", first.fullAddress)
        // Nothing is selected yet, so the button stays off.
        assertFalse(viewModel.uiState.value.isActionButtonEnabled)

        // The search matches names only, ignoring case; a click selects by cover id
        viewModel.onSearch("depo")
        assertEquals(listOf("Depo"), viewModel.uiState.value.addressItemList.map { it.name })
        // In the filtered list, index 0 is Depo.
        viewModel.onItemClick(0)
        assertTrue(viewModel.uiState.value.isActionButtonEnabled)
        viewModel.onSearch("")
        // With the filter cleared, Depo is second in the list and is still the selected item,
        // although it was clicked at index 0.
        assertEquals(listOf(false, true), viewModel.uiState.value.addressItemList.map { it.selected })
    }

    @Test
    fun aRejectedAddressListShowsTheServersMessage() {
        // A 400 reply with a status description, which the view model shows in its error dialog.
        backend.server.reply("/corporate-cover", 400, """{"status":{"code":"E12","description":"Vergi numarası hatalı"}}""")
        val viewModel = viewModel()
        viewModel.setInitialState("1")
        backend.waitUntil { viewModel.uiState.value.showErrorDialog }
        assertEquals("Vergi numarası hatalı", viewModel.uiState.value.errorDialogDescription)
        assertFalse(viewModel.uiState.value.isLoading)

        backend.server.reply("/corporate-cover", 502, "{}")
        // awaitOffMain runs the repository call off the main thread and gives back a Result. A 502
        // with an empty JSON body fails with an MSThrowable that carries the default message and
        // the HTTP status as a string.
        val failure = awaitOffMain { repository.getAddressList("1") }.exceptionOrNull() as MSThrowable
        assertEquals(MSNetworkManager.defaultErrorMessage, failure.errorMessage)
        assertEquals("502", failure.errorCode)
    }

    @Test
    fun transferorsIdentityIsCheckedOnceTheDateIsPickedOrTheServersMessageShown() {
        val viewModel = TransferorInfoViewModel(repository, backend.pageManagerRepository, backend.cmsHelper)
        // A short national id and a two-letter name are marked wrong and keep the button off
        viewModel.onInputChange("nationalId", "1234")
        viewModel.onInputChange("firstName", "Al")
        // Marking the name field done is what validates the first name.
        viewModel.onNameEditableFieldDone()
        with(viewModel.uiState.value) {
            assertEquals(TInputContainerState.ERROR, inputStates["nationalId"])
            assertEquals(TInputContainerState.ERROR, inputStates["firstName"])
            assertTrue(shouldShowErrorTextSinceNationalIdInputIsWrong)
            assertFalse(isConfirmButtonEnabled)
        }

        viewModel.onInputChange("nationalId", "10000000146")
        viewModel.onInputChange("firstName", "Ayşe")
        viewModel.onInputChange("lastName", "Yılmaz")
        // The reply is scripted before the date is picked, because picking the date starts the
        // check.
        backend.server.reply("/mernis/v1.1/citizen-information", 200, """{"status":{"code":"0"},"content":{}}""")
        var continued = 0
        // The date is given as dd/MM/yyyy, and the body below must hold 1990-09-05, so
        // "05/09/1990" is sent reordered as yeear-month-day; the callback counts each time the
        // flow goes on.
        viewModel.onDatePickCompleted("05/09/1990") { continued++ }
        backend.waitUntil({ viewModel.uiState.value }) { continued == 1 }
        assertTrue(viewModel.uiState.value.isSuccess)
        val body = backend.server.seen.single { it.path.endsWith("citizen-information") }.body
        assertTrue(body, body.contains("1990-09-05") && body.contains("10000000146") && body.contains("Yılmaz"))

        // A non-zero status code with a message is a failed check.
        backend.server.reply("/mernis/v1.1/citizen-information", 200, """{"status":{"code":"MRN-4","message":"Kimlik bilgileri eşleşmedi"}}""")
        viewModel.onContinueClicked { continued++ }
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog == true }
        assertEquals("Kimlik bilgileri eşleşmedi", viewModel.uiState.value.errorDialogMessage)
        assertFalse(viewModel.uiState.value.isLoading)
        // The failed check does not call the continue callback, so the count stays at the 1 from
        // the date pick.
        assertEquals(1, continued)
    }

    @Test
    fun aFailedDocumentStateAfterTheOrderShowsTheErrorDialog() {
        // The order itself succeeds with orderId 7, so the failure shown comes from the document
        // state reply.
        backend.server.reply("/take-over/order", 200, """{"status":{"code":"0"},"content":{"orderId":7,"productId":"PR-1"}}""")
        backend.server.reply("/document/state", 200, """{"status":{"code":"DS-1","message":"Belge oluşturulamadı"}}""")
        val viewModel = TakeoverSuccessViewModel(repository, TakeoverSharedViewModel(), backend.pageManagerRepository)
        var result: Boolean? = null
        viewModel.createTakeoverOrder(
            TransfereeRequestDto.Individual(nationalId = "10000000146", firstName = "Ayşe", lastName = "Yılmaz", birthDate = "1990-09-05", contactNumber = "5321234567"),
            TransferorRequestDto(nationalId = "10000000078", firstName = "Ali", lastName = "Kaya", birthDate = "1980-01-02")
        ) { result = it }
        backend.waitUntil({ viewModel.uiState.value }) { result != null }
        // The callback reports false, and the document state message is shown in the one-button
        // dialog.
        assertEquals(false, result)
        assertEquals("Belge oluşturulamadı", viewModel.uiState.value.oneButtonErrorDialog?.message)
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun documentsWithoutTheIdentityImageAreRefusedBeforeAnythingIsSent() {
        // Replies are scripted for both document paths, yet the test expects neither to be
        // requested.
        backend.server.reply("/turkcellim_native/document/template/insert", 200, """{"status":{"code":"0"},"content":{}}""")
        backend.server.reply("/turkcellim_native/document/state/ticket", 200, """{"status":{"code":"0"},"content":{"ticketId":"T-1"}}""")
        val viewModel = TakeoverDocumentFormViewModel(repository, backend.pageManagerRepository, TakeoverSharedViewModel())
        // The first argument, the identity image, is null, so the view model stops before sending
        // anything.
        viewModel.processTakeoverDocuments(null, "10000000146", "05-09-1990", "PR-1")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.oneButtonErrorDialog != null }
        // Matching "/document/" covers both scripted paths.
        assertTrue(backend.server.seen.none { it.path.contains("/document/") })
    }
}
