package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDocumentCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.ImmutableList

@Composable
private fun DocumentLimitation(
    viewIdPrefix: String
) {
    // A single template string, so translators can change word order without touching this layout.
    val limitaitonText =
        getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.requireddocuments.text",
            PageManager.NativeSolPageManager
        )

    // The "{0}" and "{1}" placeholders are replaced by the bold document size and document count values.
    Text(
        text = buildAnnotatedString {
            // If the template has no "{0}", substringBefore returns the whole template, and the
            // later pieces repeat parts of it.
            append(limitaitonText.substringBefore("{0}"))

            // The size text is a separate CMS value so the template can place it anywhere in the
            // sentence while the bold style is applied in code.
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(
                    getCmsValueAsString(
                        "sol.customertaskstatus.taskdetail.requireddocumentsize.text",
                        PageManager.NativeSolPageManager
                    )
                )
            }

            // This takes the text between the two placeholders. For "Max {0}, up to {1} files" it
            // yields ", up to ".
            append(limitaitonText.substringAfter("{0}").substringBefore("{1}"))

            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(
                    getCmsValueAsString(
                        "sol.customertaskstatus.taskdetail.requireddocumentnumber.text",
                        PageManager.NativeSolPageManager
                    )
                )
            }

            // Everything after "{1}" closes the sentence. If the template lacks "{1}",
            // substringAfter returns the whole template here, so the text repeats.
            append(limitaitonText.substringAfter("{1}"))
        },
        modifier = Modifier
            .setId("$viewIdPrefix-documents-limitaion-text")
            .padding(
                start = dimens.spacing.xs,
                top = dimens.spacing.m1,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            ),
        style = TextStyle(
            color = Color.grey600,
            fontSize = dimens.fontSize.m1,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    )


}

/**
 * Every item is shown as a locally loaded document, whatever its source, and uses the same
 * LOADED_LOCAL state for display and for the callback.
 */
@Composable
private fun UploadedDocumentsLocal(
    documentList: ImmutableList<TaskStatusDetailViewModel.TaskStatusDetailListItem>,
    onClickOpenAttachmentScreen: (
        attachmentUrl: String,
        fileNameRes: Int,
        state: DocumentCardStates
    ) -> Unit,
    viewIdPrefix: String
) {
    // Only the first card gets the larger top gap, which separates the list from the content above
    // it. Later cards use the smaller spacing.
    documentList.forEachIndexed { index, item ->

        TaskStatusDocumentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (index == 0) dimens.spacing.m1 else dimens.spacing.xs),
            inputTitle = getCmsValueAsString(
                "sol.customertaskstatus.taskdetail.uploadeddocument.label",
                PageManager.NativeSolPageManager
            ),
            fileTitle = item.documentName.orEmpty(),
            inputContainerState = TInputContainerState.FILLED,
            cardState = DocumentCardStates.LOADED_LOCAL,
            onClickOpenAttachmentScreen = {
                onClickOpenAttachmentScreen(
                    item.documentName ?: "",
                    index,
                    DocumentCardStates.LOADED_LOCAL
                )
            },
            viewIdPrefix = "$viewIdPrefix-uploaded-document-container-$index"
        )
    }


}

@Composable
private fun DemandInformationTitle(
    viewIdPrefix: String
) {
    // There is no top padding, so spacing above comes from whatever is placed before this title.
    Text(
        text =
        getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.taskinformation.label",
            PageManager.NativeSolPageManager
        ),
        modifier = Modifier
            .setId("$viewIdPrefix-demand-information-title-text")
            .padding(
                start = dimens.spacing.xs,
                end = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            ),
        style = TextStyle(
            color = Color.grey500,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.l2
        )
    )


}

@Composable
private fun TaskCategory(taskCategory: String, viewIdPrefix: String) {
    // This reuses the document card as a read-only field. FILLED_INACTIVE and EMPTY_DATA show the
    // category without any attachment action.
    TaskStatusDocumentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = dimens.spacing.xs),
        inputTitle = getCmsValueAsString(
            "sol.customertaskstatus.taskdetail.taskcategory.label",
            PageManager.NativeSolPageManager
        ),
        fileTitle = getCmsValueAsString(
            "sol.taskstatus.taskgroup.$taskCategory.label",
            PageManager.NativeSolPageManager
        ),
        inputContainerState = TInputContainerState.FILLED_INACTIVE,
        cardState = DocumentCardStates.EMPTY_DATA,
        viewIdPrefix = "$viewIdPrefix-task-category-card"
    )

}
