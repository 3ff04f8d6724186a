/*
 * Holds data-binding helpers for RecyclerView. The first builds a GeneralBindingAdapter from XML
 * attributes and attaches it, after setting the layout manager and decoration. The second forwards
 * snap position changes to a lambda.
 */
package com.ralvetro.android.onlineislem.extension

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.SnapOnScrollListener
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.SnapPositionChangeListener
import com.ralvetro.android.onlineislem.util.AbstractRecyclerBindingAdapter
import com.ralvetro.android.onlineislem.util.GeneralBindingAdapter

/**
 * With requireAll = false, the layout may set any subset of the attributes. Data binding passes
 * null for unset object attributes, which is why the manager is checked for null again below.
 */
@BindingAdapter(requireAll = false, value = ["itemList", "itemLayoutResId", "bindholder", "click", "manager", "itemDecoration"])
fun <ITEM> RecyclerView.setUpBindingAdapter(items: List<ITEM>?, layoutResId: Int, bindHolder: ((holder: AbstractRecyclerBindingAdapter.HolderBinding, item: ITEM, position:Int) -> Unit)? = null,
                                            itemClick: ((item: ITEM) -> (Unit))? = null,
                                            manager: RecyclerView.LayoutManager? = LinearLayoutManager(context).apply {
                                                orientation = LinearLayoutManager.VERTICAL
                                            },
                                            itemDecoration: RecyclerView.ItemDecoration? = null
): GeneralBindingAdapter<ITEM>{
    // Null items become an empty list. The click wrapper drops the adapter's second argument and
    // passes only the item.
    val adapter = GeneralBindingAdapter(items
        ?: listOf(), layoutResId, { holder, item,position -> bindHolder?.invoke(holder, item,position) }, {item,_ -> itemClick?.invoke(item)})
    (manager ?: layoutManager ?: LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.VERTICAL
    }).let {
        layoutManager = it
    }
    itemDecoration?.let {
        addItemDecoration(it)
    }
    // Each call replaces any previous adapter with a new one.
    this.adapter = adapter
    return adapter
}

/**
 * Adds a scroll listener that reports the snapped item's index to [onSnapPositionChange] when it
 * changes; the snap helper is attached by the caller.
 */
fun RecyclerView.addSnapHelperScrollListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChange: (position: Int) -> Unit
) {
    addOnScrollListener(SnapOnScrollListener(snapHelper, behavior, object : SnapPositionChangeListener {
        override fun onSnapPositionChange(position: Int) = onSnapPositionChange(position)
    }))
}
