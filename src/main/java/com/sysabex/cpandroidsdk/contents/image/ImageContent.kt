/*
 * Wraps a FileDataModel as a bot-sent chat card of the image card type; building an instance
 * registers it with ContentHandler, and the list later asks it for its type and for a view holder
 * built on the image layout.
 */
package com.sysabex.cpandroidsdk.contents.image

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.file.FileDataModel
import com.sysabex.cpandroidsdk.databinding.ImageContentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class ImageContent(val response: FileDataModel) : Content {
    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with a null parent, so the layout params declared on the XML root are not
        // applied to the item view.
        val binding = ImageContentLayoutBinding.inflate(inflater, null,false)
        return ImageContentViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return CardType.IMAGE.type
    }
}
