/*
 * Immutable error-screen state; every field has a default, so a no-argument instance is not
 * loading, has a null dialog and empty texts.
 */
package com.sysabex.transferapplication.domain.model.nfc.error

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState

data class IdentityScanErrorUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val pageTitle: String = "",
    val errorHeaderText: String = "",
    val errorDescriptionText: String = "",
    val actionButtonText: String = "",
)
