/*
 * Response model with a nullable title, a nullable content list defaulting to empty, and an
 * optional ButtonDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.common.ButtonDto

data class GamificationOfferResponseDTO(var title:String?=null,var contents:List<String>? = arrayListOf(), var button:ButtonDto?=null): BaseResponseDto()
