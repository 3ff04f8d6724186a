/*
 * Draws a stateless screen entirely from an EDevletRedirectUiState: a loading dialog, an optional
 * message dialog, a top bar with a close button, banner and description content, and a bottom
 * action button. Taps on the close and action buttons go back to the caller as
 * EDevletRedirectUiEvent values through onEvent. Separately, one-off UiEvent values from the
 * uiEvent flow are passed to onUiEvent together with the host Activity. The caller owns all state,
 * so the screen changes only when it receives a new uiState.
 */
package com.sysabex.transferapplication.presentation.edevlet

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.EDevletRedirectionScreenArgs
import com.ralvetro.android.onlineislem.core.ui.compose.layout.EDevletRedirectionScreenContent
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.getActivity
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.edevlet.EDevletRedirectUiState
import kotlinx.coroutines.flow.Flow

@Composable
fun EDevletRedirectScreen(
    modifier: Modifier = Modifier,
    uiState: EDevletRedirectUiState,
    uiEvent: Flow<UiEvent>,
    onEvent: (EDevletRedirectUiEvent) -> Unit = {},
    onUiEvent: (UiEvent, Activity) -> Unit = { _, _ -> }
) {
    val activity = LocalContext.current.getActivity()
    // The constant key starts this effect once, when the screen enters composition, and
    // recomposition does not restart it. collect suspends until the composable leaves composition,
    // and that cancels it. The effect sits above the loading early return so it stays in
    // composition, and events are still collected, while the loading dialog is showing.
    LaunchedEffect(true) {
        // If the context does not resolve to an Activity, the flow is never collected and
        // onUiEvent is never called.
        activity?.let { act ->
            uiEvent.collect { event ->
                onUiEvent(event, act)
            }
        }
    }

    // While loading, only the loading dialog is composed; returning here drops the message dialog
    // and the whole layout until isLoading turns false.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }
    
    // The message dialog stays in composition, drawn alongside the layout, for as long as
    // dialogState is non-null.
    uiState.dialogState?.let { dialogState ->
        DialogMessage(
            title = dialogState.title,
            description = dialogState.description,
            buttonList = dialogState.buttonList
        )
    }
    
    // The content lambda receives the top bar's constraint reference, so the body can be
    // positioned relative to the bar inside the same constraint layout.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        topBarColor = Color.primary,
        topBarButtonViewId = "transfer-application-e-devlet-redirect-screen-top-bar-button",
        topBarButtonImageId = R.drawable.ic_close_tcell,
        topBarButtonOnClick = { onEvent(EDevletRedirectUiEvent.OnBackClick) },
        topBarTitleViewId = "transfer-application-e-devlet-redirect-screen-top-bar-title",
        topBarTitle = uiState.topBarTitle,
        content = { topBarRef ->

            val contentRef = createRef()
            EDevletRedirectionScreenContent(
                modifier = Modifier.constrainAs(contentRef) {
                    // Anchoring the top to topBarRef.bottom keeps the content from being drawn
                    // under the top bar.
                    top.linkTo(topBarRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                viewIdPrefix = "transfer-application-e-devlet-redirect-screen-",
                args = EDevletRedirectionScreenArgs(
                    mainDescription = uiState.title,
                    pagerState = rememberPagerState { 1 },
                    gradientStartColorHex = uiState.bannerGradientStartColor,
                    gradientEndColorHex = uiState.bannerGradientEndColor,
                    firstBannerTitle = uiState.bannerTopTitle,
                    secondBannerTitle = uiState.bannerBottomTitle,
                    firstBannerImageUrl = uiState.bannerImageUrl,
                    firstInfoDescription = uiState.description,
                    secondInfoDescription = uiState.subDescription
                )
            )

            val bottomCardRef = createRef()
            BottomActionCard(
                modifier = Modifier.constrainAs(bottomCardRef) {
                    // The action card is pinned to the parent's bottom edge, independently of the
                    // content above it.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }, 
                cardElevation = dimens.elevation.xl
            ) {
                // weight(1F) makes the single button take all free space along the card's layout
                // axis.
                TButton(
                    modifier = Modifier
                        .weight(1F)
                        .setId("transfer-application-e-devlet-redirect-screen-button-primary"),
                    text = uiState.buttonLabel,
                    onClick = {
                        onEvent(EDevletRedirectUiEvent.OnActionButtonClick)
                    }
                )
            }
        }
    )
}
