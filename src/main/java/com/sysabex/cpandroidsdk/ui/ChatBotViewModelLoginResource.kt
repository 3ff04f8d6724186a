/*
 * Returns the login flow's final resource, or null if collecting it throws.
 */
package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.login.LoginResponse
import com.sysabex.cpandroidsdk.utils.Resource
import kotlinx.coroutines.flow.last

internal suspend fun ChatBotViewModel.getLoginResource(
    dynamicContext: Map<String, Any?>?,
): Resource<LoginResponse>? {
    return try {
        // A null context is sent as an empty map; an empty flow makes last() throw, which also
        // gives null.
        chatBotRepository
            .getLogin(dynamicContext.orEmpty())
            .last()
    } catch (_: Exception) {
        null
    }
}
