/*
 * Remote calls behind the sol bill dashboard: every function suspends and returns a Result whose
 * success holds the service's MSResult envelope, and the use cases map its data into UI models.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.domain.repository

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CompareRequestDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CustomerAssetsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesCompareResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesSummaryResponseDto
import com.ralvetro.data.network.MSResult

/** The sol bill dashboard's microservice calls (SolBillRepositoryImpl). */
interface SolBillRepository {

    suspend fun getBillingCode(billingAccountId: String): Result<MSResult<String>>

    suspend fun getCompareInvoices(compareRequestDto: CompareRequestDto): Result<MSResult<InvoicesCompareResponseDto>>

    suspend fun getCustomerAssets(): Result<MSResult<List<CustomerAssetsResponseDto>>>

    /**
     * Takes count before billingCode, the reverse of SolBillInvoicesUseCase's parameters, so mind
     * the order when calling it.
     */
    suspend fun getInvoicesSummary(count: Int, billingCode: Long): Result<MSResult<List<InvoicesSummaryResponseDto>>>
}
