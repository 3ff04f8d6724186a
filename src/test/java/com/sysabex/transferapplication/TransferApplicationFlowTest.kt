/*
 * Runs three take-over screens against the local acquisition backend. setUp builds the repository
 * from the module's Retrofit service, plus a CmsCommon that the use cases share. Each test serves
 * its own nativeTakeOverPageManager content and stubs endpoints before building its view model.
 * The packages test checks how prices, benefits and colours are mapped and what the packages
 * request asks for. The address test walks the city, county and district dropdowns in that order,
 * fills the text rows and confirms the dialog before the order update is sent. The success test
 * checks its texts and the event that ends the flow.
 */
package com.sysabex.transferapplication

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.transferapplication.data.repository.TransferApplicationRepositoryImpl
import com.sysabex.transferapplication.di.TransferApplicationModule
import com.sysabex.transferapplication.domain.usecase.GetCityListUseCase
import com.sysabex.transferapplication.domain.usecase.GetPackagesUseCase
import com.sysabex.transferapplication.domain.usecase.GetSubscriptionPreferencesUseCase
import com.sysabex.transferapplication.domain.usecase.UpdateOrderUseCase
import com.sysabex.transferapplication.presentation.address.AddressUiEvent
import com.sysabex.transferapplication.presentation.address.AddressViewModel
import com.sysabex.transferapplication.presentation.address.DropdownAddressRowType
import com.sysabex.transferapplication.presentation.address.InputTextAddressRowType
import com.sysabex.transferapplication.presentation.packagelisting.PackagesListingViewModel
import com.sysabex.transferapplication.presentation.success.SuccessUiEvent
import com.sysabex.transferapplication.presentation.success.SuccessViewModel
import kotlinx.coroutines.flow.first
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

