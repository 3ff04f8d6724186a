/*
 * Response payload holding postpaid filter options and an optional package count, plus inherited
 * response fields.
 */
package com.ralvetro.data.model.postpaid.filter

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.postpaid.list.PostpaidFiltersDto

data class BaseFiltersDto(
    val filterResultList: List<PostpaidFiltersDto>? = null,
    var packageCount: Int? = null
) : BaseResponseDto()
