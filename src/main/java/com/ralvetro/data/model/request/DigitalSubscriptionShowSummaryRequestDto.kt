/*
 * Carries an optional nfcPhone flag, which stays null unless the caller sets it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionShowSummaryRequestDto(var nfcPhone: Boolean? = null) :
    DigitalSubscriptionBaseRequestDto()
