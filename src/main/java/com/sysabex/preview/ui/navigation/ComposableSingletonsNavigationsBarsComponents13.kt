/*
 * Renders a two-option CustomToggleButton; selectedIndex is the constant 0 and onClick is empty,
 * so nothing here changes the selection that is passed in.
 */
package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton

internal object ComposableSingletonsNavigationsBarsComponents13 {
    @Composable
    inline operator fun invoke() {
        CustomToggleButton(
            modifier = Modifier,
            toggleLeftText = "GSM NO İLE",
            toggleRightText = "AD SOYAD İLE",
            selectedIndex = 0,
            viewIdPrefix = "sample-id-prefix",
            onClick = {},
        )
    }
}
