/*
 * Renders the home card feed as a lazy vertical list and picks a card composable for each entry by
 * its layout type. A focus-position view model supplies a target index. When that index is valid,
 * an effect animates the list to it, collapses the toolbar if it is the last card, and then passes
 * -1 back so the target is cleared. A set of card types that report themselves loaded is held here
 * and handed to the cards through lookup and add lambdas. Because that set is also an effect key,
 * each change re-runs the scroll attempt.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.rememberViewInteropNestedScrollConnection
import com.ralvetro.android.onlineislem.util.ShMsUtil
import com.ralvetro.data.model.card.HomeCardDTO
import com.ralvetro.data.model.card.NativeCardType
import com.sysabex.analytics.TLogger
import com.sysabex.local.pref.Prefs

import kotlinx.collections.immutable.ImmutableList

/**
 * Caller-owned state and callbacks are not read here; they are handed to the card composables
 * unchanged.
 */
@Composable
fun HomeCardListScreen(
    cardList: ImmutableList<HomeCardDTO>,
    autoLoad: Boolean,
    shouldCheckReload: MutableState<Boolean>,
    isTabWebActive: MutableLiveData<Boolean>,
    prefs: Prefs,
    shMsUtil: ShMsUtil,
    redirectUrlForFoldAndExtendButtons: (String) -> Unit,
    maybeShowDialogAndRedirectDeeplink: (String, Boolean, String, String, String, String) -> Unit,
    collapseToolbarLayout: () -> Unit,
    launchTkuPaymentFlow: (String, Double, String, Double, String, String, String, String) -> Unit,
    checkEligibleTransactions: (List<String>) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    val focusPositionViewModel = hiltViewModel<HomeCardsFocusPositionViewModel>()
    // This is held with remember, so it lives only as long as this composition. Adding a type
    // always assigns a new Set, which triggers recomposition, and re-adding a type already present
    // changes nothing.
    val loadedCardState = remember { mutableStateOf<Set<NativeCardType>>(emptySet()) }
    val scrollPosition by focusPositionViewModel.scrollPosition.collectAsStateWithLifecycle()

    // The effect restarts when any key changes, and restarting cancels an animation that is still
    // running. For example, once BillCard adds BILL_CARD, the effect runs again with the same
    // scrollPosition, so a pending target is tried again after that card has loaded.
    LaunchedEffect(
        key1 = cardList,
        key2 = scrollPosition,
        key3 = loadedCardState.value
    ) {
        if (cardList.isEmpty()) return@LaunchedEffect
        // This also filters out the -1 cleared state. With 5 cards, positions 5 and -1 both return
        // here, and only 0 to 4 go on to scroll.
        if (cardList.size <= scrollPosition || scrollPosition < 0) return@LaunchedEffect

        // With 5 cards, lastIndex is 4, so only a target of 4 collapses the toolbar, and it does
        // so before the animation starts.
        if (scrollPosition == cardList.lastIndex) {
            collapseToolbarLayout()
        }
        // The target is cleared only after animateScrollToItem finishes. If the animation throws,
        // the message is logged and the target stays set for the next run of the effect.
        try {
            lazyListState.animateScrollToItem(scrollPosition)
            focusPositionViewModel.scrollToPosition(-1)
        } catch (e: Exception) {
            TLogger.e(e.message)
        }
    }

    // The list fills its parent and puts 80 dp of padding below the last item. The gap between
    // cards comes from the theme's xl spacing.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberViewInteropNestedScrollConnection())
            .background(Color.PaleGray),
        contentPadding = PaddingValues(bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xl),
        state = lazyListState
    ) {
        // No item key is given, so each item's identity follows its position in cardList.
        items(cardList) { card ->
            when (card.layoutType) {
                NativeCardType.TL_STATUS_CARD,
                NativeCardType.TKU_TRANSACTION_CARD,
                NativeCardType.LAST_TOPUPS_CARD,
                NativeCardType.SMART_TRANSACTIONS_CARD -> {
                    // These four layout types share PayBillCard, which gets only the lookup lambda
                    // and so can read the loaded set but cannot add to it.
                    PayBillCard(
                        homeCardDTO = card,
                        shMsUtil = shMsUtil,
                        shouldCheckReload = shouldCheckReload,
                        autoLoad = autoLoad,
                        prefs = prefs,
                        checkEligibleTransactions = checkEligibleTransactions,
                        getFoldUnfoldLoadState = { cardType ->
                            loadedCardState.value.contains(cardType)
                        },
                        maybeShowDialogAndRedirectDeeplink = maybeShowDialogAndRedirectDeeplink,
                        launchTkuPaymentFlow = launchTkuPaymentFlow
                    )
                }

                NativeCardType.PRODUCT_SERVICES_CARD,
                NativeCardType.SOL_PRODUCT_CARD -> {
                    // DataPackageCard can only read the loaded set.
                    DataPackageCard(
                        homeCardDTO = card,
                        shMsUtil = shMsUtil,
                        shouldCheckReload = shouldCheckReload,
                        autoLoad = autoLoad,
                        isTabWebActive = isTabWebActive,
                        prefs = prefs,
                        getFoldUnfoldLoadState = { cardType ->
                            loadedCardState.value.contains(cardType)
                        }
                    )
                }

                NativeCardType.BILL_CARD -> {
                    // This callback always adds BILL_CARD, whatever the card's actual type, and
                    // that change restarts the scroll effect.
                    BillCard(
                        homeCardDTO = card,
                        autoLoad = autoLoad,
                        shMsUtil = shMsUtil,
                        isTabWebActive = isTabWebActive,
                        prefs = prefs,
                        shouldCheckReload = shouldCheckReload,
                        addLoadState = {
                            loadedCardState.value = loadedCardState.value + NativeCardType.BILL_CARD
                        }
                    )
                }

                NativeCardType.TCELL_USAGE_CARD,
                NativeCardType.SOL_USAGE_CARD -> {
                    // UsageCard can both read the set and add any type it passes in, which is how
                    // usage cards feed the scroll retry.
                    UsageCard(
                        homeCardDTO = card,
                        autoLoad = autoLoad,
                        shouldCheckReload = shouldCheckReload,
                        isTabWebActive = isTabWebActive,
                        prefs = prefs,
                        shMsUtil = shMsUtil,
                        getLoadState = { cardType ->
                            loadedCardState.value.contains(cardType)
                        },
                        addLoadState = { cardType ->
                            loadedCardState.value = loadedCardState.value + cardType
                        }
                    )
                }

                NativeCardType.BANNER_LIST_CARD,
                NativeCardType.BANNER_LIST_CARD_FULL -> {
                    BannerCard(
                        homeCardDTO = card,
                        shMsUtil = shMsUtil,
                        redirectUrlForFoldUnfoldBanner = redirectUrlForFoldAndExtendButtons,
                        isExpended = card.layoutType == NativeCardType.BANNER_LIST_CARD_FULL,
                        prefs = prefs
                    )
                }

                NativeCardType.GOLD_MEMBERSHIP -> {
                    HomeCardOverView(
                        homeCardDTO = card,
                        shMsUtil = shMsUtil
                    )
                }
                NativeCardType.NONTURKCELL_INFO_CARD -> {
                    SihirbazCard(
                        homeCardDTO = card,
                        shMsUtil = shMsUtil
                    )
                }
                else -> {
                    // Any other layout type adds no content for that item.
                    Unit
                }
            }
        }
    }
}
