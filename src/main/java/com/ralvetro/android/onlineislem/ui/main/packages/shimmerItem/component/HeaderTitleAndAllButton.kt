/*
 * Draws a loading placeholder for a header row: two rounded shimmer bars, one at each end of a
 * padded, full-width row.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.shimmerItem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush

@Composable
fun HeaderTitleAndAllButton() {
    // Both bars paint with this single brush instance, so they show the same shimmer at the same
    // moment.
    val brush = shimmerBrush()

    // Padding comes before fillMaxWidth, so the bars span the width left after the side insets.
    // SpaceBetween with exactly two children pins one to each edge.
    Row(
        modifier = Modifier
            .padding(
                start = dimens.spacing.l,
                top = dimens.spacing.xl,
                end = dimens.spacing.l,
                bottom = dimens.spacing.m1,
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Clip must precede background; in the reverse order the brush would paint square corners
        // outside the rounded shape.
        Spacer(
            modifier = Modifier
                .width(152.dp)
                .height(dimens.spacing.l)
                .clip(RoundedCornerShape(dimens.radius.s2))
                .background(brush),
        )

        // Same height and corners as the first bar, only narrower, so the two line up along the
        // top.
        Spacer(
            modifier = Modifier
                .width(40.dp)
                .height(dimens.spacing.l)
                .clip(RoundedCornerShape(dimens.radius.s2))
                .background(brush),
        )
    }
}
