/*
 * Wraps the apartmentList array of a response in a BaseResponseDto subclass; an absent key leaves
 * the list null rather than empty.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ApartmentListResponseDTO(@JsonProperty("apartmentList") val apartmentList : List<ApartmentDTO>? = null) : BaseResponseDto()
