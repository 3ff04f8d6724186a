/*
 * Holds the whole state of the activation options screen as one immutable value, including
 * loading, texts, button state, dialog and items.
 */
package com.sysabex.transferapplication.domain.model.activationoptions

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The default selectedItemIndex of -1 lies outside every list index, so no item in
 * activationOptionItems counts as selected.
 */
data class ActivationOptionsUIState(
    val isLoading: Boolean = false,
    val pageTitle: String = "",
    val description: String = "",
    val actionButtonText: String = "",
    val isActionButtonEnabled: Boolean = false,
    val selectedItemIndex: Int = -1,
    val dialogState: DialogState? = null,
    val activationOptionItems: ImmutableList<ActivationOptionItem> = persistentListOf()
)
