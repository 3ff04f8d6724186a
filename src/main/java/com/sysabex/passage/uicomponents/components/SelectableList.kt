/*
 * Draws a clickable card that wraps caller content and shows a selection marker beneath it. The
 * column is clipped and clickable as a whole, and the content sits in a Box. Below the content is
 * SelectedTriangleView when both selected and showTriangle are true, otherwise a Spacer.
 */
package com.sysabex.passage.uicomponents.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * viewIdPrefix and index only build the root id, so cards sharing a prefix need distinct indexes
 * to get distinct ids.
 */
@Composable
fun SelectableCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int,
    selected: Boolean,
    onClick: () -> Unit,
    showTriangle: Boolean = true,
    triangleColor: Color = Color.primary,
    spacerHeight: Dp = 10.dp,
    shape: RoundedCornerShape = RoundedCornerShape(dimens.radius.m1),
    content: @Composable () -> Unit
) {
    // The caller's modifier goes to the inner Box rather than here, so it sizes only the content
    // while clipping and clicks cover the whole column.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .setId("$viewIdPrefix-selectable-card-root-$index")
            .clip(shape)
            .tClickable(isRippleEffectEnable = false, onClick = { onClick() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        // The default triangle is 14dp wide at aspect ratio 1.4, so it is 10dp tall, which matches
        // the default spacerHeight and keeps the card's height steady when selection toggles.
        if (selected && showTriangle) SelectedTriangleView(triangleColor) else Spacer(
            Modifier.height(spacerHeight)
        )
    }
}
