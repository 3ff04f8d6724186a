/*
 * Wraps an optional settings-switch response as a bot-sent card that builds a Compose-hosted view
 * holder. Each instance registers itself with ContentHandler when constructed and exposes an
 * onUserMessageSent callback that the card's binding later replaces.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsswitch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.SettingsSwitchResponseModel
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.UserMessageListener
import java.util.UUID

internal class SettingsSwitchContent(
    var settingsSwitchModel: SettingsSwitchResponseModel?,
    val instanceId: String = UUID.randomUUID().toString(),
) : Content, UserMessageListener {
    /**
     * This does nothing until the Compose binding assigns a callback that disables this card.
     */
    override var onUserMessageSent: () -> Unit = {}

    init {
        ContentHandler.register(this)
    }

    override val type: Int
        get() = CardType.SETTINGS_SWITCH_DISPLAY.type

    override val sender: ContentSender
        get() = ContentSender.BOT

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return SettingsSwitchContentViewHolder(ComposeView(inflater.context))
    }
}
