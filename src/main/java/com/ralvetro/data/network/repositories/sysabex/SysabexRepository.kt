/*
 * Declares the contract for fetching the applications card and the settings list, each delivered
 * as a Flow of ResponseState around its response DTO.
 */
package com.ralvetro.data.network.repositories.sysabex

import com.ralvetro.data.model.response.SysabexAppResponseDto
import com.ralvetro.data.model.response.SysabexSettingsResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface SysabexRepository {
    fun getApplicationsCard(): Flow<ResponseState<SysabexAppResponseDto>>
    fun getSettingsList(): Flow<ResponseState<SysabexSettingsResponseDto>>
}
