/*
 * Action kinds a chatbot answer can carry, from deep links to showing an invoice.
 */
package com.ralvetro.data.model.support

enum class ChatBotActionType {
    DEEP_LINK,
    LIVECHAT,
    WEBVIEW,
    WEBCHAT,
    PAYBILL,
    SHOW_INVOICE
}
