/*
 * Holds totalDebt as text, unlike the Double in DebtDetailResponseDto, along with its message.
 * Either stays null when absent.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class DebtResponseDto(
    @JsonProperty("totalDebt") val totalDebt: String? = null,
    @JsonProperty("totalDebtMessage") val totalDebtMessage: String? = null,
)
