/*
 * Extends BaseResponseDto with a list of store offers that starts empty rather than null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseResponseDto

data class ShopSpecificOfferBannersResponseDto (
    var storeOfferList: List<ShopSpecificOfferItem> = ArrayList()
) : BaseResponseDto()
