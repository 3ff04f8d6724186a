/*
 * Implements SysabexRepository by handing each request, as a lambda calling
 * SysabexRemoteDataSource, to the inherited apiCall, whose result is the Flow returned to callers.
 */
package com.ralvetro.data.network.repositories.sysabex

import com.ralvetro.data.model.response.SysabexAppResponseDto
import com.ralvetro.data.model.response.SysabexSettingsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.sysabex.SysabexRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Scoped as a singleton, so the injector shares one instance and its single data source.
 */
@Singleton
class SysabexRepositoryImpl @Inject constructor(
    private val sysabexRemoteDataSource: SysabexRemoteDataSource,
) : BaseRepository(), SysabexRepository {

    override fun getApplicationsCard(): Flow<ResponseState<SysabexAppResponseDto>> = apiCall {
        sysabexRemoteDataSource.getApplicationsCard()
    }

    override fun getSettingsList(): Flow<ResponseState<SysabexSettingsResponseDto>> = apiCall {
        sysabexRemoteDataSource.getSettingsList()
    }

    companion object {

    }
}
