/*
 * Request pairing a package id with an order id, both non-null and mutable.
 */
package com.sysabex.payment.data.remote.dto.request

data class PrepaidNewlineAgreementRequest(
    var packageId: String,
    var orderId: String,
)
