/*
 * Renders the list of subscription cancellation requests from the state held by
 * SubscriptionCancellationListViewModel, choosing one of three views in order: a full-screen
 * progress bar while loading, an empty-state message, or a scrolling list of cards. An error
 * dialog is drawn on top of whichever of the last two views follows, since its branch does not
 * return. Each card shows key/value labels and two text buttons: one passes the item's billingUrl
 * to the deeplink redirect, the other passes the item id to the caller's detail navigation.
 * Analytics events are sent both while items and the empty state are composed and when either
 * button is clicked.
 */
package com.sysabex.superonline.cancellation.presentation.list

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithTopGradientLine
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.cancellation.R

/**
 * Entry composable for the screen; the caller supplies navigation to the detail screen and the
 * action for the error dialog's button, while the ViewModel defaults to the Hilt-provided
 * instance.
 */
@Composable
fun SubscriptionCancellationListScreen(
    modifier: Modifier = Modifier,
    viewModel: SubscriptionCancellationListViewModel = hiltViewModel(),
    navigateToDetailScreen: (String) -> Unit,
    onErrorDialogButtonClicked: () -> Unit,
) {
    // Collecting the StateFlow as State makes every uiState change recompose the whole screen,
    // which re-runs the branch selection below.
    val uiState by viewModel.uiState.collectAsState()
    val viewIdPrefix = remember { "subscription-cancellation-list-screen" }
    val context = LocalContext.current

    // Loading takes priority over everything else: the early return skips the error dialog, the
    // empty state and the list until isLoading is false.
    if (uiState.isLoading) {
        ShowProgressBar(
            modifier = Modifier
                .setId(id = "$viewIdPrefix-progress-bar")
                .fillMaxSize()
        )
        return
    }

    // No return follows this dialog, so the empty state or the list below is still composed behind
    // it; dismissing calls dismissDialog on the ViewModel, while the button runs the caller's
    // onErrorDialogButtonClicked instead.
    uiState.error?.let { error ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            description = error.errorDescription,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = error.buttonTitle,
                    onClick = onErrorDialogButtonClicked
                )
            ),
            onDismissRequest = { viewModel.dismissDialog() },
            title = error.errorTitle
        )
    }

    // Only a non-empty message replaces the list; a null or empty emptyMessage falls through and
    // the list is composed from uiState.items.
    uiState.emptyMessage?.let { message ->
        if (message.isNotEmpty()) {
            EmptyState(description = message)
            return
        }
    }

    LazyColumn(
        modifier = modifier
            .setId(id = "$viewIdPrefix-lazy-column")
            .padding(horizontal = dimens.spacing.m1),
    ) {
        // Spacing is asymmetric so outer edges get a larger margin than the gaps: with three
        // items, item 0 gets m above and xs below, item 1 gets xs/xs, and item 2 gets xs above and
        // m below, so adjacent cards are separated by xs + xs.
        itemsIndexed(uiState.items) { index, item ->

            Spacer(
                modifier = Modifier
                    .setId(id = "$viewIdPrefix-item-top-margin-$index")
                    .fillMaxWidth()
                    .height(height = if (index == 0) dimens.size.m else dimens.size.xs)
            )

            // The invoice button's URL goes to the deeplink redirect on the local Context, and the
            // detail button's id goes to the caller's navigation callback.
            CancellationItem(
                index = index,
                item = item,
                context = context,
                onCurrentInvoiceClicked = { context.redirectDeeplink(it) },
                onDetailInformationClicked = { navigateToDetailScreen(it) },
            )

            Spacer(
                modifier = Modifier
                    .setId(id = "$viewIdPrefix-item-bottom-margin-$index")
                    .fillMaxWidth()
                    .height(height = if (index == uiState.items.lastIndex) dimens.size.m else dimens.size.xs)
            )
        }
    }
}

/**
 * Shown when the ViewModel supplies a non-empty emptyMessage; the message is both the displayed
 * title and the value of the analytics parameter.
 */
@Composable
private fun EmptyState(description: String) {
    val viewIdPrefix = remember { "subscription-cancellation-empty-state" }
    val labelDemandStatus = stringResource(id = R.string.gtm_event_label_demand_status)

    // SideEffect runs after every successful composition of EmptyState, so the GA4 event is sent
    // again on each recomposition, with the demand-status label as parameter name and the message
    // as its value.
    SideEffect {
        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = R.string.ga_event_name_sol_abonelik_iptal_islemleri_talep_durumu,
            customParams = mapOf(labelDemandStatus to description)
        )
    }

    Column(
        modifier = Modifier
            .setId("$viewIdPrefix-column")
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With Arrangement.Top, this spacer taking a fifth of the column's height is what pushes
        // the icon and text down from the top edge.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-image-top-margin")
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.2f)
        )
        Image(
            modifier = Modifier
                .setId(id = "$viewIdPrefix-image")
                .size(size = 80.dp),
            painter = painterResource(id = R.drawable.icons_device_router_line_off),
            contentDescription = stringResource(id = R.string.content_description_device_router_line_off)
        )
        Spacer(
            modifier = Modifier
                .setId(id = "$viewIdPrefix-title-top-margin")
                .fillMaxWidth()
                .height(height = dimens.size.m)
        )
        Text(
            modifier = Modifier.setId(id = "$viewIdPrefix-title-text"),
            text = description,
            color = Color.blackTextColor,
            fontSize = dimens.fontSize.xl,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xxl,
        )
    }
}

