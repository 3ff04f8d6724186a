/*
 * Banner list request holding an optional view page and channel, both null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class DigitalSubscriptionBannerListRequestDto(
    val viewPage: String? = null,
    val channel: String? = null
): BaseRequestDto()
