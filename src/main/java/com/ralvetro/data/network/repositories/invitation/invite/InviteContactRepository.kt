/*
 * Declares the contract for sending a contact invitation and observing the outcome as a stream of
 * response states.
 */
package com.ralvetro.data.network.repositories.invitation.invite

import com.ralvetro.data.model.response.InviteRequestDTO
import com.ralvetro.data.model.response.InviteResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface InviteContactRepository {
    fun inviteContact(invitationType: String, requestDTO: InviteRequestDTO): Flow<ResponseState<InviteResponseDTO>>
}
