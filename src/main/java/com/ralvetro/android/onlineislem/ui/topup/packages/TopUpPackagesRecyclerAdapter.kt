/*
 * Shows top-up products in a RecyclerView and picks one of three row layouts for each item from
 * its product type. getItemViewType maps the type to a number, onCreateViewHolder inflates the
 * matching binding for that number, and onBindViewHolder dispatches on the holder class to set the
 * item on its binding.
 */
package com.ralvetro.android.onlineislem.ui.topup.packages

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemTopupOtherBinding
import com.ralvetro.android.onlineislem.databinding.ItemTopupPackageNewBinding
import com.ralvetro.android.onlineislem.databinding.ItemTopupTlBinding
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.data.model.topup.TopUpProductDto

class TopUpPackagesRecyclerAdapter(private val context: Context, private val itemList: List<TopUpProductDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {}

    /**
     * viewType comes from getItemViewType: 1 gives the TL layout, 2 gives the package layout, and
     * any other value gives the fallback layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemTopupTlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderTL(binding)
            }
            2 -> {
                val binding = ItemTopupPackageNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderPackage(binding)
            }
            else -> {
                val binding = ItemTopupOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderOther(binding)
            }

        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from the view type, so each
     * item is bound by the method that matches its layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderTL -> onBindViewHolderTL(holder, position)
            is ViewHolderPackage -> onBindViewHolderPackage(holder, position)
            is ViewHolderOther -> onBindViewHolderOther(holder, position)
        }
    }

    private fun onBindViewHolderTL(holder: ViewHolderTL, position: Int) {
        holder.binding.setTopUpProductDto(itemList[position])
    }

    private fun onBindViewHolderPackage(holder: ViewHolderPackage, position: Int) {
        holder.binding.setTopUpProductDto(itemList[position])
        // Hide the badge first: holders are recycled, so a row that showed a badge for an earlier
        // item would otherwise keep it.
        holder.binding.cardViewBadge.gone()

        // The badge appears only when badgeDto, its backgroundColor and its title are all
        // non-null; otherwise it stays hidden from the step above.
        itemList[position].badgeDto?.let { badgeDto ->
            if (badgeDto.backgroundColor != null && badgeDto.title != null) {
                holder.binding.cardViewBadge.show()
                holder.binding.cardViewBadge.setCardBackgroundColor(ColorUtil.getColorFromHexString(badgeDto.backgroundColor!!))
                holder.binding.textViewBadgeTitle.text = badgeDto.title
            }
        }
    }

    private fun onBindViewHolderOther(holder: ViewHolderOther, position: Int) {
        holder.binding.setTopUpProductDto(itemList[position])
    }

    /**
     * For example, a NAR product returns 2 and gets the package layout with its badge handling;
     * any product type other than TL or NAR returns 3 and gets the fallback layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].productType) {
            TopUpProductDto.ProductType.TL -> 1
            TopUpProductDto.ProductType.NAR -> 2
            else -> 3
        }
    }

    inner class ViewHolderTL(val binding: ItemTopupTlBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderPackage(val binding: ItemTopupPackageNewBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ViewHolderOther(val binding: ItemTopupOtherBinding) : RecyclerView.ViewHolder(binding.root)


}
