package com.ralvetro.android.onlineislem.ui.search.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.databinding.LayoutFilterSortPopupBinding
import com.ralvetro.data.model.search.SearchSortingDto

/**
 * The sort choices of a search result, shown in a popup under the sort button
 * (layout_filter_sort_popup's list). Choosing a row closes the popup and reports the row's order
 * type and position; the result screens treat position 0 as the default order.
 */
class SearchSortingPopup private constructor(
    private val context: Context,
    private val sortItems: List<SearchSortingDto>,
    private val onItemSelected: (orderType: String?, position: Int) -> Unit
) {
    private var popupWindow: PopupWindow? = null

    fun show(anchor: View) {
        val binding = LayoutFilterSortPopupBinding.inflate(LayoutInflater.from(context))
        binding.recyclerViewSorting.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewSorting.adapter = SearchSortingAdapter(sortItems) { item, position, _ ->
            popupWindow?.dismiss()
            onItemSelected(item.orderByType, position)
        }
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).also { it.showAsDropDown(anchor) }
    }

    class Builder(private val context: Context) {
        private var sortItems: List<SearchSortingDto> = emptyList()
        private var onItemSelected: (String?, Int) -> Unit = { _, _ -> }

        fun shortItems(items: List<SearchSortingDto>) = apply { sortItems = items }

        fun itemSelected(listener: (orderType: String?, position: Int) -> Unit) = apply { onItemSelected = listener }

        fun build() = SearchSortingPopup(context, sortItems, onItemSelected)
    }
}
