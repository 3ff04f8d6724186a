/*
 * Extends the base response with an optional list of banner cards, null until set.
 */
package com.ralvetro.data.model.landingpage

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.v4.BannerCardDTO

data class LandingPageBannerDto(

    var bannerList: List<BannerCardDTO>? = null

) : BaseResponseDto()
