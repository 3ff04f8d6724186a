/*
 * Carries a change type, tariff code, offer id and two option id lists as request data.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.switchconfirm.switchorder

import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every field defaults to null, so callers set only what applies.
 */
data class SwitchOrderRequestDto(
    val changeType: String? = null,
    val tariffCode: Int? = null,
    val offerId: Int? = null,
    val optionList: List<Int>? = null,
    val contractedOptionList: List<Int>? = null
) : BaseRequestDto()
