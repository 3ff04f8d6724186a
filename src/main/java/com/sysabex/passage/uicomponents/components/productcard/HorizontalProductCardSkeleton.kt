/*
 * Draws a loading placeholder for a horizontal product card: a header skeleton with a button-type
 * header, a gap, then a shimmering rounded card with a white placeholder icon in its centre.
 * Everything sits in a column with a fixed light background. Each tagged view gets an id built
 * from viewIdPrefix.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.passage.uicomponents.components.header.HeaderContentSkeleton
import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.R

/**
 * The caller's modifier is applied only to the shimmer card Box, not the outer Column.
 * viewIdPrefix starts both setId tags and is passed on to HeaderContentSkeleton.
 */
@Composable
fun HorizontalProductCardSkeleton(
    modifier: Modifier = Modifier,
    viewIdPrefix: String
) {
    Column(
        modifier = Modifier.background(color = Color.C_FFF5F5F9),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HeaderContentSkeleton(headerType = HeaderType.BUTTON, backgroundColor = Color.C_FFF5F5F9, viewIdPrefix = viewIdPrefix)

        // Vertical gap of dimens.size.m between the header skeleton and the card.
        Spacer(modifier = Modifier.height(dimens.size.m))
        // Width is the screen width minus twice dimens.size.s. aspectRatio then sets the height to
        // that width divided by 1.5654205, so a 313 dp wide card is about 200 dp tall.
        Box(
            modifier = modifier
                .width(screenWidth - dimens.size.s * 2)
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(dimens.radius.m2)
                )
                .setId("$viewIdPrefix-horizontal-product-card-skeleton-root")
                .aspectRatio(1.5654205f),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) overrides the Box's TopStart contentAlignment, so the icon
            // is centred, xxxxl wide and xxxl tall.
            Icon(
                modifier = Modifier
                    .size(dimens.size.xxxxl, dimens.size.xxxl)
                    .align(Alignment.Center)
                    .setId("$viewIdPrefix-horizontal-product-card-skeleton-icon"),
                painter = painterResource(R.drawable.icon_combined_shape),
                contentDescription = stringResource(R.string.content_description_placeholder_image),
                tint = Color.White
            )
        }
    }
}
