package com.sysabex.preview.ui.layouts

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.layout.OTPScreenLayout

/**
 * OTP preview with six digits; pinValue has six characters to match codeLength, and 120000 ms is
 * two minutes.
 */
internal val LayoutsComponentsLambda11: @Composable () -> Unit = {
    OTPScreenLayout(
        codeLength = 6,
        pinValue = "123456",
        title = "Lütfen cep telefonunuza gönderilen doğrulama kodunu giriniz.",
        remainingTitle = "Doğrulama kodu gelmediyse",
        resendWithBoldText = "Yeniden gönder",
        resendText = "Süre doldu. Lütfen yeniden deneyiniz.",
        timeoutMS = 120000L,
        onUpdatePin = LayoutsComponentsLambda11_1,
        showResendButton = true,
        remainingTime = "01:59",
        onRequestNewPin = LayoutsComponentsLambda11_2,
        infoCard = true,
        buttonText = "Gönder",
        pinHidden = true,
        showKeyboard = LayoutsComponentsLambda11_3,
        hideKeyboard = LayoutsComponentsLambda11_4,
        )
}
