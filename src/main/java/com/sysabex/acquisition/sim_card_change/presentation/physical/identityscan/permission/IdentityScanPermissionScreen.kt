package com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.identityverification.IdentityVerificationPermissionLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.R

/**
 * Stateless screen. All text and flags come from uiState, and the agreement tick is reported
 * upward instead of held here. Pressing the button saves the permission, and the effect above
 * moves on to the scan; once the permission is saved, pressing it opens the scan directly.
 */
@Composable
internal fun IdentityScanPermissionScreen(
    modifier: Modifier = Modifier,
    uiState: IdentityScanPermissionUiState,
    onAgreementCheckedChanged: (newValue: Boolean) -> Unit,
    saveBiometricPermission: () -> Unit,
    onClickToScanID: () -> Unit,
    onBackClick: () -> Unit,
    redirect: (redirectUrl: String) -> Unit,
) {
    // Every test id below is this prefix plus a suffix. The same prefix is passed to the
    // permission layout, so changing it renames all ids that UI tests look up.
    val viewIdPrefix = "ui-digital-subscription-sim-card-change-identity-scan-permission-"

    // Continue to the ID scan once the biometric permission has been saved
    var scanOpened by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(uiState.isBiometricPermissionSucceeded) {
        // LaunchedEffect is keyed on the flag, so this runs only when it changes value and again
        // on first composition. The scan is opened by the effect only once, so re-entering the
        // screen with the flag already true does not start it again. Returning to false does nothing.
        if (uiState.isBiometricPermissionSucceeded && !scanOpened) {
            scanOpened = true
            onClickToScanID()
        }
    }

    // systemBarsPadding is applied after the background, so the pale gray also fills the inset
    // area behind the system bars.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .systemBarsPadding()
            .setId(
                "${viewIdPrefix}top-bar"
            ),
        topBarColor = Color.primary,
        topBarButtonOnClick = { onBackClick() },
        topBarButtonViewId = "${viewIdPrefix}top-bar-button",
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarTitleViewId = "${viewIdPrefix}top-bar-title",
        topBarTitle = uiState.topBarTitle
    ) { topBarRef ->
        IdentityVerificationPermissionLayout(
            viewIdPrefix = viewIdPrefix,
            topBarRef = topBarRef,
            headerText = uiState.description,
            cardDescription = uiState.cardDescription,
            cardImage = R.drawable.ic_identity_scan,
            enlightenmentText = uiState.enlightenmentText,
            enlightenmentRangeText = uiState.enlightenmentRangeText,
            agreementText = uiState.disclaimerText,
            buttonText = uiState.buttonText,
            isPrivacyChecked = uiState.isPrivacyChecked,
            onEnlightenmentTextClick = { redirect(uiState.lightingConfirmationDeeplink) },
            onAgreementClick = { onAgreementCheckedChanged(it) },
            onButtonClick = {
                if (uiState.isBiometricPermissionSucceeded) onClickToScanID() else saveBiometricPermission()
            }
        )
    }
}
