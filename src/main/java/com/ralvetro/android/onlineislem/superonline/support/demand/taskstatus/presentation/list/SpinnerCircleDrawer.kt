/*
 * Draws one circle filled with the given brush, packaged as a DrawScope function so it can be
 * passed as a draw lambda.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class SpinnerCircleDrawer(private val brush: Brush) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(brush)
    }
}
