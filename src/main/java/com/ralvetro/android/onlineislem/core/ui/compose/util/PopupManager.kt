/*
 * Keeps one process-wide popup state as a flow, where null means no popup is set.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object PopupManager {

    private val _lastPopupState = MutableStateFlow<PopupDialogData?>(null)
    /**
     * This is a read-only view, so only code inside this object can change the value.
     */
    val lastPopupState: StateFlow<PopupDialogData?> = _lastPopupState

}
