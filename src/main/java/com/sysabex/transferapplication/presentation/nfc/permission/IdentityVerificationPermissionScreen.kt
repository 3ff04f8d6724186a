/*
 * Draws the identity verification permission screen entirely from the passed uiState and reports
 * every user action back through onEvent as an IdentityVerificationPermissionUiEvent. One-off
 * UiEvent values from the uiEvent flow are collected for as long as the screen stays in
 * composition and handed to onUiEvent together with the host Activity. A loading dialog and an
 * optional message dialog are composed before the top-bar layout. The NFC scan is not started here
 * directly; startNfcScan is passed inside the action-button event, so the event handler decides
 * whether and when to call it.
 */
package com.sysabex.transferapplication.presentation.nfc.permission

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification.IdentityVerificationPermissionLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.extension.getActivity
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.nfc.permission.IdentityVerificationPermissionUiState
import kotlinx.coroutines.flow.Flow

/**
 * Kimlik Doğrulama İzin ekranı.
 * 
 * IdentityVerificationPermissionLayout composable'ını kullanır.
 */
@Composable
fun IdentityVerificationPermissionScreen(
    modifier: Modifier = Modifier,
    uiState: IdentityVerificationPermissionUiState,
    uiEvent: Flow<UiEvent>,
    onEvent: (IdentityVerificationPermissionUiEvent) -> Unit = {},
    onUiEvent: (UiEvent, Activity) -> Unit = { _, _ -> },
    startNfcScan: () -> Unit
) {
    val context = LocalContext.current
    // If getActivity returns null, every UiEvent collected below is dropped without reaching
    // onUiEvent.
    val activity = context.getActivity()
    
    // UiEvent stream'ini dinle
    LaunchedEffect(true) {
        // Because the key is the constant true, this collector starts once and is not restarted on
        // recomposition. It keeps the first uiEvent flow, onUiEvent and activity it captured, and
        // is cancelled when the screen leaves composition.
        uiEvent.collect { event ->
            activity?.let { act ->
                onUiEvent(event, act)
            }
        }
    }
    
    // Loading durumunda dialog göster
    if (uiState.isLoading) {
        // This is checked independently of dialogState, so the loading dialog and a message dialog
        // can be shown at the same time.
        TLoadingDialogCompose()
    }
    
    // Dialog State gösterimi
    uiState.dialogState?.let { dialog ->
        DialogMessage(
            title = dialog.title,
            description = dialog.description,
            buttonList = dialog.buttonList
        )
    }
    
    // The checkbox state in the body comes from uiState.buttonEnabled, so the agreement tick and
    // the button state share one field. The remembered close lambda is recreated only when onEvent
    // changes.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize(),
        topBarColor = Color.primary,
        topBarButtonViewId = "transfer-application-identity-verification-permission-close",
        topBarButtonImageId = R.drawable.ic_close_tcell,
        topBarButtonOnClick = remember(onEvent) { { onEvent(IdentityVerificationPermissionUiEvent.OnBackClick) } },
        topBarTitleViewId = "transfer-application-identity-verification-permission-top-bar-title",
        topBarTitle = uiState.topBarTitle
    ) { topBarRef ->
        IdentityVerificationPermissionLayout(
            viewIdPrefix = "transfer-application-identity-verification-permission-",
            topBarRef = topBarRef,
            headerText = uiState.headerText,
            cardDescription = uiState.cardDescription,
            enlightenmentText = uiState.enlightenmentText,
            enlightenmentRangeText = uiState.enlightenmentRangeText,
            agreementText = uiState.agreementText,
            buttonText = uiState.buttonText,
            isPrivacyChecked = uiState.buttonEnabled,
            onEnlightenmentTextClick = { _: String ->
                onEvent(IdentityVerificationPermissionUiEvent.OnEnlightenmentInfoClick(context))
            },
            onAgreementClick = remember(onEvent) { { isChecked ->
                onEvent(IdentityVerificationPermissionUiEvent.OnAgreementClick(isChecked))
            } },
            onButtonClick = remember(onEvent,startNfcScan) { {
                // Remembering on both onEvent and startNfcScan means a new scan callback from the
                // caller produces a new click lambda instead of keeping a stale one.
                onEvent(IdentityVerificationPermissionUiEvent.OnActionButtonClick(startNfcScan))
            }}
        )
    }
}
