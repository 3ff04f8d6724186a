/*
 * Draws the loading placeholder for the big banner: a full-width box painted with the shimmer
 * brush, kept at a 75:44 width-to-height ratio, with a grey placeholder icon in its middle. Every
 * test id is built from viewIdPrefix, so several skeletons on one screen get distinct ids.
 */
package com.sysabex.passage.uicomponents.components.bannerbig

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey300
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.sysabex.passage.uicomponents.R

@Composable
fun BannerSkeleton(viewIdPrefix: String) {

    val shimmerBrush = shimmerBrush()

    // Height follows width through aspectRatio, so a box 375dp wide comes out 375 × 44 / 75 =
    // 220dp tall.
    Box(
        modifier = Modifier
            .background(shimmerBrush)
            .fillMaxWidth()
            .aspectRatio(75f / 44f)
            .setId("${viewIdPrefix}-big-banner-skeleton-root"), contentAlignment = Alignment.TopStart
    ) {
        // Alignment.Center on the icon overrides the box's TopStart content alignment, which
        // places the icon in the middle of the box rather than the corner.
        Icon(
            painter = painterResource(R.drawable.icon_combined_shape),
            contentDescription = stringResource(R.string.content_description_placeholder_image),
            modifier = Modifier
                .height(dimens.size.xxxl)
                .width(dimens.size.xxxxl)
                .align(Alignment.Center)
                .setId("${viewIdPrefix}-big-banner-skeleton-icon"),
            tint = Color.grey300
        )
    }
}
