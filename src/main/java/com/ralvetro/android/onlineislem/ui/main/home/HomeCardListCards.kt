/*
 * Most renderers pass the card DTO to BaseCardScreen and fill its content slot with a lambda. That
 * lambda receives two holders, one for the card's view model and one for its click action, which
 * the inner content may fill. The caller's shouldCheckReload holder is read during composition and
 * passed on as a plain value. Several parameters are never read in the bodies, which the
 * unused-parameter suppressions cover. The banner and other-operator cards do not go through
 * BaseCardScreen at all.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.MutableLiveData
import com.ralvetro.android.onlineislem.customview.compose.FullBannerList
import com.ralvetro.android.onlineislem.ui.main.card.bills.BaseCardScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.card.nonlogin.NonSysabexScreen
import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.SmartTransactionsScreen
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuStatusCardScreen
import com.ralvetro.android.onlineislem.util.ShMsFlowType
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.NativeCardType
import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.local.pref.Prefs

// The home list's card renderers that HomeCardListScreen calls: each wraps the card's own screen
// (ui/main/card) in BaseCardScreen, through the list's lambda pieces of this package.

@Suppress("UNCHECKED_CAST")
private fun MutableState<BaseCardViewModel?>.nonNull() = this as MutableState<BaseCardViewModel>

/**
 * Like nonNull above, this cast changes only the static type of the holder. Nothing is checked or
 * copied.
 */
@Suppress("UNCHECKED_CAST")
private fun MutableState<(() -> Unit)?>.nonNullClick() = this as MutableState<() -> Unit>

