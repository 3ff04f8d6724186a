/*
 * Holds address suggestion strings, a non-null list that defaults to empty.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class DigitalSubscriptionAddressSuggestionResponseDto(
    var addresses: List<String> = emptyList()
) : BaseResponseDto()
