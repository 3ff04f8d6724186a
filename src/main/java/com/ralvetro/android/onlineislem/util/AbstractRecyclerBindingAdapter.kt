package com.ralvetro.android.onlineislem.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are one data-binding layout; each row's holder keeps its binding, and
 * a subclass fills it for the row's item.
 */
abstract class AbstractRecyclerBindingAdapter<ITEM>(
    var items: List<ITEM>,
    @LayoutRes private val layoutResId: Int
) : RecyclerView.Adapter<AbstractRecyclerBindingAdapter.HolderBinding>() {

    class HolderBinding(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun bind(holder: HolderBinding, item: ITEM, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderBinding =
        HolderBinding(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false))

    override fun onBindViewHolder(holder: HolderBinding, position: Int) {
        bind(holder, items[position], position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
