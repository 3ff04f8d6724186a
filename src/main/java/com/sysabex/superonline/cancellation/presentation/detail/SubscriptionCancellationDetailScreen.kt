/*
 * Renders the detail view of a subscription cancellation: a description, then a vertical stepper
 * whose steps can each hold cards and text labels. State comes from the view model's uiState flow
 * and is read fresh on each recomposition. When the state says so, a progress overlay and an
 * information dialog are drawn over the content. Each step's detail list is split by item type
 * into SubscriptionCancellationCard or SubscriptionCancellationLabel, and a card may embed a
 * DeliveryDetail panel with a dialer link and an SMS button. User actions go back out through the
 * view model, the two navigation callbacks, or a dial intent started from the local Context.
 */
package com.sysabex.superonline.cancellation.presentation.detail

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.cancellation.R
import com.sysabex.superonline.core.component.stepper.SolVerticalStepper
import com.sysabex.superonline.core.component.stepper.StepListItemStatus
import kotlinx.collections.immutable.toImmutableList

/**
 * Navigation is not done here directly: the two navigate callbacks are only handed to the dialog
 * button, chosen by the dialog's action value.
 */
@Composable
fun SubscriptionCancellationDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: SubscriptionCancellationDetailViewModel = hiltViewModel(),
    navigateToProcesses: () -> Unit,
    navigateToListScreen: () -> Unit
) {
    // collectAsState subscribes to the view model's state flow, so every new state emitted
    // triggers recomposition of everything below that reads it.
    val state by viewModel.uiState.collectAsState()
    // Remembered across recompositions so the stepper keeps its scroll position while state
    // updates arrive.
    val scrollState = rememberScrollState()
    // Shared prefix for every setId tag in this screen; child composables extend it with step and
    // detail indices so each tag stays distinct per position.
    val viewIdPrefix = remember {
        "subscription-cancellation-detail-screen"
    }

    // Keyed on state.steps, so the mapping to stepper details is redone only when the step list
    // changes, not on every recomposition caused by loading or dialog changes.
    val stepDetails = remember(state.steps) {
        state.steps.map { it.detail }
    }
    // Captured here because the dial intent is started from a click lambda, where LocalContext
    // cannot be read.
    val context = LocalContext.current

    // The progress bar is emitted as a sibling before the Column; zIndex(1f) makes it draw above
    // the other children of the same parent while loading.
    if (state.isLoading) {
        ShowProgressBar(
            modifier = Modifier
                .setId("$viewIdPrefix-progress-bar")
                .fillMaxSize()
                .zIndex(1f),
        )
    }

    // The dialog exists only while dialogState is non-null, so hiding it depends on the view model
    // clearing that field, for example through dismissDialog on a dismiss request.
    state.dialogState?.let { dialogState ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = dialogState.title,
            description = dialogState.description,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = dialogState.buttonText,
                    onClick = when (dialogState.action) {
                        // CLOSE_POPUP is the only action that stays on this screen; it calls back
                        // into the view model instead of navigating.
                        SubscriptionCancellationDetailViewModel.DialogState.ButtonAction.CLOSE_POPUP ->
                            viewModel::onSmsInfoDialogButtonClicked

                        // The other two actions pass the navigation lambdas straight through as
                        // the button's click handler.
                        SubscriptionCancellationDetailViewModel.DialogState.ButtonAction.NAVIGATE_TO_PROCESSES ->
                            navigateToProcesses

                        SubscriptionCancellationDetailViewModel.DialogState.ButtonAction.NAVIGATE_TO_LIST ->
                            navigateToListScreen
                    }
                )
            ),
            onDismissRequest = {
                viewModel.dismissDialog()
            }
        )
    }

    // Only the description, spacer and stepper are inside this padded Column; the scroll modifier
    // sits on the stepper alone, so the description stays fixed while the steps scroll.
    Column(
        modifier = modifier
            .padding(dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A null description is shown as an empty Text, so the element and its id are still
        // present.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-description-text"),
            text = state.description ?: "",
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
        )

        // Fixed gap between the description and the stepper.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-sol-vertical-stepper-top-space")
                .fillMaxWidth()
                .height(dimens.size.l)
        )

        // The content lambda reads state.steps[index], which relies on stepDetails being mapped
        // one to one, in order, from the same state.steps list.
        SolVerticalStepper(
            stepDetails = stepDetails.toImmutableList(),
            modifier = Modifier
                .setId("$viewIdPrefix-sol-vertical-stepper")
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(dimens.spacing.xxs)
        ) { index ->
            val detailItem = state.steps[index]
            // The minimum height keeps short steps tall enough for the stepper's rail even when a
            // step has only a title.
            Column(
                modifier = Modifier
                    .heightIn(min = dimens.spacing.xxxl)
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xxs
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    space = dimens.spacing.xxs,
                    alignment = Alignment.Top,
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // The title style follows the step status: COMPLETED and CURRENT share a bold
                // black style, NEXT is black but medium weight, PENDING is greyed, and UNDEFINED
                // falls back to the default TextStyle.
                Text(
                    modifier = Modifier
                        .setId("$viewIdPrefix-title-text-$index"),
                    text = detailItem.title,
                    style = when (detailItem.status) {
                        // Both statuses share one style, so a completed step and the current step
                        // look the same here; the stepper itself is what tells them apart.
                        StepListItemStatus.COMPLETED,
                        StepListItemStatus.CURRENT -> TextStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m2,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                        StepListItemStatus.NEXT -> TextStyle(
                            color = Color.blackApp,
                            fontSize = dimens.fontSize.m2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                        StepListItemStatus.PENDING -> TextStyle(
                            color = Color.grey500,
                            fontSize = dimens.fontSize.m2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                        // No theme styling is applied for this status.
                        StepListItemStatus.UNDEFINED -> TextStyle.Default
                    }
                )

                // The date line is only emitted when the step has a date; otherwise the title is
                // followed directly by any detail items.
                detailItem.date?.let { date ->
                    Text(
                        modifier = Modifier
                            .setId("$viewIdPrefix-date-text-$index"),
                        text = date,
                        style = TextStyle(
                            color = Color.c_FF3FB0E8,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.xl
                        )
                    )
                }

                // A null detail list renders nothing below the title. The separator spacer goes
                // before every item except the first, so spacers appear only between items: with
                // three items, there is one before index 1 and one before index 2.
                detailItem.detailList?.forEachIndexed { detailIndex, detailListItem ->
                    if (detailIndex != 0) {
                        Spacer(
                            modifier = Modifier
                                .setId("$viewIdPrefix-item-$index-detail-bottom-space")
                                .fillMaxWidth()
                                .height(dimens.size.s)
                        )
                    }

                    // Each detail entry is routed by its runtime type to a card or a label
                    // renderer.
                    when (detailListItem) {
                        is SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailCardItem -> {
                            // The SMS click builds a DetailSendSmsAction from the card item, the
                            // view model, the step index and the detail index, and invokes it at
                            // once.
                            SubscriptionCancellationCard(
                                viewIdPrefix = "$viewIdPrefix-item-$index-detail-card-" +
                                        "$detailIndex",
                                item = detailListItem,
                                onSendSmsButtonClicked = {
                                    DetailSendSmsAction(detailListItem, viewModel, index, detailIndex).invoke()
                                },
                                onPhoneClicked = {
                                    detailListItem.deliveryDetail?.phone?.let { phone ->
                                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                                    }
                                }
                            )
                        }

                        is SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailLabelItem -> {
                            // Labels carry no callbacks; they only show the item's text.
                            SubscriptionCancellationLabel(
                                viewIdPrefix = "$viewIdPrefix-item-$index-detail-label-" +
                                        "$detailIndex",
                                item = detailListItem,
                            )
                        }
                    }

                    // Besides the gaps between items, one larger spacer follows the last item.
                    // With a single item, no gap spacer is drawn and only this bottom spacer is
                    // added.
                    if (detailIndex == detailItem.detailList.lastIndex) {
                        Spacer(
                            modifier = Modifier
                                .setId("$viewIdPrefix-item-$index-detail-bottom-space")
                                .fillMaxWidth()
                                .height(dimens.size.m)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Callbacks default to null, so the card can be shown without actions; clicks then fall through
 * the safe invoke calls in DeliveryDetail.
 */
@Composable
private fun SubscriptionCancellationCard(
    viewIdPrefix: String,
    item: SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailCardItem,
    onSendSmsButtonClicked: (() -> Unit)? = null,
    onPhoneClicked: (() -> Unit)? = null
) {
    // The shadow comes first in the chain so it is drawn around the rounded outline. Clip comes
    // before background so the white fill follows the rounded corners. Padding comes last so the
    // rows sit inside the white area.
    Column(
        modifier = Modifier
            .setId("$viewIdPrefix-column")
            .shadow(
                elevation = dimens.elevation.xxs,
                shape = RoundedCornerShape(dimens.radius.s2)
            )
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.radius.s2))
            .background(Color.White)
            .padding(
                top = dimens.spacing.m1,
                start = dimens.spacing.xs,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.xs
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = dimens.spacing.xxs,
            alignment = Alignment.Top
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The model, price and status rows are hidden when their value is blank, including an
        // empty or whitespace-only string. The fields below are hidden only when they are null.
        if (item.model.isNotBlank()) {
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.modelLabel,
                keyTextId = "$viewIdPrefix-device-type-key-text",
                valueText = item.model,
                valueTextId = "$viewIdPrefix-device-type-value-text"
            )
        }

        // Same blank check as the model row; the label is shown only together with its value.
        if (item.price.isNotBlank()) {
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.priceLabel,
                keyTextId = "$viewIdPrefix-device-price-key-text",
                valueText = item.price,
                valueTextId = "$viewIdPrefix-device-price-value-text"
            )
        }

        // The return status row follows the same blank rule.
        if (item.status.isNotBlank()) {
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.statusLabel,
                keyTextId = "$viewIdPrefix-return-status-key-text",
                valueText = item.status,
                valueTextId = "$viewIdPrefix-return-status-value-text"
            )
        }

        // The last receive date is the only row that overrides the value style, drawn bold in the
        // error color.
        item.lastReceiveDate?.let { lastReceiveDate ->
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.lastReceiveDateLabel,
                keyTextId = "$viewIdPrefix-last-return-date-key-text",
                valueText = lastReceiveDate,
                valueTextId = "$viewIdPrefix-last-return-date-value-text",
                valueTextStyle = TextStyle(
                    color = Color.error,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            )
        }

        // Missing item rows are shown only when the item provides them.
        item.missingItem?.let { missingItem ->
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.missingItemLabel,
                keyTextId = "$viewIdPrefix-missing-device-key-text",
                valueText = missingItem,
                valueTextId = "$viewIdPrefix-missing-device-value-text"
            )
        }

        // The missing item price is independent of the missing item row; either can appear without
        // the other.
        item.missingItemPrice?.let { missingItemPrice ->
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.missingItemPriceLabel,
                keyTextId = "$viewIdPrefix-missing-device-price-key-text",
                valueText = missingItemPrice,
                valueTextId = "$viewIdPrefix-missing-device-price-value-text"
            )
        }

        // The received date row uses the same null check as the rows above it.
        item.receivedDate?.let { deliveryDate ->
            SubscriptionCancellationStepDetailCardItemKeyValuePair(
                keyText = item.receivedDateLabel,
                keyTextId = "$viewIdPrefix-delivery-date-key-text",
                valueText = deliveryDate,
                valueTextId = "$viewIdPrefix-delivery-date-value-text"
            )
        }

        // When the item has delivery details, the panel is drawn and takes both click callbacks.
        // Without it, a small spacer keeps some room at the card's bottom edge.
        item.deliveryDetail?.let {
            // The fields are read from item.deliveryDetail, not the lambda parameter, and passed
            // by position in the order title, subtitle, address, phone, showSmsButton,
            // smsButtonText.
            DeliveryDetail(
                item.deliveryDetail.title,
                item.deliveryDetail.subTitle,
                item.deliveryDetail.address,
                item.deliveryDetail.phone,
                item.deliveryDetail.showSmsButton,
                item.deliveryDetail.smsButtonText,
                onSendSmsButtonClicked = onSendSmsButtonClicked,
                onPhoneClicked = onPhoneClicked,
                viewIdPrefix = "$viewIdPrefix-delivery-detail"
            )
        } ?: run {
            // Only reached when deliveryDetail is null, so the card never ends with both the panel
            // and this spacer.
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-bottom-space")
                    .fillMaxWidth()
                    .height(dimens.size.xxs)
            )
        }
    }
}

