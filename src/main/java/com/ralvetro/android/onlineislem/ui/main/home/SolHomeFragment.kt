/*
 * Shows the home screen's card list in a Compose view inside a data-binding layout, with a loading
 * overlay and an error screen. populateUI reads the navigation arguments, starts collecting the
 * main view model's state and calls loadCards, which either reuses the cards cached in the
 * activity-scoped SharedHomeFragmentViewModel or fetches them through the presenter while the card
 * load type is fetched at the same time. The presenter's success and error callbacks then render
 * the list or the error screen. The cardList field is the one list that rendering, card removal
 * and deep-link lookup all read or change. A deep-link card id stays pending in the shared view
 * model until a rendered list contains that card.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.GlobalErrorInfoScreen
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentHomeBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.MainViewModel
import com.ralvetro.android.onlineislem.ui.main.card.CardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuSelectDebtTypeToPayActivity
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.enums.CardLoadType
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import com.sysabex.turac.util.TuracUtil
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

open class SolHomeFragment(
) : Hilt_SolHomeFragment<FragmentHomeBinding>(R.layout.fragment_home),
    HomeContract.View {

    /**
     * Created lazily with this fragment as its view; onDestroy releases it.
     */
    private val mPresenter by lazy { HomePresenter(this) }

    private var deepLinkTab: String? = null

    /**
     * Set in onStop and cleared in onResume only when a reload actually runs, so it stays true
     * while the CMS flag is off.
     */
    private var isBackground = false

    /**
     * Cached by populateUI; every show or gone call on it is null-safe, so nothing happens before
     * it is set or when the binding is absent.
     */
    private var relativeLayoutContentLoadingRoot: RelativeLayout? = null

    /**
     * A getter, so the CMS value is read again on each access.
     */
    private val cmsKeyDOHomePageBackgroundForegroundOn
        get() = getCmsValueAsBoolean("do.homepage.back.fore.on")

    private var pageType: String? = null
    val args: HomeFragmentArgs by navArgs()

    @Inject
    lateinit var shMsUtil: ShMsUtil

    @Inject
    lateinit var turacUtil: TuracUtil

    /**
     * Latest value collected from mainViewModel.uiState; sendTuracInitRequest uses it only for
     * accounts whose type is NONE.
     */
    private var nonSysabexKvkkValue: Boolean = false

    /**
     * Backing list for the screen. setRecyclerList replaces its contents, the removal observer
     * changes it in place, and Compose only ever gets an immutable snapshot of it.
     */
    private val cardList = mutableListOf<HomeCardDTO>()
    private val sharedHomeFragmentViewModel: SharedHomeFragmentViewModel by activityViewModels()
    private val homeCardsFocusPositionViewModel: HomeCardsFocusPositionViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * It is null if no activity is attached when it is first read; onAttach reads it after
     * super.onAttach, when the activity is set.
     */
    private val removeCardFromListViewModel: CardViewModel? by lazy { activity?.let {
        CardViewModel.create(
            it
        )
    } }

    override fun populateUI(rootView: View) {
        FCrashlytics.logIt("HomeFragment populateUI")

        // Performance traces start only on a cold load, when nothing is cached yet; they are
        // stored in the shared TFirebasePerformance holder.
        if (sharedHomeFragmentViewModel.categoryCardList.isEmpty()) {
            TFirebasePerformance.traceDOHome =
                Firebase.performance.newTrace("do_home")
            TFirebasePerformance.traceDOHome?.start()
            TFirebasePerformance.traceDOHomeFull =
                Firebase.performance.newTrace("do_home_full")
            TFirebasePerformance.traceDOHomeFull?.start()
        }

        // This must run before showLoadingContent, otherwise the overlay reference is still null
        // and the overlay is not shown.
        relativeLayoutContentLoadingRoot = binding?.layoutCardContentLoading?.relativeLayoutContentLoadingRoot

        showLoadingContent()
        deepLinkTab = args.deepLinkTab
        // The id is only stored when present, so a pending id from an earlier deep link is not
        // cleared by a navigation without one.
        args.deepLinkCardId?.let { sharedHomeFragmentViewModel.deeplinkCardId = it }
        pageType = args.pageType

        observeCommunicationEvent()
        loadCards()
    }

    override val screenName: String get() {
        return if (AccountUtils.isSolAccount) {
            getString(R.string.gtm_event_home_sol)
        } else cmsHelper.getCmsValueAsString(PageManager.NativeAnalyticsPageManager, "screenname.sysabex.myaccount")!!
    }

    internal fun loadCards() {
        val cardsFromGlobalVariable = sharedHomeFragmentViewModel.categoryCardList

        // With an empty cache the remote fetch starts, and setRecyclerList still runs with the
        // empty list. The overlay stays visible until onGetMyAccountCardList delivers cards. With
        // a non-empty cache no request is made.
        if (cardsFromGlobalVariable.isEmpty())
            getCardsRemote()

        setRecyclerList(cardsFromGlobalVariable)
    }

    private fun getCardsRemote() {
        showLoadingContent()
        // Both calls run concurrently in the fragment's lifecycle scope and awaitAll waits for
        // both. The cards arrive through the presenter's callbacks, not through these return
        // values.
        lifecycleScope.launch {
            listOf(
                async { mPresenter.getMyAccountCardList() },
                async { mainViewModel.getCardLoadType() },
            ).awaitAll()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is tied to the fragment's lifecycle, not the view's, because it is
        // registered in onAttach.
        removeCardFromListViewModel?.cardDto?.observe(this) { cardToRemove ->
            if (cardToRemove != null) {
                // The index is looked up in this fragment's own card list and the card is removed
                // from that same list. A non-null card absent from the list is ignored.
                val cardToRemoveIndex = cardList.indexOf(cardToRemove)
                if (cardToRemoveIndex != -1) {
                    cardList.removeAt(cardToRemoveIndex)
                    setCardListUI(cardList.toImmutableList())
                }
            }
        }
    }

    override fun onGetMyAccountCardList(responseDto: CardListResponseDTOV3) {
        // Only the first card group is shown. An empty cardGroupList gives an empty list.
        setRecyclerList(cardGroupList = responseDto.cardGroupList.firstOrNull()?.cardListRedesign.orEmpty())
        // Records when the card list response arrived, in the activity-scoped view model.
        sharedHomeFragmentViewModel.onGetMyAccountCardListTimeMillis.value = Calendar.getInstance().timeInMillis
    }

    private fun setRecyclerList(cardGroupList: List<HomeCardDTO>) {
        cardList.clear()
        cardList.addAll(cardGroupList)
        // Example: a list of three cards hides the overlay and runs checkDeepLink; an empty list
        // keeps the overlay showing.
        if (cardList.isEmpty()) showLoadingContent() else showCardListContent()
        setCardListUI(cardList.toImmutableList())
    }

    private fun setCardListUI(cardList: ImmutableList<HomeCardDTO>) {
        // Each call replaces the whole composition with the given snapshot.
        binding?.cardCompose?.setContent {
            AppTheme {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides if (mainViewModel.cardLoadTypeLiveData.value == CardLoadType.FULL) {
                        activity as ViewModelStoreOwner
                    } else {
                        this
                    }
                ) {
                    HomeCardListScreen(
                        cardList = cardList,
                        autoLoad = mainViewModel.cardLoadTypeLiveData.value == CardLoadType.FULL,
                        shouldCheckReload = sharedHomeFragmentViewModel.shouldCheckReload,
                        isTabWebActive = isTabWebActive,
                        prefs = prefs,
                        shMsUtil = shMsUtil,
                        redirectUrlForFoldAndExtendButtons = { url ->
                            url?.let {
                                activity?.redirectDeeplink(it)
                            }
                        },
                        maybeShowDialogAndRedirectDeeplink = this@SolHomeFragment::maybeShowDialogAndRedirectDeeplink,
                        collapseToolbarLayout = {
                            (activity as MainActivity).binding.mainActivityAppBarLayout.setExpanded(false, true)
                        },
                        launchTkuPaymentFlow = { overDueDebt, overDueDebtToCheck, totalDebt, totalDebtToCheck, discountedTotalDebt, discountPercentageInTotalText, lastDateOfDiscountedTotalDebtText, nextDeductionDate ->
                            startActivity(TkuSelectDebtTypeToPayActivity.newIntent(
                                requireContext(),
                                overDueDebt = overDueDebt,
                                overDueDebtToCheck = overDueDebtToCheck,
                                discountedTotalDebt = discountedTotalDebt,
                                totalDebt = totalDebt,
                                totalDebtToCheck = totalDebtToCheck,
                                discountPercentageInTotalText = discountPercentageInTotalText,
                                lastDateOfDiscountedTotalDebtText = lastDateOfDiscountedTotalDebtText,
                                nextDeductionDate = nextDeductionDate))
                        },
                        checkEligibleTransactions = { list ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                sendTuracInitRequest(list, nonSysabexKvkkValue)
                            }
                        }
                    )
                }
            }
        }
    }
    private fun observeCommunicationEvent() {

        lifecycleScope.launch {
            // Collection starts each time the lifecycle reaches STARTED and is cancelled when it
            // drops below it.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.uiState.collect {
                    nonSysabexKvkkValue = it.nonSysabexKvkkValue
                }
            }
        }
    }

    private fun sendTuracInitRequest(eligibleTransactions: List<String>, kvkkValue: Boolean) {
        // Example: an active account whose type is not NONE, or no active account at all (null
        // differs from NONE), uses the stored Turac grant. Only an account of type NONE uses the
        // collected kvkkValue.
        val permissionStatus =
            if (AccountUtils.getActiveAccount()?.accountType != AccountType.NONE) {
                turacUtil.hasBeenGrantedKvkk()
            } else {
                kvkkValue
            }

        // The eligible list is saved before the SDK is initialised, and the permission state event
        // is sent after initialisation.
        lifecycleScope.launch {
            prefs.setEligibleTransactionList(eligibleTransactions)
            turacUtil.initTuracSdk(requireContext(), permissionStatus)
            turacUtil.sendTuracPermissionStateEvent(requireContext())
        }
    }

    override fun onErrorGetMyAccountCardList(cause: String) {
        // The overlay is hidden and the Compose content is replaced by the error screen, so the
        // card list is no longer shown.
        relativeLayoutContentLoadingRoot?.gone()
        binding?.cardCompose?.setContent { GlobalErrorInfoScreen(errorDescription = cause) }
    }

    private fun maybeShowDialogAndRedirectDeeplink(
        url: String,
        shouldShowPopupBeforeRedirectDeeplink: Boolean,
        popupTitleFromCms: String, popupDescriptionFromCms: String,
        popupPositiveButtonText: String, popupNegativeButtonText: String
    ) {
        // With a popup, an impression event is sent and the dialog is kept in the dialog field so
        // that its handlers can dismiss it. The positive button logs its label and then redirects.
        // The negative button logs its label and only dismisses.
        if (shouldShowPopupBeforeRedirectDeeplink) {
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_telsiz_kullanim_ucreti_popup_impression)
            dialog = (
                TDialogFactoryCommon.showTwoButtonInfoDialog(
                    activity, popupTitleFromCms, popupDescriptionFromCms,
                    popupPositiveButtonText, {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_telsiz_kullanim_ucreti_popup_button_click,
                            mapOf(getString(R.string.ga_event_parameter_name_button_name)
                                    to popupPositiveButtonText)
                        )
                        dialog?.dismiss()
                        requireActivity().redirectDeeplink(url)
                    },
                    popupNegativeButtonText, {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_telsiz_kullanim_ucreti_popup_button_click,
                            mapOf(getString(R.string.ga_event_parameter_name_button_name)
                                    to popupNegativeButtonText)
                        )
                        dialog?.dismiss()
                    }
                ) {
                        // The trailing handler only dismisses the dialog.
                        _ -> dialog?.dismiss()
                }
            )
        } else {
            // Without a popup the deep link opens at once.
            requireActivity().redirectDeeplink(url)
        }
    }

    private fun showCardListContent() {
        relativeLayoutContentLoadingRoot?.gone()
        checkDeepLink()
    }

    private fun showLoadingContent() {
        relativeLayoutContentLoadingRoot?.show()
    }

    /**
     * A pending id is only consumed by goDeepLink when the card is found, so it survives renders
     * that do not contain it.
     */
    private fun checkDeepLink() {
        sharedHomeFragmentViewModel.deeplinkCardId.let {
            if (it != null) {
                goDeepLink(it)
            }
        }
    }

    /**
     * Public entry for deep links arriving while the fragment exists. A non-null id is stored
     * first, so if the card is not loaded yet, the next non-empty render retries it through
     * checkDeepLink.
     */
    fun setDeepLink(cardId: String?) {
        cardId?.let {
            sharedHomeFragmentViewModel.deeplinkCardId = it
        }
        goDeepLink(cardId)
    }

    private fun goDeepLink(deepLinkCardId: String?) {
        TLogger.d("Deeplink", "HPIF goDeepLink() deepLinkCardId ->  $deepLinkCardId")
        // Example: with card ids A, B and C and a target of C, the index is 2, so the list scrolls
        // to position 2 and the pending id is cleared. A missing id returns -1 and leaves the
        // pending id in place.
        cardList.indexOfFirst { card -> card.cardId == deepLinkCardId }.run {
            if (this != -1) {
                homeCardsFocusPositionViewModel.scrollToPosition(this)
                sharedHomeFragmentViewModel.deeplinkCardId = null
            }
        }
    }

    private fun checkReloadUrls() {
        // Flipping the boolean gives observers a new value on every resume that has reload URLs;
        // nothing changes when the set is empty.
        if (NetworkUtil.reloadUrls.isNotEmpty())
            sharedHomeFragmentViewModel.shouldCheckReload.value =
                !sharedHomeFragmentViewModel.shouldCheckReload.value
    }

    override fun onResume() {
        super.onResume()
        FCrashlytics.logIt("HomeFragment onResume")

        checkReloadUrls()

        // Example: after the app returns from the background with the CMS flag on, the cards are
        // loaded again (from the cache if it is filled) and the flag is reset. With the flag off,
        // nothing reloads.
        if (isBackground && cmsKeyDOHomePageBackgroundForegroundOn) {
            loadCards()
            isBackground = false
        }
    }

    override fun onStop() {
        super.onStop()
        FCrashlytics.logIt("HomeFragment onStop")
        isBackground = true
    }


    override fun onDestroy() {
        // The presenter is released and the loading dialog hidden before the base class's destroy
        // runs.
        mPresenter.onDestroy()
        hideLoadingDialog()
        super.onDestroy()
    }

    override fun scrollToTop() {
    }
}
