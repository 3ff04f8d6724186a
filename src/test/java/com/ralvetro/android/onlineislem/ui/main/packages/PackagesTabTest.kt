/*
 * Builds the packages tab's view model against canned backend answers for several kinds of account
 * and checks the groups, cards and state it produces. Each test places one account in AccountUtils
 * through account() and sets the package card and list answers. It then calls one of the view
 * model's load methods and waits for the state, since the requests finish off the test thread.
 * Helpers build the card and package JSON so that each test states only what differs. The last
 * test calls the card mapper directly, with no backend.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.PackageDetailToSquareCardMapper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.card.GeneralCampaignCardDTO
import com.ralvetro.data.model.card.RectanglePackageCardDTO
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.ralvetro.data.model.card.UnknownCardDTO
import com.ralvetro.data.model.v4.BannerCardDTO
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.sysabexMain.SysabexMainRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.sysabexMain.SysabexMainRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The packages tab: the package card (campaign banners and headers), the postpaid main and
 * additional lists, the corporate and popular lists and the prepaid top-up and switch offers,
 * through [SysabexPackageViewModel] and the main repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PackagesTabTest {

    /**
     * Made in setUp and stopped in tearDown, so each test gets its own server and its own record
     * of requests.
     */
    private lateinit var backend: AcquisitionBackend
    /**
     * One instance is handed to CmsCommon, the view model and the mapper alike, so all of them
     * resolve text through the same object.
     */
    private val cms = keyEchoCms()

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * Overwrites AccountUtils with a single account at index 0. A test may call it again to switch
     * accounts, as the corporate test does, and tearDown clears it.
     */
    private fun account(productType: Int, customerType: String? = null) {
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", productType = productType, customerType = customerType))
        )
        AccountUtils.activeAccountIndex = 0
    }

    /**
     * Each call builds a new view model with an empty SavedStateHandle, so nothing loaded by an
     * earlier instance is reused. Reuse is tested only within one instance, in the banner test.
     */
    private fun viewModel() = SysabexPackageViewModel(
        SysabexMainRepositoryImpl(SysabexMainRemoteDataSourceImpl(backend.hesabimService)),
        SavedStateHandle(),
        CmsCommon(backend.context, cms, backend.prefs),
        cms,
        PackageDetailToSquareCardMapper(cms),
        backend.prefs
    )

    /**
     * Wraps the given group objects into a successful groupList answer; with no arguments the card
     * has no groups at all.
     */
    private fun packageCard(vararg groups: String) = backend.server.reply(
        "/sysabex/getPackageCard.json", 200,
        """{"status":{"code":"0"},"content":{"groupList":[${groups.joinToString(",")}]}}"""
    )

    /**
     * Every package costs 100 TL for 1 Ay and has a single 10 GB benefit. Its transaction id is
     * tx- followed by its id, which lets a test trace which package a value came from.
     */
    private fun pkg(id: String, best: Boolean = false) =
        """{"id":"$id","title":"Paket $id","bestOffer":$best,"price":{"amount":"100","priceUnit":"TL","priceTime":"1","priceTimeUnit":"Ay"},
           "benefits":[{"name":"İnternet","value":"10","unitValue":"GB","type":"INTERNET","key":"data"}],"dscsPackageId":7,"dscsTransactionId":"tx-$id"}"""

    @Test
    fun postpaidTabShowsTheCardHeadersAndTheBestOffersOfBothLists() {
        account(productType = 1)
        packageCard(
            """{"cardGroupType":"PACKAGES_TOP_BANNER","headerKey":"TOP","cardList":[]}""",
            """{"cardGroupType":"SQUARE_PACKAGE_CARD","headerKey":"INDIVIDUAL_MAIN_PACKAGE","cardList":[]}"""
        )
        // the same path answers both lists: two of the eight are marked best offers
        val packages = (1..8).map { pkg("P$it", best = it <= 2) } + (9..10).map { pkg("A$it") }
        backend.server.reply("/turkcellim_native/packages", 200, """{"status":{"code":"0"},"content":{"packages":[${packages.joinToString(",")}]}}""")

        val vm = viewModel()
        // Loads the card and both postpaid lists. The wait checks postpaidMainPackages and not
        // only the GroupList type, so the lists are filled before the asserts run.
        vm.getPostpaidPackagesWithPackageCard()
        backend.waitUntil({ vm.uiState.value }) { (vm.uiState.value as? UIState.GroupList)?.postpaidMainPackages != null }

        val state = vm.uiState.value as UIState.GroupList
        // The card's own headers stay in answer order, while the postpaid lists are kept in their
        // own fields rather than in list.
        assertEquals(listOf("TOP", "INDIVIDUAL_MAIN_PACKAGE"), state.list.map { it.headerKey })
        val main = state.postpaidMainPackages!!.single()
        assertEquals("INDIVIDUAL_MAIN_PACKAGE", main.headerKey)
        val squares = main.cardList!!.map { it as SquarePackageCardDTO }
        // Only the two best offers, P1 and P2, reach the main list out of the ten packages
        // answered.
        assertEquals(listOf("P1", "P2"), squares.map { it.id })
        assertEquals("100", squares[0].priceDetails!!.price)
        // The period joins priceUnit and priceTimeUnit with a slash: TL and Ay give TL/Ay.
        assertEquals("TL/Ay", squares[0].priceDetails!!.period)
        assertEquals("GB", squares[0].mainBenefitList!!.single().unitValue)
        val additional = state.postpaidAdditionalPackages!!.single()
        assertEquals("INDIVIDUAL_ADDON_PACKAGE", additional.headerKey)
        // The additional list holds 2 cards taken from the same answer.
        assertEquals(2, additional.cardList!!.size)
        // The value matches the first package: P1 gives tx-P1.
        assertEquals("tx-P1", vm.getPaymentTransactionId())

        // the main request asks for the CMS categories of a postpaid line, sorted by recommendation
        val mainBody = backend.server.seen.first { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") && it.body.contains("mainpackagelist") }.body
        assertTrue(mainBody, mainBody.contains("\"paymentType\":\"POSTPAID\"") && mainBody.contains("\"sortBy\":\"RECOMMENDED\""))
    }

    @Test
    fun aListWithoutBestOffersIsShownWholeButCutToTheTabLimits() {
        account(productType = 1)
        packageCard()
        val packages = (1..9).map { pkg("P$it") }
        backend.server.reply("/turkcellim_native/packages", 200, """{"status":{"code":"0"},"content":{"packages":[${packages.joinToString(",")}]}}""")
        val vm = viewModel()
        vm.getPostpaidPackagesWithPackageCard()
        backend.waitUntil({ vm.uiState.value }) { (vm.uiState.value as? UIState.GroupList)?.postpaidMainPackages != null }
        val state = vm.uiState.value as UIState.GroupList
        // With no best offers, all nine packages are used but cut to the tab's limits: 6 in the
        // main list and 4 in the additional one.
        assertEquals(6, state.postpaidMainPackages!!.single().cardList!!.size)
        assertEquals(4, state.postpaidAdditionalPackages!!.single().cardList!!.size)
    }

    @Test
    fun failedListsAreFlaggedAndAFailedCardShowsTheEmptyState() {
        account(productType = 1)
        // Both answers come with HTTP 200 but status code 500, so the failure has to be read from
        // the body's status.
        backend.server.reply("/sysabex/getPackageCard.json", 200, """{"status":{"code":"500","message":"Hata"}}""")
        backend.server.reply("/turkcellim_native/packages", 200, """{"status":{"code":"500","message":"Servis hatası"}}""")
        val vm = viewModel()
        vm.getPostpaidPackagesWithPackageCard()
        // The list errors land in packagesModelState rather than uiState, so the wait watches that
        // flow until both flags are set.
        backend.waitUntil({ vm.packagesModelState.value }) {
            vm.packagesModelState.value.isPostpaidMainPackageServiceError && vm.packagesModelState.value.isPostpaidAdditionalPackageServiceError
        }
        assertEquals("nativepostpaid.duetodensity.text", vm.packagesModelState.value.postpaidServiceErrorDescription)
        assertEquals("nativepostpaid.chatbot.button.url", vm.packagesModelState.value.redirectPostpaidPackagesToChatBotButtonUrl)

        // a bare package card request (other lines) shows the general empty state when it fails
        val other = viewModel()
        other.getPackageCard()
        backend.waitUntil({ other.uiState.value }) { other.uiState.value is UIState.Error }
        // A failed card on its own turns the whole state into UIState.Error carrying the
        // empty-state text.
        assertEquals("native.empty.state.description", (other.uiState.value as UIState.Error).message)
    }

    @Test
    fun corporateTabDropsTheHeadersOfEmptyListsAndDataLinesGetPopularProducts() {
        account(productType = 1, customerType = "CORPORATE")
        packageCard(
            """{"cardGroupType":"RECTANGLE_PACKAGE_CARD","headerKey":"CORPORATE_ADDON_WITH_CREDIT_CARD","cardList":[]}""",
            """{"cardGroupType":"RECTANGLE_PACKAGE_CARD","headerKey":"CORPORATE_ADDON_WITHOUT_CREDIT_CARD","cardList":[]}"""
        )
        // One empty answer serves both corporate requests, the one with a credit card and the one
        // without.
        backend.server.reply("/packages/corporate", 200, """{"status":{"code":"0"},"content":{"packages":[]}}""")
        val vm = viewModel()
        vm.getCorporateAdditionalPackagesWithPackageCard()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value is UIState.GroupList }
        // both payment lists came back empty, so their headers are removed from the tab
        assertEquals(emptyList<String?>(), (vm.uiState.value as UIState.GroupList).list.map { it.headerKey })
        // Exactly two requests go to the corporate path, one for each withCreditCard value; the
        // any checks accept them in either order.
        val corporate = backend.server.seen.filter { it.path.substringBefore('?').endsWith("/packages/corporate") }.map { it.body }
        assertEquals(2, corporate.size)
        assertTrue(corporate.toString(), corporate.any { it.contains("\"withCreditCard\":true") } && corporate.any { it.contains("\"withCreditCard\":false") })

        // a corporate data line asks for the popular products instead
        account(productType = 34, customerType = "CORPORATE")
        // The package card answer is set again after the account switch, and the new view model
        // receives this later one, as its single header shows.
        packageCard("""{"cardGroupType":"RECTANGLE_PACKAGE_CARD","headerKey":"CORPORATE_ADDON_DATA_USER","cardList":[]}""")
        backend.server.reply("/popular-products", 200, """{"status":{"code":"0"},"content":{"packages":[${pkg("X1")}]}}""")
        val data = viewModel()
        data.getCorporateAdditionalPackagesWithPackageCard()
        // The wait is on popularProducts because the data line's cards arrive there, not in the
        // corporate payment lists.
        backend.waitUntil({ data.uiState.value }) { (data.uiState.value as? UIState.GroupList)?.popularProducts != null }
        val state = data.uiState.value as UIState.GroupList
        assertEquals(listOf("CORPORATE_ADDON_DATA_USER"), state.list.map { it.headerKey })
        val popular = state.popularProducts!!.single().cardList!!.single() as RectanglePackageCardDTO
        assertEquals("Paket X1", popular.title)
        // The popular card keeps the package's title and its transaction id.
        assertEquals("tx-X1", popular.dscsTransactionId)
    }

    @Test
    fun prepaidTabCombinesTopUpCategoriesWithTheSwitchOffers() {
        account(productType = 2)
        packageCard("""{"cardGroupType":"PACKAGES_TOP_BANNER","headerKey":"TOP","cardList":[]}""")
        // One INTERNET category with one top-up product. Its transaction id t-9 is the one
        // getPaymentTransactionId returns below.
        backend.server.reply(
            "/tl-topup/packages", 200,
            """{"status":{"code":"0"},"content":{"transactionId":"t-9","productWithCategory":[{"categoryTabKey":"INTERNET","product":[
               {"packageId":11,"packageName":"Haftalık 5 GB","price":"50","priceUnit":"TL","priceTime":"1","priceTimeUnit":"Hafta","productType":"TOPUP","nativeProductType":"TL_PACKAGE",
                "selectedTags":[{"uniqueId":"t","title":"Fırsat"}],"benefits":[{"name":"İnternet","value":"5","unitValue":"GB","key":"data"}]}]}]}}"""
        )
        // The switch offers come from the same packages path used for the postpaid lists, but the
        // request asks for the prepaid-to-postpaid category checked at the end.
        backend.server.reply(
            "/turkcellim_native/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[{"id":"S1","title":"Faturalıya geç","price":{"amount":"200","priceUnit":"TL","priceTimeUnit":"Ay"},
               "benefits":[{"name":"İnternet","value":"20","unitValue":"GB","type":"INTERNET","extraOption":false,"key":"data"}]}]}}"""
        )
        val vm = viewModel()
        vm.getPrepaidPackagesWithPackageCard()
        // Waits for two groups, because the top-up category and the switch group are combined in
        // that order.
        backend.waitUntil({ vm.uiState.value }) { (vm.uiState.value as? UIState.GroupList)?.combinedPrepaidList?.size == 2 }

        val groups = (vm.uiState.value as UIState.GroupList).combinedPrepaidList!!
        assertEquals(listOf("INTERNET", "SWITCH"), groups.map { it.headerKey })
        val topUp = groups[0].cardList!!.single() as SquarePackageCardDTO
        assertEquals("Haftalık 5 GB", topUp.title)
        // TL and Hafta give the period TL/Hafta, and the first tag's title becomes the discount
        // text.
        assertEquals("TL/Hafta", topUp.priceDetails!!.period)
        assertEquals("Fırsat", topUp.priceDetails!!.discountText)
        val switchOffer = groups[1].cardList!!.single() as SquarePackageCardDTO
        assertEquals("S1", switchOffer.id)
        assertEquals("POSTPAID", switchOffer.changeType)
        // The content text is the benefit's value and unit, 20 GB, followed by a space and the
        // internet description key.
        assertEquals("20 GB paymentTypeChange.package.description.internet.text", switchOffer.packageContentText)
        // The transaction id comes from the top-up answer, not from the switch offers.
        assertEquals("t-9", vm.getPaymentTransactionId())
        val switchBody = backend.server.seen.first { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") }.body
        assertTrue(switchBody, switchBody.contains("\"categoryList\":[\"pre2post.category.id\"]"))
    }

    @Test
    fun campaignBannersComeFromThePackageCardWhichIsKeptAndAnOfferClickIsReported() {
        account(productType = 2)
        // Each card's cardType names the class it is read into. BannerCardDTO and
        // GeneralCampaignCardDTO are known types; YeniKart is not.
        packageCard(
            """{"cardGroupType":"PACKAGES_TOP_BANNER","headerKey":"TOP","cardList":[
               {"cardType":"BannerCardDTO","title":"Yaz kampanyası","imageUrl":"https://cdn.example/b.png","buttonUrl":"tcellhesabim://kampanya","offerId":"o-7"}]}""",
            """{"cardGroupType":"CAMPAIGN_BIG_CARD","headerKey":"CAMPAIGNS","cardList":[
               {"cardType":"GeneralCampaignCardDTO","title":"%50 indirim","buttonUrl":"tcellhesabim://k2"},{"cardType":"YeniKart","title":"?"}]}"""
        )
        val vm = viewModel()
        vm.getPackageCard()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value is UIState.GroupList }
        // Destructuring needs at least two groups, which matches the two in the answer.
        val (top, campaigns) = (vm.uiState.value as UIState.GroupList).list
        val banner = top.cardList!!.single() as BannerCardDTO
        assertEquals("o-7", banner.offerId)
        assertEquals("tcellhesabim://kampanya", banner.buttonUrl)
        assertEquals("%50 indirim", (campaigns.cardList!![0] as GeneralCampaignCardDTO).title)
        // a card of a kind this version doesn't know stays in the list as an unknown card
        assertTrue(campaigns.cardList!![1] is UnknownCardDTO)

        // the tab shown again reuses the saved card instead of asking again
        vm.getPackageCard()
        // The count is taken after settle. One card request in all means the second getPackageCard
        // reused the card it had already loaded.
        backend.settle()
        assertEquals(1, backend.server.seen.count { it.path.substringBefore('?').endsWith("/getPackageCard.json") })

        backend.server.reply("/sysabex/sendPackageCardDetailToMars.json", 200, """{"status":{"code":"0"},"content":{}}""")
        // Reporting the banner's offer id o-7 sends it as cpcmOfferId. The wait here watches only
        // the recorded requests.
        vm.reportToMarsService("o-7")
        backend.waitUntil { backend.server.seen.any { it.path.substringBefore('?').endsWith("/sendPackageCardDetailToMars.json") } }
        assertTrue(backend.server.seen.last().body.contains("\"cpcmOfferId\":\"o-7\""))
    }

    @Test
    fun aSwitchOfferCardKeepsItsGradientColours() {
        // No backend is involved: the mapper is called directly with only an id and two colours.
        val card = PackageDetailToSquareCardMapper(cms).mapPackageDetailModelToSquareCard(
            PackageDetailModel(id = "P1", gradientColors = listOf(Color(0xFF2855AC), Color(0xFFFFC72C)))
        )
        // Colours become hex strings with alpha first and upper-case digits, so 0xFF2855AC gives
        // #FF2855AC.
        assertEquals(listOf("#FF2855AC", "#FFFFC72C"), card.cardColorList)
    }
}
