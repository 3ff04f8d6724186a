/*
 * Immutable value describing one saved card: its id, alias, masked number, active flag and kind.
 */
package com.sysabex.payment.presentation.model

data class CardInfoModel(
    val cardId: String,
    val aliasName: String,
    val maskedCardNo: String,
    val isActive: Boolean,
    val cardType: SavedCardType
)
