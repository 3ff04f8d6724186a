/*
 * Adds a list of top-up categories, empty by default, to the base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.topup.TopUpCategoryDto

data class TopUpCategoryResponseDto(
    var categoryList: List<TopUpCategoryDto> = mutableListOf()
) : BaseResponseDto()
