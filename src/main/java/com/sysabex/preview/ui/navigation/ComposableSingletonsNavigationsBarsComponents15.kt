/*
 * Renders a SearchBar with a remembered TextFieldValue state that starts empty; the MutableState
 * holder itself is passed, not a copy of its current text.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.SearchBar

internal object ComposableSingletonsNavigationsBarsComponents15 {
    @Composable
    inline operator fun invoke() {
        val searchText = remember { mutableStateOf(TextFieldValue("")) }
        SearchBar(
            state = searchText,
            hint = "Ara...",
            viewId = "search-bar-preview",
        )
    }
}
