/*
 * Name and value pair of nullable strings for one offer property.
 */
package com.ralvetro.data.model.sol

data class SolChangeOfferPropertyDto(
    var solOfferPropertyName: String? = null,
    var solOfferPropertyValue: String? = null,
)
