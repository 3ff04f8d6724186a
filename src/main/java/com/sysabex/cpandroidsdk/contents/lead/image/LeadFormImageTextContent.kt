/*
 * Wraps a nullable lead data model as a bot-sent chat item whose view holder is built from the
 * lead image layout, while sender and type stay fixed.
 */
package com.sysabex.cpandroidsdk.contents.lead.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatLeadImageLayoutBinding

class LeadFormImageTextContent(
    val leadFormDataModel: LeadDataModel?
) :
    Content {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params but leaves
        // attaching it to the RecyclerView.
        val binding: ChatLeadImageLayoutBinding = ChatLeadImageLayoutBinding.inflate(inflater, parent, false)
        return LeadFormImageTextViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }


    override val type: Int get() {
        // Type code 4 differs from the 2 and 1 returned by the other lead contents here.
        return 4
    }
}
