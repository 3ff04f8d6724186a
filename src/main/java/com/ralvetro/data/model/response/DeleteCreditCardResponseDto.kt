/*
 * Response for deleting a credit card, adding no fields beyond BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class DeleteCreditCardResponseDto : BaseResponseDto()
