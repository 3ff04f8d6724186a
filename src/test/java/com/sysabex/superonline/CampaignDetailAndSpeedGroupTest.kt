/*
 * Tests the campaign detail screen and the speed-group list screen through their real view models,
 * use cases and repository over a LocalServer. setUp loads three cards, two FIBER and one ADSL,
 * into the repository's memory through the contract use case, so the view models read campaigns
 * without further requests. Detail tests then register replies for the card, valid-phone-number
 * and order-line-property calls that completing the detail triggers. A shared cms mock supplies a
 * few configured labels and echoes the key for all others.
 */
package com.sysabex.superonline

import androidx.lifecycle.SavedStateHandle
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeMemoryLocalDataSourceImpl
import com.sysabex.superonline.campaignchange.data.datasource.CampaignChangeRemoteDataSourceImpl
import com.sysabex.superonline.campaignchange.data.datasource.FilterDataSource
import com.sysabex.superonline.campaignchange.data.repository.CampaignChangeRepositoryImpl
import com.sysabex.superonline.campaignchange.data.repository.FilterRepositoryImpl
import com.sysabex.superonline.campaignchange.domain.di.CampaignChangeModule
import com.sysabex.superonline.campaignchange.domain.usecase.CreateFiltersUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.FilterCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetDetailDestinationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedFiltersUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetCardUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetContractAndGetCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedGroupUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidPhoneNumberUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SetOrderLinePropertyUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.sysabex.superonline.campaignchange.presentation.detail.CampaignDetailViewModel
import com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Answers
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Campaign change: the campaign's detail and the speed groups of the campaign list, their view
 * models over the use cases and the repository, against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CampaignDetailAndSpeedGroupTest {

    private lateinit var server: LocalServer
    /**
     * Shared by all use cases in a test, so its memory data source is where the cards loaded in
     * setUp are read from.
     */
    private lateinit var repository: CampaignChangeRepositoryImpl
    private lateinit var contract: GetSetContractAndGetCampaignsUseCase

    /**
     * The use cases under test read these entries. The error codes decide which valid-phone-number
     * failures lead to the GSM screen, and the group order puts ADSL before FIBER in the tabs. The
     * {0} patterns are filled with the speed and the commitment in the speed-group test.
     */
    private val cms = cms(
        "config.campaignChange.download.fiber.label" to "FTTH",
        "config.campaignChange.upload.fiber.label" to "FTTH",
        "config.campaignChange.showTvGsmScreen.error.code" to "41, 42",
        "campaignChange.campaignGroupChoice.order" to "ADSL,FIBER",
        "campaignChange.speedDetail.title" to "{0} hızında paketler",
        "campaignChange.commitment.label" to "{0} ay taahhütlü",
        "campaignChange.filter.title" to "Filtre",
        "campaignChange.group.data" to "DATA",
    )

    @Before
    fun setUp() {
        server = LocalServer()
        val remote = CampaignChangeRemoteDataSourceImpl(CampaignChangeModule.providesSolCampaignChangeMicroservice(solRetrofit(server)))
        repository = CampaignChangeRepositoryImpl(remote, CampaignChangeMemoryLocalDataSourceImpl())
        contract = GetSetContractAndGetCampaignsUseCase(repository, FilterRepositoryImpl(FilterDataSource()))
        // The cards differ where the checks look. c1 has a product id, a 24-month commitment,
        // quota text instead of a number, and TV flags. c2 has no commitment and a higher
        // minPrice. c3 is ADSL.
        server.reply(
            "/campaign/contract-campaigns", 200,
            """{"status":{"code":"0"},"content":{"cardList":[
              {"cardId":"c1","campaignId":"k1","campaignName":"Fiber 100","campaignCategory":"FIBER","productId":"p-1","productType":"FTTH",
               "commitmentPeriod":"24","dataQuota":"Limitsiz","showTvMsisdn":true,"hasIpTv":true,
               "speedDetails":{"download":"100","upload":"20","downloadUnit":"100 Mbps"},"priceDetails":{"mainPrice":"499","minPrice":"449"}},
              {"cardId":"c2","campaignId":"k2","campaignName":"Fiber 100 taahhütsüz","campaignCategory":"FIBER","productType":"FTTH",
               "speedDetails":{"download":"100","downloadUnit":"100 Mbps"},"priceDetails":{"mainPrice":"599","minPrice":"599"}},
              {"cardId":"c3","campaignId":"k3","campaignName":"ADSL 16","campaignCategory":"ADSL","productType":"ADSL","commitmentPeriod":"12",
               "speedDetails":{"download":"16","downloadUnit":"16 Mbps"},"priceDetails":{"mainPrice":"299","minPrice":"299"}}]}}"""
        )
        // Collecting the flow stores the cards in memory before any view model is created.
        awaitOffMain { contract("CHANGE", "cd-1").toList() }
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    /** Labels from [values], any other label answered with its key. */
    private fun cms(vararg values: Pair<String, String>): CmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
        if (inv.method.returnType == String::class.java) {
            // The key is taken from the second argument of any String-returning CmsHelper call,
            // whichever getter the code uses.
            val key = inv.arguments.getOrNull(1) as? String ?: ""
            values.toMap()[key] ?: key
        } else Answers.RETURNS_DEFAULTS.answer(inv)
    }

    /**
     * One GetSelectedCampaignUseCase is shared by the view model, the phone-number use case and
     * the order-line use case, so all three resolve the same cached campaign by cardId.
     */
    private fun detailViewModel(cardId: String): CampaignDetailViewModel {
        val selected = GetSelectedCampaignUseCase(GetAllCampaignsUseCase(contract, cms, repository))
        return CampaignDetailViewModel(
            cms, SavedStateHandle(mapOf("keyCardId" to cardId)), selected, GetSpeedLabelUseCase(cms),
            GetSetCardUseCase(repository), GetCampaignPaymentPlanUseCase(cms), GetDetailDestinationUseCase(),
            GetValidPhoneNumberUseCase(repository, selected), SetOrderLinePropertyUseCase(repository, selected)
        )
    }

    @Test
    fun detailShowsTheCampaignsPropertiesAndCompletingSavesTheTvNumberBeforeTheSummary() {
        val vm = detailViewModel("c1")
        waitOnMain { vm.uiState.value.selectedCampaign != null }
        val state = vm.uiState.value
        // rows of two: the speeds, then the quota (not a number: the unlimited label) and the commitment
        assertEquals(
            listOf(listOf("100", "20"), listOf("campaignChange.unlimited.label", "24")),
            state.campaignDetailsList.map { row -> row.map { it.mainText } }
        )
        // Only the commitment cell has a unit text; the quota cell has none.
        assertEquals(listOf(null, "campaignChange.month.unit.label"), state.campaignDetailsList[1].map { it.ascendedText })
        assertEquals("campaignChange.campaignDetail.complete.button", state.completeProcessButtonText)

        // Completing the detail calls the card, valid-phone-number and order-line-property
        // endpoints, so replies for all three are registered before the click.
        server.reply("/campaign/card", 200, """{"status":{"code":"0"},"content":{"currentCampaign":"ADSL 8"}}""")
        server.reply("/campaign/valid-phone-number", 200, """{"status":{"code":"0"},"content":{"validPhoneNumber":{"tvMobilePhone":"5321112233"}}}""")
        server.reply("/campaign/order-line-property", 200, """{"status":{"code":"0"},"content":{}}""")
        vm.onCompleteProcessButtonClicked()
        waitOnMain { vm.uiState.value.destination != null }
        // With a valid TV number, the flow ends at the summary screen for c1.
        assertEquals("SummaryScreen?keyCardId=c1", vm.uiState.value.destination)
        val card = server.seen.last { it.path.endsWith("/campaign/card") }.body
        // The card request carries c1's campaign id k1 and product id p-1.
        assertTrue(card, card.contains("\"k1\"") && card.contains("\"p-1\""))
        val orderLine = server.seen.last { it.path.endsWith("/campaign/order-line-property") }.body
        // The TV number from the phone-number reply is forwarded in the order-line-property
        // request.
        assertTrue(orderLine, orderLine.contains("5321112233"))
        // onNavigated clears the destination once the screen has moved on.
        vm.onNavigated()
        assertNull(vm.uiState.value.destination)
    }

    @Test
    fun completingBeforeTheCampaignHasLoadedIsIgnored() {
        // c9 is not among the cached cards, so the selected campaign never loads.
        val vm = detailViewModel("c9")
        var crash: Throwable? = null
        // Any exception thrown on this thread during the click is captured instead of failing the
        // run. The handler is removed right after.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        vm.onCompleteProcessButtonClicked()
        Thread.currentThread().uncaughtExceptionHandler = null
        // A click before loading must neither throw nor set a destination.
        assertNull(crash)
        assertNull(vm.uiState.value.destination)
    }

    @Test
    fun aRejectedTvNumberLeadsToTheGsmScreenOnlyForTheConfiguredCodes() {
        server.reply("/campaign/card", 200, """{"status":{"code":"0"},"content":{}}""")
        // Code 42 is among the configured "41, 42", so this rejection leads to the GSM screen.
        server.reply("/campaign/valid-phone-number", 200, """{"status":{"code":"42","message":"TV numarası yok"}}""")
        val moved = detailViewModel("c1")
        waitOnMain { moved.uiState.value.selectedCampaign != null }
        moved.onCompleteProcessButtonClicked()
        waitOnMain { moved.uiState.value.destination != null }
        assertTrue(moved.uiState.value.destination, moved.uiState.value.destination!!.startsWith("CampaignGSMScreen"))

        // Code 77 is not configured, so the flow stops with a one-button dialog that carries the
        // server message and sets no destination.
        server.reply("/campaign/valid-phone-number", 200, """{"status":{"code":"77","message":"Numara doğrulanamadı"}}""")
        val stopped = detailViewModel("c1")
        waitOnMain { stopped.uiState.value.selectedCampaign != null }
        stopped.onCompleteProcessButtonClicked()
        waitOnMain { stopped.uiState.value.oneButtonErrorDialog != null }
        assertNull(stopped.uiState.value.destination)
        assertTrue(stopped.uiState.value.oneButtonErrorDialog!!.message!!.contains("Numara doğrulanamadı"))
        stopped.dismissDialog()
        assertNull(stopped.uiState.value.oneButtonErrorDialog)
    }

    @Test
    fun speedGroupsAreTheTabsCampaignsGroupedBySpeedWithTheirPackages() {
        // The view model groups the cached campaigns into tabs by category. Filters are built from
        // a fresh filter repository.
        val vm = CampaignSpeedGroupViewModel(
            cms, SavedStateHandle(mapOf("selectedMainGroup" to "FIBER")),
            GetAllCampaignsUseCase(contract, cms, repository),
            GetSpeedGroupUseCase(cms, SortByOrderListUseCase(), FilterCampaignsUseCase()),
            GetSpeedLabelUseCase(cms), SortByOrderListUseCase(),
            GetSelectedFiltersUseCase(cms, CreateFiltersUseCase(FilterRepositoryImpl(FilterDataSource()))),
            GetCampaignPaymentPlanUseCase(cms)
        )
        waitOnMain { vm.uiState.value.tabDataList.isNotEmpty() }
        val tabs = vm.uiState.value.tabDataList
        // The tab order follows the configured group order ADSL,FIBER.
        assertEquals(listOf("ADSL", "FIBER"), tabs.map { it.tabCategory })
        val fiber = tabs.single { it.tabCategory == "FIBER" }.speedGroups.single()
        // Both FIBER cards share the 100 Mbps download unit, so they form one speed group, and its
        // title fills the {0} pattern with that unit.
        assertEquals("100 Mbps hızında paketler", fiber.title)
        // 449 is c1's minPrice, the lower of the two packages (c2's is 599).
        assertEquals("100 Mbps" to "449", fiber.speedValue to fiber.priceValue)
        // cheapest first; a package without commitment gets the non-committed label
        assertEquals(listOf("Fiber 100", "Fiber 100 taahhütsüz"), fiber.packages.map { it.campaignName })
        // c1's commitment 24 fills the commitment pattern; c2 has none.
        assertEquals(listOf("24 ay taahhütlü", "campaignChange.noncommitted.label"), fiber.packages.map { it.commitmentPeriodLabel })
        // With no filter chosen, the row text is the plain filter title.
        assertEquals("Filtre", tabs.single { it.tabCategory == "FIBER" }.filterRowText)

        // one package in the chosen group is chosen with it; a tab change clears the choice
        vm.campaignChangeUpdateTab("ADSL")
        // Choosing package 0 in the ADSL tab sets the index, and switching to FIBER resets it to
        // null.
        vm.campaignChangeUpdateCampaignIndex(0)
        assertEquals(0, vm.uiState.value.selectedPackageIndex)
        vm.campaignChangeUpdateTab("FIBER")
        assertNull(vm.uiState.value.selectedPackageIndex)
        // A filter count of 2 is appended in parentheses to the filter title.
        assertEquals("Filtre (2)", vm.getFilterRowText("FIBER", 2))
    }
}
