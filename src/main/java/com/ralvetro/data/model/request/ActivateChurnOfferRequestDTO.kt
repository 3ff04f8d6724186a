/*
 * Request body holding the id of the offer to activate, null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class ActivateChurnOfferRequestDTO(
    var offerId: Long? = null
) : BaseRequestDto()
