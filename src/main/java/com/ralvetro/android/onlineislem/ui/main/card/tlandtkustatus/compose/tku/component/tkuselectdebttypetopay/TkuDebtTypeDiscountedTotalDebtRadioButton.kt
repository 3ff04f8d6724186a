/*
 * Draws a selectable payment-option card for the discounted total debt. On the left are a radio
 * button, a label and the discounted amount. On the right are an info icon and the original
 * amount, struck through. A full-width coloured banner underneath shows the offer deadline and the
 * discount percentage. The caller owns the selection state: isSelected only sets the radio button
 * state and the border colour, and taps go back out through the two callbacks. Each setId call
 * here builds its id from viewIdPrefix, so cards given different prefixes get different ids.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.DarkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * All amounts and banner texts arrive as ready-made strings; nothing here parses or formats
 * numbers, so currency and percent formatting is the caller's job.
 */
@Composable
fun TkuDebtTypeDiscountedTotalDebtRadioButton(
    modifier: Modifier = Modifier,
    debtLabel: String,
    debtValue: String,
    discountedDebtValue: String,
    bottomTextForDiscountOfferDeadline: String,
    bottomTextForDiscountPercentage: String,
    isSelected: Boolean,
    viewIdPrefix: String,
    onClickToSelectionRadioButton: () -> Unit,
    onInfoIconClicked: () -> Unit,
) {

    // Captured during composition so the non-composable click lambda on the info icon can still
    // show a Toast later.
    val context = LocalContext.current
    // Read here because the constraint blocks below are not composable
    val spacing = dimens.spacing

    // The border is Primary when selected and Grey400 otherwise. The Card gets no click handler in
    // this function, so within this code only the radio button triggers
    // onClickToSelectionRadioButton.
    Card(
        modifier = modifier.setId(viewIdPrefix),
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(
            width = dimens.size.xxxs,
            color = if (isSelected) Color.Primary else Color.Grey400
        )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Forms two stacks: the left one hangs off the radio button's end edge, and the right
            // one hangs off the parent's end edge.
            ConstraintLayout(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .setId("$viewIdPrefix-constraintlayout")
            ) {

                // The ref names do not match the values they hold: textForDebtValue positions
                // discountedDebtValue, and textForDiscountedDebtValue positions debtValue.
                val (
                    radioButton,
                    textForDebtLabel,
                    textForDebtValue,
                    imageForInfoIcon,
                    textForDiscountedDebtValue,
                ) = createRefs()

                SelectionRadioButton(
                    isSelected = isSelected,
                    onClickListener = onClickToSelectionRadioButton,
                    viewIdPrefix = "$viewIdPrefix-main-radio-button",
                    modifier = Modifier.constrainAs(radioButton) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                )

                Text(
                    text = debtLabel,
                    modifier = Modifier.constrainAs(textForDebtLabel) {
                        // The label is offset from the parent top by spacing.xl rather than
                        // aligned to the radio button. It shares the radio button's end edge as
                        // its start, so the label and the amount below it line up on the left.
                        top.linkTo(parent.top, margin = spacing.xl)
                        start.linkTo(radioButton.end)
                    }.setId("$viewIdPrefix-debt-label"),
                    color = Color.DarkBlue1,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
                // discountedDebtValue is drawn at the larger l1 size, just below the label, so the
                // discounted figure is the prominent amount.
                Text(
                    text = discountedDebtValue,
                    modifier = Modifier.constrainAs(textForDebtValue) {
                        top.linkTo(textForDebtLabel.bottom, margin = spacing.xxs)
                        start.linkTo(radioButton.end)
                    }.setId("$viewIdPrefix-debt-value"),
                    color = Color.DarkBlue1,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xxl
                )

                // The icon's top margin is spacing.m1, not the label's spacing.xl, so the icon's
                // vertical position differs from the label's.
                Image(
                    painter = painterResource(R.drawable.icons_info_filled),
                    contentDescription = stringResource(R.string.content_description_info),
                    modifier = Modifier.constrainAs(imageForInfoIcon) {
                        top.linkTo(parent.top, margin = spacing.m1)
                        end.linkTo(parent.end, margin = spacing.xl)
                    }.setId("$viewIdPrefix-info-icon")
                        .clickable {
                            // The toast text is debtLabel, the label drawn beside the radio
                            // button.
                            Toast.makeText(context, debtLabel, Toast.LENGTH_SHORT).show()
                            // The Toast is shown before the callback runs, and both fire on the
                            // same tap.
                            onInfoIconClicked()
                        }
                )

                // debtValue, the undiscounted amount, goes under the info icon in Grey500 with a
                // strike-through. It uses the same spacing.xl end margin as the icon, so their
                // right edges line up.
                Text(
                    text = debtValue,
                    modifier = Modifier.constrainAs(textForDiscountedDebtValue) {
                        top.linkTo(imageForInfoIcon.bottom, margin = spacing.xxs)
                        end.linkTo(parent.end, margin = spacing.xl)
                    }.setId("$viewIdPrefix-discounted-debt-value"),
                    color = Color.Grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl,
                    textDecoration = TextDecoration.LineThrough
                )
            }

            // The banner fills the card's width with the Primary background. Its contentAlignment
            // of TopStart does not place the Row, because the Row sets its own alignment.
            Box(
                modifier = Modifier
                    .setId("$viewIdPrefix-bottom-description-box-container")
                    .fillMaxWidth()
                    .background(Color.Primary),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) centres the Row inside the banner; the Row has no fillMaxWidth.
                // The padding follows setId in the modifier chain, so the padding sits inside the
                // node that setId is applied to.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .setId("$viewIdPrefix-row")
                        .padding(
                            horizontal = spacing.l,
                            vertical = spacing.xs
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = bottomTextForDiscountOfferDeadline,
                        modifier = Modifier.setId("$viewIdPrefix-text-for-discount-offer-deadline"),
                        color = Color.White,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                    // The Row adds no gap between its children, so the leading space is what
                    // separates the bold percentage from the normal-weight deadline. If the
                    // deadline text is empty, the banner still starts with that space.
                    Text(
                        text = " $bottomTextForDiscountPercentage",
                        modifier = Modifier.setId("$viewIdPrefix-text-for-discount-percentage"),
                        color = Color.White,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.xl
                    )
                }


            }
        }
    }
}
