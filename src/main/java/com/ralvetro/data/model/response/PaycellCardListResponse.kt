/*
 * Holds a list of CardInfo entries and an eulaId, both nullable.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaycellCardListResponse(
    @param:JsonProperty("cardInfoList") var cardInfoList: List<CardInfo>? = null,
    @param:JsonProperty("eulaId") var eulaId: String? = null
) : BaseResponseDto(), Parcelable
