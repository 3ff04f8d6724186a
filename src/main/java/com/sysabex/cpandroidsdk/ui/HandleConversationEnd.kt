/*
 * Acts on a conversation end with a response list: it hides the keyboard, then either shows a
 * survey popup or closes the chat.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.utils.extensions.toBooleanSafely
import com.sysabex.cpandroidsdk.utils.survey.showSurveyPopup

internal fun handleConversationEnd(endModel: ConversationEndResponseModel?, activity: ChatBotActivity) {
    endModel?.response?.let { responseList ->
        with(activity) { binding.root.hideKeyboard() }
        // A survey needs a first item of type survey, plus either a template that does not hide
        // surveys after live chat (null counts as not hiding) or a connected live chat.
        val shouldSurveyAppear =
            responseList.isNotEmpty() && responseList[0]?.type == "survey" &&
                    (activity.chatBot.template.survey?.shouldHideSurveyAfterLiveChat?.toBooleanSafely(false) != true ||
                            activity.isLiveChatConnectedForSurvey)

        if (shouldSurveyAppear &&
            !activity.isFinishing &&
            !activity.hasClientErrorOccurred &&
            activity.shouldDisplaySurveyBasedOnLiveChatDuration()) {

            activity.showSurveyPopup(endModel, activity.chatBot.template)
            // Clearing the type means a later call with the same model closes the chat.
            responseList[0]?.type = null
        } else {
            activity.chatBot.closeChat()
        }
    }
}
