/*
 * Shows the items of a WidgetVerticalContent's model as vertical product-style cards. Each card is
 * sized to five ninths of the screen width and shows an image, a title, a price and a description.
 * It also shows or hides an information area, a detail button and a ribbon, depending on which
 * optional texts the item carries. Custom colours go through preventColorNull before tinting, and
 * the detail button hands detailsUrl to the redirection listener.
 */
package com.sysabex.cpandroidsdk.contents.widget.vertical

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.VerticalWidgetCardItemBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

internal class WidgetVerticalAdapter(
    private val content: WidgetVerticalContent,
    private var templateButton: Template.Button?,
    private val redirectionListener: IRedirectionUtil?
) :
    RecyclerView.Adapter<WidgetVerticalAdapter.WidgetVerticalContentItemHolder>() {

    inner class WidgetVerticalContentItemHolder(private val binding: VerticalWidgetCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(content: WidgetResponseModel.WidgetResponseItemModel?) {
            // A null item returns early and leaves every view as it already was.
            if (content == null) return
            val widthRecyclerView =
                binding.root.context.resources.displayMetrics.widthPixels * 5 / 9
            val layoutParamsSwitchRequestCard = binding.widgetCard.layoutParams
            layoutParamsSwitchRequestCard.width = widthRecyclerView
            binding.widgetCard.layoutParams = layoutParamsSwitchRequestCard
            binding.title.text = content.title

            // The same drawable serves as both the loading placeholder and the error image.
            binding.image.loadWithCallback(
                context = binding.root.context,
                url = content.imgURL,
                errorImage = R.drawable.widget_vertical_error_placeholder,
                placeholderImage = R.drawable.widget_vertical_error_placeholder
            )

            binding.price.text = content.price
            binding.description.text = content.description

            // The information area is shown when informationCenterText is present and hidden
            // when it is absent.
            content.informationCenterText?.also {
                binding.informationContainer.visibility = View.VISIBLE
                binding.informationText.text = it

                // Each colour is only applied when present; without one, the view keeps whatever
                // tint or text colour it already had.
                content.informationCenterTextBackgroundColor?.also { backgroundColor ->
                    binding.informationContainer.background.setTint(backgroundColor.preventColorNull())
                }
                content.informationCenterTextColor?.also { textColor ->
                    binding.informationText.setTextColor(textColor.preventColorNull())
                }
            } ?: run { binding.informationContainer.visibility = View.GONE }

            // The template is reapplied on every bind, passing 16 as
            // differentTextSizeFromTemplate.
            binding.btnDetail.setTemplate(templateButton, differentTextSizeFromTemplate = 16)
            // Clicking does nothing when the item has no detailsUrl.
            binding.btnDetail.setOnClickListener {
                val detailsUrl = content.detailsUrl
                if (detailsUrl != null) {
                    redirectionListener?.onRedirect(detailsUrl, 500L)
                }
            }

            // INVISIBLE keeps the button's space so card heights stay aligned. Visibility is
            // restored in the else branch.
            if (content.detailsText.isNullOrEmpty()) {
                binding.btnDetail.visibility = View.INVISIBLE
                binding.viewDivider.visibility = View.INVISIBLE
            } else {
                binding.btnDetail.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
                // Only reached with non-empty detailsText.
                binding.btnDetail.text(content.detailsText)
            }

            // Same as the information area: the ribbon is shown when ribbonText is present and is
            // hidden when it is absent.
            content.ribbonText?.also {
                binding.ribbonLayout.visibility = View.VISIBLE
                binding.ribbonText.text = it

                content.ribbonTextBackgroundColor?.also { backgroundColor ->
                    binding.ribbon.background.setTint(backgroundColor.preventColorNull())
                }
                content.ribbonTextColor?.also { textColor ->
                    binding.ribbonText.setTextColor(textColor.preventColorNull())
                }
                // The corner is an image view, so its colour goes through imageTintList rather
                // than a background tint.
                content.ribbonTextBackgroundCornerColor?.also { cornerColor ->
                    binding.corner.imageTintList =
                        ColorStateList.valueOf(cornerColor.preventColorNull())
                }
            } ?: run { binding.ribbonLayout.visibility = View.GONE }
        }
    }

    override fun getItemCount(): Int {
        // A null item list yields 0, so onBindViewHolder is never called and its items?.get never
        // runs on a missing list.
        return content.model.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: WidgetVerticalContentItemHolder, position: Int) {
        holder.bind(content.model.items?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WidgetVerticalContentItemHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val binding =
            VerticalWidgetCardItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.vertical_widget_card_item,
                    parent,
                    false
                )
            )
        return WidgetVerticalContentItemHolder(binding)
    }
}
