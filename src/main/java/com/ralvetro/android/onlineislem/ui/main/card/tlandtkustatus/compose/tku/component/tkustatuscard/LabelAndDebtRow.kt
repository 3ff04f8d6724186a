/*
 * Renders one labelled amount row inside a rounded Material card that is filled with the caller's
 * background color. With a discounted total, the right-hand column shows that total on a top line
 * and the original debt on a bottom line with a red line drawn through it; without one, it shows
 * the single debt amount. The label carries an accessibility description made from the label and
 * the amounts. An information icon sits at the end and is only made visible on request, and a
 * divider is added below every row except the last. Each setId value is built from viewIdPrefix,
 * so rows with different prefixes get different id strings.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.component.tkustatuscard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * debt and discountedTotalDebt are already formatted strings and are shown without parsing. A null
 * discountedTotalDebt selects the single-amount layout. shouldShowErrorIcon only changes the
 * icon's alpha, and isLastRow false adds the bottom divider. viewIdPrefix and backgroundColor have
 * no defaults, so every caller must pass them.
 */
@Composable
fun LabelAndDebtRow(
    label: String,
    debt: String,
    discountedTotalDebt: String? = null,
    shouldShowErrorIcon: Boolean = false,
    isLastRow: Boolean = false,
    viewIdPrefix: String,
    backgroundColor: Color,
) {
    // The context is read during composition and captured by the semantics lambda below. That
    // lambda is not composable, so it cannot call stringResource and resolves its strings through
    // getString instead.
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .setId(id = "$viewIdPrefix-card")
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
    ) {
        // The label, the amount column and the icon are each linked to both the parent's top and
        // its bottom, so they are vertically centered against one another inside this padded area.
        ConstraintLayout(
            modifier = Modifier
                .setId(id = "$viewIdPrefix-constraintlayout")
                .fillMaxWidth()
                .padding(
                    vertical = dimens.spacing.xs
                )
        ) {
            //Refs
            val (labelRef, debtRef, iconInfoRef) = createRefs()

            //TEXT ITEMS
            //Label
            val spacingM1 = dimens.spacing.m1
            Text(
                modifier = Modifier
                    .padding(horizontal = spacingM1)
                    .setId(id = "$viewIdPrefix-label-tv")
                    .constrainAs(labelRef) {
                        // The margin is added on top of the horizontal padding in the same
                        // modifier, so the text starts two spacingM1 from the start edge, for
                        // example 16 dp if m1 were 8 dp.
                        start.linkTo(anchor = parent.start, margin = spacingM1)
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                    }
                    .semantics {
                        // With a discount, both amounts fill the two-argument resource in the
                        // order debt, then discounted total. Without one, only debt fills the
                        // single-argument resource. String.format uses the default locale.
                        val debtContentDescription =
                            if (discountedTotalDebt != null)
                                String.format(
                                    context.getString(R.string.content_description_tku_debt_with_and_without_discount),
                                    debt,
                                    discountedTotalDebt
                                )
                            else
                                String.format(context.getString(R.string.content_description_price_and_tl), debt)

                        // The label and the amount text are joined with no separator, so any space
                        // between them has to come from the resource string.
                        contentDescription = label + debtContentDescription
                    },
                text = label,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )

            // This ref is created apart from the destructured set above and constrains the whole
            // amount column.
            val priceRef = createRef()
            // The end padding and the end margin mirror the label's start spacing. Children are
            // centered vertically and aligned to the end, so the amount lines share a right edge.
            Column(
                modifier = Modifier
                    .padding(end = spacingM1)
                    .setId(id = "$viewIdPrefix-valuecolumn")
                    .wrapContentHeight()
                    .constrainAs(priceRef) {
                        end.linkTo(anchor = parent.end, margin = spacingM1)
                        top.linkTo(anchor = parent.top)
                        bottom.linkTo(anchor = parent.bottom)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                // Only null selects the single-amount branch. An empty discounted string is still
                // non-null and takes this two-line layout.
                if (discountedTotalDebt != null) {
                    // The extra-small corner radius value is reused here as the horizontal gap
                    // between an amount and its currency text.
                    val debtTextEndPadding = dimens.radius.xxs
                    //Debt
                    val tl = this@ConstraintLayout.createRef()
                    // These refs come from the enclosing ConstraintLayout scope because the Column
                    // scope has no createRef, so the scope is reached through
                    // this@ConstraintLayout.
                    val debtWithoutDiscountRef = this@ConstraintLayout.createRef()
                    val lowerDebtRef = this@ConstraintLayout.createRef()
                    // This top line shows discountedTotalDebt at 12 sp. It is declared to end
                    // before the tl currency text with the small gap and to align with the
                    // parent's top.
                    Row(
                        modifier = Modifier
                            .then(with(this@ConstraintLayout) { Modifier.constrainAs(debtWithoutDiscountRef) {
                                end.linkTo(tl.start, margin = debtTextEndPadding)
                                top.linkTo(parent.top)
                            } })
                            .setId(id = "$viewIdPrefix-previous-debt-row")
                            .wrapContentHeight()
                    ) {
                        // The end padding adds the same small gap again inside the row, after the
                        // constraint margin.
                        Text(
                            modifier = Modifier
                                .setId(id = "$viewIdPrefix-debt-tv")
                                .padding(end = debtTextEndPadding),
                            text = discountedTotalDebt,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.headlineSmall.copy(fontSize = 12.sp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }

                    // This currency text for the top line is 8 sp and is drawn with a line-through
                    // text decoration.
                    Text(
                        modifier = Modifier
                            .setId(id = "$viewIdPrefix-static-tl-tv")
                            .then(with(this@ConstraintLayout) { Modifier.constrainAs(tl) {
                                end.linkTo(anchor = parent.end, margin = spacingM1)
                                top.linkTo(anchor = parent.top)
                            } }),
                        text = stringResource(id = R.string.text_home_tku_status_price_tl),
                        textAlign = TextAlign.End,
                        textDecoration = TextDecoration.LineThrough,
                        style = MaterialTheme.typography.headlineSmall,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 8.sp,
                    )

                    // This bottom line shows the original debt. Its row draws the strike line
                    // itself instead of using a text decoration, so the line spans the full row
                    // width in red.
                    Row(
                        modifier = Modifier
                            .then(with(this@ConstraintLayout) { Modifier.constrainAs(lowerDebtRef) {
                                end.linkTo(anchor = debtRef.start, margin = debtTextEndPadding)
                                // This row is linked under the upper amount row, to the left of
                                // its currency text, and to the parent's bottom.
                                top.linkTo(anchor = debtWithoutDiscountRef.bottom)
                                bottom.linkTo(anchor = parent.bottom)
                            } })
                            .drawBehind {
                                //Draw a red line
                                val strokeWidthPx = 1.dp.toPx()
                                // The y position starts from half the row height and goes through
                                // an sp conversion and back to pixels before use. The 1 dp stroke
                                // becomes, for example, 3 px at density 3.
                                val verticalOffset =
                                    (size.height / 2).toSp().toPx()
                                // Start and end share the same y and run from x = 0 to the full
                                // width, so the line is horizontal across the whole row.
                                drawLine(
                                    color = Color.Red,
                                    start = Offset(x = 0f, y = verticalOffset),
                                    end = Offset(x = size.width, y = verticalOffset),
                                    strokeWidth = strokeWidthPx
                                )
                            }
                            .setId(id = "$viewIdPrefix-previous-debt-row")
                            .wrapContentHeight()
                    ) {
                        // This Text sets no id of its own; only its enclosing row carries one.
                        Text(
                            text = debt,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.headlineSmall.copy(fontSize = 12.sp),
                            color = MaterialTheme.colorScheme.onBackground,
                        )
                    }

                    // This is the currency text for the bottom line. Unlike the amount beside it,
                    // it gets no color argument, so its color comes from the style and the
                    // surrounding content color.
                    Text(
                        modifier = Modifier
                            .then(with(this@ConstraintLayout) { Modifier.constrainAs(debtRef) {
                                end.linkTo(anchor = parent.end, margin = spacingM1)
                                // Its top is tied to the bottom line's top, so the currency text
                                // starts level with the original debt rather than with the
                                // discounted total.
                                top.linkTo(anchor = lowerDebtRef.top)
                            } })
                            .setId(id = "$viewIdPrefix-static-tl-tv"),
                        text = stringResource(id = R.string.text_home_tku_status_price_tl),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.headlineSmall,
                        fontSize = 8.sp,
                    )

                } else {
                    // In the single-amount layout only debt and the currency text are shown, and
                    // the amount ends the small gap before the currency text.
                    val debtTextEndPadding = dimens.radius.xxs
                    val tlRef = this@ConstraintLayout.createRef()
                    //Debt
                    Text(
                        modifier = Modifier
                            .setId(id = "$viewIdPrefix-debt-tv")
                            .then(with(this@ConstraintLayout) { Modifier.constrainAs(debtRef) {
                                // The amount is linked to the currency text's start with the small
                                // corner gap as its margin.
                                end.linkTo(anchor = tlRef.start, margin = debtTextEndPadding)
                            } }),
                        text = debt,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.headlineSmall,
                        fontSize = 12.sp,
                        color = MaterialTheme.colorScheme.onBackground,
                    )

                    //Static T/TL text "T/TL"
                    Text(
                        modifier = Modifier
                            .setId(id = "$viewIdPrefix-static-tl-tv")
                            .then(with(this@ConstraintLayout) { Modifier.constrainAs(tlRef) {
                                // The currency text is linked to the parent's end.
                                end.linkTo(
                                    anchor = parent.end
                                )
                            } }),
                        text = stringResource(id = R.string.text_home_tku_status_price_tl),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.headlineSmall,
                        fontSize = 8.sp,
                    )
                }

            }

            //ICONS
            //Info icon
            Icon(
                modifier = Modifier
                    .setId(id = "$viewIdPrefix-info-icon")
                    .constrainAs(iconInfoRef) {
                        // The icon uses the same end margin as the amount column, so both share
                        // the right edge. Visibility is set through alpha, not by leaving the icon
                        // out, so when shouldShowErrorIcon is false it is still measured and
                        // placed but drawn fully transparent.
                        end.linkTo(anchor = parent.end, margin = spacingM1)
                        linkTo(top = parent.top, bottom = parent.bottom)
                    }
                    .alpha(if (shouldShowErrorIcon) 1f else 0f),
                painter = painterResource(id = R.drawable.ic_information_circle_blue),
                contentDescription = stringResource(id = R.string.content_description_information)
            )

            val (horizontalDividerRef) = createRefs()
            // The last row gets no divider. Every other row gets a 1 dp grey divider.
            if (isLastRow.not()) {
                //Divider
                HorizontalDivider(
                    modifier = Modifier
                        .setId(id = "$viewIdPrefix-card-divider")
                        .padding(top = dimens.spacing.xl)
                        .constrainAs(horizontalDividerRef) {
                            linkTo(start = parent.start, end = parent.end)
                            // The divider is linked to both parent edges horizontally, and its top
                            // is linked to the parent's bottom so it sits below the content. The
                            // xl top padding adds space above the line itself.
                            top.linkTo(parent.bottom)
                        },
                    thickness = 1.dp,
                    color = Color.Grey400
                )
            }
        }

    }
}
