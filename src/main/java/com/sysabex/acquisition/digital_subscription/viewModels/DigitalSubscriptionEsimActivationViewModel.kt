/*
 * Drives an eSIM activation screen and the result screen shown after the eSIM profile is
 * installed. When the object is created, it launches a coroutine that reads CMS labels and
 * properties into the activation UI state. getEsimActivation and updateAfterEsimProfileInstall
 * each collect a repository flow and map its Loading, Success and Error states onto a loading
 * flag, LiveData payloads and error messages. Both calls report failures through the same
 * digitalSubscriptionError LiveData. updateAfterEsimProfileInstall also sets the information-page
 * flag and the flow type on a successful response.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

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

class DigitalSubscriptionEsimActivationViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pageManagerRepository: PageManagerRepository
) : DigitalSubscriptionBaseViewModel() {
    /**
     * Holds the activation screen's state; it is filled by setPageData and by the loading flag of
     * getEsimActivation.
     */
    private val _eSimActivationUiState = MutableStateFlow(ESimActivationUiState())
    val eSimActivationUiState: StateFlow<ESimActivationUiState> = _eSimActivationUiState.asStateFlow()

    /**
     * Holds the result screen's state; only updateAfterEsimProfileInstall writes to it.
     */
    private val _eSimActivationResultUiState = MutableStateFlow(ESimActivationResultUiState())
    val eSimActivationResultUiState: StateFlow<ESimActivationResultUiState> = _eSimActivationResultUiState.asStateFlow()

    /**
     * Shared by both repository calls: it receives the flow's Error message and the errorMsg from
     * an unsuccessful update response.
     */
    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError: LiveData<String>
        get() = _digitalSubscriptionError

    /**
     * Set only when the activation page has no protahubUrl and the response carries an errorMsg.
     */
    private val _getEsimActivationError = MutableLiveData<String>()
    val getEsimActivationError: LiveData<String>
        get() = _getEsimActivationError

    private val _getEsimActivationPage = MutableLiveData<DigitalSubscriptionEsimActivationPageDto>()
    val getEsimActivationPage: LiveData<DigitalSubscriptionEsimActivationPageDto>
        get() = _getEsimActivationPage

    private val _updateAfterEsimProfileInstall = MutableLiveData<DigitalSubscriptionEsimActivationInfoDto>()
    val updateAfterEsimProfileInstall: LiveData<DigitalSubscriptionEsimActivationInfoDto>
        get() = _updateAfterEsimProfileInstall

    /**
     * Starts false and becomes true after a successful update response, or whenever
     * setInformationPage is called.
     */
    private val _isInformationPage = MutableStateFlow(false)
    val isInformationPage: StateFlow<Boolean> = _isInformationPage.asStateFlow()

    private var isSuccessEsim = false

    /**
     * Keeps its last value, or null, until a successful update response overwrites it with the
     * server's flowType.
     */
    var updateAfterEsimProfileFlowType: FlowType? = null

    init {
        setPageData()
    }

    /**
     * update performs an atomic read-modify-write on the state, so the other fields set by
     * setPageData stay as they are.
     */
    private fun setEsimActivationLoadingState(isLoading: Boolean) {
        _eSimActivationUiState.update { _state ->
            _state.copy(isLoading = isLoading)
        }
    }

    private fun setEsimUpdateAfterEsimProfileInstallLoadingState(isLoading: Boolean) {
        _eSimActivationResultUiState.update { _state ->
            _state.copy(isLoading = isLoading)
        }
    }

    fun setInformationPage(isInfo: Boolean){
        _isInformationPage.value = isInfo
    }

    /**
     * Each call launches a new collection, so calling this twice runs two collections side by
     * side, and both write to the same state.
     */
    fun getEsimActivation() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionEsimActivation().collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // A missing or empty protahubUrl also routes any server errorMsg to the
                        // error LiveData; in both branches the page DTO is still published when it
                        // is present.
                        if (state.data.digitalSubscriptionEsimActivationPageDto?.protahubUrl.isNullOrEmpty()) {
                                // The error is posted before the page, so observers of both
                                // receive the error first.
                                state.data.digitalSubscriptionInformation?.let {
                                    it.errorMsg?.let { errorMsg ->
                                        _getEsimActivationError.value = errorMsg
                                    }
                                }
                                state.data.digitalSubscriptionEsimActivationPageDto?.let {
                                    _getEsimActivationPage.value = it
                                }
                        } else {
                            state.data.digitalSubscriptionEsimActivationPageDto?.let {
                                _getEsimActivationPage.value = it
                            }
                        }
                        // Success clears the loading flag itself, even if no Loading(false) state
                        // follows it.
                        setEsimActivationLoadingState(false)
                    }

                    is ResponseState.Loading -> {
                        // The repository's flag is copied as it arrives, so a Loading(true) shows
                        // the spinner until Success, Error or Loading(false) clears it.
                        setEsimActivationLoadingState(state.loading)
                    }

                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value = state.errorMessage
                        setEsimActivationLoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * Fills the result screen from the server's post-install info, then decides between moving on
     * to the information page and reporting an error.
     */
    fun updateAfterEsimProfileInstall() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionUpdateAfterEsimProfileInstall().collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        state.data.digitalSubscriptionEsimActivationInfoDto?.let { dto ->
                            // Joins the description lines, skipping repeated ones, with a blank line after the second
                            val description = StringBuilder()
                            // The check uses contains on the text built so far, so a line is
                            // skipped if it appears anywhere in that text, even inside a longer
                            // line. For example, ["A","B","A","C"] gives "AB\n\nC", and the blank
                            // line is added at index 1 even if that line was itself skipped.
                            dto.esimActivationInfo?.descList?.let { list ->
                                for (i in list.indices) {
                                    if (!description.contains(list[i])) {
                                        description.append(list[i])
                                    }
                                    if (i == 1) {
                                        description.append("\n\n")
                                    }
                                }
                            }
                            // descList keeps the raw list, while descBuilderText carries the
                            // joined form, so the UI can use either one.
                            _eSimActivationResultUiState.update {
                                it.copy(
                                    isLoading = false,
                                    topBarTitle = dto.esimActivationInfo?.title,
                                    descList = dto.esimActivationInfo?.descList,
                                    buttonTitle = dto.esimActivationInfo?.buttonTitle,
                                    descBuilderText = description.toString()
                                )
                            }
                            // The DTO is published after the state update, so observers see a
                            // state that is already filled.
                            _updateAfterEsimProfileInstall.value = dto
                        }

                        // This is checked whether or not the info DTO was present; a null
                        // information block counts as a failure, but no error is posted unless
                        // errorMsg is present.
                        if (state.data.digitalSubscriptionInformation?.success == true) {
                            updateAfterEsimProfileFlowType =
                                state.data.digitalSubscriptionInformation?.flowType
                            setInformationPage(true)
                        }else{
                            state.data.digitalSubscriptionInformation?.errorMsg?.let { errorMsg->
                                _digitalSubscriptionError.value = errorMsg
                            }
                        }

                        // This runs last on Success, so the loading flag stays off even when the
                        // info DTO is missing.
                        setEsimUpdateAfterEsimProfileInstallLoadingState(false)
                    }

                    is ResponseState.Loading -> {
                        setEsimUpdateAfterEsimProfileInstallLoadingState(state.loading)
                    }

                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value = state.errorMessage
                        setEsimUpdateAfterEsimProfileInstallLoadingState(false)
                    }
                }
            }
        }
    }

    /**
     * Reads the CMS page only once, from init; if the repository returns null, the UI state keeps
     * its defaults.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.getPageManager())
                ?.let { pageManagerDto ->
                    _eSimActivationUiState.update {
                        // Colours and the image come from properties and everything else from
                        // labels; fields not named here keep their current values.
                        it.copy(
                            topBarTitle = pageManagerDto.getLabel("esim.activation.title"),
                            bannerTitle1 = pageManagerDto.getLabel("esim.banner.title.1"),
                            bannerTitle2 = pageManagerDto.getLabel("esim.banner.title.2"),
                            imageUrl = pageManagerDto.getProperty("esim.image"),
                            infoDesc1 = pageManagerDto.getLabel("esim.android.description.1"),
                            infoDesc2 = pageManagerDto.getLabel("esim.android.description.2"),
                            infoDesc3 = pageManagerDto.getLabel("esim.android.description.3"),
                            buttonTitle = pageManagerDto.getLabel("esim.start.activation.button.title"),
                            gradientStartColor = pageManagerDto.getProperty("gradient.start.color"),
                            gradientEndColor = pageManagerDto.getProperty("gradient.end.color")
                        )
                    }
                }
        }
    }

    companion object

    /**
     * This only stores the flag in a private field; nothing in this class reads it.
     */
    fun setSuccessEsim(isSuccessEsim: Boolean) {
        this.isSuccessEsim = isSuccessEsim
    }

}
