package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDemandDescriptionCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusUploadDocumentCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import kotlinx.collections.immutable.ImmutableList

/**
 * Body of the info-waited state: description input, optional error, document title and limits,
 * upload card, then local documents, stacked top to bottom in that order.
 */
@Composable
private fun InfoWaitedStateContent(
    modifier: Modifier = Modifier,
    demandDescriptionState: TInputContainerState,
    documentState: TInputContainerState,
    localDocuments: ImmutableList<TaskStatusDetailViewModel.TaskStatusDetailListItem>,
    isInputValid: Boolean,
    explanationInputText: String?,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit,
    onClickUpload: () -> Unit,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    viewIdPrefix: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing.xs, bottom = dimens.spacing.xs)
            .setId("$viewIdPrefix-info-waited-state-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TaskStatusDemandDescriptionCard(
            demandDescriptionState = demandDescriptionState,
            demandDescription = explanationInputText,
            viewIdPrefix = viewIdPrefix,
            onEditableValueChange = { onEditableValueChange(it) },
            onContainerClicked = { onContainerClicked() }
        )

        // The validation error sits directly under the description card and is shown only while
        // isInputValid is false; valid input renders nothing in that slot.
        if (!isInputValid) InvalidInputError(viewIdPrefix = viewIdPrefix)

        NecessaryDocumentTitle(viewIdPrefix = viewIdPrefix)

        DocumentLimitation(viewIdPrefix = viewIdPrefix)

        TaskStatusUploadDocumentCard(
            viewIdPrefix = viewIdPrefix,
            state = documentState,
            onClickUpload = { onClickUpload() }
        )


        // The uploaded-documents list is only composed when at least one local document exists, so
        // an empty list adds no section or view ids to the column.
        if (localDocuments.isEmpty().not()) {
            UploadedDocumentsLocal(
                documentList = localDocuments,
                onItemClick = { documentName, index, documentSource ->
                    onClickOpenAttachmentScreen(documentName, index, documentSource)
                },
                viewIdPrefix = viewIdPrefix
            )
        }


    }
}