/**
 * Title and subtitle are always drawn. The address, the phone row and the SMS button each appear
 * only when their input is present or enabled, and the callbacks are optional.
 */
@Composable
private fun DeliveryDetail(
    title: String,
    subtitle: String,
    address: String? = null,
    phone: String? = null,
    showSmsButton: Boolean = false,
    smsButtonText: String? = null,
    onSendSmsButtonClicked: (() -> Unit)? = null,
    onPhoneClicked: (() -> Unit)? = null,
    viewIdPrefix: String
) {
    // A one dp grey border with a small corner radius sets the panel apart from the card's key and
    // value rows above it.
    Column(
        modifier = Modifier
            .setId("$viewIdPrefix-column")
            .fillMaxWidth()
            .border(
                1.dp,
                Color.grey400,
                RoundedCornerShape(dimens.radius.xs)
            )
            .padding(dimens.spacing.s2),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
        horizontalAlignment = Alignment.Start
    ) {
        // The title uses the small bold black style, matching the key text in the card rows.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-title-text"),
            text = title,
            style = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        )

        // The subtitle is larger than the title here but grey, so it reads as secondary
        // information.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-subtitle-text"),
            text = subtitle,
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = dimens.fontSize.l2
            )
        )

        // A null address leaves no gap, because the Column's spacedBy spacing applies only between
        // children that are emitted.
        address?.let {
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-address-text"),
                text = it,
                style = TextStyle(
                    color = Color.grey600,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            )
        }

        // The phone row is clickable as a whole, icon and number together, but has no ripple.
        // Since the handler is optional, the row can be clickable with no effect.
        phone?.let {
            Row(
                modifier = Modifier
                    .setId("$viewIdPrefix-phone-row")
                    .noRippleClickable {
                        // With the screen's wiring, this ends up firing an ACTION_DIAL intent for
                        // the same phone string shown here.
                        onPhoneClicked?.invoke()
                    },
                horizontalArrangement = Arrangement.spacedBy(
                    dimens.spacing.xxs,
                    Alignment.End
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with the primary color to match the phone text, marking the
                // row as tappable.
                Icon(
                    painter = painterResource(
                        id = R.drawable.icons_device_telephone
                    ),
                    tint = Color.primary,
                    modifier = Modifier
                        .setId("$viewIdPrefix-phone-icon"),
                    contentDescription = stringResource(
                        id = R.string.content_description_icon_device_telephone
                    )
                )

                // The number is shown exactly as received; the dial intent uses the same raw
                // string.
                Text(
                    modifier = Modifier
                        .setId("$viewIdPrefix-phone-text"),
                    text = it,
                    style = TextStyle(
                        color = Color.primary,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                )
            }
        }

        // The SMS button and its top spacer come from the showSmsButton flag alone; a null
        // smsButtonText still shows the button, with empty text.
        if (showSmsButton) {
            // The spacer adds to the Column's spacedBy gap, so the button sits a little further
            // below the details.
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-sms-button-top-space")
                    .fillMaxWidth()
                    .height(dimens.size.xs)
            )

            // The button is aligned to the end edge of the panel. RoundedCornerShape(50) sets the
            // corner size to 50 percent, so the button is pill shaped at any width.
            TButton(
                modifier = Modifier
                    .setId("$viewIdPrefix-sms-button")
                    .align(Alignment.End)
                    .height(dimens.spacing.xl),
                text = smsButtonText ?: "",
                onClick = {
                    onSendSmsButtonClicked?.invoke()
                },
                textStyle = TextStyle(
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.xs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.m3
                ),
                shape = RoundedCornerShape(50)
            )
        }
    }
}

