/*
 * Credit card request body with two inclusion flags, both true by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class CreditCardRequestDTO (
  var isShowPaycellCards: Boolean = true,
  var isShowAmexCards: Boolean = true
) : BaseRequestDto()
