package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
private fun LoadingErrorSuccessContent(
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onDialogPositiveButtonClicked: () -> Unit,
    viewIdPrefix: String,
    viewModel: TaskStatusDetailViewModel,
) {
    val density = LocalDensity.current
    // The overlay height is the sum of the xs and xl spacing, used as the app bar height the
    // loader is pushed down by.
    val heightDp = dimens.spacing.xs.plus(dimens.spacing.xl)
    // This is keyed on density so the pixel offset is recalculated if density changes, while
    // heightDp is read from the theme on each composition.
    val appBarHeightPx = remember(density) { with(density) { heightDp.roundToPx() } }
    uiState.taskUiContext.apply {
        when {
            // Loading takes priority, so error and success dialogs are not shown until both
            // loading flags are false.
            isLoading || isLoadingForSendDetails -> {
                // A Popup draws above the rest of the screen, so the loader covers content
                // rendered anywhere in the window, and clicks outside it cannot dismiss it.
                Popup(properties = PopupProperties(dismissOnClickOutside = false)) {
                    // The box is shifted down by the app bar height, and only the send-details
                    // loading state adds the dimmed background.
                    Box(
                        modifier = Modifier
                            .offset { IntOffset(0, appBarHeightPx) }
                            .fillMaxSize()
                            .pointerInput(Unit) { progressBarPointerInput() }
                            .setId("$viewIdPrefix-progress-bar")
                            .then(if (isLoadingForSendDetails) Modifier.background(Color.C_FF253342.copy(alpha = 0.6f)) else Modifier),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
            else -> {
                // The error and success checks are independent, so both dialogs can be composed
                // together if both states are set.
                if (errorMessage != null) {
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        headerText = getCmsValueAsString("popup.generalerror.title", PageManager.NativeGeneralPageManager),
                        bodyText = errorMessage,
                        buttons = listOf(
                            ButtonUIState(
                                text = getCmsValueAsString("popup.generalerror.button.text", PageManager.NativeGeneralPageManager),
                                onClick = onDialogPositiveButtonClicked
                            )
                        ),
                        onDismissRequest = { viewModel.clearErrorMessage() }
                    )
                }
                if (isSuccess) {
                    AnalyticsUtil.sendGTMScreenView(stringResource(R.string.gtm_screen_view_task_status_detail_send_customer_detail_success))
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        headerText = getCmsValueAsString("sol.general.operationsuccess.label", PageManager.NativeSolPageManager),
                        bodyText = getCmsValueAsString("sol.general.operationsuccess.text", PageManager.NativeSolPageManager),
                        buttons = listOf(
                            ButtonUIState(
                                text = getCmsValueAsString("sol.general.returntohomepage.label", PageManager.NativeGeneralPageManager),
                                onClick = onDialogPositiveButtonClicked
                            )
                        ),
                        onDismissRequest = { viewModel.clearSuccessState() }
                    )
                }
            }
        }
    }
}
