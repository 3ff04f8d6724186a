package com.ralvetro.android.onlineislem.util

import androidx.annotation.LayoutRes

/**
 * Binding adapter built from lambdas: [bindHolder] fills a row, [itemClick] hears a tap on it
 * with the item and its position.
 */
class GeneralBindingAdapter<ITEM>(
    items: List<ITEM>,
    @LayoutRes layoutResId: Int,
    private val bindHolder: (holder: AbstractRecyclerBindingAdapter.HolderBinding, item: ITEM, position: Int) -> Unit,
    private val itemClick: (item: ITEM, position: Int) -> Unit
) : AbstractRecyclerBindingAdapter<ITEM>(items, layoutResId) {

    override fun bind(holder: HolderBinding, item: ITEM, position: Int) {
        holder.binding.root.setOnClickListener { itemClick(item, position) }
        bindHolder(holder, item, position)
    }
}
