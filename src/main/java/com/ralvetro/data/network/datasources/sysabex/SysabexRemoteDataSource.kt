/*
 * Declares two reads with no parameters, one for an applications card and one for a settings list,
 * each returning a response state.
 */
package com.ralvetro.data.network.datasources.sysabex

import com.ralvetro.data.model.response.SysabexAppResponseDto
import com.ralvetro.data.model.response.SysabexSettingsResponseDto
import com.ralvetro.data.network.ResponseState

interface SysabexRemoteDataSource {
    suspend fun getApplicationsCard(): ResponseState<SysabexAppResponseDto>
    suspend fun getSettingsList(): ResponseState<SysabexSettingsResponseDto>
}
