/*
 * Web chat types FATURA and YARDIM, plus OTHER.
 */
package com.ralvetro.data.model.enums

enum class WebChatType {
    FATURA,
    YARDIM,
    OTHER
}
