package com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.databinding.HomePageButtonLayoutItemBinding
import com.sysabex.cpandroidsdk.ui.CardType

/**
 * Carries no data; every look comes from the Template passed to bind. Construction registers it
 * with ContentHandler.
 */
class HomePageButtonContent : Content {
    init {
        ContentHandler.register(this)
    }

    override val type: Int get() {
        return CardType.HOME_PAGE_BUTTON.type
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    /**
     * Inflated unattached so RecyclerView can attach it.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return HomePageButtonContentViewHolder(HomePageButtonLayoutItemBinding.inflate(inflater, parent, false))
    }
}
