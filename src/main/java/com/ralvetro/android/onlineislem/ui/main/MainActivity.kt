/*
 * Runs the main screen. populateUI builds the binding, navigation host, bottom bar and Compose
 * layers, starts the observers and picks the starting mode. A mode change goes through
 * handleMainScreenChange: toggle-bar services go to a token collector, and other modes pass
 * through setAppMode, which swaps the menu, theme and graph before navigating to the tab. Deep
 * links arrive from intents, onResume and the deep link view model, and each opens once. The mode,
 * the tab web view, the dialogs and the account sheet live in fields that the neighbouring action
 * and collector classes share.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.material.navigation.NavigationBarView
import com.ralvetro.account.presentation.add.accountsBottomSheet.AccountsSheetViewModel
import com.ralvetro.account.util.ProfileIconGesture
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityMainBinding
import com.ralvetro.android.onlineislem.ui.dialog.TSecurityQuestionDialog
import com.ralvetro.android.onlineislem.ui.landingPage.LandingPageActivity
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarAction
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarEvent
import com.ralvetro.android.onlineislem.ui.main.appbar.AppBarViewModel
import com.ralvetro.android.onlineislem.ui.main.appbar.SearchAndProfileBar
import com.ralvetro.android.onlineislem.ui.main.appbar.toggle.ToggleBar
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.SolUsageCardsViewModel
import com.ralvetro.android.onlineislem.ui.main.home.decideTargetMainScreen
import com.ralvetro.android.onlineislem.ui.main.home.getAppModeMainScreen
import com.ralvetro.android.onlineislem.ui.main.home.getMainScreenFromNavigationItemId
import com.ralvetro.android.onlineislem.ui.main.home.getNavigationItemIdFromMainScreen
import com.ralvetro.android.onlineislem.ui.main.home.getTabMainScreenFromDeeplink
import com.ralvetro.android.onlineislem.ui.main.navigation.NavigationBackButtonHelper
import com.ralvetro.android.onlineislem.ui.main.navigation.NestedPages
import com.ralvetro.android.onlineislem.ui.main.passage.DoTheme
import com.ralvetro.android.onlineislem.ui.main.passage.ThemeObjects
import com.ralvetro.android.onlineislem.ui.shakeWin.ShakeWinActivity
import com.ralvetro.android.onlineislem.ui.shakeWin.benefitlist.ShakeAndWinItemCardList
import com.ralvetro.android.onlineislem.util.TooltipUtil
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.MainScreen
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.isVisible
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.enums.ShakeWinType
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.response.ChatBotOfferResponseDto
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionResponseDTO
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.TLogger
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.chatbot.util.ChatbotUtil
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.passage.events.bus.PassageWebEventBusAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The main screen: the app bar with the mode toggle (SYSABEX, SOL, PASSAGE and the toggle-bar
 * services), the bottom navigation of the active mode with its navigation host, the tab web view,
 * the chatbot icon and the account switch sheet. Its callbacks and collectors are the classes
 * beside it in this package; they call back into the members below.
 */
