/*
 * Holds a popup's message and its OK and cancel button labels, each defaulting to an empty string.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.data.model.base.BaseResponseDto

data class DigitalSubscriptionSimCardTypeItemPopupDto(
    var message: String? = "",
    var okButtonLabel: String? = "",
    var cancelButtonLabel: String? = ""
) : BaseResponseDto()
