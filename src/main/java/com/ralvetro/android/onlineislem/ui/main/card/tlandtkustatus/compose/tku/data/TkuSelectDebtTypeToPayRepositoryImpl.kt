/*
 * Picks the discounted or the regular CMS list with a single flag and forwards the instructions
 * check to the data source unchanged. It extends BaseRepository but calls none of its members
 * here.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.data

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku.TkuDebtTypeRadioBoxListFromCms
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject

class TkuSelectDebtTypeToPayRepositoryImpl @Inject constructor(
    private val dataSource: TkuSelectDebtTypeToPayDataSource
) : BaseRepository(),
    TkuSelectDebtTypeToPayRepository {
    override fun getTkuDebtTypeRadioBoxListFromCms(
        isDiscountedTotalDebtOfferActive: Boolean
    )
            :
            TkuDebtTypeRadioBoxListFromCms? {
        // When true, reads the discounted CMS key, and when false, reads the regular one. A null
        // from either source is returned as it is, with no fallback to the other list.
        return if (isDiscountedTotalDebtOfferActive) {
            dataSource.getDiscountedTkuDebtTypeRadioBoxListFromCms()
        } else {
            dataSource.getTkuDebtTypeRadioBoxListFromCms()
        }
    }

    override suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto> {
        return dataSource.checkTkuInstructions()
    }
}
