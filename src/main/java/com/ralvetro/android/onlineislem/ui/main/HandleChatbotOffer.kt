/*
 * Applies a chatbot offer to MainActivity: when iconOfferShow is true it sets the offer on the
 * chatbot view, starts a delayed tooltip unless one is visible, and stores any non-null URL and
 * id.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.lifecycle.lifecycleScope

import com.ralvetro.data.model.response.ChatBotOfferResponseDto

import kotlinx.coroutines.launch

internal fun MainActivity.handleChatbotOffer(offer: ChatBotOfferResponseDto) {
    if (offer.iconOfferShow == true) {
        binding.chatbotView.offer = offer

        // Show tooltip after a delay
        if (!tooltipUtil.isTooltipVisible) {
            lifecycleScope.launch {
                showChatbotOfferTooltipAfterDelay()
            }
        }

        // Store offer URL and ID
        offer.offerUrl?.let { chatbotOfferUrl = it }
        offer.offerId?.let { chatbotOfferId = it }
    }

    // This runs for every offer, including when iconOfferShow is false or null.
    checkChatbotIconVisibility(offer)
}
