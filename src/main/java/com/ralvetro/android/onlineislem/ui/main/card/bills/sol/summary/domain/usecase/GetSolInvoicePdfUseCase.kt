/*
 * Downloads a bill's PDF from the repository, writes it to disk through FileUtil under a
 * timestamped name, and returns the file wrapped in a Result. A failure from the repository is
 * passed on unchanged, and a successful download counts as success only if the written file exists
 * afterwards.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.domain.usecase

import android.content.Context
import com.ralvetro.core.util.FileUtil
import com.ralvetro.data.network.repositories.bill.BillRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GetSolInvoicePdfUseCase @Inject constructor(
    private val billRepository: BillRepository
) {

    suspend operator fun invoke(
        invoiceId: Long?,
        context: Context?
    ): Result<File> {
        // Both fold lambdas return non-locally, so the function's result comes from them and not
        // from fold's value.
        billRepository.getBillPdf(invoiceId).fold(onSuccess = { responseBody ->
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val fileName = "{$invoiceId}_${dateFormat.format(Date())}.pdf"
            // Without a context or a body nothing is written, which the null check below turns
            // into a failure.
            val downloadedFile = if (context != null && responseBody != null) FileUtil.writeResponseBodyToDisk(
                context = context,
                body = responseBody,
                fileName = fileName
            ) else null
            return if (downloadedFile?.exists() == true) {
                Result.success(downloadedFile)
            } else {
                // Reached when nothing was written or the file is missing after writing, and the
                // failure carries no message.
                Result.failure(Throwable())
            }
        }, onFailure = { throwable ->
            return Result.failure(throwable)
        })
    }
}
