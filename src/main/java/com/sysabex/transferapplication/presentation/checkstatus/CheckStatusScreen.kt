/*
 * Draws a Jetpack Compose status-check form entirely from one CheckStatusUiState and sends user
 * actions back to the caller as CheckStatusUiEvent values through onEvent. CheckStatusScreen also
 * collects a flow of one-off UiEvent values and hands each one, together with the hosting
 * Activity, to onUiEvent. While loading it shows only a loading dialog. Otherwise it shows an
 * optional message dialog over a constrained layout: an action bar pinned to the bottom, and above
 * it a column holding a two-option toggle, a description and a length-limited input field. No
 * child keeps its own selection or text, so nothing on screen changes until the caller supplies a
 * new uiState.
 */
package com.sysabex.transferapplication.presentation.checkstatus

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.theme.mediumTextStyle
import com.sysabex.transferapplication.R
import com.sysabex.transferapplication.domain.model.checkstatus.CheckStatusUiState
import com.sysabex.transferapplication.domain.util.CheckStatusType
import com.sysabex.transferapplication.presentation.util.BottomActionBarContent
import com.sysabex.transferapplication.presentation.util.DescriptionSection
import kotlinx.coroutines.flow.Flow

@Composable
fun CheckStatusScreen(
    modifier: Modifier = Modifier,
    uiState: CheckStatusUiState,
    setCheckStatusInfo: (CheckStatusType, String) -> Unit,
    uiEvent: Flow<UiEvent>,
    onEvent: (CheckStatusUiEvent) -> Unit = {},
    onUiEvent: ((UiEvent, Activity?) -> Unit) = { _, _ -> }
) {
    // The safe cast gives null instead of throwing when the composition's context is not an
    // Activity, so onUiEvent must accept a null Activity.
    val context = LocalContext.current
    val activity = (context as? Activity)
    // The constant key starts collection once, when the screen enters composition, and cancels it
    // when the screen leaves; recompositions do not restart it. It sits before the loading check,
    // so events are still collected while the loading dialog is shown.
    LaunchedEffect(true) {
        uiEvent.collect {
            onUiEvent(it, activity)
        }
    }

    // Returning early means that while loading, neither the message dialog nor the layout is
    // composed, and any dialogState is ignored until loading ends.
    if (uiState.isLoading) {
        TLoadingDialogCompose()
        return
    }

    // A null dialogState shows no dialog. A non-null one is drawn in addition to the layout below,
    // not in place of it.
    uiState.dialogState?.let {
        DialogMessage(
            title = it.title,
            description = it.description,
            buttonList = it.buttonList
        )
    }

    TopBarWithColoredStatusBarLayout(
        modifier = modifier.fillMaxSize().background(Color.paleGray),
        topBarColor = Color.primary,
        topBarTitle = uiState.pageTitle,
        topBarButtonImageId = R.drawable.ic_arrow_large_back_white,
        topBarButtonViewId = "transfer-application-check-status-close",
        topBarTitleViewId = "transfer-application-check-status-top-bar-title",
        topBarButtonOnClick = { onEvent(CheckStatusUiEvent.OnBackClick) }
    ) { topBarRef ->

        val (contentContainer, actionButtonContainer) = createRefs()

        // The bar is linked to the parent's bottom, start and end, which fixes the space left for
        // the content above it.
        BottomActionBarContent(
            modifier = Modifier.constrainAs(actionButtonContainer) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            actionButtonText = uiState.actionButtonText,
            viewIdPrefix = "transfer-application-check-status-",
            isEnabled = uiState.isActionButtonEnabled,
            onClick = {
                onEvent(CheckStatusUiEvent.OnActionButtonClick(setCheckStatusInfo))
            },
        )
        // The content is linked between the top bar's bottom and the action bar's top, and
        // fillToConstraints makes its height equal that gap, so the column ends above the bar
        // instead of under it.
        SurfaceContent(
            modifier = Modifier.constrainAs(contentContainer) {
                top.linkTo(topBarRef.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(actionButtonContainer.top)
                height = Dimension.fillToConstraints
            },
            uiState = uiState,
            onTextChanged = { onEvent(CheckStatusUiEvent.InputTextChanged(it)) },
            onTogglePositionChanged = { onEvent(CheckStatusUiEvent.OnTogglePositionChanged(it)) },
            onContainerClicked = { onEvent(CheckStatusUiEvent.OnInputContainerClicked) }
        )
    }
}

@Composable
private fun SurfaceContent(
    modifier: Modifier = Modifier,
    uiState: CheckStatusUiState,
    onTextChanged: (String) -> Unit = {},
    onTogglePositionChanged: (Int) -> Unit = {},
    onContainerClicked: () -> Unit = {}
) {
    Column(
        modifier = modifier.padding(dimens.spacing.m2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selected index comes only from state. A tap reports the new index through
        // onTogglePositionChanged, and the toggle shows it only after uiState.toggleSelectedIndex
        // changes.
        ToggleSection(
            generalDescription = uiState.toggleGeneralDescriptionText,
            firstText = uiState.toggleFirstText,
            secondText = uiState.toggleSecondText,
            selectedIndex = uiState.toggleSelectedIndex,
            onToggleChanged = onTogglePositionChanged
        )
        DescriptionSection(description = uiState.toggleSelectedDescriptionText)
        // The field shows uiState.contentText, not what was typed. Each edit goes out through
        // onTextChanged, and the field shows it only after the caller writes it back into state.
        InputSection(
            label = uiState.inputLabelText,
            text = uiState.contentText,
            visualTransformation = uiState.visualTransformation,
            state = uiState.inputContainerState,
            maxLength = uiState.contentTextMaxLength,
            keyboardType = uiState.keyboardType,
            onTextChanged = onTextChanged,
            onContainerClicked = onContainerClicked
        )
    }
}

/**
 * No container wraps the Text and the toggle, so they are placed straight into the caller's
 * Column, one below the other.
 */
@Composable
private fun ToggleSection(
    generalDescription: String,
    firstText: String,
    secondText: String,
    selectedIndex: Int,
    onToggleChanged: (Int) -> Unit
) {
    Text(
        modifier = Modifier.padding(vertical = dimens.spacing.m2),
        text = generalDescription,
        style = mediumTextStyle()
    )
    CustomToggleButton(
        toggleLeftText =  firstText,
        toggleRightText = secondText,
        viewIdPrefix = "transfer-application-check-status-gsm",
        tabRowPadding = dimens.spacing.xxs,
        surfaceColor = Color.grey200,
        selectedIndex = selectedIndex,
        onClick = onToggleChanged
    )
}

/**
 * The caller supplies the label, masking, keyboard type and length limit, so one field can serve
 * both toggle options.
 */
@Composable
private fun InputSection(
    label: String,
    text: String,
    visualTransformation: VisualTransformation,
    state: TInputContainerState,
    maxLength: Int,
    keyboardType: KeyboardType,
    onTextChanged: (String) -> Unit,
    onContainerClicked: () -> Unit
) {
    // The height is fixed at 56.dp whatever the title or text. The character limit from maxLength
    // is shown on the field, and the keyboard's action button is set to Done.
    TInputContainer(
        modifier = Modifier.height(56.dp),
        title = label,
        contentText = text,
        inputContainerState = state,
        decoration = TInputContainerDecoration(
            showLimit = true,
            characterLimit = maxLength,
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Done
        ),
        visualTransformation = visualTransformation,
        tInputContainerViewIdPrefix = "transfer-application-check-status-email",
        onEditableValueChange = onTextChanged,
        onContainerClicked = onContainerClicked
    )
}
