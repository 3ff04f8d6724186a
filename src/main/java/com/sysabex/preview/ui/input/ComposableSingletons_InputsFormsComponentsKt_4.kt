/*
 * Previews FilterItems with three fixed entries, none of them selected, and a filter callback that
 * does nothing. The component is padded at the start and top by the theme's m1 spacing.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterItems
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import kotlinx.collections.immutable.toImmutableList

internal object ComposableSingletons_InputsFormsComponentsKt_4 {
  /**
   * The item names use Unicode escapes for their non-ASCII letters. toImmutableList copies the
   * three items into a kotlinx immutable list, which is the form itemList receives.
   */
  val lambda_12: @Composable () -> Unit = {
    val filterItems = listOf(FilterItem(
        name = "Mega \u00d6d\u00fclleri",
        isSelected = false
    ), FilterItem(
        name = "Giga \u00d6d\u00fclleri",
        isSelected = false
    ), FilterItem(
        name = "Tera \u00d6d\u00fclleri",
        isSelected = false
    )).toImmutableList()
    FilterItems(
        modifier = Modifier.padding(start = dimens.spacing.m1, top = dimens.spacing.m1),
        itemList = filterItems,
        onFilter = {}
    )
  }
}
