/*
 * Draws the SOL usage area of the main card. It gets a SolUsageCardsViewModel through Hilt and
 * hands it to the caller by writing it into viewModelState. It then collects the view model's
 * balance state. If the response has an empty balance, it shows a single NoUsageCard whose clicks
 * open deeplinks. Otherwise it shows a horizontal pager with one SolUsageCard per balance entry.
 */
package com.ralvetro.android.onlineislem.ui.main.card.soltcellusage

import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.component.SolUsageCard
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.NoUsageCard
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.balance.SolBalanceQuotaType
import com.sysabex.base.BaseActivity

@Composable
fun SolUsageCardsRow(
    viewModelState: MutableState<BaseCardViewModel>,
) {
    val solUsageCardsViewModel = hiltViewModel<SolUsageCardsViewModel>()
    val solBalanceState = solUsageCardsViewModel.solUsageUiState.collectAsState()
    // This runs on every recomposition, so whoever holds viewModelState can reach this view model
    // as a BaseCardViewModel.
    viewModelState.value = solUsageCardsViewModel

    val context = LocalContext.current
    // This only works if the composition context is a ContextWrapper whose base context is a
    // BaseActivity. Any other context throws a ClassCastException here.
    val baseActivity = (context as ContextWrapper).baseContext as BaseActivity

    // Before the first successful response the state is null, so the list is empty and nothing is
    // drawn below.
    val solUsageCardList = solBalanceState.value?.balanceDtoList ?: emptyList()

    // The page count is read lazily from the list, so three balance entries give three pages.
    val pagerState = rememberPagerState(pageCount = { solUsageCardList.size })

    // The usage pager is shown only when there is no empty-balance card
    solBalanceState.value?.emptyBalance?.let { emptyBalance ->
        Box(
            modifier = Modifier
                .padding(horizontal = getDimens().spacing.m1)
                .clip(RoundedCornerShape(getDimens().radius.s2))
                .fillMaxWidth()
                .setId("ui-main-card-soltcellusage-empty-balance-box"),
        ) {
            NoUsageCard(
                dto = emptyBalance,
                onItemClick = { url ->
                    baseActivity.redirectDeeplink(url)
                },
            )
        }
    } ?: run {
        // An empty list with no empty-balance card renders nothing at all.
        if (solUsageCardList.isNotEmpty()) {
            // Both card arguments are computed over the whole list, not per page. The description
            // is shown only if at least one entry is not LIMITLESS and at least one has a
            // non-empty description, so an all-LIMITLESS list hides it on every card. Every card
            // also gets the longest description text in the list.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("ui-main-card-soltcellusage-horizontal-pager-item-count-${solUsageCardList.size}"),
                contentPadding = PaddingValues(horizontal = getDimens().spacing.s2),
            ) { page ->
                SolUsageCard(
                    modifier = Modifier.padding(horizontal = getDimens().spacing.xxs),
                    isProductDescriptionVisible = solUsageCardList.any { it.quotaType != SolBalanceQuotaType.LIMITLESS } && solUsageCardList.any { it.productDescription.isNotEmpty() },
                    maxHeightText = solUsageCardList.maxByOrNull { it.productDescription.length }?.productDescription,
                    dto = solUsageCardList[page],
                    itemIndex = page,
                    viewIdPrefix = "ui-main-card-soltcellusage-card",
                )
            }
        }
    }
}
