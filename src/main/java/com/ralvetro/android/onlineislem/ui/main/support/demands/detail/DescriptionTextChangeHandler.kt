/*
 * Writes each new description text into the shared MutableState, replacing the previous value so
 * that readers recompose.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.runtime.MutableState

private class DescriptionTextChangeHandler(
    private val descriptionInputText: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        descriptionInputText.value = text
    }
}
