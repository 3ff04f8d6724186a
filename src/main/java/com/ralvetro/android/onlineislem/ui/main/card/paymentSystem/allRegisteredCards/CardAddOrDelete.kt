/*
 * Closed set of exactly two values: Add or Delete.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.allRegisteredCards

sealed class CardAddOrDelete {
  data object Add : CardAddOrDelete()
  data object Delete : CardAddOrDelete()
}
