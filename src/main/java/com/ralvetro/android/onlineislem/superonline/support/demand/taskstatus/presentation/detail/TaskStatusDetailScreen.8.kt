package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.sysabex.local.cms.model.PageManager

@Composable
private fun ScreenDescription(
    taskStatus: TaskStatus,
    viewIdPrefix: String
) {
    // The test id is built from viewIdPrefix so several instances on one screen keep distinct ids.
    val modifier = Modifier
        .setId(viewIdPrefix + "-screen-description-text")
        .padding(
            bottom = dimens.spacing.xs
        )
    // The when must stay exhaustive over TaskStatus, so a new enum value fails to compile here
    // until it is given a message.
    val message = when (taskStatus) {
        TaskStatus.INFOWAITED -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.seepreviousinformation.text",
            PageManager.NativeSolPageManager
        )
        TaskStatus.INPROGRESS -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.inprogress.text",
            PageManager.NativeSolPageManager
        )
        TaskStatus.SOLVED -> getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.completed.text",
            PageManager.NativeSolPageManager
        )
        // ALL has no detail text of its own, so an empty Text is drawn; it still keeps its bottom
        // padding and test id.
        TaskStatus.ALL -> ""
    }
    Text(
        modifier = modifier,
        text = message,
        style = TextStyle(
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            lineHeight = dimens.fontSize.l2,
            fontFamily = greyCliff
        )
    )
}

@Composable
private fun InvalidInputError(
    modifier: Modifier = Modifier,
    viewIdPrefix: String
) {
    // The caller's modifier comes first, so its settings apply before the id is added.
    val modifierBox = modifier
        .setId(viewIdPrefix + "-invalid-input-error-text")
    Text(
        modifier = modifierBox,
        text = getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.inputcharacter.errormessage",
            PageManager.NativeSolPageManager
        ),
        style = TextStyle(
            color = Color.error,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
    )
}

@Composable
private fun NecessaryDocumentTitle(
    modifier: Modifier = Modifier,
    viewIdPrefix: String
) {
    // The large top spacing separates the documents title from the content above it, while start
    // and end match the xs side inset.
    val modifierBox = modifier
        .setId(viewIdPrefix + "-necessary-documents-title-text")
        .padding(
            start = dimens.spacing.xs,
            top = dimens.spacing.xl,
            end = dimens.spacing.xs
        )
    Text(
        modifier = modifierBox,
        text = getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.requireddocuments.label",
            PageManager.NativeSolPageManager
        ),
        style = TextStyle(
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff
        )
    )
}

@Composable
private fun ScreenBottomContent(
    modifier: Modifier = Modifier,
    isButtonEnabled: Boolean,
    onClickSendCustomerTaskDetail: () -> Unit,
    viewIdPrefix: String
) {
    // The string resources are read here in composable scope because stringResource cannot be
    // called inside the onClick lambda, which is not composable.
    val eventAction = stringResource(R.string.gtm_task_status_detail_screen_update_demand)
    val eventCategory = stringResource(R.string.gtm_task_status_detail_screen_info_document_waited)
    // The card takes the caller's modifier plus an id, and the button fills the card's action
    // area.
    BottomActionCard(
        modifier = modifier.setId(viewIdPrefix + "-bottom-action-card"),
        contentPadding = dimens.spacing.m2,
        actionContent = {
            TButton(
                modifier = Modifier
                    .fillMaxSize()
                    .setId(viewIdPrefix + "-bottom-button"),
                enabled = isButtonEnabled,
                style = TButtonStyle.PRIMARY,
                text = getCmsValueAsString(
                    "sol.customertaskstatus.taskdetail.updaterequest.button",
                    PageManager.NativeSolPageManager
                ),
                onClick = {
                    sendCustomerTaskDetailClick(
                        onClickSendCustomerTaskDetail,
                        eventCategory,
                        eventAction
                    )
                }
            )
        }
    )
}
