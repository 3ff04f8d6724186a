/*
 * Produces the indexed lazy-list item lambda that draws each editable identity row as a
 * TInputContainer. The lambda looks the row up by its index and asks the UI state for that row
 * type's title, input state, text and character limit. The per-row callbacks go through the small
 * remember helpers, which bind the row's type so the container's handlers never need a type
 * argument.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainer
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.transferapplication.domain.model.identityinfo.IdentityInfoUiState

/**
 * A change to any of the six inputs builds a new lambda; otherwise recompositions reuse the same
 * one.
 */
@Composable
internal fun rememberEditableItemContent(
    items: List<IdentityRowItem.EditableText>,
    modifier: Modifier,
    uiState: IdentityInfoUiState,
    onEditableFieldDone: (IdentityRowType) -> Unit,
    onEditableValueChange: (IdentityRowType, String) -> Unit,
    onContainerClick: (IdentityRowType) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = remember(
    items,
    modifier,
    uiState,
    onEditableFieldDone,
    onEditableValueChange,
    onContainerClick,
) {
    {
        // The index must fall within items, or the list lookup throws.
        val row = items[it]
        // The view id prefix ends with the index, so the first row gets a prefix ending in
        // "-container-0".
        TInputContainer(
            modifier = modifier
                .padding(horizontal = dimens.spacing.m1)
                .height(56.dp),
            title = uiState.titleFor(row.type),
            inputContainerState = uiState.inputStateFor(row.type),
            contentText = uiState.contentTextFor(row.type),
            decoration = TInputContainerDecoration(characterLimit = uiState.characterLimitFor(row.type)),
            tInputContainerViewIdPrefix = "transfer-application-identity-info-input-container-$it",
            onEditableFieldDone = rememberEditableFieldDoneAction(row, onEditableFieldDone),
            onEditableValueChange = rememberEditableValueChangeAction(row, onEditableValueChange),
            onContainerClicked = rememberContainerClickAction(row, onContainerClick)
        )
    }
}
