package com.ralvetro.android.onlineislem.core.ui.compose.component.indicator

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

/**
 * Worm page indicator to define a custom pager field count indicator.
 *
 * @param modifier modifier to apply to layout as [Modifier].
 * @param totalPages page count.
 * @param currentPage current page.
 * @param activeColor the color to defines the current selected page.
 * @param indicatorSize the dimension of the indicator.
 * @param color the color to defines the rest of the pages.
 * @param spacing the space between each indicator item.
 * @param selectedMultiplier the size multiplier for the current page.
 */
@Composable
fun WormPageIndicator(
    totalPages: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    activeColor: Color = Color.secondary,
    indicatorSize: Dp = 6.dp,
    color: Color = Color.grey500.copy(alpha = 0.3f),
    spacing: Dp = indicatorSize,
    selectedMultiplier: Int = 9,
) {

    val rowWidth = remember(totalPages) {
        derivedStateOf {
            // One selected pill plus (n - 1) dots, plus spacing between each pair. With the
            // defaults and 5 pages this is 6 * (9 + 4) + 6 * 4 = 102dp.
            indicatorSize * (selectedMultiplier + (totalPages - 1)) + spacing * (totalPages - 1)
        }
    }

    // The required width matches the sum of the item widths and gaps. SpaceBetween then spreads
    // any leftover space while the selected width animates.
    Row(
        modifier = modifier.requiredWidth(rowWidth.value),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // If currentPage is outside 0 until totalPages, no item is selected and every dot stays
        // small. The row still reserves room for the pill.
        repeat(totalPages) { index ->
            val selected = (index == currentPage)
            // Each item animates its own width, so one pill shrinks while the next one grows.
            val width by animateDpAsState(if (selected) indicatorSize * selectedMultiplier else indicatorSize)
            // The corner radius is half the height, so an unselected dot is drawn as a circle and
            // the selected item as a pill.
            Canvas(modifier = Modifier.size(width = width, height = indicatorSize), onDraw = {
                val myColor = if (selected) activeColor else color
                drawRoundRect(
                    color = myColor,
                    size = Size(
                        width = width.toPx(),
                        height = indicatorSize.toPx()
                    ),
                    cornerRadius = CornerRadius(indicatorSize.toPx() / 2)
                )
            })
        }
    }
}
