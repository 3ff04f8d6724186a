/*
 * Domain input that pairs an order id with its target status.
 */
package com.sysabex.transferapplication.domain.model.updatestatus

data class ChangeOrderStatusRequest(
    val orderId: Long,
    val takeOverOrderStatus: TakeOverOrderStatus,
)
