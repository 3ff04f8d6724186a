/*
 * Tests several loyalty view models against the shared ScreensBackend. Each test registers canned
 * replies before the request runs and uses idleUntil to wait for the resulting state. The gift box
 * and corporate detail tests share one lazily built LoyaltyRepositoryImpl, while the privilege
 * tests build their own repository. Two tests need no server: the parcel round trip of a gift and
 * the in-memory benefit search.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.os.Parcel
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitSearch.GiftBoxCorpBenefitSearchViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitdetail.GiftBoxCorpBenefitDetailViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.PrivilegeUIState
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import com.ralvetro.data.network.datasources.loyalty.GiftBoxPrivilegeRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.loyalty.GiftBoxPrivilegeRepositoryImpl
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl
import com.sysabex.base.GiftBoxViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Loyalty: the member's gifts and joining an offer, the brand privileges and the corporate
 * benefits (detail, password, search), through the view models and the loyalty repositories
 * against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class LoyaltyScreensTest {

    private lateinit var backend: ScreensBackend
    /**
     * Lazy, so it is built on first use, after setUp has assigned backend.
     */
    private val loyaltyRepository by lazy { LoyaltyRepositoryImpl(LoyaltyRemoteDataSourceImpl(backend.service)) }

    @Before
    fun setUp() {
        backend = ScreensBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun joiningAnOfferStoresTheAnswerAndShowsTheFiltersAgain() {
        backend.server.reply(
            "/loyalty/loyaltyGiftBox.json", 200,
            """{"status":{"code":"0"},"content":{"giftBoxList":[{"offerId":"o-1"},{"offerId":"o-2"}]}}"""
        )
        backend.server.reply("/loyalty/loyaltyActivateOffer.json", 200, """{"status":{"code":"0"},"content":{}}""")
        val viewModel = GiftBoxViewModel(loyaltyRepository, backend.cmsHelper, backend.prefs)
        viewModel.getLoyaltyGiftBox()
        idleUntil { viewModel.loyaltyGiftBoxList.value != null }

        viewModel.activateLoyaltyOffer("o-2")
        // The activation answer is the signal to check that the initial list still holds both
        // offers and that filters are shown again.
        idleUntil { viewModel.activateLoyaltyOfferLiveData.value != null }

        // Confirms the activation request carried the chosen offer id o-2.
        assertTrue(backend.server.seen.any { it.path.endsWith("loyaltyActivateOffer.json") && it.body.contains("o-2") })
        assertEquals(listOf("o-1", "o-2"), viewModel.initialList.value.map { it.offerId })
        assertTrue(viewModel.showFilters.value)
    }

    @Test
    fun privilegesComeFromTheBackendOnlyWhenNoneWereHandedOver() {
        val repository = GiftBoxPrivilegeRepositoryImpl(GiftBoxPrivilegeRemoteDataSourceImpl(backend.service))
        backend.server.reply(
            "/loyalty/loyaltyGiftPrivilege.json", 200,
            """{"status":{"code":"0"},"content":{"privilegeList":[{"offerId":"p-1"}]}}"""
        )
        val viewModel = GiftBoxPrivilegeViewModel(repository, backend.cmsHelper)
        // Handing over an empty list sends the view model to the backend for privileges.
        viewModel.preparePrivilegeList(emptyList())
        idleUntil { viewModel.uiState.value is PrivilegeUIState.PrivilegeList }
        assertEquals(listOf("p-1"), (viewModel.uiState.value as PrivilegeUIState.PrivilegeList).list.map { it.offerId })

        // Replacing the reply before building the second model makes its fetch return an empty
        // list. The test expects NoPrivilege for that, not an empty PrivilegeList.
        backend.server.reply("/loyalty/loyaltyGiftPrivilege.json", 200, """{"status":{"code":"0"},"content":{"privilegeList":[]}}""")
        val empty = GiftBoxPrivilegeViewModel(repository, backend.cmsHelper)
        empty.getLoyaltyGiftPrivilege()
        idleUntil { empty.uiState.value == PrivilegeUIState.NoPrivilege }
        assertEquals(PrivilegeUIState.NoPrivilege, empty.uiState.value)
    }

    @Test
    fun reportingAPrivilegeSendsTheCommonRequestFields() {
        val repository = GiftBoxPrivilegeRepositoryImpl(GiftBoxPrivilegeRemoteDataSourceImpl(backend.service))
        backend.server.reply("/loyalty/loyaltyGiftPrivilege.json", 200, """{"status":{"code":"0"},"content":{"privilegeList":[]}}""")
        backend.server.reply("/loyalty/loyaltyReportOffer.json", 200, """{"status":{"code":"0"},"content":{}}""")
        val viewModel = GiftBoxPrivilegeViewModel(repository, backend.cmsHelper)

        viewModel.reportLoyaltyAction("p-1")
        // reportLoyaltyAction is checked only by what reaches the server, so the test waits on the
        // recorded requests.
        idleUntil { backend.server.seen.any { it.path.endsWith("loyaltyReportOffer.json") } }

        val report = backend.server.seen.first { it.path.endsWith("loyaltyReportOffer.json") }
        // Besides the offer id, the body must carry the common field value expected here. The body
        // is the failure message, so a failure prints what was sent.
        assertTrue(report.body, report.body.contains("p-1") && report.body.contains("19.27.5"))
    }

    @Test
    fun aGiftHandedToAnotherScreenKeepsItsTitleAndOrder() {
        // title and order are set after construction, so the round trip must also carry properties
        // outside the constructor.
        val gift = LoyaltyGiftBoxInformationDto(offerId = "o-1").apply { title = "Kahve"; order = 2 }
        val parcel = Parcel.obtain()
        gift.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0)

        val back = LoyaltyGiftBoxInformationDto.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("o-1", "Kahve", 2), listOf(back.offerId, back.title, back.order))
    }

    @Test
    fun corporateBenefitDetailLoadsAndARefusedPasswordAsksToResetTheSwipe() {
        backend.server.reply(
            "/loyalty/loyaltyCorpBenefitDetail.json", 200,
            """{"status":{"code":"0"},"content":{"benefit":{"name":"penna","title":"Kahve"}}}"""
        )
        backend.server.reply(
            "/loyalty/loyaltyCorpBenefitPennaPass.json", 200,
            """{"status":{"code":"1005","message":"Şifre alınamadı"}}"""
        )
        val viewModel = GiftBoxCorpBenefitDetailViewModel(loyaltyRepository)
        viewModel.getLoyaltyCorpBenefitDetail("penna")
        idleUntil { viewModel.loyaltyCorpBenefitDetail.value != null }
        assertEquals("Kahve", viewModel.loyaltyCorpBenefitDetail.value!!.title)

        viewModel.getLoyaltyCorpBenefitPennaPassword("penna")
        // The password reply has status 1005, so its message arrives as the error text.
        idleUntil { viewModel.errorInfoLiveData.value != null }
        assertEquals("Şifre alınamadı", viewModel.errorInfoLiveData.value)
        // A refused password raises shouldResetSwipe. onResetConsumed must lower it again, so each
        // failure resets the swipe once.
        assertTrue(viewModel.shouldResetSwipe.value)
        viewModel.onResetConsumed()
        assertEquals(false, viewModel.shouldResetSwipe.value)
    }

    @Test
    fun benefitSearchIgnoresTurkishLettersSkipsHighlightedCategoriesAndKeepsOneBenefitPerName() {
        val viewModel = GiftBoxCorpBenefitSearchViewModel(loyaltyRepository)
        // coffee and its copy share the name kahve, which is what makes the search keep only the
        // first.
        val coffee = LoyaltyCorpBenefitCardDto(name = "kahve", title = "Kahve indirimi", subTitle = "Şube")
        viewModel.setCorpBenefitCategoryList(
            listOf(
                LoyaltyCorpBenefitCategoryDto(title = "Yeme", benefitList = mutableListOf(coffee, coffee.copy(subTitle = "Sube 2"))),
                LoyaltyCorpBenefitCategoryDto(
                    title = "Öne çıkan", highlighted = true,
                    benefitList = mutableListOf(LoyaltyCorpBenefitCardDto(name = "sinema", title = "Şube sinema"))
                )
            )
        )
        val seen = mutableListOf<List<LoyaltyCorpBenefitCardDto>>()
        // Collects every list the search publishes. The check below reads the last one.
        viewModel.corpBenefitCardList.observeForever { seen += it }
        // An empty observer keeps this LiveData active during the search, although the test reads
        // nothing from it.
        viewModel.categoryListUnhighlighted.observeForever { }

        // The query is plain ASCII, so any match on Şube depends on how the search compares
        // Turkish letters.
        viewModel.searchBenefitList("Sube")

        // "Şube" matches "Sube"; the highlighted category's "Şube sinema" is not searched; the two
        // "kahve" benefits collapse into the first.
        assertEquals(listOf("Şube"), seen.last().map { it.subTitle })
    }
}
