/*
 * Renders a full-screen error page shown when an identity scan fails, taking every text from the
 * view model's UI state and passing exit and retry taps to lambdas supplied by the caller. The
 * view model's state flow is collected as Compose state, so each new emission recomposes the parts
 * that read it. The layout is a single column: a coloured top bar with a title and a close icon,
 * then an error image and two centred texts held mid-screen by two weighted spacers, then a bottom
 * card with one button. Every element is tagged through setId with a name built from one shared
 * prefix.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanIDError

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.acquisition.sim_card_change.R

/**
 * The model defaults to a Hilt-provided view model, so callers normally pass only the two
 * callbacks; this composable does no navigation or retry work itself and only forwards the taps.
 */
@Composable
fun ScanIDErrorScreen(
    model: ScanIDErrorViewModel = hiltViewModel(),
    closeTheActivity: () -> Unit,
    onClickToTryAgainButton: () -> Unit
) {

    // The prefix ends in a hyphen, so appending a suffix such as layout gives
    // ui-view-scan-id-error-screen-layout; remember keeps the same string across recompositions.
    val viewId = remember { "ui-view-scan-id-error-screen-" }
    // Collecting here, at the top, means a change to any of the four texts in the state recomposes
    // this screen with the new value.
    val uiState: ScanIDErrorViewModel.IncorrectIDScreenUIState by model.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .setId("${viewId}layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Start padding uses m1 while the other three sides use s1, so the title sits further from
        // the left edge than the icon does from the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Primary)
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.s1,
                    top = dimens.spacing.s1,
                    bottom = dimens.spacing.s1
                )
                .setId("${viewId}top-bar-layout"),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weights 0.9 and 0.1 on the title and the icon split the row's width nine to one, so
            // a long title wraps instead of pushing the close icon off the bar.
            Text(
                modifier = Modifier
                    .weight(0.9f)
                    .setId("${viewId}top-bar-title"),
                text = uiState.topBarDescription,
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.l2
            )
            // Tapping the icon calls closeTheActivity directly, so exiting skips the view model
            // entirely.
            Image(
                modifier = Modifier
                    .weight(0.1f)
                    .size(dimens.spacing.l2)
                    .tClickable(true, false) { closeTheActivity() }
                    .setId("${viewId}top-bar-end-icon"),
                painter = painterResource(R.drawable.ic_esc),
                contentDescription = stringResource(R.string.content_description_exit_icon)
            )
        }

        // This spacer and the one after the description both have weight 1f, so the leftover
        // height is split equally above and below the image and texts, centring that block between
        // the top bar and the bottom card.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .setId("${viewId}spacer")
        )

        Image(
            modifier = Modifier
                .size(80.dp)
                .setId("${viewId}scan-identity-image"),
            painter = painterResource(R.drawable.ic_identity_error),
            contentDescription = stringResource(R.string.content_description_scan_identity)
        )

        // The l top padding separates the title from the image; its bottom padding is zero because
        // the description supplies its own top gap.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    bottom = 0.dp
                )
                .setId("${viewId}top-error-title"),
            text = uiState.topErrorText,
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.Bold,
            fontFamily = GreyCliff,
            lineHeight = dimens.fontSize.xl,
            textAlign = TextAlign.Center
        )

        // The s2 top padding keeps the description closer to the title than the title is to the
        // image.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.m1,
                    top = dimens.spacing.s2,
                    bottom = 0.dp
                )
                .setId("${viewId}top-error-description"),
            text = uiState.topErrorDescriptionText,
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = GreyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2,
            textAlign = TextAlign.Center
        )

        Spacer(
            modifier = Modifier
                .weight(1f)
                .setId("${viewId}spacer")
        )

        // Zero elevation makes the card sit flat against the column instead of casting a shadow.
        BottomActionCard(
            modifier = Modifier.setId("${viewId}bottom-action-card"),
            cardElevation = 0.dp,
        ) {
            // The button only forwards the tap to onClickToTryAgainButton; its label comes from
            // uiState.bottomButtonTitle.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("${viewId}bottom-card-button"),
                text = uiState.bottomButtonTitle,
                style = TButtonStyle.PRIMARY,
                onClick = { onClickToTryAgainButton() }
            )
        }
    }
}
