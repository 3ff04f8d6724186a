package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The billing code of a SOL billing account (an empty string when the answer has none). */
class SolBillBillingCodeUseCase @Inject constructor(
    private val solBillRepository: SolBillRepository,
    @Named("IoDispatcher") private val ioDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(billAccountId: String): Result<String> = withContext(ioDispatcher) {
        solBillRepository.getBillingCode(billAccountId).map { it.data.orEmpty() }
    }
}
