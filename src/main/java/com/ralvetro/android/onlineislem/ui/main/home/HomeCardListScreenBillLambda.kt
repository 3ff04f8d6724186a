/*
 * Composable callable that draws the bill card, picking one of two bill screens by a flag fixed at
 * construction and handing both the same view-model state holder.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.cardMS.presentation.BillScreenMS
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BaseCardViewModel

internal class HomeCardListScreenBillLambda(  private val useSHForBill: Boolean,  ) {


    @Composable
    operator fun invoke(
        viewModelState: MutableState<BaseCardViewModel>,
        clickState: MutableState<() -> Unit>
    ) {

        // With useSHForBill false, the holder is cast to a nullable-typed MutableState to fit
        // BillScreenMS, unchecked because generic types are erased at runtime.
        if (useSHForBill)
            BillScreen(viewModelState = viewModelState)
        else
            @Suppress("UNCHECKED_CAST")
            BillScreenMS(viewModelState = viewModelState as MutableState<BaseCardViewModel?>)

    }


}
