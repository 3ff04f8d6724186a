/*
 * Builds the same two-part parent and child identity form as
 * DigitalSubscriptionIdentityInfoScreen, but against MsDigitalSubscriptionIdentityInfoViewModel's
 * state and the event type from the ms_digital_subscription package. Values, states and the shared
 * tcknError are read from uiState, and every edit goes out through onEvent. Field events come from
 * mapper lambdas used by InfoContent, whose done handling uses a null-based fallback. Birth-date
 * fields go through BirtDateInfoContent, which shows this module's calendar drawable. Changes to
 * the continue-button flag are passed out once per change through LaunchedEffect.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.ms_digital_subscription.R
import com.sysabex.ms_digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.stringResource

/**
 * Holds no state of its own; the caller must apply each event to uiState for typed text to appear.
 */
@Composable
fun MsDigitalSubscriptionIdentityInfoScreen(
    modifier: Modifier = Modifier,
    uiState: MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState,
    onEvent: (DigitalSubscriptionIdentityInfoEvent) -> Unit,
    onBirtDateClicked: () -> Unit,
    onChildBirtDateClicked: () -> Unit,
    onContinueEnabledChanged: (Boolean) -> Unit
) {

    // Runs only on first composition and whenever continueButtonEnabled changes value.
    LaunchedEffect(key1 = uiState.continueButtonEnabled) {
        onContinueEnabledChanged(uiState.continueButtonEnabled)
    }

    // The background is drawn before padding so the gray fills the insets, and bottom = 0.dp
    // leaves the end spacing to the last field's own padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.paleGray)
            .padding(
                start = dimens.spacing.m2, top = dimens.spacing.s2,
                end = dimens.spacing.m2, bottom = 0.dp
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        horizontalAlignment = Alignment.Start
    ) {
        // Parent section header, padded only below.
        Text(
            text = uiState.parentPersonalInfoTitle,
            modifier = Modifier
                .setId("digital-subscription-identity-info-screen-parent-personal-info-text")
                .padding(
                    bottom = dimens.spacing.xs
                ),
            color = Color.c_FF8F8E94,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.m,
            textAlign = TextAlign.Start,
            lineHeight = dimens.fontSize.l1
        )
        // Numeric TCKN field capped at 11 characters. Done sends CheckLineUserTCKNInputDone in
        // place of the default FILLED state, and errors come from the shared tcknError.
        InfoContent(
            contentText = uiState.lineUserTCKNInput,
            title = uiState.lineUserTCKNTitle,
            errorText = uiState.tcknError,
            inputState = uiState.lineUserTCKNInputState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            viewId = "line-user-tckn-input",
            containerId = "line-user-tckn-input-container",
            decoration = TInputContainerDecoration(characterLimit = 11),
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserTCKNInputState(it) },
            onEditableFieldDone = {
                onEvent(DigitalSubscriptionIdentityInfoEvent.CheckLineUserTCKNInputDone)
            }
        )
        // Text field with no done override: done sends UpdateLineUserNameInputState(FILLED) and a
        // tap sends EDITABLE.
        InfoContent(
            contentText = uiState.lineUserNameInput,
            title = uiState.lineUserNameTitle,
            inputState = uiState.lineUserNameInputState,
            viewId = "line-user-name-input",
            containerId = "line-user-name-input-container",
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserNameInputState(it) }
        )
        InfoContent(
            contentText = uiState.lineUserSurnameInput,
            title = uiState.lineUserSurnameTitle,
            inputState = uiState.lineUserSurnameInputState,
            viewId = "line-user-surname-input",
            containerId = "line-user-surname-input-container",
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserSurnameInputState(it) }
        )
        // Passes a named mapper rather than an inline lambda; it must turn a TInputContainerState
        // into a DigitalSubscriptionIdentityInfoEvent to fit updateInputStateEvent.
        InfoContent(
            contentText = uiState.lineUserFatherNameInput,
            title = uiState.lineUserFatherNameTitle,
            inputState = uiState.lineUserFatherNameInputState,
            viewId = "line-user-father-name-input",
            containerId = "line-user-father-name-input-container",
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateLineUserFatherNameInput(it) },
            updateInputStateEvent = UpdateLineUserFatherNameInputStateMapper
        )
        // A field that can only be chosen: its text comes from uiState, and taps go to
        // onBirtDateClicked.
        BirtDateInfoContent(
            contentText = uiState.lineUserBirtDateInput,
            title = uiState.lineUserBirtDateTitle,
            inputState = uiState.lineUserBirtDateInputState,
            viewId = "line-user-birt-date-input",
            containerId = "line-user-birt-date-input-container",
            onBirtDateClicked = onBirtDateClicked
        )
        // Padded above and below so the child section stands apart from the parent birth-date
        // field.
        Text(
            text = uiState.childPersonalInfoTitle,
            modifier = Modifier
                .setId("digital-subscription-identity-info-screen-child-personal-info-text")
                .padding(
                    top = dimens.spacing.xs,
                    bottom = dimens.spacing.xs
                ),
            color = Color.c_FF8F8E94,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.m,
            textAlign = TextAlign.Start,
            lineHeight = dimens.fontSize.l1
        )
        // Reads the same tcknError as the parent TCKN field, so a single error string appears
        // under both.
        InfoContent(
            contentText = uiState.childLineUserTCKNInput,
            title = uiState.childLineUserTCKNTitle,
            errorText = uiState.tcknError,
            inputState = uiState.childLineUserTCKNInputState,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            viewId = "child-line-user-tckn-input",
            containerId = "child-line-user-tckn-input-container",
            decoration = TInputContainerDecoration(characterLimit = 11),
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserTCKNInputState(it) },
            onEditableFieldDone = {
                onEvent(DigitalSubscriptionIdentityInfoEvent.CheckChildLineUserTCKNInputDone)
            }
        )
        InfoContent(
            contentText = uiState.childLineUserNameInput,
            title = uiState.childLineUserNameTitle,
            inputState = uiState.childLineUserNameInputState,
            viewId = "child-line-user-name-input",
            containerId = "child-line-user-name-input-container",
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserNameInputState(it) }
        )
        InfoContent(
            contentText = uiState.childLineUserSurnameInput,
            title = uiState.childLineUserSurnameTitle,
            inputState = uiState.childLineUserSurnameInputState,
            viewId = "child-line-user-surname-input",
            containerId = "child-line-user-surname-input-container",
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserSurnameInputState(it) }
        )
        InfoContent(
            contentText = uiState.childLineUserFatherNameInput,
            title = uiState.childLineUserFatherNameTitle,
            inputState = uiState.childLineUserFatherNameInputState,
            viewId = "child-line-user-father-name-input",
            containerId = "child-line-user-father-name-input-container",
            onEvent = onEvent,
            updateInputEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInput(it) },
            updateInputStateEvent = { DigitalSubscriptionIdentityInfoEvent.UpdateChildLineUserFatherNameInputState(it) }
        )
        // Bottom padding on the last field takes the place of the column's zero bottom inset.
        BirtDateInfoContent(
            modifier = Modifier.padding(bottom = dimens.spacing.m2),
            contentText = uiState.childLineUserBirtDateInput,
            title = uiState.childLineUserBirtDateTitle,
            inputState = uiState.childLineUserBirtDateInputState,
            viewId = "child-line-user-birt-date-input",
            containerId = "child-line-user-birt-date-input-container",
            onBirtDateClicked = onChildBirtDateClicked
        )
    }
}

