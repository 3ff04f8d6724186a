/*
 * Lays out one label-and-amount row of a status card inside a caller's ConstraintLayout, with each
 * element placed by a constraint helper and tagged with an id built from viewIdPrefix. The label
 * is always drawn. When discountedTotalDebt is null, the row shows only the debt with a currency
 * symbol. Otherwise the discounted total takes the main price slot and the original debt is added
 * in red beside it. An optional error icon is anchored to the price slot, which is filled in both
 * cases.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkustatuscard

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Written as a ConstraintLayoutScope extension, so it can only be called inside a ConstraintLayout
 * body, and createRefs and constrainAs resolve against that layout.
 */
@Composable
private fun ConstraintLayoutScope.LabelAndDebtRowConstraintContent(
    label: String,
    debt: String,
    discountedTotalDebt: String?,
    isLastRow: Boolean,
    shouldShowErrorIcon: Boolean,
    viewIdPrefix: String,
    context: Context
) {
    // The last row of the card is set in bold and every other row in semibold; the other text
    // attributes are the same for every row.
    val labelTextStyle = TextStyle(
        fontSize = dimens.fontSize.s2,
        fontWeight = if (isLastRow) FontWeight.Bold else FontWeight.SemiBold,
        fontFamily = greyCliff,
        lineHeight = dimens.fontSize.m3
    )
    // A single margin value is passed to the label, unit price and original-debt constraints so
    // their spacing stays consistent.
    val margin = dimens.spacing.m1
    // Five references are created on every call, but debtPrice is only attached in the discounted
    // branch and errorIcon only when the icon is shown.
    val (labelRef, price, debtPrice, unitPrice, errorIcon) = createRefs()

    // The label's accessibility text comes from labelSemantics, which also receives the debt and
    // discount, so screen readers can announce more than the visible label. Passing false means
    // child semantics are not merged.
    Text(
        modifier = Modifier
            .setId("$viewIdPrefix-label")
            .constrainAs(labelRef, labelConstraint(margin))
            .semantics(false, labelSemantics(discountedTotalDebt, label, context, debt)),
        text = label,
        color = Color.blackApp,
        style = labelTextStyle
    )

    // A null discount selects the plain layout. Any non-null value, even an empty string, selects
    // the discounted layout.
    when (discountedTotalDebt) {
        null ->  {
            // The currency symbol is given its reference before the amount because the amount's
            // constraint is positioned relative to unitPrice.
            Text(
                modifier = Modifier
                    .constrainAs(unitPrice, unitPriceOnlyConstraint(margin))
                    .padding(bottom = dimens.spacing.xxs)
                    .setId("$viewIdPrefix-unit-price"),
                text = stringResource(id = R.string.turkish_lira),
                color = Color.blackTextColor,
                style = TextStyle(
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greyCliff,
                    letterSpacing = (-0.08).sp,
                    lineHeight = dimens.fontSize.xl
                )
            )

            // The debt uses the larger font, with xxs spacing passed along with unitPrice to its
            // constraint.
            Text(
                modifier = Modifier
                    .constrainAs(price, debtConstraint(unitPrice, dimens.spacing.xxs))
                    .setId("$viewIdPrefix-price"),
                text = debt,
                color = Color.blackApp,
                style = TextStyle(
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )
        }
        else -> {
            // Same styling as the plain branch's currency text, but positioned by
            // unitPriceConstraint instead of unitPriceOnlyConstraint.
            Text(
                modifier = Modifier
                    .constrainAs(unitPrice, unitPriceConstraint(margin))
                    .padding(bottom = dimens.spacing.xxs)
                    .setId("$viewIdPrefix-unit-price"),
                text = stringResource(id = R.string.turkish_lira),
                color = Color.blackTextColor,
                style = TextStyle(
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greyCliff,
                    letterSpacing = (-0.08).sp,
                    lineHeight = dimens.fontSize.xl
                )
            )

            // Here the smart-cast discounted total fills the price reference, so the icon below
            // still anchors to the main amount.
            Text(

                modifier = Modifier
                    .constrainAs(
                        price,
                        priceConstraint(unitPrice, dimens.spacing.xxs)
                    )
                    .setId("$viewIdPrefix-price"),
                text = discountedTotalDebt,
                color = Color.blackApp,
                style = TextStyle(
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )

            // The original debt is shown with the currency text appended, in red and a smaller
            // font, placed relative to price. debtDrawBehind draws behind it.
            Text(

                modifier = Modifier
                    .constrainAs(
                        debtPrice,
                        debtPriceConstraint(margin, price)
                    ).drawBehind(debtDrawBehind)
                    .setId("$viewIdPrefix-price"),
                text = "$debt ${stringResource(id = R.string.turkish_lira)}",
                color = Color.Red,
                style = TextStyle(
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            )
        }
    }

    // The icon is placed with exclamationConstraint(price), and price is constrained in both
    // branches, so the icon has an anchor either way.
    if (shouldShowErrorIcon) {
        // With ContentScale.None the drawable is not rescaled to fit the l-sized box.
        Image(
            modifier = Modifier
                .setId("$viewIdPrefix-exclamation-mark-icon")
                .constrainAs(errorIcon, exclamationConstraint(price))
                .padding(end = dimens.spacing.xs)
                .size(dimens.spacing.l),
            painter = painterResource(id = R.drawable.icons_info_error_filled),
            contentScale = ContentScale.None,
            contentDescription = stringResource(id = R.string.content_description_exclamation_mark_icon)
        )

    }
}
