/*
 * Binds a CustomerTextContent to the customer bubble layout, styled by the Template's
 * customerBubble. bind sets up the text view from the template's default text, fills in the
 * message, and draws a gradient background with rounded corners and a triangle. It then shows the
 * message time, and stamps the current HH:mm into the model when that time is missing.
 */
package com.sysabex.cpandroidsdk.contents.customertext

import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.CustomerBubbleBinding
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.dateFormatter
import com.sysabex.cpandroidsdk.utils.extensions.getCurrentDateTime
import com.sysabex.cpandroidsdk.utils.extensions.setBackgroundWithRoundedCornersAndTriangle

class CustomerTextContentViewHolder(private val binding: CustomerBubbleBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * This converts 10 dp to pixels once per holder, so at a density of 2.0 the radius is 20 px.
     */
    val cornerRadius = toDp(10f)
    private fun toDp(dp: Float): Float {
        val density = binding.root.resources.displayMetrics.density
        return dp * density
    }

    fun bind(content: CustomerTextContent, template: Template) {

        binding.apply {
            val currentTime = getCurrentDateTime()
            val formattedTime = currentTime.dateFormatter("HH:mm")

            txtCustomer.configure(
                template.customerBubble?.defaultText
            ).also {
                txtCustomer.text =
                    content.messageModel.messageText
                executePendingBindings()
            }

            val gradientColors: Template.GradientColor? = template.customerBubble?.gradientColor
            txtCustomer.setBackgroundWithRoundedCornersAndTriangle(
                gradientColors,
                cornerRadius,
                viewTriange
            )


            if (content.messageModel.messageTime != null)
                binding.tvTime.text = content.messageModel.messageTime
            else {
                // Storing the time in the model keeps the first shown time when the holder is
                // recycled and rebound, instead of showing the current time again.
                content.messageModel.messageTime = formattedTime
                binding.tvTime.text = formattedTime
            }
        }
    }
}