@OptIn(ExperimentalMaterialApi::class)
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    companion object {
        private const val TAG = "SCREEN___MAIN_ACTIVITY"

        fun newIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

        /** Brings an existing main screen to the front instead of stacking a new one. */
        fun createIntent(context: Context): Intent = newIntent(context).apply {
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing main screen. It then
            // delivers the intent to that screen through onNewIntent instead of creating a new
            // instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    /**
     * Injected fields are filled by Hilt_MainActivity.inject as soon as a context is available, so
     * they are ready before populateUI uses them.
     */
    @Inject
    lateinit var uniqueId: String

    @Inject
    lateinit var userInfo: UserInfo

    @Inject
    lateinit var passageWebEventBusAdapter: PassageWebEventBusAdapter

    @Inject
    lateinit var navigationBackButtonHelper: NavigationBackButtonHelper

    /**
     * Each ViewModelLazy resolves on first access through the activity's store, default factory
     * and default extras, since the extras producer is given null. These view models therefore
     * live as long as the activity scope.
     */
    val mainViewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainViewModelStoreProducer(this),
        MainViewModelFactoryProducer(this),
        MainViewModelExtrasProducer(null, this)
    )

    val appBarViewModel: AppBarViewModel by ViewModelLazy(
        AppBarViewModel::class,
        AppBarViewModelStoreProducer(this),
        AppBarViewModelFactoryProducer(this),
        AppBarViewModelExtrasProducer(null, this)
    )

    val accountsSheetViewModel: AccountsSheetViewModel by ViewModelLazy(
        AccountsSheetViewModel::class,
        AccountsSheetViewModelStoreProducer(this),
        AccountsSheetViewModelFactoryProducer(this),
        AccountsSheetViewModelExtrasProducer(null, this)
    )

    val billSummaryViewModel: BillSummaryViewModel by ViewModelLazy(
        BillSummaryViewModel::class,
        BillSummaryViewModelStoreProducer(this),
        BillSummaryViewModelFactoryProducer(this),
        BillSummaryViewModelExtrasProducer(null, this)
    )

    val solBalanceViewModel: SolUsageCardsViewModel by ViewModelLazy(
        SolUsageCardsViewModel::class,
        SolUsageCardsViewModelStoreProducer(this),
        SolUsageCardsViewModelFactoryProducer(this),
        SolUsageCardsViewModelExtrasProducer(null, this)
    )

    /**
     * Made through its own create helper rather than ViewModelLazy. Being lazy, it is first
     * created when populateUI observes it.
     */
    private val mainActivityDeepLinkViewModel: MainActivityDeepLinkViewModel by lazy {
        MainActivityDeepLinkViewModel.create(this)
    }

    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController

    /**
     * Lazy because it needs appBarViewModel and a lambda bound to this activity, neither of which
     * should be touched during construction.
     */
    val tooltipUtil: TooltipUtil by lazy { TooltipUtil(this, appBarViewModel, TooltipUtilLambda(this)) }

    // The mode shown (SYSABEX, SOL, PASSAGE ...) and the toggle-bar service asked for.
    var currentMainScreen: MainScreen = MainScreen.SYSABEX
    /**
     * The mode last requested through handleMainScreenChange. Bottom-bar taps change
     * currentMainScreen but not this value.
     */
    var actionMainScreen: MainScreen? = null
    /**
     * Holds the name of the app mode that getAppModeMainScreen gives in setAppMode, not the tab
     * itself. It is updated even when the theme does not change.
     */
    var activeTab: String = MainScreen.SYSABEX.name
    /**
     * Compared with the tapped item in the bottom-bar listener and with the graph's start
     * destination in onActivityBackClicked.
     */
    var selectedBottomMenu: Int = R.id.navigation_sysabex_home
    /**
     * Theme last applied by setAppMode. Setting it to null forces the next setAppMode to rebuild
     * the menu and graph.
     */
    private var currentTheme: DoTheme? = null

    // Tab web view
    var tabWebUrl: String? = null
    /**
     * When true, showTabWeb clears the web view's history once before the next load and then
     * resets the flag.
     */
    var needClearTabWebViewHistory: Boolean = false
    var webViewPrefix: String? = null

    // Chatbot
    var chatbotOfferUrl: String? = null
    var chatbotOfferId: String? = null

    // Shake and win, birthday
    var shakeWinCategoryId: String? = null
    var shakeWinCategoryIdForBirthday: String? = null
    /**
     * A successful category eligibility check for a signed-in user opens the birthday dialog only
     * while this is true.
     */
    var didComeBirthdayDialogFromDeeplink: Boolean = false
    var isEligibleTransaction: Boolean = false
    var currentShakeWinType: ShakeWinType? = null

    var gotNotificationCount: Boolean = false

    // Accounts and their dialogs
    var lastActiveAccountIndex: Int = 0
    var securityQuestionDialog: TSecurityQuestionDialog? = null
    var securityQuestionErrorDialog: Dialog? = null
    var securityAnswerErrorDialog: Dialog? = null
    var unlinkMeDialog: Dialog? = null
    /**
     * Shared by showLoginDialog and showSolCustomerQuestionPopup. Each call overwrites it, so the
     * second button dismisses whichever of the two was shown last.
     */
    var solLoginDialog: Dialog? = null
    /**
     * While null, profile taps and account switch taps skip showing and hiding the sheet.
     */
    var switchAccountBottomSheetState: ModalBottomSheetState? = null
    /**
     * Compose state the sheet reads. handleProfileIconAction sets it to true once the other
     * accounts are loaded.
     */
    val switchAccountBottomSheetVisible = mutableStateOf(false)
    /**
     * The same counter state goes to ProfileIconClickAction and to the accounts sheet content,
     * linking a profile tap to the sheet.
     */
    private val sheetTrigger = mutableIntStateOf(0)

    /**
     * navController is assigned before the observers, the mode choice and handleIntent, because
     * each of them navigates through it.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Each destination change is handled in a coroutine, so the listener itself returns at
        // once.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            lifecycleScope.launch { handleDestinationChanged(destination) }
        }
        // Set for the initial menu. setAppMode attaches it again after it re-inflates the menu.
        binding.bottomNavigationView.setOnItemSelectedListener(getNavigationItemListener())
        binding.composeViewAppBar.setContent {
            Column {
                // The toggle bar's default module structure is read from a different CMS key for
                // signed-in and signed-out users.
                ToggleBar(
                    viewModel = appBarViewModel,
                    toggleAllAppsIconUrl = "",
                    defaultStructure = getCmsValueAsString(
                        if (AccountUtils.isLoggedIn()) "login.default.structure.module" else "nonlogin.default.structure.module",
                        PageManager.NativeSysabexRedesignPageManager
                    ),
                    prefs = prefs,
                    onClickToOpenTheLoginPage = LoginPageAction(this@MainActivity),
                    onCompleteTheTooltipState = TabLayoutTooltipAction(this@MainActivity)
                )
                SearchAndProfileBar(
                    viewModel = appBarViewModel,
                    onClickToLoginButton = AlwaysStartProfileIconAction(this@MainActivity),
                    onClickToProfileIcon = ProfileIconClickAction(this@MainActivity, sheetTrigger),
                    onLongClickToProfileIcon = ProfileIconLongClickAction(this@MainActivity),
                    onClickToBackButton = BackButtonClickAction(this@MainActivity)
                )
            }
        }
        // The sheet's composition is disposed only when the view tree's lifecycle is destroyed, so
        // it outlives detach and reattach of the view.
        binding.composeViewAccountsSheet.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // The content function returns a composable lambda, which is invoked straight away inside
        // setContent. The birthday dialog content below works the same way.
        binding.composeViewAccountsSheet.setContent { SetTabLayoutAccountsContent(this, sheetTrigger)() }
        binding.composeViewDialogs.setContent {
            // The product type list holds the active account's product type, or is empty when
            // there is no active account.
            ShowBirthdayDialogContent(
                isCandleBurning = false,
                activity = this,
                productTypeList = listOfNotNull(AccountUtils.getActiveAccount()?.productType?.toString()),
            )()
        }
        binding.composeViewShakeWin.setContent { ShakeAndWinLayout() }
        // A chatbot tap minimizes any open chatbot and starts the SDK flow with the last offer id
        // kept by onGetChatbotSolOffer. That id may still be null.
        binding.chatbotView.setOnChatbotClickListener(null, null) { _, _ ->
            ChatbotUtil.minimizeChatbot()
            startChatbotSdkFlow(chatbotOfferId)
        }
        // Enabled and tied to this activity's lifecycle, so every system back press goes to
        // onActivityBackClicked while the activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onActivityBackClicked()
            }
        })
        lastActiveAccountIndex = AccountUtils.activeAccountIndex
        // Each mode published by the deep link view model becomes currentMainScreen before the
        // asynchronous change handling starts.
        mainActivityDeepLinkViewModel.mainScreen.observe(this) { screen ->
            currentMainScreen = screen
            lifecycleScope.launch { handleMainScreenChangeAsync(this@MainActivity, screen) }
        }
        mainActivityDeepLinkViewModel.deeplink.observe(this) { url -> navigateToDeeplinkIfAvailable(url) }
        observeFlows()
        // The starting mode comes from a pending deep link, the sign-in state and the last mode
        // stored on the application. Setting it feeds the observer above.
        mainActivityDeepLinkViewModel.setMainScreen(
            decideTargetMainScreen(
                HesabimApplication.instance.deeplinkUrl,
                AccountUtils.isLoggedIn(),
                HesabimApplication.instance.mainScreen
            )
        )
        // Handles the launch intent's extras. Later intents reach the same handling through
        // onNewIntent.
        handleIntent(intent)
        // The offer, birthday and shake-and-win checks need a signed-in account, so signed-out
        // users skip all three.
        if (AccountUtils.isLoggedIn()) {
            mainViewModel.getChatBotOffer()
            mainViewModel.checkBirthDayPeriod()
            mainViewModel.checkShakeWinEligibility()
        }
    }

    private fun observeFlows() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the activity stops and restarts them
            // on start, so no UI work runs while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { mainViewModel.uiState.collect(MainUiStateCollector(this@MainActivity)) }
                launch { mainViewModel.shakeWinType.collect(ShakeWinTypeCollector(this@MainActivity)) }
                launch { observeLoginManager() }
                launch { observeBirthdayDialogEvent() }
                launch {
                    appBarViewModel.appBarAction.collect { action ->
                        when (action) {
                            is AppBarAction.OnModeChange -> handleMainScreenChange(action.newMode)
                            AppBarAction.OpenLandingScreen -> startActivity(LandingPageActivity.newIntent(this@MainActivity))
                        }
                    }
                }
            }
        }
        // LiveData already stops delivering while the activity is inactive, so it is observed
        // once, outside the repeat block. A null value is passed on as false.
        mainViewModel.unlinkMePageDataState.observe(
            this, FunctionObserver<Boolean> { UnlinkMePageDataStateObserver(mainViewModel, this).invoke(it == true) }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent before its extras are handled.
        setIntent(intent)
        handleIntent(intent)
    }

    /** Extras set by the screens that open this one: a pending redirect, an account to switch to. */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // The redirect extra opens the link stored on the application, not a link carried in the
        // intent.
        if (intent.getBooleanExtra("redirect", false)) {
            navigateToDeeplinkIfAvailable(HesabimApplication.instance.deeplinkUrl)
        }
        intent.getStringExtra("RULEX_URL_FROM_SOL_CAMPAIGN_CHANGE")?.let { redirectDeeplink(it) }
        if (intent.getBooleanExtra("REDIRECT_TO_PACKAGES", false)) {
            navigateWithItemId(getNavigationItemIdFromMainScreen(MainScreen.TCELLPACKAGES))
        }
        // The msisdn extra may be missing, in which case switchAndGetAccount receives null.
        if (intent.getBooleanExtra("switchAccount", false)) {
            val msisdn = intent.getStringExtra("switchAccountMsisdn")
            mainViewModel.switchAndGetAccount(
                isComingFromAddAccount = intent.getBooleanExtra("switchAccountAddAccountFlow", false),
                msisdn = msisdn
            )
        }
    }

    // ---- modes and tabs ----

    /** Sets the bottom navigation and the navigation graph of the given mode. */
    fun setAppMode(mainScreen: MainScreen) {
        // Any screen whose app mode is SOL gets solTheme and PASSAGE gets passageTheme. Every
        // other mode, including SYSABEX, gets sysabexTheme.
        val theme = when (getAppModeMainScreen(mainScreen)) {
            MainScreen.SOL -> ThemeObjects.solTheme
            MainScreen.PASSAGE -> ThemeObjects.passageTheme
            else -> ThemeObjects.sysabexTheme
        }
        activeTab = getAppModeMainScreen(mainScreen).name
        // With the same theme, the menu, colours and graph stay as they are, so moving between
        // tabs of one mode does not rebuild the graph.
        if (currentTheme == theme) return
        currentTheme = theme
        // The old menu is cleared first, otherwise the theme's items would be added to the
        // previous mode's items.
        binding.bottomNavigationView.menu.clear()
        binding.bottomNavigationView.inflateMenu(theme.navMenuId)
        binding.bottomNavigationView.itemTextColor = theme.colorStates
        binding.bottomNavigationView.itemIconTintList = theme.colorStates
        // Each listed item's title is replaced by its CMS text. An id missing from the menu is
        // skipped by the null-safe call.
        theme.navMenuItems.forEach { (itemId, key) ->
            binding.bottomNavigationView.menu.findItem(itemId)?.title =
                getCmsValueAsString(key, PageManager.NativeSysabexRedesignPageManager)
        }
        window.statusBarColor = theme.statusBarColor
        // Assigning a new graph drops the old back stack and starts at the new graph's start
        // destination.
        navController.graph = navController.navInflater.inflate(theme.navGraphId)
        binding.bottomNavigationView.setOnItemSelectedListener(getNavigationItemListener())
        // A signed-in user's walkthrough of the Sysabex tabs and the app bar, until it has been shown.
        if (theme == ThemeObjects.sysabexTheme && AccountUtils.isLoggedIn()) {
            lifecycleScope.launch { if (!prefs.isTooltipShown()) checkTooltipStatusAfterDelay() }
        }
    }

    /** Switches to the mode of [mainScreen] and opens its tab, with [args] as the tab's arguments. */
    fun handleMainScreenChange(mainScreen: MainScreen, args: Bundle? = null) {
        currentMainScreen = mainScreen
        actionMainScreen = mainScreen
        // Stored on the application, where decideTargetMainScreen reads it the next time this
        // screen picks its starting mode.
        HesabimApplication.instance.mainScreen = mainScreen
        // Runs after currentMainScreen is set, so the chatbot channel is chosen for the new mode.
        initChatbotSdk()
        when (mainScreen) {
            // The TV and payment services keep the current mode and graph. The collector works
            // with the matching toggle item, which is null when no toggle's module type maps to
            // the screen.
            MainScreen.TVPLUS, MainScreen.PAYCELL -> {
                val toggleItem = appBarViewModel.appBarUiState.value.toggleList
                    .firstOrNull { MainScreen.getMainScreen(it.moduleType) == mainScreen }
                lifecycleScope.launch {
                    appBarViewModel.seamlessTokenMap.collect(
                        TvPlusTabCollector(this@MainActivity, this, toggleItem?.iconActionUrl, toggleItem, appBarViewModel)
                    )
                }
            }
            else -> {
                setAppMode(mainScreen)
                lifecycleScope.launch {
                    // The Ref carries the target screen into checkSolSwitchToSysabex. Navigation
                    // to the tab follows only after that call returns.
                    checkSolSwitchToSysabex(this@MainActivity, mainScreen, Ref.ObjectRef<MainScreen>().apply { element = mainScreen })
                    navigateWithItemIdLater(this@MainActivity, getNavigationItemIdFromMainScreen(mainScreen), args)
                }
            }
        }
    }

    /** A SOL account active in a SYSABEX screen switches back to the first SYSABEX account. */
    fun checkSwitchSolToSysabex(mainScreen: MainScreen) {
        TLogger.d(TAG, "checkSwitchSolToSysabex: $mainScreen")
        // Nothing happens without an account list or a SYSABEX account. This switch never asks the
        // security question.
        AccountUtils.getAccountList()?.firstOrNull { it.accountType == AccountType.SYSABEX }?.msisdn
            ?.let { switchAccountOrAskSecurity(it, false) }
    }

    fun navigateWithItemId(destinationItemId: Int, args: Bundle? = null) {
        // Skips the destination already shown and ids missing from the current graph, such as
        // another mode's tab, which navigate would reject.
        if (navController.currentDestination?.id == destinationItemId) return
        if (navController.graph.findNode(destinationItemId) == null) return
        navController.navigate(destinationItemId, args, navOptions(NavOptionsConfigurer(this)))
    }

    fun navigate(direction: NavDirections, replaceCurrent: Boolean = false) {
        val options = if (replaceCurrent) {
            // With replaceCurrent, the current destination is popped inclusively, so back skips
            // it. With no current destination, -1 is passed as the pop target.
            NavOptions.Builder().setPopUpTo(navController.currentDestination?.id ?: -1, true).build()
        } else {
            navOptions(CheckTabWebNavOptions)
        }
        // The tab web view is hidden first so the new destination is not covered.
        hideTabWebInternal()
        navController.navigate(direction, options)
    }

    fun getNavigationItemListener(): NavigationBarView.OnItemSelectedListener =
        NavigationBarView.OnItemSelectedListener { item: MenuItem ->
            if (item.itemId == selectedBottomMenu && !binding.webViewTab.isVisible()) return@OnItemSelectedListener true
            hideTabWebInternal()
            currentMainScreen = getMainScreenFromNavigationItemId(item.itemId)
            navigateWithItemId(item.itemId)
            true
        }

    /** Items that need sign-in are enabled only for a signed-in user. */
    fun enableLoginRequiredNavigationMenuItem() {
        val menu = binding.bottomNavigationView.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            // A tab whose screen has mustLogin is disabled for a signed-out user. Tabs without
            // that flag stay enabled in either state.
            item.isEnabled = !getMainScreenFromNavigationItemId(item.itemId).mustLogin || AccountUtils.isLoggedIn()
        }
    }

    fun updatePackagesBottomNavigationView() {
        binding.bottomNavigationView.menu.findItem(R.id.navigation_sol_package)?.title =
            getCmsValueAsString("tabbar.sol.item2.fiber.title", PageManager.NativeSysabexRedesignPageManager)
    }

    fun updateGiftBoxMenuComponent() {
        binding.bottomNavigationView.menu.findItem(R.id.navigation_sysabex_gift_box)?.isVisible =
            AccountUtils.isLoggedIn()
    }

    /**
     * Nested pages keep the toolbar collapsed, and every other menu id expands it.
     */
    fun shouldExpand(menuId: Int): Boolean = !NestedPages.isNestedPage(menuId)

    fun expandToolbar(shouldExpand: Boolean) {
        binding.mainActivityAppBarLayout.setExpanded(shouldExpand, true)
    }

    fun replaceFragment(fragment: Fragment, addToBackStack: Boolean, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.ll_fragment_container, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        // commitAllowingStateLoss lets the replace run even after state is saved. If the activity
        // is then restored, the change is lost.
        transaction.commitAllowingStateLoss()
    }

    fun showSearchBar() {
        // Sends the current mode as a mode change action to the app bar, then expands it.
        appBarViewModel.onEvent(AppBarEvent.SendAction(AppBarAction.OnModeChange(currentMainScreen)))
        binding.mainActivityAppBarLayout.setExpanded(true, true)
    }

    fun hideSearchBar() {
        binding.mainActivityAppBarLayout.setExpanded(false, true)
    }

    fun onActivityBackClicked() {
        // The helper gets the first chance at back, covering the tab web view and nested pages.
        // consumed is true when it handled the press.
        val consumed = navigationBackButtonHelper.handleBackButtonClick(
            navController,
            binding.webViewTab,
            HideTabWebAction(this),
            BackButtonVisibilityAction(this)
        )
        if (!consumed) {
            // An unhandled back from any tab other than the start tab returns to the start tab.
            // From the start tab it finishes the activity.
            if (selectedBottomMenu != navController.graph.startDestinationId) {
                navigateWithItemId(navController.graph.startDestinationId)
            } else {
                finish()
            }
        }
    }

    // ---- deep links ----

    /**
     * Opens the deep link kept for this screen, once: a tab link selects its tab here with the
     * link's parameters as the tab's arguments (a tab web link also shows its `data` in the tab web
     * view); any other link, and a sign-in tab's link while signed out, goes to the redirect.
     */
    fun navigateToDeeplinkIfAvailable(url: String?) {
        if (url.isNullOrEmpty()) return
        // Both stored links are cleared before anything opens, so onResume and the observer cannot
        // open the same link a second time.
        HesabimApplication.instance.deepLinkOnMainAcitivityIntent = null
        HesabimApplication.instance.deeplinkUrl = null
        val tab = getTabMainScreenFromDeeplink(url, currentMainScreen)
        // A link that maps to no tab goes to RedirectUtil. So does a tab link with mustLogin while
        // the user is signed out.
        if (tab == null || tab.mustLogin && !AccountUtils.isLoggedIn()) {
            RedirectUtil.redirect(this, url)
            return
        }
        val uri = Uri.parse(url)
        // Every query parameter becomes a string argument of the tab: for example, a link ending
        // in ?id=5 gives the key id with the value "5".
        handleMainScreenChange(tab, Bundle().apply { uri.queryParameterNames.forEach { putString(it, uri.getQueryParameter(it)) } })
        // Only a link with the tab web host loads its data parameter into the tab web view, and
        // only after the tab change has started.
        if (uri.host.equals(DeepLinkNativeScreenEnum.TABWEB.value, true)) uri.getQueryParameter("data")?.let { checkTabWeb(it) }
    }

    /** Turns the pending app link (a web link) into the app's deep link, which the ui state opens. */
    fun navigateToApplinkIfAvailable() {
        val applink = HesabimApplication.instance.applinkUrl ?: return
        // Cleared before the request, so a second call does nothing until a new app link is
        // stored.
        HesabimApplication.instance.applinkUrl = null
        mainViewModel.getDeepLink(applink)
    }

    /** Keeps the current deep link so that it opens once sign-in completes. */
    fun prepareDeeplinkForAfterLogin() {
        // Falls back to the open tab web url when no deep link is pending. Both may be null, which
        // leaves nothing to open after sign-in.
        HesabimApplication.instance.deepLinkUrlForAfterLogin =
            HesabimApplication.instance.deeplinkUrl ?: tabWebUrl
    }

    fun showLoginDialog() {
        solLoginDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            this,
            getCmsValueAsString("login.required.popup.title", PageManager.NativeGeneralPageManager),
            getCmsValueAsString("login.required.popup.description", PageManager.NativeGeneralPageManager),
            getCmsValueAsString("login.required.popup.button", PageManager.NativeGeneralPageManager),
            { OpenLoginAction(this).invoke() },
            CommonString.generalErrorPopupButtonText,
            { dismissDialog(solLoginDialog) }
        )
    }

    fun webViewLogin() {
        prepareDeeplinkForAfterLogin()
        LoginPageAction(this).invoke()
    }

    fun showSolCustomerQuestionPopup() {
        val buttonTitle = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeAccountManagementServicePageManager,
            "navbar.addaccount.sol.toggle.tooltip.button.title"
        )
        solLoginDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
            this,
            cmsHelper.getPropertyValueFromDb(
                PageManager.NativeAccountManagementServicePageManager,
                "navbar.addaccount.sol.toggle.tooltip.title"
            ),
            cmsHelper.getPropertyValueFromDb(
                PageManager.NativeAccountManagementServicePageManager,
                "navbar.addaccount.sol.toggle.tooltip.description"
            ),
            buttonTitle,
            { lifecycleScope.launch { SolCustomerQuestionPopupLambda(this@MainActivity, buttonTitle)() } },
            CommonString.generalErrorPopupButtonText,
            { dismissDialog(solLoginDialog) }
        )
    }

    fun dismissDialog(dialog: Dialog?) {
        // Only a dialog that is showing gets dismissed; a null or already closed dialog is
        // ignored.
        if (dialog?.isShowing == true) dialog.dismiss()
    }

    // ---- tab web view ----

    fun showTabWeb(url: String) {
        tabWebUrl = url
        if (needClearTabWebViewHistory) {
            binding.webViewTab.clearHistory()
            needClearTabWebViewHistory = false
        }
        // The page loads in a coroutine while the back button is shown straight away.
        lifecycleScope.launch { TabWebLambda(this@MainActivity, url)() }
        appBarViewModel.updateBackButtonVisibility(true)
    }

    fun checkTabWeb(url: String) {
        lifecycleScope.launch { checkTabWebAfterDelay(url) }
    }

    fun hideTabWeb() {
        HideTabWebAction(this).invoke()
    }

    fun hideTabWebInternal() {
        // Already hidden means nothing to undo, so the back button state is left as it is.
        if (!binding.webViewTab.isVisible()) return
        binding.webViewTab.gone()
        binding.llFragmentContainer.show()
        lifecycleScope.launch { TabWebClearLambda(this@MainActivity)() }
        // Once the web view is hidden, the back button shows only for nested destinations.
        appBarViewModel.updateBackButtonVisibility(NestedPages.isNestedPage(navController.currentDestination?.id))
    }

    /**
     * With the whitelist switch on, runs [runOnSuccess] for a url whose host is in the whitelist
     * and [runOnFailed] otherwise; with it off, [runOnNoWhiteList].
     */
    fun checkWhiteListAndLoadUrl(
        initialUrl: String,
        runOnSuccess: () -> Unit,
        runOnFailed: () -> Unit,
        runOnNoWhiteList: () -> Unit
    ) {
        val isWhiteListSwitchActive = cmsHelper.getPropertyValueAsBoolean(
            PageManager.NativeGeneralPageManager,
            "sysabex.client.webview.whitelist.on"
        )
        // With the switch off, no host is checked at all.
        if (!isWhiteListSwitchActive) {
            runOnNoWhiteList()
            return
        }
        val whiteList = cmsHelper.getPropertyValueFromDb(
            PageManager.NativeGeneralPageManager,
            "sysabex.client.webview.whitelist"
        ).split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .map { (Uri.parse(if (it.contains("://")) it else "https://$it").host ?: it).lowercase() }
        val host = Uri.parse(initialUrl).host?.lowercase()
        // A host passes when it equals an entry or is a subdomain of it. With the entry a.b, both
        // a.b and x.a.b pass but xa.b fails, and a url without a host always fails.
        if (host != null && whiteList.any { host == it || host.endsWith(".$it") }) runOnSuccess() else runOnFailed()
    }

    fun navigateToBasketPage() {
        navigateWithItemId(R.id.navigation_passage_basket)
    }

    fun getBasketItemsCount() {
        mainViewModel.getBasketItemsCount()
    }

    // ---- app bar, profile and accounts ----

    fun handleProfileIconAction(gesture: ProfileIconGesture) {
        TLogger.d(TAG, "handleProfileIconAction: $gesture")
        // Any gesture from a signed-out user opens the login page instead.
        if (!AccountUtils.isLoggedIn()) {
            LoginPageAction(this).invoke()
            return
        }
        when (gesture) {
            // A long press only refreshes the account icon. Any other gesture loads the other
            // accounts and opens the sheet once they are loaded.
            ProfileIconGesture.LONG_CLICK -> appBarViewModel.onEvent(AppBarEvent.SetAccountIcon)
            else -> {
                mainViewModel.loadOtherAccountsIfNeeded { switchAccountBottomSheetVisible.value = true }
                switchAccountBottomSheetState?.let { state ->
                    lifecycleScope.launch { ShowAccountsSheetAction(this@MainActivity, state).run() }
                }
            }
        }
    }

    fun onSwitchAccountTap(msisdn: String) {
        switchAccountBottomSheetState?.let { state ->
            lifecycleScope.launch {
                // Hiding the sheet runs in a coroutine, while the switch itself starts at once
                // without waiting for it.
                state.hide()
                HideSwitchAccountSheetAction(state, this@MainActivity).run()
            }
        }
        SwitchAccountAction(this).invoke(msisdn)
    }

    /**
     * Switches to the account of [msisdn]; an account that needs its security question asked
     * first gets the question, the others switch at once.
     */
    fun switchAccountOrAskSecurity(msisdn: String, askSecurity: Boolean) {
        // Recorded before the switch, so the previous account's index is still known after the
        // active index changes.
        lastActiveAccountIndex = AccountUtils.activeAccountIndex
        // another user's account asks its security question before switching
        if (askSecurity && AccountUtils.isMsisdnOtherAccount(msisdn)) {
            // The target msisdn is kept in the view model so the switch can resume once the
            // question is answered.
            mainViewModel.updateSwitchMsisdn(msisdn)
            mainViewModel.getSecurityQuestion(msisdn)
        } else {
            // The local account index changes at once. The view model switches and loads the
            // account after the wait.
            AccountUtils.updateAccountIndex(msisdn)
            lifecycleScope.launch {
                waitBeforeSwitchAccount()
                mainViewModel.switchAndGetAccount(msisdn = msisdn)
            }
        }
    }

    /** Switches to the SOL line, the active account being the one switched from. */
    override fun switchToSolAccount() {
        SwitchToSolAccountLambda(AccountUtils.getActiveAccount(), this).invoke()
    }

    fun onSwitchAccount() {
        appBarViewModel.onEvent(AppBarEvent.SetAccountIcon)
        appBarViewModel.updateLoginUIState(AccountUtils.isLoggedIn())
        clearTabResponses()
    }

    fun onSwitchAndGetAccount(account: AccountDto) {
        TLogger.d(TAG, "onSwitchAndGetAccount: ${account.msisdn}")
        onSwitchAccount()
        // After a switch, the screen goes to the account tab that matches the new account's kind.
        handleMainScreenChange(
            if (AccountUtils.isSolAccount) MainScreen.SOLMYACCOUNT else MainScreen.MYACCOUNT
        )
    }

    /** Sets the mode's graph anew, so each tab's fragment (and its view model) loads the new account's data. */
    private fun clearTabResponses() {
        // Nulling the theme defeats setAppMode's same-theme check, so the menu and graph are
        // rebuilt even though the mode is unchanged.
        currentTheme = null
        setAppMode(currentMainScreen)
    }

    fun onGetSecurityQuestion(response: GetSecurityQuestionResponseDTO) {
        // The question may be null, in which case the dialog gets a null question text.
        val question = response.securityQuestion
        securityQuestionDialog = TSecurityQuestionDialog.Builder().with(this)
            .setDialogTitle(getCmsValueAsString("settings.addaccount.sol.security.title", PageManager.NativeSettingsPageManager))
            .setQuestionTitle(getCmsValueAsString("settings.addaccount.sol.security.question.title", PageManager.NativeSettingsPageManager))
            .setQuestion(question?.question)
            .setAnswerTitle(getCmsValueAsString("settings.addaccount.sol.security.answer.title", PageManager.NativeSettingsPageManager))
            .setPositiveButtonText(getCmsValueAsString("settings.addaccount.sol.security.button", PageManager.NativeSettingsPageManager))
            .setContractListener(SecurityQuestionContractListener(question, this))
            .build()
        securityQuestionDialog?.show()
    }

    fun switchAccountSecurityDialogClickFirstButton() {
        RequestCommunicationNumberAction(this).invoke()
    }

    fun switchAccountSecurityDialogClickSecondButton() {
        OpenFormScreenAction(this).invoke()
    }

    fun switchAccountSecurityDialogClickThirdButton() {
        DismissSecurityDialogAction(this).invoke()
    }

    fun switchAccountSecurityDialogClickDismiss() {
        DismissSecurityDialogAltAction(this).invoke()
    }

    fun handleCommunicationCheck(isSuccess: Boolean) {
        // Only a successful check opens the security dialog again. The success flag is reset
        // first, so the same result is not handled twice.
        if (!isSuccess) return
        mainViewModel.setFalseIsSuccessCommunication()
        mainViewModel.updateSwitchAccountSecurityDialogState(true)
    }

    fun unlinkMeDialogClickProcess() {
        dismissDialog(unlinkMeDialog)
        unlinkMeDialog = null
    }

    fun manageSoftKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token, so the keyboard is left alone.
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    fun logout() {
        LogoutAction(this).invoke()
    }

    // ---- chatbot ----

    fun onGetChatbotOffer(response: ChatBotOfferResponseDto) {
        handleChatbotOffer(response)
    }

    fun onGetChatbotSolOffer(response: ChatBotOfferResponseDto) {
        binding.chatbotView.offer = response
        // The offer tooltip is scheduled only when no other tooltip is on screen.
        if (!tooltipUtil.isTooltipVisible) {
            lifecycleScope.launch { showChatbotSolOfferTooltipAfterDelay() }
        }
        // The url and id are kept only when present, so a response without them leaves the earlier
        // values in place.
        response.offerUrl?.let { chatbotOfferUrl = it }
        response.offerId?.let { chatbotOfferId = it }
    }

    /**
     * Where the chatbot is offered for the current screen and account, makes the SDK instance of
     * its channel (a passage screen's, else a SOL account's, else the Sysabex one), saves it as the
     * one that opens and records its channel; the instance already saved for that channel stays.
     */
    fun initChatbotSdk() {
        val isSolAccount = AccountUtils.isSolAccount
        // Nothing happens for screens and accounts where the chatbot is not offered.
        if (!ChatbotUtil.isChatbotSdkAvailable(currentMainScreen, isSolAccount)) return
        val isPassage = ChatbotUtil.isContainsPassage(currentMainScreen)
        // Passage takes priority over SOL, so a SOL account on a passage screen uses the passage
        // channel.
        val channelId = when {
            isPassage -> ChatbotUtil.chatbotPassageChannelId
            isSolAccount -> ChatbotUtil.chatbotSolChannelId
            else -> ChatbotUtil.chatbotSysabexChannelId
        }
        // An instance already running on the same channel is kept. A change of channel creates a
        // new one.
        if (ChatbotUtil.isAnyChatbotInitialized(currentMainScreen, isSolAccount) && ChatbotUtil.isThisCurrentChannelId(channelId)) return
        when {
            isPassage -> ChatbotUtil.initPassageChatbotSdk(channelId, this)
            isSolAccount -> ChatbotUtil.initSolChatbotSdk(channelId, this)
            else -> ChatbotUtil.initSysabexChatbotSdk(channelId, this)
        }
        // The channel is saved and recorded after init, so the next call can recognise it as the
        // current channel.
        ChatbotUtil.saveChatbotInstance(channelId)
        ChatbotUtil.setLastInitializedChatbotChannelId(channelId)
        // An error listener is added every time a new instance is created.
        ChatbotUtil.addErrorListener(LogChatbotError)
    }

    fun checkChatbotIconVisibility(offer: ChatBotOfferResponseDto? = binding.chatbotView.offer) {
        // A screen without the SDK still shows the icon when the offer has iconOfferShow true. The
        // icon is always hidden while the tab web view is up.
        val visible = ChatbotUtil.isChatbotSdkAvailable(currentMainScreen, AccountUtils.isSolAccount) ||
            offer?.iconOfferShow == true
        binding.chatbotView.setChatbotVisible(visible && !binding.webViewTab.isVisible())
    }

    // ---- shake and win, birthday ----

    fun handleShakeAndWinLayout() {
        // The category check runs again only while a shake-and-win type is set and the user is
        // still eligible.
        if (currentShakeWinType != null && HesabimApplication.instance.isEligibleForShakeWin) {
            mainViewModel.checkShakeWinEligibility(shakeWinCategoryId)
        }
    }

    /**
     * The shake and win button with the additional benefits, while the user is eligible; each
     * state of the view model reads the eligibility again.
     */
    @Composable
    fun ShakeAndWinLayout() {
        val mainUiState = mainViewModel.uiState.collectAsState()
        val benefits = mainUiState.value.shakeWinAdditionalBenefitResponseList
        if (currentShakeWinType != null && HesabimApplication.instance.isEligibleForShakeWin) {
            ShakeAndWinItemCardList(
                items = benefits,
                dialogImage = R.drawable.ic_shake_and_win,
                onClickItem = ShowShakeAndWinOptionsCallback(this),
                onClickShakeWinButton = ShakeAndWinOptionsLambda(this, mainUiState)
            )
        }
    }

    fun handleEligibilityCheck(isSuccess: Boolean, isError: Boolean) {
        // When neither flag is set there is no result yet. Otherwise eligibility is stored on the
        // application and both flags are reset.
        if (!isSuccess && !isError) return
        HesabimApplication.instance.isEligibleForShakeWin = isSuccess
        mainViewModel.setFalseErrorAndSuccessCheckEligibility()
    }

    fun handleEligibilityWithCategoryCheck(isSuccess: Boolean, isLoggedIn: Boolean) {
        if (!isSuccess) return
        mainViewModel.setFalseCheckEligibilityWithCategoryId()
        // The category check result is reset first. The birthday dialog opens only for a signed-in
        // user who came from a birthday deep link.
        if (isLoggedIn && didComeBirthdayDialogFromDeeplink) showBirthdayDialog()
    }

    fun showBirthdayDialog() {
        mainViewModel.setIsShowBirthdayDialog(true)
    }

    fun shakeAndWinMainBenefit() {
        startActivity(ShakeWinActivity.newIntent(this, shakeWinCategoryId))
    }

    fun redirectToPaymentConfirmFragment(invoiceDate: String) {
        val billResponse = billSummaryViewModel.billResponseDto
        // Earlier observers are removed, so repeated calls cannot open the payment more than once.
        billResponse.removeObservers(this)
        val billObserver = BillResponseObserver(invoiceDate, this)
        // The bills already held are delivered at once; only the bills fetched below open the
        // payment, once.
        val cachedBills = billResponse.value
        billResponse.observe(this) { bills ->
            if (bills !== cachedBills) {
                billObserver.onChanged(bills)
                // After the first new bills, every observer this activity holds on the LiveData is
                // removed.
                billResponse.removeObservers(this)
            }
        }
        billSummaryViewModel.getBills()
    }

    override fun onResume() {
        super.onResume()
        // Each resume opens a link stored while the screen was away. The call returns at once when
        // no link is stored.
        navigateToDeeplinkIfAvailable(HesabimApplication.instance.deeplinkUrl)
    }
}
