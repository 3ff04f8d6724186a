package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.DocumentListModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.NoteListModel
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.domain.model.TaskStatus
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component.TaskStatusDocumentCard
import com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.model.DocumentCardStates
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.getCmsValueAsString
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import kotlinx.collections.immutable.ImmutableList

// Private composables of the detail screen: the selected subscription card, the request
// explanation list, the uploaded documents list, the default request explanation and a
// permission check.
@Composable
private fun SelectedSubscription(city: String?, district: String?, viewIdPrefix: String) {
    val activeAccount = AccountUtils.getActiveAccount()
    // A null active account renders the literal "null" before the space; the trailing space is
    // dropped by trim() when no location is appended.
    var textValue = "${activeAccount?.customerNo} "
    if (!city.isNullOrEmpty() && !district.isNullOrEmpty()) {
        // Both parts present gives e.g. "123 (Istanbul/Kadikoy)"; with only one, it is appended
        // without parentheses, and with neither the number stands alone.
        textValue += "(${city}/${district})"
    } else if (!city.isNullOrEmpty()) {
        textValue += city
    } else if (!district.isNullOrEmpty()) {
        textValue += district
    }
    // The location is fixed at composition from the arguments, while the customer number is read
    // from the active account each time this recomposes.
    TaskStatusDocumentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = getDimens().spacing.xs),
        title = getCmsValueAsString(
            key = "sol.customertaskstatus.taskdetail.selectedsubscription.label",
            page = PageManager.NativeSolPageManager
        ),
        value = textValue.trim(),
        inputContainerState = TInputContainerState.FILLED_INACTIVE,
        cardState = DocumentCardStates.EMPTY_DATA,
        viewId = "$viewIdPrefix-selected-subscription-card"
    )
}

@Composable
private fun RequestExplanation(
    list: ImmutableList<NoteListModel>,
    viewIdPrefix: String
) {
    // One card per note, all sharing the same CMS title; the index keeps each viewId unique, and
    // an empty list renders nothing here.
    list.forEachIndexed { index, description ->
        TaskStatusDocumentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = getDimens().spacing.xs),
            title = getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.requestexplanation.label",
                page = PageManager.NativeSolPageManager
            ),
            value = description.description,
            inputContainerState = TInputContainerState.FILLED_INACTIVE,
            cardState = DocumentCardStates.DESCRIPTION,
            viewId = "$viewIdPrefix-request-explanation-container-$index"
        )
    }
}

@Composable
private fun UploadedDocumentsRemote(
    list: ImmutableList<DocumentListModel>,
    onClick: (String, Int, DocumentCardStates) -> Unit,
    viewIdPrefix: String
) {
    // The index passed to onClick is the position in this list, so callers resolve the document by
    // that position together with its name.
    list.forEachIndexed { index, document ->
        TaskStatusDocumentCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = getDimens().spacing.xs),
            title = getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.updaloadeddocument.label",
                page = PageManager.NativeSolPageManager
            ),
            value = document.documentName,
            inputContainerState = if (document.documentUrl.isEmpty())
                TInputContainerState.FILLED_INACTIVE
            else
                TInputContainerState.FILLED,
            cardState = if (document.documentUrl.isEmpty())
                DocumentCardStates.EMPTY_DATA
            else
                DocumentCardStates.LOADED_SERVICE,
            onClick = {
                onClick(document.documentName, index, DocumentCardStates.LOADED_SERVICE)
            },
            viewId = "$viewIdPrefix-uploaded-document-container-$index"
        )
    }
}

@Composable
private fun DefaultRequestExplanationContent(status: TaskStatus, viewIdPrefix: String) {
    // Shown in place of note cards; SOLVED selects the completed-text CMS key, every other status
    // the generic default text.
    TaskStatusDocumentCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = getDimens().spacing.xs),
        title = getCmsValueAsString(
            key = "sol.customertaskstatus.taskdetail.requestexplanation.label",
            page = PageManager.NativeSolPageManager
        ),
        value = if (status == TaskStatus.SOLVED)
            getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.requestexplanation.default.text.completed",
                page = PageManager.NativeSolPageManager
            )
        else
            getCmsValueAsString(
                key = "sol.customertaskstatus.taskdetail.requestexplanation.default.text",
                page = PageManager.NativeSolPageManager
            ),
        inputContainerState = TInputContainerState.FILLED_INACTIVE,
        cardState = DocumentCardStates.DESCRIPTION,
        viewId = "$viewIdPrefix-default-request-explanation-container"
    )
}

/**
 * Returns true only for PERMISSION_GRANTED; a denied or unknown permission yields false without
 * requesting it.
 */
private fun checkPermissionFor(permission: String, context: Context): Boolean {
    if (ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        return true
    }
    return false
}
