/*
 * Holds an account-add reply: an AccountDto list that defaults to an empty ArrayList, and a flag
 * that defaults to false.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.base.BaseResponseDto

data class AccountAddResponseDto(
    var sortedProductList: List<AccountDto> = ArrayList(),
    var isHasSolAccount: Boolean = false
) : BaseResponseDto()
