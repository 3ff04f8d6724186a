/*
 * Converts a possibly null AnalyticProductEvent into a GA4ProductItemModel by copying each
 * property into the parameter of the same name. Every property is read with a safe call and passed
 * through one of the core extension helpers orZero, orFalseIfBlank or orFalse before it reaches
 * the constructor. A null event therefore still produces a model, in which each field holds
 * whatever its helper returns for null.
 */
package com.sysabex.passage.events.mapper

import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orFalseIfBlank
import com.ralvetro.core.extension.orZero
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.AnalyticProductEvent

/**
 * Declared on the nullable receiver, so callers can map a missing event without checking for null
 * first. Which helper a field gets follows that field's type: item_id, index, quantity,
 * dimension22, dimension167, dimension169, dimension170 and dimension171 use orZero, dimension156
 * alone uses orFalse, and every other field uses orFalseIfBlank. Changing a property's type on
 * either model means changing the helper on that line so the result still fits the constructor
 * parameter.
 */
fun AnalyticProductEvent?.toUiModel() = GA4ProductItemModel(
    item_id = this?.item_id.orZero(),
    item_name = this?.item_name.orFalseIfBlank(),
    affiliation = this?.affiliation.orFalseIfBlank(),
    coupon = this?.coupon.orFalseIfBlank(),
    discount = this?.discount.orFalseIfBlank(),
    index = this?.index.orZero(),
    item_variant = this?.item_variant.orFalseIfBlank(),
    item_brand = this?.item_brand.orFalseIfBlank(),
    item_category = this?.item_category.orFalseIfBlank(),
    item_category2 = this?.item_category2.orFalseIfBlank(),
    item_category3 = this?.item_category3.orFalseIfBlank(),
    item_category4 = this?.item_category4.orFalseIfBlank(),
    item_list_id = this?.item_list_id.orFalseIfBlank(),
    item_list_name = this?.item_list_name.orFalseIfBlank(),
    price = this?.price.orFalseIfBlank(),
    quantity = this?.quantity.orZero(),
    customer_id3 = this?.customer_id3.orFalseIfBlank(),
    nprd = this?.nprd.orFalseIfBlank(),
    dimension6 = this?.dimension6.orFalseIfBlank(),
    dimension22 = this?.dimension22.orZero(),
    dimension25 = this?.dimension25.orFalseIfBlank(),
    dimension30 = this?.dimension30.orFalseIfBlank(),
    dimension156 = this?.dimension156.orFalse(),
    dimension167 = this?.dimension167.orZero(),
    dimension169 = this?.dimension169.orZero(),
    dimension170 = this?.dimension170.orZero(),
    ribbon_ozel = this?.ribbon_ozel.orFalseIfBlank(),
    ribbon_TLkupon = this?.ribbon_TLkupon.orFalseIfBlank(),
    ribbon_tukeniyor = this?.ribbon_tukeniyor.orFalseIfBlank(),
    ribbon_firsatUrunu = this?.ribbon_firsatUrunu.orFalseIfBlank(),
    ribbon_cokSatan = this?.ribbon_cokSatan.orFalseIfBlank(),
    ribbon_gununFirsati = this?.ribbon_gununFirsati.orFalseIfBlank(),
    badge_faturayaEkTaksitli = this?.badge_faturayaEkTaksitli.orFalseIfBlank(),
    badge_pesinFiyatinaTaksit = this?.badge_pesinFiyatinaTaksit.orFalseIfBlank(),
    badge_alisverisKredisi = this?.badge_alisverisKredisi.orFalseIfBlank(),
    badge_faturanlaOde = this?.badge_faturanlaOde.orFalseIfBlank(),
    badge_ucretsizKargo = this?.badge_ucretsizKargo.orFalseIfBlank(),
    badge_hizliTeslimat = this?.badge_hizliTeslimat.orFalseIfBlank(),
    badge_magazadanTeslim = this?.badge_magazadanTeslim.orFalseIfBlank(),
    badge_anindaTeslim = this?.badge_anindaTeslim.orFalseIfBlank(),
    guvencell_bilgisi = this?.guvencell_bilgisi.orFalseIfBlank(),
    dimension157 = this?.dimension157.orFalseIfBlank(),
    dimension171 = this?.dimension171.orZero(),
    dimension172 = this?.dimension172.orFalseIfBlank(),
    dimension178 = this?.dimension178.orFalseIfBlank()
)
