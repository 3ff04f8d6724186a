/*
 * Checks the 5G transformation repository, two view models and one use case, with HTTP answered by
 * a local server and content lookups mocked with Mockito. Repository calls run through
 * awaitOffMain; the contracts query emits Loading(true), the result and Loading(false) in that
 * order. checkAddressAvailability returns a Result holding data, a dynamic page-manager key or an
 * MSThrowable depending on the reply. The selection view model and the speed-label use case take a
 * CmsHelper mock whose answer picks its reply from the call's arguments. Each test has its own
 * server, stopped in tearDown along with clearing the shared cookies.
 */
package com.sysabex.superonline

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl
import com.sysabex.superonline.superbox5GTransformation.di.Superbox5GTransformationModule
import com.sysabex.superonline.superbox5GTransformation.domain.model.FaqUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetSpeedLabelUseCase
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.CampaignMoreDetailContent
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.moredetail.Superbox5GMoreCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.transformationselection.Superbox5GTransformationSelectionViewModel
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Superbox 5G transformation: the repository and its use cases, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class Superbox5GTransformationTest {

    private lateinit var server: LocalServer
    private lateinit var repository: Superbox5GTransformationRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        repository = Superbox5GTransformationRepositoryImpl(
            Superbox5GTransformationModule.providesSuperbox5GTransformationService(solRetrofit(server))
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    @Test
    fun campaignContractsArriveAsUiModelsBetweenLoadingStates() {
        server.reply(
            "/campaign/contracts", 200,
            """{"status":{"code":"0"},"content":{"currentCampaigns":[{"parentContractDetailId":"p-1","campaignName":"Superbox 5G","specialCampaign":true,"benefitList":["Modem"]},{"campaignName":"Eski"}]}}"""
        )
        // toList gathers every state until the flow completes, so the list holds the whole
        // sequence.
        val states = awaitOffMain { repository.getCampaignContracts("UAG", fiveG = true).toList() }
        assertEquals(ResponseState.Loading(true), states.first())
        assertEquals(ResponseState.Loading(false), states.last())
        // The success state is the second of the three, between the two loading states.
        val campaigns = (states[1] as ResponseState.Success).data.currentCampaigns
        assertEquals("p-1", campaigns[0].parentContractDetailId)
        assertTrue(campaigns[0].specialCampaign)
        assertEquals(listOf("Modem"), campaigns[0].benefitList)
        // missing texts and prices become empty, never null
        assertEquals("", campaigns[1].parentContractDetailId)
        assertEquals("", campaigns[1].priceDetails.mainPrice)
        val sent = server.seen.single { it.path.endsWith("/campaign/contracts") }.body
        // The request body carries orderType as a string and fiveG as a JSON boolean.
        assertTrue(sent, sent.contains("\"orderType\":\"UAG\"") && sent.contains("\"fiveG\":true"))
    }

    @Test
    fun moreDetailScreenShowsTheThreeTabsOrTheError() {
        // Only two of the three tab titles are in the reply; the middle one is expected as its
        // key.
        server.reply(PM_PATH + "nativeSolPageManager", 200, pageManagerReply(
            """{"campaignChange.campaignDetail.conditions.tab.title":"Koşullar","campaignChange.campaignDetail.sss.tab.title":"SSS"}"""
        ))
        server.reply(
            "/campaign/detail/card-5", 200,
            """{"status":{"code":"0"},"content":{"conditionsOfParticipationHtml":"<p>Koşul</p>","faqDescriptions":[{"title":"Kurulum?","description":"<b>Ücretsiz</b>"}]}}"""
        )
        // setCardId requests the detail with the card id as the last path segment.
        val vm = Superbox5GMoreCampaignDetailViewModel(pageManagerRepository(), repository)
        vm.setCardId("card-5")
        waitOnMain { vm.uiState.value.campaignMoreDetailTabs.isNotEmpty() && !vm.uiState.value.isLoading }
        val tabs = vm.uiState.value.campaignMoreDetailTabs
        // Tab order is conditions, all details, then FAQ.
        assertEquals(listOf("Koşullar", "campaignChange.campaignDetail.allDetails.tab.title", "SSS"), tabs.map { it.title })
        assertEquals(CampaignMoreDetailContent.HTML("<p>Koşul</p>"), tabs[0].content)
        // With no all-details HTML in the reply the tab is still there, holding empty HTML.
        assertEquals(CampaignMoreDetailContent.HTML(""), tabs[1].content)
        // FAQ descriptions keep their HTML markup as they came.
        assertEquals(CampaignMoreDetailContent.FaqList(listOf(FaqUIModel("Kurulum?", "<b>Ücretsiz</b>"))), tabs[2].content)

        // Status code 3 in a 200 reply fails the detail load and opens the error dialog instead of
        // tabs.
        server.reply("/campaign/detail/card-6", 200, """{"status":{"code":"3","message":"detail.missing"}}""")
        vm.setCardId("card-6")
        waitOnMain { vm.uiState.value.showErrorDialog }
        assertTrue(vm.uiState.value.errorDialog != null)
    }

    @Test
    fun addressAvailabilityGivesDataDynamicKeysOrErrors() {
        // The address id goes in the path and orderType as a query parameter, as the path check
        // below shows.
        server.reply("/delivery-address/d-1", 200, """{"status":{"code":"0"},"data":{"available":true,"productCode":"SB5G"}}""")
        val available = awaitOffMain { repository.checkAddressAvailability("d-1", "UAG") }.getOrThrow()
        assertEquals(true, available.data?.available)
        assertTrue(server.seen.last().path, server.seen.last().path.endsWith("/delivery-address/d-1?orderType=UAG"))

        // A non-zero status code on a 200 reply still succeeds here, with the code returned as
        // dynamicPageManagerKey.
        server.reply("/delivery-address/d-2", 200, """{"status":{"code":"dynamic.5g.noaddress"}}""")
        assertEquals("dynamic.5g.noaddress", awaitOffMain { repository.checkAddressAvailability("d-2", "UAG") }.getOrThrow().dynamicPageManagerKey)

        // A 400 reply fails the Result with an MSThrowable whose errorCode and errorMessage come
        // from the status code and description.
        server.reply("/delivery-address/d-3", 400, """{"status":{"code":"5G-17","description":"Adreste 5G yok"}}""")
        val refused = awaitOffMain { repository.checkAddressAvailability("d-3", "UAG") }.exceptionOrNull() as MSThrowable
        assertEquals("5G-17", refused.errorCode)
        assertEquals("Adreste 5G yok", refused.errorMessage)
    }

    @Test
    fun transformationChoicesComeFromTheContentList() {
        // A var so the mock's answer reads the current value on each call; the test reassigns it
        // before each loadContent.
        var list = """[{"title":"5G'ye geç","flowKey":"UAG","url":"sol://5g"},{"title":"Adres değiştir","description":"Taşınma"}]"""
        // The answer returns the list for the text-list key and otherwise echoes the key (the
        // second argument), so labels such as the button text appear as their keys.
        val cms = Mockito.mock(CmsHelper::class.java) { inv ->
            if (inv.arguments[1] == "superbox.5G.transfer.preference.textlist") list else inv.arguments[1]
        }
        // Content is read at construction, so itemList is filled without calling loadContent.
        val vm = Superbox5GTransformationSelectionViewModel(cms)
        val items = vm.uiState.value.itemList!!
        // An entry without a flowKey gets null rather than an empty string.
        assertEquals(listOf("UAG", null), items.map { it.flowKey })
        assertEquals("Taşınma", items[1].description)
        assertEquals("superbox.5G.transfer.preference.continue.button", vm.uiState.value.buttonText)

        // not a list (or not JSON at all): no choices rather than a failure
        list = """{"title":"tek"}"""
        vm.loadContent()
        assertTrue(vm.uiState.value.itemList!!.isEmpty())
        list = "<html>"
        vm.loadContent()
        assertTrue(vm.uiState.value.itemList!!.isEmpty())
    }

    @Test
    fun speedLabelIsTheFiberOneOnlyForListedProductTypes() {
        // Every lookup returns "FTTH,FTTB", so that comma-separated text is the list of matching
        // product types.
        val cms = Mockito.mock(CmsHelper::class.java) { "FTTH,FTTB" }
        val label = Superbox5GTransformationGetSpeedLabelUseCase(cms)
        // A listed type (FTTB) gives the second argument; an unlisted or null type gives the
        // third.
        assertEquals("Fiber", label("FTTB", "Fiber", "ADSL"))
        assertEquals("ADSL", label("VDSL", "Fiber", "ADSL"))
        assertEquals("ADSL", label(null, "Fiber", "ADSL"))
    }
}
