/*
 * Handles the adapter's promotion callback. When the selected item carries a redirect URL, it sets
 * the go-back-message flag and fires the redirection listener with that URL and 1000. The request
 * is then sent to the view model to be saved, with or without a redirect.
 */
package com.sysabex.cpandroidsdk.utils.saveDataBase

import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.ui.ChatBotActivity

internal fun ChatBotActivity.observeSavePromotionResponse() {
    adapter.savePromotionDataBaseCallBack = {
        it.selectedItemJson?.redirectUrl?.let { redirectionUrl ->
            chatBot.history.isGoBackMessageNeeded().value = true
            chatBot.listeners.chatRedirectionListener(redirectionUrl, 1000)
        }
        processPromotionData(it)
    }
}
private fun ChatBotActivity.processPromotionData(promotionSaveDataBaseRequest: PromotionSaveDataBaseRequest){
    viewModel.savePromotionDatabase(promotionSaveDataBaseRequest)
}
