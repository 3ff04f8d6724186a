/*
 * Loads the list of communication languages and submits a chosen language code through the
 * injected repository, publishing each outcome on its own LiveData for the screen to observe. Both
 * calls run in viewModelScope, set the shared loading flag first and clear it in both the success
 * and the failure branch. Failures show the message carried by an MSThrowable, or else the general
 * error text from cmsCommon. Both operations share the one loading flag, so overlapping calls can
 * clear it while the other is still pending.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.communicationLanguage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.CommunicationLanguageResponseDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.repositories.profile.communicationLanguage.domain.repository.CommunicationLanguageRepository
import com.sysabex.pagemanager.cms.CmsCommon
import javax.inject.Inject
import kotlinx.coroutines.launch

class CommunicationLanguageViewModel @Inject constructor(
    private val communicationLanguageRepository: CommunicationLanguageRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {
    var communicationLanguageResponseDto = MutableLiveData<CommunicationLanguageResponseDto>()
        private set
    var communicationLanguageResponseError = MutableLiveData<String>()
        private set
    var changeCommunicationLanguageResponseDescription = MutableLiveData<String>()
        private set
    var changeCommunicationLanguageResponseError = MutableLiveData<String>()
        private set
    var showLoadingLiveData = MutableLiveData(false)
        private set

    fun getLanguageList() {
        viewModelScope.launch {
            showLoadingLiveData.value = true
            communicationLanguageRepository.getLanguageList()
                .onSuccess { response ->
                    val responseDto: CommunicationLanguageResponseDto? = response.data
                    // When data is null, nothing is posted and observers keep the previous list;
                    // only the loading flag changes.
                    responseDto?.let { communicationLanguageResponseDto.value = it }
                    showLoadingLiveData.value = false
                }
                .onFailure {
                    // Any other throwable, or an MSThrowable whose errorMessage is null, falls
                    // back to the CMS general error text.
                    val errorMessage = (it as? MSThrowable)?.errorMessage
                        ?: cmsCommon.getGeneralErrorPopupDescription()
                    communicationLanguageResponseError.value = errorMessage
                    showLoadingLiveData.value = false
                }
        }
    }

    /**
     * The code is passed through unchanged, and the language list is not reloaded afterwards.
     */
    fun changeCommunicationLanguage(languageCode: Int) {
        viewModelScope.launch {
            showLoadingLiveData.value = true
            communicationLanguageRepository.changeCommunicationLanguage(languageCode)
                .onSuccess { response ->
                    // If the api is successful, we should show an info message to the user
                    val responseDescription = response.description
                    // A null description means success posts no message and only clears the
                    // loading flag.
                    responseDescription?.let { changeCommunicationLanguageResponseDescription.value = it }
                    showLoadingLiveData.value = false
                }
                .onFailure {
                    val errorMessage = (it as? MSThrowable)?.errorMessage
                        ?: cmsCommon.getGeneralErrorPopupDescription()
                    changeCommunicationLanguageResponseError.value = errorMessage
                    showLoadingLiveData.value = false
                }
        }
    }
}
