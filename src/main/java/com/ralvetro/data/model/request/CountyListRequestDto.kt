package com.ralvetro.data.model.request

/**
 * City id may be null; company defaults to "SYSABEX", matching CityListRequestDto.
 */
data class CountyListRequestDto(
    var cityId: String? = null,
    var company: String = "SYSABEX"
) : ProductCardRequestDto()
