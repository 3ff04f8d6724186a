/*
 * Describes the chat row that shows an agent's icon and name. It reports the AGENT_ICON card type
 * and the AGENT sender, and builds an AgentIconContentViewHolder; that holder's bind reads
 * agentName from here.
 */
package com.sysabex.cpandroidsdk.contents.other

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.databinding.AgentIconContentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class AgentIconContent(val agentName: String?) : Content {

    /**
     * Each construction registers the new instance with ContentHandler, so creating one always has
     * that side effect.
     */
    init {
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.AGENT_ICON.type
    }

    override val sender: ContentSender get() {
        return ContentSender.AGENT
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = AgentIconContentLayoutBinding.inflate(
            inflater,
            parent,
            false
        )
        return AgentIconContentViewHolder(binding)
    }
}
