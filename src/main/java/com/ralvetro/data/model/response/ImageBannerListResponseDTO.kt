/*
 * Carries a list of banner groups that can be parcelled.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.creditcard.CardListGroupDTO

import kotlinx.parcelize.Parcelize

/**
 * bannerList is non-null and defaults to an empty ArrayList, so callers can iterate without a null
 * check.
 */
@Parcelize
data class ImageBannerListResponseDTO(
    var bannerList: List<CardListGroupDTO> = arrayListOf()
) : BaseResponseDto(), Parcelable
