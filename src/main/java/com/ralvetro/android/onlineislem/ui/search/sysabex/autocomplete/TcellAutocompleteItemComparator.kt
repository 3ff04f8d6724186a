/*
 * Matches autocomplete items by title and category for paging diffs. Because areContentsTheSame
 * always returns false, every matched item is reported as changed and rebound on each update.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import androidx.recyclerview.widget.DiffUtil

import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem

object TcellAutocompleteItemComparator : DiffUtil.ItemCallback<TCellSearchAutoCompleteItem>() {
    override fun areItemsTheSame(oldItem: TCellSearchAutoCompleteItem, newItem: TCellSearchAutoCompleteItem) =
        oldItem.title == newItem.title && oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: TCellSearchAutoCompleteItem, newItem: TCellSearchAutoCompleteItem) = false
}
