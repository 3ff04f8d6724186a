/*
 * Wraps a FileDataModel as an internal chat item sent by the bot. Construction registers the
 * instance with ContentHandler, and createViewHolder inflates a ChatDocumentLayoutBinding into a
 * DocumentContentViewHolder. Its card type is DOCUMENT.
 */
package com.sysabex.cpandroidsdk.contents.document

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.file.FileDataModel
import com.sysabex.cpandroidsdk.databinding.ChatDocumentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class DocumentContent(
    internal val documentDataModel: FileDataModel
) : Content {
    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves adding the view to RecyclerView, which attaches
        // it when it lays out the holder.
        val binding = ChatDocumentLayoutBinding.inflate(inflater, parent, false)
        return DocumentContentViewHolder(binding)
    }

    override val type: Int
        get() = CardType.DOCUMENT.type
    override val sender: ContentSender
        get() = ContentSender.BOT
}
