/*
 * Composable callable that draws the usage card, passing the view-model and click state holders
 * through and wrapping the constructor's URL callback in HomeCardListScreenRedirectLambda.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel
import com.ralvetro.android.onlineislem.ui.main.card.tcellusage.UsageCardScreen

internal class HomeCardListScreenUsageCardLambda 
(  private val redirectUrl: (url: String) -> Unit,  
) {

    // Because remember is keyed on redirectUrl, the wrapper survives recompositions and is rebuilt
    // only when a different callback arrives.
    @Composable
    operator fun invoke
            (  viewModelState: MutableState<BaseCardViewModel>,  clickState: MutableState<() -> Unit>) =
        UsageCardScreen(viewModelState,clickState,remember(redirectUrl) { HomeCardListScreenRedirectLambda(redirectUrl) })
}
