/*
 * Adds nothing to BaseRequestDto, and because it is open, other request types can extend it.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.data.model.base.BaseRequestDto

open class LoyaltyGiftBaseRequestDto : BaseRequestDto()
