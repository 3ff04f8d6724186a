/*
 * Draws a step progress bar: a full-width track, a fill covering currentStep of totalStep of that
 * width, and circles marking the gaps between steps. The three layers share one Box, so each later
 * child draws over the earlier ones.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary

@Composable
fun TStepper(
    currentStep: Int,
    totalStep: Int,
    height: Dp = dimens.size.xs,
    bgColor: Color = Color.grey400,
    progressColor: Color = Color.secondary,
    dividerCircleColor: Color = Color.White
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(bgColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // The fill width is the ratio currentStep / totalStep, taken as a float so integer
        // division does not cut it to zero; for example, step 2 of 4 gives 0.5 and fills half the
        // track.
        Box(
            modifier = Modifier
                .fillMaxWidth(currentStep.toFloat() / totalStep)
                .fillMaxHeight()
                .background(progressColor)
        )
        /*Divider Circles*/
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // There is one circle per gap between steps, so totalStep - 1 circles in all. With
            // SpaceEvenly, 4 steps give 3 circles near the quarter marks, and a totalStep of 1 or
            // less draws none.
            for (i in 1..<totalStep) {
                // The height fills the bar and aspectRatio(1f) makes the width match it, so each
                // circle's diameter equals the bar height.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clip(CircleShape)
                        .background(dividerCircleColor)
                )
            }
        }
    }
}
