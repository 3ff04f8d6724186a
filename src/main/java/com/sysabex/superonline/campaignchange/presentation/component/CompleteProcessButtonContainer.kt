/*
 * Lays out a full-width bar with the payment summary on the left and the button that completes the
 * process on the right. The three info texts are passed on as nullable. A null price, ascended
 * text or button label becomes an empty string instead. The caller owns the enabled flag and the
 * click handler, and this row only forwards them to the button.
 */
package com.sysabex.superonline.campaignchange.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.core.component.campaign.CampaignPaymentPlan

@Composable
fun CompleteProcessButtonContainer(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    priceStyle: TextStyle,
    topInfoTextStyle: TextStyle,
    isCompleteProcessButtonEnabled: Boolean,
    completeProcessButtonOnclick: () -> Unit,
    centerInfoText: String? = null,
    topInfoText: String? = null,
    bottomInfoText: String? = null,
    price: String? = null,
    ascendedText: String? = null,
    completeProcessButtonText: String? = null,
) {
    // Modifier order matters here. The shadow is drawn first and the white background is painted
    // over it. The padding comes last, so the white area includes it. The caller's modifier is
    // applied before all of these.
    Row(
        modifier =
            modifier
                .setId("$viewIdPrefix-complete-process-button-container")
                .fillMaxWidth()
                .shadow(elevation = 20.dp)
                .background(Color.White)
                .padding(dimens.spacing.m1),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights split the width left after the padding and spacer in a 1.64 to 1.84 ratio.
        // For example, with 348 dp left, the summary gets 164 dp and the button gets 184 dp.
        CampaignPaymentPlan(
            modifier =
                Modifier
                    .setId("$viewIdPrefix-final-cost-text")
                    .weight(1.64f),
            topInfoText = topInfoText,
            topInfoTextStyle = topInfoTextStyle,
            centerInfoText = centerInfoText,
            bottomInfoText = bottomInfoText,
            price = price.orEmpty(),
            priceStyle = priceStyle,
            ascendedText = ascendedText.orEmpty()
        )

        // This fixed gap keeps the summary and the button apart, whatever widths the weights
        // produce.
        Spacer(
            modifier =
                Modifier
                    .setId("$viewIdPrefix-final-spacer")
                    .width(dimens.size.xxs)
        )
        // A null label reaches the button as an empty string. The wide horizontal content padding
        // keeps the label away from the button's edges within its weighted width.
        TButton(
            modifier =
            Modifier.setId("$viewIdPrefix-final-button")
                .weight(1.84f),
            text = completeProcessButtonText.orEmpty(),
            style = TButtonStyle.PRIMARY,
            contentPadding = PaddingValues(horizontal = dimens.spacing.xl),
            enabled = isCompleteProcessButtonEnabled,
            onClick = completeProcessButtonOnclick,
        )
    }
}
