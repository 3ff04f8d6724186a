/*
 * Composable callable that draws the TL status card for one home card, reading the detail button
 * URL from the card DTO fixed at construction and passing the caller's view-model and click state
 * holders straight through.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tl.TlStatusCardScreen
import com.ralvetro.data.model.card.HomeCardDTO

internal class HomeCardListScreenTlStatusLambda(  private val cardDto: HomeCardDTO,  ) {

    @Composable
    operator fun invoke(
        viewModelState: MutableState<BaseCardViewModel>,
        clickState: MutableState<() -> Unit>
    ) {

            // When the DTO has no detailButton, detailButtonUrl is null.
            TlStatusCardScreen(
                viewModelState = viewModelState,
                detailButtonUrl = cardDto.detailButton?.url,
                clickState = clickState
            )

    }
}
