/*
 * Implements the invitation contract by passing both nullable arguments unchanged to the injected
 * service's inviteContact call, so the result and any error state come straight from that service.
 */
package com.ralvetro.data.network.datasources.invitation.invite

import com.ralvetro.data.model.response.InviteRequestDTO
import com.ralvetro.data.model.response.InviteResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class InviteContactDataSourceImpl @Inject constructor(
        private val hesabimService: HesabimService
) : InviteContactDataSource {

    override suspend fun getBalanceInquiry(invitationType: String?, requestDTO: InviteRequestDTO?): ResponseState<InviteResponseDTO> {
        return hesabimService.inviteContact(invitationType, requestDTO)
    }

}
