/*
 * Declares the contract for sending an invitation of a given type and getting the service's reply
 * wrapped in ResponseState.
 */
package com.ralvetro.data.network.datasources.invitation.invite

import com.ralvetro.data.model.response.InviteRequestDTO
import com.ralvetro.data.model.response.InviteResponseDTO
import com.ralvetro.data.network.ResponseState

interface InviteContactDataSource {

    suspend fun getBalanceInquiry(invitationType: String?, requestDTO: InviteRequestDTO?): ResponseState<InviteResponseDTO>

}
