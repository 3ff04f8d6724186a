/*
 * Draws a 100dp-high, full-width banner placeholder filled entirely with a shimmer brush, with
 * rounded bottom corners and square top corners.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

@Composable
fun SimpleBannerCard() {
    val brush = shimmerBrush()

    // The four RoundedCornerShape arguments run topStart, topEnd, bottomEnd, bottomStart. This
    // gives zero radius at the top and s2 at the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clip(
                RoundedCornerShape(
                    dimens.radius.zero,
                    dimens.radius.zero,
                    dimens.radius.s2,
                    dimens.radius.s2
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxSize takes the Column's whole 100dp box, so the clipped shape is what sets the
        // banner's outline.
        Spacer(
            Modifier
                .fillMaxSize()
                .background(brush)
        )
    }
}
