/*
 * Enumerates seven delivery or activation options, and EMPTY is an ordinary constant among them.
 */
package com.ralvetro.data.model.digitalsubscription

enum class DeliveryType {
    DELIVERY_BY_DEALER,
    DELIVERY_WITH_DEFAULT_ADDRESS,
    DELIVERY_WITH_NEW_ADDRESS,
    NFC,
    EMPTY,
    ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS,
    ACTIVATE_YOURSELF_WITH_NEW_ADDRESS
}
