/*
 * Defines this screen's user events, including toggle position, input text and action-button
 * clicks.
 */
package com.sysabex.transferapplication.presentation.checkstatus

import com.sysabex.transferapplication.domain.util.CheckStatusType

sealed class CheckStatusUiEvent {

    data class OnTogglePositionChanged(val position: Int) : CheckStatusUiEvent()
    data object OnInputContainerClicked : CheckStatusUiEvent()
    data class InputTextChanged(val text: String) : CheckStatusUiEvent()
    /**
     * The callback takes a CheckStatusType and a String, letting the receiver hand both values
     * back.
     */
    data class OnActionButtonClick(val setCheckStatusInfo: (CheckStatusType, String) -> Unit) :
        CheckStatusUiEvent()

    data object OnBackClick : CheckStatusUiEvent()
}
