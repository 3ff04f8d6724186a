package com.sysabex.passage.events.mapper

import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.orFalseIfBlank
import com.ralvetro.core.extension.orZero
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.AnalyticProductEvent

/**
 * Receiver may be null: every field then takes its fallback from orZero, orFalseIfBlank or
 * orFalse, so a null event still yields a fully populated model rather than throwing. Mapping is
 * positional by name only, so renaming a source field silently breaks just that line.
 */
fun AnalyticProductEvent?.toUiModel() = GA4ProductItemModel(
    id = this?.item_id.orZero(),
    name = this?.item_name.orFalseIfBlank(),
    affiliation =this?.affiliation.orFalseIfBlank(),
    coupon = this?.coupon.orFalseIfBlank(),
    discount = this?.discount.orFalseIfBlank(),
    index = this?.index.orZero(),
    variant= this?.item_variant.orFalseIfBlank(),
    brand = this?.item_brand.orFalseIfBlank(),
    category = this?.item_category.orFalseIfBlank(),
    category2 = this?.item_category2.orFalseIfBlank(),
    category3 = this?.item_category3.orFalseIfBlank(),
    category4 = this?.item_category4.orFalseIfBlank(),
    itemListId = this?.item_list_id.orFalseIfBlank(),
    itemListName = this?.item_list_name.orFalseIfBlank(),
    price = this?.price.orFalseIfBlank(),
    quantity = this?.quantity.orZero(),
    campaignName = this?.customer_id3.orFalseIfBlank(),
    creativeName = this?.nprd.orFalseIfBlank(),
    creativeSlot = this?.dimension6.orFalseIfBlank(),
    stock = this?.dimension22.orZero(),
    packageStatus = this?.dimension25.orFalseIfBlank(),
    selectedColor = this?.dimension30.orFalseIfBlank(),
    sameCategory = this?.dimension156.orFalse(),
    sameTariff = this?.dimension167.orZero(),
    sameQualityParameters = this?.dimension169.orZero(),
    sameModelOffers = this?.dimension170.orZero(),
    ribbonExclusive = this?.ribbon_ozel.orFalseIfBlank(),
    ribbonSpecialCoupon = this?.ribbon_TLkupon.orFalseIfBlank(),
    ribbonUnderDiscountedPrice = this?.ribbon_tukeniyor.orFalseIfBlank(),
    ribbonOpportunity = this?.ribbon_firsatUrunu.orFalseIfBlank(),
    ribbonBestSeller = this?.ribbon_cokSatan.orFalseIfBlank(),
    ribbonWorthBuyingNow = this?.ribbon_gununFirsati.orFalseIfBlank(),
    badgeAffordableThroughBill = this?.badge_faturayaEkTaksitli.orFalseIfBlank(),
    badgeInstallmentToCashPrice = this?.badge_pesinFiyatinaTaksit.orFalseIfBlank(),
    badgeShoppingLoan = this?.badge_alisverisKredisi.orFalseIfBlank(),
    badgePayThroughInvoice = this?.badge_faturanlaOde.orFalseIfBlank(),
    badgeFreeShippingToYourAddress = this?.badge_ucretsizKargo.orFalseIfBlank(),
    badgeFastDelivery = this?.badge_hizliTeslimat.orFalseIfBlank(),
    badgeDeliveryByDealer = this?.badge_magazadanTeslim.orFalseIfBlank(),
    badgeInstantDelivery = this?.badge_anindaTeslim.orFalseIfBlank(),
    securedCellInformation = this?.guvencell_bilgisi.orFalseIfBlank(),
    financeNumber = this?.dimension157.orFalseIfBlank(),
    campaignCount = this?.dimension171.orZero(),
    determinedEcommerceId = this?.dimension172.orFalseIfBlank(),
    isBasket = this?.dimension178.orFalseIfBlank()
)
