package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDetailLiveTrackCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.sysabex.analytics.AnalyticsUtil

// Lays out the scrollable main column of the task status detail screen and places the
// status-specific sections.
@Composable
internal fun ScreenMainContent(
    modifier: Modifier = Modifier,
    demandDescriptionState: TInputContainerState,
    documentState: TInputContainerState,
    uiState: TaskStatusDetailViewModel.TaskStatusDetailUiState,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    onClickLiveTrackScreen: () -> Unit,
    onClickRateScreen: () -> Unit,
    viewIdPrefix: String
) {
    val taskDetails = uiState.taskInfo.taskDetails
    val taskCategory = uiState.taskInfo.taskCategory
    val documents = uiState.documentData.localDocuments
    val address = uiState.technicalCrewContext.address
    val technicalCrewOrderStatus = uiState.technicalCrewContext.orderStatus
    val isInputValid = uiState.taskUiContext.isInputValid
    // A missing explanation is passed on as an empty string, so the input content never receives
    // null.
    val inputTextData = uiState.taskUiContext.explanationInputText.orEmpty()
    val demandStatus = uiState.taskInfo.taskStatus
    val city = uiState.technicalCrewContext.city
    val district = uiState.technicalCrewContext.district
    val isSetUpTask = uiState.technicalCrewContext.isSetUpTask
    val showButton = uiState.technicalCrewContext.showButton
    // These strings are resolved here, during composition, because stringResource cannot be called
    // inside the click lambdas below, which run outside composition.
    val gaEventLabel = stringResource(R.string.gtm_task_status_detail_screen_demand_detail_inprogress)

    val liveTrackClickEvent = stringResource(R.string.gtm_task_status_detail_screen_live_track_clicked)
    val closeClickEvent = stringResource(R.string.gtm_task_status_detail_screen_rate_screen_clicked)

    // The whole column scrolls as one, so the sections are laid out at full height instead of
    // being clipped on short screens; no bottom padding is added.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState())
            .padding(
                start = dimens.spacing.m1,
                end = dimens.spacing.m1,
                top = dimens.spacing.m1
            )
            .setId("$viewIdPrefix-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The ALL status gets no status description header; every other status gets one above the
        // remaining sections.
        if (demandStatus != TaskStatus.ALL) {
            ScreenDescription(
                demandStatus,
                viewIdPrefix
            )
        }

        // An order status of -1 means no technical crew context, so the live-track card is left
        // out entirely; any other value, including zero, shows it.
        if (technicalCrewOrderStatus != -1) {
            TaskStatusDetailLiveTrackCard(
                address = address,
                technicalCrewOrderStatus = technicalCrewOrderStatus,
                showButton = showButton,
                isSetUpTask = isSetUpTask,
                onClickLiveTrackScreen = {
                    onClickLiveTrackScreen()
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = gaEventLabel,
                        eventAction = liveTrackClickEvent
                    )
                },
                onClickRateScreen = {
                    onClickRateScreen()
                    AnalyticsUtil.sendGAEvent(
                        eventCategory = gaEventLabel,
                        eventAction = closeClickEvent
                    )
                },
                viewIdPrefix = "$viewIdPrefix-live-track-card"
            )
        }

        // Only INFOWAITED gets the editable explanation and document upload block; every other
        // status shows no input here.
        when (demandStatus) {
            TaskStatus.INFOWAITED -> {
                InfoWaitedStateContent(
                    demandDescriptionState = demandDescriptionState,
                    documentState = documentState,
                    documents = documents,
                    onEditableValueChange = onEditableValueChange,
                    isInputValid = isInputValid,
                    inputTextData = inputTextData,
                    onContainerClicked = onContainerClicked,
                    onClickUpload = onClickUpload,
                    onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
                    viewIdPrefix = viewIdPrefix
                )
            }

            else -> {}
        }

        // The task details section is always shown last, whatever the status, after any live-track
        // card or input block.
        TaskDetailsSectionContent(
            title = taskCategory,
            taskDetails = taskDetails,
            taskStatus = demandStatus,
            city = city,
            district = district,
            onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
            viewIdPrefix = viewIdPrefix
        )

    }
}