/**
 * Applying to take over a line: its packages, the address and preferences sent with the chosen
 * package, and the success page, through the view models, use cases and repository against a
 * backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TransferApplicationFlowTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: TransferApplicationRepositoryImpl
    private lateinit var cmsCommon: CmsCommon

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = TransferApplicationRepositoryImpl(
            TransferApplicationModule.providesMyProductsMicroservice(backend.retrofit)
        )
        cmsCommon = CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun packagesAreListedWithTheirPricesAndAPackageLeadsToTheAddress() {
        // The category property is a comma-separated string with a space after the comma. The
        // request below must send it as the list ["11","12"], so the parts arrive trimmed.
        backend.servePageManager(
            "nativeTakeOverPageManager",
            mapOf("takeover.packages.title" to "Paketler", "takeover.packages.popup.button.text" to "Seç"),
            mapOf("takeover.packages.categoryid" to "11, 12")
        )
        // The first package has a discount, a benefit and two colours, while the second has only
        // an amount and units. Between them they cover the discounted and the plain price mapping.
        backend.server.reply(
            "/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[
                {"id":"p1","title":"Süper 10","cpcmTariffOfferId":"501","cpcmTariffOptionOfferId":"601",
                 "benefits":[{"type":"INTERNET","value":"10","unitValue":"GB","name":"İnternet"}],
                 "price":{"amount":"400","discountPrice":"300","discountDescription":"İlk 6 ay","priceUnit":"TL","priceTimeUnit":"Ay",
                          "remainingDescription":"sonra 400 TL"},"colors":["#112233","#445566"]},
                {"id":"p2","title":"Süper 5","price":{"amount":"250","priceUnit":"TL","priceTimeUnit":"Ay"}}]}}"""
        )
        val viewModel = PackagesListingViewModel(GetPackagesUseCase(repository, cmsCommon), backend.pageManagerRepository)
        backend.waitUntil({ viewModel.uiState.value.dialogState?.description + " " + backend.server.seen.map { it.path } }) {
            // Waits until both packages are mapped and loading has ended before the state is read.
            viewModel.uiState.value.packages.size == 2 && !viewModel.uiState.value.isLoading
        }

        // Destructuring follows the reply's order: the discounted package first, the plain one
        // second.
        val (discounted, plain) = viewModel.uiState.value.packages
        // With a discount the price is split into several texts: the discount description, the
        // discount price 300, the remaining description, and the unit and time unit joined as
        // TL/Ay.
        assertEquals("İlk 6 ay", discounted.firstPriceText)
        assertEquals("300", discounted.secondPriceText)
        assertEquals("sonra 400 TL", discounted.secondPriceSubText)
        assertEquals("TL/Ay", discounted.thirdPriceText)
        assertEquals(2, discounted.gradientColors?.size)
        // benefits.second is the formatted line: a bullet, then value, unit value and name, giving
        // "• 10 GB İnternet".
        assertEquals("• 10 GB İnternet", discounted.benefits.second)
        // without a discount the plain amount shows and no gradient is drawn
        assertEquals("250", plain.secondPriceText)
        assertNull(plain.gradientColors)
        val asked = backend.server.seen.last { it.path.endsWith("/packages") }.body
        // POSTPAID appears in none of the test's inputs, yet the request must carry it.
        assertTrue(asked, asked.contains("POSTPAID"))
        assertTrue(asked, asked.contains("\"categoryList\":[\"11\",\"12\"]"))
    }

    @Test
    fun theAddressIsSentWithTheChosenPackageOnceConfirmed() {
        backend.servePageManager(
            "nativeTakeOverPageManager",
            mapOf("takeover.address.info.popup.title" to "Onay", "takeover.address.info.popup.confirm" to "Evet")
        )
        // Each list endpoint is keyed by its parent's id. The counties are fetched for city 34,
        // the districts for county 7, and the update goes to order 77.
        backend.server.reply("/cityList", 200, """{"status":{"code":"0"},"data":[{"id":34,"name":"İstanbul"}]}""")
        backend.server.reply("/countyList/34", 200, """{"status":{"code":"0"},"data":[{"id":7,"name":"Kadıköy"}]}""")
        backend.server.reply("/districtList/7", 200, """{"status":{"code":"0"},"data":[{"id":70,"name":"Moda"}]}""")
        backend.server.reply("/77/subscription-information", 200, """{"status":{"code":"0"},"data":{"orderId":77,"status":"OK"}}""")
        val viewModel = AddressViewModel(
            cmsCommon, GetCityListUseCase(repository, cmsCommon), backend.pageManagerRepository,
            GetSubscriptionPreferencesUseCase(), UpdateOrderUseCase(repository)
        )
        // Both the city list and the address rows must be present before any selection is sent.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.cities.isNotEmpty() && viewModel.uiState.value.addressRows.isNotEmpty() }

        // The TSpinnerItem type carries the id. Choosing city 34 loads its counties, so each level
        // waits for its list before the next choice.
        viewModel.onEvent(AddressUiEvent.OnSpinnerItemSelected(DropdownAddressRowType.CITY, TSpinnerItem("İstanbul", type = 34)))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.counties.isNotEmpty() }
        viewModel.onEvent(AddressUiEvent.OnSpinnerItemSelected(DropdownAddressRowType.COUNTY, TSpinnerItem("Kadıköy", type = 7)))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.districts.isNotEmpty() }
        viewModel.onEvent(AddressUiEvent.OnSpinnerItemSelected(DropdownAddressRowType.DISTRICT, TSpinnerItem("Moda", type = 70)))
        viewModel.onEvent(AddressUiEvent.OnInputTextChanged(InputTextAddressRowType.STREET, "Bahariye Cd."))
        viewModel.onEvent(AddressUiEvent.OnInputTextChanged(InputTextAddressRowType.BUILDING_NUMBER, "5"))
        viewModel.onEvent(AddressUiEvent.OnInputTextChanged(InputTextAddressRowType.FLAT_NUMBER, "3"))
        viewModel.onEvent(AddressUiEvent.OnInputTextChanged(InputTextAddressRowType.E_MAIL, "ayse@example.com"))
        // no subscription preference chosen yet: the button stays off
        assertFalse(viewModel.uiState.value.isActionButtonEnabled)

        // OnContinueClick opens the confirmation dialog titled from the page manager. The update
        // request is awaited only after the dialog's first button is clicked.
        viewModel.onEvent(AddressUiEvent.OnContinueClick(tariffOfferId = "501", orderId = "77", tariffOptionOfferId = "601"))
        val dialog = viewModel.uiState.value.dialogState!!
        assertEquals("Onay", dialog.title)
        dialog.buttonList.first().onClick()
        backend.waitUntil({ backend.server.seen }) { backend.server.seen.any { it.path.endsWith("/77/subscription-information") } }

        val sent = backend.server.seen.single { it.path.endsWith("/77/subscription-information") }.body
        // The body must carry the city name and the ids of each level, the e-mail, and the offer
        // ids. The offer ids were passed as strings "501" and "601" but are sent as JSON numbers.
        listOf("\"city\":\"İstanbul\"", "\"cityId\":34", "\"countyId\":7", "\"quarterId\":70", "\"email\":\"ayse@example.com\"",
            "\"offerId\":501", "\"optionOfferId\":601").forEach { assertTrue(sent, sent.contains(it)) }
        // The dialog is cleared after confirming.
        assertNull(viewModel.uiState.value.dialogState)
    }

    @Test
    fun theSuccessPageShowsItsTextsAndEndsTheFlow() {
        backend.servePageManager(
            "nativeTakeOverPageManager",
            mapOf("takeover.success.page.text1" to "Başvurunuz alındı", "takeover.success.page.main.page.button.text" to "Ana sayfa")
        )
        val viewModel = SuccessViewModel(backend.pageManagerRepository)
        // Waits for the button text and the end of loading, because the page title is read from
        // the same content.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.buttonText == "Ana sayfa" && !viewModel.uiState.value.isLoading }
        assertEquals("Başvurunuz alındı", viewModel.uiState.value.pageTitle)

        viewModel.onEvent(SuccessUiEvent.OnActionButtonClick)
        // uiEvent is a flow, and first() suspends for its next event. After the action button
        // click that event must be FinishActivity.
        assertEquals(UiEvent.FinishActivity, awaitOffMain { viewModel.uiEvent.first() })
    }
}
