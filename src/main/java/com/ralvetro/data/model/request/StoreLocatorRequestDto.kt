/*
 * Request with optional latitude and longitude as strings and a fixed default company.
 */
package com.ralvetro.data.model.request

data class StoreLocatorRequestDto(
    var latitude: String? = null,
    var longitude: String? = null,
    var company: String = "SYSABEX"
) : ProductCardRequestDto()
