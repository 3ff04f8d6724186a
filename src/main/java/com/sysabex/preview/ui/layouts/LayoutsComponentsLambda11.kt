/*
 * Defines a composable that calls OTPScreenLayout with fixed sample values and four callback
 * objects, LayoutsComponentsLambda11_1 through _4, whose invoke bodies are all empty, so text
 * changes, ticks, resend and submit clicks change no state here.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.OTPScreenLayout

/**
 * The sample values agree with each other: otpText has six digits, matching otpCount = 6, and if
 * countdownTimerStartTime is read as milliseconds, 120000L is two minutes, just above the 01:59
 * shown in timerText.
 */
internal val LayoutsComponentsLambda11: @Composable () -> Unit = {
    OTPScreenLayout(
        otpCount = 6,
        otpText = "123456",
        infoText = "Lütfen cep telefonunuza gönderilen doğrulama kodunu giriniz.",
        resendInfoText = "Doğrulama kodu gelmediyse",
        resendClickableText = "Yeniden gönder",
        timeExpiredText = "Süre doldu. Lütfen yeniden deneyiniz.",
        countdownTimerStartTime = 120000L,
        onOTPTextChanged = LayoutsComponentsLambda11_1,
        otpInputEnabled = true,
        timerText = "01:59",
        onTick = LayoutsComponentsLambda11_2,
        isSubmitButtonEnabled = true,
        submitButtonText = "Gönder",
        showResendText = true,
        onResendOtpClicked = LayoutsComponentsLambda11_3,
        onSubmitButtonClicked = LayoutsComponentsLambda11_4,
        )
}
