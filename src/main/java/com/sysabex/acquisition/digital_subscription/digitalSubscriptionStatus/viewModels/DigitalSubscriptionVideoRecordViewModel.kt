/*
 * Holds the state for a screen that uploads a biometric confirmation audio and selfie video. The
 * UI observes screenState, which starts at Start. sendBiometricConfirmation launches the upload in
 * viewModelScope. Its success callback stores the returned flow type, shows an error dialog unless
 * success is true, and moves the screen to Success when it is. navigateToCurrentFlowType reads
 * that stored flow type, so it is null until a response arrives.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DigitalSubscriptionVideoRecordViewModel @Inject constructor(
    val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    /**
     * A response whose information object is missing sets this back to null.
     */
    var currentFlowType: FlowType? = null

    private val step = Step.STEP_NONE.value
    val headerInfo = MutableLiveData<HeaderInfo>()

    private val _screenState = MutableLiveData<ScreenState>(ScreenState.Start)
    val screenState: LiveData<ScreenState> get() = _screenState

    fun navigateToCurrentFlowType() {
        navigateTo(currentFlowType)
    }

    /**
     * This writes through value, so it must be called on the main thread, because LiveData's
     * setValue throws on any other thread.
     */
    fun setScreenState(screenState: ScreenState) {
        _screenState.value = screenState
    }

    fun sendBiometricConfirmation(audioFile: File, videoFile: File) {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionSendBiometricConfirmation(
                onSuccess = {
                    currentFlowType = it.digitalSubscriptionInformation?.flowType

                    // The error message is only shown when the confirmation did not succeed
                    (if (it.digitalSubscriptionInformation?.success != true) it.digitalSubscriptionInformation?.errorMsg else null)?.let { message ->
                        showErrorDialog(message)
                    }

                    if (it.digitalSubscriptionInformation?.success == true) {
                        // A false or null success flag, or a missing information object, leaves
                        // the screen state unchanged.
                        setScreenState(ScreenState.Success)
                    }
                },
                onFail = ::showErrorDialog,
                confirmationAudioRecord = audioFile,
                selfieVideoRecord = videoFile
            )?.also {
                // This only runs when the repository call returns a non-null result.
                untilCleared(it)
            }
        }
    }
}
