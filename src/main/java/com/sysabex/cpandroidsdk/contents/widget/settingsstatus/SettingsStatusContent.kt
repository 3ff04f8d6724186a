/*
 * Wraps a nullable settings-status model as a bot-sent chat content item that registers itself
 * with ContentHandler when constructed. Its view type comes from CardType.SETTINGS_STATUS_DISPLAY,
 * and createViewHolder returns a holder around a new ComposeView built from the inflater's
 * context. The model stays mutable through the getter and setter, so readers always see the value
 * that was set last.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.widget.SettingsStatusResponseModel
import com.sysabex.cpandroidsdk.ui.CardType
import java.util.UUID

/**
 * Content implementation for Settings Status display.
 * Provides a Compose-based view.
 */

class SettingsStatusContent(
    settingsStatusModel: SettingsStatusResponseModel?,
    val instanceId: String = UUID.randomUUID().toString()
) : Content {

    /**
     * Being internal and var, this can also be read or replaced directly from elsewhere in the
     * module, not only through setSettingsStatusModel.
     */
    internal var settingsStatusModel: SettingsStatusResponseModel? = settingsStatusModel

    init {
        // Runs during construction, so each instance is registered before any caller can use it.
        ContentHandler.register(this)
    }

    override val sender: ContentSender
        get() = ContentSender.BOT
    override val type: Int
        get() = CardType.SETTINGS_STATUS_DISPLAY.type

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // A fresh ComposeView is made on every call; parent is not used, and no model is passed to
        // the holder here.
        val composeView = ComposeView(inflater.context)
        return SettingsStatusContentViewHolder(composeView)
    }

    /**
     * Gets the current settings status model.
     *
     * @return SettingsStatusResponseModel instance
     */
    fun getSettingsStatusModel(): SettingsStatusResponseModel? {
        return settingsStatusModel
    }

    /**
     * Sets the current settings status model.
     *
     * @param settingsStatusModel New model instance
     */
    fun setSettingsStatusModel(settingsStatusModel: SettingsStatusResponseModel?) {
        this.settingsStatusModel = settingsStatusModel
    }

}
