/*
 * Renders each widget response item as a card with a title, a description, an optional banner
 * image and a stack of template-styled buttons. Each button redirects to its own url when clicked.
 * onCreateViewHolder stores the latest inflated binding in an adapter-wide field, and the
 * Float.toDp helper reads screen density from that field. Card widths are fixed to a share of the
 * screen width. The banner's height comes from the item's aspect ratio, and the button container's
 * height comes from the largest button count among all items.
 */
package com.sysabex.cpandroidsdk.contents.widget.textbutton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonItemBinding
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonItemLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely

internal class WidgetTextButtonRecyclerviewAdapter(
    internal val template: Template,
    private val response: WidgetResponseModel,
    private val redirectionListener: IRedirectionUtil?,
    private val isButtonWidgetWithImage: Boolean,
) : RecyclerView.Adapter<WidgetTextButtonRecyclerviewAdapter.ButtonWidgetViewHolder>() {
    /**
     * Holds the binding from the most recent onCreateViewHolder call. Each holder keeps its own
     * binding, so only toDp reads this one; it must be set before any bind.
     */
    private lateinit var binding: ChatWidgetTextButtonItemBinding

    /**
     * Dereferences items with !!, so a response with a null item list throws here.
     */
    override fun getItemCount(): Int = response.items!!.size

    override fun onBindViewHolder(
        holder: ButtonWidgetViewHolder,
        position: Int,
    ) {
        val currentItemXPosition = response.items!![position]
        holder.bindWidget(currentItemXPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ButtonWidgetViewHolder {
        // Overwrites the shared field each time a holder is created.
        binding =
            ChatWidgetTextButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonWidgetViewHolder(binding)
    }

    inner class ButtonWidgetViewHolder(
        private val binding: ChatWidgetTextButtonItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindWidget(cards: WidgetResponseModel.WidgetResponseItemModel) {
            // Integer math multiplies before dividing: on a 1080 px screen both cards get 1080 * 5
            // / 6 = 900 px.
            val widthRecyclerView =
                binding.root.context.resources.displayMetrics.widthPixels * 5 / 6
            val layoutParamsTitleCard = binding.widgetTitleCard.layoutParams
            val layoutParamsButtonCard = binding.widgetButtonCard.layoutParams
            layoutParamsTitleCard.width = widthRecyclerView
            layoutParamsButtonCard.width = widthRecyclerView
            binding.widgetTitleCard.layoutParams = layoutParamsTitleCard
            binding.widgetButtonCard.layoutParams = layoutParamsButtonCard

            // Posted so the banner's width is read after the view has been measured; on a freshly
            // inflated view it can still be zero during binding.
            binding.widgetBanner.post {
                val width = binding.widgetBanner.width
                // A missing ratio falls back to 0.4, so a 900 px wide banner becomes 360 px tall.
                val ratio = cards.imageAspectRatio ?: 0.4f
                val height = (width * ratio).toInt()
                val layoutParams = binding.widgetBanner.layoutParams
                layoutParams.height = height
                binding.widgetBanner.layoutParams = layoutParams
                if (isButtonWidgetWithImage) {
                    binding.widgetBanner.visibility = View.VISIBLE
                    binding.widgetBanner.loadWithCallback(
                        context = binding.root.context,
                        url = cards.imageUrl,
                        errorImage = R.drawable.widget_image_error_placeholder,
                        errorScaleType = ImageView.ScaleType.CENTER_CROP,
                    )
                } else {
                    binding.widgetBanner.visibility = View.GONE
                }
            }

            // Counts over every item, not just this one, and gives 0 when no item has buttons.
            val maxSizeOfButtons = response.items!!.maxOfOrNull { it.widgetButtons?.size ?: 0 } ?: 0

            // A recycled holder still contains the previous item's buttons, which would pile up
            // without this clear.
            binding.buttonLayout.removeAllViews()
            binding.widgetDescription.text = cards.description
            binding.widgetTitleText.text = cards.title

            cards.widgetButtons?.forEach { currentItemYPosition ->
                val layoutItem =
                    ChatWidgetTextButtonItemLayoutBinding.inflate(LayoutInflater.from(binding.root.context))

                layoutItem.flexButton.configure(
                    template = template.flexButton,
                )
                layoutItem.flexButton.text = currentItemYPosition.text

                // The radius is parsed from the template with toFloatSafely, and the gradient
                // border is only applied when that yields a number.
                val cornerRadius =
                    template
                        .flexButton
                        ?.cornerRadius
                        ?.toFloatSafely()

                if (cornerRadius != null) {
                    layoutItem.flexButtonBorder.setBorderGradientBackground(
                        isEnabled = true,
                        template = template,
                        radius = cornerRadius,
                        borderType = BorderType.FLEX,
                    )
                }

                // A button with no url does nothing on click; otherwise the url is passed to the
                // listener together with 500L.
                layoutItem.flexButton.setOnClickListener {
                    val url = currentItemYPosition.url
                    if (url != null) {
                        redirectionListener?.onRedirect(
                            url,
                            500L,
                        )
                    }
                }

                // Sized for the item with the most buttons so every card gets the same height
                val desiredHeightPx = 57f.toDp() * maxSizeOfButtons

                // Set once per button with the same value. Example: 3 buttons at most, density 2:
                // 57 * 2 * 3 = 342 px.
                binding.buttonLayout.layoutParams =
                    binding.buttonLayout.layoutParams.apply {
                        height = desiredHeightPx.toInt()
                    }
                binding.buttonLayout.addView(layoutItem.root)
            }
        }
    }

    /**
     * Multiplies by display density, e.g. 57 at density 3 gives 171.
     */
    private fun Float.toDp(): Float = this * binding.root.resources.displayMetrics.density
}
