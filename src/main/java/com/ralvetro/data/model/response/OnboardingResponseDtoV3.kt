/*
 * Carries onboarding content in a response: a list of items plus an optional flag, title, images,
 * description and two button titles.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.onboarding.OnboardItemDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingResponseDtoV3(
    var onboardingItemList: List<OnboardItemDto> = arrayListOf(),
    var isActive: Boolean? = null,
    var title: String? = null,
    var imageUrl: String? = null,
    var backgroundImageUrl: String? = null,
    var description: String? = null,
    var enButtonTitle: String? = null,
    var trButtonTitle: String? = null
) : BaseResponseDto(), Parcelable
