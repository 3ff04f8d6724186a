/*
 * A chat card sent by the bot that carries one VideoDataModel and reports the THIRD_PARTY_VIDEO
 * card type. Its createViewHolder inflates the third-party video layout and wraps it in a
 * ThirdPartyVideoContentViewHolder. The init block passes each new instance to
 * ContentHandler.register as soon as it is constructed.
 */
package com.sysabex.cpandroidsdk.contents.video.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.video.VideoDataModel
import com.sysabex.cpandroidsdk.databinding.ChatThirdPartyVideoLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

class ThirdPartyVideoContent(val videoData : VideoDataModel) : Content {

    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = CardType.THIRD_PARTY_VIDEO.type

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself.
        val binding = ChatThirdPartyVideoLayoutBinding.inflate(inflater, parent, false)
        return ThirdPartyVideoContentViewHolder(binding)
    }

    init {
        ContentHandler.register(this)
    }
}
