/*
 * Draws a placeholder bar as a rounded, half-transparent grey box whose size comes entirely from
 * the caller's modifier. BillsBottom uses it to pad its row up to four slots.
 */
package com.ralvetro.android.onlineislem.ui.main.card.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

@Composable
fun BillsBottomTempItem(
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the fill is cut to the 8dp rounded corners; in the other
    // order the corners would be painted square.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.grey500.copy(alpha = 0.5f)),
        contentAlignment = Alignment.TopStart
    ) {
        //Bottom Option columns
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
        }
    }
}
