/*
 * Immutable UI state of page, info, description, action-button and NFC dialog texts; every field
 * has a default, so InformationUiState() gives empty strings and no dialog.
 */
package com.sysabex.transferapplication.domain.model.information

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState

data class InformationUiState(
    val pageTitle: String = "",
    val infoText: String = "",
    val descriptionText: String = "",
    val actionButtonText: String = "",
    val nfcDialogTitle: String = "",
    val nfcDialogDescription: String = "",
    val nfcDialogButtonText: String = "",
    val dialogState: DialogState? = null
)
