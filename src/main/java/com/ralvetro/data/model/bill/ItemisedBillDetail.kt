/*
 * Holds one line of an itemised bill as a mutable record: every field is nullable and defaults to
 * null, so an instance can be created empty and filled in field by field.
 */
package com.ralvetro.data.model.bill

import java.util.Date

data class ItemisedBillDetail(
    var anumber: String? = null,
    var callDescription: String? = null,
    var categoryDescription: String? = null,
    var hourInfo: String? = null,
    var maskedBNumber: String? = null,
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
