/*
 * Enumerates the four kinds a chat bot log entry can have.
 */
package com.sysabex.logtracking.db.model

enum class ChatBotLogType {
    HTTP_REQUEST,
    HTTP_RESPONSE,
    STACK_TRACE,
    INFO
}
