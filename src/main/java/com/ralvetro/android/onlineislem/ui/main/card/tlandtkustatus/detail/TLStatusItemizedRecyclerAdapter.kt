/*
 * Binds a flat list of prepaid call detail records to three row kinds: section titles, call rows
 * and a loading row. getItemViewType picks the kind from each record's fields, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder fills titles directly and
 * hands call rows to bindItemisedViewHolder, which builds volume and price texts whose unit part
 * is drawn smaller. The active account is read once when the adapter is built, and it changes how
 * call rows look for SOL accounts.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail

import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemItemisedItemBinding
import com.ralvetro.android.onlineislem.databinding.ItemItemisedLoadingBinding
import com.ralvetro.android.onlineislem.databinding.ItemItemisedTitle2Binding
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.prepaid.ItemisedPrepaidCallDetail
import com.ralvetro.data.util.AccountUtils

class TLStatusItemizedRecyclerAdapter(
    private val itemisedList: List<ItemisedPrepaidCallDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once at construction, so an account switch while this adapter lives is not reflected.
     * It may be null, which keeps the default call row layout.
     */
    private val activeAccount = AccountUtils.getActiveAccount()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Any view type other than title or itemised, that is TYPE_LOADING, gets the loading row.
        return when (viewType) {
            TYPE_TITLE -> {
                val binding = ItemItemisedTitle2Binding.inflate(inflater, parent, false)
                ViewHolderTitle(binding)
            }
            TYPE_ITEMISED -> {
                val binding = ItemItemisedItemBinding.inflate(inflater, parent, false)
                ViewHolderItemised(binding)
            }
            else -> {
                val binding = ItemItemisedLoadingBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemisedBillDetail = itemisedList[position]

        // Loading rows need no data, so they fall through without binding.
        when (holder) {
            is ViewHolderTitle -> holder.binding.textViewTitle.text = itemisedBillDetail.seperatorText
            is ViewHolderItemised -> bindItemisedViewHolder(holder.binding, itemisedBillDetail)
        }
    }

    private fun bindItemisedViewHolder(
        binding: ItemItemisedItemBinding,
        itemisedBillDetail: ItemisedPrepaidCallDetail
    ) {
        binding.textViewHourInfo.text = itemisedBillDetail.hourInfo

        val categoryInfo: String? = itemisedBillDetail.categoryDescription
        binding.textViewCategoryDescription.text = categoryInfo

        bindMaskedNumber(binding, itemisedBillDetail.maskedBNumber)

        val callInfo: String? = itemisedBillDetail.callDescription
        binding.textViewCallDescription.text = callInfo

        // For volume "12" and unit "dk" this builds "12 dk". The span below starts at
        // volume.length, which is 2, so the space and the unit (characters 2 to 5) are drawn at
        // 70% size.
        val unit = SpannableStringBuilder()
        var volume = itemisedBillDetail.volume ?: ""
        if (volume.isNotEmpty()) {
            unit.append(volume)
            unit.append(" ")
        }

        val volumeUnit: CharSequence? = itemisedBillDetail.serviceUnit
        if (!volumeUnit.isNullOrEmpty()) unit.append(itemisedBillDetail.serviceUnit)

        unit.setSpan(RelativeSizeSpan(0.7f), volume.length, unit.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textViewUnit.text = unit

        // For SOL accounts the call description text moves into the unit slot. Its own view is
        // hidden but still takes space, because INVISIBLE keeps it in the layout.
        if (activeAccount != null && activeAccount.accountType == AccountType.SOL) {
            binding.textViewCategoryDescription.text = categoryInfo
            binding.textViewCallDescription.visibility = View.INVISIBLE
            binding.textViewUnit.text = callInfo
        }

        val price = SpannableStringBuilder()
        // volume is reused to hold the price, so the same span start, the price length, shrinks
        // only the space and the price unit.
        volume = itemisedBillDetail.price ?: ""
        val priceUnit: CharSequence? = itemisedBillDetail.priceUnit

        if (volume.isNotEmpty()) {
            price.append(volume)
            price.append(" ")
        }
        if (!priceUnit.isNullOrEmpty()) price.append(priceUnit)

        price.setSpan(RelativeSizeSpan(0.7f), volume.length, price.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textViewPrice.text = price
    }

    private fun bindMaskedNumber(binding: ItemItemisedItemBinding, maskedBNumber: String?) {
        // GONE removes the view from the layout when there is no number. VISIBLE is set again
        // because a recycled holder may have hidden it.
        if (maskedBNumber.isNullOrEmpty()) {
            binding.textViewMaskedNumber.visibility = View.GONE
        } else {
            binding.textViewMaskedNumber.text = maskedBNumber
            binding.textViewMaskedNumber.visibility = View.VISIBLE
        }
    }

    override fun getItemViewType(position: Int): Int {
        val itemisedPrepaidCallDetail = itemisedList[position]
        // A price of "9999" marks the loading row
        return if (itemisedPrepaidCallDetail.price == "9999") {
            TYPE_LOADING
        } else if (!TextUtils.isEmpty(itemisedPrepaidCallDetail.seperatorText)) {
            TYPE_TITLE
        } else {
            TYPE_ITEMISED
        }
    }

    override fun getItemCount(): Int = itemisedList.size

    class ViewHolderTitle(
        val binding: ItemItemisedTitle2Binding
    ) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderItemised(
        val binding: ItemItemisedItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class LoadingViewHolder(
        private val binding: ItemItemisedLoadingBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_ITEMISED = 1
        private const val TYPE_LOADING = 2
    }
}
