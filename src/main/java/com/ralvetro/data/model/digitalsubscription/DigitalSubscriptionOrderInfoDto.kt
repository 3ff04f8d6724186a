/*
 * Wraps one read-only order id, which stays null unless supplied.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionOrderInfoDto(
    val orderId: String? = null
)
