/*
 * Response body holding a nullable list of package sort options.
 */
package com.ralvetro.data.model.postpaid.sort

import com.ralvetro.data.model.base.BaseResponseDto

data class BasePackageSortOptionsDto(
    val packageSortOptions: List<PackageSortOptionsDto>? = null
) : BaseResponseDto()
