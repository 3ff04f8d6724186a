/*
 * A singleton that passes a settings request for an account type to the service's coroutine call
 * and returns its ResponseState to the caller unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.photo

import com.ralvetro.data.model.response.NewSettingsResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfilePhotoRemoteDataSource @Inject constructor(private var hesabimService: HesabimService){
    suspend fun getSettingList(accountType: String): ResponseState<NewSettingsResponseDto> = hesabimService.getSettingListWithCoroutine(accountType)

}
