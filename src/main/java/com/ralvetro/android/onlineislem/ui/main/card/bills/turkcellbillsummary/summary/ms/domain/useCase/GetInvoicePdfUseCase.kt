/*
 * Builds a one-month date range from a start timestamp and asks the bill repository for the
 * invoice PDF in that range. It returns the response data string as a Result and turns every
 * missing-input or missing-data case into a failure.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.summary.ms.domain.useCase

import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.network.repositories.bill.BillRepository
import java.util.Calendar
import javax.inject.Inject

class GetInvoicePdfUseCase @Inject constructor(
    private val billRepository: BillRepository
) {
    suspend operator fun invoke(
        startDate: Long?
    ): Result<String> {
        // With no start date there is no range to ask for, so the call fails at once with a bare
        // Exception and never reaches the repository.
        if (startDate == null) {
            return Result.failure(Exception())
        }
        // The end is one calendar month after the start, for example 15 March to 15 April. A start
        // on 31 January is clamped by Calendar to the last day of February.
        val endDate = Calendar.getInstance().apply {
            timeInMillis = startDate
            add(Calendar.MONTH, 1)
        }.timeInMillis
        // Both ends are formatted with the same dashed date-only pattern, so the time of day is
        // dropped.
        val formattedStartDate = TDateUtil.formatDateToStr(startDate, DateFormat.ONLY_DATE_WITH_DASH.pattern)
        val formattedEndDate =  TDateUtil.formatDateToStr(endDate, DateFormat.ONLY_DATE_WITH_DASH.pattern)

        // Repository errors pass through unchanged, and a success whose data is null still becomes
        // a failure.
        return billRepository.getInvoicePdf(formattedStartDate, formattedEndDate).fold(
            onSuccess = {
                val data = it.data
                if (data != null) {
                    Result.success(data)
                } else {
                    Result.failure(Exception())
                }
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }
}
