/*
 * Holds search results and categories, an optional active category and a load-more flag, and can
 * be written to an Android Parcel.
 */
package com.ralvetro.data.model.response

import android.os.Parcel
import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.search.SearchCategoryItemDto
import com.ralvetro.data.model.search.SearchResultItemDto

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties; both lists default to
 * empty, never null.
 */
@Parcelize
data class SearchResponseDto(
    var categoryList: ArrayList<SearchCategoryItemDto> = ArrayList(),
    var resultList: ArrayList<SearchResultItemDto> = ArrayList(),
    var activeCategory: SearchCategoryItemDto? = null,
    var isLoadMore: Boolean = false
) : BaseResponseDto(), Parcelable
