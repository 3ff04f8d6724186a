/*
 * Feeds a RecyclerView with one slider row per puzzle tariff option. Every view holder is built
 * with the same two callbacks passed in here. Binding a row detaches its old seek bar listener,
 * then calls setup, which fills the row and reports its starting price and count. A new listener
 * is attached last, for user drags. The shared hashMapItemSelected lets a count already stored for
 * an option type win over the item's own selectedItemCount when a row is rebound.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.ralvetro.android.onlineislem.databinding.ItemSliderBinding
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffOptionInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum

import java.math.BigDecimal
import java.util.HashMap

/**
 * The map is only read here, by setup; the adapter itself never writes to it.
 */
class PuzzleTariffListAdapter(private val hashMapItemSelected: HashMap<PuzzleTariffOptionTypeEnum, Long?>,
                              private val progressChangedListener: (BigDecimal?, Long, Long?, PuzzleTariffOptionTypeEnum) -> Unit,
                              private val setupTariffListener: (Int, PuzzleTariffOptionTypeEnum, Long?) -> Unit,
) : ListAdapter<CreatePuzzleTariffOptionInfoDto, PuzzleTariffViewHolder>(DiffCallBack()) {
    /**
     * Rows count as the same item when their selectedItemCount matches, and as unchanged only when
     * the whole objects are equal.
     */
    private class DiffCallBack : DiffUtil.ItemCallback<CreatePuzzleTariffOptionInfoDto>() {
        override fun areItemsTheSame(
            oldItem: CreatePuzzleTariffOptionInfoDto,
            newItem: CreatePuzzleTariffOptionInfoDto
        ): Boolean =
            oldItem.selectedItemCount == newItem.selectedItemCount

        override fun areContentsTheSame(
            oldItem: CreatePuzzleTariffOptionInfoDto,
            newItem: CreatePuzzleTariffOptionInfoDto
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PuzzleTariffViewHolder {
        val binding =
            ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Holders differ only in the item they are bound to, so onCreateViewHolder needs no
        // position or item.
        return PuzzleTariffViewHolder(binding, progressChangedListener, setupTariffListener)
    }

    /**
     * Bind drops a recycled row's seek bar listener and sets up the views before attaching this
     * item's, so the progress set during setup doesn't fire the previous item's listener with this
     * item's values.
     */
    override fun onBindViewHolder(holder: PuzzleTariffViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.tSlider.seekbar.setOnSeekBarChangeListener(null)
        holder.setup(item, hashMapItemSelected)
        holder.setOnProgressChangeListener(item)
    }
}
