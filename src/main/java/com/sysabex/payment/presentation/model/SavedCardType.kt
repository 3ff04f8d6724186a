/*
 * Closed set of exactly two singleton card kinds, so a `when` over it can be exhaustive.
 */
package com.sysabex.payment.presentation.model

sealed class SavedCardType {
    data object Paycell : SavedCardType()
    data object Masterpass : SavedCardType()
}
