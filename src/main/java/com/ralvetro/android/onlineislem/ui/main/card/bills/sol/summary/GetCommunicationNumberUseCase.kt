/*
 * Suspends to fetch the communication number from the bill repository and returns it as a Result.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary

import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetCommunicationNumberUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    suspend operator fun invoke(): Result<String> {
        // Fold rebuilds the Result without change, carrying the repository's string or its
        // exception.
        return billRepository.getSolCommunicationNumber().fold(
            onSuccess = { Result.success(it) },
            onFailure = { Result.failure(it) }
        )
    }
}
