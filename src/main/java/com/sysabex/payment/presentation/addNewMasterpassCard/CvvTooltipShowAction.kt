/*
 * Acts as a click action that shows the given balloon window aligned below its anchor view.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.skydoves.balloon.compose.BalloonWindow

internal class CvvTooltipShowAction(private val balloonWindow: BalloonWindow) : Function0<Unit> {
    override operator fun invoke() {
        balloonWindow.showAlignBottom()
    }
}
