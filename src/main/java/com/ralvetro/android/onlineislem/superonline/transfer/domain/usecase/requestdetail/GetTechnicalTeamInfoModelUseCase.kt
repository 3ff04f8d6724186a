/*
 * Converts the technical team info response into the TechnicalTeamInfoModel that
 * GetRequestDetailUseCase reads. Every string field missing from the response becomes an empty
 * string. The order status string is turned into a TechnicalTeamOrderStatus, or null when it
 * cannot be matched.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestdetail

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary.RelocationTechnicalTeamInfoResponse
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamInfoModel
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamOrderStatus
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GetTechnicalTeamInfoModelUseCase @Inject constructor() {
    operator fun invoke(technicalTeamInfoResponse: RelocationTechnicalTeamInfoResponse): TechnicalTeamInfoModel {
        return with(technicalTeamInfoResponse) {
            TechnicalTeamInfoModel(
                retailerName = technicalTeamInfoResponse.retailerName.orEmpty(),
                address = technicalTeamInfoResponse.address.orEmpty(),
                scheduleDate = technicalTeamInfoResponse.scheduleDate.orEmpty(),
                technicalTeamOrderStatus = technicalTeamInfoResponse.orderStatus?.let {
                    // valueOf matches the exact constant name, case included. Any other string
                    // throws IllegalArgumentException, which runCatching turns into null. So
                    // "ADDRESS" maps to a status while "address" gives null, and a null status
                    // shows no crew card later.
                    runCatching { TechnicalTeamOrderStatus.valueOf(it) }.getOrNull()
                },
                taskId = technicalTeamInfoResponse.taskId.orEmpty(),
                technicalTeamTaskId = technicalTeamInfoResponse.technicalTeamTaskId.orEmpty(),
                taskCategory = technicalTeamInfoResponse.taskCategory.orEmpty()
            )
        }
    }
}
