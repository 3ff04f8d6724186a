/*
 * Chat card content for a single lead-form dropdown field, shown as a bot message. It inflates the
 * dropdown layout and wraps it in its view holder; unlike MultiformContent, it does not register
 * itself with ContentHandler.
 */
package com.sysabex.cpandroidsdk.contents.lead.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatLeadDropdownLayoutBinding

internal class LeadFormDropdownContent(
    val leadFormDataModel: LeadDataModel?
) : Content {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ChatLeadDropdownLayoutBinding.inflate(inflater, parent, false)
        return LeadFormDropdownViewHolder(binding)
    }

    /**
     * A fixed number, not taken from CardType the way MultiformContent gets its type.
     */
    override val type: Int
        get() = 5

    override val sender: ContentSender
        get() = ContentSender.BOT
}
