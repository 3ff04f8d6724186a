package com.ralvetro.data

import com.ralvetro.data.model.request.demand.OrderType

/**
 * Whether [orderId] can be an order number of [orderType]: never blank, letters and digits only,
 * and digits only for an MNT (subscription) order. A null type checks only the first two.
 */
fun isValidOrderId(orderId: String, orderType: OrderType?): Boolean {
    if (orderId.isBlank() || !orderId.all { it.isLetterOrDigit() }) return false
    return orderType != OrderType.MNT || orderId.all { it.isDigit() }
}
