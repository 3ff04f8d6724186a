/*
 * Renders the error page shown after an identity scan fails. One-shot events arriving on a flow
 * are passed on to a callback. While loading, only a loading dialog appears; otherwise an optional
 * message dialog is drawn with a top-bar page of error texts and an action button. Back and action
 * clicks reach onEvent as IdentityScanErrorUiEvent values.
 */
package com.sysabex.transferapplication.presentation.nfc.error

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification.IdentityScanErrorLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.nfc.error.IdentityScanErrorUiState
import kotlinx.coroutines.flow.Flow

@Composable
fun IdentityScanErrorScreen(
    modifier: Modifier = Modifier,
    uiState: IdentityScanErrorUiState,
    uiEvent: Flow<UiEvent>,
    onEvent: (IdentityScanErrorUiEvent) -> Unit = {},
    onUiEvent: (UiEvent) -> Unit = {},
    startNfcScan: () -> Unit = {}
) {
    // The constant key starts collection once, when the screen enters composition, and
    // recomposition does not restart it; leaving composition cancels it.
    LaunchedEffect(true) {
        uiEvent.collect { onUiEvent.invoke(it) }
    }

    // While loading only the loading dialog is shown
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        // Returning early skips the dialog and page, but the event collection above stays active
        // because it is placed before this check.
        return
    }

    // A null dialogState means no dialog; otherwise it is drawn together with the page, not
    // instead of it.
    uiState.dialogState?.let {
        DialogMessage(
            title = it.title,
            description = it.description,
            buttonList = it.buttonList
        )
    }

    // The content lambda receives the top bar's reference so the error layout can place itself
    // relative to the bar.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        topBarColor = Color.primary,
        topBarButtonViewId = "transfer-application-identity-scan-error-close",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarTitleViewId = "transfer-application-identity-scan-error-top-bar-title",
        topBarTitle = uiState.pageTitle,
        topBarButtonOnClick = {
            onEvent.invoke(IdentityScanErrorUiEvent.OnBackClick)
        },
    ) { topBarRef ->
        IdentityScanErrorLayout(
            viewIdPrefix = "transfer-application-identity-scan-error-",
            errorHeaderText = uiState.errorHeaderText,
            errorDescriptionText = uiState.errorDescriptionText,
            actionButtonText = uiState.actionButtonText,
            onActionButtonClick = {
                onEvent.invoke(IdentityScanErrorUiEvent.OnActionButtonClick(startNfcScan))
            },
            topBarRef = topBarRef
        )
    }
}
