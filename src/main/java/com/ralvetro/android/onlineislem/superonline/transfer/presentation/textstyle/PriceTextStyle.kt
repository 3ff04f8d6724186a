/*
 * Picks Compose text styles for a campaign payment plan's top info line and price, switching on
 * whether the plan has a stepped payment plan so both texts shrink together.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.extension.orFalse
import com.sysabex.superonline.campaignchange.domain.model.CampaignPaymentPlanModel

/**
 * With a stepped plan the top info text turns into a smaller (11sp on 14sp lines), bold,
 * primary-colored label instead of 12sp medium grey on 16sp lines.
 */
val CampaignPaymentPlanModel.topInfoTextStyle: TextStyle
    get() {
        // orFalse yields a non-null Boolean, so the when needs only the false and true branches.
        return when (hasSteppedPaymentPlan.orFalse()) {
            false -> TextStyle(
                color = Color.grey500,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = 16.sp
            )
            true -> TextStyle(
                color = Color.primary,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = 14.sp
            )
        }
    }

/**
 * Stepped plans get a compact price of 18sp on 20sp lines with -0.2sp letter spacing, against 28sp
 * on 32sp lines with -0.5sp otherwise.
 */
val CampaignPaymentPlanModel.priceStyle: TextStyle
    get() {
        // Uses the same flag as topInfoTextStyle, so one model always gets a matching pair of
        // styles.
        return when (hasSteppedPaymentPlan.orFalse()) {
            false -> TextStyle(
                color = Color.primary,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = 32.sp,
                letterSpacing = (-0.5).sp
            )
            true -> TextStyle(
                color = Color.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = 20.sp,
                letterSpacing = (-0.2).sp
            )
        }
    }
