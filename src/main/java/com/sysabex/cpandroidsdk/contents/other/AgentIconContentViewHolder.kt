/*
 * Fills an agent-icon row from an AgentIconContent and the Template. The name label takes its
 * style from the chatbot bubble settings and its text from agentName, while the icon comes from
 * the live chat settings.
 */
package com.sysabex.cpandroidsdk.contents.other

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.AgentIconContentLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.configure

internal class AgentIconContentViewHolder(
    val binding: AgentIconContentLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(agentIconContent: AgentIconContent, template: Template) {
        binding.botName.configure(template.chatbotBubble?.iconText)
        // This is assigned after configure, so agentName is the label's final text, and a null
        // name leaves the label empty.
        binding.botName.text = agentIconContent.agentName
        binding.icon.loadWithCallback(
            binding.root.context,
            url = template.liveChat?.bubbleIconUrl,
            errorImage = R.drawable.default_icon
        )
    }
}
