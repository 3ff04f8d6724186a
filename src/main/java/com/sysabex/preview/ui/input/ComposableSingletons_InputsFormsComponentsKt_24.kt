/*
 * Previews TSpinner with two items, each carrying one of the gradient circle composables as its
 * leading icon. The first item is preselected, and selection changes are ignored.
 */
package com.sysabex.preview.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinner
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

internal object ComposableSingletons_InputsFormsComponentsKt_24 {
  /**
   * The item list is rebuilt each time this lambda runs. selectedItem is items[0], the item
   * labelled TSpinnerItem1, and it is passed as preselected.
   */
  val lambda_9: @Composable () -> Unit = {
    val items = mutableListOf(TSpinnerItem("TSpinnerItem1", leadingIcon = ComposableSingletons_InputsFormsComponentsKt_22.lambda_7),TSpinnerItem("TSpinnerItem2", leadingIcon = ComposableSingletons_InputsFormsComponentsKt_23.lambda_8))
    val selectedItem = items[0]
    TSpinner(
        viewIdPrefix = "spinner",
        itemList = items,
        preselected = selectedItem,
        onSelectionChanged = {},
        selectedRowHorizontalArrangement = Arrangement.SpaceBetween
    )
  }
}
