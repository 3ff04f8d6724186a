/*
 * Serves the applications card and the settings list. Each call creates an empty request, passes
 * it through RequestFactory and returns the service's response state unchanged.
 */
package com.ralvetro.data.network.datasources.sysabex

import com.ralvetro.data.model.request.SysabexAppRequestDto
import com.ralvetro.data.model.request.SysabexSettingsRequestDto
import com.ralvetro.data.model.response.SysabexAppResponseDto
import com.ralvetro.data.model.response.SysabexSettingsResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SysabexRemoteDataSourceImpl @Inject constructor(private var hesabimService: HesabimService) :
    SysabexRemoteDataSource {
    override suspend fun getApplicationsCard(): ResponseState<SysabexAppResponseDto> {
        // No argument comes in, so the request holds only what its constructor and RequestFactory
        // put there.
        val dto = SysabexAppRequestDto()
        return hesabimService.getApplicationsCard(RequestFactory.getRequestDto(dto))
    }

    override suspend fun getSettingsList(): ResponseState<SysabexSettingsResponseDto> {
        val dto = SysabexSettingsRequestDto()
        return hesabimService.getSettingsList(RequestFactory.getRequestDto(dto))
    }

}
