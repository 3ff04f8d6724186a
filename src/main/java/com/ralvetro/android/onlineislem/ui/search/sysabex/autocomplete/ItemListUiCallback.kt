/*
 * Receives a clicked autocomplete item together with its adapter position.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem

interface ItemListUiCallback {

    fun clickItem(dto: TCellSearchAutoCompleteItem, position: Int)
}
