/*
 * Implements the invitation contract by handing an injected data source call to BaseRepository's
 * apiCall, which turns it into a flow of response states.
 */
package com.ralvetro.data.network.repositories.invitation.invite

import com.ralvetro.data.model.response.InviteRequestDTO
import com.ralvetro.data.model.response.InviteResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.invitation.invite.InviteContactDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InviteContactRepositoryImpl @Inject constructor(
    private val dataSource: InviteContactDataSource
) : BaseRepository(), InviteContactRepository{

    override fun inviteContact(invitationType: String, requestDTO: InviteRequestDTO): Flow<ResponseState<InviteResponseDTO>> {
        // Both arguments pass to the data source unchanged; the lambda is given to apiCall, not
        // run here.
        return apiCall { dataSource.getBalanceInquiry(invitationType, requestDTO) }
    }
}
