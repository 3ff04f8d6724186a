/*
 * Shows the cards of one promotion response as a list and turns a tap on a card image into a save
 * request. getItemViewType picks vertical or horizontal for the whole response, and
 * onCreateViewHolder inflates the matching layout, narrowing items when there are few cards.
 * onBindViewHolder then hands each card to its holder. Both holders are inner classes, so their
 * click listeners read the adapter's current savePromotionDataBaseCallBack at tap time; if it is
 * null, taps do nothing.
 */
package com.sysabex.cpandroidsdk.contents.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionResponseModel
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionResponseModel.Card
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest.SelectedItemJson
import com.sysabex.cpandroidsdk.databinding.ChatPromotionHorizontalItemLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatPromotionVerticalItemLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback

class PromotionRecyclerviewAdapter(private val response: PromotionResponseModel?, var savePromotionDataBaseCallBack: ((PromotionSaveDataBaseRequest) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VERTICAL_TYPE = 1
        private const val HORIZONTAL_TYPE = 2
    }

    /**
     * Returns zero when the response or its card list is null, so an empty list is shown.
     */
    override fun getItemCount(): Int = response?.cards?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        // The type depends only on the response, never on position, so every item shares one type.
        // A null response, a null cardType or any value other than exactly "vertical" gives the
        // horizontal layout.
        return if (response?.cardType == "vertical") VERTICAL_TYPE else HORIZONTAL_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null response or card list yields null here, and the holder is then left unbound. A
        // non-null list is indexed directly by position.
        val cards: Card? = response?.cards?.get(position)

        when (holder) {
            is PromotionVerticalViewHolder -> {
                cards?.let { holder.bindVerticalPromotion(it) }
            }
            is PromotionHorizontalViewHolder -> {
                cards?.let { holder.bindHorizontalPromotion(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VERTICAL_TYPE -> {
                val binding = ChatPromotionVerticalItemLayoutBinding.inflate(layoutInflater, parent, false)
                // With at most two vertical cards, each item wraps its content and drops its side
                // margins. For example, two cards get wrap width and zero margins, while three
                // keep the inflated width and margins. The cast relies on the params made by
                // inflating against the RecyclerView parent.
                if(itemCount <= 2) {
                    binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val params = binding.root.layoutParams as RecyclerView.LayoutParams
                    params.marginStart = 0
                    params.marginEnd = 0
                    binding.root.layoutParams = params
                }
                PromotionVerticalViewHolder(binding)
            }

            HORIZONTAL_TYPE -> {
                val binding = ChatPromotionHorizontalItemLayoutBinding.inflate(layoutInflater, parent, false)
                // Horizontal items wrap their width only when there is exactly one card; their
                // margins stay as inflated.
                if(itemCount == 1) {
                    binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                PromotionHorizontalViewHolder(binding)
            }

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    inner class PromotionHorizontalViewHolder(private val binding: ChatPromotionHorizontalItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindHorizontalPromotion(
            cards: Card,
        ) {

            binding.horizontalItemImage.loadWithCallback(
                binding.root.context,
                cards.imgUrl,
                R.drawable.widget_image_error_placeholder
            )

            // The listener is replaced on every bind, so a recycled holder reports the card it was
            // last bound to. The request repeats imgUrl and redirectUrl both at top level and
            // inside SelectedItemJson, with fixed strings for the remaining fields.
            binding.horizontalItemImage.setOnClickListener {
                val data = SelectedItemJson(
                    cards.imgUrl, cards.redirectUrl,
                )
                val requestDataBase = PromotionSaveDataBaseRequest(
                    cards.imgUrl, cards.redirectUrl, "Android", data, "promotion", "analytic")
                savePromotionDataBaseCallBack?.invoke(requestDataBase)
            }
        }
    }

    inner class PromotionVerticalViewHolder(private val binding: ChatPromotionVerticalItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindVerticalPromotion(
            cards: Card,
        ) {

            binding.verticalItemImage.loadWithCallback(
                binding.root.context,
                cards.imgUrl,
                R.drawable.widget_vertical_error_placeholder
            )

            // Builds the same request as the horizontal holder, here from the vertical card; only
            // the image view and the placeholder resource differ.
            binding.verticalItemImage.setOnClickListener {
                val data = SelectedItemJson(
                    cards.imgUrl, cards.redirectUrl,
                )
                val requestDataBase = PromotionSaveDataBaseRequest(
                    cards.imgUrl, cards.redirectUrl, "Android", data, "promotion", "analytic")
                savePromotionDataBaseCallBack?.invoke(requestDataBase)
            }
        }
    }
}
