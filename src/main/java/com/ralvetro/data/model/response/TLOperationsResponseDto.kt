/*
 * Holds one response payload: remaining balance and its price unit, last top-up date and warning,
 * semi-active and cancel dates, left and right buttons, usage and advance-debt charges, and a
 * nested TLCardDTO. Every field is mutable, nullable and null by default, so an instance can be
 * built with no arguments.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.common.ButtonDto

/**
 * Dates and most amounts are strings, each paired with a display-text field; only two charge
 * amounts are Double.
 */
data class TLOperationsResponseDto(
    var remainingTLBalance: String? = null,
    var priceUnit: String? = null,
    var lastTopUpRefillDate: String? = null,
    var lastTopUpRefillDateText: String? = null,
    var rightButton: ButtonDto? = null,
    var leftButton: ButtonDto? = null,
    var lastTopUpDayWarning: String? = null,
    var semiActiveDateText: String? = null,
    var cancelDateText: String? = null,
    var semiActiveDate: String? = null,
    var cancelDate: String? = null,
    var tkuTotalUsageChargeLabel: String? = null,
    var tkuTotalUsageCharge: String? = null,
    var tkuTotalUsageChargeAmount: Double? = null,
    var tkuUsageChargeDetail: String? = null,
    var dynamicAdvanceDebtLabel: String? = null,
    var dynamicAdvanceDebtCharge: Double? = null,
    var dynamicAdvanceDebtChargeLabel: String? = null,
    var dynamicAdvanceDebtDetail: String? = null,
    var tlCardRedesign: TLCardDTO? = null
) : BaseResponseDto()
