/*
 * Checks the Superbox 5G transformation view models against a LocalServer. The listing turns
 * campaign models into cards and filters, searches and sorts them; the summary sends an order; the
 * detail builds benefits and requests a campaign summary. setUp builds the repository over the
 * app's Retrofit and registers the page manager reply whose labels and properties the card texts
 * are built from. Each view model loads that page manager through pageManagerRepository, which
 * reaches the same server because solRetrofit has already set the base URL. Tests build campaigns
 * with the campaign helper and drive the main looper with idleUntil, which also moves its clock.
 */
package com.sysabex.superonline

import android.os.Looper
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.priceblock.model.PriceBlockUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.FeatureUiModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.superonline.superbox5GTransformation.data.repository.Superbox5GTransformationRepositoryImpl
import com.sysabex.superonline.superbox5GTransformation.di.Superbox5GTransformationModule
import com.sysabex.superonline.superbox5GTransformation.domain.model.CampaignCardUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.PriceDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.SpeedDetailsUIModel
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.SummaryOrderConfirmClick
import com.sysabex.superonline.superbox5GTransformation.presentation.navigation.Superbox5GTransformationDestinations
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting.Superbox5GListingScreenViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.detail.Superbox5GCampaignDetailViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.summary.Superbox5GSummaryViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SelectedFilters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Superbox 5G transformation: the campaign list (cards, filters, search, sort) and a campaign's detail and summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class Superbox5GCampaignListingTest {

    private lateinit var server: LocalServer
    private lateinit var repository: Superbox5GTransformationRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        // solRetrofit runs here, before any pageManagerRepository call, and sets the base URL that
        // the page manager's plain client then uses.
        repository = Superbox5GTransformationRepositoryImpl(
            Superbox5GTransformationModule.providesSuperbox5GTransformationService(solRetrofit(server))
        )
        // Labels give {0} templates and texts. Properties give icon URLs, the UNLIMITED quota
        // marker, the default period "0" that shows as non-committed, and the filter unit titles.
        server.reply(
            PM_PATH + "nativeSolPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{
              "superbox.5G.transfer.commitment.title":"{0} Ay Taahhüt","superbox.5G.filter.noncommitted.label":"Taahhütsüz",
              "campaignChange.unlimited.label":"Sınırsız","campaignChange.monthlyPrice.label":"TL/Ay",
              "campaignChange.month.label":"{0} Ay","campaignChange.campaignDetail.commitment.label":"taahhüt"},
              "propertyDTOList":{"superbox.packages.5G.speed.icon":"speed.png","superbox.packages.5G.quota.icon":"quota.png",
              "superbox.packages.5G.limitless.quota.icon":"inf.png","campaignChange.unlimited.label":"UNLIMITED",
              "campaignChange.filter.default.period":"0","campaignChange.filter.GB.title":"GB","campaignChange.filter.TB.title":"TB"},
              "modifiedDate":150}}"""
        )
    }

    @After
    fun tearDown() {
        server.stop()
        // solRetrofit put a session cookie into the shared NetworkUtil map; clearing it keeps it
        // out of the next test.
        NetworkUtil.cookies.clear()
    }

    /** Turns the main looper on (moving its clock, for the search debounce) until [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // A 30 s wall-clock limit, after which the check fails with "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves the paused looper clock by 100 ms on each turn, so tasks posted with a
            // delay, such as the search debounce, come due; a plain idle would run only tasks that
            // are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(2)
        }
    }

    /**
     * Only id, name, price, period, quota and priority vary. The price fills the last two price
     * fields and the quota fills both quota fields. The id builds productId, cardId and offerId,
     * for example "p-a", "card-a" and "o-a".
     */
    private fun campaign(id: String, name: String, price: String, period: String, quota: String, priority: Int?) =
        CampaignCardUIModel(
            campaignId = id, campaignName = name, campaignCategory = "SUPERBOX", specialCampaign = false,
            showContract = false, showTvMsisdn = false, showGameMsisdn = false, earlyTermination = false,
            hasIpTv = false, hasWebTv = false, hasNetflix = false, checkHboRequired = false, sardisId = null,
            productId = "p-$id", productType = "SB", okdCampaign = false, orderConfirmation = false,
            showAppointmentInfo = false, stepList = emptyList(), cardId = "card-$id", gameOfferId = null,
            speedDetails = SpeedDetailsUIModel("100", "Mbps", null, "100", "Hız", "Mbps"), dataQuota = quota,
            commitmentPeriod = period, rank = null, serviceNumber = "", priceDetails = PriceDetailsUIModel(null, null, null, price, price),
            tvDetailList = emptyList(), deviceList = emptyList(), bannerText = null, specialCardContent = "",
            benefitList = emptyList(), imageList = listOf("gift.png"), offerId = "o-$id", priority = priority,
            productTypeDesc = "Superbox", superboxDataQuota = quota, superboxDataQuotaType = "GB",
            superboxCardRibbon = emptyList(), has5g = true, hasLocked = false, variantSpeedInfo = "", locationFlagInfo = null
        )

    @Test
    fun campaignsBecomeCardsThatAreFilteredSearchedAndSorted() {
        val vm = Superbox5GListingScreenViewModel(pageManagerRepository())
        // Waits for the page manager to load before campaigns are set, since the card texts and
        // the limitless marker come from it.
        idleUntil { vm.uiState.value.limitlessKey.isNotEmpty() }
        vm.setCampaigns(listOf(
            campaign("a", "5G Eko", "300", "24", "100", 2),
            campaign("b", "5G Sınırsız", "450", "0", "UNLIMITED", 1),
        ))
        idleUntil { vm.uiState.value.editedList.size == 2 }

        // recommended: by priority; the committed card shows its period, the limitless one its label and icon
        val cards = vm.uiState.value.editedList
        // The recommended order follows priority: b has 1 and a has 2, so b comes first.
        assertEquals(listOf("b", "a"), cards.map { it.cardId })
        val eko = cards[1].topSectionCardUiModel.features
        // Period "24" fills "{0} Ay Taahhüt", giving "24 Ay Taahhüt" as the third feature.
        assertEquals("24 Ay Taahhüt", (eko[2] as FeatureUiModel.Single).title)
        val unlimitedQuota = cards[0].topSectionCardUiModel.features[1] as FeatureUiModel.Single
        // Quota "UNLIMITED" matches the limitless property, so the card shows the "Sınırsız" label
        // with the limitless icon.
        assertEquals("Sınırsız" to "inf.png", unlimitedQuota.title to unlimitedQuota.iconUrl)
        // Period "0" equals the default-period property, so it shows the non-committed label.
        assertEquals("Taahhütsüz", (cards[0].topSectionCardUiModel.features[2] as FeatureUiModel.Single).title)
        assertEquals(PriceBlockUiModel.PriceOnly("300", "TL/Ay"), cards[1].priceBlockUiModel)

        // Descending price puts 450 (b) before 300 (a); the wait also checks that the chosen sort
        // is stored.
        vm.onSortSelected("PRICE_DESC", "Fiyat")
        idleUntil { vm.uiState.value.editedList.first().cardId == "b" && vm.uiState.value.selectedSort == "PRICE_DESC" }
        vm.onSortSelected("PRICE_ASC", "Fiyat")
        idleUntil { vm.uiState.value.editedList.first().cardId == "a" }

        // a price range keeps only the cheaper card; a contract filter only the non-committed one
        vm.setActiveFilters(SelectedFilters(priceRanges = listOf(0.0 to 350.0)))
        idleUntil { vm.uiState.value.editedList.map { it.cardId } == listOf("a") }
        // Only b has period "0", which shows as "Taahhütsüz".
        vm.setActiveFilters(SelectedFilters(contractTypes = listOf("Taahhütsüz")))
        idleUntil { vm.uiState.value.editedList.map { it.cardId } == listOf("b") }

        // Clearing the filters first leaves the search alone to decide. The lowercase "eko" still
        // finds "5G Eko", so matching ignores case.
        vm.setActiveFilters(null)
        vm.setSearchQuery("eko")
        idleUntil { vm.uiState.value.editedList.map { it.cardId } == listOf("a") }
        assertTrue(vm.shouldSendImpEvents.value)
    }

    @Test
    fun aPriceWithADecimalCommaStaysInItsPriceRange() {
        val vm = Superbox5GListingScreenViewModel(pageManagerRepository())
        idleUntil { vm.uiState.value.limitlessKey.isNotEmpty() }
        // Price "299,90" uses a decimal comma; read as 299.90, it falls within the 0–350 range.
        vm.setCampaigns(listOf(campaign("a", "5G Eko", "299,90", "24", "100", 2), campaign("b", "5G Sınırsız", "450", "0", "UNLIMITED", 1)))
        idleUntil { vm.uiState.value.editedList.size == 2 }
        vm.setActiveFilters(SelectedFilters(priceRanges = listOf(0.0 to 350.0)))
        // Waits for any change from two cards, so the assertion below sees which card remained.
        idleUntil { vm.uiState.value.editedList.size != 2 }
        assertEquals(listOf("a"), vm.uiState.value.editedList.map { it.cardId })
    }

    @Test
    fun anOrderConfirmedWithoutAQueryIdSendsAnEmptyOneNotNull() {
        // Registered before the click, so the order request gets a success reply.
        server.reply("/uag-order", 200, """{"status":{"code":"0"},"content":{}}""")
        val vm = Superbox5GSummaryViewModel(pageManagerRepository(), repository)
        val eko = campaign("a", "5G Eko", "300", "24", "100", 2)
        // The first Summary argument is null, the missing query id the test name refers to.
        val summary = Superbox5GTransformationDestinations.Summary(null, "5G Eko", "24", eko, eko.priceDetails)
        // Builds the click handler and invokes it at once with the trailing ().
        SummaryOrderConfirmClick(vm, "d-1", "SB5G" to "5G", null, SharedCampaignsViewModel(), summary)()
        idleUntil { vm.uiState.value.isUagOrderServiceCompleted }
        val order = server.seen.last { it.path.endsWith("/uag-order") }.body
        // The last recorded order body must hold queryId as an empty string.
        assertTrue(order, order.contains("\"queryId\":\"\""))
    }

    @Test
    fun detailShowsTheCampaignsBenefitsAndAsksForItsSummary() {
        val vm = Superbox5GCampaignDetailViewModel(pageManagerRepository(), repository)
        vm.setSelectedCampaign(campaign("a", "5G Eko", "300", "24", "100", 2))
        idleUntil { vm.uiState.value.selectedCampaign != null }
        val detail = vm.uiState.value.packagesDetailUIModel
        // The benefit values are speed "100", the period "24 Ay" filled from the "{0} Ay"
        // template, and the quota "100".
        assertEquals(listOf("100", "24 Ay", "100"), detail.mainBenefitList!!.map { it.value })
        // The commitment benefit's name is the "taahhüt" label in upper case, with ü becoming Ü.
        assertEquals("TAAHHÜT", detail.mainBenefitList!![1].name)
        assertEquals("300" to "TL/Ay", detail.priceList!!.single().discountPrice to detail.priceList!!.single().priceTimeUnit)

        // A success content whose currentCampaign the summary state exposes.
        server.reply("/campaign/card", 200, """{"status":{"code":"0"},"content":{"cancelledItems":["TV"],"currentCampaign":"Eski"}}""")
        vm.getCampaignSummary("a", "card-a", "p-a", okdCampaign = false, tvCampaign = false)
        idleUntil { vm.uiState.value.isSummaryServiceSuccess }
        assertEquals("Eski", vm.uiState.value.processSummaryInfo!!.currentCampaign)

        // The same path is registered again, now with HTTP 500.
        server.reply("/campaign/card", 500, """{"status":{"code":"500","message":"Hata"}}""")
        // Clears the success flag from the first call before the second request.
        vm.resetSummaryServiceSuccess()
        vm.getCampaignSummary("a", "card-a", "p-a", okdCampaign = false, tvCampaign = false)
        idleUntil { vm.uiState.value.isSummaryServiceError }
        // Loading also ends when the request fails.
        assertEquals(false, vm.uiState.value.isLoading)
    }
}
