/*
 * Passes the login token and a log level parsed from the response's log type to the optional
 * success callback.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.model.login.LoginResponse

internal fun notifyLoginSuccess(
    loginResponse: LoginResponse,
    onSuccess: ((token: String, logLevel: ChatbotLogLevel) -> Unit)?,
) {
    onSuccess?.invoke(
        loginResponse.token,
        when (loginResponse.logType.lowercase()) {
            "debug".lowercase() -> ChatbotLogLevel.DEBUG
            "info".lowercase() -> ChatbotLogLevel.INFO
            "warning".lowercase() -> ChatbotLogLevel.WARNING
            else -> ChatbotLogLevel.ERROR
        },
    )
}
