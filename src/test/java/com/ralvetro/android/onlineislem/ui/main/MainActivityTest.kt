/*
 * Tests MainActivity's deep links, app bar, account switch, chatbot, first-run walkthrough and
 * shake-and-win list by calling its members on an activity Robolectric has built but not created.
 * setUp installs process-wide state that the screen reads, and tearDown resets it. That state is
 * an AcquisitionBackend with its local server, a HesabimApplication instance attached to the test
 * context by reflection, and a login with two SYSABEX lines, the first one active. When a member
 * needs a view model, give places a hand-built one that talks to the test server into the
 * activity's lazy delegate. Compose content is set on a separate, started ComponentActivity and
 * checked through the compose rule.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.di.AccountModule
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.ActivityMainBinding
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarAction
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarEvent
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.android.onlineislem.ui.main.appbar.SearchAndProfileBar
import com.ralvetro.android.onlineislem.ui.main.appbar.toggle.ToggleBar
import com.ralvetro.android.onlineislem.ui.main.card.settings.subsettings.appInfo.AppInfoActivity
import com.ralvetro.android.onlineislem.ui.main.home.getTabMainScreenFromDeeplink
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.MainScreen
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.datasources.main.MainRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.main.MainRepositoryImpl
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl
import com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.base.HesabimApplication
import com.sysabex.chatbot.util.ChatbotUtil
import com.sysabex.turac.util.TuracUtil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The main screen's deep links, app bar, account switch and chatbot. The screen is built but not
 * started (its injection needs the app's encrypted database), so its members are called directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MainActivityTest {

    /**
     * createEmptyComposeRule launches no activity itself; it finds the Compose content each test
     * sets on its own ComponentActivity.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        AppUtils.prefs = backend.prefs
        // A HesabimApplication made by its constructor has no base context, so attachBaseContext,
        // which is protected, is called by reflection with the test context before the instance is
        // published.
        HesabimApplication.instance = HesabimApplication().also {
            ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
                .apply { isAccessible = true }.invoke(it, backend.context)
            it.prefs = backend.prefs
            it.cmsHelper = backend.cmsHelper
        }
        // Two SYSABEX lines with the login line at index 0; the switch and deep-link tests look
        // lines up in this list.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(
                AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX),
                AccountDto(msisdn = "5324445566", accountType = AccountType.SYSABEX)
            ),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
    }

    @After
    fun tearDown() {
        backend.stop()
        // The chatbot instance, the login and the active index are global; resetting them keeps
        // the next test from seeing this one's account or chatbot.
        ChatbotUtil.saveChatbotInstance("")
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    /**
     * ActivityController.get() returns the instance without calling onCreate, so the screen's Hilt
     * injection never runs.
     */
    private fun mainScreen() = Robolectric.buildActivity(MainActivity::class.java).get()

    /**
     * Each call makes a new AppBarViewModel whose toggle repository uses the backend's service.
     */
    private fun appBar() = AppBarViewModel(
        backend.prefs, ToggleRepositoryImpl(ToggleRemoteDataSourceImpl(backend.hesabimService)),
        backend.pageManagerRepository, backend.cmsHelper
    )

    /**
     * Every repository and helper is built over the backend's service, Retrofit and CMS objects,
     * so the view model's requests reach the local server.
     */
    private fun mainViewModel() = MainViewModel(
        MainRepositoryImpl(MainRemoteDataSourceImpl(backend.hesabimService)),
        ShakeWinRepositoryImpl(ShakeWinRemoteDataSourceImpl(backend.hesabimService)),
        AccountRepositoryImpl(AccountModule.providesAccountService(backend.retrofit)),
        backend.pageManagerRepository, GetUnlinkMeDialogDescriptionKeyUseCase(), backend.cmsHelper,
        backend.prefs, TuracUtil(backend.cmsHelper, backend.prefs)
    )

    /** [viewModel], which talks to the test server, in place of the screen's Hilt view model [field] (that needs the app's injection). */
    private inline fun <reified T : ViewModel> MainActivity.give(field: String, viewModel: T) =
        MainActivity::class.java.getDeclaredField("$field\$delegate").apply { isAccessible = true }
            .set(this, ViewModelLazy(T::class, { ViewModelStore() }, { viewModelFactory { initializer { viewModel } } }))

    @Test
    fun aTabLinkOpensItsTabAndAnotherLinkItsScreenWithoutComingBackToTheMainScreen() {
        // The tabweb link takes its tab from the tab= query, so PASSAGEBASKET is returned.
        assertEquals(MainScreen.SOLMYACCOUNT, getTabMainScreenFromDeeplink("tcellhesabim://solMyAccount", MainScreen.SYSABEX))
        assertEquals(MainScreen.TCELLSETTINGS, getTabMainScreenFromDeeplink("settingshome", MainScreen.SYSABEX))
        assertEquals(
            MainScreen.PASSAGEBASKET,
            getTabMainScreenFromDeeplink("tcellhesabim://tabweb?tab=PASSAGEBASKET&data=https://pasaj.example", MainScreen.SYSABEX)
        )
        // a SOL link that has a screen of its own is no tab link
        assertNull(getTabMainScreenFromDeeplink("tcellhesabim://solBillSummary", MainScreen.SOL))

        // the app info link opens its screen, not the deeplink screen that hands it back here
        val activity = mainScreen()
        // Because the activity was never created, where the link led is read from the next started
        // activity that Robolectric recorded.
        activity.navigateToDeeplinkIfAvailable("tcellhesabim://appInfos")
        assertEquals(AppInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAppBarShowsTheModesAndTheCurrentModesSearchBarAndProfileIcon() {
        val viewModel = appBar()
        var profileClicks = 0
        // setup() takes this host through create, start and resume so Compose content can be shown
        // on it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                Column {
                    ToggleBar(viewModel, "", DEFAULT, backend.prefs, {}, {})
                    SearchAndProfileBar(viewModel, onClickToLoginButton = {}, onClickToProfileIcon = { profileClicks++ })
                }
            }
        }
        // Switching to SYSABEX makes the view model load its toggle state; the test waits until
        // toggleItemsState is true before looking at the bar.
        viewModel.onEvent(AppBarEvent.OnModeChange(MainScreen.SYSABEX, MainScreen.SYSABEX.name))
        backend.waitUntil({ viewModel.appBarUiState.value }) { viewModel.toggleItemsState.value == true }

        // The placeholder comes from the SYSABEX entry of DEFAULT, which has showSearchBar set.
        compose.onNodeWithText("Sysabex'te ara").assertExists()
        compose.onNodeWithContentDescription("profile avatar").performClick()
        // a single tap is told from a double tap once the double tap's time has passed
        compose.mainClock.advanceTimeBy(1_000)
        // Exactly one click reached the callback after the clock passed the double-tap window.
        assertEquals(1, profileClicks)
        // another mode's tab asks the main screen to change to it
        compose.onNodeWithContentDescription("Pasaj").performClick()
        // first() suspends until the view model emits an action; the Pasaj tab is DEFAULT's
        // PASSAGE entry, so the action is OnModeChange(PASSAGE).
        assertEquals(AppBarAction.OnModeChange(MainScreen.PASSAGE), runBlocking { viewModel.appBarAction.first() })
    }

    @Test
    fun switchingToAnOwnLineMakesItsAccountIndexTheActiveOne() {
        // The number is the second account in the login list, so index 1 becomes active even with
        // askSecurity true.
        mainScreen().switchAccountOrAskSecurity("5324445566", askSecurity = true)
        assertEquals(1, AccountUtils.activeAccountIndex)
    }

    @Test
    fun aSolLinkForTheSolLineWhileASysabexLineIsActiveMakesTheSolLineActiveAndKeepsTheLink() {
        // A third line of type SOL is added and the login is marked as having a SOL account, which
        // the deep link's hassolaccount=true refers to.
        AccountUtils.loginResponseDto!!.apply {
            accountList += AccountDto(msisdn = "2120001122", accountType = AccountType.SOL)
            isHasSolAccount = true
        }
        val activity = mainScreen()
        activity.give("mainViewModel", mainViewModel())
        // The switch request answers with the SOL line's msisdn.
        backend.server.reply("/switchAndGetAccount.json", 200, """{"status":{"code":"0"},"content":{"account":{"msisdn":"2120001122"}}}""")
        activity.navigateToDeeplinkIfAvailable("tcellhesabim://solBillSettings?hassolaccount=true")
        backend.waitUntil { activity.mainViewModel.uiState.value.accountResponse != null }
        assertTrue(AccountUtils.isSolAccount)
        assertEquals("tcellhesabim://solBillSettings", HesabimApplication.instance.deepLinkOnMainAcitivityIntent)
    }

    @Test
    fun theChatbotOfTheCurrentScreenIsMadeSavedAndRecordedOnce() {
        // Serves chatbotPageManager with both chatbot availability flags set to true, so either
        // channel can be made.
        backend.servePageManager(
            "chatbotPageManager",
            mapOf("chatbot.sdk.available.android" to "true"),
            mapOf("pasaj.chatbot.sdk.available.android" to "true")
        )
        ChatbotUtil.cmsHelper = backend.cmsHelper
        val activity = mainScreen()
        activity.currentMainScreen = MainScreen.MYACCOUNT
        // On MYACCOUNT the chatbot is made for the Sysabex channel, and that channel is recorded
        // as the last one initialised.
        activity.initChatbotSdk()
        val sysabexBot = ChatbotUtil.chatbot!!
        assertEquals(ChatbotUtil.chatbotSysabexChannelId, sysabexBot.channelId)
        assertEquals(ChatbotUtil.chatbotSysabexChannelId, ChatbotUtil.getLastInitializedChatbotChannelId())
        activity.initChatbotSdk()
        // A second call on the same screen keeps the same instance instead of making a new one.
        assertSame(sysabexBot, ChatbotUtil.chatbot)

        activity.currentMainScreen = MainScreen.PASSAGEHOME
        // Moving to PASSAGEHOME replaces it with a chatbot for the Passage channel and records
        // that channel instead.
        activity.initChatbotSdk()
        assertEquals(ChatbotUtil.chatbotPassageChannelId, ChatbotUtil.chatbot?.channelId)
        assertEquals(ChatbotUtil.chatbotPassageChannelId, ChatbotUtil.getLastInitializedChatbotChannelId())
    }

    @Test
    fun theFirstRunWalkthroughStartsOnTheSysabexTabsUntilItHasBeenShown() {
        // The started FragmentActivity's first fragment is used as the NavHostFragment. Its
        // inflater, cloned into the main screen's context, inflates the binding the main screen is
        // given.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = mainScreen()
        activity.binding = ActivityMainBinding.inflate(host.get().layoutInflater.cloneInContext(activity))
        activity.navController = (host.get().supportFragmentManager.fragments[0] as NavHostFragment).navController
        // the navigation host's screen is stopped, so the graphs' tabs are not opened
        host.stop()
        activity.give("appBarViewModel", appBar())
        // With the tooltip marked as shown, entering SYSABEX leaves the walkthrough hidden after a
        // second of main-looper time.
        runBlocking { backend.prefs.setTooltipShown(true) }
        activity.setAppMode(MainScreen.SYSABEX)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.tooltipUtil.isTooltipVisible)

        runBlocking { backend.prefs.setTooltipShown(false) }
        // After the flag is reset, the detour through SOL makes the next call a change into
        // SYSABEX again, and the walkthrough then appears.
        activity.setAppMode(MainScreen.SOL)
        activity.setAppMode(MainScreen.SYSABEX)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.tooltipUtil.isTooltipVisible)
    }

    @Test
    fun theShakeAndWinListShowsTheServersBenefitsAndItsButtonWithOneBenefitOpensTheMainBenefit() {
        val activity = mainScreen()
        val viewModel = mainViewModel()
        activity.give("mainViewModel", viewModel)
        // ShakeAndWinLayout is composed from the main screen but shown on a started
        // ComponentActivity; before any eligibility check the icon is absent.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { activity.ShakeAndWinLayout() }
        compose.onNodeWithContentDescription(ICON).assertDoesNotExist()

        // the main screen's collectors take the eligibility the view model asks the server for
        fun eligibleWith(benefits: String) {
            backend.server.reply(
                "/offers/checkEligibility.json", 200,
                """{"status":{"code":"0"},"content":{"status":"ELIGIBLE","shakeWinType":"SELECTIVE","shakeWinMainPageOfferResponseList":[$benefits]}}"""
            )
            // The view model asks the server for eligibility; the test waits until
            // isSuccessCheckEligibility is set.
            viewModel.checkShakeWinEligibility()
            backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isSuccessCheckEligibility }
            // Because the screen is not started, its ShakeWinTypeCollector is fed the view model's
            // shakeWinType by hand.
            runBlocking { ShakeWinTypeCollector(activity).emit(viewModel.shakeWinType.value) }
            // A successful check with no error lets the layout show the icon for the benefits now
            // held.
            activity.handleEligibilityCheck(isSuccess = true, isError = false)
        }
        // Two benefits and no main offer: tapping the icon lists each benefit's
        // remainingDayDescription.
        eligibleWith("""{"categoryId":"c1","remainingDayDescription":"3 gün"},{"categoryId":"c2","remainingDayDescription":"5 gün"}""")
        compose.onNodeWithContentDescription(ICON).performClick()
        compose.onNodeWithText("3 gün").assertExists()
        compose.onNodeWithText("5 gün").assertExists()

        // A single benefit marked mainOffer: tapping the icon starts ShakeWinActivity instead of
        // showing a list.
        eligibleWith("""{"categoryId":"c1","mainOffer":true}""")
        compose.onNodeWithContentDescription(ICON).performClick()
        assertEquals(ShakeWinActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private companion object {
        /**
         * Content description of the shake-and-win icon, looked up before and after each
         * eligibility check.
         */
        const val ICON = "Shake and win icon"
        /**
         * Toggle content for ToggleBar: SYSABEX with a search bar and its placeholder, and PASSAGE
         * described as Pasaj, whose tab the app-bar test clicks.
         */
        const val DEFAULT = """{"content":{"toggleList":[""" +
            """{"moduleType":"SYSABEX","contentDescription":"Sysabex","showSearchBar":true,"searchbarPlaceholder":"Sysabex'te ara"},""" +
            """{"moduleType":"PASSAGE","contentDescription":"Pasaj"}]}}"""
    }
}
