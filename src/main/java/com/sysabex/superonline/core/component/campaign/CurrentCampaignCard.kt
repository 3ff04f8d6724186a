/*
 * Renders a campaign summary card whose background gradient depends on whether the campaign is
 * special and on the internet product type. From top to bottom, the card stacks a row of up to
 * three property items, an optional description, a divider, and a bottom row with the payment plan
 * on the left and a title and date on the right. Every child view id is built from viewIdPrefix
 * plus a fixed suffix. For example, the prefix "offer" gives "offer-top-left" and
 * "offer-description", so sibling cards with different prefixes keep distinct ids.
 */
package com.sysabex.superonline.core.component.campaign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_33DEE3ED
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF1D242D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF324D67
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF6BBAE7
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.core.model.InternetProductType
import kotlinx.collections.immutable.persistentListOf

/**
 * Only viewIdPrefix and isSpecialCampaign are required. Every other slot defaults to null, and a
 * null slot is either skipped or shown as empty text, depending on the slot.
 */
@Composable
fun CurrentCampaignCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    isSpecialCampaign: Boolean,
    topLeftPropertyItem: CampaignCardPropertyItemModel? = null,
    topCenterPropertyItem: CampaignCardPropertyItemModel? = null,
    topRightPropertyItem: CampaignCardPropertyItemModel? = null,
    description: String? = null,
    paymentMainText: String? = null,
    paymentAscendText: String? = null,
    paymentTopText: String? = null,
    paymentCenterText: String? = null,
    paymentBottomText: String? = null,
    bottomRightTitleText: String? = null,
    bottomRightDateText: String? = null,
    productTypeDesc: String? = null
) {
    // A fixed 2.dp resting elevation is used. It does not vary with the campaign type.
    val cardElevation = CardDefaults.cardElevation(
        defaultElevation = 2.dp,
    )

    // The caller's modifier applies only to the outer Card. The inner Column and Rows use fresh
    // Modifiers, so caller sizing or padding never reaches the content.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimens.radius.xs),
        elevation = cardElevation
    ) {
        // The branch order decides the colours. isSpecialCampaign is checked first, so a special
        // campaign uses its own pair even when productTypeDesc matches the TTFIBER code. Any
        // productTypeDesc that is not equal to that code falls to the else pair.
        val gradientColor = when {
            isSpecialCampaign -> persistentListOf(Color.C_FF1D242D, Color.C_FF324D67)
            productTypeDesc == InternetProductType.TTFIBER.code ->
                persistentListOf(
                    Color.C_FF034EA2,
                    Color.C_FF6BBAE7
                )

            else -> persistentListOf(Color.C_273A7D, Color.C_116BE1)
        }
        // Starting at Offset.Zero and ending at Offset.Infinite makes the gradient run diagonally
        // across the whole Column, from its top-left to its bottom-right corner, whatever size the
        // content gives it.
        Column(
            modifier = Modifier.background(
                brush = Brush.linearGradient(
                    colors = gradientColor,
                    start = Offset.Zero,
                    end = Offset.Infinite
                )
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each present item gets weight(1f), so the present items split the row's width
            // equally. With three items each takes a third, and with two each takes half. An item
            // passed as null takes no space at all.
            Row(
                modifier = Modifier.padding(vertical = dimens.spacing.s2),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Null titles and subtitles are turned into empty strings before they reach
                // CampaignCardPropertyItem, so that composable always receives non-null text.
                topLeftPropertyItem?.let {
                    CampaignCardPropertyItem(
                        modifier = Modifier.weight(1f),
                        viewIdPrefix = "$viewIdPrefix-top-left",
                        icon = it.icon,
                        title = it.title.orEmpty(),
                        subtitle = it.subtitle.orEmpty()
                    )
                }
                topCenterPropertyItem?.let {
                    CampaignCardPropertyItem(
                        modifier = Modifier.weight(1f),
                        viewIdPrefix = "$viewIdPrefix-top-center",
                        icon = it.icon,
                        title = it.title.orEmpty(),
                        subtitle = it.subtitle.orEmpty()
                    )
                }
                topRightPropertyItem?.let {
                    CampaignCardPropertyItem(
                        modifier = Modifier.weight(1f),
                        viewIdPrefix = "$viewIdPrefix-top-right",
                        icon = it.icon,
                        title = it.title.orEmpty(),
                        subtitle = it.subtitle.orEmpty()
                    )
                }
            }

            // The description is shown only when it is non-null and non-empty. The guard excludes
            // null, which is why the !! below cannot throw. When the text is omitted, its bottom
            // padding is omitted too.
            if (description.isNullOrEmpty().not()) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = dimens.spacing.xs,
                            end = dimens.spacing.xs,
                            bottom = dimens.spacing.xs
                        )
                        .fillMaxWidth()
                        .setId("$viewIdPrefix-description"),
                    text = description!!,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                )
            }

            // The divider is drawn unconditionally. It therefore separates the top row from the
            // payment row even when there is no description.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.xs)
                    .fillMaxWidth()
                    .height(1.dp)
                    .setId("$viewIdPrefix-divider"),
                color = Color.C_33DEE3ED
            )

            // SpaceBetween, with the payment plan weighted, means the plan takes all the width
            // left over after the right-hand Column measures its own content.
            Row(
                modifier = Modifier.padding(
                    horizontal = dimens.spacing.s2,
                    vertical = dimens.spacing.xs
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three info texts are passed through as nullable, so CampaignPaymentPlan
                // decides how to handle a missing one. Price and ascended text, by contrast, are
                // coerced to empty strings before the call.
                CampaignPaymentPlan(
                    modifier = Modifier.weight(1f),
                    viewIdPrefix = "$viewIdPrefix-bottom-left-main",
                    topInfoText = paymentTopText,
                    topInfoTextStyle = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.m1
                    ),
                    centerInfoText = paymentCenterText,
                    paymentInfoStyle = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m1
                    ),
                    bottomInfoText = paymentBottomText,
                    price = paymentMainText.orEmpty(),
                    priceStyle = TextStyle(
                        color = Color.White,
                        fontSize = dimens.fontSize.l1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    ),
                    ascendedText = paymentAscendText.orEmpty()
                )

                // This Column has no weight, so its width comes from the wider of its two texts.
                // End alignment right-aligns the shorter text under the longer one.
                Column(
                    horizontalAlignment = Alignment.End
                ) {
                    // The text is always composed, even when bottomRightTitleText is null. In that
                    // case an empty Text still occupies a line of layout.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = dimens.spacing.xs)
                            .setId("$viewIdPrefix-bottom-right"),
                        text = bottomRightTitleText.orEmpty(),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.s2
                        )
                    )
                    // Like the title above it, the date is always composed and falls back to empty
                    // text. Its line height is set larger than the title's.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = dimens.spacing.xs)
                            .setId("$viewIdPrefix-bottom-right-date"),
                        text = bottomRightDateText.orEmpty(),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l2
                        )
                    )
                }
            }
        }
    }
}
