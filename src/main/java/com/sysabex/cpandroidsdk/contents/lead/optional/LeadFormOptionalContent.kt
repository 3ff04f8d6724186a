/*
 * Holds a nullable lead data model as a bot-sent chat item and creates its view holder from the
 * optional-lead layout binding on demand.
 */
package com.sysabex.cpandroidsdk.contents.lead.optional

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatLeadOptionalLayoutBinding

class LeadFormOptionalContent(
    val leadFormDataModel: LeadDataModel?
) :
    Content {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with the parent but not attaching lets RecyclerView add the view itself when
        // it chooses.
        val binding: ChatLeadOptionalLayoutBinding = ChatLeadOptionalLayoutBinding.inflate(inflater, parent, false)

        return LeadFormOptionalViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }


    override val type: Int get() {
        // Fixed type code 2, kept apart from 4 (image) and 1 (text area) among these lead
        // contents.
        return 2
    }
}
