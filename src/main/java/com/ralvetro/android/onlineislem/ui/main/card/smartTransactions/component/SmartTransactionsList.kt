/*
 * Renders a fixed-height two-column grid of smart transaction cards, or four skeleton placeholders
 * while loading. Each tap gives haptic feedback, sends a GA4 click event carrying the item's
 * gaEventTitle, opens the item's actionUrl as a deeplink through the hosting activity, and passes
 * any offerId to the caller's callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.component

import android.content.ContextWrapper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.data.model.smarttransaction.SmartTransactionDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.local.pref.Prefs

@Composable
fun SmartTransactionsList(
    modifier: Modifier = Modifier,
    transactionList: List<SmartTransactionDTO>? = null,
    isLoading: Boolean? = false,
    prefs: Prefs,
    sendObsalioEventWhenClickedTheSmartTransactionItem:(offerId:String) -> Unit,
) {
    // The remembered id is never reassigned and only serves as a prefix for setId, so the grid
    // gets "main-card-smartTransactions-componentvertical-grid-layout".
    val id by remember {
        mutableStateOf("main-card-smartTransactions-component")
    }

    val lazyHorizontalGid = rememberLazyGridState()
    // Requires the composition context to be a ContextWrapper whose baseContext is a BaseActivity;
    // any other context throws ClassCastException here. The activity supplies both the GA
    // parameter string and the deeplink redirect.
    val activity: BaseActivity =
        (LocalContext.current as ContextWrapper).baseContext as BaseActivity

    val haptic = LocalHapticFeedback.current


    // Height is fixed at 110dp, so rows that do not fit scroll inside the grid rather than growing
    // the layout.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .height(110.dp)
            .fillMaxWidth()
            .setId("${id}vertical-grid-layout"),
        state = lazyHorizontalGid,
        contentPadding = PaddingValues(
            horizontal = dimens.spacing.m1,
            vertical = 3.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Only an explicit false shows real items; true or null both fall to the skeleton branch.
        // When false, transactionList must be non-null or the !! throws.
        if (isLoading == false) {
            itemsIndexed(transactionList!!){index, item ->
              SmartTransactionItem(item, index, prefs ,onClick = { clickedItem ->
                  haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)

                  AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_akilli_butonlar_click,
                    mapOf(
                        activity.getString(R.string.ga_event_parameter_name_button_name) to
                                clickedItem.gaEventTitle
                    )
                )
                clickedItem.actionUrl?.let { activity.redirectDeeplink(it) }
                clickedItem.offerId?.let {
                    // Runs only for items with a non-null offerId; items without one still get the
                    // haptic, GA event and deeplink steps.
                    sendObsalioEventWhenClickedTheSmartTransactionItem(it)
                }

              } )
            }
        } else {
            // Placeholder cells while the list is loading
            repeat(4) {
                // Four skeleton cells fill two rows of the two-column grid.
                item {
                    SmartTransactionItemSkeleton()
                }
            }
        }
    }
}