/** TL status, TKU transactions, last top-ups and smart transactions: the cards of paying a bill. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun PayBillCard(
    homeCardDTO: HomeCardDTO,
    shMsUtil: ShMsUtil,
    shouldCheckReload: MutableState<Boolean>,
    autoLoad: Boolean,
    prefs: Prefs,
    checkEligibleTransactions: (List<String>) -> Unit,
    getFoldUnfoldLoadState: (NativeCardType) -> Boolean,
    maybeShowDialogAndRedirectDeeplink: (String, Boolean, String, String, String, String) -> Unit,
    launchTkuPaymentFlow: (String, Double, String, Double, String, String, String, String) -> Unit,
) {
    // Smart transactions skip BaseCardScreen and return early, so autoLoad and the two holders
    // play no part for them. A null eligible list from the screen is forwarded as an empty list.
    if (homeCardDTO.layoutType == NativeCardType.SMART_TRANSACTIONS_CARD) {
        SmartTransactionsScreen(
            cardDto = homeCardDTO,
            shouldCheckReload = shouldCheckReload.value,
            prefs = prefs,
            checkEligibleTransactions = { checkEligibleTransactions(it.orEmpty()) },
            onDrawingComplete = {}
        )
        // Without this return, the smart transactions card would also go through BaseCardScreen
        // below.
        return
    }
    // BaseCardScreen gets a no-op drawing-complete callback here, so this card adds no load state.
    BaseCardScreen(
        cardDto = homeCardDTO,
        autoLoad = autoLoad,
        shouldCheckReload = shouldCheckReload.value,
        onDrawingComplete = {}
    ) { viewModelState, clickState ->
        when (homeCardDTO.layoutType) {
            // The TL status lambda is built from the DTO and invoked at once with the recast
            // holders. Any layout type other than the two named here, null included, falls to the
            // last top-ups content.
            NativeCardType.TL_STATUS_CARD ->
                HomeCardListScreenTlStatusLambda(homeCardDTO)(viewModelState.nonNull(), clickState.nonNullClick())
            // Five of the eight values pass through orEmpty, so a null among them reaches
            // launchTkuPaymentFlow as an empty string. The two amounts to check and totalDebt are
            // forwarded unchanged.
            NativeCardType.TKU_TRANSACTION_CARD -> TkuStatusCardScreen(
                viewModelState = viewModelState,
                maybeShowDialogAndRedirectDeeplink = maybeShowDialogAndRedirectDeeplink,
                launchTkuPaymentFlow = { overDueDebt, overDueDebtToCheck, totalDebt, totalDebtToCheck, discountedTotalDebt,
                                         discountPercentageInTotalDebtText, lastDateOfDiscountedTotalDebtText, nearestDate ->
                    launchTkuPaymentFlow(
                        overDueDebt.orEmpty(), overDueDebtToCheck, totalDebt, totalDebtToCheck, discountedTotalDebt.orEmpty(),
                        discountPercentageInTotalDebtText.orEmpty(), lastDateOfDiscountedTotalDebtText.orEmpty(), nearestDate.orEmpty()
                    )
                }
            )
            else -> LastTopUpsCardContent(viewModelState.nonNull(), clickState)
        }
    }
}

/** Package and service cards, of a mobile line or a SOL product. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun DataPackageCard(
    homeCardDTO: HomeCardDTO,
    shMsUtil: ShMsUtil,
    shouldCheckReload: MutableState<Boolean>,
    autoLoad: Boolean,
    isTabWebActive: MutableLiveData<Boolean>,
    prefs: Prefs,
    getFoldUnfoldLoadState: (NativeCardType) -> Boolean,
) {
    BaseCardScreen(
        cardDto = homeCardDTO,
        autoLoad = autoLoad,
        shouldCheckReload = shouldCheckReload.value,
        onDrawingComplete = {}
    ) { viewModelState, clickState ->
        PackageServiceCardContent(viewModelState, clickState)
    }
}

/**
 * Bill card. BaseCardScreen's drawing-complete callback is the caller's addLoadState itself,
 * called without a card type.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BillCard(
    homeCardDTO: HomeCardDTO,
    autoLoad: Boolean,
    shMsUtil: ShMsUtil,
    isTabWebActive: MutableLiveData<Boolean>,
    prefs: Prefs,
    shouldCheckReload: MutableState<Boolean>,
    addLoadState: () -> Unit,
) {
    // The bill lambda receives true only when ShMsUtil reports the SH flow type for BILL_CARD.
    // Every other flow type gives false.
    BaseCardScreen(
        cardDto = homeCardDTO,
        autoLoad = autoLoad,
        shouldCheckReload = shouldCheckReload.value,
        onDrawingComplete = addLoadState
    ) { viewModelState, clickState ->
        HomeCardListScreenBillLambda(shMsUtil.getFlowType(NativeCardType.BILL_CARD) == ShMsFlowType.SH)(
            viewModelState.nonNull(), clickState.nonNullClick()
        )
    }
}

/** The usage cards: a mobile line's usage, or the SOL usage row. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun UsageCard(
    homeCardDTO: HomeCardDTO,
    autoLoad: Boolean,
    shouldCheckReload: MutableState<Boolean>,
    isTabWebActive: MutableLiveData<Boolean>,
    prefs: Prefs,
    shMsUtil: ShMsUtil,
    getLoadState: (NativeCardType) -> Boolean,
    addLoadState: (NativeCardType) -> Unit,
) {
    val context = LocalContext.current
    // A card without a layout type is treated as TCELL_USAGE_CARD. That choice applies both to the
    // branch below and to the type reported to addLoadState.
    val cardType = homeCardDTO.layoutType ?: NativeCardType.TCELL_USAGE_CARD
    BaseCardScreen(
        cardDto = homeCardDTO,
        autoLoad = autoLoad,
        shouldCheckReload = shouldCheckReload.value,
        onDrawingComplete = { addLoadState(cardType) }
    ) { viewModelState, clickState ->
        if (cardType == NativeCardType.SOL_USAGE_CARD) {
            // SOL usage takes the nullable holder as it is. The other branch needs the recast
            // holders.
            SolUsageCardContent(viewModelState, clickState)
        } else {
            // The deeplink lambda is remembered per context, so recompositions reuse one instance
            // until the context changes.
            val redirect = remember(context) { HomeCardListScreenDeeplinkLambda(context) }
            HomeCardListScreenUsageCardLambda(redirect)(viewModelState.nonNull(), clickState.nonNullClick())
        }
    }
}

/** A banner list; the expanded form shows full-width banners. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BannerCard(
    homeCardDTO: HomeCardDTO,
    shMsUtil: ShMsUtil,
    redirectUrlForFoldUnfoldBanner: (String) -> Unit,
    isExpended: Boolean,
    prefs: Prefs,
) {
    // Entries that are not BannerCardDTO are dropped, and a null card list gives an empty list.
    val bannerList = homeCardDTO.cardList.orEmpty().filterIsInstance<BannerCardDTO>()
    if (isExpended) FullBannerList(bannerList = bannerList) else BannerList(bannerList = bannerList)
}

/** The gold membership card. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun HomeCardOverView(homeCardDTO: HomeCardDTO, shMsUtil: ShMsUtil) {
    // autoLoad comes from the DTO itself and reload checking is fixed at false. The other
    // BaseCardScreen renderers take both from the caller.
    BaseCardScreen(
        cardDto = homeCardDTO,
        autoLoad = homeCardDTO.autoLoad,
        shouldCheckReload = false,
        onDrawingComplete = {}
    ) { viewModelState, clickState ->
        GoldMembershipCardContent(viewModelState, clickState)
    }
}

/** The info card for a line of another operator; its button opens the given deep link. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SihirbazCard(homeCardDTO: HomeCardDTO, shMsUtil: ShMsUtil) {
    val context = LocalContext.current
    // This reuses the remembered deeplink lambda pattern from UsageCard, here as the button's
    // action.
    NonSysabexScreen(onButtonClick = remember(context) { HomeCardListScreenDeeplinkLambda(context) })
}
