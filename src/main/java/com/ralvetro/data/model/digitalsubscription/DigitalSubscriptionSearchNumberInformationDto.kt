/*
 * Carries number-search state: counts, search key, type, string results and MSISDN items.
 */
package com.ralvetro.data.model.digitalsubscription

import java.util.ArrayList

data class DigitalSubscriptionSearchNumberInformationDto(
    var searchNumberCount: Int? = 0,
    var searchResultList: List<String> = ArrayList(),
    var searchKey: String? = null,
    var searchNumberType: SearchNumberType? = null,
    var remainingSearchCount: Int? = null,
    var msisdnList: List<DSMsisdnListItem> = ArrayList(),
    var found: Boolean? = false
)
