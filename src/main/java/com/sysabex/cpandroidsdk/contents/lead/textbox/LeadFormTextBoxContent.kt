/*
 * Describes a chat item sent by the bot that carries an optional lead form model. It builds its
 * row by inflating the text box layout into a LeadFormTextBoxViewHolder, which gets its data later
 * through bindTextBox.
 */
package com.sysabex.cpandroidsdk.contents.lead.textbox

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextboxLayoutBinding

internal class LeadFormTextBoxContent(
    val leadFormDataModel: LeadDataModel?,
) : Content {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ChatLeadTextboxLayoutBinding.inflate(inflater, parent, false)
        return LeadFormTextBoxViewHolder(binding)
    }

    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = 3

}
