/*
 * Carries a nullable lead data model as a bot-sent chat item and, when asked, inflates the
 * text-area lead layout into its view holder.
 */
package com.sysabex.cpandroidsdk.contents.lead.textarea

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextareaLayoutBinding

class LeadFormTextAreaContent(
    val leadFormDataModel: LeadDataModel?
) :
    Content {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the parent only sizes the view and RecyclerView performs the
        // attach.
        val binding: ChatLeadTextareaLayoutBinding = ChatLeadTextareaLayoutBinding.inflate(inflater, parent, false)

        return LeadFormTextAreaViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }


    override val type: Int get() {
       // Fixed type code 1, distinct from the 2 and 4 used by the sibling lead contents.
       return 1
    }
}
