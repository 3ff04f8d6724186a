/*
 * Runs the biometric video confirmation screen: it exposes a screen state as LiveData, sends the
 * recorded audio and video files through the repository in the view model's coroutine scope, and
 * handles the response. The handler stores the returned flow type and either shows a non-blank
 * error message or sets Success. Until a response arrives, navigateToCurrentFlowType passes null
 * unless currentFlowType is set from outside.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class MsDigitalSubscriptionVideoRecordViewModel @Inject constructor(
  val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {

  var currentFlowType: FlowType? = null
  private val msStep = MsStep.STEP_NONE.value
  private val msHeaderInfo = MutableLiveData<MsHeaderInfo?>()
  private val _screenState = MutableLiveData<ScreenState>(ScreenState.Start)
  val screenState: LiveData<ScreenState> = _screenState

  fun navigateToCurrentFlowType() {
    navigateTo(
      currentFlowType
    )
  }

  fun setScreenState(screenState: ScreenState) {
    _screenState.value = screenState
  }

  fun sendBiometricConfirmation(audioFile: File, videoFile: File) {
    viewModelScope.launch {
      digitalSubscriptionRepository.digitalSubscriptionSendBiometricConfirmation(
        ::biometricConfirmationHandler,
        ::showErrorDialog,
        audioFile,
        videoFile
      )?.untilCleared()
    }
  }

  private fun biometricConfirmationHandler(digitalSubscriptionResponseDto: DigitalSubscriptionResponseDto) {
    // Overwritten on each response, and set to null when the information block is missing.
    currentFlowType = digitalSubscriptionResponseDto.digitalSubscriptionInformation?.flowType

    digitalSubscriptionResponseDto.digitalSubscriptionInformation?.let {
      // The error is shown when success is false or null and the message is not blank, so success
      // null with errorMsg "  " shows nothing.
      it.takeIf { it.success != true }?.errorMsg?.takeIf { it.isNotBlank() }?.run {
        showErrorDialog(this)
      }
    }

    // A failure leaves the screen state as it was, because nothing here sets Error.
    if (digitalSubscriptionResponseDto.digitalSubscriptionInformation?.success == true) {
      setScreenState(ScreenState.Success)
    }
  }


  fun getMsHeaderInfo(): MutableLiveData<MsHeaderInfo?> {
    return msHeaderInfo
  }
}
