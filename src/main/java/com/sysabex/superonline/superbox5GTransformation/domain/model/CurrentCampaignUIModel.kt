/*
 * Holds the current campaign as one immutable record: contract and product identifiers, data
 * speed, upload and quota texts, a benefit list, a nested price-detail model, and timing, address
 * and billing strings.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

/**
 * The last four fields default to false or empty strings, so callers may leave out the
 * speed-heading data when building an instance.
 */
data class CurrentCampaignUIModel(
    // Genel Bilgiler
    val parentContractDetailId: String,
    val parentContractDetailAutoId: String,
    val oldProductId: String,
    val oldProductCode: String,
    val productType: String,
    val campaignName: String,
    val specialCampaign: Boolean,
    
    // Veri Bilgileri
    val dataSpeed: String,
    val dataUpload: String,
    val dataQuota: String,
    val benefitList: List<String>,
    
    // Fiyat Bilgileri
    val priceDetails: CurrentCampaignPriceDetailsUIModel,
    
    // Zaman Bilgileri
    val campaignTimeSpan: String,
    
    val address: String,
    val bundleOfferId: String,
    val billStartDate: String,
    val productTypeDesc: String,
    val deliveryAddressId: String,
    // Hız bilgisi (hizmet seçimi başlığı)
    val is5G: Boolean = false,
    val bandwidthValue: String = "",
    val bandwidthType: String = "",
    val categoryDesc: String = ""
)
