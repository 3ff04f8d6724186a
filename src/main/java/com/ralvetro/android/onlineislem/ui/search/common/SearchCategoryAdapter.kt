/*
 * Binds search category DTOs to selectable filter rows and keeps selection state in the DTOs
 * themselves. A tap writes that row's selected flag, reports through listUpdated whether any row
 * is still selected, and redraws the row. clearAllSelections resets every flag but does not call
 * listUpdated, so callers must update their own UI.
 */
package com.ralvetro.android.onlineislem.ui.search.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.customview.TFilterItemView
import com.ralvetro.android.onlineislem.databinding.ItemSearchCategoryBinding
import com.ralvetro.data.model.search.SearchCategoryItemDto

class SearchCategoryAdapter(
        private var list: List<SearchCategoryItemDto>,
        listUpdated: (Boolean) -> Unit
) : RecyclerView.Adapter<SearchCategoryAdapter.SearchCategoryViewHolder>() {

    /**
     * Only the constructor sets this callback; outside code can read it but not replace it.
     */
    var listUpdated: (Boolean) -> Unit = listUpdated
        private set

    inner class SearchCategoryViewHolder(val binding: ItemSearchCategoryBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCategoryViewHolder {
        return SearchCategoryViewHolder(
            ItemSearchCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchCategoryViewHolder, position: Int) {
        with(holder.binding) {
            val searchCategoryItem = list[position]
            itemCategory.setItemSelectedValue(searchCategoryItem.selected ?: false)
            itemCategory.leftTextView.text = searchCategoryItem.title
            // The result count shows in parentheses, e.g. 12 becomes (12).
            itemCategory.rightTextView.text = "(${searchCategoryItem.resultCount})"

            itemCategory.setItemSelectedListener(object : TFilterItemView.TFilterItemViewListener {
                override fun onItemSelect(isSelected: Boolean) {
                    searchCategoryItem.selected = isSelected

                    listUpdated(hasSelection())

                    // bindingAdapterPosition gives the row's current position, which stays correct
                    // even if rows moved since this bind.
                    notifyItemChanged(holder.bindingAdapterPosition)
                }

            })
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * A null selected flag counts as false, here and in getSelectedItems.
     */
    internal fun hasSelection(): Boolean = list.any { it.selected ?: false }

    fun getSelectedItems(): List<SearchCategoryItemDto> = list.filter { it.selected ?: false }

    fun clearAllSelections() {
        list.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    fun getItems(): List<SearchCategoryItemDto> = list
}
