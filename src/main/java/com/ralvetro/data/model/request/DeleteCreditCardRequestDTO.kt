/*
 * Request body carrying one nullable payment id, null unless set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class DeleteCreditCardRequestDTO(
  var paymentId: String? = null)
  : BaseRequestDto()
