/*
 * Adds an account list and one flag to the base response fields, mapping the JSON key
 * hasSolAccount onto the property isHasSolAccount.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.base.BaseResponseDto

data class RemoveAccountResponseDto(

    @SerializedName("accountList")
    var accountList: List<AccountDto> = ArrayList(),

    @SerializedName("hasSolAccount")
    var isHasSolAccount: Boolean = false,


    ): BaseResponseDto() {



}
