/*
 * Holds totalDebt as a nullable Double, which stays null when the field is absent.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class DebtDetailResponseDto(@JsonProperty("totalDebt") val totalDebt: Double? = null)
