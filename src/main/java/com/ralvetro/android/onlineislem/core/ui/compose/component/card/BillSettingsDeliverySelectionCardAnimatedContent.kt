/*
 * Renders the expanded body of a bill delivery-selection card: a grey divider strip, an optional
 * read-only phone-number row, an optional editable e-mail row and an animated bottom section. The
 * e-mail row reads its text and container state from caller-owned MutableStates, so the caller
 * holds that state and each change triggers recomposition here. Visibility of the bottom section
 * is recomputed on every recomposition from emailState, the saved email and
 * isShowMailResendButton. All view ids come from viewId plus fixed suffixes.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * As an extension on AnimatedVisibilityScope, this can only be called from inside an
 * AnimatedVisibility content block. A null description parameter drops its row entirely, and null
 * callbacks are passed on as they are.
 */
@Composable
internal fun AnimatedVisibilityScope.BillSettingsDeliverySelectionCardAnimatedContent(
    viewId: String,
    gsmNoDesc: String?,
    emailDesc: String?,
    email: String?,
    isShowMailResendButton: Boolean,
    gsmNo: String?,
    emailInputState: MutableState<TInputContainerState>,
    onEditableValueChange: ((String) -> Unit)?,
    emailState: MutableState<String?>,
    changeGsmNoText: String?,
    changeEmailText: String?,
    yourLastEInvoiceAgainText: String?,
    resendButtonText: String?,
    onResendButton: ((String) -> Unit)?,
    onChangeGsmNoButton: (() -> Unit)?,
    onChangeEmailButton: (() -> Unit)?
) {
    // Top padding is zero while the sides and bottom use m1, so the content starts flush under
    // whatever the card draws above it.
    Column(
        modifier = Modifier
            .setId("$viewId-content-column")
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimens.spacing.m1,
                top = 0.dp,
                end = dimens.spacing.m1,
                bottom = dimens.spacing.m1
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here: padding comes before background, so the grey fill covers
        // only 17dp minus m1, above the bottom padding. Putting background first would paint the
        // full 17dp.
        Spacer(
            modifier = Modifier
                .setId("$viewId-bottom-spacer")
                .height(17.dp)
                .fillMaxWidth()
                .padding(bottom = dimens.spacing.m1)
                .background(color = Color.grey400)
        )
        // This row appears only when gsmNoDesc is non-null. gsmNo may still be null, and the row
        // is fixed to the FILLED state with no edit or click callbacks.
        gsmNoDesc?.let {
            TInputContainer(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                title = gsmNoDesc,
                contentText = gsmNo,
                inputContainerState = TInputContainerState.FILLED,
                decoration = TInputContainerDecoration(),
                tInputContainerViewIdPrefix = "$viewId-gsm-no-input"
            )
        }
        // This row appears only when emailDesc is non-null. Unlike the phone row, its text and
        // state come from the MutableStates, so edits show up on the next recomposition.
        emailDesc?.let {
            TInputContainer(
                modifier = Modifier
                    .height(64.dp)
                    .fillMaxWidth()
                    .padding(bottom = dimens.spacing.xs),
                title = emailDesc,
                contentText = emailState.value,
                inputContainerState = emailInputState.value,
                decoration = TInputContainerDecoration(),
                tInputContainerViewIdPrefix = "$viewId-email-input",
                onEditableValueChange = remember(
                    emailInputState, onEditableValueChange
                ) {
                    // remember keeps one handler across recompositions, keyed only on
                    // emailInputState and onEditableValueChange. Passing a different emailState
                    // object by itself therefore keeps the earlier handler.
                    EmailInputValueChange(
                        onEditableValueChange = onEditableValueChange,
                        emailInputState = emailInputState,
                        emailState = emailState
                    )
                },
                onContainerClicked = remember(emailInputState) {
                    // This handler is rebuilt only when the emailInputState object changes.
                    EmailInputEditClick(emailInputState = emailInputState)
                }
            )
        }
        // Shown while the e-mail is empty, differs from the saved one, or a resend is offered
        AnimatedVisibility(
            visible = emailState.value.isNullOrEmpty()
                .or(email != emailState.value)
                .or(isShowMailResendButton)
        ) {
            DeliverySelectionBottomContent(
                viewId = viewId,
                changeGsmNoText = changeGsmNoText,
                changeEmailText = changeEmailText,
                yourLastEInvoiceAgainText = yourLastEInvoiceAgainText,
                resendButtonText = resendButtonText,
                onResendButton = onResendButton,
                emailState = emailState,
                onChangeGsmNoButton = onChangeGsmNoButton,
                onChangeEmailButton = onChangeEmailButton
            )
        }
    }
}
