/*
 * Previews ReloadScreenWithLoadingContent with isLoading false, placeholder description and button
 * text, a no-op reload click, and DefaultLoadingContent passed as the content slot.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.ReloadScreenWithLoadingContent

@Composable
internal fun ReloadScreenWithLoadingSample() {
    ReloadScreenWithLoadingContent(
        isLoading = false,
        description = "description",
        buttonText = "buttonText",
        onClickToContentReloadButton = {},
        content = {
            DefaultLoadingContent()
        },
    )
}
