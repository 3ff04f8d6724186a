/*
 * Holds what a success screen shows, including an optional dialog, optional steps and the action
 * button callback.
 */
package com.sysabex.transferapplication.domain.model.success

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.layout.SuccessStepUiModel
import kotlinx.collections.immutable.ImmutableList

/**
 * With all defaults it is an empty, non-loading state with no dialog or steps and a button that
 * does nothing.
 */
data class SuccessScreenUiState(
    val isLoading: Boolean = false,
    val title: String = "",
    val description: String = "",
    val buttonText: String = "",
    val headerImage: String = "",
    val orderNoTitle: String = "",
    val orderNo: String = "",
    val pageTitle: String = "",
    val dialogState: DialogState? = null,
    val processSteps: ImmutableList<SuccessStepUiModel>? =null,
    val onActionButtonClick: () -> Unit = {},
)
