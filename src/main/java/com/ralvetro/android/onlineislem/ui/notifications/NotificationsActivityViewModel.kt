package com.ralvetro.android.onlineislem.ui.notifications

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.response.ReportTabResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.notifications.NotificationsRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
class NotificationsActivityViewModel
@Inject constructor (
    private val notificationsRepository: NotificationsRepository,
    internal val cmsCommon: CmsCommon
) : BaseViewModel() {

    private val getNotificationsTabListError: MutableLiveData<String> = MutableLiveData()
    private val _getNotificationsTabListResponseDto = MutableLiveData<GetNotificationListResponseDTO>()
    private val reportTabResponseDtoError: MutableLiveData<String> = MutableLiveData()
    private val _reportTabResponseDto = MutableLiveData<ReportTabResponseDto>()
    private val showLoadingLiveData = MutableLiveData(false)

    fun getNotificationsTabList() {
        viewModelScope.launch {
            notificationsRepository.getNotificationsTabList().onEach {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _getNotificationsTabListResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        getNotificationsTabListError.value = it.errorMessage
                    }
                }
            }.catch {
                    getNotificationsTabListError.value = cmsCommon.getGeneralErrorPopupDescription()
            }.collect()
        }
    }

    fun reportTabView(deepLink: String, pageUrl: String) {
        viewModelScope.launch {
            notificationsRepository.reportTabView(deepLink, pageUrl).onEach {
                when (it) {
                    is ResponseState.Loading -> {
                        showLoadingLiveData.value = it.loading
                    }
                    is ResponseState.Success -> {
                        _reportTabResponseDto.value = it.data
                    }
                    is ResponseState.Error -> {
                        reportTabResponseDtoError.value = it.errorMessage
                    }
                }
            }.catch {
                    reportTabResponseDtoError.value = cmsCommon.getGeneralErrorPopupDescription()
            }.collect()
        }
    }


    fun getGetNotificationsTabListError(): MutableLiveData<String> = getNotificationsTabListError
    fun getGetNotificationsTabListResponseDto(): LiveData<GetNotificationListResponseDTO> = _getNotificationsTabListResponseDto
    fun getReportTabResponseDtoError(): MutableLiveData<String> = reportTabResponseDtoError
    fun getReportTabResponseDto(): LiveData<ReportTabResponseDto> = _reportTabResponseDto
    fun getShowLoadingLiveData(): MutableLiveData<Boolean> = showLoadingLiveData
}
