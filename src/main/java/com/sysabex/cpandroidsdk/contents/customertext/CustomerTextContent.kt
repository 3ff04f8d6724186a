/*
 * Wraps a UserTextModel as a chat item drawn as a customer bubble. Each instance registers with
 * ContentHandler when built, and createViewHolder inflates a CustomerBubbleBinding into a
 * CustomerTextContentViewHolder. Its type is CUSTOMER_TEXT and its sender is CUSTOMER.
 */
package com.sysabex.cpandroidsdk.contents.customertext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel
import com.sysabex.cpandroidsdk.databinding.CustomerBubbleBinding
import com.sysabex.cpandroidsdk.ui.CardType

class CustomerTextContent(
    val messageModel: UserTextModel
) : Content {
    init {
        // This runs in the constructor, so every instance created is registered, even one wrapping
        // the same model.
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = CustomerBubbleBinding.inflate(inflater, parent, false)
        return CustomerTextContentViewHolder(binding)
    }

    override val type: Int
        get() = CardType.CUSTOMER_TEXT.type
    override val sender: ContentSender
        get() = ContentSender.CUSTOMER
}
