/*
 * Shows a consent step that must be accepted before an identity document scan, drawn entirely from
 * AgreementUiState and reporting every user action through callbacks, so the caller owns all state
 * except whether the error dialog is visible. Ticking the checkbox calls
 * updateClarificationTextApprovedState, and the caller is expected to reflect that back as
 * isClarificationTextApproved, which enables the bottom button. Pressing the button either starts
 * the biometric permission save or goes straight to scanning. The outcome of the save comes back
 * as the isBiometricPermissionSucceeded or isBiometricPermissionFailed flag, which this screen
 * acts on and then asks the caller to reset through the matching update callback.
 */
package com.sysabex.acquisition.core.presentation.authentication

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.sysabex.acquisition.core.R
import com.sysabex.acquisition.core.model.AgreementUiState
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TCheckBox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType

/**
 * Only closeTheActivity, onClickToScanID and updateClarificationTextApprovedState are required;
 * the other callbacks default to no-ops, so a caller that keeps isNeedPermissionState true must
 * still pass saveBiometricPermission or the button does nothing.
 */
@Composable
fun BaseAgreementScreen(
    uiState: AgreementUiState,
    //Fields
    isShowBackButton: Boolean = false,
    isNeedPermissionState: Boolean = true,
    //UI Functions
    navigateUp: () -> Unit = {},
    closeTheActivity: () -> Unit,
    onClickToScanID: () -> Unit,
    saveBiometricPermission: () -> Unit = {},
    updateSuccessStateWithDefaultValue: () -> Unit = {},
    updateErrorStateWithDefaultValue: () -> Unit = {},
    updateClarificationTextApprovedState: (Boolean) -> Unit,
) {
    // Prefix for every setId tag on this screen; each element appends its own suffix, giving tags
    // such as "ui-view-authentication-agreement-screen-layout".
    val viewId = "ui-view-authentication-agreement-screen-"
    // Local visibility flag for the error dialog, kept across recompositions by remember; it is
    // separate from uiState so the dialog stays open until dismissed even after the caller resets
    // its flag.
    val isShowingErrorDialog = remember {
        mutableStateOf(false)
    }
    val context: Context = LocalContext.current
    // System back always closes the activity, even when the top bar back arrow is shown and would
    // call navigateUp instead.
    BackHandler {
        closeTheActivity()
    }
    // The loading dialog is drawn in addition to the screen, not instead of it, so the layout
    // below is still composed while loading.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
    }

    // This runs during composition on every recomposition while the flag is true, so the caller
    // must clear isBiometricPermissionFailed, which happens through
    // updateErrorStateWithDefaultValue on dismissal, or the dialog reopens right after closing.
    if (uiState.isBiometricPermissionFailed) {
        isShowingErrorDialog.value = true
    }

    // Also a side effect in composition: it repeats on each recomposition until the caller clears
    // the flag, so updateSuccessStateWithDefaultValue must reset isBiometricPermissionSucceeded or
    // onClickToScanID would fire more than once.
    if (uiState.isBiometricPermissionSucceeded) {
        onClickToScanID()
        updateSuccessStateWithDefaultValue()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .setId("${viewId}layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Top bar with an optional back arrow and title on the left and the exit icon pushed to
        // the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimens.size.xl)
                .background(Color.primary)
                .padding(
                    start = dimens.spacing.m1,
                    end = dimens.spacing.s1
                )
                .setId("${viewId}top-bar-layout"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title sits inside this branch, so hiding the back button hides topBarTitle as
            // well.
            if (isShowBackButton) {
                Image(
                    painterResource(R.drawable.icons_arrow_large_black),
                    stringResource(R.string.content_description_arrow_back),
                    modifier = Modifier
                        .size(dimens.size.l)
                        .tClickable(isRippleEffectEnable = false) { navigateUp() }.setId("${viewId}top-bar-back-image")
                )
                Text(
                    text = uiState.topBarTitle,
                    modifier = Modifier.setId("${viewId}top-bar-title"),
                    color = Color.White,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s3
                )
            }
            // The weighted spacer takes all free width, so the exit icon ends up at the far end
            // whether or not the back arrow and title are present.
            Spacer(
                Modifier
                    .weight(1f)
                    .setId("${viewId}spacer")
            )
            // The exit icon leads to the same closeTheActivity callback as the system back
            // handler.
            Image(
                painterResource(id = R.drawable.ic_esc),
                contentDescription = stringResource(id = R.string.content_description_exit_icon),
                modifier = Modifier
                    .size(dimens.spacing.l2)
                    .tClickable(true, false) { closeTheActivity() }
                    .setId("${viewId}top-bar-end-icon")
            )
        }
        // Header block on the primary background holding the warning title and its description.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.primary)
                .padding(dimens.spacing.m1)
                .setId("${viewId}explain-text-layout"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.topBarWarningTitle,
                modifier = Modifier.setId("${viewId}explain-text-title"),
                color = Color.White,
                fontSize = dimens.fontSize.l2,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
            Text(
                text = uiState.topBarWarningDescription,
                modifier = Modifier.setId("${viewId}explain-text-description"),
                color = Color.White,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.m3
            )
        }
        // Explanatory text shown above the scan illustration.
        Text(
            text = uiState.topVerificationDescription,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.m2,
                    vertical = 18.dp
                ).setId("${viewId}top-description"),
            color = Color.c_FF2D3C49,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.l2
        )
        Image(
            painter = painterResource(id = R.drawable.scan_ils),
            contentDescription = stringResource(id = R.string.content_description_notification),
            modifier = Modifier
                .size(150.dp, 100.dp)
                .padding(
                    top = dimens.spacing.xxs
                )
                .setId("${viewId}scan-identity-image")
        )
        // clarificationText is a pair: first is styled as an underlined link, second as plain text
        // following it, so the link occupies character offsets 0 to first.length - 1 of the
        // combined string.
        val clarificationText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textDecoration = TextDecoration.Underline

                )
            ) {
                append(uiState.clarificationText.first)
            }
            withStyle(
                style = SpanStyle(
                    color = Color.c_FF2D3C49,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs
                )
            ) {
                append(uiState.clarificationText.second)
            }
        }
        ClickableText(
            text = clarificationText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.spacing.m2,
                    vertical = dimens.spacing.m1
                )
                .setId("${viewId}clarification-text"),
            style = TextStyle(
                textAlign = TextAlign.Center
            ),
            onClick = {
                // Only the underlined first part of the text opens the link
                if (it < uiState.clarificationText.first.length) {
                    // For example, with first = "Terms" (5 characters) and second = " apply", taps
                    // at offsets 0 to 4 open clarificationTextUrl and taps at offset 5 or later do
                    // nothing.
                    context.redirectDeeplink(uiState.clarificationTextUrl)
                }
            }
        )
        // The second weighted spacer pushes the checkbox row and the bottom card to the bottom of
        // the screen.
        Spacer(
            Modifier
                .weight(1f)
                .setId("${viewId}spacer")
        )
        Row(
            modifier = Modifier
                .background(Color.grey100)
                .padding(
                    start = dimens.spacing.xxs,
                    top = dimens.spacing.m1,
                    end = dimens.spacing.m2,
                    bottom = dimens.spacing.m1
                ).setId("${viewId}clarification-text-row"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The screen passes no checked value here and only forwards each change to the caller;
            // the button reads approval solely from uiState.isClarificationTextApproved.
            TCheckBox(
                onCheckedChange = {
                    updateClarificationTextApprovedState(it)
                }
            )
            Text(
                text = uiState.clarificationDescriptionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("${viewId}clarification-description-text"),
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.s3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        }
        BottomActionCard(
            modifier = Modifier.setId("${viewId}bottom-action-card"),
            cardElevation = 6.dp
        ) {
            // Approval gates the button twice: through enabled, and again inside onClick, so a
            // click cannot act while isClarificationTextApproved is false.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("${viewId}bottom-card-button"),
                text = uiState.bottomButtonTitle,
                style = TButtonStyle.PRIMARY,
                enabled = uiState.isClarificationTextApproved,
                onClick = {
                    if (uiState.isClarificationTextApproved) {
                        // With isNeedPermissionState true the scan starts only later, once the
                        // caller reports isBiometricPermissionSucceeded; with it false, scanning
                        // starts immediately without saving any permission.
                        if (isNeedPermissionState) {
                            saveBiometricPermission()
                        } else {
                            onClickToScanID()
                        }
                    }
                }
            )
        }
    }
    // The error dialog uses dialogTitle, dialogMessage and dialogButtonTitle from uiState; the
    // button's own onClick is empty, so closing relies on the trailing lambda.
    if (isShowingErrorDialog.value) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.dialogTitle,
            description = uiState.dialogMessage,
            buttonList =
            listOf(
                ButtonUIState(buttonText = uiState.dialogButtonTitle, onClick = {}),
            ),
        ) {
            // The local flag is hidden first and the caller's error state reset second; both are
            // needed, since a failed flag left set in uiState would turn the local flag back on at
            // the next recomposition.
            isShowingErrorDialog.value = false
            updateErrorStateWithDefaultValue()
        }
    }
}
