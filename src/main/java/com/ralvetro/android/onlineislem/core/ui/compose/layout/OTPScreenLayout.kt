/*
 * Lays out an OTP verification screen as one column: an info line, a digit input, a countdown
 * whose text comes from the caller, a submit button, and then either a resend prompt or an expiry
 * message. Input changes and timer ticks leave through callbacks, and the caller feeds the
 * resulting values back in as parameters, so this function holds no state of its own. Most
 * children get a test id built from viewIdPrefix plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.otpInputField.OTPInputField
import com.ralvetro.android.onlineislem.core.ui.compose.component.time.CountDownTimer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Stateless OTP entry screen. The caller owns the OTP text, timer text, button state and resend
 * visibility, and updates them through onOTPTextChanged and onTick. The restart parameter defaults
 * to Unit, a stable key, so a caller that omits it keeps the countdown across recomposition. Callers
 * that want to restart the timer should pass a stable value and change it only to restart the
 * timer.
 */
@Composable
fun OTPScreenLayout(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "otp-screen-layout",
    // OTP
    otpCount: Int,
    otpText: String,
    infoText: String,
    resendInfoText: String,
    resendClickableText: String,
    timeExpiredText: String,
    countdownTimerStartTime: Long,
    onOTPTextChanged: (String) -> Unit,
    otpInputEnabled: Boolean,
    // Timer
    timerText: String,
    onTick: (Long, Boolean) -> Unit,
    // Submit
    isSubmitButtonEnabled: Boolean,
    submitButtonText: String,
    showResendText: Boolean,
    // Events
    onResendOtpClicked: () -> Unit,
    onSubmitButtonClicked: () -> Unit,
    restart: Any = Unit
) {
    // The caller's modifier sets the column's size and padding. Children stack from the top and
    // are centered horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each id joins the prefix and a suffix with a hyphen, so with the default prefix this one
        // becomes "otp-screen-layout-info-text".
        Text(
            modifier = Modifier.setId("$viewIdPrefix-info-text"),
            text = infoText,
            style = TextStyle(
                fontSize = dimens.fontSize.m1,
                color = Color.grey600,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.l2
            )
        )

        // The gaps above the input and the timer use dimens.spacing, while the gaps around the
        // button use dimens.size.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-otp-input-field-top-space")
                .height(dimens.spacing.xxxl)
                .fillMaxWidth()
        )

        // Input is cleaned before the caller sees it: non-digits are dropped and the rest is cut
        // to otpCount characters. With otpCount 6, a paste of "12-34 5678" is reported as
        // "123456". otpCount must not be negative, because take rejects a negative count; with 0,
        // every change is reported as an empty string.
        OTPInputField(
            modifier = Modifier.setId("$viewIdPrefix-otp-input-field"),
            value = otpText,
            otpCount = otpCount,
            enabled = otpInputEnabled,
            onValueChange = { otpText ->
                onOTPTextChanged(otpText.filter { it.isDigit() }.take(otpCount))
            }

        )

        // This gap separates the input from the countdown below it.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-count-down-timer-top-space")
                .height(dimens.spacing.xl)
                .fillMaxWidth()
        )

        // A new restart key recreates the timer from its start time.
        key(restart) {
            // Whenever CountDownTimer runs this content lambda, it passes remainingTime and
            // isFinished straight to onTick before drawing. remainingTime is never shown here, so
            // the caller must turn it into timerText and pass that back in for the display to
            // change.
            CountDownTimer(
                startTime = countdownTimerStartTime
            ) { remainingTime, isFinished ->
                onTick(remainingTime, isFinished)
                // This shows the timerText received in the current composition. A new value set by
                // onTick during this same pass appears only after the next recomposition.
                Text(
                    modifier = Modifier.setId("$viewIdPrefix-count-down-timer-text"),
                    text = timerText,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m3,
                        color = Color.blackApp,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = (-0.9).sp,
                        lineHeight = dimens.fontSize.xl
                    )
                )
            }
        }

        // This gap sits between the countdown and the submit button.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-submit-button-top-space")
                .height(dimens.size.m)
                .fillMaxWidth()
        )

        // Enablement and the click handler pass through unchanged. Nothing here checks that
        // otpText holds otpCount digits before the button can be pressed.
        TButton(
            modifier = Modifier
                .setId("$viewIdPrefix-submit-button-top-space")
                .fillMaxWidth(),
            text = submitButtonText,
            style = TButtonStyle.PRIMARY,
            enabled = isSubmitButtonEnabled,
            onClick = onSubmitButtonClicked
        )

        // This gap sits below the button and comes before whichever branch follows.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-resend-top-space")
                .height(dimens.size.m)
                .fillMaxWidth()
        )

        // showResendText alone picks the branch. True shows the resend prompt and link, false
        // shows timeExpiredText instead, so the two never appear together.
        if (showResendText) {
            // The row has no fill modifier, so it is only as wide as its two texts and is centered
            // by the column.
            Row(
                modifier = Modifier.setId("$viewIdPrefix-resend-row"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // This shares size, weight and spacing with the link beside it and differs only in
                // color and boldness.
                Text(
                    modifier = Modifier.setId("$viewIdPrefix-resend-info-text"),
                    text = resendInfoText,
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        color = Color.grey500,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2
                    )
                )

                // This fixed 3.dp gap separates the two texts and is the only child without an id.
                Spacer(
                    modifier = Modifier.width(3.dp)
                )

                // The click offset is ignored, so a tap anywhere on the link calls
                // onResendOtpClicked. Hiding the row afterwards is up to the caller, through
                // showResendText.
                ClickableText(
                    modifier = Modifier.setId("$viewIdPrefix-resend-clickable-text"),
                    text = AnnotatedString(resendClickableText),
                    style = TextStyle(
                        fontSize = dimens.fontSize.m1,
                        color = Color.primary,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2
                    ),
                    onClick = {
                        onResendOtpClicked()
                    }
                )
            }
        } else {
            // This uses the same style as the resend info text, with centered alignment added, and
            // takes the row's place when showResendText is false.
            Text(
                modifier = Modifier.setId("$viewIdPrefix-time-expired-text"),
                text = timeExpiredText,
                style = TextStyle(
                    fontSize = dimens.fontSize.m1,
                    color = Color.grey500,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.l2
                )
            )
        }

    }

}
