package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.onWrappedItem
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.DocumentSelection
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.DocumentSelectionType
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bottom sheet that offers the document source choices and hosts the screen content.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TaskStatusDetailBottomSheet(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    onClickTakePicture: () -> Unit,
    onClickPickPhoto: () -> Unit,
    onClickPickDocument: () -> Unit,
    viewIdPrefix: String,
    content: @Composable (() -> Unit)? = null
) {
    // The screen content is passed as the sheet's body, so the sheet overlays the whole screen
    // when shown.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            DocumentSelection(
                viewIdPrefix = viewIdPrefix
            ) { selectionType ->
                coroutineScope.launch { sheetState.hide() }
                // The sheet hide is launched, not awaited, so the chosen action starts while the
                // sheet is still animating closed.
                when (selectionType) {
                    DocumentSelectionType.TAKE_PICTURE -> onClickTakePicture()
                    DocumentSelectionType.PICK_PHOTO -> onClickPickPhoto()
                    DocumentSelectionType.PICK_DOCUMENT -> onClickPickDocument()
                }
            }
        },
        modifier = modifier
            .fillMaxSize()
    ) {
        // With no content given, the layout shows only the sheet.
        content?.invoke()
    }
}

/**
 * Builds the detail screen, a scrolling list of task cards with an action button and, for pending
 * tasks, a description input, all inside the document selection sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ScreenContent(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    demandDescriptionState: TInputContainerState,
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickClose: () -> Unit,
    onClickTakePicture: () -> Unit,
    onClickPickPhoto: () -> Unit,
    onClickPickDocument: () -> Unit,
    onClickSendCustomerTaskDetail: () -> Unit,
    onClickOpenAttachmentScreen: (
        customerDocReferenceId: String,
        customerDocumentType: Int,
        documentstate: DocumentCardStates
    ) -> Unit,
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix: String
) {
    // Read once so the button action and the input visibility both follow the same status.
    val taskStatus = uiState.taskInfo.taskStatus
    val isShowErrorContent = uiState.taskUiContext.isShowErrorContent
    val isButtonEnabled = uiState.taskUiContext.isButtonEnabled
    val errorContent = uiState.documentData.errorContent
    val documentState = uiState.taskUiContext.documentState
    TaskStatusDetailBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        coroutineScope = coroutineScope,
        onClickTakePicture = onClickTakePicture,
        onClickPickPhoto = onClickPickPhoto,
        onClickPickDocument = onClickPickDocument,
        viewIdPrefix = viewIdPrefix
    ) {
        // ConstraintLayout lets the button and the input overlap the list while staying pinned to
        // the bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .setId("$viewIdPrefix-constraint-layout")
        ) {
            // One reference per constrained child; the list, button and input must each use their
            // own.
            val (
                recycler, button, letUsKnowRecycler
            ) = createRefs()

            // The list is constrained to all four parent edges, so the button and input are drawn
            // over its bottom rather than shrinking it.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(recycler) {
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .setId("$viewIdPrefix-recycler-view")
            ) {
                // Items are added in display order: header, paragraph, feedback, guide, then
                // documents.
                taskStatusDetailHeaderItem(
                    modifier = Modifier.setId("$viewIdPrefix-header-card"),
                    isShowErrorContent = isShowErrorContent,
                    errorContent = errorContent,
                    state = uiState.taskInfo,
                    onClickClose = onClickClose,
                    onClickLiveTrackScreen = onClickLiveTrackScreen,
                    onClickRateScreen = onClickRateScreen
                )

                taskStatusDetailParagraph(
                    modifier = Modifier.setId("$viewIdPrefix-paragraph"),
                    state = uiState.taskInfo
                )

                taskStatusDetailFeedbackState(
                    modifier = Modifier.setId("$viewIdPrefix-feedback-state"),
                    state = uiState.taskUiContext
                )

                taskStatusDetailGuideItem(
                    modifier = Modifier.setId("$viewIdPrefix-guide"),
                    state = uiState.taskInfo.taskDetailGuideCardState,
                    isGuideVisible = uiState.taskInfo.isGuideVisible
                )

                // Tapping a document passes its reference id, type and the current document state
                // to the attachment screen.
                taskStatusDetailDocumentItem(
                    modifier = Modifier.setId("$viewIdPrefix-document"),
                    state = uiState.documentData,
                    documentState = documentState,
                    onDocumentClicked = onClickOpenAttachmentScreen
                )
            }

            // A pending task sends the customer task detail; every other status goes through the
            // upload action, with the same button label in both cases.
            Button(
                onClick = if (taskStatus == TaskStatus.PENDING) onClickSendCustomerTaskDetail else onClickUpload,
                modifier = Modifier
                    .onWrappedItem()
                    .constrainAs(button) {
                        // The 20.dp bottom margin plus the 20.dp bottom padding keep the button
                        // clear of the screen edge.
                        bottom.linkTo(parent.bottom, 20.dp)
                        start.linkTo(parent.start, 20.dp)
                        end.linkTo(parent.end, 20.dp)
                        width = Dimension.fillToConstraints
                    }
                    .padding(bottom = 20.dp)
                    .setId("$viewIdPrefix-button"),
                enabled = isButtonEnabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.button_primary_enabled),
                    contentColor = colorResource(R.color.text_white_high_emphasis),
                    disabledContainerColor = colorResource(R.color.button_disabled),
                    disabledContentColor = colorResource(R.color.text_white_high_emphasis)
                )
            ) {
                Text(
                    text = stringResource(token = R.string.supportDemand_initialCard_button),
                    style = sTypography.getTextStyle(TypeToken.ButtonNew06)
                )
            }

            // The description input exists only for pending tasks, which matches the button
            // sending the customer task detail only in that status.
            AnimatedVisibility(
                visible = taskStatus == TaskStatus.PENDING,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(letUsKnowRecycler) {
                        // Anchored to the button top so the input sits directly above the button
                        // instead of over the list content.
                        bottom.linkTo(button.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 20.dp)
                    .setId("$viewIdPrefix-let-us-know-recycler-container")
            ) {
                // Text changes and container taps are forwarded unchanged; the input's state is
                // owned by the caller.
                TInputContainer(
                    state = demandDescriptionState,
                    modifier = Modifier
                        .onWrappedItem()
                        .setId("$viewIdPrefix-let-us-know-input-container"),
                    onValueChange = onEditableValueChange,
                    onContainerClicked = onContainerClicked
                )
            }
        }
    }
}
