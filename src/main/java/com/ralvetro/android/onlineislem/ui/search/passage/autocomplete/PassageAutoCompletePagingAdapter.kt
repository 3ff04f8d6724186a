package com.ralvetro.android.onlineislem.ui.search.passage.autocomplete

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemPassageSearchAutcompleteBinding
import com.ralvetro.data.model.turkcellsearch.PassageSearchAutoCompleteItem

import javax.inject.Inject

/**
 * The passage autocomplete rows, in the form of the sysabex AutoCompletePagingAdapter: each row
 * shows its item with the first match of keyword in bold, and a tap hands the item and its
 * position to the callback set by setUiCallBack.
 */
class PassageAutoCompletePagingAdapter @Inject constructor(private val context: Context) :
    PagingDataAdapter<PassageSearchAutoCompleteItem, RecyclerView.ViewHolder>(ItemComparator) {

    private var uiCallBack: ((PassageSearchAutoCompleteItem, Int) -> Unit)? = null
    var keyword: String = ""

    fun setUiCallBack(callback: (PassageSearchAutoCompleteItem, Int) -> Unit) {
        uiCallBack = callback
    }

    class ViewHolder(val binding: ItemPassageSearchAutcompleteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder !is ViewHolder || item == null) return
        holder.binding.setItem(item)
        holder.binding.layoutRoot.setOnClickListener { uiCallBack?.invoke(item, holder.absoluteAdapterPosition) }
        // The binding sets the icons and the category's visibility; the texts are set here. A
        // category row shows its category title.
        holder.binding.textViewCategory.text = item.category
        val title = (if (item.forCategory) item.categoryTitle else null) ?: item.title.orEmpty()
        val start = if (keyword.isBlank()) -1 else title.indexOf(keyword, 0, true)
        holder.binding.textViewTitle.text = if (start > -1) {
            SpannableStringBuilder(title).apply {
                setSpan(StyleSpan(Typeface.BOLD), start, start + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_passage_search_autcomplete, parent, false
            )
        )

    private object ItemComparator : DiffUtil.ItemCallback<PassageSearchAutoCompleteItem>() {
        override fun areItemsTheSame(oldItem: PassageSearchAutoCompleteItem, newItem: PassageSearchAutoCompleteItem) =
            oldItem.title == newItem.title && oldItem.categoryTitle == newItem.categoryTitle &&
                oldItem.category == newItem.category

        override fun areContentsTheSame(oldItem: PassageSearchAutoCompleteItem, newItem: PassageSearchAutoCompleteItem) =
            oldItem == newItem
    }
}
