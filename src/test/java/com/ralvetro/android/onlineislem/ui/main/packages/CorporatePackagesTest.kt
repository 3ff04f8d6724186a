/*
 * Exercises the corporate additional-package listing and the postpaid success screen over the real
 * packages repository and data source, with AcquisitionBackend answering by path and recording
 * every request in server.seen. The listing view model starts loading as soon as it is built, one
 * request per payment tab, and keeps a list, a filter map and an error flag per tab. search and
 * updateSelectedTab act on the stored lists without new requests, while getPackages sends a new
 * one. Tests poll uiState with waitUntil, because every load runs asynchronously.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList.CorporateAdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.success.PostpaidSuccessViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.superonline.keyEchoCms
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
 * A corporate line's additional packages: both payment tabs, search and filters, through the
 * listing view model and the packages repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CorporatePackagesTest {

    /**
     * A fresh backend and repository are built before each test; the backend is stopped in
     * tearDown.
     */
    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: PackagesListRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun bothTabsLoadAndTheListIsSearchedAndFiltered() {
        backend.server.reply(
            "/packages/corporate", 200,
            """{"status":{"code":"0"},"content":{"packages":[
              {"id":"A1","title":"Ek 5 GB","star":true,"dscsPackageId":51,"dscsTransactionId":"tx-1","price":{"amount":"90"}},
              {"id":"A2","title":"Yurt Dışı 1 GB","dscsPackageId":52,"dscsTransactionId":"tx-2"}]}}"""
        )
        // Building the view model starts both tab loads; there is no separate load call.
        val vm = CorporateAdditionalPackagesListingViewModel(repository, keyEchoCms())
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.popularAdditionalCardList != null }
        // server.seen holds every request received, so the bodies sent to the corporate path can
        // be checked after the fact.
        val bodies = backend.server.seen.filter { it.path.endsWith("/packages/corporate") }.map { it.body }
        // one request per payment tab, each for the content's category list
        assertEquals(2, bodies.size)
        assertTrue(bodies.toString(), bodies.any { it.contains("\"withCreditCard\":true") } && bodies.any { it.contains("\"withCreditCard\":false") })
        // Both the category id and the payment type in the request come from fixed values; the
        // category id reaches the body as the CMS key itself.
        assertTrue(bodies[0], bodies[0].contains("\"categoryList\":[\"corporate.add.on.category.id\"]") && bodies[0].contains("\"paymentType\":\"POSTPAID\""))
        val cards = vm.uiState.value.popularAdditionalCardList!!
        assertEquals(listOf("A1", "A2"), cards.map { it.id })
        // The numeric dscsPackageId 51 is stored on the card as the string "51", and
        // dscsTransactionId becomes transactionId.
        assertEquals("51", cards[0].dscsPackageId)
        assertEquals("tx-1", cards[0].transactionId)
        assertEquals("90", cards[0].priceDto!!.amount)

        // The lowercase query matches "Yurt Dışı 1 GB", so search ignores case; an empty query
        // restores both cards.
        vm.search("yurt")
        assertEquals(listOf("A2"), vm.uiState.value.popularAdditionalCardList!!.map { it.id })
        vm.search("")
        assertEquals(2, vm.uiState.value.popularAdditionalCardList!!.size)

        // the credit-card tab keeps its own filter and sort in the next request
        assertFalse(vm.updateSelectedTab(true))
        vm.updateFilterMap(mapOf("data" to hashSetOf("5GB")))
        // Sends the credit-card tab's own stored filter map, which the request carries together
        // with the default RECOMMENDED sort.
        vm.getPackages(vm.uiState.value.filterMapForPayableWithCreditCardPackages)
        // Waits for the third request to this path, the first two being the initial tab loads.
        backend.waitUntil { backend.server.seen.count { it.path.endsWith("/packages/corporate") } == 3 }
        val filtered = backend.server.seen.last().body
        assertTrue(filtered, filtered.contains("\"withCreditCard\":true") && filtered.contains("\"5GB\"") && filtered.contains("\"sortBy\":\"RECOMMENDED\""))
    }

    @Test
    fun aFilteredListThatArrivesAfterATabSwitchStaysWithTheTabItWasAskedFor() {
        backend.server.reply("/packages/corporate", 200, """{"status":{"code":"0"},"content":{"packages":[{"id":"A1","title":"Ek 5 GB"}]}}""")
        val vm = CorporateAdditionalPackagesListingViewModel(repository, keyEchoCms())
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.popularAdditionalCardList != null }

        // the invoice tab asks for a filtered list, and the user switches to the credit-card tab before it arrives
        backend.server.reply("/packages/corporate", 200, """{"status":{"code":"0"},"content":{"packages":[{"id":"B1","title":"Yurt Dışı 1 GB"}]}}""")
        vm.getPackages(mapOf("data" to hashSetOf("1GB")))
        vm.updateSelectedTab(true)
        // Reads the package ids stored in one tab's answer, or null when that tab has none.
        fun stored(dto: BasePostpaidListDto?) = dto?.packages?.map { it.id }
        backend.waitUntil({ vm.uiState.value }) {
            stored(vm.uiState.value.additionalPackagesPayableWithBill) == listOf("B1") ||
                stored(vm.uiState.value.additionalPackagesPayableWithCreditCard) == listOf("B1")
        }
        // The filtered answer is stored under the bill tab that asked for it, although the
        // credit-card tab was already selected.
        assertEquals(listOf("B1"), stored(vm.uiState.value.additionalPackagesPayableWithBill))
        assertEquals(listOf("A1"), stored(vm.uiState.value.additionalPackagesPayableWithCreditCard))
        // The visible list still shows the selected credit-card tab's package, not the late
        // answer.
        assertEquals(listOf("A1"), vm.uiState.value.popularAdditionalCardList!!.map { it.id })
    }

    @Test
    fun anEmptyTabShowsTheNoPackageText() {
        backend.server.reply("/packages/corporate", 200, """{"status":{"code":"0"},"content":{"packages":[]}}""")
        val vm = CorporateAdditionalPackagesListingViewModel(repository, keyEchoCms())
        // the two tabs' lists come from separate requests, so wait for both
        backend.waitUntil({ vm.uiState.value }) {
            // Each tab sets its own error flag when its list is empty, so both flags must be true
            // before the text is checked.
            vm.uiState.value.showErrorDialogForPayableWithBillPackages && vm.uiState.value.showErrorDialogForPayableWithCreditCardPackages
        }
        // The CMS key comes back as the text, showing that the no-package message was chosen.
        assertEquals("nativepostpaid.none.listing.text", vm.uiState.value.errorMessage)
        // With the credit-card tab's list empty, selecting that tab returns true.
        assertTrue(vm.updateSelectedTab(true))
    }

    @Test
    fun purchaseResultOffersAutoPaymentAndSavesTheEmail() {
        backend.server.reply("/user/v1/info/email", 200, """{"status":{"code":"0"},"content":{"email":"eski@example.com"}}""")
        backend.server.reply("/recurring/invoice/instruction", 200, """{"status":{"code":"0"},"content":{"autoPaymentInfoList":[]}}""")
        // The title is set from the CMS as the view model is built, before any request.
        val vm = PostpaidSuccessViewModel(repository, keyEchoCms())
        assertEquals("nativepostpaid.success.title", vm.uiState.value.title)
        vm.getEmail()
        vm.checkAutoPayment()
        // The empty autoPaymentInfoList makes auto payment available; the loaded email fills the
        // input.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.isAutoPaymentAvailableState == true && vm.uiState.value.emailInput.isNotEmpty() }
        assertEquals(TInputContainerState.FILLED, vm.uiState.value.emailInputContainerState)

        // identity details missing: the refusal also sends the user to the matching page
        backend.server.reply("/user/v1/info/profile", 200, """{"status":{"code":"101000","message":"Kimlik bilgileriniz eksik"}}""")
        vm.updateEmailInput("ali@example.com")
        vm.onSaveButtonClick()
        // Code 101000 arrives inside an HTTP 200 answer and still ends as a refusal shown in a
        // one-button dialog.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.oneButtonErrorDialog != null }
        assertEquals("Kimlik bilgileriniz eksik", vm.uiState.value.oneButtonErrorDialog!!.message)
        assertEquals(true, vm.uiState.value.isRouteNavigate)

        backend.server.reply("/user/v1/info/profile", 200, """{"status":{"code":"0"},"content":{}}""")
        // The dialog is dismissed first so that the next save starts from a clear state.
        vm.dismissDialog()
        vm.onSaveButtonClick()
        // FILLED_INACTIVE marks the saved email; the last request's body carries the new address
        // typed in.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.emailInputContainerState == TInputContainerState.FILLED_INACTIVE }
        assertTrue(backend.server.seen.last().body.contains("ali@example.com"))
    }
}
