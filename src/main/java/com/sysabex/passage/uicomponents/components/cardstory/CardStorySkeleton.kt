/*
 * Draws a loading placeholder for a row of stories: a wide box holding four identical items, each
 * a shimmering circle above two rounded text bars. StorySkeleton sets up the box and row and calls
 * StorySkeletonItem for indexes 0 to 3. Each item sizes itself from the screen width and tags its
 * shapes with ids built from the caller's prefix and its index.
 */
package com.sysabex.passage.uicomponents.components.cardstory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFF5F5F9
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.shimmerBrush
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun StorySkeleton(
    viewIdPrefix: String
) {
    // Height follows width at 3.125 to 1, so a 360dp-wide box is 115.2dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.c_FFF5F5F9)
            .aspectRatio(3.125f),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .background(Color.c_FFF5F5F9),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
            verticalAlignment = Alignment.Top
        ) {
            // The count of four must match the divisor of 4 and the three gaps used in each item's
            // width, or the row will not fit the screen.
            repeat(4) { index ->
                StorySkeletonItem(viewIdPrefix, index)
            }
        }
    }
}

@Composable
private fun StorySkeletonItem(
    viewIdPrefix: String,
    index: Int
){
    val spacing = dimens.spacing
    val brush = shimmerBrush()
    // For example, with a 360dp screen, xxs of 4dp and s1 of 16dp, itemWidth is (360 - (12 + 32))
    // / 4 = 79dp. Because remember has no keys, the value stays fixed while the item is in
    // composition.
    val totalWidth = screenWidth
    // Four items share the screen width minus the gaps and the side spacing
    val itemWidth = remember { (totalWidth - (spacing.xxs * 3 + spacing.s1 * 2)) / 4 }
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is a circle whose diameter equals itemWidth, since aspectRatio(1f) makes the height
        // match the width.
        Box(
            modifier = Modifier
                .width(itemWidth)
                .aspectRatio(1f)
                .background(brush = brush, shape = CircleShape, alpha = 1f)
                .setId("$viewIdPrefix-story-item-image-skeleton-$index")
        )
        Spacer(modifier = Modifier.height(dimens.size.xs))
        // The text bars are 20dp and 10dp narrower than the circle, and RoundedCornerShape(50)
        // rounds their ends fully.
        Box(
            modifier = Modifier
                .width(itemWidth - 20.dp)
                .height(dimens.size.xxs)
                .background(brush = brush, shape = RoundedCornerShape(50), alpha = 1f)
                .setId("$viewIdPrefix-story-item-first-text-skeleton-$index")
        )
        Spacer(modifier = Modifier.height(dimens.size.xs))
        Box(
            modifier = Modifier
                .width(itemWidth - 10.dp)
                .height(dimens.size.xxs)
                .background(brush = brush, shape = RoundedCornerShape(50), alpha = 1f)
                .setId("$viewIdPrefix-story-item-second-text-skeleton-$index")
        )
    }
}
