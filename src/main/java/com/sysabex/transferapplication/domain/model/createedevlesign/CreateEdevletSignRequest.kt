/*
 * Carries the single product id sent to request Edevlet sign creation.
 */
package com.sysabex.transferapplication.domain.model.createedevlesign

data class CreateEdevletSignRequest(
    val productId: String,
)
