/*
 * Immutable state for an identity card scan screen; every field has a default of empty text, false
 * or null, so a new instance starts idle, with no dialog and on the front side.
 */
package com.sysabex.transferapplication.domain.model.nfc.scan

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState

data class IdentityScanUiState(
    val isLoading: Boolean = false,
    val pageTitle: String = "",
    val dialogState: DialogState? = null,
    val errorDescription: String = "",
    val isScanningError: Boolean = false,
    val identityCardSides: IdentityCardSide = IdentityCardSide.FRONT,
    val buttonText: String = "",
    val navigateNfc: Boolean = false
)
