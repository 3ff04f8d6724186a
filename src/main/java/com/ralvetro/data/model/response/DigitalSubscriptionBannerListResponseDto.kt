/*
 * Holds the same nullable banner list as DefaultBannerContent, but extends BaseResponseDto, so it
 * also carries the base response fields.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBannerListItem

data class DigitalSubscriptionBannerListResponseDto(
    var bannerDto: List<DigitalSubscriptionBannerListItem>? = null
) : BaseResponseDto()
