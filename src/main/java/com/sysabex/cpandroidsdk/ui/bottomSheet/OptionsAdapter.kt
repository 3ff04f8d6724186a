/*
 * Shows a list of option strings as tappable rows in a RecyclerView and hides the divider under
 * the final row. Each tap sends the row's title and position to the given click listener.
 */
package com.sysabex.cpandroidsdk.ui.bottomSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.databinding.OptionRowLayoutBinding
import com.sysabex.cpandroidsdk.utils.bottomSheet.CustomBottomSheetClickListener

class OptionsAdapter(
    private val customBottomSheetClickListener: CustomBottomSheetClickListener,
    private val options: ArrayList<String>
) : RecyclerView.Adapter<OptionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            OptionRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * With three options, rows 0 and 1 show the divider and row 2 hides it. Visibility is set both
     * ways on every bind because a recycled holder may still carry the other state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = options[position]
        holder.bindData(title = title)
        // Don't show divider view if last item
        holder.binding.dividerView.visibility =
            if (position != options.size - 1) View.VISIBLE else View.GONE

        // The lambda captures this bind's title and position, so a tap reports the values the row
        // was last bound with.
        holder.binding.root.setOnClickListener {
            customBottomSheetClickListener.onClick(title, position)
        }
    }

    inner class ViewHolder(val binding: OptionRowLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(title: String) {
            binding.itemTv.text = title
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }
}
