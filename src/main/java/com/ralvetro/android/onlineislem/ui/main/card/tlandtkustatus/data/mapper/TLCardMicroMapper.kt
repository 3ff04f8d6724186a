package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.mapper

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtDetailResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.DebtResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response.PrepaidLineDetailsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.model.TlCardUiModel
import com.ralvetro.core.model.ButtonDto

/**
 * Builds the card model from the responses of the separate calls plus the text labels;
 * semiActiveDate and cancelDate come from the receiver itself. The balance goes through
 * Double.toString, so 12.5 shows as "12.5" and 10 as "10.0", with no rounding or locale format.
 */
fun PrepaidLineDetailsResponseDto.mapMicroToUiModel(
    balance: Double,
    refillDate: String,
    debt: DebtResponseDto,
    cms: CmsValues,
    debtDetail: DebtDetailResponseDto
) = TlCardUiModel(
    tlAmount = balance.toString(),
    tlAmountUnit = cms.priceUnit,
    lastRefillDate = refillDate,
    lastRefillDateInfoText = cms.lastTopUpRefillDateText,
    lastRefillDateText = cms.lastTopUpDayWarning,
    semiActiveDateText = cms.semiActiveDateText,
    semiActiveDate = limitationDate,
    cancelDateInfoText = cms.cancelDateText,
    cancelDate = cancelDate,
    dynamicAdvanceDebtMessage = debt.totalDebtMessage,
    dynamicAdvanceDebtAmount = debt.totalDebt,
    onGoingPeriodUsageChargeLabel = cms.tkuTotalUsageChargeLabel,
    onGoingPeriodUsageChargeUnit = cms.priceUnit,
    ctaButton = ButtonDto(cms.buttonTitle, cms.buttonUrl),
    dynamicAdvanceDebtLabel = cms.dynamicAdvanceDebtLabel,
    dynamicAdvanceDebtAmountString = debtDetail.totalDebt.toString(),
    dynamicAdvanceDebtDetailText = cms.dynamicAdvanceDebtDetail,
    dynamicAdvanceDebtAmountUnit = cms.priceUnit,
)
