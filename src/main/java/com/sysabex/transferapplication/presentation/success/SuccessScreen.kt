/*
 * Renders the transfer success page from uiState, with an optional dialog drawn over it. User
 * actions are forwarded as SuccessUiEvent values. One-shot UiEvents from the view model are
 * handled against the hosting activity.
 */
package com.sysabex.transferapplication.presentation.success

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.layout.StepperSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.sysabex.transferapplication.domain.model.success.SuccessScreenUiState
import kotlinx.coroutines.flow.Flow

/**
 * The success page of transferring a line, drawn with the shared stepper success layout; events
 * go to [onEvent], and the view model's UI events to [handleUiEvent] with the hosting activity.
 */
@Composable
fun SuccessScreen(
    uiState: SuccessScreenUiState,
    uiEvent: Flow<UiEvent>,
    onEvent: (SuccessUiEvent) -> Unit,
    handleUiEvent: (UiEvent, Activity) -> Unit
) {
    // This is null when the context is not an Activity; any event collected in that case is
    // dropped.
    val activity = LocalContext.current as? Activity
    // Keyed on a constant, so collection starts once and lasts while the screen stays composed,
    // instead of restarting on recomposition.
    LaunchedEffect(true) {
        uiEvent.collect { event -> activity?.let { handleUiEvent(event, it) } }
    }
    // The system back press is intercepted and reported as OnBackClick instead of popping the back
    // stack.
    BackHandler { onEvent(SuccessUiEvent.OnBackClick) }

    // The dialog is drawn only while dialogState is non-null.
    uiState.dialogState?.let {
        DialogMessage(title = it.title, description = it.description, buttonList = it.buttonList)
    }

    // An empty orderNoTitle is passed to the layout as null.
    StepperSuccessScreenLayout(
        viewIdPrefix = "transfer-application-success-",
        headerImage = uiState.headerImage,
        orderNoTitle = uiState.orderNoTitle.ifEmpty { null },
        orderNo = uiState.orderNo,
        pageTitle = uiState.pageTitle,
        processSteps = uiState.processSteps,
        buttonText = uiState.buttonText,
        onButtonClick = { onEvent(SuccessUiEvent.OnActionButtonClick) }
    )
}
