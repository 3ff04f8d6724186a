/*
 * Shows a loading dialog while the state is loading, and otherwise a top bar, pager content and a
 * bottom continue button laid out in a constraint scope. Two effects share one pager state and the
 * hasAutoScrolled flag. The first effect waits a timer and reports completion through
 * updateHasAutoScrolled. The second scrolls once the flag comes back true in the state passed in.
 * The same flag enables the continue button, so nothing moves and the button stays disabled until
 * the caller's state reports the flag as set.
 */
package com.sysabex.acquisition.sim_card_change.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.EDevletRedirectionScreenArgs
import com.ralvetro.android.onlineislem.core.ui.compose.layout.EDevletRedirectionScreenContent
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.sysabex.acquisition.core.model.EDevletRedirectUiState
import com.sysabex.acquisition.sim_card_change.R
import kotlinx.coroutines.delay

/**
 * Holds no state of its own apart from the pager. Every user action and the timer result are
 * passed back through callbacks, so the screen changes only when a new uiState is supplied.
 */
@Composable
fun DSEDevletRedirectScreen(
    modifier: Modifier = Modifier,
    uiState: EDevletRedirectUiState,
    subscriptionType: SubscriptionType,
    onCloseClick: () -> Unit,
    onContinueButtonClick: () -> Unit,
    updateHasAutoScrolled: () -> Unit
) {
    // The pager state is created before the loading branch, so it is remembered across loading
    // toggles and the current page is not reset when loading ends.
    val pagerState =
        rememberPagerState(
            pageCount = {
                uiState.pageCount
            }
        )
    // Effects declared inside the else branch leave composition while loading is true. Their
    // coroutines are cancelled then and start again when the content returns.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    } else {
        TopBarWithColoredStatusBarLayout(
            topBarButtonViewId = "digital-subscription-e-devlet-redirect-screen-top-bar-button-id",
            topBarTitleViewId = "digital-subscription-e-devlet-redirect-screen-top-bar-title-id",
            topBarColor = Color.primary,
            topBarTitle = uiState.topBarTitle,
            topBarButtonImageId = R.drawable.ic_close_small,
            topBarPaddingValues = PaddingValues(
                horizontal = dimens.spacing.l,
                vertical = dimens.spacing.xs,
            ),
            topBarButtonOnClick = { onCloseClick() }
        ) { topBarRef ->
            // Waits on the first page for the configured time, then marks the pager as auto-scrolled
            LaunchedEffect(pagerState.pageCount, uiState.hasAutoScrolled) {
                // Auto-scroll runs once: it starts only while the flag is unset, there is at
                // least one page and the user is still on page 0. If the user swipes before the
                // timer ends, the effect restarts only when the page count or flag changes, so the
                // timer already running still completes and sets the flag.
                if (!uiState.hasAutoScrolled && pagerState.pageCount >= 1 && pagerState.currentPage == 0) {
                    // If the effect is cancelled during this wait, whether by a key change or by
                    // leaving composition, updateHasAutoScrolled is not called for that run.
                    delay(uiState.horizontalPagerTimer)
                    updateHasAutoScrolled()
                }
            }

            // Once marked as auto-scrolled, moves to the second page if there is one
            LaunchedEffect(uiState.hasAutoScrolled) {
                // This effect is keyed only on the flag, so it scrolls when the flag turns true.
                // It also scrolls whenever it re-enters composition with the flag already true,
                // for example after a loading phase.
                if (uiState.hasAutoScrolled) {
                    // The target is clamped to the last page. With pageCount 3 the target is 1,
                    // and with pageCount 1 it is min(1, 0) = 0, so a single-page pager stays where
                    // it is.
                    val targetPage = 1.coerceAtMost(pagerState.pageCount - 1)
                    pagerState.animateScrollToPage(targetPage)
                }
            }

            // The content is anchored below the top bar through topBarRef and spans the parent's
            // width.
            val contentRef = createRef()
            EDevletRedirectionScreenContent(
                modifier = modifier
                    .constrainAs(contentRef) {
                        top.linkTo(topBarRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                viewIdPrefix = "digital-subscription-e-devlet-redirect-screen-",
                args = EDevletRedirectionScreenArgs(
                    mainDescription = uiState.mainDescription,
                    pagerState = pagerState,
                    gradientStartColorHex = uiState.gradientStartColorHex,
                    gradientEndColorHex = uiState.gradientEndColorHex,
                    firstBannerTitle = uiState.firstBannerTitle,
                    secondBannerTitle = uiState.secondBannerTitle,
                    firstBannerImageUrl = uiState.firstBannerImageUrl,
                    agreementFirstBannerTitle = uiState.agreementFirstBannerTitle,
                    agreementSecondBannerTitle = uiState.agreementSecondBannerTitle,
                    agreementBannerImageUrl = uiState.agreementBannerImageUrl,
                    firstInfoDescription = uiState.firstInfoDescription,
                    secondInfoDescription = uiState.secondInfoDescription,
                    agreementFirstInfoDescription = uiState.agreementFirstInfoDescription,
                    agreementSecondInfoDescription = uiState.agreementSecondInfoDescription,
                    hasAutoScrolled = uiState.hasAutoScrolled,
                    isSubscriptionTypeMNT = subscriptionType == SubscriptionType.MNT
                )
            )

            // The button's reference is created inline because no other element links to it. It is
            // pinned to the parent's bottom edge across the full width.
            BottomActionButtonContent(
                modifier = Modifier.constrainAs(
                    createRef()
                ) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                buttonTitle = uiState.buttonTitle,
                hasAutoScrolled = uiState.hasAutoScrolled,
                onContinueButtonClick = onContinueButtonClick
            )
        }
    }
}

/**
 * Wraps the continue button in a white, shadowed container. The button's enabled state follows
 * hasAutoScrolled, so clicks are ignored until the auto-scroll flag is set.
 */
@Composable
private fun BottomActionButtonContent(
    modifier: Modifier = Modifier,
    buttonTitle: String,
    hasAutoScrolled: Boolean,
    onContinueButtonClick: () -> Unit
) {
    Box(
        modifier = modifier
            .setId("digital-subscription-e-devlet-redirect-screen-button-container")
            .shadow(20.dp)
            .background(Color.White)
            .wrapContentHeight()
    ) {
        // Padding is applied inside fillMaxWidth, so the button spans the container minus the
        // spacing on each side. The fixed setId strings give each element a stable identifier.
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimens.spacing.m2)
                .setId("digital-subscription-e-devlet-redirect-screen-continue-button")
                .background(Color.White),
            text = buttonTitle,
            enabled = hasAutoScrolled,
            onClick = { onContinueButtonClick() }
        )
    }
}
