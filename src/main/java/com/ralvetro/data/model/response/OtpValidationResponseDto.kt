/*
 * Response model with an account list, empty by default, added to the base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.base.BaseResponseDto

data class OtpValidationResponseDto(
        var sortedProductList: MutableList<AccountDto> = mutableListOf()
) : BaseResponseDto()
