package com.ralvetro.data.model.request

/**
 * The company defaults to "SYSABEX"; countyId stays null unless the caller supplies it.
 */
class DistrictListRequestDto(
    var countyId: String? = null,
    var company: String = "SYSABEX"
) : ProductCardRequestDto()
