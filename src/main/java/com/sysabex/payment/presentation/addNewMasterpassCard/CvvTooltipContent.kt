/*
 * Composable that draws the CVV tooltip text from the screen UI state. The text is medium-weight
 * GreyCliff in black, capped at two lines.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
internal fun CvvTooltipContent(
    state: AddCreditCardScreenUIState,
    viewIdDelegate: MutableState<String>
) {
    Text(
        text = state.tooltipCVVText,
        modifier = Modifier.setId(viewIdDelegate.value + "credit-card-tooltip-cvv-text"),
        color = Color.BlackApp,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Medium,
        fontFamily = GreyCliff,
        maxLines = 2
    )
}
