/*
 * Draws the lower part of a delivery selection card as a full-width column. The top row holds an
 * info label and a resend action, followed by two tappable lines for changing the phone number and
 * the email. A null text skips its element entirely, while a null callback leaves the element
 * shown but doing nothing when tapped. The resend action reads the shared emailState at tap time,
 * so the value EmailInputValueChange last stored there is what gets passed on. Each element's id
 * is viewId plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Declared as an extension on AnimatedVisibilityScope, so it can only be called inside such a
 * scope, even though the body never uses the receiver.
 */
@Composable
internal fun AnimatedVisibilityScope.DeliverySelectionBottomContent(
    viewId: String,
    changeGsmNoText: String?,
    changeEmailText: String?,
    yourLastEInvoiceAgainText: String?,
    resendButtonText: String?,
    onResendButton: ((input: String) -> Unit)?,
    emailState: MutableState<String?>,
    onChangeGsmNoButton: (() -> Unit)?,
    onChangeEmailButton: (() -> Unit)?
) {
    Column(
        modifier = Modifier
            .setId("$viewId-bottom-column")
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween places the label at the start and the resend action at the far end; if only
        // one of them is non-null, it sits at the start. The row keeps its bottom padding even
        // when both are null.
        Row(
            modifier = Modifier
                .setId("$viewId-has-email-row")
                .fillMaxWidth()
                .padding(
                    bottom = dimens.spacing.m1
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With run, the non-null label becomes the receiver, so this is the label string.
            yourLastEInvoiceAgainText?.run {
                Text(
                    text = this,
                    modifier = Modifier
                        .setId("$viewId-your-last-e-invoice-again-text"),
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
            }
            // Here this is the resend text and is only shown. What the callback receives comes
            // from emailState.
            resendButtonText?.run {
                Text(
                    text = this,
                    modifier = Modifier
                        .setId("$viewId-your-last-e-invoice-again-text")
                        .clickable {
                            // Resend fires only when a stored email is there; otherwise the tap is
                            // ignored. The callback gets the stored email, not the button text.
                            emailState.value?.run {
                                onResendButton?.invoke(this)
                            }
                        },
                    color = Color.primary,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.l2
                )
            }
        }
        // The text goes through htmlStringToAnnotatedString rather than being shown as a plain
        // string, and unlike the top row it uses the smaller s2 size.
        changeGsmNoText?.run {
            Text(
                text = htmlStringToAnnotatedString(this),
                modifier = Modifier
                    .setId("$viewId-change-gsm-no-text")
                    .clickable {
                        // When the callback is null, the line is still clickable but the tap has
                        // no effect.
                        onChangeGsmNoButton?.invoke()
                    },
                color = Color.grey600,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        }
        // Built the same way as the phone number line above; only the id and the callback differ.
        changeEmailText?.run {
            Text(
                text = htmlStringToAnnotatedString(this),
                modifier = Modifier
                    .setId("$viewId-change-email-text")
                    .clickable {
                        onChangeEmailButton?.invoke()
                    },
                color = Color.grey600,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        }
    }
}
