/*
 * Declares the contract for reading two debt-type radio box lists from the CMS and for the
 * suspending TKU instructions check; the Dagger module beside it binds the implementation.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuDebtTypeRadioBoxListFromCms
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.network.ResponseState

interface TkuSelectDebtTypeToPayDataSource {
    fun getTkuDebtTypeRadioBoxListFromCms(): TkuDebtTypeRadioBoxListFromCms?
    fun getDiscountedTkuDebtTypeRadioBoxListFromCms(): TkuDebtTypeRadioBoxListFromCms?
    suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto>
}
