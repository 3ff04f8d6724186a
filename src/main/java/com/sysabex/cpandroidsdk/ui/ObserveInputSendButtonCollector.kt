/*
 * Toggles the send button and microphone in opposite ways. When input is active, the send button
 * becomes usable with its enabled icon and the microphone is disabled. When inactive, the send
 * button stops taking clicks and focus and shows its passive icon, and the microphone is enabled
 * again.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.utils.ImageStorage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector to handle send button state changes
 */
class ObserveInputSendButtonCollector(private val activity: ChatBotActivity) : FlowCollector<Boolean> {
    
    override suspend fun emit(active: Boolean) {
        if (active) {
            activity.binding.sendButton.apply {
                isClickable = true
                isFocusable = true
                isEnabled = true
                // with(ImageStorage) brings setImage into scope; this@apply is the send button. It
                // gets the template's enabled icon URL, which may be null, together with a bundled
                // drawable.
                with(ImageStorage) {
                    this@apply.setImage(
                    activity.chatBot.template.footer?.sendButton?.enabledIconUrl,
                    R.drawable.ic_send_active
                ) }
            }
            activity.binding.imgvMicrophone.apply {
                isClickable = false
                isFocusable = false
                isEnabled = false
            }
        } else {
            activity.binding.sendButton.apply {
                isClickable = false
                isFocusable = false
                // Same pattern, using the disabled icon URL and the passive drawable.
                with(ImageStorage) {
                    this@apply.setImage(
                    activity.chatBot.template.footer?.sendButton?.disabledIconUrl,
                    R.drawable.ic_send_passive
                ) }
            }
            activity.binding.imgvMicrophone.apply {
                isClickable = true
                isFocusable = true
                isEnabled = true
            }
        }
    }
}
