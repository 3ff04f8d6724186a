/*
 * Lists six input container states, and companion predicates group them by activity, filled
 * content, editability and error.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.container.input

enum class TInputContainerState {
    IDLE,
    FILLED,
    EDITABLE,
    ERROR,
    IDLE_INACTIVE,
    FILLED_INACTIVE;

    companion object {
        fun isActive(state: TInputContainerState) =
            state == FILLED || state == IDLE || state == EDITABLE || state == ERROR

        fun isFilled(state: TInputContainerState) = state == FILLED || state == FILLED_INACTIVE

        /**
         * ERROR counts as editable, and the two inactive states are the only ones isActive
         * rejects.
         */
        fun isEditable(state: TInputContainerState) = state == EDITABLE || state == ERROR

        fun isError(state: TInputContainerState) = state == ERROR
    }
}
