/*
 * A singleton that exposes the settings request as a Flow, handing the data source's suspend call
 * to BaseRepository.apiCall, which turns the single result into a stream.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo

import com.ralvetro.data.model.response.NewSettingsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ProfilePhotoRepository @Inject constructor(private val profilePhotoDataSource: ProfilePhotoRemoteDataSource) : BaseRepository() {
    fun getSettingList(accountType: String): Flow<ResponseState<NewSettingsResponseDto>> = apiCall {
        profilePhotoDataSource.getSettingList(accountType)
    }


}
