/*
 * Marks a card deletion reply that adds no fields beyond its base type.
 */
package com.sysabex.payment.data.remote.dto.response

import com.ralvetro.data.model.base.BaseResponseDto

class DeletePaycellCardResponseDto: BaseResponseDto()
