/*
 * Gives each fixed preference a string key, and fromKey turns such a string back into its
 * constant.
 */
package com.sysabex.transferapplication.domain.model.subscriptionpreference

enum class SubscriptionPreferenceKey(val key: String) {
    ROAMING_ENABLED("roamingEnabled"),
    INTERNATIONAL_CALLING_ENABLED("internationalCallingEnabled"),
    DIRECTORY_LISTING_ENABLED("directoryListingEnabled"),
    OZEL_CELL("ozelCell"),
    NINE_HUNDRED_SERVICES_ENABLED("nineHundredServicesEnabled"),
    PERSONAL_INFO_SHARING_ALLOWED("personalInfoSharingAllowed"),
    PERSONAL_INFO_PROCESSING_ALLOWED("personalInfoProcessingAllowed"),
    CAMPAIGN_SMS_DISABLED("campaignSmsDisabled"),
    INVOICE_DETAIL("invoiceDetail"),
    ELECTRONIC_INVOICE("electronicInvoice"),
    NETWORK_TYPE("networkType");

    companion object {
        fun fromKey(key: String): SubscriptionPreferenceKey? {
            // The search is linear, exact and case-sensitive, so "roamingEnabled" gives
            // ROAMING_ENABLED, while "RoamingEnabled" or an unknown string gives null.
            return entries.find { it.key == key }
        }
    }
}
