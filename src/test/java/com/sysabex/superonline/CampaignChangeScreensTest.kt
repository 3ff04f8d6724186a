/*
 * Drives the campaign-change view models end to end against canned JSON replies. Each test
 * registers replies per path on a LocalServer, builds the real remote data source, repository and
 * use cases over it, then creates a view model and waits until its uiState takes the expected
 * shape. Most tests call loadContractCampaigns first, so later use cases read the card list from
 * the repository's memory instead of the server. Assertions on server.seen count the requests that
 * actually went out. CMS labels come from a Mockito mock that echoes its key, so most expected
 * strings are label keys.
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
import com.sysabex.superonline.campaignchange.domain.model.CampaignMoreDetailContent
import com.sysabex.superonline.campaignchange.domain.model.FaqModel
import com.sysabex.superonline.campaignchange.domain.usecase.GetAllCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignMoreDetailsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCampaignPaymentPlanUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCardSummaryModelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCreateSessionAndGetContractsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetOrderTimeStatusUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetCardUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SortByOrderListUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetDeviceSelectionUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetOrderModelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOrderUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSetContractAndGetCampaignsUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSpeedLabelUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListDestinationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSuggestionListUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetTvBoxSelectionUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetUpdatePermissionUseCase
import com.sysabex.superonline.campaignchange.presentation.currentcampaigns.CurrentCampaignsListViewModel
import com.sysabex.superonline.campaignchange.presentation.detail.more.CampaignDetailMoreViewModel
import com.sysabex.superonline.campaignchange.presentation.summary.CampaignSummaryViewModel
import com.sysabex.superonline.campaignchange.presentation.summary.contracts.CampaignContractsViewModel
import com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm.ContractGSMViewModel
import com.sysabex.superonline.campaignchange.presentation.order.confirmcall.CampaignConfirmCallViewModel
import com.sysabex.superonline.campaignchange.presentation.order.success.CampaignChangeOrderSuccessViewModel
import com.sysabex.superonline.campaignchange.presentation.rulex.RulexViewModel
import com.sysabex.superonline.campaignchange.presentation.suggestion.SuggestionListViewModel
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * Campaign change screens: their view models over the use cases and the repository, against
 * 127.0.0.1 (the campaign list of the contract, the campaign's more details, the order result).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CampaignChangeScreensTest {

    /**
     * Recreated for each test; replies registered with reply are keyed by path, and every request
     * it receives is recorded in seen with its path and body.
     */
    private lateinit var server: LocalServer
    /**
     * Shared by every use case in a test, so its memory data source lets one use case see
     * campaigns that another one fetched earlier.
     */
    private lateinit var repository: CampaignChangeRepositoryImpl
    /**
     * Fetches the contract's campaign list. The same instance goes to view models and to
     * GetAllCampaignsUseCase, so they reuse what loadContractCampaigns stored.
     */
    private lateinit var contract: GetSetContractAndGetCampaignsUseCase

    @Before
    fun setUp() {
        server = LocalServer()
        // The remote data source reaches the local server through the microservice built by
        // CampaignChangeModule from solRetrofit(server).
        val remote = CampaignChangeRemoteDataSourceImpl(CampaignChangeModule.providesSolCampaignChangeMicroservice(solRetrofit(server)))
        // A new memory data source per test keeps cached campaigns, cards and contracts from
        // carrying over between tests.
        repository = CampaignChangeRepositoryImpl(remote, CampaignChangeMemoryLocalDataSourceImpl())
        contract = GetSetContractAndGetCampaignsUseCase(repository, FilterRepositoryImpl(FilterDataSource()))
    }

    @After
    fun tearDown() {
        server.stop()
        // The cookie store is reached through NetworkUtil rather than through the server, so it
        // outlives the server. Clearing it keeps one test's session out of the next.
        NetworkUtil.cookies.clear()
    }

    /** Labels from [values], any other label answered with its key. */
    private fun cms(vararg values: Pair<String, String>): CmsHelper = Mockito.mock(CmsHelper::class.java) { inv ->
        if (inv.method.returnType == String::class.java) {
            // The key is read from the second argument of whichever String-returning CmsHelper
            // method is called, so the mock does not depend on which getter the code under test
            // uses.
            val key = inv.arguments.getOrNull(1) as? String ?: ""
            // Unconfigured keys come back unchanged. For example,
            // cms("campaignChange.suggestions.count" to "2") answers "2" for that key and returns
            // every other key as given.
            values.toMap()[key] ?: key
        } else Answers.RETURNS_DEFAULTS.answer(inv)
    }

    /** The contract's campaigns fetched once (the screens then read them from memory). */
    private fun loadContractCampaigns() {
        // The card list is built to exercise filtering and ordering. c1 and c2 carry ranks 2 and
        // 1, c3 has no rank, and c4 is in another category. c1's step list is out of step order
        // and has one blank status.
        server.reply(
            "/campaign/contract-campaigns", 200,
            """{"status":{"code":"0"},"content":{"rulexInfo":{"title":"Kural","description":"Taahhüt bitmeli","code":"R1"},"cardList":[
              {"cardId":"c1","campaignId":"k1","campaignName":"Fiber 100","campaignCategory":"FIBER","rank":2,"commitmentPeriod":"24",
               "speedDetails":{"downloadUnit":"100 Mbps"},"priceDetails":{"mainPrice":"499","firstOfferDescription":"İlk 6 ay"},
               "showAppointmentInfo":true,
               "stepList":[{"step":2,"status":"WAITING","title":"install"},{"step":1,"status":"COMPLETED","title":"order"},{"step":3,"status":"","title":"x"}]},
              {"cardId":"c2","campaignId":"k2","campaignName":"Fiber 50","campaignCategory":"FIBER","rank":1},
              {"cardId":"c3","campaignId":"k3","campaignName":"Yedek","campaignCategory":"FIBER"},
              {"cardId":"c4","campaignId":"k4","campaignName":"ADSL 16","campaignCategory":"ADSL","rank":1}]}}"""
        )
        // Collecting the whole flow makes the fetch finish before the test goes on, so the
        // campaigns are in the repository's memory when the view models ask for them.
        awaitOffMain { contract("CHANGE", "cd-1").toList() }
    }

    @Test
    fun rulexScreenShowsTheContractsRuleWithItsButton() {
        loadContractCampaigns()
        // With cms() echoing keys, the expected button title and URL contain R1 from
        // rulexInfo.code, so the view model builds these label keys from the rule's code.
        val vm = RulexViewModel(cms(), contract)
        // The title fills only once the view model has read the rule, so it serves as the
        // readiness signal.
        waitOnMain { vm.uiState.value.title.isNotEmpty() }
        assertEquals("Taahhüt bitmeli", vm.uiState.value.description)
        assertEquals("campaignChange.rulex.R1.button", vm.uiState.value.buttonTitle)
        assertEquals("campaignChange.rulex.R1.button.url", vm.uiState.value.buttonUrl)
        // One request in total means the view model took the rule from memory and did not fetch
        // the contract campaigns again.
        assertEquals(1, server.seen.size)
    }

    @Test
    fun suggestionsAreTheRankedCampaignsOfTheGroupInRankOrder() {
        loadContractCampaigns()
        // A count of 2 is below the three FIBER campaigns, which is what makes the "more" button
        // appear.
        val cms = cms("campaignChange.suggestions.count" to "2")
        // The same GetAllCampaignsUseCase goes both to the view model and to the destination use
        // case, so both read the one cached list.
        val all = GetAllCampaignsUseCase(contract, cms, repository)
        val vm = SuggestionListViewModel(
            cms, SavedStateHandle(mapOf("selectedMainGroup" to "FIBER")),
            GetSuggestionListUseCase(cms, GetSpeedLabelUseCase(cms), GetCampaignPaymentPlanUseCase(cms)),
            all, GetSuggestionListDestinationUseCase(cms, GetTvBoxSelectionUseCase(), GetDeviceSelectionUseCase(), all)
        )
        waitOnMain { vm.uiState.value.suggestions.isNotEmpty() }
        val suggestions = vm.uiState.value.suggestions
        // c3 has no rank and is dropped; c2 (rank 1) comes before c1 (rank 2)
        assertEquals(listOf("c2", "c1"), suggestions.map { it.cardId })
        val fiber100 = suggestions[1]
        // The properties are the download unit from speedDetails followed by the month label key.
        assertEquals(listOf("100 Mbps", "campaignChange.month.label"), fiber100.properties.map { it.title })
        assertEquals("499", fiber100.priceDetail.price)
        assertEquals("İlk 6 ay", fiber100.priceDetail.topInfoText)
        // c1's priceDetails has a first offer description, and its plan is expected to be stepped.
        assertEquals(true, fiber100.priceDetail.hasSteppedPaymentPlan)
        // three FIBER campaigns, two shown: the "more" button shows
        assertEquals("campaignChange.suggestions.more.button", vm.uiState.value.buttonText)
    }

    @Test
    fun moreDetailsShowTheTabsTheServerFilledOrADialog() {
        // This test does not load the contract campaigns. The detail is fetched by card id alone,
        // with the id in the path.
        server.reply(
            "/campaign/detail/c1", 200,
            """{"status":{"code":"0"},"content":{"conditionsOfParticipationHtml":"<p>Koşul</p>","faqDescriptions":[{"title":"Ne zaman?","description":"<b>Hemen</b>"},null]}}"""
        )
        // The same use case serves card c2 below. Each view model reads its card id from
        // SavedStateHandle under keyCardId.
        val useCase = GetCampaignMoreDetailsUseCase(repository, cms())
        val vm = CampaignDetailMoreViewModel(useCase, SavedStateHandle(mapOf("keyCardId" to "c1")), cms())
        waitOnMain { vm.uiState.value.campaignMoreDetailTabs.isNotEmpty() }
        val tabs = vm.uiState.value.campaignMoreDetailTabs
        assertEquals(
            listOf("campaignChange.campaignDetail.conditions.tab.title", "campaignChange.campaignDetail.sss.tab.title"),
            tabs.map { it.title }
        )
        assertEquals(CampaignMoreDetailContent.HTML("<p>Koşul</p>"), tabs[0].content)
        // The null entry in faqDescriptions is dropped, which leaves a single FaqModel.
        assertEquals(CampaignMoreDetailContent.FaqList(listOf(FaqModel("Ne zaman?", "<b>Hemen</b>"))), tabs[1].content)
        assertNull(vm.uiState.value.errorDialog)

        // An empty content has neither conditions nor FAQ, so no tab is built and the view model
        // shows an error dialog instead.
        server.reply("/campaign/detail/c2", 200, """{"status":{"code":"0"},"content":{}}""")
        val empty = CampaignDetailMoreViewModel(useCase, SavedStateHandle(mapOf("keyCardId" to "c2")), cms())
        waitOnMain { empty.uiState.value.errorDialog != null }
        assertEquals(0, empty.uiState.value.campaignMoreDetailTabs.size)
    }

    @Test
    fun orderResultShowsTheCampaignsStepsInOrderAndTheOffersOfTheOrder() {
        loadContractCampaigns()
        // showPermission and showAutoPayment in the order reply drive the permission switch and
        // the auto-payment button on the result screen.
        server.reply(
            "/campaign/order", 200,
            """{"status":{"code":"0"},"content":{"showPermission":true,"permissionContent":"<p>İzin</p>","showAutoPayment":true}}"""
        )
        val cms = cms()
        val all = GetAllCampaignsUseCase(contract, cms, repository)
        val vm = CampaignChangeOrderSuccessViewModel(
            cms, SavedStateHandle(mapOf("keyCardId" to "c1")), GetSelectedCampaignUseCase(all),
            GetOrderModelUseCase(GetSendOrderUseCase(repository)), GetUpdatePermissionUseCase(repository)
        )
        // selectedCampaign is the readiness signal. It is found by keyCardId c1 among the cached
        // campaigns.
        waitOnMain { vm.uiState.value.selectedCampaign != null }
        val state = vm.uiState.value
        assertEquals("c1", state.selectedCampaign!!.cardId)
        // the step with a blank status is dropped; the rest sorted by their step number
        assertEquals(2, state.stepCount)
        assertEquals(listOf(StepListItemStatus.COMPLETED, StepListItemStatus.NEXT), state.steps.map { it.status })
        assertEquals("campaignChange.orderResult.step.order.title", state.steps[0].title)
        // there are steps, so no order-taken text
        assertNull(state.description)
        // c1 has showAppointmentInfo set, and the request-query row is expected on with the
        // appointment-tracking label.
        assertEquals(true, state.showRequestQuery)
        assertEquals("campaignChange.orderResult.trackAppointment.description", state.requestQueryHtmlLabel)
        assertEquals(true, state.showEtkPermission)
        assertEquals("<p>İzin</p>", state.etkContentHtmlLabel)
        assertEquals("campaignChange.orderResult.autoPayment.button", state.automaticPaymentButtonLabel)
        assertNotNull(state.navigateHomeScreenButtonLabel)
        assertEquals("campaignChange.orderResult.successful.title", state.title)
    }

    @Test
    fun orderResultButtonLeavesWithThePermissionOnButNoPhoneToSendItFor() {
        loadContractCampaigns()
        // The order reply has the permission flag and no other content.
        server.reply("/campaign/order", 200, """{"status":{"code":"0"},"content":{"showPermission":true}}""")
        val cms = cms()
        val vm = CampaignChangeOrderSuccessViewModel(
            cms, SavedStateHandle(mapOf("keyCardId" to "c1")), GetSelectedCampaignUseCase(GetAllCampaignsUseCase(contract, cms, repository)),
            GetOrderModelUseCase(GetSendOrderUseCase(repository)), GetUpdatePermissionUseCase(repository)
        )
        waitOnMain { vm.uiState.value.showEtkPermission }
        // The switch is turned on before leaving, and a destination is still expected afterwards.
        vm.campaignOrderSuccessUpdateSwitch(true)
        vm.onNavigateHomeScreenClicked()
        waitOnMain { vm.uiState.value.destination != null }
        assertEquals("tcellhesabim://myaccount?hasSolAccount=true", vm.uiState.value.destination)
    }

    @Test
    fun currentCampaignsAreListedAndContinueLeadsToTheRuleOrTheGroup() {
        // The contracts reply carries one current campaign for cd-1. Its fields feed the list item
        // checked below.
        server.reply(
            "/campaign/contracts", 200,
            """{"status":{"code":"0"},"content":{"currentCampaigns":[{"parentContractDetailId":"cd-1","campaignName":"Fiber 100",
               "productType":"FTTH","dataSpeed":"100 Mbps","dataUpload":"10 Mbps","dataQuota":"50","benefitList":["TV"],
               "priceDetails":{"mainPrice":"499"},"address":"Kadıköy"}]}}"""
        )
        // Mapping the fiber download label to FTTH makes this FTTH campaign use the fiber speed
        // label key. The quota unit pattern turns dataQuota 50 into "50 GB".
        val cms = cms("config.campaignChange.download.fiber.label" to "FTTH", "campaignChange.dataQuota.unit.label" to "{0} GB")
        val vm = CurrentCampaignsListViewModel(
            cms, SavedStateHandle(mapOf("orderType" to "CHANGE", "contractDetailId" to "cd-1")),
            GetCreateSessionAndGetContractsUseCase(repository), contract, SortByOrderListUseCase(), GetSpeedLabelUseCase(cms)
        )
        waitOnMain { vm.uiState.value.campaignsList != null }
        val item = vm.uiState.value.campaignsList!!.single()
        // one campaign: it is preselected
        assertEquals(item, vm.uiState.value.selectedCampaign)
        assertEquals("Fiber 100", item.campaignTitle)
        assertEquals("campaignChange.currentCampaign.fiber.speed.label", item.topLeftLabel)
        assertEquals("50 GB", item.topRightTitle)
        assertEquals("campaignChange.dataQuota.label", item.topRightLabel)
        // The description is built from the single benefit TV placed into a label key.
        assertEquals("campaignChange.benefit.TV.label", item.description)
        assertEquals("campaignChange.address.label", item.addressLabel)
        // The reply has no commitment field, so the time span is the non-committed label.
        assertEquals("campaignChange.noncommitted.label", item.timeSpanText)

        // the contract's campaigns carry a rule: the rule screen comes next
        loadContractCampaigns()
        // The contract campaigns are loaded only now, and their reply carries rulexInfo, so
        // continuing leads to the rule screen. The contract detail id is passed along for that
        // screen.
        vm.onContinueButtonClicked("cd-1")
        waitOnMain { vm.uiState.value.destination != null }
        assertEquals("RulexScreen", vm.uiState.value.destination)
        assertEquals("cd-1", vm.uiState.value.parentContractDetailId)
    }

    @Test
    fun summaryListsTheChangeAndSendsTheOrder() {
        loadContractCampaigns()
        // The card reply gives the current campaign and the items that the change cancels.
        server.reply("/campaign/card", 200, """{"status":{"code":"0"},"content":{"currentCampaign":"ADSL 8","cancelledItems":["TV","Modem"]}}""")
        server.reply("/campaign/order", 200, """{"status":{"code":"0"},"content":{"showPermission":false}}""")
        val cms = cms()
        val all = GetAllCampaignsUseCase(contract, cms, repository)
        val vm = CampaignSummaryViewModel(
            cms, SavedStateHandle(mapOf("keyCardId" to "c1")), GetSelectedCampaignUseCase(all),
            GetCardSummaryModelUseCase(GetSetCardUseCase(repository)), GetCampaignPaymentPlanUseCase(cms),
            GetSendOrderUseCase(repository), GetOrderTimeStatusUseCase()
        )
        waitOnMain { vm.uiState.value.summaryPropertiesList.isNotEmpty() }
        val state = vm.uiState.value
        // The summary rows run in order: the current campaign, the cancelled items joined with ",
        // ", the new campaign name, then the commitment description.
        assertEquals(listOf("ADSL 8", "TV, Modem", "Fiber 100", "campaignChange.orderSummary.commitment.description"), state.summaryPropertiesList.map { it.mainText })
        // The dialog message is the description key, a blank line, then one bullet line per
        // cancelled item, each ending in a newline.
        assertEquals("campaignChange.orderSummary.cancelledItems.description\n\n• TV\n• Modem\n", state.cancelledItemsDialog!!.message)
        assertEquals("499", state.campaignPriceDetails!!.price)
        // campaignId k1 comes from card c1 in the cached list.
        assertEquals("k1", state.campaignId)

        // no order confirmation asked: the order goes out at once and the result screen follows
        vm.onCompleteProcessClicked()
        waitOnMain { vm.uiState.value.destination != null }
        assertEquals("CampaignOrderSuccessScreen?keyCardId=c1", vm.uiState.value.destination)
        // Exactly one order request shows that the click sent the order once.
        assertEquals(1, server.seen.count { it.path.endsWith("/campaign/order") })
    }

    @Test
    fun contractsAndThePhoneToSignThemComeFromTheServer() {
        loadContractCampaigns()
        // The null entry in contractList is skipped, which leaves one contract.
        server.reply("/campaign/documents", 200, """{"status":{"code":"0"},"content":{"contractList":[{"id":"d-1","title":"Abonelik","content":"<p>Metin</p>"},null]}}""")
        server.reply("/campaign/customer-phone", 200, """{"status":{"code":"0"},"content":{"mobilePhone":"5321112233"}}""")
        val cms = cms()
        val all = GetAllCampaignsUseCase(contract, cms, repository)
        // CampaignContractsViewModel takes the repository directly as well as the
        // selected-campaign use case.
        val contracts = CampaignContractsViewModel(cms, repository, SavedStateHandle(mapOf("keyCardId" to "c1")), GetSelectedCampaignUseCase(all))
        waitOnMain { contracts.uiState.value.selectedCampaign != null }
        assertEquals(listOf("Abonelik"), contracts.uiState.value.contractList.map { it.title })
        assertEquals("campaignChange.contract.approve.button", contracts.uiState.value.approveButtonText)

        val gsm = ContractGSMViewModel(cms, repository, GetSelectedCampaignUseCase(all), SavedStateHandle(mapOf("keyCardId" to "c1")))
        waitOnMain { gsm.uiState.value.selectedCampaign != null }
        // The phone number shown is the mobilePhone value of the customer-phone reply.
        assertEquals("5321112233", gsm.uiState.value.gsmText)
        assertEquals("campaignChange.msisdn.label", gsm.uiState.value.gsmLabel)

        // Replacing the reply with a non-zero status code makes the next view model's load fail.
        server.reply("/campaign/customer-phone", 200, """{"status":{"code":"9","message":"Numara bulunamadı"}}""")
        val failed = ContractGSMViewModel(cms, repository, GetSelectedCampaignUseCase(all), SavedStateHandle(mapOf("keyCardId" to "c1")))
        waitOnMain { failed.uiState.value.errorDialogInfo != null }
        // Dismissing closes the dialog but leaves errorMessage set, as the next two assertions
        // check.
        failed.dismissDialog()
        assertNull(failed.uiState.value.errorDialogInfo)
        assertNotNull(failed.uiState.value.errorMessage)
    }

    @Test
    fun confirmCallSendsTheOrderWithTheCallChoice() {
        loadContractCampaigns()
        // An empty order content is enough for the confirm-call flow to go on to the result
        // screen.
        server.reply("/campaign/order", 200, """{"status":{"code":"0"},"content":{}}""")
        val cms = cms()
        val vm = CampaignConfirmCallViewModel(
            cms, SavedStateHandle(mapOf("keyCardId" to "c2")), GetSendOrderUseCase(repository),
            GetSelectedCampaignUseCase(GetAllCampaignsUseCase(contract, cms, repository))
        )
        waitOnMain { vm.uiState.value.selectedCampaign != null }
        // Choosing to be called now is expected to put callNow true into the order request body.
        vm.campaignChangeConfirmCallNow()
        waitOnMain { vm.uiState.value.destination != null }
        assertEquals("CampaignOrderSuccessScreen?keyCardId=c2", vm.uiState.value.destination)
        // last picks the most recent order request if more than one was recorded.
        val body = server.seen.last { it.path.endsWith("/campaign/order") }.body
        assertTrue(body, body.contains("\"callNow\":true"))
    }
}
