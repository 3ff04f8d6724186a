/*
 * Shows a screen where the user picks between a corporate and a personal takeover path, then hands
 * that choice to the caller. The view model's state supplies every visible text, and the screen
 * recomposes whenever that state changes. The corporate card calls navigateScreen with false and
 * the personal card calls it with true, so the screen itself never navigates. The back button in
 * the top bar only forwards to onTopBarClick.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.preApplication

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.preApplication.TakeoverPreApplicationViewModel
import com.sysabex.acquisition.individualTakeOver.R

/**
 * The model defaults to a Hilt-provided view model, so callers and previews may pass their own;
 * both callbacks are required because the screen keeps no navigation logic.
 */
@Composable
fun TakeoverPreApplicationScreen(
    model: TakeoverPreApplicationViewModel = hiltViewModel(),
    onTopBarClick: () -> Unit,
    navigateScreen: (isIndividual: Boolean) -> Unit
) {
    // Remembered so the same prefix survives recomposition, and every element id below is this
    // prefix plus a suffix, which keeps the ids unique within the screen.
    val screenId = remember { "ui-main-individual-takeover-preapplication-screen" }
    // collectAsState with no initial value works only on a StateFlow, whose current value is read
    // at once, so the first frame already has titles and texts.
    val uiState by model.uiState.collectAsState()
    // The content lambda runs in a constraint layout scope and receives the top bar's reference,
    // which is what lets the column be placed below the bar.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "$screenId-top-bar-button",
        topBarButtonImageId = R.drawable.icons_arrow_large_black,
        topBarButtonOnClick = { onTopBarClick() },
        topBarTitleViewId = "$screenId-top-bar-title",
        topBarTitle = uiState.topBarTitle,
        content = { topBarRef ->
            val (contentItem) = createRefs()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .constrainAs(contentItem) {
                        // The four links pin the column between the bottom of the top bar and the
                        // bottom of the parent, spanning the full width.
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        // This lets the constraints decide the height, so the column fills only
                        // the space left under the top bar and does not run beneath it.
                        height = Dimension.fillToConstraints
                    }
                    .padding(top = dimens.spacing.xs)
                    .background(Color.White)
                    .setId("$screenId-options-list-column"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The background is applied after the top padding, so that xs gap above this text
                // is not painted white.
                Text(
                    uiState.nfcDescription,
                    modifier = Modifier
                        .setId("$screenId-nfc-info-text")
                        .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs),
                    color = Color.DarkGray,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
                // The lambda passes false to mark the corporate choice, and the personal card
                // below passes true.
                CardWithIcon(
                    Modifier
                        .setId("$screenId-corporate-option-card")
                        .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs),
                    firstHeader = uiState.corporateButtonText,
                    secondHeader = uiState.secondHeaderText,
                    index = 0,
                    icon = R.drawable.ic_pictograms_corporate,
                    cardElevation = dimens.elevation.zero
                ){ navigateScreen(false) }
                // This card shares secondHeaderText with the corporate card.
                CardWithIcon(
                    Modifier
                        .setId("$screenId-personal-option-card")
                        .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs),
                    firstHeader = uiState.individualButtonText,
                    secondHeader = uiState.secondHeaderText,
                    index = 1,
                    icon = R.drawable.ic_pictograms_personal,
                    cardElevation = dimens.elevation.zero
                ){ navigateScreen(true) }
            }
        }
    )
}
