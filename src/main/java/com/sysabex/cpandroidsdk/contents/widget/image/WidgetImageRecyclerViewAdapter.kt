/*
 * Supplies the horizontal cards inside an image widget. Each card shows a title, description and
 * price, an image sized by the item's aspect ratio, a collapsible sub-description, and an action
 * button that passes its URL to the redirection listener. Expansion state lives on the item model
 * as isExpanded, so a rebound card shows the same expanded or collapsed state. onViewRecycled
 * calls resetView to clear the detail label, button visibility and arrow rotation before a holder
 * is reused.
 */
package com.sysabex.cpandroidsdk.contents.widget.image

import android.animation.ObjectAnimator
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ItemChatWidgetImageBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.loadWithCallback

internal class WidgetImageRecyclerViewAdapter(
    private val data: WidgetResponseModel,
    private val templateButton: Template,
    private val redirectionListener: IRedirectionUtil?
) : RecyclerView.Adapter<WidgetImageRecyclerViewAdapter.WidgetImageAdapterViewHolder>() {

    inner class WidgetImageAdapterViewHolder(private val binding: ItemChatWidgetImageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rotation is animated from its current value to a fixed target, -90 when expanded and 90
         * when collapsed, so repeated calls do not add up.
         */
        private fun updateDetailsVisibility(data: WidgetResponseModel.WidgetResponseItemModel) {
            binding.lytLinear.isVisible = data.isExpanded
            binding.txtDetail.text(if (data.isExpanded) data.shrinkButtonText else data.extendButtonText)
            val rotationAngle = if (data.isExpanded) -90f else 90f
            ObjectAnimator.ofFloat(binding.imgvDetail, "rotation", rotationAngle).apply {
                duration = 300
                start()
            }

        }

        fun bindWidget(data: WidgetResponseModel.WidgetResponseItemModel) = with(binding) {
            // Each card takes five sixths of the screen width; for example, 1080 px gives 900 px.
            val cardItemWidth = (root.context.resources.displayMetrics.widthPixels * 5) / 6
            crdview.layoutParams.width = cardItemWidth
            crdview.requestLayout()
            txtTitle.text = data.title
            txtDescription.text = data.description
            txtPrice.text = data.price

            // Runs after layout so the image width is known. Height is width times the aspect
            // ratio, or 0.4 when none is given; for example, 900 × 0.4 = 360 px.
            imgCardItem.post {
                val width = imgCardItem.width
                val aspectRatio = data.imageAspectRatio ?: 0.4f
                val height = (width * aspectRatio).toInt()
                imgCardItem.updateLayoutParams { this.height = height }

                imgCardItem.loadWithCallback(
                    root.context,
                    data.imgURL,
                    R.drawable.widget_image_error_placeholder,
                    R.drawable.widget_image_error_placeholder,
                    errorScaleType = ImageView.ScaleType.CENTER_CROP
                )
            }

            txtDetail.setTemplate(templateButton.detailsButton, false, 16)

            txtCollapsible.text = data.subDescription

            updateDetailsVisibility(data)

            imgvDetail.loadWithCallback(
                root.context,
                templateButton.detailsButton?.iconUrl,
                R.drawable.ic_right_arrow
            )

            // Without action text the button is made invisible, not gone, so it keeps its layout
            // space.
            if (!data.actionButtonText.isNullOrEmpty()) {
                btnBuy.isVisible = true
                btnBuy.text = data.actionButtonText
            } else {
                btnBuy.isInvisible = true
            }
            btnBuy.configure(templateButton.defaultButton)

            // Flips the flag stored on the model, applies the new visibility and label, and runs
            // an AutoTransition on the card.
            btnDetail.setOnClickListener {
                data.isExpanded = !data.isExpanded
                updateDetailsVisibility(data)
                TransitionManager.beginDelayedTransition(crdview, AutoTransition())
            }

            // Stays invisible, with its space kept, unless both a sub-description and an extend
            // label exist.
            btnDetail.isInvisible = (data.subDescription.isNullOrEmpty() || data.extendButtonText.isNullOrEmpty())

            // When actionButtonURL is null the tap does nothing; otherwise the URL goes to the
            // listener with 500L.
            btnBuy.setOnClickListener {
                data.actionButtonURL?.let {
                    redirectionListener?.onRedirect(it, 500L)
                }
            }
        }

        /**
         * Resets view state, but not the model's isExpanded, which bindWidget applies again.
         */
        fun resetView() = with(binding) {
            txtDetail.text("")
            btnBuy.isVisible = true
            imgvDetail.rotation = 0f
        }
    }

    /**
     * A null items list counts as zero cards.
     */
    override fun getItemCount(): Int = data.items?.size ?: 0

    override fun onBindViewHolder(holder: WidgetImageAdapterViewHolder, position: Int) {
        // A null list or null element leaves the holder unbound for that position.
        data.items?.get(position)?.let {
            holder.bindWidget(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetImageAdapterViewHolder {
        val binding =
            ItemChatWidgetImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WidgetImageAdapterViewHolder(binding)
    }

    override fun onViewRecycled(holder: WidgetImageAdapterViewHolder) {
        super.onViewRecycled(holder)
        holder.resetView()
    }
}
