/*
 * Response model wrapping the top-level nodes of the category tree.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class PasajCategoryResponseDto(
    var categoryList: MutableList<PasajCategoryDTO> = arrayListOf()
) : BaseResponseDto()
