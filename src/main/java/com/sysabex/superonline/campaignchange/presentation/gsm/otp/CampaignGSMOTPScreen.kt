/*
 * Renders the GSM OTP step of the campaign change flow as a stateless Compose screen. Every shown
 * value comes from the view model's UiState, and every user action goes back out through the
 * callback parameters. A loading overlay and an information dialog are drawn on top of the main
 * layout whenever the state asks for them. The main content is an OTP layout with six input cells
 * and a three-minute countdown, placed inside a top bar layout. Keyboard visibility is tracked so
 * that focus can be cleared when the keyboard closes.
 */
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
    // The State is read by delegation, so a change in keyboard visibility recomposes the screen
    // and restarts the LaunchedEffect keyed on it.
    val isKeyboardVisible by keyboardAsState()
    // The prefix is remembered once and used to build view ids such as
    // "campaign-otp-gsm-screen-top-bar-button".
    val screenName = remember { "campaign-otp-gsm-screen" }

    // Drop focus from the OTP input once the keyboard is hidden
    LaunchedEffect(isKeyboardVisible) {
        if (!isKeyboardVisible) {
            localFocusManager.clearFocus()
        }
    }

    // The progress overlay and the dialog are emitted before the layout and do not replace it;
    // both can show at the same time as the OTP content.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // Runs only when dialogInfo is non-null. A null title, message or button text falls back to an
    // empty string. The button calls onErrorDialogButtonClicked, while dismissing the dialog takes
    // the separate onDismissDialog path.
    uiState.dialogInfo?.run {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = title ?: "",
            description = message ?: "",
            buttonList = listOf(
                ButtonUIState(buttonText = buttonText ?: "", onClick = onErrorDialogButtonClicked),
            ),
            onDismissRequest = { onDismissDialog() },
        )
    }

    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "$screenName-top-bar-button",
        topBarButtonImageId = R.drawable.ic_close_medium,
        topBarButtonOnClick = goBack,
        topBarTitle = uiState.title,
        topBarTitleViewId = "$screenName-top-bar-title",
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .background(Color.paleGray),
    ) {
        val contentRef = createRef()
        // countdownTimerStartTime is 3 * 60 * 1000 = 180,000 ms, which is three minutes. Elapsed
        // time is reported through onTick, and uiState.restart is passed through unchanged.
        OTPScreenLayout(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xl)
            .constrainAs(contentRef) {
                top.linkTo(it.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints stretches the height between the top and bottom links instead
                // of wrapping the content.
                height = Dimension.fillToConstraints
            },
            otpCount = 6,
            otpText = uiState.otpText,
            infoText = uiState.infoText,
            resendInfoText = uiState.resendInfoText,
            resendClickableText = uiState.resendClickableText,
            timeExpiredText = uiState.timeExpiredText,
            countdownTimerStartTime = 3 * 60 * 1000L,
            onOTPTextChanged = onOTPTextChanged,
            otpInputEnabled = uiState.otpInputEnabled,
            timerText = uiState.timerText,
            onTick = onTick,
            isSubmitButtonEnabled = uiState.isSubmitButtonEnabled,
            submitButtonText = uiState.submitButtonText,
            showResendText = uiState.showResendText,
            onResendOtpClicked = onResendTextClicked,
            onSubmitButtonClicked = onSubmitButtonClicked,
            restart = uiState.restart)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun keyboardAsState(): State<Boolean> {
    // isImeVisible is read during composition, so inset changes recompose this function.
    // rememberUpdatedState then keeps one State object whose value is refreshed on each
    // recomposition.
    val isImeVisible = WindowInsets.isImeVisible
    return rememberUpdatedState(isImeVisible)
}
