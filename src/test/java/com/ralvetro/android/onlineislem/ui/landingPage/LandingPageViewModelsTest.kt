/*
 * Exercises the signed-in and guest landing view models over a repository built on the backend's
 * service. Each test registers its canned replies first, because building the guest model, or
 * calling getModuleItems on the signed-in one, starts the loads. The test then waits on uiState
 * until the lists it checks are non-null. The defaultModules JSON is handed to getModuleItems, and
 * the second test shows it becoming the module state when the modules request fails.
 */
package com.ralvetro.android.onlineislem.ui.landingPage

import com.ralvetro.android.onlineislem.ui.landingPage.login.LandingLoginViewModel
import com.ralvetro.android.onlineislem.ui.landingPage.nonlogin.LandingNonLoginViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.landingPage.LandingPageRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.landingpage.LandingPageRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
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
 * The landing pages (signed in and guest): their view models load banners, modules and quick
 * transactions through the landing page repository, the app's Retrofit and a backend on this
 * machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class LandingPageViewModelsTest {

    private lateinit var backend: AcquisitionBackend
    /**
     * A getter, so each read builds a new repository over the current backend. It must not be read
     * before setUp assigns backend.
     */
    private val repository get() = LandingPageRepositoryImpl(LandingPageRemoteDataSourceImpl(backend.hesabimService), backend.hesabimService)

    private val banners = """{"status":{"code":"0"},"content":{"bannerList":[{"cardType":"BannerCardDTO","title":"Kampanya","buttonUrl":"app://offers"}]}}"""
    /**
     * Has no status block, unlike the server replies. On the failure path its single PAYCELL item
     * and its structure become the module state.
     */
    private val defaultModules =
        """{"content":{"modulesStructure":[["PAYCELL","SYSABEX"]],"moduleItems":[{"title":"PAYCELL","iconActionUrl":"app://paycell","iconUrlPrefix":"p/"}]}}"""

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun signedInLandingShowsBannersAndModulesFromTheBackend() {
        backend.server.reply("/landingPageBanners.json", 200, banners)
        backend.server.reply(
            "/landing-modules", 200,
            """{"status":{"code":"0"},"content":{"modulesStructure":[["TV","MUSIC"]],"moduleItems":[
              {"title":"TV","iconActionUrl":"app://tv","iconUrlPrefix":"tv/"},{"title":"MUSIC","iconActionUrl":"app://music","iconUrlPrefix":"m/"}]}}"""
        )
        val viewModel = LandingLoginViewModel(repository, backend.prefs, backend.cmsHelper)

        viewModel.getModuleItems(defaultModules)
        // Waits on both lists because banners and modules come from separate requests.
        backend.waitUntil({ viewModel.uiState.value }) {
            viewModel.uiState.value.bannerCardDtoList != null && viewModel.uiState.value.moduleItemList != null
        }

        val state = viewModel.uiState.value
        assertEquals("Kampanya", state.bannerCardDtoList!!.single().title)
        assertEquals(listOf(listOf("TV", "MUSIC")), state.modulesStructure)
        assertEquals("TV" to ("tv/" to "app://tv"), state.moduleItemList!!.first())
        assertEquals("MUSIC", viewModel.findModuleTitleFromActionUrl(state.moduleItemListDto, "app://music"))
        assertFalse(state.shouldShowLoadingForLanding || state.shouldShowLoadingForModule)
    }

    @Test
    fun failedModuleRequestFallsBackToTheDefaultStructure() {
        backend.server.reply("/landingPageBanners.json", 200, banners)
        // A 500 with an empty body fails the modules request, so the state falls back to
        // defaultModules.
        backend.server.reply("/landing-modules", 500, "{}")
        val viewModel = LandingLoginViewModel(repository, backend.prefs, backend.cmsHelper)

        viewModel.getModuleItems(defaultModules)
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.moduleItemList != null }

        assertEquals(listOf(listOf("PAYCELL", "SYSABEX")), viewModel.uiState.value.modulesStructure)
        assertEquals("PAYCELL" to ("p/" to "app://paycell"), viewModel.uiState.value.moduleItemList!!.single())
        assertFalse(viewModel.uiState.value.shouldShowLoadingForModule)
    }

    @Test
    fun guestLandingKeepsOnlyQuickTransactionsTitledInTheUsersLanguage() {
        // English makes getLocalizedTitle return titleEn, and it decides which quick transactions
        // are kept.
        PrefVariables.currentLanguage = Language.ENGLISH
        backend.server.reply("/landingPageBanners.json", 200, banners)
        backend.server.reply(
            "/getQuickTransactionsList.json", 200,
            """{"status":{"code":"0"},"content":{"quickTransactionItemList":[
              {"id":"1","title":"Fatura öde","titleEn":"Pay bill"},{"id":"2","title":"TL yükle"}]}}"""
        )

        val viewModel = LandingNonLoginViewModel(backend.prefs, repository, backend.cmsHelper)
        backend.waitUntil({ viewModel.uiState.value }) {
            viewModel.uiState.value.quickTransactionsDtoList != null && viewModel.uiState.value.bannerCardDtoList != null
        }

        // Only item 1 is kept. Item 2 has no titleEn, so with English selected it is dropped.
        assertEquals(listOf("1"), viewModel.uiState.value.quickTransactionsDtoList!!.map { it.id })
        assertEquals("Pay bill", viewModel.getLocalizedTitle(viewModel.uiState.value.quickTransactionsDtoList!!.single()))
    }

    @Test
    fun languagePopupIsOfferedOnceOnAFirstLaunchWithAForeignSim() {
        backend.server.reply("/landingPageBanners.json", 200, banners)
        backend.server.reply("/getQuickTransactionsList.json", 200, """{"status":{"code":"0"},"content":{}}""")
        // The region codes TR,CY do not include the SIM country de set next. The test expects the
        // popup to be offered in that case.
        backend.servePageManager("NonloginLandingPageManager", mapOf("changelanguage.region.codes" to "TR,CY"))
        backend.prefs.setSimCountryIso("de")
        val viewModel = LandingNonLoginViewModel(backend.prefs, repository, backend.cmsHelper)

        viewModel.fillTheCmsKeys()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.turkishRegionCodes.isNotEmpty() }

        assertEquals("TR,CY", viewModel.uiState.value.turkishRegionCodes)
        assertTrue(viewModel.uiState.value.shouldShowLanguagePopup)
        // After the first offer, the public shouldShowLanguagePopup() answers false, so the popup
        // cannot come twice.
        assertFalse("shown once: the first-launch flag is spent", viewModel.shouldShowLanguagePopup())
    }
}
