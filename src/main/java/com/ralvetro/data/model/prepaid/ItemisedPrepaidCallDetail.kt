/*
 * Holds one itemised prepaid usage record in a plain, mutable data class.
 */
package com.ralvetro.data.model.prepaid

import java.util.Date

/**
 * Price and the download and upload amounts are nullable strings, each with its own unit field.
 * Only itemisedDate has a typed value.
 */
data class ItemisedPrepaidCallDetail(
  var anumber: String? = null,
  var maskedBNumber: String? = null,
  var callDescription: String? = null,
  var categoryDescription: String? = null,
  var hourInfo: String? = null,
  var name: String? = null,
  var priceUnit: String? = null,
  var price: String? = null,
  var serviceType: String? = null,
  var serviceUnit: String? = null,
  var volume: String? = null,
  var downloadAmount: String? = null,
  var uploadAmount: String? = null,
  var downloadAmountUnit: String? = null,
  var uploadAmountUnit: String? = null,
  var seperatorText: String? = null,
  var itemisedDate: Date? = null
)
