/*
 * Converts last top-up items between the network DTO and the UI state in both directions, mapping
 * each list element separately and keeping order.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.domain.mapper

import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.data.model.LastTopUpsItemResponseDTO
import com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation.LastTopUpsItemUiState

import javax.inject.Inject

class LastTopUpsItemMapper @Inject constructor() {

    fun toUiStateList(items: List<LastTopUpsItemResponseDTO>): List<LastTopUpsItemUiState> =
        items.map { responseDtoToUiState(it) }

    fun toResponseDtoList(items: List<LastTopUpsItemUiState>): List<LastTopUpsItemResponseDTO> =
        items.map { uiStateToResponseDto(it) }

    /**
     * Null DTO fields become empty strings, so the UI state never holds nulls. As a result, a
     * round trip turns a null paymentDate into an empty string rather than back into null.
     */
    private fun responseDtoToUiState(dto: LastTopUpsItemResponseDTO): LastTopUpsItemUiState =
        LastTopUpsItemUiState(
            packageName = dto.packageName.orEmpty(),
            date = dto.paymentDate.orEmpty(),
            paymentName = dto.topUpType.orEmpty(),
            phoneNumber = dto.msisdn.orEmpty(),
            repeatButtonUrl = dto.repeatButtonUrl.orEmpty()
        )

    /**
     * Field names differ between the two types: phoneNumber maps to msisdn, date to paymentDate
     * and paymentName to topUpType. When adding a field, keep both directions in step.
     */
    private fun uiStateToResponseDto(uiState: LastTopUpsItemUiState): LastTopUpsItemResponseDTO =
        LastTopUpsItemResponseDTO(
            msisdn = uiState.phoneNumber,
            packageName = uiState.packageName,
            paymentDate = uiState.date,
            topUpType = uiState.paymentName,
            repeatButtonUrl = uiState.repeatButtonUrl
        )
}
