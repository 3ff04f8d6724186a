/*
 * Covers buying a postpaid package over the real packages repositories, with AcquisitionBackend
 * answering by path and recording requests. setUp puts one individual account into the global
 * AccountUtils state, which tearDown clears. The listing, detail and additional-package view
 * models use PackagesListRepositoryImpl. The order summary also uses MsPackagesRepositoryImpl,
 * built on the backend's Retrofit instance, for the summary and activation calls. Each call runs
 * asynchronously, so every check follows a waitUntil poll of uiState. In the summary test, queuing
 * a new reply changes how the next activation call ends.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.PostpaidAdditionalPackagesListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.PostpaidDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail.superbox.SuperBoxDetailViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.PostpaidListingViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist.QueryChangeHandler
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary.PostpaidOrderSummaryViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.packages.packageslist.PackagesListDataSourceImpl
import com.ralvetro.data.network.repositories.packages.data.remote.PackagesMicroService
import com.ralvetro.data.network.repositories.packages.data.repository.MsPackagesRepositoryImpl
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepositoryImpl
import com.ralvetro.data.util.AccountUtils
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
 * Buying a postpaid package: the listing with search, the detail's price and card flags, the order
 * summary and its activation (with the wrong-OTP and refusal paths), through the packages view
 * models and repositories against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class PackagePurchaseTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: PackagesListRepositoryImpl
    /**
     * One CMS is shared by every view model in a test; it returns keys as texts, so assertions
     * compare against keys.
     */
    private val cms = keyEchoCms()

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = PackagesListRepositoryImpl(PackagesListDataSourceImpl(backend.hesabimService))
        // AccountUtils is global, so the account is set before each test and reset after it,
        // keeping later tests from seeing this line.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", productType = 1, customerType = "INDIVIDUAL"))
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        // -1 stands for no selected account, undoing the index set in setUp.
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun listingShowsTheCardsWithoutTheSelectedBenefitsAndSearchesThem() {
        backend.server.reply(
            "/turkcellim_native/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[
              {"id":"M1","title":"Süper 20 GB","price":{"amount":"300","discountDescription":"İndirim"},"colors":["#FF0000","#00FF00"],
               "benefits":[{"name":"SMS","value":"1000","unitValue":"SMS","key":"postpaidSelectedBenefits"},{"name":"İnternet","value":"20","unitValue":"GB","key":"data"}]},
              {"id":"M2","title":"Eko 5 GB","price":{"amount":"150"},"benefits":[{"name":"İnternet","value":"5","unitValue":"GB","key":"data"}]}]}}"""
        )
        val vm = PostpaidListingViewModel(repository, cms)
        // The sort and the filter map passed here both appear in the request body checked below.
        vm.getPackageCardList("RECOMMENDED", mapOf("data" to hashSetOf("20GB")))
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.squareSmallCardList?.size == 2 }

        val cards = vm.uiState.value.squareSmallCardList!!
        assertFalse(vm.uiState.value.isLoading)
        // the benefit named in the CMS selection is left off the card; the listed one is shown
        assertEquals("20 GB", cards[0].dataBenefit)
        assertEquals("300", cards[0].priceDto!!.amount)
        // Both colors of the first package reach the card.
        assertEquals(2, cards[0].spaceColor!!.size)
        // Cutting the query string before matching the path leaves exactly one listing request,
        // which single() asserts.
        val body = backend.server.seen.single { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") }.body
        // The request always carries POSTPAID as its payment type, whatever sort and filter are
        // passed.
        assertTrue(body, body.contains("\"sortBy\":\"RECOMMENDED\"") && body.contains("\"20GB\"") && body.contains("\"paymentType\":\"POSTPAID\""))
        assertTrue(body, body.contains("\"categoryList\":[\"nativepostpaid.mainpackagelist.uniqueid\"]"))

        vm.search("eko")
        assertEquals(listOf("M2"), vm.uiState.value.squareSmallCardList!!.map { it.id })
        vm.search("")
        assertEquals(2, vm.uiState.value.squareSmallCardList!!.size)
    }

    @Test
    fun searchingAndClearingTheSearchKeepTheSelectedBenefitsOffTheCards() {
        backend.server.reply(
            "/turkcellim_native/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[
              {"id":"M1","title":"Süper 20 GB","price":{"amount":"300"},
               "benefits":[{"name":"SMS","value":"1000","unitValue":"SMS","key":"postpaidSelectedBenefits"},{"name":"İnternet","value":"20","unitValue":"GB","key":"data"}]},
              {"id":"M2","title":"Eko 5 GB","price":{"amount":"150"},"benefits":[{"name":"İnternet","value":"5","unitValue":"GB","key":"data"}]}]}}"""
        )
        val vm = PostpaidListingViewModel(repository, cms)
        vm.getPackageCardList(null, null)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.squareSmallCardList?.size == 2 }

        // A new handler is built for each query from the state current at that moment, then
        // invoked with the query text.
        QueryChangeHandler(vm, vm.uiState.value)("süper")
        assertEquals("20 GB", vm.uiState.value.squareSmallCardList!!.single().dataBenefit)
        QueryChangeHandler(vm, vm.uiState.value)("")
        // After the query is cleared both cards come back with their data texts, and the SMS
        // benefit is still left off.
        assertEquals(listOf("20 GB", "5 GB"), vm.uiState.value.squareSmallCardList!!.map { it.dataBenefit })
    }

    @Test
    fun aFailedListingShowsTheErrorDialog() {
        // The failure is a status code inside an HTTP 200 body, so the answer's own status is what
        // decides.
        backend.server.reply("/turkcellim_native/packages", 200, """{"status":{"code":"500","message":"Hata"}}""")
        val vm = PostpaidListingViewModel(repository, cms)
        vm.getPackageCardList(null, null)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.showErrorDialog == true }
        // Loading is switched off on failure as well as on success.
        assertFalse(vm.uiState.value.isLoading)
    }

    @Test
    fun detailSetsThePriceListAndTheCardKindFromTheBenefits() {
        backend.server.reply(
            "/turkcellim_native/packages/T-9", 200,
            """{"status":{"code":"0"},"content":{"id":"T-9","title":"Süper",
              "mainBenefits":[{"name":"İnternet","value":"20"},{"name":"Dakika","value":"1000"},{"name":"SMS","value":"500","extraContent":"Sınırsız"}],
              "priceDetails":[{"title":"Aylık","amount":"300"},{"title":"Yıllık","amount":"3000"}],"banners":["b1"]}}"""
        )
        val vm = PostpaidDetailViewModel(repository, cms)
        // CMS texts are in the state as soon as the view model is built.
        assertEquals("nativepostpaid.more.detail.packages", vm.uiState.value.moreDetailPackages)
        vm.getPackageDetailData("T-9")
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.detailResponseDto != null }
        val state = vm.uiState.value
        assertEquals("T-9", state.id)
        // These flags follow from this answer's two price entries, its three main benefits (one
        // with extraContent) and its one banner.
        assertEquals(true, state.isShowPriceListForm)
        assertEquals(true, state.showUnlimitedCard)
        assertEquals(null, state.showImagePlaceHolder)
        assertEquals(true, state.showImagePlaceHolder2)
        // A null selection still sets buying type 1.
        vm.onSelectBuyingType(null)
        assertEquals(1, vm.uiState.value.selectedCardBuyingType)
    }

    @Test
    fun aSuperBoxDetailWithoutPricesTakesTheMoreDetailsAndCompleteTaps() {
        // An empty priceDetails list turns the price list form off.
        backend.server.reply("/turkcellim_native/packages/S-1", 200, """{"status":{"code":"0"},"content":{"id":"S-1","title":"SuperBox 100","priceDetails":[]}}""")
        val vm = SuperBoxDetailViewModel(repository, cms)
        vm.getSuperBoxPackageDetailData("S-1")
        backend.waitUntil({ vm.superBoxUiState.value }) { vm.superBoxUiState.value.detailResponseDto != null }
        assertEquals("S-1", vm.superBoxUiState.value.id)
        assertEquals(false, vm.superBoxUiState.value.isShowPriceListForm)
        // both taps report the package without a price instead of failing on the empty price list
        vm.onClickToMoreDetailsAboutThePackageCardSendGA4Event()
        vm.sendGA4EventForClickToComplete()
    }

    @Test
    fun summaryThenActivationShowsTheResultAndAWrongOtpKeepsTheEntryOpen() {
        // Summary and activation go through the microservice repository, built on the backend's
        // Retrofit instance.
        val ms = MsPackagesRepositoryImpl(backend.retrofit.create(PackagesMicroService::class.java))
        backend.server.reply(
            "/v2/packages/summary/T-9", 200,
            """{"status":{"code":"0"},"data":{"packageType":"MAIN_PACKAGE","price":{"amount":"300","priceTime":"1","priceTimeUnit":"Ay"},
              "termsOfUse":[{"title":"Sözleşme"}],"campaignIdentifier":{"cometOfferId":"o-1","cometCampaignId":"c-1"}}}"""
        )
        val vm = PostpaidOrderSummaryViewModel(repository, ms, cms)
        // The summary request's query carries fromList=false, matching the false passed here.
        vm.handlePackageSummary("MAIN_PACKAGE", "T-9", false, null, null)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.responseDto != null }
        assertEquals("nativepostpaid.order.summary.title", vm.uiState.value.topBarTitle)
        assertEquals("300", vm.uiState.value.priceDto!!.amount)
        assertEquals("Sözleşme", vm.uiState.value.termOfUse!!.single().title)
        // cometOfferId is read from the answer's nested campaignIdentifier object.
        assertEquals("o-1", vm.uiState.value.cometOfferId)
        assertTrue(backend.server.seen.last().path.contains("fromList=false"))

        // a wrong code keeps the OTP entry open instead of the general error
        backend.server.reply("/v2/packages/activation", 400, """{"status":{"code":"10003","description":"Şifre hatalı"}}""")
        // Code 10003 in an HTTP 400 answer sets the OTP error instead of an error message.
        vm.getActivation(isUpsell = false, isReRate = true, otpValue = "1234", otpHashKey = "h")
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.isOtpError }
        assertEquals(null, vm.uiState.value.errorMessage)

        // any other refusal shows its message
        backend.server.reply("/v2/packages/activation", 400, """{"status":{"code":"20001","description":"Paket alınamaz"}}""")
        // Called without OTP values; the 20001 refusal's description becomes the error message.
        vm.getActivation(isUpsell = false, isReRate = true)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.errorMessage != null }
        assertEquals("Paket alınamaz", vm.uiState.value.errorMessage)
        // Dismissing clears the dialog so the next activation starts clean.
        vm.onDismissDialog()

        backend.server.reply("/v2/packages/activation", 200, """{"status":{"code":"0"},"data":{}}""")
        // With isOsyActivation true, success is shown as sent for approval; isUpsell is passed in
        // the request's query.
        vm.getActivation(isUpsell = true, isReRate = false, isOsyActivation = true)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.showSuccessScreen }
        assertEquals(true, vm.uiState.value.isSentForApproval)
        assertTrue(backend.server.seen.last().path.contains("isUpsell=true"))
    }

    @Test
    fun additionalPackagesAreListedWithTheirPricesAndSearched() {
        backend.server.reply(
            "/turkcellim_native/packages", 200,
            """{"status":{"code":"0"},"content":{"packages":[{"id":"A1","title":"Ek 5 GB","star":true,"price":{"amount":"90"}},{"id":"A2","title":"Yurt Dışı 1 GB","price":{"amount":"120"}}]}}"""
        )
        val vm = PostpaidAdditionalPackagesListingViewModel(repository, cms)
        // Sort RECOMMENDED with no filter map; the additional list uses its own category key.
        vm.getAdditionalPackageCardList("RECOMMENDED", null)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.popularAdditionalCardList?.size == 2 }
        assertEquals("90", vm.uiState.value.popularAdditionalCardList!![0].priceDto!!.amount)
        val body = backend.server.seen.single { it.path.substringBefore('?').endsWith("/turkcellim_native/packages") }.body
        // The additional list asks with corporatePage false, unlike the corporate listing.
        assertTrue(body, body.contains("\"categoryList\":[\"nativepostpaid.addonpackages.uniqueid\"]") && body.contains("\"corporatePage\":false"))
        // The lowercase query matches "Yurt Dışı 1 GB", so the search ignores case.
        vm.search("yurt")
        assertEquals(listOf("A2"), vm.uiState.value.popularAdditionalCardList!!.map { it.id })
    }
}
