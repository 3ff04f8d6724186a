/*
 * Fetches one page of an itemised bill through the bill repository and turns the repository's
 * response state into a Kotlin Result. Success carries the mapped UI model, and failure carries a
 * throwable, so callers never have to handle ResponseState themselves.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.useCase

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.mapper.toUiModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.domain.model.ItemisedBillUiModel
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import javax.inject.Inject

class GetSolItemisedBillUseCase @Inject constructor(
	private val billRepository: BillRepository,
) {
	suspend operator fun invoke(
		invoiceId: Long?,
		page: Int,
		filters: ItemisedBillFilter?,
		otpHashKey: String?,
		billingAccountId: Long?
	): Result<ItemisedBillUiModel> {
		// The request DTO takes the page, filters, billing account and OTP hash key unchanged;
		// only the invoice id is turned into text.
		return when (val itemisedBillResponse = billRepository.getItemisedBillSuspend(
			ItemisedBillRequestDto(
				invoiceId = invoiceId.toString(),
				page = page,
				billingAccountId = billingAccountId,
				filters = filters,
				hashKey = otpHashKey
			)
		)) {
			is ResponseState.Success -> {
				Result.success(itemisedBillResponse.data.toUiModel())
			}

			is ResponseState.Error -> {
				// Error responses pass the server message and the error code, as text, into an
				// MSThrowable, so callers can read them back from the failure.
				Result.failure(
					MSThrowable(
						itemisedBillResponse.errorMessage,
						itemisedBillResponse.errorCode.toString()
					)
				)
			}

			else -> Result.failure(Throwable())
		}
	}
}
