/*
 * Backs the SIM card type step of the digital subscription flow: it loads the offered SIM types,
 * saves the user's choice, and may run an eSIM order confirmation before navigating onward. Each
 * repository call runs in viewModelScope and collects a flow of ResponseState values. Loading,
 * error and list results are pushed into shared LiveData, so every call drives the same loading
 * indicator and error observer. The unsupported-eSIM label is read from the page manager in init
 * and stays null until that coroutine sets it. Navigation and hiding the loading dialog are
 * handled by the base view model.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSimCardTypeListInfoDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SimCardType
import com.ralvetro.data.model.request.DigitalSubscriptionShowSimCardTypeListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimCardTypePreferenceRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class MsDigitalSubscriptionLineTypeSelectionViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pageManagerRepository: PageManagerRepository
) : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Fixed at construction to STEP_FIVE's numeric value, so this screen always reports the same
     * step.
     */
    val msStep: Int = MsStep.STEP_FIVE.value

    val msHeaderInfo: MutableLiveData<MsHeaderInfo> = MutableLiveData()

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    private val _digitalSubscriptionError = MutableLiveData<String>()
    private val _getShowSimCardTypeList =
        MutableLiveData<DigitalSubscriptionShowSimCardTypeListInfoDto>()

    /**
     * Starts at 0 before any SIM type has been clicked.
     */
    val clickedSimCardType = MutableLiveData<Int>(0)

    /**
     * Null until readCmsKey's coroutine finishes, and stays null if the page manager lookup
     * returns null.
     */
    var eSimNoSupportedText: String? = null

    // Without device eSIM support, the description is replaced by the unsupported text
    // unless the offered SIM types still include eSIM.
    fun createESimDescList(
        noSupportedText: String,
        descList: List<String>,
        isESimSupported: Boolean,
        simCardType: Int,
        simTypeList: List<String>?
    ): List<String> {
        // A physical SIM selection always keeps the original descriptions, whatever the device
        // supports.
        return if (simCardType == SimCardType.P_SIM.type) {
            descList
        } else {
            // For example, with isESimSupported false, ["pSIM"] gives listOf(noSupportedText),
            // while ["eSIM","pSIM"] keeps descList. A null simTypeList or a supported device also
            // keeps descList.
            if (!isESimSupported && simTypeList != null) {
                if (simTypeList.contains("eSIM")) {
                    descList
                } else {
                    listOf(noSupportedText)
                }
            } else {
                descList
            }
        }
    }

    init {
        readCmsKey()
    }

    private fun readCmsKey() {
        viewModelScope.launch {
            // When getPageManager returns null, the let block is skipped and eSimNoSupportedText
            // keeps its current value.
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.getPageManager())?.let {
                eSimNoSupportedText = it.getLabel("esim.desc.deviceandpackage.unsupported")
            }
        }
    }

    fun getShowSimCardTypeList(supportESim: Boolean) {
        viewModelScope.launch {
            // The request tells the backend whether this device supports eSIM, which can change
            // the types it offers.
            val requestDto = DigitalSubscriptionShowSimCardTypeListRequestDto().apply {
                this.supportEsim = supportESim
            }

            digitalSubscriptionRepository.digitalSubscriptionShowSimCardTypeList(requestDto)
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> _showLoadingLiveData.value =
                            responseState.loading
                        is ResponseState.Success -> {
                            // A Success with a null info DTO posts nothing, so list observers get
                            // no update for that response.
                            responseState.data.digitalSubscriptionShowSimCardTypeListInfoDto?.let {
                                _getShowSimCardTypeList.value = it
                            }
                        }
                        is ResponseState.Error -> {
                            _digitalSubscriptionError.value = responseState.errorMessage
                        }
                    }
                }
        }
    }

    fun saveSimCardTypePreference(simCardType: Int) {
        viewModelScope.launch {
            val requestDto = DigitalSubscriptionSimCardTypePreferenceRequestDto().apply {
                this.simCardType = simCardType
            }

            digitalSubscriptionRepository.digitalSubscriptionSaveSimCardTypePreference(requestDto)
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> _showLoadingLiveData.value =
                            responseState.loading
                        is ResponseState.Success -> {
                            // The dialog is hidden before branching, so both the success and the
                            // failure outcomes dismiss it.
                            hideLoadingDialog()

                            // Only an explicit true continues the flow. A null information object
                            // or a false or null success falls through to the error branch.
                            if (responseState.data.digitalSubscriptionInformation?.success == true) {
                                responseState.data.digitalSubscriptionInformation?.let {
                                    // The eSIM order confirmation flow needs a second backend call
                                    // before navigating, while every other flowType is passed
                                    // straight to navigateTo.
                                    if (it.flowType == FlowType.ESIM_ORDER_CONFIRMATION)
                                        esimOrderConfirmation()
                                    else
                                        navigateTo(responseState.data.digitalSubscriptionInformation?.flowType)
                                }
                            } else {
                                // A failure without errorMsg posts no error, so observers see only
                                // the hidden dialog.
                                responseState.data.digitalSubscriptionInformation?.let { dto ->
                                    dto.errorMsg?.let { _digitalSubscriptionError.value = it }
                                }
                            }
                        }
                        is ResponseState.Error -> {
                            _digitalSubscriptionError.value = responseState.errorMessage
                        }
                    }

                }
        }
    }

    /**
     * Called from inside saveSimCardTypePreference's collect, it launches a separate coroutine.
     * Its Loading states reuse the same loading LiveData, and on success it navigates with the
     * flowType returned by this call rather than the earlier one.
     */
    private fun esimOrderConfirmation() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionEsimOrderConfirmation()
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> _showLoadingLiveData.value =
                            responseState.loading
                        is ResponseState.Success -> {
                            hideLoadingDialog()

                            if (responseState.data.digitalSubscriptionInformation?.success == true) {
                                navigateTo(responseState.data.digitalSubscriptionInformation?.flowType)
                            } else {
                                responseState.data.digitalSubscriptionInformation?.let { dto ->
                                    dto.errorMsg?.let { _digitalSubscriptionError.value = it }
                                }
                            }
                        }
                        is ResponseState.Error -> {
                            _digitalSubscriptionError.value = responseState.errorMessage
                        }
                    }
                }
        }
    }

    /**
     * Read-only view of the error messages set by all three request methods and by unsuccessful
     * save or confirmation responses.
     */
    val digitalSubscriptionError: LiveData<String>
        get() = _digitalSubscriptionError

    val showLoadingLiveData: LiveData<Boolean>
        get() = _showLoadingLiveData

    /**
     * Shares its name with the getShowSimCardTypeList function but exposes only the list results
     * posted by that function.
     */
    val getShowSimCardTypeList: LiveData<DigitalSubscriptionShowSimCardTypeListInfoDto>
        get() = _getShowSimCardTypeList

    companion object
}
