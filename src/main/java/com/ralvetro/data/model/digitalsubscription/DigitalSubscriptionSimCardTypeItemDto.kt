/*
 * Holds one SIM card type option: title, description lines, video and discount labels, a disabled
 * flag, an integer type code and an optional popup.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Text fields default to empty strings, while videoLink, discountAmount and onSelectPopup default
 * to null.
 */
data class DigitalSubscriptionSimCardTypeItemDto(
    var title: String? = "",
    var descList: List<String> = arrayListOf(),
    var videoLabel: String? = "",
    var videoLink: String? = null,
    var discountPreLabel: String? = "",
    var discountAmount: String? = null,
    var discountPostLabel: String? = "",
    var disabled: Boolean = false,
    var simCardType: Int = 0,
    var onSelectPopup: DigitalSubscriptionSimCardTypeItemPopupDto? = null
) : BaseResponseDto()
