/*
 * Request carrying a nullable integer activationType alongside the shared base request fields.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionSaveActivationMethodRequestDto(
    var activationType: Int? = null
) : DigitalSubscriptionBaseRequestDto()
