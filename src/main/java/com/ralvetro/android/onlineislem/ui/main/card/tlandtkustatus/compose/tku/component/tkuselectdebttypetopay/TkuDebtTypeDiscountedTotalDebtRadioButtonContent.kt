/*
 * Renders one selectable payment-option row inside a caller-supplied ConstraintLayout scope: a
 * radio button, a label, the discounted amount, the original amount in red with a line through it,
 * and a tappable info icon. The class is itself a composable lambda, so the caller invokes it
 * inside its layout. Each call resets the scope, creates fresh references, lays out the five
 * children and calls onHelpersChanged if the scope's helper hash changed. Selection and info taps
 * go straight to the passed-in callbacks, and the row keeps no mutable state.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkuselectdebttypetopay

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Both amounts are shown exactly as passed, followed by the lira string resource. Only debtValue
 * is also parsed, to set the radio button's strike-through flag.
 */
internal class TkuDebtTypeDiscountedTotalDebtRadioButtonContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewIdPrefix: String,
    private val isSelected: Boolean,
    private val onClickToSelectionRadioButton: () -> Unit,
    private val debtLabel: String,
    private val discountedDebtValue: String,
    private val debtValue: String,
    private val onInfoIconClicked: () -> Unit,
    private val context: Context,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Captures the helper hash before the reset so the check after layout can tell whether
        // this pass changed the scope's helpers.
        val constraintLayoutHelpersHashCode = scope.helpersHashCode
        // Clears references and helpers left by the previous composition so createRefs starts
        // fresh and old constraints do not pile up across recompositions.
        scope.reset()

        with(scope) {
            // Five references, one per child below. The children constrain to each other, so a ref
            // used here must keep the same destructured name.
            val (radioButtonRef,
                discountedDebtNameRef,
                discountedDebtValueRef,
                totalDebtValueRef,
                infoIconRef) = createRefs()

            // An unparsable debt value counts as non-zero
            val isTotalDebtValueLinesThroughVisible =
                runCatching { debtValue.toDouble() != 0.0 }.getOrDefault(true)

            // Centred vertically on the parent and pinned to its start, the radio button anchors
            // the column of texts to its right. It also gets the strike-through flag. For example,
            // "0" parses to 0.0 and gives false, "1250.5" gives true, and "1.250,50" throws and
            // falls back to true.
            SelectionRadioButton(
                modifier = Modifier
                    .constrainAs(radioButtonRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(
                        start = dimens.spacing.m1,
                        end = dimens.spacing.s2
                    ),
                viewIdPrefix = viewIdPrefix,
                isTotalDebtValueLinesThroughVisible = isTotalDebtValueLinesThroughVisible,
                isSelected = isSelected,
                onClick = onClickToSelectionRadioButton,
            )

            // The label's top is linked to the parent and its bottom to the discounted value's
            // top, so the two texts stack vertically beside the radio button.
            Text(
                modifier = Modifier
                    .constrainAs(discountedDebtNameRef) {
                        top.linkTo(parent.top)
                        start.linkTo(radioButtonRef.end)
                        bottom.linkTo(discountedDebtValueRef.top)
                    }
                    .setId("$viewIdPrefix-label")
                    .padding(
                        top = dimens.spacing.m1,
                        bottom = dimens.spacing.xxs
                    ),
                text = debtLabel,
                color = Color.grey500,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )

            // The discounted amount's end edge is the anchor that places the original amount
            // beside it.
            Text(
                modifier = Modifier
                    .constrainAs(discountedDebtValueRef) {
                        top.linkTo(discountedDebtNameRef.bottom)
                        start.linkTo(radioButtonRef.end)
                    }
                    .setId("$viewIdPrefix-discounted-price")
                    .padding(
                        bottom = dimens.spacing.m1
                    )
                    .semantics {
                        // The semantics description comes from discountedPriceSemantics using the
                        // given Context, so screen readers hear that instead of the raw text.
                        contentDescription = discountedPriceSemantics(
                            context = context,
                            discountedDebtValue = discountedDebtValue
                        )
                    },
                text = "$discountedDebtValue ${stringResource(id = R.string.turkish_lira)}",
                color = Color.blackApp,
                fontSize = dimens.fontSize.l1,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = dimens.letterSpacing.minus_xxxs,
                lineHeight = dimens.fontSize.xl
            )

            // Sets the horizontal gap between the discounted amount and the original amount.
            val betweenPriceMargin = dimens.spacing.xs

            // Aligning to the discounted amount's baseline keeps both amounts on one text line
            // despite their different font sizes. Because padding comes before drawBehind in the
            // chain, the red line spans only the text's own bounds, so its half-height sits
            // mid-text rather than in the bottom padding.
            Text(
                modifier = Modifier
                    .constrainAs(totalDebtValueRef) {
                        start.linkTo(discountedDebtValueRef.end, margin = betweenPriceMargin)
                        baseline.linkTo(discountedDebtValueRef.baseline)
                    }
                    .padding(
                        bottom = dimens.spacing.m2
                    )
                    .drawBehind {
                        // Strikes through the original price
                        drawLine(
                            color = Color.Red,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = 1.dp.toPx()
                        )
                    }
                    .setId("$viewIdPrefix-price")
                    .semantics {
                        // The description is built from both the original and the discounted
                        // values, so this one text gives the full price comparison to
                        // accessibility services.
                        contentDescription = priceSemantics(
                            context = context,
                            totalDebtValue = debtValue,
                            discountedDebtValue = discountedDebtValue
                        )
                    },
                text = "$debtValue ${stringResource(id = R.string.turkish_lira)}",
                color = Color.Red,
                style = TextStyle(
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            )

            // The icon is centred vertically at the parent's end. Since size and clickable come
            // after padding, the tap target is the m2-sized icon area and not its end padding.
            Icon(
                modifier = Modifier
                    .constrainAs(infoIconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        end = dimens.spacing.m1
                    )
                    .setId("$viewIdPrefix-info-icon")
                    .size(dimens.size.m2)
                    .clickable(
                        onClick = onInfoIconClicked
                    ),
                painter = painterResource(id = R.drawable.icons_info_filled),
                contentDescription = stringResource(R.string.content_description_info),
                tint = Color.primary
            )
        }

        // onHelpersChanged runs only when this pass left the scope's helper hash different from
        // before, so a layout that is unchanged triggers no callback.
        if (constraintLayoutHelpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
