/*
 * Handles a tapped quick-reply button: it removes every home-page and flexbox button card from the
 * chat list, sends the choice to the view model as a quick_reply request, and echoes the text as a
 * customer message. It then scrolls to the end, shows a typing indicator and disables the profile
 * and notification buttons.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel

internal fun applyFlexButtonReply(activity: ChatBotActivity, newText: String, newPayload: String) {
     // Collect contents with CardType.HOME_PAGE_BUTTON or CardType.FLEXBOX_BUTTON to remove them
    // We get the copy of the list
    val listContents = activity.adapter.contentList.filter {
        it.type.equals(CardType.HOME_PAGE_BUTTON.type) || it.type.equals(CardType.FLEXBOX_BUTTON.type)
    }.toList()

    listContents.forEach {
        activity.adapter?.removeItem(it)
    }

    activity.viewModel.getOutput(
        flexButtonRequest = FlexButtonRequest(
            type = "quick_reply",
            title = newText,
            payload = newPayload
        )
    )

    activity.adapter.addContent(
        CustomerTextContent(messageModel = UserTextModel(newText))
    )


    activity.adapter?.run {
        if (itemCount > 0) {
            // This scrolls to the customer message just added, because the typing card is appended
            // after it.
            activity.binding.recyclerView.scrollToPosition(itemCount - 1)
        }
    }

    activity.adapter.addContent(TypingContent())

    activity.adapter.makeProfileWidgetButtonsDisable()
    activity.adapter.makeNotificationCenterButtonsDisable()
}
