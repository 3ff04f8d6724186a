/*
 * After 600 ms, shows the chatbot tooltip unless another tooltip is visible.
 */
package com.ralvetro.android.onlineislem.ui.main

import kotlinx.coroutines.delay

internal suspend fun MainActivity.showChatbotOfferTooltipAfterDelay() {
    delay(600)
    if (!tooltipUtil.isTooltipVisible) {
        binding.chatbotView.setTooltipVisible(true)
    }
}
