/*
 * Forwards a permission-update request for a phone number, with an optional content id and date,
 * to the campaign change repository and returns its flow of response states unchanged.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.campaignchange.data.network.response.UpdatePermissionResponse
import com.sysabex.superonline.campaignchange.domain.repository.CampaignChangeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUpdatePermissionUseCase @Inject constructor(
    private val campaignChangeRepository: CampaignChangeRepository
) {
    operator fun invoke(
        permissionPhoneNumber: String,
        permissionContentId: String?,
        permissionContentDate: String?
    ): Flow<ResponseState<UpdatePermissionResponse>> {
        // Arguments are passed in the same order, and a null id or date is handed on as is.
        return campaignChangeRepository.getRemoteUpdatePermission(
            permissionPhoneNumber,
            permissionContentId,
            permissionContentDate
        )
    }
}
