/*
 * Draws one tappable card for a popular add-on package, with an icon and title on the left and the
 * billing period and price on the right. A Box stacks the card with an optional star badge drawn
 * over its top-right corner. Every text argument is nullable and shows as empty text when null.
 * Each inner view gets a test id built from cardViewIdPrefix plus a fixed suffix, so one prefix
 * per card keeps ids apart in a list.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.cardItem

import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.formatToPriceText
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * Only cardViewIdPrefix and onClick are required, and the rest default to null. The star appears
 * only when isStarFilled is true, so null and false look the same.
 */
@Composable
fun PopularAdditionalPackagesCardItem(
    cardViewIdPrefix: String,
    title: String? = null,
    price: String? = null,
    priceUnit: String? = null,
    priceTime: String? = null,
    priceTimeUnit: String? = null,
    isStarFilled: Boolean? = null,
    onClick: () -> Unit,
) {
    // The Box lets the star image share the card's space, and because it is drawn after the Card
    // it sits on top of it.
    Box {
        // The 6dp padding comes after setId and before tClickable in the chain, so that outer
        // margin lies outside the modifier tClickable adds.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .setId("$cardViewIdPrefix-card")
                .padding(6.dp)
                .tClickable(onClick = onClick),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(1.dp)
        ) {
            // The two child rows are weighted 0.6 and 0.5, which sum to 1.1, so the left part gets
            // about 55% of the free width (0.6 / 1.1) and the right part about 45%.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.s2),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = CenterVertically

            ) {
                // This row holds the icon and the title, which start from the left edge.
                Row(
                    modifier = Modifier.weight(0.6f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.add_on_icon),
                        contentDescription = stringResource(R.string.content_description_image),
                        modifier = Modifier
                            .size(dimens.spacing.xl)
                            .setId("$cardViewIdPrefix-icon")
                    )
                    Spacer(modifier = Modifier.width(dimens.size.s))
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = CenterVertically
                    ) {
                        // alignByBaseline only takes effect inside a Row, which is why the title
                        // sits in its own inner Row. The text may wrap to at most two lines.
                        AutoSizeText(
                            modifier = Modifier
                                .alignByBaseline()
                                .setId("$cardViewIdPrefix-title"),
                            text = title.orEmpty(),
                            textAlign = TextAlign.Start,
                            textStyle = TextStyle(
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs
                            ),
                            maxLines = 2
                        )
                        // This spacer adds a small gap after the title inside the left part.
                        Spacer(modifier = Modifier.width(dimens.size.xxs))
                    }
                }
                // Arrangement.End pushes the period and price toward the right edge of the card.
                Row(
                    modifier = Modifier
                        .weight(0.5f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = CenterVertically
                ) {
                    // Null parts become empty strings, but the space between them stays, so with
                    // both null the text is a single space. Weights 0.2 and 0.3 give this text 40%
                    // of the row and the price 60%.
                    Text(
                        modifier = Modifier
                            .setId("$cardViewIdPrefix-period")
                            .wrapContentWidth()
                            .weight(0.2f),
                        text = "${priceTime.orEmpty()} ${priceTimeUnit.orEmpty()}",
                        color = Color.primary,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                    // The period size passed in is 22.sp * 0.5f, which is 11.sp.
                    Text(
                        modifier = Modifier
                            .setId("$cardViewIdPrefix-priceDetails")
                            .wrapContentWidth()
                            .weight(0.3f),
                        text = formatToPriceText(price.orEmpty(), priceUnit.orEmpty(), periodSize = 22.sp * 0.5f)
                    )
                }
            }
        }
        // This is a strict check against true, so a null flag hides the star. The 20dp image is
        // aligned to the Box's top-right corner and overlaps the card there.
        if (isStarFilled == true) {
            Image(
                modifier = Modifier
                    .size(20.dp).align(Alignment.TopEnd),
                painter = painterResource(id = R.drawable.ic_star_filled),
                contentDescription = stringResource(id = R.string.content_description_star_icon)

            )
        }
    }
}
