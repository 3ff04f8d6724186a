/*
 * Extends ProductCardRequestDto with optional city and county IDs and a default company.
 */
package com.ralvetro.data.model.request

data class SearchStoreRequestDto(
    var cityId: String? = null,
    var countyId: String? = null,
    var company: String = "SYSABEX"
) : ProductCardRequestDto()
