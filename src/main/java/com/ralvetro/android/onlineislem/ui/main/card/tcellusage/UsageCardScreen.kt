/*
 * Renders the home-screen usage card from the state of a Hilt-provided usage view model and hands
 * that view model back to the caller through viewModelState. If the response carries an
 * empty-balance object, that card is shown and the detail button is turned off. Otherwise, if the
 * balance list is non-empty, each balance becomes a page of a horizontal pager, and the caller's
 * clickState receives an action that opens the detail activity. If the response is null, or has no
 * empty balance and an empty list, nothing is drawn and clickState keeps whatever action it held
 * before.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tcellusage

import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardEvent
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component.ItemUsageCard
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.component.NoItemUsageCard
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.getActivity
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity

@Composable
fun UsageCardScreen(
    viewModelState: MutableState<BaseCardViewModel>, clickState: MutableState<() -> Unit>,
    redirectUrlForMultiplyAndExtendButtons: (String) -> Unit,
) {
    val viewModel = hiltViewModel<UsageCardViewModel>()
    // Assigned on every recomposition so the caller always holds the view model instance that this
    // screen uses.
    viewModelState.value = viewModel
    // The cast throws ClassCastException unless the composable is hosted, directly or through
    // wrappers, by MainActivity.
    val activity = LocalContext.current.getActivity() as MainActivity
    val haptic = LocalHapticFeedback.current
    val activeTab = activity.activeTab

    val usageCardUiState by viewModel.usageUiState.collectAsState()
    // Assumes the composition context is a ContextWrapper whose base context is a BaseActivity;
    // deep links and the detail activity start go through this instance.
    val activityBase = (LocalContext.current as ContextWrapper).baseContext as BaseActivity

    val usageCardResponseDto = usageCardUiState.responseDto

    // Keyed on Unit, so the impression event is sent once each time the card enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_kalan_kullanim_karti_impression)
    }

    // A non-null emptyBalance takes priority: the balance list is ignored even if it has entries.
    usageCardUiState.responseDto?.emptyBalance?.let {
        // Runs during composition, so the event is sent again on every recomposition of this
        // branch.
        viewModel.onEvent(BaseCardEvent.SetDetailButtonState(false), activeTab)
        Box(
            modifier = Modifier
                .padding(horizontal = getDimens().spacing.m1)
                .clip(RoundedCornerShape(getDimens().radius.s2))
                .fillMaxWidth()
                .setId("ui-main-card-tcellusage-compose-empty-balance-box"), contentAlignment = Alignment.TopStart
        ) {
            NoUsageCard(
                dto = it,
                onItemClick = { url ->
                    activityBase.redirectDeeplink(url)
                }
            )
        }
    } ?: run {
        // Both conditions are required; a missing response or an empty list renders nothing and
        // leaves clickState unchanged.
        if (usageCardResponseDto != null && usageCardResponseDto.balanceDtoList.isNotEmpty()) {
            viewModel.onEvent(BaseCardEvent.SetDetailButtonState(true), activeTab)
            // True when either button exists, for example only an extend button.
            val isThereMultiplyAndExtend =
                usageCardResponseDto.extendButton != null || usageCardResponseDto.multiplyButton != null
            val pagerState =
                rememberPagerState(pageCount = { usageCardResponseDto.balanceDtoList.size })
            // Starts at 0, matching the pager's initial page, so the effect's first run on page 0
            // sends no event and gives no haptic feedback.
            var previousPage by remember { mutableIntStateOf(0) }
            // Reports forward slides and gives haptic feedback whenever the page changes
            LaunchedEffect(key1 = pagerState.currentPage) {
                // Only forward moves are reported: going from page 0 to 1 sends the slide event,
                // but going from 2 to 1 does not.
                if (pagerState.currentPage > previousPage) {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_kalan_kullanim_karti_slide)
                }
                // Haptic feedback fires for a move in either direction, and previousPage is
                // updated only here, so the next comparison uses the page just reached.
                if (previousPage != pagerState.currentPage) {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    previousPage = pagerState.currentPage
                }
            }
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = getDimens().spacing.m1),
                pageSpacing = getDimens().spacing.xs,
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("ui-main-card-tcellusage-compose-horizontal-pager-item-count-" + usageCardResponseDto.balanceDtoList.size)
            ) { page ->
                if (usageCardResponseDto.balanceDtoList[page].balancePercentage != null
                    || usageCardResponseDto.balanceDtoList[page].field1.isNullOrEmpty()
                ) {
                    // A balance gets the full usage card when it has a percentage or when field1
                    // is null or empty; a balance with no percentage and a non-empty field1 uses
                    // the no-item card. Multiply and extend buttons are marked as showing only on
                    // page 0.
                    ItemUsageCard(
                        dto = usageCardResponseDto.balanceDtoList[page],
                        multiplyButton = usageCardResponseDto.multiplyButton,
                        extendButton = usageCardResponseDto.extendButton,
                        itemIndex = page,
                        viewIdPrefix = "ui-main-card-tcellusage-compose-item-usage-card",
                        isThereMultiplyAndExtend = isThereMultiplyAndExtend,
                        isTheMultiplyAndExtendButtonsShowing = (page==0),
                        isClickedFromHomeScreen = true,
                        eligibleToDowngrade = usageCardResponseDto.balanceDtoList[page].eligibleToDowngrade,
                        currentPage = pagerState.currentPage
                    ) {
                        // Button URLs go to the caller's handler instead of being opened here as
                        // deep links.
                        redirectUrlForMultiplyAndExtendButtons(it)
                    }
                } else {
                    // Clicks in this variant open the URL directly as a deep link through the base
                    // activity.
                    NoItemUsageCard(
                        dto = usageCardResponseDto.balanceDtoList[page],
                        itemIndex = page,
                        viewIdPrefix = "ui-main-card-tcellusage-compose-no-item-usage-card",
                        onItemClick = {
                            activityBase.redirectDeeplink(it)
                        }
                    )
                }
            }

            // Replaced on every recomposition, so the action always captures the current
            // response's buttons and flag.
            clickState.value = {
                viewModel.usageCardDetailModelState.value?.let {
                    activityBase.startActivity(
                        UsageCardDetailActivity.newIntent(
                            activityBase,
                            detailItemModel = it,
                            usageCardResponseDto.multiplyButton,
                            usageCardResponseDto.extendButton,
                            isThereMultiplyAndExtend
                        )
                    )
                }
            }
        }
    }
}
