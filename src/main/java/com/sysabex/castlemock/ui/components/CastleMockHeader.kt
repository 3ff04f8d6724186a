/*
 * Draws a full-width white card that serves as a header. The top part shows the app title in bold
 * brand blue, and beneath it a grey inner card shows the environment passed in as
 * lastRealEnvironment. Only that environment's name is read, and it is formatted into the
 * real_environment string resource. Spacing, elevation and font size all come from the shared
 * dimens theme object, so changing those values restyles the header.
 */
package com.sysabex.castlemock.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blueApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF7B1FA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.sysabex.castlemock.R
import com.sysabex.local.pref.model.Environment

/**
 * The caller's modifier comes first in the chain, and fillMaxWidth is appended after it on the
 * outer card.
 */
@Composable
fun CastleMockHeader(modifier: Modifier = Modifier, lastRealEnvironment: Environment) {

    // Card lays out its content as a column, so the padded title block and the grey environment
    // card stack vertically in that order.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = dimens.elevation.xs),
    ) {
        // The padding is uneven on purpose: top and end use m1, while start and bottom use the
        // smaller xs.
        Column(
            modifier = Modifier.padding(
                start = dimens.spacing.xs,
                top = dimens.spacing.m1,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.xs
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This Column only wraps the title. The centering comes from the Text filling the
                // available width with TextAlign.Center.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.castle_mock),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacing.xs),
                        color = Color.blueApp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
        }

        // This card sits outside the padded Column, so it has no padding from it and runs to the
        // outer card's edges.
        Card(
            colors = CardDefaults.cardColors(containerColor = Color.grey400),
        ) {
            // The environment name fills the placeholder in the real_environment resource.
            Text(
                text = stringResource(R.string.real_environment, lastRealEnvironment.name),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.xxs),
                color = Color.c_FF7B1FA2,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
