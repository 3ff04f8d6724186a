/*
 * Loads SMS records from the repository for a filter type and exposes the result, loading flags
 * and error messages as LiveData for the screen. getSmsList collects the repository flow in
 * viewModelScope and routes each ResponseState by userFilter. Loading and error values go to one
 * of two sets of LiveData, while success always fills the same response LiveData. The launched job
 * is stored so that cancelGetSmsListRequest can stop the latest request.
 */
package com.ralvetro.android.onlineislem.ui.notifications.smsMessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.enums.SmsCardFilterType
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.notifications.smsmessages.SmsMessagesRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SmsMessagesViewModel @Inject constructor(
    private val smsMessagesRepository: SmsMessagesRepository,
    internal val cmsCommon: CmsCommon
) : BaseViewModel() {
    /**
     * Holds only the job from the most recent getSmsList call.
     */
    private var getSmsListJob: Job? = null
    private val _inOutSMSResponseDTO = MutableLiveData<InOutSMSResponseDTO>()
    private val getSmsListError = MutableLiveData<String>()
    private val showLoadingLiveData = MutableLiveData(false)
    private val showInnerLoadingLiveData = MutableLiveData(false)
    private val getSmsListErrorUserFilter = MutableLiveData<String>()

    fun getSmsList(userFilter: Boolean = false, filterType: SmsCardFilterType) {
        getSmsListJob = viewModelScope.launch {
            smsMessagesRepository.getSmsList(userFilter, filterType)
                .onEach { state ->
                    if (state is ResponseState.Loading) {
                        // For example, getSmsList(true, OUTGOING) drives showLoadingLiveData,
                        // while a call with the default userFilter drives
                        // showInnerLoadingLiveData.
                        if (userFilter) showLoadingLiveData.value = state.loading
                        else showInnerLoadingLiveData.value = state.loading
                    } else if (state is ResponseState.Success)
                        _inOutSMSResponseDTO.value = state.data
                    else if (state is ResponseState.Error) {
                        if (userFilter) getSmsListErrorUserFilter.value = state.errorMessage
                        else getSmsListError.value = state.errorMessage
                    }
                }
                .catch { getSmsListError.value = cmsCommon.getGeneralErrorPopupDescription() }
                .collect()
        }
    }

    fun cancelGetSmsListRequest() {
        getSmsListJob?.cancel()
    }

    fun getGetSmsListError(): MutableLiveData<String> {
        return getSmsListError
    }

    fun getGetSmsListErrorUserFilter(): MutableLiveData<String> {
        return getSmsListErrorUserFilter
    }

    /**
     * Returned as read-only LiveData, unlike the other getters, which hand out the MutableLiveData
     * itself.
     */
    fun getInOutSMSResponseDTO(): LiveData<InOutSMSResponseDTO> {
        return _inOutSMSResponseDTO
    }

    fun getShowInnerLoadingLiveData(): MutableLiveData<Boolean> {
        return showInnerLoadingLiveData
    }

    fun getShowLoadingLiveData(): MutableLiveData<Boolean> {
        return showLoadingLiveData
    }
}
