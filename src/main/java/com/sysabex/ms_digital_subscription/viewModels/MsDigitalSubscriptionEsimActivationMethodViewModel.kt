/*
 * Loads the eSIM activation method page as soon as the view model is created and saves the
 * activation type the user chooses. Both calls collect a repository flow of ResponseState objects
 * and turn each one into LiveData updates. Loading drives the loading indicator, and Error puts a
 * message on digitalSubscriptionError. Success either publishes the page data or, after a save,
 * navigates by the returned flow type. The screen only observes the read-only LiveData, while the
 * view model writes the private mutable fields.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimcardReadyActivationDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveActivationMethodRequestDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.ResponseState
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import javax.inject.Inject
import kotlinx.coroutines.launch

class MsDigitalSubscriptionEsimActivationMethodViewModel @Inject constructor(private val digitalSubscriptionRepository: DigitalSubscriptionRepository) :
    MsDigitalSubscriptionBaseViewModel() {

    val msHeaderInfo: MutableLiveData<MsHeaderInfo> = MutableLiveData()
    /**
     * Starts at -1, so observers see -1 until the screen sets a real type.
     */
    val clickedActivationType = MutableLiveData(-1)
    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData: LiveData<Boolean> get() = _showLoadingLiveData

    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError: LiveData<String> get() = _digitalSubscriptionError

    private val _simcardActivationMethodPage = MutableLiveData<DigitalSubscriptionSimcardReadyActivationDto>()
    val simcardActivationMethodPage: LiveData<DigitalSubscriptionSimcardReadyActivationDto> get() = _simcardActivationMethodPage

    /**
     * The page load begins during construction, so flow events may arrive before the screen
     * observes; LiveData keeps the latest value for late observers.
     */
    init {
        getSimcardReadyActivationMethod()
    }


    fun getSimcardReadyActivationMethod() {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionGetSimcardReadyActivationMethod()
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> {
                            // Each Loading event carries its own flag, so the same branch both
                            // shows and hides the indicator.
                            _showLoadingLiveData.value = responseState.loading
                        }

                        is ResponseState.Success -> {
                            val serverKeys =
                                responseState.data.digitalSubscriptionSimcardReadyActivationDto

                            // A successful response with a null page DTO is silently dropped, so
                            // the page LiveData keeps its previous value and no error is shown.
                            serverKeys?.let { e ->
                                _simcardActivationMethodPage.value = e

                            }

                        }

                        is ResponseState.Error -> _digitalSubscriptionError.value =
                            responseState.errorMessage
                    }
                }
        }
    }

    fun saveSimcardReadyActivationMethod(activationType: Int) {
        viewModelScope.launch {
            val request = DigitalSubscriptionSaveActivationMethodRequestDto()
            request.activationType = activationType
            digitalSubscriptionRepository.digitalSubscriptionSaveSimcardReadyActivationMethod(request)
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> {
                            _showLoadingLiveData.value = responseState.loading
                        }

                        is ResponseState.Success -> {
                            // Success calls the base class hideLoadingDialog before it reads the
                            // result.
                            hideLoadingDialog()

                            val informationDto =
                                responseState.data.digitalSubscriptionInformation

                            // Only a non-null DTO whose success is exactly true navigates. A null
                            // DTO, or success that is false or null, goes to the else branch.
                            if (informationDto?.success == true) {

                                // navigate as flow type
                                navigateTo(informationDto.flowType)

                            } else {
                                // When the DTO or its errorMsg is null, nothing is published, so
                                // the screen gets neither navigation nor an error.
                                informationDto?.errorMsg?.let { errorMessage ->
                                    _digitalSubscriptionError.value = errorMessage
                                }
                            }


                        }

                        is ResponseState.Error -> {
                            // Flow errors use the same LiveData as a failed save's errorMsg, so
                            // the screen cannot tell the two apart.
                            _digitalSubscriptionError.value = responseState.errorMessage
                        }
                    }
                }
        }
    }

}
