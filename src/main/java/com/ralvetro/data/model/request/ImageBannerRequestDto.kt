/*
 * Banner request; bannerUniqKey, isBigImage and location are all nullable and null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class ImageBannerRequestDto(
    var bannerUniqKey: String? = null,
    var isBigImage: Boolean? = null,
    var location: String? = null
) : BaseRequestDto()