/**
 * The whole label is one Text element, tagged with the prefix built by the caller from the step
 * index and the detail index.
 */
@Composable
private fun SubscriptionCancellationLabel(
    viewIdPrefix: String,
    item: SubscriptionCancellationDetailViewModel.SubscriptionCancellationStepDetailLabelItem,
) {
    // The style matches the screen description text, so labels read as body copy rather than card
    // rows.
    Text(
        text = item.text,
        modifier = Modifier.setId(viewIdPrefix),
        style = TextStyle(
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2
        )
    )
}

/**
 * Wraps KeyValueTextPair with this screen's fixed key style and insets. Only the value style can
 * be overridden, which the last receive date row does.
 */
@Composable
private fun SubscriptionCancellationStepDetailCardItemKeyValuePair(
    keyText: String,
    keyTextId: String,
    valueText: String,
    valueTextId: String,
    valueTextStyle: TextStyle = TextStyle(
        color = Color.grey600,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.m3
    )
) {
    // The start inset is larger than the end inset, so rows sit further in from the card's left
    // edge than from its right.
    KeyValueTextPair(
        modifier = Modifier.padding(
            start = dimens.spacing.s2,
            end = dimens.spacing.xs
        ),
        keyText = keyText,
        keyTextId = keyTextId,
        keyTextStyle = TextStyle(
            color = Color.blackApp,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.m3
        ),
        valueText = valueText,
        valueTextId = valueTextId,
        valueTextStyle = valueTextStyle
    )
}
