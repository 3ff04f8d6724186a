/*
 * Renders the CVV tooltip as a Balloon built from the injected builder. Its anchor is the info
 * icon from CvvTooltipBalloonIcon and its popup body is CvvTooltipContent, and both read the
 * shared view-id prefix state. The popup stays hidden until the icon is tapped.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.skydoves.balloon.Balloon.Builder
import com.skydoves.balloon.compose.Balloon

@Suppress("ComplexMethod")
internal class CvvTooltipBalloon(
    private val tooltipCVVBuilder: Builder,
    private val uiState: AddCreditCardScreenUIState,
    private val viewIdState: MutableState<String>,
) {
    @Suppress("ComplexMethod")
    @Composable
    operator fun invoke() {
        Balloon(
            modifier = Modifier,
            builder = tooltipCVVBuilder,
            balloonContent = {
                CvvTooltipContent(uiState, viewIdState)
            },
            content = { balloonWindow ->
                CvvTooltipBalloonIcon(viewIdState)(balloonWindow)
            },
        )
    }
}
