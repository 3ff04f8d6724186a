/*
 * Shows search categories as filter rows with their result counts, and after a tap at most one
 * entry is selected. A tap toggles the tapped entry's selected flag in the shared list and clears
 * the rest. It then reports the chosen title or null through listUpdated and redraws every row, so
 * the other rows pick up their cleared flags.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.customview.TFilterItemView
import com.ralvetro.android.onlineislem.databinding.ItemSearchCategoryBinding
import com.ralvetro.data.model.search.SearchCategoryItemDto

class SysabexCategoryAdapter(
    private var list: List<SearchCategoryItemDto>,
    val listUpdated: ((category: String?) -> Unit),
) : RecyclerView.Adapter<SysabexCategoryAdapter.SearchCategoryViewHolder>() {

    inner class SearchCategoryViewHolder(
        val binding: ItemSearchCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryViewHolder {
        val binding = ItemSearchCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchCategoryViewHolder, inPosition: Int) {
        val binding = holder.binding
        val item = list[inPosition]
        item.run {
            binding.itemCategory.run {
                // A null flag leaves whatever selection state the view already has.
                selected?.let { setItemSelectedValue(it) }
                leftTextView.text = item.title
                rightTextView.text = "(${item.resultCount})"
                setItemSelectedListener(object : TFilterItemView.TFilterItemViewListener {
                    override fun onItemSelect(isSelected: Boolean) {
                        updateListAfterSelection(inPosition)
                        // The reported title follows the view's own isSelected, not the toggled
                        // list flag.
                        if (isSelected) {
                            listUpdated(item.title)
                        } else {
                            listUpdated(null)
                        }
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun updateListAfterSelection(inPosition: Int) {
        // Example: with flags [true, false], tapping 0 gives [false, false] and tapping 1 gives
        // [false, true]; a null flag becomes false.
        val selected = list[inPosition].selected
        list.forEach { it.selected = false }
        list[inPosition].selected = selected?.let { !it } ?: false
    }

}
