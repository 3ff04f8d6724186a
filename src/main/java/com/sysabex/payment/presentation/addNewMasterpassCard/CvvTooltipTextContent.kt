/*
 * Renders the CVV tooltip text from uiState.tooltipCVVText in the app's black colour, the
 * medium-weight greyCliff font and the theme's s2 font size. It is tagged with an id formed from
 * the shared prefix followed by credit-card-tooltip-cvv-text.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

internal class CvvTooltipTextContent(
    private val uiState: AddCreditCardScreenUIState,
    private val viewIdState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // maxLines = 2 cuts longer tooltip text at two lines, and with Text's default overflow the
        // excess is clipped rather than ellipsized.
        Text(
            text = uiState.tooltipCVVText,
            modifier = Modifier.setId("${viewIdState.value}credit-card-tooltip-cvv-text"),
            color = Color.blackApp,
            fontSize = getDimens().fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            maxLines = 2,
        )
    }
}
