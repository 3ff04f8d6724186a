/*
 * Renders a TopBar with a fixed title, a fixed view id and an empty goBack lambda, so a back
 * action here does nothing.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.TopBar

internal object ComposableSingletonsNavigationsBarsComponents1 {
    @Composable
    inline operator fun invoke() {
        TopBar(
            modifier = Modifier,
            topBarTitle = "Sayfa Başlığı",
            viewId = "top-bar-preview",
            goBack = {},
        )
    }
}
