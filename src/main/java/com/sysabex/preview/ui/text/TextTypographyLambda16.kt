/*
 * Composes one CampaignPaymentPlan from fixed sample strings, so this composable takes no
 * parameters and always renders the same values.
 */
package com.sysabex.preview.ui.text

import androidx.compose.runtime.Composable
import com.sysabex.superonline.core.component.campaign.CampaignPaymentPlan

@Composable
public fun TextTypographyLambda16() {
    CampaignPaymentPlan(
        topInfoText = "Top Info Text",
        centerInfoText = "Center Info Text",
        bottomInfoText = "Bottom Info Text", price = "99,99", ascendedText = "TL/AY",
    )

}
