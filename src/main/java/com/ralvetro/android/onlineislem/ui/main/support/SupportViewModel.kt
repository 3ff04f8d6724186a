/*
 * Backs the support screen by loading the support list once through the repository's flow. It
 * turns each loading, success or error state into a UIState on a StateFlow, and keeps the raw
 * response in LiveData as a cache. A separate RxJava call fetches an external app deep link and
 * publishes its content on another LiveData. A boolean StateFlow serves as a scroll-to-top signal.
 */
package com.ralvetro.android.onlineislem.ui.main.support

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.SupportListResponseDto
import com.ralvetro.data.network.CallbackWrapper
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.support.SupportRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.pagemanager.cms.CmsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SupportViewModel @Inject constructor(
    private val repository: SupportRepository,
    val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * Holds the last successful support list response. getSupportList reads it through the public
     * getter, so once a non-null response is stored, later calls skip the network.
     */
    internal val _supportListResponseDto = MutableLiveData<SupportListResponseDto?>()
    val supportListResponseDto: LiveData<SupportListResponseDto?>
        get() = _supportListResponseDto

    private val _sightCallUrlResponseDto = MutableLiveData<GetExternalAppDeepLinkResponseDTO?>()
    val sightCallUrlResponseDto: LiveData<GetExternalAppDeepLinkResponseDTO?>
        get() = _sightCallUrlResponseDto

    /**
     * Starts in Loading so progress shows before the first result arrives. It stays Loading if a
     * success comes with a null item list.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    val uiState = _uiState.asStateFlow()

    private val _scrollUiState = MutableStateFlow<Boolean>(false)
    val scrollUiState = _scrollUiState.asStateFlow()

    /**
     * A StateFlow drops values equal to the current one, so the flag is flipped rather than set to
     * true, and collectors should react to any change. From false, two calls give true then false,
     * and each is a new emission.
     */
    fun scrollToTop(){
        _scrollUiState.tryEmit(!scrollUiState.value)
    }

    fun sendDemandStatusCheckClickEvent(){
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_talep_durumu_sorgulama_click))
    }

    fun getSupportList() {
        // Fetches only while no response is cached. A failed load leaves the value null, so a
        // later call tries again.
        if (supportListResponseDto.value == null) {
            viewModelScope.launch {
                repository.getSupportList().collect {
                    when (it) {
                        is ResponseState.Loading -> {
                            // Loading states whose flag is false are ignored, so the screen keeps
                            // its current state instead of going back to Loading.
                            if (it.loading)
                                _uiState.emit(UIState.Loading)
                        }
                        is ResponseState.Success -> {
                            // Stored before emitting so the cache check above sees it. When
                            // supportItemDtoList is null, no SupportList state is emitted.
                            _supportListResponseDto.value = it.data
                            supportListResponseDto.value?.supportItemDtoList?.apply {
                                _uiState.tryEmit(UIState.SupportList(this))
                            }

                        }
                        is ResponseState.Error -> {
                            // Prefers the popup description from the error, and falls back to the
                            // plain error message when the popup content or its description is
                            // null.
                            _uiState.emit(UIState.Error(it.popupContent?.popupDescription ?: it.errorMessage))
                        }
                    }
                }
            }
        }

    }

    /**
     * The subscriber returned by subscribeWith is not kept, so the unused-result lint check is
     * silenced. Work runs on the IO scheduler and results arrive on the main thread, where
     * LiveData.value may be set.
     */
    @SuppressLint("CheckResult")
    fun getExternalAppDeeplink(appType: String) {
        val requestDto = GetExternalAppDeepLinkRequestDTO(appType)
        repository.getExternalAppDeeplink(requestDto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : CallbackWrapper<RestResponse<com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO>>() {

                override fun onSuccess(t: RestResponse<com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO>) {
                    // Publishes the response content, which may be null, to
                    // sightCallUrlResponseDto observers.
                    _sightCallUrlResponseDto.value = t.content
                }

                override fun onFail(cause: String) {

                }
            })
    }

}
