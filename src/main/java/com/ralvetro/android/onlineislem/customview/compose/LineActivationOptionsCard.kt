/*
 * Draws one selectable option card in a list of delivery or activation choices. The cards share a
 * MutableState<DeliveryType>, so tapping one card marks it selected and recolours every card's
 * border and radio button. A local expanded flag, rebuilt whenever the shared selection changes,
 * controls which extra content is shown. Activate-yourself types with options show the address
 * block and a how-to card, plus an optional discount banner from the summary dto. Delivery types
 * go through DeliveryAddressContent, which shows the address block and an optional footer banner.
 * ShowAddressAndChangeAddressUI is shared by both paths, and returnDeliveryText picks the
 * subtitle.
 */
package com.ralvetro.android.onlineislem.customview.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DiscountBrushCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.DiscountBrushCardWithHtml
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationOptions
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSummaryInformationDto

/**
 * The caller owns selectedCardType and passes the same instance to every sibling card, which keeps
 * exactly one card in the selected state; cardType is this card's own value.
 */
@Composable
fun LineActivationOptionsCard(
    options: DigitalSubscriptionActivationOptions?,
    dto: DigitalSubscriptionShowSummaryInformationDto?,
    titleText: String,
    descriptionText: String,
    address: String?,
    addressChangeButtonTitle: String?,
    deliveryCompanyInfo: String?,
    selectedCardType: MutableState<DeliveryType>,
    cardType: DeliveryType,
    onClickChangeAddress: () -> Unit,
    onClickToSelectionRadioButton: () -> Unit,
    footerText: String? = ""
) {
    // Because remember is keyed on the shared selection, any change of selection recreates the
    // flag: true for the newly selected card and false for all others. For example, moving the
    // selection from DELIVERY_WITH_DEFAULT_ADDRESS to ACTIVATE_YOURSELF_WITH_NEW_ADDRESS collapses
    // the delivery card and expands the activate card.
    val expended = remember(selectedCardType.value, cardType) {
        mutableStateOf(cardType == selectedCardType.value)
    }
    Card(
        shape = RoundedCornerShape(dimens.radius.xs),
        border = BorderStroke(
            dimens.size.xxxs, colorResource(
                id = if (selectedCardType.value == cardType) R.color.c_2855ac else R.color.c_dee3ed
            )
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable {
                    // The order matters. On a card that is not selected, the toggle is followed by
                    // a selection change, so the remember keys change and expanded resets to true
                    // anyway. On the already selected card, writing the same value does not change
                    // the keys, so the toggle collapses or reopens the card while it stays
                    // selected.
                    expended.value = !expended.value
                    selectedCardType.value = cardType
                    onClickToSelectionRadioButton.invoke()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The four address-bearing types leave the header's bottom padding at zero, because
            // the spacer after their expandable content supplies that gap. Every other type closes
            // the card with m1 padding under the header.
            val bottomPadding =
                if (cardType == DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS ||
                    cardType == DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS ||
                    cardType == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS ||
                    cardType == DeliveryType.DELIVERY_WITH_NEW_ADDRESS
                ) {
                    0.dp
                } else {
                    dimens.spacing.m1
                }
            Row(
                modifier = Modifier.padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    bottom = bottomPadding
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val selected = selectedCardType.value == cardType
                // The radio button repeats the same three steps as the card's clickable, so a tap
                // on either gives the same toggle, selection and callback.
                SelectionRadioButton(
                    Modifier,
                    "ui-main-customview-compose-lineactivationoptioncard-selection-button",
                    isSelected = selected,
                    onClickListener = {
                        expended.value = !expended.value
                        selectedCardType.value = cardType
                        onClickToSelectionRadioButton.invoke()
                    }
                )
                Spacer(modifier = Modifier.width(dimens.spacing.m1))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        modifier = Modifier.setId("ui-main-customview-compose-lineactivationoptioncard-text-$titleText"),
                        text = titleText,
                        color = colorResource(id = R.color.c_2d3c49),
                        fontSize = dimens.fontSize.m3,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl,
                    )
                    Spacer(modifier = Modifier.height(dimens.size.xs))
                    // For delivery types this shows the company info; otherwise it shows the
                    // description.
                    val deliveryText = returnDeliveryText(deliveryCompanyInfo, cardType, descriptionText)
                    // The test id repeats the returnDeliveryText call with the same arguments, so
                    // the id always carries the exact text that is displayed.
                    Text(
                        modifier = Modifier.setId(
                            "ui-main-customview-compose-lineactivationoptioncard-text-${
                                returnDeliveryText(
                                    deliveryCompanyInfo,
                                    cardType,
                                    descriptionText
                                )
                            }"
                        ), text = deliveryText,
                        color = colorResource(id = R.color.c_5f6b76),
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2,
                    )
                }
            }
            // Checking options for null here lets the block below read options without safe calls.
            // Activate-yourself cards with null options render only their header.
            if (
                (cardType == DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS ||
                        cardType == DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS)
                && options != null
            ) {
                AnimatedVisibility(visible = expended.value) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The how-to card is passed in as the trailing content slot, so it appears
                        // below the address and change button. Any of its three fields may be null
                        // when activateYourselfHowTo is null.
                        ShowAddressAndChangeAddressUI(
                            address,
                            addressChangeButtonTitle,
                            onClickChangeAddress
                        ) {
                            HowCanIDoCard(
                                options.activateYourselfHowTo?.title,
                                options.activateYourselfHowTo?.description,
                                options.activateYourselfHowTo?.stepList
                            )
                        }
                    }
                }
                // When the card is collapsed, the m1 spacer stands in for the header's zeroed
                // bottom padding. When it is expanded, the revealed content already sits there, so
                // no gap is added.
                Spacer(modifier = Modifier.height(if (expended.value) 0.dp else dimens.spacing.m1))
                // The discount banner needs a non-null dto and a non-null amount. The amount is
                // compared as text, so only the exact string "0" hides it.
                dto?.let { dto ->
                    dto.activateYourselfDiscountAmount?.let { discountAmount ->
                        if (discountAmount != "0") {
                            DiscountBrushCard(
                                options.activateYourselfDiscountPreLabel,
                                discountAmount,
                                options.activateYourselfDiscountPostLabel
                            )
                        }
                    }
                }
            }
            if (
                cardType == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS ||
                cardType == DeliveryType.DELIVERY_WITH_NEW_ADDRESS
            ) {
                // The expanded value is passed as a plain Boolean, so DeliveryAddressContent only
                // reads it and toggling stays with this card.
                DeliveryAddressContent(
                    expended.value,
                    address,
                    addressChangeButtonTitle,
                    footerText,
                    onClickChangeAddress
                )
            }
        }
    }
}

