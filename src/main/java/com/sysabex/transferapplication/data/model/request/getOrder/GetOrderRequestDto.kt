/*
 * Request payload carrying a single otpKey string and nothing else.
 */
package com.sysabex.transferapplication.data.model.request.getOrder

data class GetOrderRequestDto (
    val otpKey: String
)
