package com.sysabex.cpandroidsdk.ui

import com.sysabex.cpandroidsdk.data.model.login.InitLoginResponse
import com.sysabex.cpandroidsdk.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last

internal suspend fun sessionIdFrom(resource: Flow<Resource<InitLoginResponse>>): String? {
    // Any failure while collecting the flow yields no session id.
    return try {
        // Only the last emitted resource counts. An empty flow throws, so it gives null.
        resource.last().data?.sessionId
    } catch (_: Throwable) {
        null
    }
}
