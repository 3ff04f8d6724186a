/*
 * Exercises the offer-selection view model: a customer-validation request gates the contracts
 * request, the returned campaigns become cards, and selecting a card sets a title and the UAG
 * arguments. setUp builds the repository on a local server, answers the page-manager labels used
 * for the quota unit, the unlimited quota and the default campaign name, and constructs the view
 * model with two use cases over keyEchoCms(). It then waits until the unlimited label is set so
 * every test starts with the labels in place. tearDown stops the server and clears the shared
 * cookies.
 */
package com.sysabex.superonline

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl
import com.sysabex.superonline.superbox5GTransformation.di.Superbox5GTransformationModule
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetBenefitsTextUseCase
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetSpeedLabelUseCase
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Superbox 5G transformation, offer selection: customer check, then the current contracts as cards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class Superbox5GOfferSelectionTest {

    private lateinit var server: LocalServer
    private lateinit var vm: Superbox5GOfferSelectionViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        val repository = Superbox5GTransformationRepositoryImpl(
            Superbox5GTransformationModule.providesSuperbox5GTransformationService(solRetrofit(server))
        )
        server.reply(PM_PATH + "nativeSolPageManager", 200, pageManagerReply(
            """{"campaignChange.dataQuota.unit.label":"{0} GB","campaignChange.unlimited.label":"Sınırsız","campaignChange.defaultCampaignName.label":"Kampanya"}"""
        ))
        val cms = keyEchoCms()
        vm = Superbox5GOfferSelectionViewModel(
            pageManagerRepository(), repository,
            Superbox5GTransformationGetSpeedLabelUseCase(cms), Superbox5GTransformationGetBenefitsTextUseCase(cms)
        )
        // The labels arrive asynchronously after construction; the card assertions depend on them,
        // so setUp blocks until one is non-empty.
        waitOnMain { vm.uiState.value.defaultUnlimitedLabel.isNotEmpty() }
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    @Test
    fun validCustomerGetsTheContractsAsCardsAndPicksOne() {
        // A validation of true lets the view model go on to request the contracts.
        server.reply("/relocation/uag/customer-validation", 200, """{"status":{"code":"0"},"content":{"validation":true}}""")
        server.reply(
            "/campaign/contracts", 200,
            """{"status":{"code":"0"},"content":{"currentCampaigns":[
              {"parentContractDetailId":"p-1","campaignName":"Superbox","dataQuota":"100","is5G":true,"bandwidthValue":"100","categoryDesc":"5G","bandwidthType":"Mbps"},
              {"parentContractDetailId":"p-2","dataQuota":"limitsiz","bandwidthValue":"50","bandwidthType":"Mbps"}]}}"""
        )
        vm.setOrderTypeAndGetContracts("UAG", fiveG = true)
        // Waiting on both conditions makes the assertions read the final state rather than a list
        // shown while the loader is still on.
        waitOnMain { vm.uiState.value.serviceList.size == 2 && !vm.uiState.value.isLoading }
        val (first, second) = vm.uiState.value.serviceList
        assertEquals("Superbox", first.campaignTitle)
        // dataQuota "100" is numeric, so it fills the "{0} GB" label and gives "100 GB".
        assertEquals("100 GB", first.topRightTitle)
        // no name: the page manager's default; a quota that is no number: unlimited
        assertEquals("Kampanya", second.campaignTitle)
        assertEquals("Sınırsız", second.topRightLabel)
        val sent = server.seen.single { it.path.endsWith("/campaign/contracts") }.body
        assertTrue(sent, sent.contains("\"orderType\":\"UAG\""))

        // selectedTitle stays collected from this MainScope for the rest of the test, and the
        // scope is cancelled at the end.
        val scope = MainScope()
        vm.selectedTitle.launchIn(scope)
        vm.onItemSelected(0)
        waitOnMain { vm.selectedTitle.value.isNotEmpty() }
        // The 5G card's title puts categoryDesc and bandwidthType in brackets after
        // bandwidthValue; the second card, without categoryDesc, gives "50 Mbps".
        assertEquals("100 (5G Mbps)", vm.selectedTitle.value)
        vm.onItemSelected(1)
        waitOnMain { vm.selectedTitle.value == "50 Mbps" }
        // getUagArgs follows the latest selection, here the second card's parentContractDetailId.
        assertEquals("p-2", vm.getUagArgs()?.parentContractDetailId)
        scope.cancel()
    }

    @Test
    fun refusedCustomerOrFailedContractsShowTheDialog() {
        // A validation of false with a description gives an info dialog carrying that text, and
        // the contracts endpoint is never called.
        server.reply("/relocation/uag/customer-validation", 200, """{"status":{"code":"0"},"content":{"validation":false,"description":"Taahhüt sürüyor"}}""")
        vm.setOrderTypeAndGetContracts("UAG", fiveG = true)
        waitOnMain { vm.uiState.value.showErrorDialog }
        assertTrue(vm.uiState.value.isInfoDialog)
        assertEquals("Taahhüt sürüyor", vm.uiState.value.infoScreenErrorDescription)
        assertTrue(server.seen.none { it.path.endsWith("/campaign/contracts") })

        // Dismissing first clears the dialog flag, so the next wait sees only the new failure.
        vm.dismissDialog()
        server.reply("/relocation/uag/customer-validation", 200, """{"status":{"code":"0"},"content":{"validation":true}}""")
        // A non-zero status code inside a 200 reply counts as a failed contracts load.
        server.reply("/campaign/contracts", 200, """{"status":{"code":"7","message":"Sözleşmeler alınamadı"}}""")
        vm.setOrderTypeAndGetContracts("UAG", fiveG = false)
        waitOnMain { vm.uiState.value.showErrorDialog && !vm.uiState.value.isLoading }
        // This time the dialog is an error dialog, not an info one, with a non-empty message and
        // no cards.
        assertFalse(vm.uiState.value.isInfoDialog)
        assertTrue(vm.uiState.value.errorMessage!!.isNotEmpty())
        assertTrue(vm.uiState.value.serviceList.isEmpty())
    }
}
