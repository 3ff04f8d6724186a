/*
 * Shows a full-screen error view: a pale grey background with a centred column holding an error
 * icon, a theme-sized gap, then the given description text. The column is narrower than the
 * screen, so long descriptions wrap and stay centred.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray

@Composable
fun GlobalErrorInfoScreen(errorDescription: String) {
    // The Box centres its only child both ways, so the column sits mid-screen vertically even
    // though its own arrangement is Top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.paleGray),
        contentAlignment = Alignment.Center
    ) {
        // The column takes 70% of the available width. For example, on a screen 400dp wide it is
        // 280dp, and the text wraps inside that.
        Column(
            modifier = Modifier
                .fillMaxWidth(.7f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_global_error),
                contentDescription = stringResource(id = R.string.content_description_error_icon)
            )
            Spacer(modifier = Modifier.height(dimens.spacing.m1))
            // TextAlign.Center centres each wrapped line. The column's horizontalAlignment only
            // centres the Text's box, not the lines within it.
            Text(
                text = errorDescription,
                color = Color.grey600,
                style = TextStyle(
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxs,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}
