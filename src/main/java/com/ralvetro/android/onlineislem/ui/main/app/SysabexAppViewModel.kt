/*
 * Loads the application card groups from the repository and reports the outcome through three
 * LiveData holders: a loading flag, the response data and an error text. getApplicationsCard
 * starts a coroutine in viewModelScope that collects the repository flow. Loading states drive the
 * flag. A Success with groups publishes the data. An empty group list or an Error logs to
 * Crashlytics and publishes a CMS empty-state text through setErrorState. Observers subscribe
 * through the getters, and each call to getApplicationsCard starts another collection alongside
 * any earlier one.
 */
package com.ralvetro.android.onlineislem.ui.main.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.response.SysabexAppResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.sysabex.SysabexRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.analytics.FCrashlytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SysabexAppViewModel @Inject constructor(
    private val sysabexRepository: SysabexRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    private val sysabexAppResponseDto = MutableLiveData<SysabexAppResponseDto>()
    private val showLoadingLiveData = MutableLiveData<Boolean>()
    private val getApplicationError = MutableLiveData<String>()

    /**
     * Hands out the same instance the collector writes to, and it is set only when a Success
     * carries at least one group.
     */
    fun getSysabexAppResponseDto(): MutableLiveData<SysabexAppResponseDto> {
        return this.sysabexAppResponseDto
    }

    fun getShowLoadingLiveData(): MutableLiveData<Boolean> {
        return showLoadingLiveData
    }

    fun getGetApplicationError(): MutableLiveData<String> {
        return getApplicationError
    }

    fun getApplicationsCard() {
        viewModelScope.launch {
            sysabexRepository.getApplicationsCard().collect{response ->
                when(response) {
                    is ResponseState.Loading -> {
                        // Copies the flag carried by the Loading state, so this one branch both
                        // shows and hides the indicator.
                        showLoadingLiveData.value = response.loading
                    }

                    is ResponseState.Success -> {
                        // isNullOrEmpty treats null and an empty list alike: both take the error
                        // path and leave any earlier published data in place.
                        if(!response.data.groupList.isNullOrEmpty()) {
                            sysabexAppResponseDto.value = response.data
                        }
                        else {
                            FCrashlytics.logException(
                                javaClass.simpleName + " sysabex app null point-exception",
                                Exception("empty data for grouplist")
                            )
                            setErrorState()
                        }
                    }

                    is ResponseState.Error -> {
                        FCrashlytics.logException(
                            javaClass.simpleName + "sysabex app service-exception",
                            Exception(response.errorMessage)
                        )
                        // A service error shows the same CMS text as empty data, so observers
                        // cannot tell the two apart; only the logged message differs.
                        setErrorState()
                    }
                }
            }
        }
    }

    /**
     * Reads the empty-state description from the general native CMS page. Assigning value needs
     * the main thread, which viewModelScope's dispatcher gives both callers.
     */
    internal fun setErrorState() {
        getApplicationError.value =
            cmsHelper.getCmsValueAsString(
                PageManager.NativeGeneralPageManager,
                "native.empty.state.description"
            )
    }
}
