/*
 * Draws the card shown for the no-top-ups case: a white, elevated card holding a centered column
 * with an info icon, a spacer and a bold, centered description. The description is read at
 * composition time from the CMS helper under the top-up page manager, so its wording comes from
 * CMS content rather than string resources. Sizes, spacing and fonts come from the theme's dimens
 * tokens, apart from a few fixed dp values.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Takes no top-up data and keeps no state besides the remembered tag base, so deciding when to
 * show it is left to the caller.
 */
@Composable
fun LastTopUpsEmptyState(cmsHelper: CmsHelper) {
    // The test-tag base is fixed and remembered. Every child tag is built from it, for example
    // "sysabex-home-last-top-ups-empty-state-card". UI tests that look up these ids break if the
    // string changes.
    val testTagSuffix = remember { "sysabex-home-last-top-ups-empty-state" }
    // Top padding is a fixed 6.dp while the sides and bottom use theme spacing. Elevation is also
    // 6.dp, and the white container color replaces the theme's default card color.
    Card(
        modifier = Modifier
            .setId("$testTagSuffix-card")
            .padding(
                start = dimens.spacing.m1,
                top = 6.dp,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.xs
            ),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
    ) {
        // Top arrangement with horizontal centering stacks the children from the top, each
        // centered across the full card width set by fillMaxWidth.
        Column(
            modifier = Modifier
                .setId("$testTagSuffix-column")
                .fillMaxWidth()
                .padding(dimens.spacing.m1),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint replaces the drawable's own colors with the theme primary color. The icon
            // size reuses the xxl spacing token rather than a dedicated size token.
            Icon(
                painter = painterResource(id = R.drawable.icons_info_error_filled),
                contentDescription = stringResource(id = R.string.content_description_info),
                modifier = Modifier
                    .setId("$testTagSuffix-icon")
                    .size(dimens.spacing.xxl),
                tint = Color.primary
            )

            // Height comes from the size scale's xs token and sets the vertical gap between the
            // icon and the description.
            Spacer(
                modifier = Modifier
                    .setId("$testTagSuffix-description-top-space")
                    .fillMaxWidth()
                    .height(dimens.size.xs)
            )

            // The composable adds no fallback, so a missing CMS key shows whatever
            // getCmsValueAsString returns. Line height uses the m3 font-size token while the text
            // size uses s2, so the two scale independently.
            Text(
                text = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "lastTopUps.card.notopup.description"
                ),
                modifier = Modifier.setId("$testTagSuffix-description-text"),
                color = Color.blackApp,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}
