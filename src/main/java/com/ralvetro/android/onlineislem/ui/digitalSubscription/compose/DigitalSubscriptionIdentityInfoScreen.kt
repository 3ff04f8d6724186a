/*
 * Renders a scrollable form with two groups of identity fields, one for the parent and one for the
 * child. Each group has a numeric TCKN field limited to 11 characters, name, surname and
 * father-name fields, and a birth-date field. Every value, title, state and error comes from
 * uiState, so the screen holds no state of its own. Edits go back to the caller only as
 * DigitalSubscriptionIdentityInfoEvent values through onEvent. InfoContent builds those events
 * with per-field mapper lambdas, while BirtDateInfoContent sends birth-date taps to separate
 * callbacks instead of events. Changes to the continue-button flag are passed out through
 * onContinueEnabledChanged.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8F8E94
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoEvent.*
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R

/**
 * Stateless entry point: the caller owns uiState and must feed the events from onEvent back into
 * it, otherwise typing changes nothing on screen.
 */
@Composable
fun DigitalSubscriptionIdentityInfoScreen(
    modifier: Modifier = Modifier,
    uiState: DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState,
    onEvent: (DigitalSubscriptionIdentityInfoEvent) -> Unit,
    onBirtDateClicked: () -> Unit,
    onChildBirtDateClicked: () -> Unit,
    onContinueEnabledChanged: (Boolean) -> Unit
) {

    // Keyed on the flag, so the callback runs on first composition and again only when
    // continueButtonEnabled changes, not on every recomposition.
    LaunchedEffect(uiState.continueButtonEnabled) {
        onContinueEnabledChanged.invoke(uiState.continueButtonEnabled)
    }

    // background comes before padding so the gray also fills the padded area. padding comes before
    // verticalScroll, so the side and top insets stay fixed while the content scrolls inside them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.PaleGray)
            .padding(
                start = dimens.spacing.m2,
                top = dimens.spacing.s2,
                end = dimens.spacing.m2
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        horizontalAlignment = Alignment.Start
    ) {
        // Section header for the parent fields; it has bottom padding only, and the column's
        // spacedBy gap adds to it.
        Text(
            text = uiState.parentPersonalInfoTitle,
            modifier = Modifier
                .setId("digital-subscription-identity-info-screen-parent-personal-info-text")
                .padding(bottom = dimens.spacing.xs),
            color = Color.C_FF8F8E94,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.m,
            textAlign = TextAlign.Start,
            lineHeight = dimens.fontSize.l1
        )
        // TCKN input with a number keyboard and an 11-character limit. Pressing done sends
        // CheckLineUserTCKNInputDone instead of the default FILLED state change, which leaves the
        // field's state to whatever handles that event.
        InfoContent(
            contentText = uiState.lineUserTCKNInput,
            title = uiState.lineUserTCKNTitle,
            inputState = uiState.lineUserTCKNInputState,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            errorText = uiState.tcknError,
            viewId = "line-user-tckn-input",
            containerId = "line-user-tckn-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateLineUserTCKNInput(it)
            },
            updateInputStateEvent = { UpdateLineUserTCKNInputState(it) },
            onEditableFieldDone = { onEvent(CheckLineUserTCKNInputDone) },
            decoration = TInputContainerDecoration(characterLimit = 11)
        )
        // Plain text field with no custom done handler, so done marks it FILLED and a tap marks it
        // EDITABLE.
        InfoContent(
            contentText = uiState.lineUserNameInput,
            title = uiState.lineUserNameTitle,
            inputState = uiState.lineUserNameInputState,
            viewId = "line-user-name-input",
            containerId = "line-user-name-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateLineUserNameInput(it)
            },
            updateInputStateEvent = { UpdateLineUserNameInputState(it) }
        )
        InfoContent(
            contentText = uiState.lineUserSurnameInput,
            title = uiState.lineUserSurnameTitle,
            inputState = uiState.lineUserSurnameInputState,
            viewId = "line-user-surname-input",
            containerId = "line-user-surname-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateLineUserSurnameInput(it)
            },
            updateInputStateEvent = { UpdateLineUserSurnameInputState(it) }
        )
        InfoContent(
            contentText = uiState.lineUserFatherNameInput,
            title = uiState.lineUserFatherNameTitle,
            inputState = uiState.lineUserFatherNameInputState,
            viewId = "line-user-father-name-input",
            containerId = "line-user-father-name-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateLineUserFatherNameInput(it)
            },
            updateInputStateEvent = { UpdateLineUserFatherNameInputState(it) }
        )
        // Has no text-change callback: its text shows only what uiState holds, and a tap is handed
        // to onBirtDateClicked.
        BirtDateInfoContent(
            contentText = uiState.lineUserBirtDateInput,
            title = uiState.lineUserBirtDateTitle,
            inputState = uiState.lineUserBirtDateInputState,
            viewId = "line-user-birt-date-input",
            containerId = "line-user-birt-date-input-container",
            onBirtDateClicked = onBirtDateClicked
        )

        // The child header has padding above and below, whereas the parent header has padding only
        // below, which separates it from the parent birth-date field.
        Text(
            text = uiState.childPersonalInfoTitle,
            modifier = Modifier
                .setId("digital-subscription-identity-info-screen-child-personal-info-text")
                .padding(
                    horizontal = 0.dp,
                    vertical = dimens.spacing.xs
                ),
            color = Color.C_FF8F8E94,
            fontSize = dimens.fontSize.m2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.m,
            textAlign = TextAlign.Start,
            lineHeight = dimens.fontSize.l1
        )
        // Shares uiState.tcknError with the parent TCKN field, so any error text in it shows under
        // both fields at once.
        InfoContent(
            contentText = uiState.childLineUserTCKNInput,
            title = uiState.childLineUserTCKNTitle,
            inputState = uiState.childLineUserTCKNInputState,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            ),
            errorText = uiState.tcknError,
            viewId = "child-line-user-tckn-input",
            containerId = "child-line-user-tckn-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateChildLineUserTCKNInput(it)
            },
            updateInputStateEvent = { UpdateChildLineUserTCKNInputState(it) },
            onEditableFieldDone = { onEvent(CheckChildLineUserTCKNInputDone) },
            decoration = TInputContainerDecoration(characterLimit = 11)
        )
        InfoContent(
            contentText = uiState.childLineUserNameInput,
            title = uiState.childLineUserNameTitle,
            inputState = uiState.childLineUserNameInputState,
            viewId = "child-line-user-name-input",
            containerId = "child-line-user-name-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateChildLineUserNameInput(it)
            },
            updateInputStateEvent = { UpdateChildLineUserNameInputState(it) }
        )
        InfoContent(
            contentText = uiState.childLineUserSurnameInput,
            title = uiState.childLineUserSurnameTitle,
            inputState = uiState.childLineUserSurnameInputState,
            viewId = "child-line-user-surname-input",
            containerId = "child-line-user-surname-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateChildLineUserSurnameInput(it)
            },
            updateInputStateEvent = { UpdateChildLineUserSurnameInputState(it) }
        )
        InfoContent(
            contentText = uiState.childLineUserFatherNameInput,
            title = uiState.childLineUserFatherNameTitle,
            inputState = uiState.childLineUserFatherNameInputState,
            viewId = "child-line-user-father-name-input",
            containerId = "child-line-user-father-name-input-container",
            onEvent = onEvent,
            updateInputEvent = {
                UpdateChildLineUserFatherNameInput(it)
            },
            updateInputStateEvent = { UpdateChildLineUserFatherNameInputState(it) }
        )
        // Extra bottom padding on the last field keeps the end of the scrolled form clear of the
        // screen edge.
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
 * Wraps TInputContainer for one editable text field. It turns raw input into screen events: text
 * changes through updateInputEvent, taps to EDITABLE and done to FILLED through
 * updateInputStateEvent. When onEditableFieldDone is given, it replaces the FILLED step.
 * keyboardOptions falls back to KeyboardOptions.Default when null.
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
    onEditableFieldDone: (() -> Unit)? = null,
) {
    // setId uses viewId unchanged, while the container prefix gets the screen name, for example
    // "digital-subscription-identity-info-screen-line-user-name-input-container".
    TInputContainer(
        modifier = modifier
            .setId(viewId)
            .fillMaxWidth(),
        title = title,
        contentText = contentText,
        errorText = errorText,
        inputContainerState = inputState,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        tInputContainerViewIdPrefix = "digital-subscription-identity-info-screen-${containerId}",
        onEditableFieldDone = {
            if (onEditableFieldDone != null) {
                // A custom done handler fully replaces the default, so no FILLED event is sent for
                // that field.
                onEditableFieldDone()
            } else {
                // Default path: the field is marked FILLED through the mapper, for example
                // UpdateLineUserNameInputState(FILLED).
                onEvent(updateInputStateEvent(TInputContainerState.FILLED))
            }
        },
        onEditableValueChange = { entered ->
            onEvent(updateInputEvent(entered))
        },
        decoration = decoration,
        onContainerClicked = {
            onEvent(updateInputStateEvent(TInputContainerState.EDITABLE))
        }
    )
}

