/*
 * Response type carrying the billing date as a nullable raw string; nothing here parses it.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.billingdate

import com.ralvetro.data.model.base.BaseResponseDto

data class BillingDateResponseDto(
    val billingDate: String? = null
) : BaseResponseDto()
