/*
 * A chat item holding one agent message as an ActivityModel; it registers itself with
 * ContentHandler when constructed, reports the AGENT sender and the agent text card type, and
 * creates an AgentTextContentViewHolder from the inflated agent text layout.
 */
package com.sysabex.cpandroidsdk.contents.livechat.agent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.livechat.ActivityModel
import com.sysabex.cpandroidsdk.databinding.AgentTextContentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class AgentTextContent(val activityModel: ActivityModel) : Content {

    override val sender: ContentSender
        get() = ContentSender.AGENT

    /**
     * Registration happens for every instance at creation, before it is shown.
     */
    init {
        ContentHandler.register(this)
    }

    override val type: Int
        get() = CardType.AGENT_TEXT.type

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AgentTextContentLayoutBinding.inflate(inflater, parent, false)
        return AgentTextContentViewHolder(binding)
    }
}
