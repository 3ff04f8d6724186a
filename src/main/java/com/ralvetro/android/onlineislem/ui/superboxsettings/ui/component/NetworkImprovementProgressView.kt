/*
 * Shows a centred waiting screen with an image and a bold progress message, and logs one analytics
 * event with the campaign name when the screen first appears.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.analytics.AnalyticsUtil

@Composable
fun NetworkImprovementProgressView(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    progressText: String,
    campaignName: String = "",
) {
    // The context is read here, during composition, because the coroutine below has no composition
    // scope and needs it to look up the event parameter name.
    val context = LocalContext.current
    // The key Unit never changes, so the event is sent once per entry into composition. If
    // campaignName changes later, no new event is sent.
    LaunchedEffect(Unit) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_parameter_superbox_ag_iyilestirme_yapiliyor,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_campaign_name) to campaignName
            )
        )
    }
    // The Box takes all the space the caller's modifier allows and centres the column in it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The prefix and suffix are joined with no separator. For example, the prefix "sb-"
            // gives "sb-network-improvement-progress-banner-image".
            Image(
                painter = painterResource(R.drawable.ic_network_improvement_progress),
                contentDescription = stringResource(id = R.string.content_description_wait_for_upgrade),
                modifier = Modifier.setId(viewIdPrefix + "network-improvement-progress-banner-image")
            )

            // The line height equals the font size, so wrapped lines of the message get no extra
            // spacing between them.
            Text(
                text = progressText,
                modifier = Modifier
                    .padding(top = dimens.spacing.xxl)
                    .setId(viewIdPrefix + "general-info-text"),
                style = TextStyle(
                    color = Color.grey500,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.m1,
                )
            )
        }
    }
}
