/*
 * Draws a vertical list of shopping buttons from the view model's state, logging analytics for
 * each button's impression and click and opening its deeplink on tap. The composable collects
 * `uiState`, asks the model to load its page data once, and lays out buttons only when
 * `buttonItems` is non-empty. `onDrawingComplete` reports to the caller when the column has been
 * positioned.
 */
package com.ralvetro.android.onlineislem.ui.main.card.shoppingButtons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ShoppingButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil

@Composable
fun ShoppingButtonsCardScreen(
    model: ShoppingButtonsViewModel = hiltViewModel(),
    onDrawingComplete: () -> Unit
){
    // Remembered constant used as the id prefix for the column and, through `viewIdPrefix`, for
    // every button.
    val cardName = remember { "ui-main-card-shopping-buttons-compose" }
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The `Unit` key makes `setPageData` run once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit , block = { model.setPageData() } )
    // With an empty list nothing is drawn, so `onDrawingComplete` is not called in that case.
    if (uiState.value.buttonItems.isNotEmpty()) {
        // `onGloballyPositioned` fires whenever the column's layout position changes, so
        // `onDrawingComplete` can be invoked more than once.
        Column(
            Modifier
                .onGloballyPositioned { onDrawingComplete() }
                .padding(top = dimens.spacing.xl)
                .setId("$cardName-column"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            uiState.value.buttonItems.forEachIndexed { index, shoppingButtonInfo ->
                // Items without text are skipped, but still get a spacer below
                shoppingButtonInfo?.text?.let {
                    // A missing start or end colour falls back to `Color.primary`. A click first
                    // sends the GA4 click event with the button name and business unit, then
                    // redirects to the button's deeplink.
                    ShoppingButton(
                        text = it,
                        icon = shoppingButtonInfo.icon ?: "",
                        startColor = shoppingButtonInfo.startColor ?: Color.primary,
                        endColor = shoppingButtonInfo.endColor ?: Color.primary,
                        onButtonClick = {
                            AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_sub_akillibutonlar_click, mapOf(
                                context.getString(R.string.ga_event_parameter_name_button_name) to shoppingButtonInfo.name,
                                context.getString(R.string.ga_event_parameter_name_business_unit) to context.getString(R.string.ga_event_customer_gsm_operator_value_sysabex),
                            )
                            )
                            context.redirectDeeplink(
                                deepLinkUrl = shoppingButtonInfo.deeplink
                            )
                        },
                        onCardInitialized = {
                            AnalyticsUtil.sendGA4Event(
                                R.string.ga_event_name_sub_akillibutonlar_impression, mapOf(
                                    context.getString(R.string.ga_event_parameter_name_button_name) to shoppingButtonInfo.name,
                                    context.getString(R.string.ga_event_parameter_name_business_unit) to context.getString(R.string.ga_event_customer_gsm_operator_value_sysabex),
                                )
                            )
                        },
                        viewIdPrefix = cardName,
                        index = index
                    )
                }
                // Spacers go only between entries: with 3 items, indices 0 and 1 get a spacer and
                // index 2 does not.
                if (index!=uiState.value.buttonItems.lastIndex) {
                    Spacer(Modifier.height(dimens.size.xs))
                }
            }
        }
    }
}
