/*
 * Bundles ten Boolean flags, a network type string, an address and a tariff offer into one
 * immutable request.
 */
package com.sysabex.transferapplication.domain.model.updateorder

/**
 * No field has a default, so callers must supply all thirteen values.
 */
data class UpdateOrderRequest(
    val roamingEnabled: Boolean,
    val internationalCallingEnabled: Boolean,
    val personalInfoProcessingAllowed: Boolean,
    val personalInfoSharingAllowed: Boolean,
    val directoryListingEnabled: Boolean,
    val ozelCell: Boolean,
    val campaignSmsDisabled: Boolean,
    val electronicInvoice: Boolean,
    val nineHundredServicesEnabled: Boolean,
    val invoiceDetail: Boolean,
    val networkType: String,
    val addressInformation: AddressInformation,
    val tariffOffer: TariffOffer,
)
