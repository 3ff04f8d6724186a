/*
 * Holds one nullable selected MSISDN string, null until it is set.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionReserveNumberInformationDto(
    var selectedMsisdn: String? = null
)
