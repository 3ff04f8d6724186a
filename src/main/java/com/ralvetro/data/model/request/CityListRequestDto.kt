package com.ralvetro.data.model.request

/**
 * Extends ProductCardRequestDto, not BaseRequestDto; company defaults to "SYSABEX" unless
 * overridden.
 */
data class CityListRequestDto(
    var company: String = "SYSABEX"
) : ProductCardRequestDto()
