/*
 * Lays out the task status detail screen in a ConstraintLayout with three pieces: the main
 * content, an optional document error banner and an optional bottom bar with the send button. Each
 * piece gets its own reference from createRefs, and both the main content and the error banner
 * anchor their bottom edge to the top of the bottom bar. The callbacks and the two input states
 * pass straight through to the child composables, and this function keeps no state of its own.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates

@Composable
internal fun ConstraintLayoutScope.TaskStatusDetailConstraintLayoutContent(
    demandDescriptionState: TInputContainerState,
    documentState: TInputContainerState,
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix: String,
    isShowErrorContent: Boolean,
    errorCauseText: String,
    onClickClose: () -> Unit,
    taskStatus: TaskStatus,
    isButtonEnabled: Boolean,
    onClickSendCustomerTaskDetail: () -> Unit
) {
    val (layoutContent, errorContent, bottomContent) = createRefs()
    ScreenMainContent(
        modifier = Modifier.constrainAs(layoutContent) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            bottom.linkTo(bottomContent.top)
            // fillToConstraints stretches the height over the whole span from the parent top to
            // the top of the bottom bar, so the main content ends where the bar begins and is not
            // hidden under it.
            height = Dimension.fillToConstraints
        },
        demandDescriptionState = demandDescriptionState,
        documentState = documentState,
        uiState = uiState,
        onEditableValueChange = onEditableValueChange,
        onContainerClicked = onContainerClicked,
        onClickUpload = onClickUpload,
        onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
        onClickLiveTrackScreen = onClickLiveTrackScreen,
        onClickRateScreen = onClickRateScreen,
        viewIdPrefix = viewIdPrefix
    )

    // The banner has only a bottom link and no top link, so it keeps its own height and sits right
    // above the bottom bar. It is composed after the main content, so it draws over that content's
    // lower part.
    if (isShowErrorContent) {
        DocumentErrorContent(
            modifier = Modifier.constrainAs(errorContent) {
                end.linkTo(parent.end)
                start.linkTo(parent.start)
                bottom.linkTo(bottomContent.top)
            },
            errorCauseText = errorCauseText,
            onClickClose = onClickClose,
            viewIdPrefix = "$viewIdPrefix-document-error-content",
        )
    }

    // Only the INFOWAITED status shows the bottom bar with the send action. Any other status
    // composes no bar at all.
    if (taskStatus == TaskStatus.INFOWAITED) {
        ScreenBottomContent(
            modifier = Modifier.constrainAs(bottomContent) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
            isButtonEnabled = isButtonEnabled,
            onClickSendCustomerTaskDetail = onClickSendCustomerTaskDetail,
            viewIdPrefix = viewIdPrefix
        )
    }
}
