package com.sysabex.acquisition.sim_card_change.presentation.physical.continuetoegovernment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.layout.EDevletRedirectionScreenArgs
import com.ralvetro.android.onlineislem.core.ui.compose.layout.EDevletRedirectionScreenContent
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R

/**
 * This screen shows information about the e-government redirection for SIM card change.
 *
 * The layout includes:
 * - A top bar
 * - A large content view displaying informational text and a banner
 * - A button to proceed to the e-government page
 *
 * @param modifier The [Modifier] applied to the root layout container.
 * @param uiState The current UI state containing all display content.
 * @param onClickToGoEDevletButton Callback for when the button to continue to the e-government is clicked.
 * @param onBackClick Callback for when the top bar back button is clicked.
 *
 * @see ContinueToEGovernmentUiState
 */
@Composable
fun ContinueToEGovernmentScreen(
    modifier: Modifier = Modifier,
    uiState: ContinueToEGovernmentUiState,
    onClickToGoEDevletButton: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Every test id on this screen is this prefix plus a suffix. Changing it renames all of them
    // at once, so UI tests that look up these ids must change with it.
    val continueToEGovernmentScreenIdPrefix = "ui-digital-subscription-sim-card-change-continue-to-e-government-screen-"

    // The root fills the screen and is padded by the system bars, so the top bar and bottom card
    // stay clear of the status and navigation bars.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = continueToEGovernmentScreenIdPrefix + "top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarTitleViewId = continueToEGovernmentScreenIdPrefix + "top-bar-title",
        topBarTitle = uiState.topBarTitle,
        topBarButtonOnClick = onBackClick,
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId(continueToEGovernmentScreenIdPrefix + "top-bar"),
    ) { topBarRef ->
        val contentViewRef = createRef()

        // The pager is given a page count of one, so the banner shows as a single page.
        // rememberPagerState keeps its state across recompositions of this screen.
        EDevletRedirectionScreenContent(
            modifier = Modifier.constrainAs(contentViewRef) {
                // Anchoring the content to the top bar's bottom keeps it from drawing under the
                // top bar. Only the top edge is pinned, so the content does not stretch to meet
                // the bottom card.
                top.linkTo(topBarRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            viewIdPrefix = continueToEGovernmentScreenIdPrefix,
            args = EDevletRedirectionScreenArgs(
                mainDescription = uiState.title,
                pagerState = rememberPagerState { 1 },
                gradientStartColorHex = uiState.bannerGradientStartColor,
                gradientEndColorHex = uiState.bannerGradientEndColor,
                firstBannerTitle = uiState.bannerTopTitle,
                secondBannerTitle = uiState.bannerBottomTitle,
                firstBannerImageUrl = uiState.bannerImageUrl,
                firstInfoDescription = uiState.description,
                secondInfoDescription = uiState.subDescription,
            ),
        )

        // The action card is pinned to the parent's bottom with no link to the content view. If
        // the content grows tall, the two can overlap.
        BottomActionCard(
            modifier = Modifier.constrainAs(createRef()) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            cardElevation = dimens.elevation.xl,
        ) {
            // The weight of 1 makes the button take all the free width of the card's row.
            TButton(
                modifier = Modifier
                    .weight(1f)
                    .setId(continueToEGovernmentScreenIdPrefix + "button-primary"),
                text = uiState.buttonLabel,
                onClick = onClickToGoEDevletButton,
            )
        }
    }
}
