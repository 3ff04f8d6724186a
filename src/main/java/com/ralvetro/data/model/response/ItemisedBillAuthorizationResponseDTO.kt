/*
 * Response type that adds no fields and carries only what BaseResponseDto defines.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

class ItemisedBillAuthorizationResponseDTO : BaseResponseDto()
