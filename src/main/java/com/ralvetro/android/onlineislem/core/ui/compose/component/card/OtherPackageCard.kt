/*
 * Draws one tappable white card with a package title on the left and its formatted price on the
 * right. The outer box adds spacing, the card takes the click, and an inner row splits the width
 * between title and price.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getGreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.formatToPriceText
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun OtherPackageCard(title: String, price: String, priceUnit: String, itemIndex: Int, onClick: () -> Unit) {
    // Six dp above and below means two cards placed directly one after another sit 12 dp apart,
    // and that gap lies outside the clickable card.
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp, horizontal = 0.dp)) {
        // Every tag string ends with itemIndex, so cards in one list get distinct tags only if
        // their indexes differ.
        Card(
            modifier = Modifier.fillMaxWidth().setId("ui-main-package-component-otherPackageCard-card-$itemIndex").clickable(
                onClick = { onClick() }),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 1.dp,
            ),
            shape = RoundedCornerShape(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(getDimens().spacing.s2 ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights split the row's width left after padding 70 to 30. With 300 dp, the
                // title gets 210 dp and the price 90 dp, so a long title wraps inside its share.
                Text(
                    text = title,
                    modifier = Modifier.weight(0.7f).setId("ui-main-package-component-otherPackageCard-benefitName-$itemIndex"),
                    color = Color.blackTextColor,
                    fontSize = getDimens().fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getGreyCliff(),
                    letterSpacing = getDimens().letterSpacing.minus_xxxxs,

                    )
                // Arrangement.End pushes the price to the right edge of its share.
                Row(
                    modifier = Modifier.weight(0.3f).setId("ui-main-package-component-otherPackageCard-priceDetails-$itemIndex"),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The text comes from formatToPriceText, with the superscript shift
                    // multiplier. No colour or font is set here, unlike the title.
                    Text(
                        text = formatToPriceText(
                            price = price, period = priceUnit, baselineShift = BaselineShift.Superscript.multiplier
                        )
                    )

                }
            }
        }
    }
}
