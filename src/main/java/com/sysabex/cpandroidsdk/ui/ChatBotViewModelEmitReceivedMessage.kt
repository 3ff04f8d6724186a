/*
 * Pushes an incoming live chat activity into the agent message state so observers receive it.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.livechat.ActivityModel

internal suspend fun ChatBotViewModel.emitReceivedMessage(activityModel: ActivityModel) {
    _liveChatAgentReceiveMessageState.emit(activityModel)
}
