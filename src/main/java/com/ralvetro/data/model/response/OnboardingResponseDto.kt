/*
 * Holds onboarding items and two nullable button titles.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.onboarding.OnboardItemDto

data class OnboardingResponseDto (
    private val onboardingItemList: List<OnboardItemDto> = arrayListOf(),
    var enButtonTitle: String? = null,
    var trButtonTitle: String? = null,
): BaseResponseDto()
