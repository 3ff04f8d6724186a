/*
 * Describes the chat row that shows the customer's icon. It reports the USER_ICON card type,
 * returns a null sender like BotIconContent, and builds a UserIconContentViewHolder.
 */
package com.sysabex.cpandroidsdk.contents.other

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.databinding.UserIconContentLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class UserIconContent : Content {

    init {
        // Registration runs on every construction, including instances made only to read type or
        // sender.
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.USER_ICON.type
    }

    override val sender: ContentSender? get() {
        return null
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = UserIconContentLayoutBinding.inflate(
            inflater,
            parent,
            false
        )
        return UserIconContentViewHolder(binding)
    }
}
