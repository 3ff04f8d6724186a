/*
 * Pages autocomplete suggestions into a RecyclerView and bolds the typed keyword inside each
 * title. Paging diffs use TcellAutocompleteItemComparator. Each holder is built with whatever
 * uiCallBack is set when it is created and binds its own item, after which this adapter may
 * replace the title text with a styled copy.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemTcellSearchAutcompleteBinding
import com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem

import javax.inject.Inject

class AutoCompletePagingAdapter @Inject constructor(private val context: Context) :
    PagingDataAdapter<TCellSearchAutoCompleteItem, RecyclerView.ViewHolder>(
        TcellAutocompleteItemComparator
    ) {

    /**
     * Must be set, normally through setUiCallBack, before holders are created; holders made
     * earlier keep the old value, which may be null.
     */
    var uiCallBack: ItemListUiCallback? = null
    /**
     * Changing this does not rebind rows by itself; only rows bound afterwards are highlighted
     * with the new value.
     */
    var keyword: String = ""

    fun setUiCallBack(callback: (TCellSearchAutoCompleteItem, Int) -> Unit) {
        uiCallBack = object : ItemListUiCallback {
            override fun clickItem(dto: TCellSearchAutoCompleteItem, position: Int) = callback(dto, position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemAt = getItem(position)
        if (holder is TCellAutoCompleteViewHolder && itemAt != null) {
            holder.bind(itemAt)
            if (keyword.isNotBlank()) {
                val itemTitleSpan = SpannableStringBuilder(itemAt.title.orEmpty())
                // The match ignores case and takes only the first hit. Example: title "Pay bill"
                // with keyword "BILL" gives start 4 and end 8, so characters 4 to 7 turn bold; no
                // match gives -1 and the title stays as bound.
                val indexStart = itemAt.title?.indexOf(keyword, 0, true) ?: -1
                val indexEnd = indexStart + keyword.length
                if (indexStart > -1 && indexEnd <= itemTitleSpan.length) {
                    itemTitleSpan.setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexStart,
                        indexEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    holder.binding.textViewTitle.text = itemTitleSpan
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemTcellSearchAutcompleteBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_tcell_search_autcomplete,
            parent,
            false
        )
        return TCellAutoCompleteViewHolder(binding, uiCallBack)
    }
}
