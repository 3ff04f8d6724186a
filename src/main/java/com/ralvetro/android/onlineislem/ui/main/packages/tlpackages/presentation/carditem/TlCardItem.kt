/*
 * Draws a fixed-size white price card that shows a price and its unit in the bottom-right corner.
 * When the emergency-package-debt flag is true, it also shows a thin yellow-to-blue gradient strip
 * at the top and a bold title loaded from the top-up CMS page. Tapping the card calls the caller's
 * callback without a ripple effect, and the card gets an id built from the given prefix.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.carditem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF00b6f1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFFFcb05
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.sysabex.local.cms.model.PageManager

/**
 * The three optional inputs default to null. A null price or unit shows as empty text, and a null
 * flag acts like false. Because of this, a caller can pass only the id prefix and the click
 * handler.
 */
@Composable
internal fun TlCardItem(
    modifier: Modifier = Modifier,
    price: String? = null,
    priceUnit: String? = null,
    isEmergencyPackageDebt: Boolean? = null,
    cardViewIdPrefix: String,
    onClickCard: () -> Unit
) {
    // The card is fixed at 122 by 134 dp. Its size does not grow with the text, so a long price or
    // CMS title may not fit.
    Card(
        modifier = modifier
            .height(122.dp)
            .width(134.dp)
            .setId(cardViewIdPrefix)
            .noRippleClickable { onClickCard() },
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimens.elevation.l
        )
    ) {
        // The flag is a nullable Boolean, so it is compared with true. This makes null and false
        // both hide the strip.
        if (isEmergencyPackageDebt == true) {
            // Card content stacks vertically, so this strip sits above the padded column instead
            // of inside it. Because it is placed outside the padding, it reaches the full card
            // width.
            Spacer(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(0.dp))
                    .fillMaxWidth()
                    .height(dimens.size.xs)
                    .background(
                        Brush.linearGradient(
                            listOf(
                                Color.C_FFFFcb05, Color.C_FF00b6f1
                            )
                        )
                    )
            )
        }
        // The column fills the card below the optional strip. Its padding keeps the title and
        // price away from the card edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.spacing.xs),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This checks the same flag as the strip above. The strip and the title therefore
            // always appear together or not at all.
            if (isEmergencyPackageDebt == true) {
                // The title text is looked up by key from the top-up page manager rather than
                // passed in by the caller.
                Text(
                    text = getCmsValueAsString(
                        key = "topup.tl.ihtiyacanipaketi.title",
                        pageManager = PageManager.TopUpPageManager
                    ),
                    style = TextStyle(
                        color = Color.BlackApp,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GreyCliff,
                        lineHeight = dimens.fontSize.l1
                    )
                )
            }


            // The weighted spacer takes all the free height in the column. This pushes the price
            // row to the bottom, whether or not the title is shown.
            Spacer(modifier = Modifier.weight(1F))
            // The row is full width and right-aligned, so the price and unit sit in the
            // bottom-right corner. They keep this position even when the price is empty.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = price ?: "",
                    modifier = Modifier.height(dimens.spacing.xxl),
                    color = Color.Primary,
                    fontSize = 33.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.xxxxl
                )
                // The top padding moves the unit down a little, so it lines up lower than the
                // larger 33 sp price.
                Text(
                    text = priceUnit ?: "",
                    modifier = Modifier
                        .padding(start = dimens.spacing.xxs, top = dimens.spacing.xs)
                        .height(dimens.size.l),
                    color = Color.Primary,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    lineHeight = dimens.fontSize.xl
                )
            }
        }
    }
}
