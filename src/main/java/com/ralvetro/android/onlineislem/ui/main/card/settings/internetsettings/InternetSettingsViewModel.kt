/*
 * Loads and changes internet settings for the UI. Each public call launches a coroutine on
 * viewModelScope, collects a repository flow, and routes each NetworkResult by its type into
 * LiveData that observers read. Both calls write the shared updateSuccess flag, so it holds
 * whichever BooleanResult arrived last. Exceptions in either flow become a generic ErrorMapper
 * message.
 */
package com.ralvetro.android.onlineislem.ui.main.card.settings.internetsettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ralvetro.data.model.response.ChangeSettingResponseDto
import com.ralvetro.data.model.response.SettingsResponseDto
import com.ralvetro.data.network.ErrorMapper
import com.ralvetro.data.network.NetworkResult
import repository.InternetSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InternetSettingsViewModel @Inject constructor(private val internetSettingsRepository: InternetSettingsRepository) :
    BaseViewModel() {
    private val settingsData = MutableLiveData<SettingsResponseDto?>()
    val settingsLiveData: LiveData<SettingsResponseDto?> get() = settingsData
    private val settingsMessage = MutableLiveData<String>()
    val getSettingsMessage: MutableLiveData<String> get() = settingsMessage
    /**
     * Starts false, so observers see "not updated" until a flow emits a BooleanResult.
     */
    val updateSuccess = MutableLiveData(false)

    private val changeSettingData = MutableLiveData<ChangeSettingResponseDto?>()
    val changeSettingLiveData: LiveData<ChangeSettingResponseDto?> get() = changeSettingData
    private val changeSettingMessage = MutableLiveData<String>()
    val getChangeSettingMessage: MutableLiveData<String> get() = changeSettingMessage

    fun getDataSettings() {
        viewModelScope.launch {
            // onEach and catch sit downstream of any flowOn inside the repository, so they run in
            // the collector's context (main on viewModelScope), where setting LiveData.value is
            // allowed.
            internetSettingsRepository.fetchSettings().onEach {
                when (it) {
                    is NetworkResult.BooleanResult -> {
                        updateSuccess.value = it.data
                    }
                    is NetworkResult.Success -> {
                        settingsData.value = it.data
                    }
                    is NetworkResult.Error -> {
                        settingsMessage.value = it.data
                    }
                }
            }.catch {
                // catch handles exceptions thrown upstream, including those from the onEach block
                // above, and the flow then stops without further emissions.
                settingsMessage.value = ErrorMapper.getErrorMessage()
            }.collect()
        }
    }

    fun updateDataSettings(settingId: Int) {
        viewModelScope.launch {
            internetSettingsRepository.updateSettings(settingId).onEach {
                when (it) {
                    is NetworkResult.BooleanResult -> {
                        updateSuccess.value = it.data
                    }
                    is NetworkResult.Success -> {
                        // A successful change goes to changeSettingData only; settingsData keeps
                        // the earlier fetch until getDataSettings is called again.
                        changeSettingData.value = it.data
                    }
                    is NetworkResult.Error -> {
                        changeSettingMessage.value = it.data
                    }
                }
            }.catch {
                changeSettingMessage.value = ErrorMapper.getErrorMessage()
            }.collect()
        }
    }


}
