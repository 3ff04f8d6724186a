/*
 * Draws one row of a status card: a thin coloured bar at the start, a bold title beside it, and at
 * the far end a total amount followed by its unit. The debt status key is parsed into
 * DebtStatusKey once, and the resulting colour tints both the bar and the title, while the amount
 * and unit always use the black text colour. A ConstraintLayout places the four pieces, and every
 * test id is built from viewIdPrefix so several rows can sit on one screen.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.warning
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.response.DebtStatus
import com.ralvetro.data.model.response.DebtStatusKey

@Composable
fun TkuOrTlTitleAndBalanceRow(
    modifier: Modifier = Modifier,
    title: String,
    totalDebtAmount: String,
    debtUnit: String,
    viewIdPrefix: String,
    debtStatus: DebtStatus? = null
) {
    // A key that matches no enum constant name exactly resolves to null, so an unexpected server
    // key falls back to primary. A null status or null key also takes the null branch.
    val color =
        when (debtStatus?.key?.let { runCatching { DebtStatusKey.valueOf(it) }.getOrNull() }) {
            DebtStatusKey.ERROR -> Color.error
            DebtStatusKey.WARNING -> Color.warning
            // SUCCESS and the null fallback share primary, so a row with no usable status looks
            // the same as a successful one.
            DebtStatusKey.SUCCESS -> Color.primary
            null -> Color.primary
        }
    // Read here because LocalContext can only be accessed in composable scope, and the semantics
    // lambda below is not composable but still needs getString.
    val context = LocalContext.current

    // The fixed height is what fillMaxHeight on the bar resolves against, so the bar spans exactly
    // dimens.spacing.xl.
    ConstraintLayout(
        modifier =
        modifier.fillMaxWidth()
            .height(height = dimens.spacing.xl)
            .setId(viewIdPrefix),
    ) {
        // One reference per child, in the order the children below are constrained against each
        // other.
        val (roundedDivider, titleRef, totalRef, unitRef) = createRefs()

        // Modifier order matters: padding comes before clip, so the end gap stays outside the
        // rounded shape, and background comes after clip, so only the clipped area is painted with
        // only the end corners rounded.
        Spacer(
            modifier =
            Modifier.constrainAs(roundedDivider) {
                // Only the start is constrained; vertically the bar fills the parent height, so no
                // top or bottom link is needed.
                start.linkTo(parent.start)
            }
                .padding(end = dimens.spacing.s2)
                .clip(
                    RoundedCornerShape(
                        topStart = dimens.radius.zero,
                        topEnd = dimens.radius.xxs,
                        bottomEnd = dimens.radius.xxs,
                        bottomStart = dimens.radius.zero,
                    ),
                )
                .fillMaxHeight()
                .width(dimens.size.xxs)
                .background(color = color)
                .setId("$viewIdPrefix-rounded-divider"),
        )

        Text(
            modifier =
            Modifier.constrainAs(titleRef) {
                // Linking both top and bottom to the bar centres the title vertically within the
                // bar's full height.
                start.linkTo(roundedDivider.end)
                top.linkTo(roundedDivider.top)
                bottom.linkTo(roundedDivider.bottom)
            }
                .setId("$viewIdPrefix-remaining-tl-balance-text")
                .semantics(mergeDescendants = false) {
                    // The screen reader reads this fixed resource string instead of the title
                    // text, whatever title is passed in.
                    this.contentDescription = context.getString(R.string.content_description_tku_title)
                },
            text = title,
            color = color,
            style =
            TextStyle(
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl,
            ),
        )

        Text(
            modifier =
            Modifier
                .constrainAs(totalRef) {
                    // Only the end is constrained, chaining the amount to the unit's start so a
                    // longer amount grows leftward while the unit stays put.
                    this.end.linkTo(unitRef.start)
                }
                .setId("$viewIdPrefix-remaining-tl-balance-text"),
            text = totalDebtAmount,
            color = Color.blackTextColor,
            style =
            TextStyle(
                fontSize = dimens.fontSize.xl,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = (-0.9).sp,
                lineHeight = dimens.fontSize.xxl,
            ),
        )

        Text(
            modifier =
            Modifier
                .constrainAs(unitRef) {
                    // The unit is pinned to the parent end; its end padding keeps it off the edge,
                    // and its top padding shifts the smaller unit text down relative to the larger
                    // amount.
                    this.end.linkTo(parent.end)
                }
                .padding(
                    start = dimens.spacing.xxs,
                    top = dimens.spacing.xxs,
                    end = dimens.spacing.m1,
                )
                .setId("$viewIdPrefix-remaining-tl-balance-price-unit-text"),
            text = debtUnit,
            color = Color.blackTextColor,
            style =
            TextStyle(
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = (-0.08f).sp,
                lineHeight = dimens.fontSize.xl,
            ),
        )
    }
}
