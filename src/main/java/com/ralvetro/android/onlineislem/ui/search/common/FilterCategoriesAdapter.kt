/*
 * Shows search categories as checkboxes, each titled with its result count in gray, and filters
 * them by title text. fullList holds every category and its selection flag, while filteredList is
 * what the list displays; the Filter replaces filteredList in publishResults and then refreshes
 * the whole list. When the user taps a checkbox, the flag is written to the item, and
 * hasSelectedItem is told whether any category in fullList is now selected. Callers read
 * selections back from fullList.
 */
package com.ralvetro.android.onlineislem.ui.search.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemFilterCategoriesBinding
import com.ralvetro.data.model.search.SearchCategoryItemDto

class FilterCategoriesAdapter(
    val fullList: MutableList<SearchCategoryItemDto>,
    private var hasSelectedItem: (Boolean) -> Unit
) : RecyclerView.Adapter<FilterCategoriesAdapter.FilterDisplayAllViewHolder>(), Filterable {

    /**
     * Starts as the same list instance as fullList. Filtering keeps references to the same item
     * objects, so a flag changed through either list is visible in both.
     */
    private var filteredList: List<SearchCategoryItemDto> = fullList
    /**
     * Overwritten on every bind, so it only ever holds the listener created for the most recently
     * bound row.
     */
    private var onCheckedChangedListener: CompoundButton.OnCheckedChangeListener? = null

    inner class FilterDisplayAllViewHolder(val binding: ItemFilterCategoriesBinding)
        : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterDisplayAllViewHolder {
        val binding = ItemFilterCategoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterDisplayAllViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterDisplayAllViewHolder, position: Int) {

        with(holder.binding) {
            val item = filteredList[position]

            // Title followed by the result count in gray
            checkBoxTitle.text = buildSpannedString {
                append(item.title)
                color(
                    ContextCompat.getColor(
                        checkBoxTitle.context,
                        R.color.gray500
                    )
                ) {
                    append(" (${item.resultCount})")
                }
            }


            // A null flag shows as unchecked. This runs while a recycled view may still carry the
            // previous row's listener, which is why that listener checks isPressed.
            checkBoxTitle.isChecked = item.selected ?: false
            onCheckedChangedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    item.selected = isChecked
                    // Looks the item up in fullList by equality, because position refers to
                    // filteredList and may differ from the item's index in fullList.
                    val originalPosition = fullList.indexOf(item)
                    fullList[originalPosition].selected = isChecked

                    // For example, if the user unchecks the only selected category,
                    // hasSelectedItems returns false and the callback receives false.
                    hasSelectedItem(hasSelectedItems())
                    notifyItemChanged(position)
                }
            }

            checkBoxTitle.setOnCheckedChangeListener(onCheckedChangedListener)
        }
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    private fun hasSelectedItems(): Boolean {
        // Null and false both count as unselected; an empty fullList gives false.
        return fullList.find { it.selected == true } != null
    }


    fun clearAllSelections() {
        filteredList.forEach { it.selected = true }
        fullList.forEach { it.selected = false }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Computed on the filtering thread; filteredList is assigned only in publishResults.
                val result = if (constraint.isNullOrEmpty()) {
                    fullList
                } else {
                    fullList
                        .filter {
                            it.title?.contains(constraint, true) == true
                        }.toMutableList()
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredList =
                    if (results?.values == null) emptyList() else results.values as List<SearchCategoryItemDto>
                notifyDataSetChanged()
            }
        }
    }

}
