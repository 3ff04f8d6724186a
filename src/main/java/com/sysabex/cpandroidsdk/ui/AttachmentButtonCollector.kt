/*
 * Mirrors an enabled flag onto the attachment button: the same value sets enabled, clickable and
 * focusable. It then loads the template's active or passive icon URL, with a bundled drawable as
 * the error image.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.utils.loadWithCallback

import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentButtonCollector(
    private val activity: ChatBotActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.attachmentButton.isEnabled = value
        activity.binding.attachmentButton.isClickable = value
        activity.binding.attachmentButton.isFocusable = value



        // true selects the active icon and false the disabled one, so the look matches whether the
        // button can be clicked.
        if (value){
            activity.binding.attachmentButton.loadWithCallback(
                context = activity.binding.root.context,
                url = activity.chatBot.template.fileUpload?.attachIconActiveUrl,
                errorImage = R.drawable.ic_attachment_active,
            )
        }else{
            activity.binding.attachmentButton.loadWithCallback(
                context = activity.binding.root.context,
                url = activity.chatBot.template.fileUpload?.attachIconPassiveUrl,
                errorImage = R.drawable.ic_attachment_disabled,
            )
        }
    }
}
