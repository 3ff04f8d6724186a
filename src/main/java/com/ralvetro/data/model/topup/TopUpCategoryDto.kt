/*
 * Data holder describing one top-up category; every property defaults, so partial instances are
 * allowed.
 */
package com.ralvetro.data.model.topup

data class TopUpCategoryDto(
    var title: String? = null,
    var description: String? = null,
    var url: String? = null,
    var iconUrl: String? = null,
    var isTabbed: Boolean = false,
    var productType: TopUpProductDto.ProductType? = null
)
