/*
 * Loads the settings list from the repository once per view model and exposes it both as raw
 * LiveData and as a UIState flow. getSettingsList collects the repository flow in viewModelScope
 * and maps loading, success and error responses onto uiState. A stored non-null response blocks
 * later loads. Failures and empty lists are logged to crash reporting and passed to setErrorState,
 * which emits CMS error text only for logged-in users. A separate boolean flow acts as a
 * scroll-to-top signal.
 */
package com.ralvetro.android.onlineislem.ui.main.operation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.SysabexSettingsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.sysabex.SysabexRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.analytics.FCrashlytics

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SysabexSettingsViewModel @Inject constructor(
    private val sysabexRepository: SysabexRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()

    internal val _sysabexSettingsResponseDto = MutableLiveData<SysabexSettingsResponseDto?>()

    val sysabexSettingsResponseDto: LiveData<SysabexSettingsResponseDto?>
        get() = _sysabexSettingsResponseDto

    private val _scrollUiState = MutableStateFlow(false)
    val scrollUiState = _scrollUiState.asStateFlow()

    fun scrollToTop() {
        // Flipping the value rather than setting true makes every call a change, since a StateFlow
        // drops an emission equal to its current value.
        _scrollUiState.tryEmit(!scrollUiState.value)
    }

    fun getSettingsList() {

        // Only a stored non-null response skips the request; after an error or a null payload the
        // value is still null, so calling again retries.
        if (_sysabexSettingsResponseDto.value != null) return

        viewModelScope.launch {

            sysabexRepository.getSettingsList().collect { responseState ->

                when (responseState) {

                    is ResponseState.Loading -> {

                        // A Loading response with loading false emits nothing, so uiState keeps
                        // its last value.
                        if (responseState.loading) {
                            _uiState.emit(UIState.Loading)
                            return@collect
                        }
                    }

                    is ResponseState.Success -> {

                        _sysabexSettingsResponseDto.value = responseState.data

                        // A null or empty settingsList skips this block and falls through to the
                        // logging and error path below.
                        sysabexSettingsResponseDto.value?.settingsList?.takeIf { it.isNotEmpty() }?.let { list ->

                            _uiState.tryEmit(UIState.SettingsCategoryList(list))
                            return@collect

                        }

                        FCrashlytics.logException(
                            this.javaClass.simpleName + " " + "sysabex settings null point-exception",
                            Exception("empty data for settingsList")
                        )
                        setErrorState()

                    }

                    is ResponseState.Error -> {

                        FCrashlytics.logException(
                            this.javaClass.simpleName + " " + "sysabex settings service-exception",
                            Exception("errorMessage: ${responseState.errorMessage} Error Code:${responseState.errorCode}")
                        )
                        setErrorState()

                    }
                }
            }

        }
    }

    private suspend fun setErrorState() {
        // Logged-out users get no Error emission, so uiState keeps its prior value, for example
        // Loading.
        if (AccountUtils.isLoggedIn()) {
            _uiState.emit(UIState.Error(cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "native.empty.state.description")))
        }
    }

}
