/*
 * Binds a bot-icon row from the Template alone: the label is styled from chatbotBubble.iconText
 * and the image comes from chatbotBubble.iconUrl.
 */
package com.sysabex.cpandroidsdk.contents.other

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.BotIconContentLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.configure

internal class BotIconContentViewHolder(
    val binding: BotIconContentLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(template: Template) {
        binding.botName.configure(template.chatbotBubble?.iconText)
        // A null chatbotBubble gives a null url, and default_icon is passed as the image to show
        // on error.
        binding.icon.loadWithCallback(
            binding.root.context,
            url = template.chatbotBubble?.iconUrl,
            errorImage = R.drawable.default_icon
        )
    }
}