/**
 * One card per list entry; index is the item's position in the list and is used only to make the
 * button-row ids unique per card.
 */
@Composable
internal fun CancellationItem(
    index: Int,
    item: SubscriptionCancellationListViewModel.SubscriptionCancellationListItem,
    context: Context,
    onCurrentInvoiceClicked: (String) -> Unit,
    onDetailInformationClicked: (id: String) -> Unit,
) {
    val viewIdPrefix = remember { "subscription-cancellation-list-item" }
    // These strings are resolved during composition because stringResource cannot be called inside
    // the click lambdas below; the GA4 button parameter name is read through context.getString for
    // the same reason.
    val gaEventCategory = stringResource(id = R.string.gtm_event_category_subscription_cancellation)
    val gaEventAction = stringResource(id = R.string.gtm_event_action_click)

    // Finds the first label whose key equals item.eventLabel and, when one exists, sends its value
    // as a GA event; the call sits directly in the composable body, so it runs every time this
    // item is composed, including when it scrolls back into view.
    item.labels.firstOrNull { it.key == item.eventLabel }
        ?.let {
            AnalyticsUtil.sendGAEvent(
                eventCategory = gaEventCategory,
                eventAction = stringResource(id = R.string.gtm_event_label_demand_status),
                eventLabel = it.value,
            )
        }

    // Cancelled items get two identical grey stops, which draws a flat grey line; active items get
    // a light-blue to blue gradient.
    CardWithTopGradientLine(
        modifier = Modifier.setId(id = "$viewIdPrefix-card-with-top-gradient-line"),
        topGradientLineColors = if (item.isCancelled) {
            listOf(Color.grey400, Color.grey400)
        } else {
            listOf(
                Color.lightBlue2,
                Color.blueApp
            )
        }
    ) {
        // The top spacer is added only before the first label, and every label is followed by an
        // xs spacer; with no labels the card holds just the button row.
        item.labels.forEachIndexed { labelIndex, labelItem ->
            if (labelIndex == 0) {
                Spacer(
                    modifier = Modifier
                        .setId(id = "$viewIdPrefix-key-value-text-pair-top-margin")
                        .height(height = dimens.size.m)
                )
            }

            // Label ids use only labelIndex, not the item index, so the same ids appear in every
            // card.
            KeyValueTextPair(
                modifier = Modifier
                    .setId(id = "$viewIdPrefix-key-value-text-pair-$labelIndex")
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m1),
                keyText = labelItem.key,
                valueText = labelItem.value,
                keyTextId = "$viewIdPrefix-key-text-$labelIndex",
                valueTextId = "$viewIdPrefix-value-text-$labelIndex",
                keyTextStyle = TextStyle(
                    color = Color.c_FF253342,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                ),
                valueTextStyle = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            )
            Spacer(
                modifier = Modifier
                    .setId(id = "$viewIdPrefix-key-value-text-pair-bottom-margin-$labelIndex")
                    .height(height = dimens.size.xs)
            )
        }

        // Both text buttons sit right-aligned in one row, with an l-sized spacer between them.
        Row(
            modifier = Modifier
                .setId(id = "$viewIdPrefix-bottom-buttons-row-$index")
                .padding(
                    top = dimens.spacing.xs,
                    end = dimens.spacing.m1,
                    bottom = dimens.spacing.m1
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AutoSizeText(
                modifier = Modifier
                    .setId("$viewIdPrefix-current-invoice-$index")
                    .clickable {
                        // The GA4 event is sent before the redirect, with the button's own text as
                        // the button-name parameter value.
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_sol_abonelik_iptal_islemleri_button_click,
                            customParams = mapOf(
                                context.getString(R.string.ga_event_parameter_name_button_name) to
                                        item.currentBillButtonText
                            )
                        )
                        onCurrentInvoiceClicked(item.billingUrl)
                    },
                text = item.currentBillButtonText,
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    lineHeight = dimens.fontSize.xl,
                ),
            )
            Spacer(
                modifier = Modifier
                    .setId(id = "$viewIdPrefix-bottom-buttons-space-$index")
                    .width(width = dimens.size.l)
            )
            // The detail button sends a classic GA event with the category and action resolved
            // during composition and the button text as label, then hands item.id to
            // onDetailInformationClicked.
            AutoSizeText(
                modifier = Modifier
                    .setId("$viewIdPrefix-detail-information-$index")
                    .clickable {
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = gaEventCategory,
                            eventAction = gaEventAction,
                            eventLabel = item.detailInfoButtonText,
                        )

                        onDetailInformationClicked(item.id)
                    },
                text = item.detailInfoButtonText,
                textStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xxxs,
                    lineHeight = dimens.fontSize.xl,
                )
            )
        }
    }
}
