package com.sysabex.analytics.model

/**
 * The data of an Insider callback, read with Gson.
 */
data class InsiderCallBackResponse(
    val data: Map<String, Any?> = emptyMap()
)
