/*
 * Request body pairing an order id with a take-over status string.
 */
package com.sysabex.transferapplication.data.model.request.updatestatus

data class ChangeOrderStatusRequestDto constructor(
    val orderId: Long,
    val takeOverOrderStatus: String
)
