/*
 * Request holding a single regisKey string, which is null unless the caller sets it.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionNeuroServiceKeyRequestDto(
    var regisKey: String? = null
): DigitalSubscriptionBaseRequestDto()
