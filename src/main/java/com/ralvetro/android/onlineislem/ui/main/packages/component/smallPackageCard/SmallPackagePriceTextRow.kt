/*
 * Draws one price row of a small package card, with price text on the left and, when an icon URL
 * is given, a remote image on the right. The text column has two layouts, chosen by
 * gradualPriceApplied. One is two bold auto-sized lines: the discount label with the discounted
 * price and period, then a remaining description. The other is an optional discount label above a
 * formatted price. Each element gets a test id ending in itemIndex, so several cards on one screen
 * can be told apart.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.formatToPriceText

/**
 * Only price, period and discountText are always used; discountedPrice both picks the label and
 * replaces price, and the nullable extras default to the plain layout with no icon.
 */
@Composable
fun SmallPackagePriceTextRow(
    modifier: Modifier,
    itemIndex: Int,
    price: String,
    period: String,
    discountText: String,
    discountedPrice: String?,
    textColor: Color = Color.primary,
    iconUrl: String? = null,
    gradualPriceApplied: Boolean? = null,
    remainingDescription: String? = null
) {
    // fillMaxWidth comes before the caller's modifier, so the row is full width and the caller's
    // padding or size changes are added on top of that. SpaceBetween pins the icon to the far
    // edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only an explicit true selects the gradual layout; both null and false go to the else
            // branch.
            if (gradualPriceApplied == true) {
                // The text is joined as label, space, price, space, period. For example, "Save",
                // "49" and "month" give "Save 49 month". A null discountedPrice is written into
                // the string template as is.
                AutoSizeText(
                    modifier = Modifier.padding(bottom = dimens.spacing.xxs).setId("ui-main.package-component-smallPackageCard-smallPackagePriceTextRow-discount-text-${itemIndex}"),
                    text = discountText + " " + "$discountedPrice $period",
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textStyle = TextStyle(fontSize = dimens.fontSize.s1, lineHeight = dimens.fontSize.s2)
                )
                // A null remainingDescription shows as empty text, so this second line still takes
                // its space and bottom padding.
                AutoSizeText(
                    modifier = Modifier.padding(bottom = dimens.spacing.xxxs).setId("ui-main.package-component-smallPackageCard-smallPackagePriceTextRow-discount-text-${itemIndex}"),
                    text = remainingDescription ?: "",
                    color = textColor,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    textStyle = TextStyle(fontSize = dimens.fontSize.s1, lineHeight = dimens.fontSize.s2)
                )
            } else {
                // The discount label appears only when a discounted price exists. Its text is
                // discountText; the price itself is shown by the Text below.
                discountedPrice?.let {
                    Text(
                        text = discountText,
                        modifier = Modifier
                            .padding(top = dimens.spacing.xxs, bottom = dimens.spacing.xxxs)
                            .setId("ui-main.package-component-smallPackageCard-smallPackagePriceTextRow-discount-text-${itemIndex}"),
                        color = textColor,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2
                    )
                }
                // The discounted price wins over the regular one when present. The period is sized
                // at 35% of the price font, so a 40sp l1 gives a 14sp period.
                Text(
                    text = formatToPriceText(
                        discountedPrice ?: price,
                        period,
                        dimens.fontSize.l1,
                        periodSize = dimens.fontSize.l1 * 0.35f,
                        color = textColor
                    ),
                    modifier = Modifier.setId("ui-main.package-component-smallPackageCard-smallPackagePriceTextRow-price-text-${itemIndex}")
                )
            }
        }
        // The icon is shown only for a non-null URL. previewPlaceholder supplies the image in
        // Compose previews, where no network load happens.
        iconUrl?.let {
            GlideImage(
                imageModel = { it },
                modifier = Modifier
                    .size(dimens.size.l)
                    .setId("ui-main.package-component-smallPackageCard-smallPackagePriceTextRow-icon-${itemIndex}"),
                previewPlaceholder = painterResource(id = R.drawable.ic_smiley)
            )
        }
    }
}
