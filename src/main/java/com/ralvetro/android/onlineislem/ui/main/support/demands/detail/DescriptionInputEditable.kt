/*
 * Switches the description input's container state to EDITABLE; because it writes a MutableState,
 * composables reading that state recompose.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

private class DescriptionInputEditable(
    private val descriptionInputState: MutableState<TInputContainerState>
) : Function0<Unit> {
    override fun invoke() {
        descriptionInputState.value = TInputContainerState.EDITABLE
    }
}