/**
 * Wraps TInputContainer for a field that can only be chosen and not typed into. No value-change or
 * done callbacks are passed, and a tap goes to onBirtDateClicked instead of an EDITABLE state
 * event. Unlike InfoContent, the id here gets the screen prefix, for example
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
    onBirtDateClicked: () -> Unit
) {
    // The trailing DateRange icon has a null contentDescription, so accessibility services skip it
    // and only the title and text are read.
    TInputContainer(
        modifier = modifier
            .fillMaxWidth()
            .setId("digital-subscription-identity-info-screen-${viewId}"),
        title = title,
        trailingContent = {
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = null
            )
        },
        contentText = contentText,
        inputContainerState = inputState,
        tInputContainerViewIdPrefix = "digital-subscription-identity-info-screen-${containerId}",
        onContainerClicked = {
            onBirtDateClicked()
        }
    )
}

/**
 * Calendar image drawn at dimens.size.l from the core compose drawable, with a content description
 * from a string resource, kept as a composable lambda that can be passed as slot content.
 */
internal val birthDateCalendarIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = R.drawable.ic_calendar
        ),
        contentDescription = stringResource(
            id = R.string.content_description_birt_date_select_icon
        ),
        modifier = Modifier
            .size(
                dimens.size.l
            )
    )
}
