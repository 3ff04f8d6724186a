/*
 * Contract for listing the available communication languages and for switching to one by numeric
 * code. Both calls suspend and report failure through kotlin.Result, which wraps the MSResult
 * payload.
 */
package com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.repository

import com.ralvetro.data.model.response.ChangeCommunicationLanguageResponseDto
import com.ralvetro.data.model.response.CommunicationLanguageResponseDto
import com.ralvetro.data.network.MSResult

import kotlin.Result

interface CommunicationLanguageRepository {
    suspend fun getLanguageList(): Result<MSResult<CommunicationLanguageResponseDto>>
    suspend fun changeCommunicationLanguage(languageCode: Int):
            Result<MSResult<ChangeCommunicationLanguageResponseDto>>
}
