/*
 * Shows the home screen's card list through Compose, taking cards from an activity-scoped shared
 * cache or, when that cache is empty, from a remote fetch run by the presenter. Every list change
 * goes through setRecyclerList, which refills the local cardList, switches the loading overlay and
 * re-renders the Compose content. A deep-link card id is kept in the shared view model until a
 * rendered list holds that card, then it is scrolled to and cleared. The lifecycle methods share
 * one flag: onStop marks the screen as backgrounded, and onResume reloads if a CMS switch allows
 * it; onDestroy detaches the global reload callback and the presenter.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.databinding.FragmentHomeBinding
import com.ralvetro.android.onlineislem.ui.main.MainViewModel
import com.ralvetro.android.onlineislem.ui.main.card.CardViewModel
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.card.BaseCardDTO
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import com.sysabex.turac.util.TuracUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home),
    HomeContract.View {

    private var deepLinkTab: String? = null

    private var pageType: String? = null

    internal var nonSysabexKvkkValue = false

    @Inject
    lateinit var turacUtil: TuracUtil

    @Inject
    lateinit var shMsUtil: ShMsUtil

    internal val mPresenter: HomePresenter by lazy {
        HomePresenter(this)
    }

    val args: HomeFragmentArgs by navArgs()

    private var relativeLayoutContentLoadingRoot: RelativeLayout? = null

    /**
     * Local mirror of the rendered cards; goDeepLink and the removal observer look up indices
     * here, and setRecyclerList replaces its contents wholesale.
     */
    private val cardList = ArrayList<HomeCardDTO>()

    internal val sharedHomeFragmentViewModel: SharedHomeFragmentViewModel by activityViewModels()
    private val homeCardsFocusPositionViewModel: HomeCardsFocusPositionViewModel by activityViewModels()
    internal val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Null when no activity is attached at first access; it is first read in onAttach after super,
     * so the activity is present by then.
     */
    private val removeCardFromListViewModel: CardViewModel? by lazy {
        activity?.let { CardViewModel.create(it) }
    }

    /**
     * Set in onStop and cleared only after a reload in onResume; if the CMS switch is off it stays
     * true across resumes.
     */
    private var isBackground = false

    override fun populateUI(rootView: View) {
        FCrashlytics.logIt("HomeFragment populateUI")

        // NetworkUtil holds this lambda globally, so it captures the fragment until onDestroy sets
        // it back to null.
        NetworkUtil.onReloadUrlsAdded = {
            checkReloadUrls()
        }

        // Start the performance traces only when no cards are cached yet
        if (sharedHomeFragmentViewModel.categoryCardList.isEmpty()) {
            TFirebasePerformance.traceDOHome = Firebase.performance.newTrace("do_home").apply {
                start()
            }
            TFirebasePerformance.traceDOHomeFull = Firebase.performance.newTrace("do_home_full").apply {
                start()
            }
        }

        // May be null when binding is null; every show and gone call on it is null-safe.
        relativeLayoutContentLoadingRoot =
            binding?.layoutCardContentLoading?.relativeLayoutContentLoadingRoot

        showLoadingContent()

        // The id is stored in the shared view model rather than used at once, so it survives until
        // a list containing that card is rendered.
        deepLinkTab = args.deepLinkTab
        args.deepLinkCardId?.let {
            sharedHomeFragmentViewModel.deeplinkCardId = it
        }

        pageType = args.pageType
        observeCommunicationEvent()
        loadCards()
    }

    /**
     * SOL accounts use a string resource; all others read the CMS value, and the !! throws if CMS
     * returns null for that key.
     */
    override val screenName: String get() {
        return if (AccountUtils.isSolAccount) {
            getString(R.string.gtm_event_home_sol)
        } else {
            cmsHelper.getCmsValueAsString(
                PageManager.NativeAnalyticsPageManager,
                CMS_CONST_SCREENNAME_SYSABEX_MYACCOUNT
            )!!
        }
    }

    /**
     * With an empty cache this starts the remote fetch and at once renders the empty list, which
     * shows the loading overlay until the response arrives.
     */
    internal fun loadCards() {
        val categoryCardList = sharedHomeFragmentViewModel.categoryCardList
        if (categoryCardList.isEmpty()) {
            getCardsRemote()
        }
        setRecyclerList(categoryCardList)
    }

    private fun getCardsRemote() {
        showLoadingContent()
        lifecycleScope.launch {
            // Both calls run concurrently in lifecycleScope, so they are cancelled with the
            // fragment; the awaited results are discarded.
            val jobCards = async { mPresenter.getMyAccountCardList() }
            val jobLoadType = async { mainViewModel.getCardLoadType() }
            awaitAll(jobCards, jobLoadType)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with the fragment itself as lifecycle owner. Matching uses HomeCardDTO
        // equality; with cards [A, B, C] and B emitted, index 1 is removed, leaving [A, C]. Unlike
        // setRecyclerList, this path does not switch the loading overlay, so removing the last
        // card leaves empty content.
        removeCardFromListViewModel?.cardDto?.observe(this) {
            it?.let { card ->
                val listHC = cardList
                // The index is looked up in this fragment's list and the card is removed from
                // that same list.
                val index =  listHC.indexOf(card)
                if (index != -1) {
                    listHC.removeAt(index)
                    setCardListUI(listHC.toImmutableList())
                }
            }
        }
    }

    /**
     * Only the first card group's redesign list is shown; an empty cardGroupList yields an empty
     * list.
     */
    override fun onGetMyAccountCardList(responseDto: CardListResponseDTOV3) {
        val filteredList = responseDto.cardGroupList.firstOrNull()?.cardListRedesign.orEmpty()

        setRecyclerList(filteredList)

        // Records when the response was applied, in wall-clock milliseconds, for observers of the
        // shared view model.
        sharedHomeFragmentViewModel.onGetMyAccountCardListTimeMillis.value = Calendar.getInstance().timeInMillis
    }

    private fun setRecyclerList(list: List<@JvmSuppressWildcards HomeCardDTO>) {
        cardList.clear()
        cardList.addAll(list)

        // An empty list is treated as not yet loaded; a non-empty one hides the overlay and then
        // retries any pending deep link against the new cardList.
        if (cardList.isEmpty()) {
            showLoadingContent()
        } else {
            showCardListContent()
        }

        // Passing an immutable snapshot means later changes to cardList only reach the screen
        // through another setCardListUI call.
        setCardListUI(cardList.toImmutableList())
    }

    private fun setCardListUI(cardList: ImmutableList<HomeCardDTO>) {
        // Each call replaces the whole Compose content, including any error view set earlier.
        binding?.cardCompose?.setContent {
            AppTheme {
                HomeFragmentCardListProvider(
                    fragment = this,
                    cardList = cardList
                ).Content()
            }
        }
    }

    private fun observeCommunicationEvent() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    internal fun sendTuracInitRequest(eligibleTransactions: List<String>, kvkkValue: Boolean) {

        val activeAccount = AccountUtils.getActiveAccount()

        // A null active account also takes this branch, because null differs from
        // AccountType.NONE; only an explicit NONE account uses the passed kvkkValue.
        val permissionStatus = if (activeAccount?.accountType != AccountType.NONE) {
            turacUtil.hasBeenGrantedKvkk()

        } else {
            //Send non-Sysabex controls results as tracking control in nonLoggedin User
            kvkkValue
        }

        // The eligible transaction list is saved before the SDK is initialised and the permission
        // event is sent, in that order, within one coroutine.
        lifecycleScope.launch {
            prefs.setEligibleTransactionList(eligibleTransactions)
            turacUtil.initTuracSdk(requireContext(), permissionStatus)
            turacUtil.sendTuracPermissionStateEvent(requireContext())
        }
    }


    /**
     * Hides the loading overlay and puts the error view in place of the card list; unlike the card
     * list, it is not wrapped in AppTheme.
     */
    override fun onErrorGetMyAccountCardList(cause: String) {
        relativeLayoutContentLoadingRoot?.gone()
        binding?.cardCompose?.setContent {
            HomeFragmentErrorContent(cause = cause).Content()
        }
    }

    internal fun maybeShowDialogAndRedirectDeeplink(
        url: String?,
        shouldShowPopupBeforeRedirectDeeplink: Boolean,
        popupTitleFromCms: String?,
        popupDescriptionFromCms: String?,
        popupPositiveButtonText: String,
        popupNegativeButtonText: String
    ) {
        // With the popup, only the positive button redirects; the negative button and the close
        // icon just dismiss. Each button click sends a GA4 event carrying that button's text.
        if (shouldShowPopupBeforeRedirectDeeplink) {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_telsiz_kullanim_ucreti_popup_impression)
            dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                activity,
                popupTitleFromCms,
                popupDescriptionFromCms,
                popupPositiveButtonText,
                {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_telsiz_kullanim_ucreti_popup_button_click,
                        mapOf(requireContext().getString(R.string.ga_event_parameter_name_button_name) to popupPositiveButtonText)
                    )
                    dialog?.dismiss()
                    requireActivity().redirectDeeplink(url)
                },
                popupNegativeButtonText,
                {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_telsiz_kullanim_ucreti_popup_button_click,
                        mapOf(requireContext().getString(R.string.ga_event_parameter_name_button_name) to popupNegativeButtonText)
                    )
                    dialog?.dismiss()
                },
                isCloseIconVisible = true,
                onCloseIconClickListener = {
                    dialog?.dismiss()
                }
            )
        } else {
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

    private fun checkDeepLink() {
        sharedHomeFragmentViewModel.deeplinkCardId?.let {
            goDeepLink(it)
        }
    }

    /**
     * A null cardId leaves the stored id unchanged, but goDeepLink still runs and would match the
     * first card whose cardId is null.
     */
    fun setDeepLink(cardId: String?) {
        cardId?.let {
            sharedHomeFragmentViewModel.deeplinkCardId = cardId
        }
        goDeepLink(cardId)
    }

    private fun goDeepLink(deepLinkCardId: String?) {
        TLogger.d("Deeplink", "HPIF goDeepLink() deepLinkCardId ->  $deepLinkCardId")

        // With card ids [x, y, z] and deep link y, the index is 1, so the list scrolls to 1 and
        // the id is cleared. With no match, the id is kept for the next rendered list.
        val focusingIndex = cardList.indexOfFirst { it.cardId == deepLinkCardId }
        if(focusingIndex != -1){
            homeCardsFocusPositionViewModel.scrollToPosition(focusingIndex)
            sharedHomeFragmentViewModel.deeplinkCardId = null
        }
    }

    private fun checkReloadUrls() {
        if (NetworkUtil.reloadUrls.isNotEmpty()) {
            // Flipping the value makes observers see a change on every call; nothing happens when
            // reloadUrls is empty.
            sharedHomeFragmentViewModel.shouldCheckReload.value = !sharedHomeFragmentViewModel.shouldCheckReload.value
        }
    }

    override fun onResume() {
        super.onResume()
        FCrashlytics.logIt("HomeFragment onResume")
        checkReloadUrls()

        // Cards reload only on a resume that follows onStop and only while the CMS switch is on.
        if (isBackground) {
            if (cmsKeyDOHomePageBackgroundForegroundOn) {
                loadCards()
                isBackground = false
            }
        }
    }

    private val cmsKeyDOHomePageBackgroundForegroundOn: Boolean
        get() = getCmsValueAsBoolean(CMS_KEY_DO_HOMEPAGE_BACKGROUND_FOREGROUND_ON)

    override fun onStop() {
        super.onStop()
        FCrashlytics.logIt("HomeFragment onStop")
        isBackground = true
    }

    override fun onDestroy() {
        // Clearing the global callback stops NetworkUtil from calling checkReloadUrls on a
        // destroyed fragment.
        NetworkUtil.onReloadUrlsAdded = null
        mPresenter.onDestroy()

        hideLoadingDialog()
        super.onDestroy()
    }

    // The card list is rendered by Compose; nothing to scroll here
    override fun scrollToTop() {}

    companion object {
        private const val CMS_CONST_SCREENNAME_SYSABEX_MYACCOUNT = "screenname.sysabex.myaccount"

        private const val CMS_KEY_DO_HOMEPAGE_BACKGROUND_FOREGROUND_ON = "do.homepage.back.fore.on"
    }

}
