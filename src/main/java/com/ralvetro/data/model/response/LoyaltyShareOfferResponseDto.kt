/*
 * A final, memberless subclass of BaseResponseDto; all its state comes from the base.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class LoyaltyShareOfferResponseDto : BaseResponseDto()
