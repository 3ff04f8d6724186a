/*
 * Request payload holding just the product identifier for this call.
 */
package com.sysabex.transferapplication.data.model.request.createedevletSign

data class CreateEdevletSignRequestDto(
    val productId: String
)
