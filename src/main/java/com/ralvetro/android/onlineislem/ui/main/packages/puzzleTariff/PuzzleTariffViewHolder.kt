/*
 * Binds one tariff option to a slider row and keeps the row's value, price and gift display in
 * step with the seek bar. setup fills the labels, range, thumb icon and starting progress. It then
 * reports the computed price, count and gift count through progressChangedListener, and the row
 * position through setupTariffListener. setOnProgressChangeListener has to come after setup,
 * because setup's progress assignment would otherwise fire it. On each change the listener clamps
 * to usedItemCount and reports again. Prices come from getOptionTotalPrice, and checkGiftAvailable
 * both counts gifts and writes the gift views.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.puzzleTariff

import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ItemSliderBinding
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffOptionInfoDto
import com.ralvetro.data.model.response.tariff.puzzle.PuzzleTariffOptionTypeEnum

import java.math.BigDecimal
import java.util.HashMap

class PuzzleTariffViewHolder(
    val binding: ItemSliderBinding,
    val progressChangedListener: (BigDecimal?, Long, Long?, PuzzleTariffOptionTypeEnum) -> Unit,
    private val setupTariffListener: (Int, PuzzleTariffOptionTypeEnum, Long?) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun setup(
        optionInfoDto: CreatePuzzleTariffOptionInfoDto,
        hashMapItemSelected: HashMap<PuzzleTariffOptionTypeEnum, Long?>
    ) {
        // A count stored for this option type wins over the item's own. For example, with 4 stored
        // for INTERNET and a dto saying 2, the count is 4. If both are null, the !! throws.
        val selectedItemCount = (hashMapItemSelected[optionInfoDto.optionType]
            ?: optionInfoDto.selectedItemCount)!!.toLong()
        binding.textViewSliderUnit.text = optionInfoDto.optionUnitLabel
        binding.textViewSliderType.text = optionInfoDto.optionTypeLabel
        // The shown value is count times stepSize, so stepSize 5 and count 4 show 20.
        binding.textViewSliderValue.text = (optionInfoDto.stepSize * selectedItemCount).toString()
        // Progress counts items, not display units, so the maximum is the item cap.
        binding.tSlider.seekbar.max = optionInfoDto.maxItemCountForSelection.toInt()
        binding.tSlider.seekbar.progress = selectedItemCount.toInt()
        binding.tSlider.seekbar.thumb = when (optionInfoDto.optionType) {
            PuzzleTariffOptionTypeEnum.INTERNET -> binding.root.context.getDrawable(R.drawable.ic_cellular_with_shadow)
            PuzzleTariffOptionTypeEnum.KONUSMA -> binding.root.context.getDrawable(R.drawable.ic_phone_with_shadow)
            PuzzleTariffOptionTypeEnum.SOSYAL_MEDYA -> binding.root.context.getDrawable(R.drawable.ic_share_with_shadow)
            PuzzleTariffOptionTypeEnum.SMS -> binding.root.context.getDrawable(R.drawable.ic_comment_with_shadow)
            else -> binding.root.context.getDrawable(R.drawable.ic_cellular_with_shadow)
        }
        binding.tSlider.seekbar.thumbOffset = 5
        val optionTotalPrice = getOptionTotalPrice(
            optionInfoDto.pricePerOptionItem,
            selectedItemCount,
            optionInfoDto.thresholdItemCountForDiscount,
            optionInfoDto.discountedPricePerOptionItem,
        )
        // The gift box is hidden first so a recycled row doesn't keep a previous item's gift.
        // checkGiftAvailable shows it again only when at least one gift is earned.
        binding.constraintLayoutGift.gone()
        val giftItemCount = checkGiftAvailable(optionInfoDto, selectedItemCount)

        progressChangedListener(optionTotalPrice, selectedItemCount, giftItemCount, optionInfoDto.optionType)
        // This reports the dto's own selectedItemCount, not the count resolved from the map above.
        setupTariffListener(
            bindingAdapterPosition,
            optionInfoDto.optionType,
            optionInfoDto.selectedItemCount
        )
    }

    fun setOnProgressChangeListener(optionInfoDto: CreatePuzzleTariffOptionInfoDto) {

        binding.tSlider.seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The count is read back from the seek bar rather than from the progress argument.
                // A null bar gives 0.
                var currentProgress = seekBar?.progress.orZero().toLong()
                // The slider can't go below the already used item count
                if (currentProgress < optionInfoDto.usedItemCount) {
                    currentProgress = optionInfoDto.usedItemCount
                    // Setting progress here re-enters this listener with the clamped value. With
                    // usedItemCount 3 and a drag to 1, the inner call updates the text for 3, and
                    // the outer call also reports 3.
                    seekBar?.progress = currentProgress.toInt()
                } else {
                    binding.textViewSliderValue.text =
                        (currentProgress * optionInfoDto.stepSize).toString()
                }
                val giftItemCount =
                    checkGiftAvailable(optionInfoDto, currentProgress)

                val optionTotalPrice = getOptionTotalPrice(
                    optionInfoDto.pricePerOptionItem,
                    currentProgress,
                    optionInfoDto.thresholdItemCountForDiscount,
                    optionInfoDto.discountedPricePerOptionItem,
                )
                // The listener reports only when a seek bar was passed in.
                seekBar?.let {
                    progressChangedListener(
                        optionTotalPrice,
                        currentProgress,
                        giftItemCount,
                        optionInfoDto.optionType
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    // Items above the threshold are charged at the discounted price
    fun getOptionTotalPrice(
        pricePerOptionItem: BigDecimal?,
        selectedItemCount: Long,
        thresholdItemCountForDiscount: Long?,
        discountedPricePerOptionItem: BigDecimal?
    ): BigDecimal? {
        // With no threshold, or with a count at or below it, every item is charged the base price.
        // A null base price gives a null total.
        return if (thresholdItemCountForDiscount != null) {
            if (selectedItemCount > thresholdItemCountForDiscount) {
                // With threshold 10, count 15, price 2 and discounted price 1, the total is 10×2 +
                // 5×1 = 25.
                val difference = selectedItemCount - thresholdItemCountForDiscount
                val actualPrice =
                    pricePerOptionItem?.multiply(BigDecimal.valueOf(thresholdItemCountForDiscount))
                val discountedPrice =
                    discountedPricePerOptionItem?.multiply(BigDecimal.valueOf(difference))
                actualPrice?.add(discountedPrice)
            } else pricePerOptionItem?.multiply(BigDecimal.valueOf(selectedItemCount))
        } else pricePerOptionItem?.multiply(BigDecimal.valueOf(selectedItemCount))
    }

    /**
     * Gifts are whole multiples of requiredItemCountPerGift, so 7 selected at 3 per gift gives 2
     * gifts, shown as +2×stepSize. The method returns null when the option has no gift rule and
     * leaves the gift views untouched then. It returns 0 when no gift is earned.
     */
    fun checkGiftAvailable(
        optionInfoDto: CreatePuzzleTariffOptionInfoDto,
        selectedItemCount: Long
    ) =
        optionInfoDto.requiredItemCountPerGift?.let {
            val giftItemCount =
                selectedItemCount / it
            if (giftItemCount > 0) {
                binding.constraintLayoutGift.show()
                binding.textViewGiftValue.text =
                    "+${(giftItemCount * optionInfoDto.stepSize).toString()}"
                binding.textViewGiftLabel.text = optionInfoDto.giftLabel
                binding.textViewGiftUnit.text = optionInfoDto.optionUnitLabel
                giftItemCount
            } else {
                binding.constraintLayoutGift.gone()
                0L
            }
        }
}
