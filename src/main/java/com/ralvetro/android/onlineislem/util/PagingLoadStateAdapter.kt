/*
 * Shows a paged list's load state as a single row: LoadStateAdapter asks it to create and bind a
 * holder for the current state, and a tap on retry calls the function given to the constructor.
 */
package com.ralvetro.android.onlineislem.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemPagingLoadStateBinding

/**
 * Header or footer row of a paged list: a progress bar while a page loads; the error and a retry
 * button, which calls retry, when it failed.
 */
class PagingLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<PagingLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(val binding: ItemPagingLoadStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = DataBindingUtil.inflate<ItemPagingLoadStateBinding>(
            LayoutInflater.from(parent.context), R.layout.item_paging_load_state, parent, false
        )
        /**
         * The click listener is set once per holder here rather than on each bind, since retry
         * does not depend on the bound state.
         */
        binding.btnRetry.setOnClickListener { retry() }
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // Each bind sets all three views from the state, so a reused holder keeps nothing from an
        // earlier state; NotLoading hides them all.
        holder.binding.loadingView.isVisible = loadState is LoadState.Loading
        holder.binding.btnRetry.isVisible = loadState is LoadState.Error
        holder.binding.txtError.isVisible = loadState is LoadState.Error
        holder.binding.txtError.text = (loadState as? LoadState.Error)?.error?.localizedMessage
    }
}
