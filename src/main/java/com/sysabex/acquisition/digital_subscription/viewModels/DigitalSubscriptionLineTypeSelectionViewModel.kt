/*
 * Runs the SIM card type step of a digital subscription flow. It loads the available SIM types,
 * saves the chosen type and, when the server's reply asks for it, runs an eSIM order confirmation
 * before navigating on. Each repository call returns a flow of ResponseState, collected inside
 * viewModelScope. Loading states drive the shared loading LiveData, Success states update the list
 * or lead to navigation, and Error states post to the shared error LiveData. A CMS label for the
 * unsupported-eSIM case is read once at construction and kept in a plain field.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSimCardTypeListInfoDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.request.DigitalSubscriptionShowSimCardTypeListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimCardTypePreferenceRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class DigitalSubscriptionLineTypeSelectionViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pageManagerRepository: PageManagerRepository
) : DigitalSubscriptionBaseViewModel() {

    val step = Step.STEP_FIVE.value
    val headerInfo = MutableLiveData<HeaderInfo>()

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _digitalSubscriptionError = MutableLiveData<String>()
    private val _getShowSimCardTypeList =
        MutableLiveData<DigitalSubscriptionShowSimCardTypeListInfoDto>()

    /**
     * Starts at 0 and is not written anywhere else in this class, so any later value is set by its
     * observers.
     */
    val clickedSimCardType = MutableLiveData(0)

    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    val digitalSubscriptionError: LiveData<String> get() = _digitalSubscriptionError
    val getShowSimCardTypeList: LiveData<DigitalSubscriptionShowSimCardTypeListInfoDto>
        get() = _getShowSimCardTypeList
    /**
     * Stays null until the coroutine in readCmsKey finishes, and stays null for good if the page
     * manager lookup returns null.
     */
    var eSimNoSupportedText: String? = null

    init {
        // Runs at construction, so the label starts loading before the UI makes any call.
        readCmsKey()
    }

    private fun readCmsKey() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager)
                ?.let { model ->
                    eSimNoSupportedText = model.getLabel("esim.desc.deviceandpackage.unsupported")
                }
        }
    }


    /**
     * Each call launches a new coroutine and request. A Success whose info object is null posts
     * nothing, so observers keep the previously loaded list.
     */
    fun getShowSimCardTypeList(supportESim: Boolean) {
        viewModelScope.launch {
            val requestDto = DigitalSubscriptionShowSimCardTypeListRequestDto()
            requestDto.supportEsim = supportESim
            digitalSubscriptionRepository.digitalSubscriptionShowSimCardTypeList(requestDto)
                .collect { state ->
                    if (state is ResponseState.Loading)
                        // The Loading state carries its own boolean, so the same branch both shows
                        // and hides the loader.
                        _showLoadingLiveData.value = state.loading
                    else if (state is ResponseState.Success) {
                        val simCardTypeListInfo =
                            state.data.digitalSubscriptionShowSimCardTypeListInfoDto
                        if (simCardTypeListInfo != null)
                            _getShowSimCardTypeList.value = simCardTypeListInfo
                    } else if (state is ResponseState.Error) {
                        _digitalSubscriptionError.value = state.errorMessage
                    }
                }
        }
    }

    /**
     * On Success there are three outcomes. If success is true, it either chains into the eSIM
     * confirmation or navigates with the returned flowType. If success is false or null, it posts
     * errorMsg when one is present. If the information object is null, nothing is posted at all.
     */
    fun saveSimCardTypePreference(simCardType: Int) {
        viewModelScope.launch {
            val requestDto = DigitalSubscriptionSimCardTypePreferenceRequestDto()
            requestDto.simCardType = simCardType
            digitalSubscriptionRepository.digitalSubscriptionSaveSimCardTypePreference(requestDto)
                .collect { data ->
                    when (data) {
                        is ResponseState.Loading -> {
                            _showLoadingLiveData.value = data.loading
                        }

                        is ResponseState.Success -> {
                            // Called on every Success before the body is inspected, including
                            // replies that report a failure through success and errorMsg.
                            hideLoadingDialog()
                            data.data.digitalSubscriptionInformation?.let { info ->
                                if (info.success == true) {
                                    // eSIM orders need a confirmation call before moving on
                                    if (info.flowType == FlowType.ESIM_ORDER_CONFIRMATION) {
                                        // This launches a separate coroutine, so this collector
                                        // does not wait for the confirmation to finish.
                                        esimOrderConfirmation()
                                    } else {
                                        // Re-reads the same field that info came from; a null
                                        // flowType is passed through unchanged.
                                        navigateTo(
                                            flowType = data.data.digitalSubscriptionInformation?.flowType,
                                        )
                                    }
                                } else
                                    info.errorMsg?.let {
                                        _digitalSubscriptionError.value = it
                                    }
                            }
                        }

                        is ResponseState.Error -> {
                            _digitalSubscriptionError.value = data.errorMessage
                        }
                    }
                }
        }
    }


    /**
     * Handles states the same way saveSimCardTypePreference does, but never chains further. A
     * successful reply navigates using the flowType from this confirmation response, not the one
     * from the save.
     */
    private fun esimOrderConfirmation() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionEsimOrderConfirmation()
                .collect { data ->
                    when (data) {
                        is ResponseState.Loading -> _showLoadingLiveData.value = data.loading

                        is ResponseState.Success -> {
                            hideLoadingDialog()
                            data.data.digitalSubscriptionInformation?.let { info ->
                                if (info.success == true) {
                                    navigateTo(
                                        flowType = data.data.digitalSubscriptionInformation?.flowType,
                                    )
                                } else
                                    info.errorMsg?.let {
                                        _digitalSubscriptionError.value = it
                                    }
                            }

                        }

                        is ResponseState.Error -> {
                            // A transport-level error. A failure reported inside a Success body
                            // goes through the errorMsg branch above instead.
                            _digitalSubscriptionError.value = data.errorMessage
                        }
                    }
                }
        }
    }

    companion object
}
