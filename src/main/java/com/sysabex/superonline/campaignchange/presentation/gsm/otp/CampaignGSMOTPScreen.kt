package com.sysabex.superonline.campaignchange.presentation.gsm.otp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.OTPScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.core.component.ProgressWithDialog

@Composable
internal fun CampaignGSMOTPScreen(
    uiState: CampaignGSMOTPViewModel.UiState,
    onOTPTextChanged: (String) -> Unit,
    onTick: (Long, Boolean) -> Unit,
    onResendTextClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    onErrorDialogButtonClicked: () -> Unit,
    onDismissDialog: () -> Unit,
    goBack: () -> Unit,
) {
    val localFocusManager = LocalFocusManager.current
    // Reads IME visibility from window insets, so the effect below restarts whenever the keyboard
    // shows or hides.
    val isKeyboardVisible by keyboardAsState()
    // Constant test tag prefix; remember keeps the same string across recompositions, and every
    // component tag below is derived from it.
    val screenName = remember { "campaign-otp-gsm-screen" }

    // Drop focus from the OTP input once the keyboard is hidden
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            localFocusManager.clearFocus()
        }
    }

    // The progress dialog is drawn on top of the layout and does not replace it, so the OTP form
    // stays composed while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // A dialog is drawn only while dialogInfo is non-null; missing title, message or button text
    // falls back to an empty string rather than skipping the dialog.
    uiState.dialogInfo?.run {
        DialogMessage(
            popupTypeVariant = PopupType.INFORMATION,
            title = title ?: "",
            description = message ?: "",
            buttons = listOf(
                ButtonUIState(text = buttonText ?: "", onClick = onErrorDialogButtonClicked),
            ),
            onDismiss = { onDismissDialog() },
        )
    }

    TopBarWithColoredStatusBarLayout(
        statusBarColors = Color.primary,
        startButtonName = "$screenName-top-bar-button",
        startButtonRes = R.drawable.ic_close_medium,
        onStartClicked = goBack,
        title = uiState.title,
        titleName = "$screenName-top-bar-title",
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(Color.paleGray),
    ) {
        val contentRef = createRef()
        OTPScreenLayout(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xl)
            .constrainAs(contentRef) {
                // Anchors the content below the reference passed in by the top bar layout and
                // stretches it down to the parent bottom.
                top.linkTo(it.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
            otpTextLength = 6,
            otpValue = uiState.otpText,
            infoText = uiState.infoText,
            resendInfoText = uiState.resendInfoText,
            resendClickableText = uiState.resendClickableText,
            timeExpiredText = uiState.timeExpiredText,
            totalTimeMilliSeconds = 3 * 60 * 1000L,
            onTextChange = onOTPTextChanged,
            textFieldEnabled = uiState.otpInputEnabled,
            timerText = uiState.timerText,
            onTick = onTick,
            buttonEnabled = uiState.isSubmitButtonEnabled,
            buttonText = uiState.submitButtonText,
            showResendText = uiState.showResendText,
            onResendTextClicked = onResendTextClicked,
            onButtonPressed = onSubmitButtonClicked,
            restart = uiState.restart)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun keyboardAsState(): State<Boolean> {
    // isImeVisible needs ExperimentalLayoutApi; rememberUpdatedState hands out one State whose
    // value is refreshed on each recomposition.
    val isImeVisible = WindowInsets.isImeVisible
    return rememberUpdatedState(isImeVisible)
}
