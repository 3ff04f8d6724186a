/*
 * Adds an account list and two flags to the base response fields, mapping the JSON key
 * showChatbotIcon onto the property isShowChatbotIcon.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.base.BaseResponseDto

data class ReloadAccountResponseDto(

    @SerializedName("accountList")
    var accountList:List<AccountDto> = ArrayList(),

    @SerializedName("convergedAccount")
    var convergedAccount:Boolean = false,

    @SerializedName("showChatbotIcon")
    var isShowChatbotIcon: Boolean = false,


) : BaseResponseDto() {


}
