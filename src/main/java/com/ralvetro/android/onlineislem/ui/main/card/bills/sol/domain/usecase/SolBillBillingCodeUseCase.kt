package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import javax.inject.Inject

/** The billing code of a SOL billing account (an empty string when the answer has none). */
class SolBillBillingCodeUseCase @Inject constructor(
    private val solBillRepository: SolBillRepository
) {
    suspend operator fun invoke(billAccountId: String): Result<String> =
        solBillRepository.getBillingCode(billAccountId).map { it.data.orEmpty() }
}
