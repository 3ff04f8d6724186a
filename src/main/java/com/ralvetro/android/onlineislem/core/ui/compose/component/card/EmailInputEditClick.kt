/*
 * Acts as a reusable click handler: calling it switches the shared email input container state to
 * EDITABLE, and it can be passed anywhere a () -> Unit is expected.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class EmailInputEditClick(
    private val emailInputState: MutableState<TInputContainerState>

): () -> Unit {
    override fun invoke() {
        setEmailInputState(
            emailInputState = emailInputState,
            newEmailInputState = TInputContainerState.EDITABLE
        )
    }
}
