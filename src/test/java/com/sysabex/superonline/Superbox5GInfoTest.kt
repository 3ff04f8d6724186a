/*
 * Drives the 5G transformation's info and summary view models against a local HTTP server,
 * checking the state they expose and the request bodies the server records. Each test gets a fresh
 * server and a repository built on the service from solRetrofit(server). setUp also answers the
 * page-manager path the info view model reads its labels and properties from, so tests only add
 * the endpoint replies they need. Effects from every info view model made through viewModel() go
 * into one shared list, so a second view model in a test appends after the first and assertions
 * index by arrival order.
 */
package com.sysabex.superonline

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl
import com.sysabex.superonline.superbox5GTransformation.di.Superbox5GTransformationModule
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoEffect
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignOrderUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel
import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 5G transformation's first page (info) and its order (summary): the view models over their repository, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class Superbox5GInfoTest {

    private lateinit var server: LocalServer
    private lateinit var repository: Superbox5GTransformationRepositoryImpl
    /**
     * Shared by every info view model a test creates and never cleared within a test;
     * CopyOnWriteArrayList lets the test read it while collectors append to it without a
     * ConcurrentModificationException.
     */
    private val effects = CopyOnWriteArrayList<Superbox5GInfoEffect>()

    @Before
    fun setUp() {
        server = LocalServer()
        repository = Superbox5GTransformationRepositoryImpl(
            Superbox5GTransformationModule.providesSuperbox5GTransformationService(solRetrofit(server))
        )
        // The {0} in the description label is filled with the infrastructure label passed to
        // loadScreen ("Fiber"), and the two properties are the order type and product code the
        // later requests are expected to carry, as the UAG and SB5G body checks show.
        server.reply(
            PM_PATH + "nativeSolTransferPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{
              "superbox.5G.transfer.supported.product.description":"{0} hattınız 5G'ye uygun",
              "superbox.5G.transfer.unsupport.url.text":"sol://5g-bilgi"},
              "propertyDTOList":{"campaignChange.5G.ordertype":"UAG","campaignChange.5G.superbox":"SB5G"},"modifiedDate":150}}"""
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // NetworkUtil.cookies is reached statically, so leaving it filled would let one test's
        // session reach the next.
        NetworkUtil.cookies.clear()
    }

    /**
     * Collection starts in the view model's own scope before any call is made, so no effect from
     * loadScreen or onPrimaryClicked is missed, and it ends when that scope is cancelled.
     */
    private fun viewModel() = Superbox5GInfoViewModel(pageManagerRepository(), repository).also { vm ->
        vm.effect.onEach { effects += it }.launchIn(vm.viewModelScope)
    }

    @Test
    fun eligibleLineAsksTheAvailabilityThenOpensTheContractCampaigns() {
        // Both replies are registered before the view model exists because one primary click leads
        // to the availability request and then the campaigns request without the test stepping in
        // between.
        server.reply("/uag-availability", 200, """{"status":{"code":"0"},"content":{"queryId":77}}""")
        server.reply("/contract-campaigns", 200, """{"status":{"code":"0"},"data":{"cardList":[{"campaignId":"c-1","campaignName":"5G Eko"}]}}""")
        val vm = viewModel()
        // The arguments are positional; the body checks below expect the first ("p-1") to be sent
        // as bundleContractDetailId and the last ("d-1") as addressId.
        vm.setUagArgs(UagAvailabilityArgs("p-1", "a-1", "o-1", "FIBER50", null, "B", "SB5G-P", "n-1", "5G", "bbk", "34", "12", "u-9", "d-1"))
        // A null errorDescription selects the eligible branch: the first effect is
        // EligibleScreenShown and the description is the supported-product label with {0} replaced
        // by "Fiber".
        vm.loadScreen(errorDescription = null, infrastructureLabel = "Fiber")
        waitOnMain { effects.isNotEmpty() }
        assertEquals(Superbox5GInfoEffect.EligibleScreenShown, effects[0])
        assertEquals("Fiber hattınız 5G'ye uygun", vm.uiState.value.description)

        vm.onPrimaryClicked()
        // Waiting on the error dialog as well ends the wait early on failure instead of running to
        // the timeout; the cast below then fails because no navigation effect came.
        waitOnMain { effects.size > 1 || vm.uiState.value.showErrorDialog }
        val navigate = effects[1] as Superbox5GInfoEffect.NavigateSelectCampaign
        assertEquals(listOf("c-1"), navigate.campaigns.map { it.campaignId })
        // The queryId 77 from the availability reply is kept in the UI state as a Long.
        assertEquals(77L, vm.uiState.value.queryId)
        assertFalse(vm.uiState.value.isLoading)
        // single() fails unless exactly one availability request was seen, so this also pins the
        // call count.
        val availability = server.seen.single { it.path.endsWith("/uag-availability") }.body
        // selectedProductCode is the page-manager property value SB5G, not the "SB5G-P" passed in
        // the arguments.
        assertTrue(availability, availability.contains("\"bundleContractDetailId\":\"p-1\"") &&
            availability.contains("\"addressId\":\"d-1\"") && availability.contains("\"selectedProductCode\":\"SB5G\""))
        val campaigns = server.seen.single { it.path.endsWith("/contract-campaigns") }.body
        // orderType is the page-manager property value and fiveG is sent as a JSON boolean, not a
        // string.
        assertTrue(campaigns, campaigns.contains("\"orderType\":\"UAG\"") && campaigns.contains("\"fiveG\":true"))
    }

    @Test
    fun notEligibleLineLeadsToTheWebAndNoArgumentsShowTheErrorWithoutARequest() {
        val vm = viewModel()
        // A non-null errorDescription selects the not-eligible branch and is shown verbatim as the
        // description.
        vm.loadScreen(errorDescription = "Adresinizde 5G yok", infrastructureLabel = "Fiber")
        waitOnMain { effects.isNotEmpty() }
        assertEquals(Superbox5GInfoEffect.NotEligibleScreenShown, effects[0])
        assertEquals("Adresinizde 5G yok", vm.uiState.value.description)
        vm.onPrimaryClicked()
        waitOnMain { effects.size > 1 }
        // On the not-eligible screen the primary click opens the page-manager URL label as an
        // OpenWeb effect rather than making a request.
        assertEquals(Superbox5GInfoEffect.OpenWeb("sol://5g-bilgi"), effects[1])

        // This view model never gets setUagArgs; its effects append to the same shared list, so
        // the waits below count past two.
        val noArgs = viewModel()
        noArgs.loadScreen(errorDescription = null, infrastructureLabel = "Fiber")
        waitOnMain { effects.size > 2 }
        noArgs.onPrimaryClicked()
        waitOnMain { noArgs.uiState.value.showErrorDialog }
        // Without UAG arguments the click ends in the error dialog, and no path containing
        // /relocation/ was requested.
        assertTrue(server.seen.none { it.path.contains("/relocation/") })
        // dismissDialog clears the flag at once, so it is checked without waiting.
        noArgs.dismissDialog()
        assertFalse(noArgs.uiState.value.showErrorDialog)
    }

    @Test
    fun summaryListsTheChangeWithItsPriceAndSendsTheOrder() {
        // The summary reads a different page-manager key than the info screen; the commitment
        // label's {0} is filled with the "12" passed to setCMSKeys, giving the last row's text.
        server.reply(PM_PATH + "nativeSolPageManager", 200, pageManagerReply(
            """{"campaignChange.orderSummary.cancelledItems.label":"İptal edilenler","campaignChange.commitment.label":"{0} ay taahhüt",
               "campaignChange.totalAmount.label":"Toplam"}"""
        ))
        val vm = Superbox5GSummaryViewModel(pageManagerRepository(), repository)
        // The first list (Modem, TV) is what the fourth row joins with ", " and what the detail
        // dialog shows as bullets; the two trailing values are left null.
        vm.setProcessSummary(Superbox5GTransformationCampaignOrderUIModel(listOf("Modem", "TV"), "Fiber 50", null, null))
        // The fourth field of the price details is the main price, listed under the total label.
        vm.setCMSKeys("Moda Cd. 5", "5G Eko", "12", PriceDetailsUIModel(null, null, null, "399 TL", "0"))
        waitOnMain { vm.uiState.value.uiInfo != null }
        val rows = vm.uiState.value.uiInfo!!.rows
        // Row order: the first setCMSKeys value, the network label (not in the reply, so it
        // appears as its key), the product name, the joined list, the campaign name and the filled
        // commitment label.
        assertEquals(listOf("Moda Cd. 5", "campaignChange.orderSummary.network.desc", "Fiber 50", "Modem, TV", "5G Eko", "12 ay taahhüt"), rows.map { it.desc })
        // no offer texts: the total label above the main price
        assertEquals(listOf("Toplam", "399 TL"), vm.uiState.value.priceDetails!!.map { it.text })
        // The joined-list row's additional-text action opens the detail dialog titled with the
        // cancelled-items label.
        rows[3].onAdditionalTextClick!!()
        assertEquals("İptal edilenler", vm.uiState.value.detailDialogTitle)
        // Each item becomes a bullet line, and lines are joined with newlines.
        assertEquals("• Modem\n• TV", vm.uiState.value.detailDialogDesc)

        server.reply("/uag-order", 200, """{"status":{"code":"0"},"content":{}}""")
        // The query id is passed and sent as the string "77", unlike the Long kept on the info
        // screen.
        vm.uagOrder("d-1", "SB5G", "5G", "77")
        waitOnMain { vm.uiState.value.isUagOrderServiceCompleted }
        assertTrue(vm.uiState.value.isUagOrderSuccess)
        // last() relies on the order request being the most recent one the server saw.
        val order = server.seen.last().body
        assertTrue(order, order.contains("\"queryId\":\"77\"") && order.contains("\"productCode\":\"SB5G\""))

        // isUagOrderServiceCompleted is still true from the first order, so it is reset first;
        // otherwise the next wait would pass at once and read the old result.
        vm.setDefaultStateToUagOrderCompleted()
        // A 500 with a status message makes the same call end completed but not successful.
        server.reply("/uag-order", 500, """{"status":{"code":"500","message":"Sipariş alınamadı"}}""")
        vm.uagOrder("d-1", "SB5G", "5G", "77")
        waitOnMain { vm.uiState.value.isUagOrderServiceCompleted }
        assertFalse(vm.uiState.value.isUagOrderSuccess)
    }

    @Test
    fun orderShowsTheLoaderWhileItRunsAndHidesItAfter() {
        server.reply("/uag-order", 200, """{"status":{"code":"0"},"content":{}}""")
        val vm = Superbox5GSummaryViewModel(pageManagerRepository(), repository)
        val loading = CopyOnWriteArrayList<Boolean>()
        // Every emitted state's isLoading is recorded, so the test sees that the loader was shown
        // at some point and not only its final value.
        vm.uiState.onEach { loading += it.isLoading }.launchIn(vm.viewModelScope)
        vm.uagOrder("d-1", "SB5G", "5G", "77")
        waitOnMain { vm.uiState.value.isUagOrderServiceCompleted }
        // The list is the failure message, showing the whole sequence of loading values.
        assertTrue(loading.toString(), true in loading)
        assertFalse(vm.uiState.value.isLoading)
    }
}
