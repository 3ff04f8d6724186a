/*
 * Shows each entry of a name-to-flag map as a RecyclerView row. The key becomes the row title, and
 * the flag picks the icon: a check icon for true, an exclamation icon for false.
 * onCreateViewHolder builds rows from the item binding, and onBindViewHolder fills them, with
 * positions following the map's iteration order.
 */
package com.ralvetro.android.onlineislem.ui.decoder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemDecoderProblemBinding

class DecoderProblemControlListRecyclerAdapter(
    private val itemList: Map<String, Boolean>,
    private val context: Context
) :
    RecyclerView.Adapter<DecoderProblemControlListRecyclerAdapter.ViewHolderDecoderProblem>() {

    class ViewHolderDecoderProblem(val binding: ItemDecoderProblemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderDecoderProblem {
        val binding: ItemDecoderProblemBinding =
            ItemDecoderProblemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderDecoderProblem(binding)
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ViewHolderDecoderProblem, position: Int) {
        // The entry array is rebuilt on every bind, so position n is the n-th entry in iteration
        // order (insertion order for a LinkedHashMap).
        val problem = itemList.toList().toTypedArray()
        holder.binding.textViewDecoderProblemTitle.text = problem[position].first
        if (problem[position].second) {
            holder.binding.imageViewCheck.setImageResource(R.drawable.ic_check)
        } else {
            holder.binding.imageViewCheck.setImageResource(R.drawable.exclamation)
        }


    }
}
