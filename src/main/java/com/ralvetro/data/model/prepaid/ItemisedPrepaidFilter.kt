/*
 * Holds the filter choices for itemised prepaid records.
 */
package com.ralvetro.data.model.prepaid

/**
 * A new instance has empty lists and priceCheck set to false.
 */
data class ItemisedPrepaidFilter(
  var invoicePeriod: MutableList<String> = mutableListOf(),
  var directionType: MutableList<String> = mutableListOf(),
  var serviceType: MutableList<String> = mutableListOf(),
  var priceCheck: Boolean = false
)
