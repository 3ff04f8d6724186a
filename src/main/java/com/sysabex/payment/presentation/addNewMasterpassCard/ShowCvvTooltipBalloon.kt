/*
 * Action that shows the CVV tooltip balloon aligned below its anchor.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.skydoves.balloon.compose.BalloonWindow

internal class ShowCvvTooltipBalloon(
    private val balloonWindow: BalloonWindow
) : Function0<Unit> {
    override fun invoke() {
        balloonWindow.showAlignBottom()
    }
}
