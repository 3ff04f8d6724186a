/*
 * Holds one product item as an immutable value with one property per item attribute. Most property
 * names are snake_case, and several match GA4 item parameter names such as item_id, price and
 * quantity.
 */
package com.sysabex.analytics.model

/**
 * Every parameter has a default (empty string, 0, 0.0 or false), so callers can pass named
 * arguments for only the fields they know. As a data class, it gets equals, hashCode, copy and
 * toString over all properties. price and discount are Strings while item_id and quantity are Int,
 * so the caller chooses any number formatting.
 */
data class GA4ProductItemModel(
    val item_id: Int = 0,
    val item_name: String = "",
    val affiliation: String = "",
    val coupon: String = "",
    val discount: String = "",
    val index: Int = 0,
    val item_variant: String = "",
    val item_brand: String = "",
    val item_category: String = "",
    val item_category2: String = "",
    val item_category3: String = "",
    val item_category4: String = "",
    val item_list_id: String = "",
    val item_list_name: String = "",
    val price: String = "",
    val quantity: Int = 0,
    val customer_id3 : String = "",
    val nprd : String = "",
    val dimension6 : String = "",
    val dimension22 : Int = 0,
    val dimension25 : String = "",
    val dimension30 : String = "",
    val dimension156 : Boolean = false,
    val dimension167 : Int = 0,
    val dimension169 : Int = 0,
    val dimension170 : Double = 0.0,
    val ribbon_ozel : String = "",
    val ribbon_TLkupon : String = "",
    val ribbon_tukeniyor : String = "",
    val ribbon_firsatUrunu : String = "",
    val ribbon_cokSatan : String = "",
    val ribbon_gununFirsati : String = "",

    val badge_faturayaEkTaksitli : String = "",
    val badge_pesinFiyatinaTaksit : String = "",
    val badge_alisverisKredisi : String = "",
    val badge_faturanlaOde : String = "",
    val badge_ucretsizKargo : String = "",
    val badge_hizliTeslimat : String = "",
    val badge_magazadanTeslim : String = "",
    val badge_anindaTeslim : String = "",

    val guvencell_bilgisi : String = "",
    val dimension157 : String = "",
    val dimension171 : Int = 0,
    val dimension172 : String = "",
    val dimension178 : String = "",

    )
