/*
 * Mutable holder for a list of SIM card type items, empty by default.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionShowSimCardTypeListInfoDto(
    var simCardTypeList: MutableList<DigitalSubscriptionSimCardTypeItemDto> = mutableListOf()
)