/**
 * Adapter from TInputContainer callbacks to screen events for one editable field. Text changes
 * pass through updateInputEvent and taps become EDITABLE through updateInputStateEvent. Done
 * becomes FILLED unless onEditableFieldDone is supplied. A null keyboardOptions falls back to
 * KeyboardOptions.Default.
 */
@Composable
private fun InfoContent(
    modifier: Modifier = Modifier,
    contentText: String,
    title: String,
    errorText: String? = null,
    inputState: TInputContainerState,
    keyboardOptions: KeyboardOptions? = null,
    viewId: String,
    containerId: String,
    decoration: TInputContainerDecoration = TInputContainerDecoration(),
    onEvent: (DigitalSubscriptionIdentityInfoEvent) -> Unit,
    updateInputEvent: (String) -> DigitalSubscriptionIdentityInfoEvent,
    updateInputStateEvent: (TInputContainerState) -> DigitalSubscriptionIdentityInfoEvent,
    onEditableFieldDone: (() -> Unit)? = null
) {
    // The raw viewId is the element id, and only the container prefix carries the screen name, for
    // example "digital-subscription-identity-info-screen-child-line-user-name-input-container". In
    // the done handler, invoke() returns Unit, which is non-null, so the elvis branch runs only
    // when onEditableFieldDone is null.
    TInputContainer(
        modifier = modifier.setId(viewId).fillMaxWidth(),
        title = title,
        contentText = contentText,
        errorText = errorText,
        inputContainerState = inputState,
        decoration = decoration,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        tInputContainerViewIdPrefix = "digital-subscription-identity-info-screen-$containerId",
        onEditableFieldDone = {
            // Without a custom done handler the field is simply marked as filled
            onEditableFieldDone?.invoke()
                ?: onEvent(updateInputStateEvent(TInputContainerState.FILLED))
        },
        onEditableValueChange = { s ->
            onEvent(updateInputEvent(s))
        },
        onContainerClicked = {
            onEvent(updateInputStateEvent(TInputContainerState.EDITABLE))
        }
    )
}


/**
 * Read-only date field: it passes no change or done callbacks, and a tap calls onBirtDateClicked
 * instead of sending an EDITABLE event. Its id gets the screen prefix, for example
 * "digital-subscription-identity-info-screen-line-user-birt-date-input".
 */
@Composable
private fun BirtDateInfoContent(
    modifier: Modifier = Modifier,
    contentText: String,
    title: String,
    inputState: TInputContainerState,
    viewId: String,
    containerId: String,
    onBirtDateClicked: () -> Unit,
) {
    // The trailing icon comes from this module's ic_calendar drawable with a null
    // contentDescription, so accessibility services skip it.
    TInputContainer(
        modifier = modifier.fillMaxWidth()
            .setId("digital-subscription-identity-info-screen-$viewId"),
        title = title,
        trailingContent = {
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar),
                contentDescription = null
            )
        },
        contentText = contentText,
        inputContainerState = inputState,
        tInputContainerViewIdPrefix = "digital-subscription-identity-info-screen-$containerId",
        onContainerClicked = {
            onBirtDateClicked()
        }
    )
}
