/*
 * Renders a full-width button in a Row, tagging it with an id built from the prefix and passing
 * clicks through a remembered adapter so TButton receives a stable lambda.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
internal fun RowScope.BottomActionButton(
    viewIdPrefix: String,
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // The prefix is joined directly to "button", so a prefix of "home_" yields the id
    // "home_button".
    val buttonModifier = Modifier
        .fillMaxWidth()
        .setId("${viewIdPrefix}button")

    // Keep the same click wrapper across recompositions while the callback is unchanged
    val onClick = remember(onButtonClick) { OnButtonClickAdapter(onButtonClick) }

    TButton(modifier = buttonModifier, text = buttonText, onClick = onClick)
}
