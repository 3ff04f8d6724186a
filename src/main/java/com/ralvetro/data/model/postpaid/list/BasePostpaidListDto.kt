/*
 * Parcelable response payload bundling postpaid packages, filter options and sort options, each
 * list nullable and defaulting to null.
 */
package com.ralvetro.data.model.postpaid.list

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class BasePostpaidListDto(
    var packages: List<PackagesDto>? = null,
    val filters: List<PostpaidFiltersDto>? = null,
    val packageSortOptions:List<PackageSortTypeDto>?=null
) : BaseResponseDto(), Parcelable
