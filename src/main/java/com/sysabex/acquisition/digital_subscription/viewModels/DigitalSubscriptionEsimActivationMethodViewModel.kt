/*
 * ViewModel for the eSIM activation-method screen: it loads the page content as soon as it is
 * created, and later sends the user's chosen activation type back through the repository. Both
 * calls collect a ResponseState flow and route loading flags, page data and error messages into
 * LiveData that the screen observes. A successful save passes the returned flow type to
 * navigateTo. The clicked activation type is kept separately and starts at -1.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimcardReadyActivationDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveActivationMethodRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import javax.inject.Inject
import kotlinx.coroutines.launch

class DigitalSubscriptionEsimActivationMethodViewModel @Inject constructor (
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    val headerInfo = MutableLiveData<HeaderInfo>()

    /**
     * The -1 start value marks that no choice has been made yet; the holder is handed out as
     * mutable through getClickedActivationType.
     */
    private var clickedActivationType = MutableLiveData(-1)

    private val _showLoadingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData : LiveData<Boolean>
        get() = _showLoadingLiveData


    private val _digitalSubscriptionError = MutableLiveData<String>()
    val digitalSubscriptionError : LiveData<String>
        get() = _digitalSubscriptionError

    private val _simcardActivationMethodPage = MutableLiveData<DigitalSubscriptionSimcardReadyActivationDto?>()
    val simcardActivationMethodPage : LiveData<DigitalSubscriptionSimcardReadyActivationDto?>
        get() = _simcardActivationMethodPage

    /**
     * The load request runs once per ViewModel instance, not again each time the view is
     * recreated.
     */
    init {
        getSimcardReadyActivationMethod()
    }

    fun getSimcardReadyActivationMethod(){
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionGetSimcardReadyActivationMethod().collect {
                when(it){
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {
                        // A Success carrying a null DTO leaves the previous page value unchanged,
                        // so observers get no update.
                        it.data.digitalSubscriptionSimcardReadyActivationDto?.let { simcardReadyData ->
                            _simcardActivationMethodPage.value = simcardReadyData
                        }
                    }
                    is ResponseState.Error -> {
                        // The load and save paths share this one LiveData, so the screen cannot
                        // tell from it which request failed.
                        _digitalSubscriptionError.value =  it.errorMessage
                    }
                }
            }
        }
    }

    fun saveSimcardReadyActivationMethod(activationType:Int){
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionSaveSimcardReadyActivationMethod(
                DigitalSubscriptionSaveActivationMethodRequestDto().apply {
                    this.activationType = activationType
                }
            ).collect{
                when(it){
                    is ResponseState.Loading -> _showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {
                        hideLoadingDialog()
                        // Navigation needs success to be exactly true, so null information or a
                        // null success flag takes the failure branch.
                        if (it.data.digitalSubscriptionInformation?.success == true){
                            navigateTo(it.data.digitalSubscriptionInformation?.flowType)
                        }else{
                            // A failed save with no errorMsg posts nothing, so the screen shows no
                            // error.
                            it.data.digitalSubscriptionInformation?.errorMsg?.let { errorMsg ->
                                _digitalSubscriptionError.value = errorMsg
                            }
                        }
                    }
                    is ResponseState.Error -> {
                        _digitalSubscriptionError.value =  it.errorMessage
                    }
                }
            }
        }
    }

    /**
     * Returns the same holder object, so callers can both observe and set the clicked type.
     */
    fun getClickedActivationType(): MutableLiveData<Int> {
        return clickedActivationType
    }

}
