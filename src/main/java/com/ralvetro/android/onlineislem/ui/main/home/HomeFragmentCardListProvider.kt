/*
 * Renders the home card list in Compose and routes each card action back to the hosting
 * HomeFragment. Content reads the card load type during composition and picks the view model store
 * owner from it. It then installs that owner through LocalViewModelStoreOwner, so view model
 * lookups inside the card screen resolve against it. The lambdas carry card actions out of
 * Compose: deeplink redirects, dialogs, collapsing the MainActivity app bar with animation,
 * starting the debt payment activity and sending the eligibility request. The fragment's view
 * models, prefs and flags are read while composing, so they must be ready before Content runs.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuSelectDebtTypeToPayActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.enums.CardLoadType
import kotlinx.collections.immutable.ImmutableList

internal class HomeFragmentCardListProvider(
    private val fragment: HomeFragment,
    private val cardList: ImmutableList<HomeCardDTO>,
) {
    /**
     * cardLoadTypeLiveData.value can be null before a load type arrives. Null counts as not FULL,
     * which gives fragment scope and no auto load.
     */
    @Composable
    fun Content() {
        // With a full card load the view models are scoped to the activity, otherwise to the fragment
        val cardOwner: ViewModelStoreOwner = if (fragment.mainViewModel.cardLoadTypeLiveData.value == CardLoadType.FULL) {
            // activity!! throws NullPointerException if the fragment is detached while this
            // composes.
            fragment.activity!!
        } else {
            fragment
        }
        // Composables below resolve view models against cardOwner unless they provide another
        // owner themselves.
        CompositionLocalProvider(LocalViewModelStoreOwner provides cardOwner) {
            // autoLoad repeats the FULL check, so cards load themselves exactly when view models are
            // scoped to the activity.
            HomeCardListScreen(
                cardList = cardList,
                autoLoad = fragment.mainViewModel.cardLoadTypeLiveData.value == CardLoadType.FULL,
                shouldCheckReload = fragment.sharedHomeFragmentViewModel.shouldCheckReload,
                isTabWebActive = fragment.isTabWebActive,
                prefs = fragment.prefs,
                shMsUtil = fragment.shMsUtil,
                redirectUrlForFoldAndExtendButtons = { deeplink ->
                    if (fragment.activity != null && deeplink != null) {
                        // A null deeplink, or a missing activity, means no redirect happens and
                        // nothing else is done.
                        fragment.activity?.let { activity -> activity.redirectDeeplink(deeplink) }
                    }
                },
                maybeShowDialogAndRedirectDeeplink = fragment::maybeShowDialogAndRedirectDeeplink,
                collapseToolbarLayout = {
                    (fragment.activity as MainActivity).binding.mainActivityAppBarLayout.setExpanded(
                        false,
                        true,
                    )
                },
                launchTkuPaymentFlow = {
                        overDueDebt,
                        overDueDebtToCheck,
                        totalDebt,
                        totalDebtToCheck,
                        discountedTotalDebt,
                        discountPercentageInTotalText,
                        lastDateOfDiscountedTotalDebtText,
                        nextDeductionDate,
                    ->
                    val intent = TkuSelectDebtTypeToPayActivity.newIntent(
                        context = fragment.requireContext(),
                        overDueDebt = overDueDebt,
                        overDueDebtToCheck = overDueDebtToCheck,
                        discountedTotalDebt = discountedTotalDebt,
                        totalDebt = totalDebt,
                        totalDebtToCheck = totalDebtToCheck,
                        discountPercentageInTotalText = discountPercentageInTotalText,
                        lastDateOfDiscountedTotalDebtText = lastDateOfDiscountedTotalDebtText,
                        nextDeductionDate = nextDeductionDate,
                    )
                    fragment.startActivity(intent)
                },
                checkEligibleTransactions = onOperatorHomeCardsLoaded@{ operators ->
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // Below Android 9 (API 28), the eligibility request is skipped and nothing
                        // is sent.
                        return@onOperatorHomeCardsLoaded
                    }
                    // nonSysabexKvkkValue is read at call time; HomeFragmentCommunicationCollector
                    // keeps it updated from the main UI state.
                    fragment.sendTuracInitRequest(
                        eligibleTransactions = operators,
                        kvkkValue = fragment.nonSysabexKvkkValue,
                    )
                },
            )
        }
    }
}
