/*
 * Generic envelope pairing a typed result with status, tracing ids and an optional
 * ExceptionResponse.
 */
package com.mirovia.turkiye.models.general

/**
 * T is the payload type, for example MPResponse<RemoveCardResponse>.
 */
data class MPResponse<T>(
    val version: String?,
    val buildId: String,
    val statusCode: Int,
    val message: String,
    val correlationId: String?,
    val requestId: String?,
    val result: T,
    val exception: ExceptionResponse?
)
