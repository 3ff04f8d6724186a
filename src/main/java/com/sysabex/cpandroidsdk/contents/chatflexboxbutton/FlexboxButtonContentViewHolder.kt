/*
 * Fills a flexbox container with one inflated button for each model in a FlexboxButtonContent.
 * Each button is styled from its own model fields first, then from the Template's flexButton
 * enabled settings, and finally from fixed hex colours. The icon is chosen in this order: an image
 * URL, then a Lottie URL, and if neither is set the icon container is hidden. A tap disables that
 * button's click area, then calls the click callback with the title and payload, and then calls
 * the remove callback with the title alone.
 */
package com.sysabex.cpandroidsdk.contents.chatflexboxbutton

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatFlexboxLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatFlexboxLayoutItemBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.paintBackground
import com.sysabex.cpandroidsdk.utils.extensions.setMargins
import com.sysabex.cpandroidsdk.utils.extensions.toDp

class FlexboxButtonContentViewHolder(private val binding: ChatFlexboxLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    internal fun bind(
        template: Template,
        content: FlexboxButtonContent,
        flexboxOnItemClickPosition: ((String?, String?) -> Unit)? = null,
        flexboxOnItemRemoveClick: ((String?) -> Unit)? = null
    ) {
        // Clearing first matters because a recycled holder still holds the buttons from its
        // previous bind, and without this the new buttons would be appended after the old ones.
        binding.flexboxLayout.removeAllViews()

        content.flexButton.forEach { flexboxButtons ->
            val itemBinding = ChatFlexboxLayoutItemBinding.inflate(LayoutInflater.from(binding.root.context))

            // An image URL wins over a Lottie URL, and the unused icon view is hidden so only one
            // icon shows. All three branches apply the same start margin of 8f run through toDp
            // with the display density.
            flexboxButtons.iconImageUrl.let { imageUrl ->
                if (imageUrl != null) {
                    itemBinding.imgvIcon.loadWithCallback(itemBinding.root.context, imageUrl)
                    itemBinding.flexButton.setMargins(
                        start = 8f.toDp(itemBinding.root.resources.displayMetrics.density).toInt()
                    )
                    itemBinding.animLottieView.isVisible = false
                } else {
                    flexboxButtons.iconLottieUrl.let {
                        if (flexboxButtons.iconLottieUrl != null) {
                            itemBinding.animLottieView.setAnimationFromUrl(flexboxButtons.iconLottieUrl)
                            itemBinding.animLottieView.playAnimation()
                            itemBinding.flexButton.setMargins(
                                start = 8f.toDp(binding.root.resources.displayMetrics.density).toInt()
                            )
                            itemBinding.imgvIcon.isVisible = false
                        } else {
                            // no icon at all: hide the icon container
                            itemBinding.lytImgLottie.isVisible = false
                            itemBinding.flexButton.setMargins(
                                start = 8f.toDp(itemBinding.root.resources.displayMetrics.density).toInt()
                            )
                        }
                    }
                }
            }

            //bold
            if (flexboxButtons.isTitleBold == true) {
                // Bold is only ever turned on, never reset, because every item is freshly inflated
                // on each bind.
                itemBinding.flexButton.setTypeface(null, Typeface.BOLD)
            }

            //borderColor
            flexboxButtons.borderColor?.let {
                // A per-button border colour takes precedence, and otherwise the template's
                // enabled border gradient is used.
                itemBinding.flexButtonBorder.paintBackground(colors = it)
            } ?: itemBinding.flexButtonBorder.paintBackground(
                colors = template.flexButton?.enabled?.border?.gradient
            )


            // The background falls back from the button's colour to the template's gradient start
            // and then to "#e7f1fd".
            val messageBgColor = flexboxButtons.backgroundColor
                ?: template.flexButton?.enabled?.gradientColor?.start
                ?: "#e7f1fd"

            // All three stops resolve through the same fallback chain, so the background is one
            // flat colour. For example, if backgroundColor is null and the template start is
            // "#ffffff", then start, center and end are all "#ffffff".
            itemBinding.lytContent.paintBackground(
                colors = Template.GradientColor(
                    start = flexboxButtons.backgroundColor ?: template.flexButton?.enabled?.gradientColor?.start ?: "#e7f1fd",
                    center = flexboxButtons.backgroundColor ?: template.flexButton?.enabled?.gradientColor?.start ?: "#e7f1fd",
                    end = messageBgColor,
                ),
                radius = 6.0f
            )

            val messageTxtColor = flexboxButtons.titleColor
                ?: template.flexButton?.enabled?.textColor
                ?: "#0c509f"

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
            // malformed titleColor or template textColor aborts the whole bind.
            itemBinding.flexButton.setTextColor(Color.parseColor(messageTxtColor))

            itemBinding.flexButton.text = flexboxButtons.title?.trim()

            // Buttons are added in list order, which gives the visual order inside the flexbox.
            binding.flexboxLayout.addView(itemBinding.root)

            itemBinding.lytContent.setOnClickListener {
                // Turning clickability off before the callbacks run keeps a second tap on the same
                // button from firing them again.
                itemBinding.lytContent.isClickable = false

                flexboxOnItemClickPosition?.invoke(flexboxButtons.title, flexboxButtons.payload)
                flexboxOnItemRemoveClick?.invoke(flexboxButtons.title)
            }
        }
    }
}
