/*
 * Shows the task-status detail screen's demand description as a multi-line TInputContainer. The
 * title and character limit come from CMS lookups, while the text, state and callbacks come from
 * the caller. Vertical alignment depends on the state: centred while editable, top-aligned
 * otherwise.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Resolved lazily on first access, so the application instance must exist before this composable
 * first renders; the same helper is then reused on every call.
 */
private val cmsHelper: CmsHelper by lazy { HesabimApplication.getInstance().cmsHelper }

/**
 * Holds no state of its own, so the shown text changes only if the caller feeds edits from
 * onEditableValueChange back into explanationInputText.
 */
@Composable
fun TaskStatusDemandDescriptionCard(
    modifier: Modifier = Modifier,
    demandDescriptionState: TInputContainerState,
    explanationInputText: String,
    viewIdPrefix: String,
    onEditableValueChange: (String) -> Unit,
    onContainerClicked: () -> Unit
) {
    // Both CMS lookups run on each recomposition; a viewIdPrefix of "detail" yields the prefix
    // "detail-input-description".
    TInputContainer(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        title = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolPageManager,
            "sol.customertaskstatus.taskdetail.entertaskexplanation.placeholder"
        ),
        contentText = explanationInputText,
        inputContainerState = demandDescriptionState,
        onEditableValueChange = { onEditableValueChange(it) },
        onContainerClicked = { onContainerClicked.invoke() },
        decoration = TInputContainerDecoration(
            contentEditableSingleLine = false,
            contentTextContainerAlignment = Alignment.TopStart,
            containerVerticalAlignment = if (demandDescriptionState == TInputContainerState.EDITABLE) {
                // Only EDITABLE centres the container; every other state aligns it to the top.
                Alignment.CenterVertically
            } else Alignment.Top,
            characterLimit = cmsHelper.getPropertyValueAsInteger(
                PageManager.NativeSolPageManager,
                "sol.customertaskstatus.taskdetail.inputlimit"
            )
        ),
        tInputContainerViewIdPrefix = "${viewIdPrefix}-input-description"
    )
}
