/*
 * Shows each item of a WidgetResponseModel as a horizontally scrolled product card whose colours
 * come from the Template. onCreateViewHolder inflates a card binding and also stores it in the
 * adapter's shared binding field. onBindViewHolder passes the item at its position to bindWidget,
 * which fills the card's text, image and details button. bindWidget then points the shared binding
 * at its own card before calling visibilityController, so the ribbon, badge and discount rules
 * land on the card being bound.
 */
package com.sysabex.cpandroidsdk.contents.widget.horizontal

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatHorizontalWidgetItemBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.loadWithCallback

/**
 * templateButton styles every card's details button, and redirectionListener receives the item's
 * detailsUrl when that button is tapped.
 */
internal class HorizontalWidgetRecyclerviewAdapter(
    private val template: Template,
    private val response: WidgetResponseModel?,
    private var templateButton: Template.Button?,
    private val redirectionListener: IRedirectionUtil?,
) :
    RecyclerView.Adapter<HorizontalWidgetRecyclerviewAdapter.HorizontalWidgetViewHolder>() {
    /**
     * Shared by all holders and read by toDp and visibilityController, so it must refer to the
     * card currently being bound when those run.
     */
    private lateinit var binding: ChatHorizontalWidgetItemBinding

    /**
     * Converts dp to pixels with the screen density, for example 4f at density 2.0 gives 8px; only
     * density is read, so any card's binding gives the same result.
     */
    private fun toDp(value: Float) = value * binding.root.resources.displayMetrics.density

    /**
     * Hidden views use INVISIBLE rather than GONE, so they keep their layout space and every card
     * keeps the same shape.
     */
    private fun visibilityController(cards: WidgetResponseModel.WidgetResponseItemModel?) {
        if (cards?.informationCenterText.isNullOrEmpty()) {
            binding.informationCenterText.visibility = View.INVISIBLE
        } else {
            binding.informationCenterText.visibility = View.VISIBLE
        }
        if (cards?.ribbonText.isNullOrEmpty()) {
            binding.ribbonLayout.visibility = View.INVISIBLE
        } else {
            binding.ribbonLayout.visibility = View.VISIBLE
            binding.ribbonText.text = cards?.ribbonText
            binding.ribbonText.setTextColor(preventColorNull(template.widget?.ribbon?.text?.color))
            val gradientDrawable =
                GradientDrawable().apply {
                    // The pairs are radii for the top-left, top-right, bottom-right and
                    // bottom-left corners, so only the bottom-left corner stays square.
                    cornerRadii =
                        floatArrayOf(
                            toDp(4f),
                            toDp(4f),
                            toDp(4f),
                            toDp(4f),
                            toDp(4f),
                            toDp(4f),
                            0f,
                            0f,
                        )
                    setColor(preventColorNull(template.widget?.ribbon?.gradientColor?.start))
                }
            binding.ribbonTextLayout.background = gradientDrawable
            binding.ribbonCorner.background.setTint(preventColorNull(template.widget?.ribbon?.triangleColor))
        }
        // The discount row needs all three fields; if any is null or empty, for example a
        // separator of "", the description is shown instead.
        if (cards?.discountAmount.isNullOrEmpty() ||
            cards?.nodiscountPrice.isNullOrEmpty() ||
            cards?.discountTextSeparator.isNullOrEmpty()
        ) {
            binding.descriptionText.visibility = View.VISIBLE
            binding.descriptionText.text = cards?.description

            binding.discountAmount.visibility = View.INVISIBLE
            binding.discountTextSeparator.visibility = View.INVISIBLE
            binding.nodiscountPrice.visibility = View.INVISIBLE
        } else {
            binding.descriptionText.visibility = View.INVISIBLE
            binding.discountAmount.visibility = View.VISIBLE
            binding.discountTextSeparator.visibility = View.VISIBLE
            binding.nodiscountPrice.visibility = View.VISIBLE
            // OR keeps the view's other paint flags while adding strike-through to the old price.
            binding.nodiscountPrice.paintFlags =
                binding.nodiscountPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.nodiscountPrice.text = cards?.nodiscountPrice
            binding.discountTextSeparator.text = cards?.discountTextSeparator
            binding.discountAmount.text =
                if ((cards?.discountAmount?.length ?: 0) > 25) {
                    "${cards?.discountAmount?.take(25)}..."
                } else {
                    cards?.discountAmount
                }
            binding.discountAmount.setTextColor(
                preventColorNull(template.widget?.discountText?.color),
            )
        }
    }

    inner class HorizontalWidgetViewHolder(
        private val binding: ChatHorizontalWidgetItemBinding,
        private val template: Template,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindWidget(cards: WidgetResponseModel.WidgetResponseItemModel?) {
            // Integer math multiplies before dividing, so a 1080px-wide screen gives 900px cards.
            val itemWidth =
                binding.root.context.resources.displayMetrics.widthPixels * 5 / 6
            val layoutParams = binding.widgetCard.layoutParams
            layoutParams.width = itemWidth
            binding.widgetCard.layoutParams = layoutParams

            binding.cardTitleText.text = cards?.title
            binding.productImage.loadWithCallback(
                binding.root.context,
                cards?.imgUrl,
                placeholderImage = R.drawable.widget_horizontal_error_placeholder,
                errorImage = R.drawable.widget_horizontal_error_placeholder,
            )
            binding.priceText.text = cards?.price
            binding.priceTitleText.text = cards?.priceTitle
            binding.installmentPriceText.text = cards?.installmentPrice
            binding.installmentCountText.text = cards?.installmentCount
            binding.informationCenterText.text = cards?.informationCenterText

            val gradientDrawable =
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = toDp(4f)
                    setColor(preventColorNull(template.widget?.badge?.gradientColor?.start))
                }
            binding.informationCenterText.background = gradientDrawable
            binding.informationCenterText.background = gradientDrawable
            binding.informationCenterText.setTextColor(
                preventColorNull(template.widget?.badge?.text?.color),
            )

            // The click does nothing when the item has no detailsUrl; otherwise the URL is passed
            // with 500L.
            binding.detailsText.setTemplate(templateButton, false, 16)
            binding.detailsText.setOnClickListener {
                cards?.detailsUrl?.let { redirectionListener?.onRedirect(it, 500L) }
            }
            // view3 is hidden or shown together with the details button.
            if (cards?.detailsText.isNullOrEmpty()) {
                binding.detailsText.visibility = View.INVISIBLE
                binding.view3.visibility = View.INVISIBLE
            } else {
                binding.detailsText.visibility = View.VISIBLE
                binding.view3.visibility = View.VISIBLE
                binding.detailsText.text(cards?.detailsText)
            }

            // visibilityController works on the adapter's binding, so point it at this holder's views
            this@HorizontalWidgetRecyclerviewAdapter.binding = binding
            visibilityController(cards)
        }
    }

    override fun getItemCount(): Int {
        // Throws if response or its items list is null, because of the non-null assertion.
        return response?.items!!.size
    }

    override fun onBindViewHolder(
        holder: HorizontalWidgetViewHolder,
        position: Int,
    ) {
        // position is within the count from getItemCount, so get finds an item when the list has
        // not changed since then.
        val widgetResponse = response?.items?.get(position)
        holder.bindWidget(widgetResponse)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HorizontalWidgetViewHolder {
        // The parent is given for layout params only, with attachToParent false, since
        // RecyclerView attaches the view itself; storing the binding also makes toDp usable before
        // the first bind.
        binding = ChatHorizontalWidgetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HorizontalWidgetViewHolder(binding, template)
    }
}
