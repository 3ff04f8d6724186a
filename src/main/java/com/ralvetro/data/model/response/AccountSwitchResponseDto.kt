/*
 * Holds an account-switch reply. Every field defaults to null or false, so an instance can be
 * built with no arguments.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * solCustomerStatus is a plain String, so comparing it with AccountSwitchCustomerStatus goes
 * through that enum's value.
 */
data class AccountSwitchResponseDto(
    var account: AccountDto? = null,
    var analyticsTagData: Map<String, String>? = null,
    var isShowChatbotIcon: Boolean = false,
    var solCustomerStatus: String? = null,
    var isShowLoyaltyGiftNotification: Boolean = false
) : BaseResponseDto()
