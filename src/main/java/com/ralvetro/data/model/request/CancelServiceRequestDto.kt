/*
 * Holds a nullable offer id and service type; as a plain class, equality is by identity.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class CancelServiceRequestDto(
    var offerId: String? = null,
    var serviceType: String? = null
) : BaseRequestDto()
