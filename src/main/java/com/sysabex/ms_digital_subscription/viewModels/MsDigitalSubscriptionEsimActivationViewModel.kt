/*
 * Builds the screen state for an eSIM activation flow: on creation it fills the activation UI
 * state from CMS page labels, then on request it loads the activation page and, after a profile
 * install, the result screen. getEsimActivation and updateAfterEsimProfileInstall each launch a
 * coroutine on viewModelScope that collects a repository flow of ResponseState. In that flow,
 * Loading drives a loading flag, Success fills LiveData or StateFlow values, and Error goes to
 * digitalSubscriptionError. Both requests write to that same error LiveData. Only a successful
 * install response switches isInformationPage on and records updateAfterEsimProfileFlowType.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionEsimActivationInfoDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionEsimActivationPageDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.core.model.ESimActivationResultUiState
import com.sysabex.acquisition.core.model.ESimActivationUiState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MsDigitalSubscriptionEsimActivationViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pageManagerRepository: PageManagerRepository
) : MsDigitalSubscriptionBaseViewModel() {

    var isSuccessEsim: Boolean = false
    /**
     * Written only when an install response reports success, so it stays null until then and
     * otherwise keeps its last value.
     */
    var updateAfterEsimProfileFlowType: FlowType? = null

    /**
     * Starts from defaults; setPageData fills its labels, and getEsimActivation only toggles
     * isLoading on it.
     */
    private val _eSimActivationUiState = MutableStateFlow(ESimActivationUiState())
    val eSimActivationUiState: StateFlow<ESimActivationUiState> = _eSimActivationUiState.asStateFlow()

    /**
     * Written only by updateAfterEsimProfileInstall, which fills the result texts and clears
     * isLoading.
     */
    private val _eSimActivationResultUiState = MutableStateFlow(ESimActivationResultUiState())
    val eSimActivationResultUiState: StateFlow<ESimActivationResultUiState> =
        _eSimActivationResultUiState.asStateFlow()

    /**
     * Shared error channel: receives transport error messages from both requests, plus the
     * response errorMsg when an install is not successful.
     */
    private val _digitalSubscriptionError = MutableLiveData<String?>()
    val digitalSubscriptionError: LiveData<String?> get() = _digitalSubscriptionError

    /**
     * Set only when the activation page has no protahubUrl and the response carries an errorMsg.
     */
    private val _getEsimActivationError = MutableLiveData<String?>()
    val getEsimActivationError: LiveData<String?> get() = _getEsimActivationError

    /**
     * Posted whenever the response holds a page DTO, whether or not it has a URL.
     */
    private val _getEsimActivationPage = MutableLiveData<DigitalSubscriptionEsimActivationPageDto>()
    val getEsimActivationPage: LiveData<DigitalSubscriptionEsimActivationPageDto> get() = _getEsimActivationPage

    private val _updateAfterEsimProfileInstall =
        MutableLiveData<DigitalSubscriptionEsimActivationInfoDto?>()
    val updateAfterEsimProfileInstall: LiveData<DigitalSubscriptionEsimActivationInfoDto?> get() = _updateAfterEsimProfileInstall


    private val _isInformationPage = MutableStateFlow(false)
    val isInformationPage = _isInformationPage.asStateFlow()

    /**
     * Page labels load as soon as the ViewModel is created, independently of both requests.
     */
    init {
        setPageData()
    }

    /**
     * copy keeps every other UI field and changes only isLoading.
     */
    private fun setEsimActivationLoadingState(isLoading: Boolean) {
        _eSimActivationUiState.update {
            it.copy(isLoading = isLoading)
        }
    }

    private fun setEsimUpdateAfterEsimProfileInstallLoadingState(isLoading: Boolean) {
        _eSimActivationResultUiState.update {
            it.copy(isLoading = isLoading)
        }
    }


    fun setInformationPage(isInfo: Boolean) {
        _isInformationPage.value = isInfo
    }

    /**
     * Each call launches a new collector, and nothing here cancels an earlier one.
     */
    fun getEsimActivation() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionEsimActivation().collect() {
                when (it) {
                    is ResponseState.Loading -> {
                        setEsimActivationLoadingState(it.loading)
                    }

                    is ResponseState.Success -> {
                        // The check is true when data, the page DTO or its URL is null, or when
                        // the URL is empty. For example, a URL of "" with errorMsg "X" posts "X"
                        // and still posts the page.
                        if (it.data?.digitalSubscriptionEsimActivationPageDto?.protahubUrl.isNullOrEmpty()) {
                            if (it.data?.digitalSubscriptionInformation?.errorMsg != null) {
                                _getEsimActivationError.value =
                                    it.data.digitalSubscriptionInformation?.errorMsg
                            }
                            (it.data)?.digitalSubscriptionEsimActivationPageDto?.let { item ->
                                _getEsimActivationPage.value = item

                            }
                        } else {
                            (it.data)?.digitalSubscriptionEsimActivationPageDto?.let { item ->
                                _getEsimActivationPage.value = item
                            }
                        }
                        // Loading is cleared on every success path, whichever branch ran.
                        setEsimActivationLoadingState(false)
                    }

                    is ResponseState.Error -> {
                        // An Error carries no page, so only the shared error LiveData and the
                        // loading flag change.
                        _digitalSubscriptionError.value = it.errorMessage
                        setEsimActivationLoadingState(false)
                    }
                }
            }
        }
    }

    fun updateAfterEsimProfileInstall() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionUpdateAfterEsimProfileInstall()
                .collect {
                    when (it) {
                        is ResponseState.Loading -> {
                            setEsimUpdateAfterEsimProfileInstallLoadingState(it.loading)
                        }

                        is ResponseState.Success -> {
                            (it.data)?.digitalSubscriptionEsimActivationInfoDto?.let { item ->
                                // Joins the distinct description lines, with a blank line after the second one
                                val desc = StringBuilder()
                                // The check is a substring test on the text built so far, so a
                                // line that already appears inside earlier text is skipped. For
                                // example, ["A","B","C"] gives "AB\n\nC", and ["A","A","C"] gives
                                // "A\n\nC".
                                item.esimActivationInfo?.descList?.let { list ->
                                    for (index in list.indices) {
                                        if (!desc.contains(list[index])) {
                                            desc.append(list[index])
                                        }
                                        // The break is added at index 1 even when that line was
                                        // skipped as a duplicate, and lists with fewer than two
                                        // lines get no break.
                                        if (index == 1) {
                                            desc.append("\n\n")
                                        }
                                    }
                                }
                                // Both the raw descList and the joined text are kept, and
                                // isLoading is cleared here as well as after the success check.
                                _eSimActivationResultUiState.update {
                                    it.copy(
                                        isLoading = false,
                                        topBarTitle = item.esimActivationInfo?.title,
                                        descList = item.esimActivationInfo?.descList,
                                        descBuilderText = desc.toString(),
                                        buttonTitle = item.esimActivationInfo?.buttonTitle
                                    )
                                }
                                // Posted after the StateFlow update, so an observer reacting to it
                                // already sees the new result texts.
                                _updateAfterEsimProfileInstall.value = item
                            }
                            // Comparing with true makes a null information block count as failure.
                            if ((it.data?.digitalSubscriptionInformation?.success == true)) {
                                updateAfterEsimProfileFlowType =
                                    it.data.digitalSubscriptionInformation?.flowType
                                setInformationPage(true)
                            } else {
                                // A failure without errorMsg changes neither the error LiveData
                                // nor isInformationPage.
                                if (it.data?.digitalSubscriptionInformation?.errorMsg != null) {
                                    _digitalSubscriptionError.value =
                                        it.data.digitalSubscriptionInformation?.errorMsg
                                }
                            }
                            // Runs whether or not the response held an info DTO, so loading always
                            // ends on success.
                            setEsimUpdateAfterEsimProfileInstallLoadingState(false)
                        }

                        is ResponseState.Error -> {
                            // As with activation, a transport error reuses the shared error
                            // LiveData.
                            _digitalSubscriptionError.value = it.errorMessage
                            setEsimUpdateAfterEsimProfileInstallLoadingState(false)
                        }
                    }
                }
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageManager =
                pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager)
            // If no page manager is returned, the activation UI state keeps its defaults.
            // Otherwise every text or colour is looked up by its fixed key, as a label or as a
            // property.
            pageManager?.also { page ->
                _eSimActivationUiState.update {
                    it.copy(
                        topBarTitle = page.getLabel("esim.activation.title"),
                        bannerTitle1 = page.getLabel("esim.banner.title.1"),
                        bannerTitle2 = page.getLabel("esim.banner.title.2"),
                        imageUrl = page.getProperty("esim.image"),
                        infoDesc1 = page.getLabel("esim.android.description.1"),
                        infoDesc2 = page.getLabel("esim.android.description.2"),
                        infoDesc3 = page.getLabel("esim.android.description.3"),
                        buttonTitle = page.getLabel("esim.start.activation.button.title"),
                        gradientStartColor = page.getProperty("gradient.start.color"),
                        gradientEndColor = page.getProperty("gradient.end.color")
                    )
                }
            }
        }
    }

    companion object
}
