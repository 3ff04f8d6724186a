/*
 * Mutable product entry holding a link, title, price and price unit, all nullable text.
 */
package com.ralvetro.data.model.topup

class HomeToMobileProductDto(
    var url: String? = null,
    var title: String? = null,
    var price: String? = null,
    var priceUnit: String? = null
)
