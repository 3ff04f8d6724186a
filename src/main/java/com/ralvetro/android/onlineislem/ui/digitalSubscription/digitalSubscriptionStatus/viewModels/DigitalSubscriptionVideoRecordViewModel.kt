/*
 * Sends a recorded audio and video pair for biometric confirmation through the repository and
 * turns the reply into error dialogs and screen state. The reply's flow type is stored so
 * retryFlow can pass it back to startFlow. Screen state starts at Initial and moves to Success
 * only after a successful reply.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import repository.DigitalSubscriptionRepository

import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.Step
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.BaseDigitalSubscriptionViewModel
import com.ralvetro.data.model.digitalsubscription.FlowType

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import state.ScreenState

class DigitalSubscriptionVideoRecordViewModel @Inject constructor(val digitalSubscriptionRepository: DigitalSubscriptionRepository) :
    BaseDigitalSubscriptionViewModel() {

    /**
     * Each reply overwrites this, even with null, and it stays null until the first reply arrives.
     */
    var flowType: FlowType? = null
    private val currentStep = Step.STEP_NONE.value
    val headerInfo = MutableLiveData<HeaderInfo>()

    private val _screenState = MutableLiveData<ScreenState>(ScreenState.Initial)
    val screenState: LiveData<ScreenState>
        get() = _screenState

    fun sendBiometricConfirmation(audioFile: File, videoFile: File) {

        viewModelScope.launch {
            // Transport errors go straight to showErrorDialog, and the returned disposable is
            // handed to addDisposable only when it is not null.
            digitalSubscriptionRepository.sendBiometricConfirmation({ informationDto ->
                val information = informationDto.digitalSubscriptionInformation
                flowType = information?.flowType
                // A failed reply without a message, or a reply without information, shows no
                // dialog and leaves screen state unchanged.
                val errorMsg =
                    if (information?.success == true) null else information?.errorMsg
                errorMsg?.let { showErrorDialog(it) }
                if (information?.success == true) updateScreenState(ScreenState.Success)
            }, this@DigitalSubscriptionVideoRecordViewModel::showErrorDialog, audioFile, videoFile)?.let { addDisposable(it) }
        }
    }

    fun updateScreenState(screenState: ScreenState) {
        _screenState.value = screenState
    }

    fun retryFlow() {
        startFlow(flowType)
    }
}
