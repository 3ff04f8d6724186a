/*
 * Renders a bordered card that lists price rows with Compose. KeyValueCard draws a title, then one
 * KeyValueCardItem per list entry, in list order. Each item puts an optional label at the start of
 * its row and a price group at the end. A null key or a null price only drops that Text, while the
 * "TL" suffix is drawn in every row.
 */
package com.ralvetro.android.onlineislem.customview.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF272B2F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.data.model.core.KeyValuePair
import com.ralvetro.data.model.response.tariff.puzzle.PriceInfoDto

@Composable
fun KeyValueCard(title: String, keyValueList: List<KeyValuePair<String?, PriceInfoDto?>>) {

    val borderWidth = 2.dp
    // cornerRadius also sets the card's vertical outer padding, so changing it alters both the
    // rounding and the gap between stacked cards.
    val cornerRadius = 8.dp
    // Gap between the title and the first row; each row adds its own 5.dp top padding on top of
    // this, giving 8.dp before the first row.
    val keyValuePairSpacing = 3.dp

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = cornerRadius),
        border = BorderStroke(borderWidth, Color.grey400),
        shape = RoundedCornerShape(cornerRadius)
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = title,
                color = Color.c_FF8E9FAD,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff
            )
            Spacer(modifier = Modifier.size(keyValuePairSpacing))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // An empty list renders only the title and the spacer.
                keyValueList.forEach { keyValuePair ->
                    KeyValueCardItem(keyValuePair)
                }
            }
        }
    }
}

@Composable
fun KeyValueCardItem(keyValuePair: KeyValuePair<String?, PriceInfoDto?>) {
    Row(
        modifier = Modifier
            .padding(top = 5.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        keyValuePair.key?.let {
            // Vertical centering overrides the row's Top alignment, so the 14sp label lines up
            // with the middle of the taller 22sp price.
            Text(
                text = it,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = Color.c_FF272B2F,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff
            )
        }


        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // A null PriceInfoDto or a null priceValueStr both skip the amount, leaving just the
            // suffix.
            keyValuePair.value?.priceValueStr?.let {
                Text(
                    text = it,
                    color = Color.primary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                )
            }
            // Top alignment in this inner row keeps the 11sp suffix level with the top of the 22sp
            // amount, like a raised unit.
            Text(
                text = "TL",
                color = Color.primary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff
            )
        }
    }
}
