/*
 * Shows one icon per benefit from a fixed list. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder loads the benefit's image URL into that row's icon. The list comes in through
 * the constructor and no notify call exists, so the row count never changes after creation.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.databinding.ItemPackageCardBenefitIconBinding
import com.ralvetro.core.extension.loadFromURL
import com.ralvetro.data.model.card.PackageTariffBenefit

class PackageCardBenefitListRecyclerAdapter(
    private val packageTariffBenefitList: List<PackageTariffBenefit>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolderBenefitItem(private val binding: ItemPackageCardBenefitIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Cached once per holder so each bind skips the binding lookup.
         */
        val imageViewBenefitIcon: AppCompatImageView =
            binding.imageViewBenefitIcon
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderBenefitItem(
            ItemPackageCardBenefitIconBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return packageTariffBenefitList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ViewHolderBenefitItem is ever created here, so this check always passes; any other
        // holder would be left unbound.
        if (holder is ViewHolderBenefitItem) {
            onBindViewHolderPackageGroup(holder, position)
        }
    }

    private fun onBindViewHolderPackageGroup(
        holder: ViewHolderBenefitItem,
        position: Int,
    ) {
        // Indexes the list directly, so position must be within 0 until getItemCount().
        holder.imageViewBenefitIcon.loadFromURL(packageTariffBenefitList[position].imageUrl)
    }
}
