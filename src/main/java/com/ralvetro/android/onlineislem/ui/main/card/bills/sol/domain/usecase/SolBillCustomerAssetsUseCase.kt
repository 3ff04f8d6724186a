/*
 * Loads the customer's SOL assets on the IO dispatcher and maps them into CustomerAssetsUiModel
 * items.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.mapper.toCustomerAssetsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.model.CustomerAssetsUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository.SolBillRepository
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The customer's SOL products (assets), mapped for the product selection and the analyze entry. */
class SolBillCustomerAssetsUseCase @Inject constructor(
    private val solBillRepository: SolBillRepository,
    @Named("IoDispatcher") private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Callers may invoke it from any dispatcher; withContext moves the network call onto the IO
     * one.
     */
    suspend operator fun invoke(): Result<List<CustomerAssetsUiModel>> = withContext(ioDispatcher) {
        // Null data becomes an empty list, so a successful call with no assets gives an empty
        // success, while a failure passes through unmapped.
        solBillRepository.getCustomerAssets().map { it.data.orEmpty().toCustomerAssetsUiModel() }
    }
}
