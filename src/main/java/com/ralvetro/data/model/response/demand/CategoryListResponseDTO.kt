/*
 * Carries category groups and an optional live service area, extending BaseResponseDto; the group
 * list defaults to empty, not null.
 */
package com.ralvetro.data.model.response.demand

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.demand.CategoryGroupDTO
import com.ralvetro.data.model.demand.LiveServiceAreaDTO

data class CategoryListResponseDTO(
    var categoryGroupList: List<CategoryGroupDTO> = arrayListOf(),
    var liveServiceArea: LiveServiceAreaDTO? = null,
) : BaseResponseDto()
