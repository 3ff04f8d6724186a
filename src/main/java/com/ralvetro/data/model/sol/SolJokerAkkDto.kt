package com.ralvetro.data.model.sol

/**
 * Prices and speeds are kept as strings, with their units in separate fields.
 */
data class SolJokerAkkDto (
    var name: String? = null,       // name of the product
    var price: String? = null,      // its price (without unit)
    var priceUnit: String? = null,  // its price unit
    var optionId: String? = null,   // its option id
    var upload: String? = null,     // upload speed
    var uploadUnit: String? = null, // upload unit
    var download: String? = null,   // download speed
    var downloadUnit: String? = null  // download unit
)
