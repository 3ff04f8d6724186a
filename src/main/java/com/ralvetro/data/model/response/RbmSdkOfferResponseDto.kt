/*
 * Describes one offer in a response: numeric identifiers, screen id, name, image, message text and
 * two optional buttons.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.common.ButtonDto

/**
 * Every property is nullable and defaults to null, so callers must handle absent identifiers, text
 * or buttons.
 */
data class RbmSdkOfferResponseDto(
    var campaignDefinitionId: Long? = null,
    var campaignRequestId: Long? = null,
    var contextKey: Long? = null,
    var deliveryNodeId: Int? = null,
    var detailId: Int? = null,
    var treatmentId: Long? = null,
    var screenId: String? = null,
    var offerName: String? = null,
    var imageURL: String? = null,
    var messageText: String? = null,
    var leftButton: ButtonDto? = null,
    var rightButton: ButtonDto? = null,
) : BaseResponseDto()