/**
 * This is the delivery counterpart of the activate-yourself block, with the footer banner taking
 * the place of the how-to and discount content.
 */
@Composable
private fun DeliveryAddressContent(
    expended: Boolean,
    address: String?,
    addressChangeButtonTitle: String?,
    footerText: String?,
    onClickChangeAddress: () -> Unit
) {
    AnimatedVisibility(visible = expended) {
        ShowAddressAndChangeAddressUI(
            address,
            addressChangeButtonTitle,
            onClickChangeAddress
        )
    }
    // This follows the same rule as the activate-yourself spacer: m1 when collapsed, zero when
    // expanded.
    Spacer(modifier = Modifier.height(if (expended) dimens.spacing.zero else dimens.spacing.m1))
    // The parent defaults footerText to an empty string, so the banner appears only when a
    // non-empty text is passed; null is skipped as well.
    footerText?.let {
        if (it.isNotEmpty()) DiscountBrushCardWithHtml(text = it)
    }
}

/**
 * The content slot is drawn after the address section whether or not an address exists.
 */
@Composable
internal fun ShowAddressAndChangeAddressUI(
    address: String?,
    addressChangeButtonTitle: String?,
    onClickChangeAddress: () -> Unit,
    content: @Composable (() -> Unit)? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null address hides both the address text and the change button, so
        // onClickChangeAddress cannot be reached from here. Only an m1 spacer is drawn in their
        // place.
        if (address == null) {
            Spacer(modifier = Modifier.height(dimens.spacing.m1))
        } else {
            Spacer(modifier = Modifier.height(dimens.spacing.l))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m1)
                    .setId("ui-main-customview-compose-lineactivationoptioncard-text-$address"),
                text = address,
                color = colorResource(id = R.color.c_272b2f),
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            // The change-address title may be null; it is forwarded as is.
            ChangeAddress(addressChangeButtonTitle, onClickChangeAddress)
        }
        content?.invoke()
    }
}

// Delivery cards show the delivery company info when present, all others the description.
private fun returnDeliveryText(
    deliveryCompanyInfo: String?,
    cardType: DeliveryType,
    descriptionText: String
) = deliveryCompanyInfo?.let {
    // For example, info "X" with DELIVERY_WITH_NEW_ADDRESS gives "X", while the same info with
    // ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS maps to null and falls back to descriptionText. An
    // empty info string on a delivery type is returned unchanged rather than replaced.
    if (cardType == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS ||
        cardType == DeliveryType.DELIVERY_WITH_NEW_ADDRESS
    ) it else null
} ?: descriptionText
