/*
 * Supplies the lazy-list item lambda that shows the description text held in the identity info UI
 * state.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.sysabex.transferapplication.domain.model.identityinfo.IdentityInfoUiState

@Composable
internal fun rememberDescriptionItemContent(
    uiState: IdentityInfoUiState,
): @Composable LazyItemScope.() -> Unit = remember(uiState) {
    {
        // The lambda is remembered per uiState, so each new state instance yields a new lambda
        // reading its own descriptionText.
        DescriptionContent(uiState.descriptionText)
    }
}
