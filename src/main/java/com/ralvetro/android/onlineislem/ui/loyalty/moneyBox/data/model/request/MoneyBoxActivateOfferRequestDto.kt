/*
 * Request body for activating a money box offer, serialised by Jackson under the single offerId
 * key.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class MoneyBoxActivateOfferRequestDto(
    @JsonProperty("offerId") val offerId: Long? = null
) : BaseRequestDto()
