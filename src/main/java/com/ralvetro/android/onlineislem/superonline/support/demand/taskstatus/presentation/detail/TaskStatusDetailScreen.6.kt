package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskDetailModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentOption
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds the task detail section: divider, title, optional category, subscription location, notes
 * or a default explanation, then any uploaded documents, in that order.
 */
@Composable
private fun TaskDetailsSectionContent(
    modifier: Modifier = Modifier,
    taskCategory: String?,
    taskDetails: TaskDetailModel?,
    taskStatus: TaskStatus,
    city: String?,
    district: String?,
    onClickOpenAttachmentScreen: (String, Int, DocumentCardStates) -> Unit,
    viewIdPrefix: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .setId(viewId = viewIdPrefix + "-task-detail-section-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(
                top = dimens.spacing.m1,
                bottom = dimens.spacing.l
            ),
            thickness = dimens.spacing.xxxs,
            color = Color.Grey400
        )
        DemandInformationTitle(
            viewIdPrefix = viewIdPrefix
        )
        // A null or empty category hides the category row instead of showing a blank label.
        if (!taskCategory.isNullOrEmpty()) {
            TaskCategory(
                taskCategory = taskCategory,
                viewIdPrefix = viewIdPrefix
            )
        }
        SelectedSubscription(
            city = city,
            district = district,
            viewIdPrefix = viewIdPrefix
        )
        val notes = taskDetails?.noteList
        // Notes are shown only when the list has at least one entry; a null detail model or an
        // empty list both fall back to the status-based default text, so the explanation area is
        // never left blank.
        if (taskDetails != null && !notes.isNullOrEmpty()) {
            RequestExplanation(
                notes = notes.toImmutableList(),
                viewIdPrefix = viewIdPrefix
            )
        } else {
            DefaultRequestExplanationContent(
                taskStatus = taskStatus,
                viewIdPrefix = viewIdPrefix
            )
        }
        // The uploaded-documents block is omitted entirely when the list is null or empty, rather
        // than rendering an empty card.
        taskDetails?.documentList?.takeIf { it.isNotEmpty() }?.let { documents ->
            UploadedDocumentsRemote(
                documents = documents.toImmutableList(),
                onClickOpenAttachmentScreen = onClickOpenAttachmentScreen,
                viewIdPrefix = viewIdPrefix
            )
        }
    }
}

@Composable
private fun AndroidSettingsDialog(
    context: Context,
    option: DocumentOption,
    onClickButton: () -> Unit,
) {
    val permissionDialogTitle = CommonString.generalErrorPopupTitle
    // Each document option maps to its own permission explanation text; the when is exhaustive
    // over the enum, so adding an option forces a new message here.
    val permissionDialogContent = when (option) {
        DocumentOption.TAKE_PHOTO -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.allowcamera.description",
            pageType = PageManager.NativeSolPageManager
        )
        DocumentOption.PICK_DOCUMENT -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.allowdocuments.description",
            pageType = PageManager.NativeSolPageManager
        )
        DocumentOption.PICK_PHOTO -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.allowphotos.description",
            pageType = PageManager.NativeSolPageManager
        )
    }
    DialogMessage(
        title = permissionDialogTitle,
        message = permissionDialogContent,
        buttonUIStates = listOf(
            ButtonUIState(
                text = getCmsValueAsString(CommonString.generalErrorPopupButtonText),
                buttonType = ButtonType.SECONDARY,
                onClick = {
                    onClickButton()
                }
            ),
            ButtonUIState(
                text = getCmsValueAsString("android.permission.gotosettings"),
                onClick = {
                    context.startActivity(TUtil.getSettingsIntent(context).apply {
                        // Starting an activity from a non-Activity context requires a new task
                        // flag; it is added here so the settings screen can open whatever kind of
                        // context is passed in.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                    onClickButton()
                }
            ),
        ),
        onClickOutside = {
            onClickButton()
        }
    )
}
