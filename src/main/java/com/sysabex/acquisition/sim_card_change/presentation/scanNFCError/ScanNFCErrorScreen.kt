/*
 * Draws a full-screen error page for a failed NFC scan: a coloured top bar with a title and close
 * icon, a centred warning image with an error title and description, and a bottom card holding one
 * primary button. All displayed text comes from the view model's uiState, which is collected as
 * Compose state so the screen redraws whenever the view model emits a new value. The screen does
 * no navigation itself: the close icon calls closeTheActivity and the button calls
 * onClickToTryAgainButton, so both outcomes are decided by the caller.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanNFCError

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
import com.sysabex.acquisition.sim_card_change.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * The view model defaults to the instance returned by hiltViewModel, and passing one replaces it;
 * the two callbacks have no defaults and must always be supplied.
 */
@Composable
fun ScanNFCErrorScreen(
    model: ScanNFCErrorViewModel = hiltViewModel(),
    closeTheActivity: () -> Unit,
    onClickToTryAgainButton: () -> Unit
) {

    // remember keeps this prefix for as long as the composable stays in the composition, and each
    // setId below appends a suffix to it, so the root gets "ui-view-scan-nfc-error-screen-layout".
    val TAG = remember { "ui-view-scan-nfc-error-screen-" }
    // The by delegate reads the collected state's current value, so every new emission from
    // uiState recomposes the texts that read from state.
    val state by model.uiState.collectAsState()

    // Children stack top to bottom, and the two weighted spacers share the leftover height
    // equally, which keeps the image and error texts midway between the top bar and the bottom
    // card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .setId("${TAG}layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //Top Bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.primary)
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.s1,
                    end = dimens.spacing.s1,
                    bottom = dimens.spacing.s1
                )
                .setId("${TAG}top-bar-layout"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weights 0.9 and 0.1, the Row's width left after padding is split nine to one
            // between title and icon, so a long title wraps inside its share instead of pushing
            // the icon off screen.
            Text(
                text = state.topBarDescription,
                modifier = Modifier
                    .weight(0.9f)
                    .setId("${TAG}top-bar-title"),
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
            // Tapping the icon only calls closeTheActivity; the content description is read from
            // resources for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_esc),
                contentDescription = stringResource(id = R.string.content_description_exit_icon),
                modifier = Modifier
                    .weight(0.1f)
                    .size(dimens.spacing.l2)
                    .tClickable(true, false) { closeTheActivity() }
                    .setId("${TAG}top-bar-end-icon")
            )
        }
        //End of Top Bar

        Spacer(modifier = Modifier
            .weight(1f)
            .setId("${TAG}spacer"))

        //Center of Screen (Warning Image - Top Error Title - Top Error Description)
        Image(
            painter = painterResource(id = R.drawable.ic_phone_nfc_error),
            contentDescription = stringResource(R.string.content_description_scan_identity),
            modifier = Modifier
                .size(80.dp)
                .setId("${TAG}scan-identity-image")
        )

        // The title uses a larger bold font, and its top padding sets the gap below the warning
        // image.
        Text(
            text = state.topErrorText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.l,
                    end = dimens.spacing.m1
                )
                .setId("${TAG}top-error-title"),
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.l1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.xl
        )

        // The description follows the title with a smaller top gap, the same side padding and
        // centred text, so both lines align.
        Text(
            text = state.topErrorDescriptionText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.s2,
                    end = dimens.spacing.m1
                )
                .setId("${TAG}top-error-description"),
            color = Color.C_FF2D3C49,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.l2
        )

        // This spacer has the same weight as the first one; changing either weight moves the
        // centre block up or down.
        Spacer(modifier = Modifier
            .weight(1f)
            .setId("${TAG}spacer"))

        //Bottom Action Card
        BottomActionCard(modifier = Modifier
            .setId("${TAG}bottom-action-card"),
            cardElevation = 0.dp) {
            // The button text comes from state, and onClick only forwards to
            // onClickToTryAgainButton, so any retry handling is up to the caller.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("${TAG}bottom-card-button"),
                text = state.bottomButtonTitle,
                style = TButtonStyle.PRIMARY,
                onClick = { onClickToTryAgainButton() }
            )
        }
        /* \ Bottom Action Card */
    }
}
