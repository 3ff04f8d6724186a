/*
 * Renders the list entry at a given index as a selectable option card and reports clicks back by
 * that index.
 */
package com.sysabex.transferapplication.presentation.activationoptions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SelectableOptionCard
import com.sysabex.transferapplication.domain.model.activationoptions.ActivationOptionItem

internal class ActivationOptionItemContent(
    private val items: List<ActivationOptionItem>,
    private val onItemClick: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so callers must stay within its size.
        val item = items[index]

        SelectableOptionCard(
            title = item.title,
            description = item.description,
            footerText = item.footerText.takeIf { it.isNotEmpty() },
            selected = item.selected,
            borderColor = item.borderColor,
            tagText = item.tagText.takeIf { it.isNotEmpty() },
            tagGradientColor = item.tagGradientColor,
            viewIdPrefix = "transfer-application-activation-options-activation-option-item-${index}-",
            onClick = { onItemClick(index) },
        )
    }
}
