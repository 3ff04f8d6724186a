/*
 * Builds the TL card UI model in one extension function that merges five server sources with the
 * CMS texts: the line details receiver, the balance, the last refill date, the radio usage debt
 * and the dynamic advance debt detail. Only server values are turned into strings here; every
 * label, unit and button field comes straight from CmsValues.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.mapper

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtDetailResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.PrepaidLineDetailsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.model.TlCardUiModel
import com.ralvetro.core.model.ButtonDto

/**
 * The receiver supplies only limitationDate and cancelDate, and cms.priceUnit fills all three unit
 * fields. A balance of 10.0 becomes "10.0", and a null debtDetail.totalDebt becomes an empty
 * string rather than "null".
 */
fun PrepaidLineDetailsResponseDto.mapMicroToUiModel(
    balance: Double,
    refillDate: String,
    debt: DebtResponseDto,
    cms: CmsValues,
    debtDetail: DebtDetailResponseDto
) = TlCardUiModel(
    remainingTLBalance = balance.toString(),
    priceUnit = cms.priceUnit,
    lastTopUpRefillDate = refillDate,
    lastTopUpRefillDateText = cms.lastTopUpRefillDateText,
    lastTopUpDayWarning = cms.lastTopUpDayWarning,
    semiActiveDateText = cms.semiActiveDateText,
    semiActiveDate = limitationDate,
    cancelDateText = cms.cancelDateText,
    cancelDate = cancelDate,
    tkuUsageChargeDetail = debt.totalDebtMessage,
    tkuTotalUsageChargeAmount = debt.totalDebt,
    tkuTotalUsageChargeLabel = cms.tkuTotalUsageChargeLabel,
    tkuTotalUsageChargeUnit = cms.priceUnit,
    depositButton = ButtonDto(cms.buttonTitle, cms.buttonUrl),
    dynamicAdvanceDebtLabel = cms.dynamicAdvanceDebtLabel,
    dynamicAdvanceDebtCharge = debtDetail.totalDebt?.toString().orEmpty(),
    dynamicAdvanceDebtDetail = cms.dynamicAdvanceDebtDetail,
    dynamicAdvanceDebtChargeUnit = cms.priceUnit,
)
