package com.sysabex.preview.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.tab.CustomToggleButton

/**
 * Index 0 starts with the left option selected; the empty callback means a change is not stored
 * here.
 */
internal object ComposableSingletonsNavigationsBarsComponents13 {
    @Composable
    inline operator fun invoke() {
        CustomToggleButton(
            modifier = Modifier,
            leftOptionText = "GSM NO İLE",
            rightOptionText = "AD SOYAD İLE",
            defaultSelectedIndex = 0,
            tabContainerSampleIdPrefix = "sample-id-prefix",
            onSelectionChange = {},
        )
    }
}
