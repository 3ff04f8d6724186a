/*
 * Renders a variant of the CVV tooltip as a Balloon from the injected builder. Its popup body is
 * the Text from CvvTooltipTextContent and its anchor is CvvTooltipTextBalloonIcon. Both receive
 * the same uiState and view-id prefix state, and the popup appears only after the icon is tapped.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.skydoves.balloon.Balloon.Builder
import com.skydoves.balloon.compose.Balloon

@Suppress("ComplexMethod")
internal class CvvTooltipTextBalloon(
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
                CvvTooltipTextContent(uiState, viewIdState)()
            },
            content = { balloonWindow ->
                CvvTooltipTextBalloonIcon(viewIdState)(balloonWindow)
            },
        )
    }
}
