/*
 * Lists sort options as buttons and draws the ones whose default flag is true in the selected
 * style. The flag lives in the DTOs. A tap on the button clears every flag, marks the tapped
 * option, reports it through selectedItem with its position and a checked value, and then redraws
 * all rows. A tap on the row's item view reports the option with false and changes no flags.
 */
package com.ralvetro.android.onlineislem.ui.search.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSearchSortingBinding
import com.ralvetro.data.model.search.SearchSortingDto

class SearchSortingAdapter(
    private val sortList: List<SearchSortingDto>,
    private val selectedItem: (SearchSortingDto, Int, Boolean) -> Unit
) : RecyclerView.Adapter<SearchSortingAdapter.ViewHolderSearchSort>() {

    inner class ViewHolderSearchSort(val binding: ItemSearchSortingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSearchSort =
        ViewHolderSearchSort(
            ItemSearchSortingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolderSearchSort, position: Int) {
        with(holder.binding) {
            val centerItem = sortList[position]
            textViewSort.text = centerItem.title
            holder.itemView.setOnClickListener {
                selectedItem(centerItem, position, false)
            }

            constraintLayoutButtonSort.apply {
                // A null default counts as not selected and gets the plain style.
                if (centerItem.default == true) {
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_white_selected)
                    textViewSort.setTextColor(ContextCompat.getColor(context, R.color.c_2d3c49))
                } else {
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_white)
                    textViewSort.setTextColor(ContextCompat.getColor(context, R.color.c_a62d3c48))
                }

                setOnClickListener {
                    // This is read before clearing, because clearing also resets this item's flag;
                    // tapping an unselected option gives true.
                    val isChecked = centerItem.default != true
                    clearAllSelections()
                    // After the clear the flag is false, so this sets it to true.
                    centerItem.default = centerItem.default?.not()
                    selectedItem(centerItem, position, isChecked)
                    // Every row is rebound so the previously selected button loses its highlighted
                    // style.
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun clearAllSelections() {
        sortList.forEach { it.default = false }
    }

    override fun getItemCount(): Int = sortList.size
}
