/*
 * Holds one autocomplete row, sets its item through data binding and forwards taps on the row root
 * to the callback given at creation; with a null callback, taps do nothing.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.databinding.ItemTcellSearchAutcompleteBinding
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem

class TCellAutoCompleteViewHolder(
    val binding: ItemTcellSearchAutcompleteBinding,
    private var uiCallBack: ItemListUiCallback?,
) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(item: TCellSearchAutoCompleteItem) {
        binding.setItem(item)
        binding.layoutRoot.setOnClickListener { uiCallBack?.clickItem(item, absoluteAdapterPosition) }
    }
}
