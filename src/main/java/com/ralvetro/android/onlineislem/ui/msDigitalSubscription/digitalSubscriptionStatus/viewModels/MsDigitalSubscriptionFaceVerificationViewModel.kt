package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelnenor.face.verification.client.NIcaoWarnings
import com.pelnenor.face.verification.client.NStatus
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.base64StrtoByteArray
import com.ralvetro.core.extension.getByteArray
import com.ralvetro.core.extension.toByteArray
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkCommandMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkWarningMessages
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel
import kotlinx.coroutines.launch
import java.io.File

class MsDigitalSubscriptionFaceVerificationViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    private val digitalSubscriptionViewModel: MsDigitalSubscriptionViewModel
) : MsDigitalSubscriptionBaseViewModel() {
    /**
     * STEP_NONE keeps this screen out of the numbered subscription steps.
     */
    override val msStep = MsStep.STEP_NONE.value

    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()

    private val _livenessMessage = MutableLiveData("")
    val livenessMessage: LiveData<String> get() = _livenessMessage

    private val _livenessWarning = MutableLiveData<String>()
    val livenessWarning: LiveData<String> get() = _livenessWarning

    private val _documentFace = MutableLiveData<ByteArray?>()
    val documentFace: LiveData<ByteArray?> = _documentFace

    fun setLivenessMessage(actionKey: String?, neuroSdkCommandMessages:DigitalSubscriptionNeuroSdkCommandMessages?=null){
        var showMessage:String?=null
        // Both the messages object and the key are needed to pick a text; without either,
        // showMessage stays null.
        if (neuroSdkCommandMessages!=null && actionKey!=null)
        showMessage=when(actionKey){
            "KeyTurnToCenter" -> neuroSdkCommandMessages.getPleaseLookAtTheScreen()
            "KeyTurnToTarget" -> neuroSdkCommandMessages.getPleaseTurnHeadScreen()
            "KeyTurnRight" -> neuroSdkCommandMessages.getPleaseYourHeadTurnRight()
            "KeyTurnUp" -> neuroSdkCommandMessages.getPleaseYourHeadUp()
            "KeyBlink" -> neuroSdkCommandMessages.getPleaseWinking()
            "KeyTurnDown" -> neuroSdkCommandMessages.getPleaseYourHeadDown()
            "KeyTurnLeft" -> neuroSdkCommandMessages.getPleaseYourHeadTurnLeft()
            else ->
              null
        }
        // Unlike the warning, the message is always posted, so an unknown action key or missing
        // messages object clears the current instruction by posting null.
        _livenessMessage.postValue(showMessage)
    }
    fun setLivenessWarning(warnings: Set<NIcaoWarnings>?,neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages?=null){
        var showWarningMessage:String?=null
        // Only the last element of the set is shown, so with several warnings the one reported
        // depends on the set's iteration order. A null set gives null and nothing is posted, but
        // an empty set makes last() throw NoSuchElementException.
        val lastElement = warnings?.last()
        if (neuroSdkWarningMessages!=null)
            showWarningMessage=when(lastElement){
                NIcaoWarnings.FACE_NOT_DETECTED -> neuroSdkWarningMessages.getWarningFaceNotDetected()
                NIcaoWarnings.ROLL_LEFT -> neuroSdkWarningMessages.getWarningMessageRollLeft()
                NIcaoWarnings.ROLL_RIGHT -> neuroSdkWarningMessages.getWarningMessageRollRight()
                NIcaoWarnings.YAW_LEFT -> neuroSdkWarningMessages.getWarningMessageYawLeft()
                NIcaoWarnings.YAW_RIGHT -> neuroSdkWarningMessages.getWarningMessageYawRight()
                NIcaoWarnings.PITCH_UP -> neuroSdkWarningMessages.getWarningMessagePitchUp()
                NIcaoWarnings.PITCH_DOWN -> neuroSdkWarningMessages.getWarningMessagePitchDown()
                NIcaoWarnings.TOO_NEAR -> neuroSdkWarningMessages.getWarningMessageTooNear()
                NIcaoWarnings.TOO_FAR -> neuroSdkWarningMessages.getWarningMessageTooFar()
                NIcaoWarnings.TOO_NORTH -> neuroSdkWarningMessages.getWarningMessageTooNorth()
                NIcaoWarnings.TOO_SOUTH -> neuroSdkWarningMessages.getWarningmessageTooSouth()
                NIcaoWarnings.TOO_EAST -> neuroSdkWarningMessages.getWarningMessageTooEast()
                NIcaoWarnings.TOO_WEST -> neuroSdkWarningMessages.getWarningMessageTooWest()
                NIcaoWarnings.SHARPNESS -> neuroSdkWarningMessages.getWarningMessageSharpness()
                NIcaoWarnings.BACKGROUND_UNIFORMITY -> neuroSdkWarningMessages.getWarningMessageBgUniformity()
                NIcaoWarnings.GRAYSCALE_DENSITY -> neuroSdkWarningMessages.getWarningMessageDensity()
                NIcaoWarnings.SATURATION -> neuroSdkWarningMessages.getWarningMessageSaturation()
                NIcaoWarnings.EXPRESSION -> neuroSdkWarningMessages.getWarningMessageExpression()
                NIcaoWarnings.DARK_GLASSES -> neuroSdkWarningMessages.getWarningMessageDarkGlasses()
                NIcaoWarnings.BLINK -> neuroSdkWarningMessages.getWarningMessageBlink()
                NIcaoWarnings.MOUTH_OPEN -> neuroSdkWarningMessages.getWarningMessageMouthOpen()
                NIcaoWarnings.LOOKING_AWAY -> neuroSdkWarningMessages.getWarningMessageLookingAway()
                NIcaoWarnings.RED_EYE -> neuroSdkWarningMessages.getWarningMessageRedEye()
                NIcaoWarnings.FACE_DARKNESS -> neuroSdkWarningMessages.getWarningMessageFaceDarkness()
                NIcaoWarnings.UNNATURAL_SKIN_TONE -> neuroSdkWarningMessages.getWarningMessageSkinTone()
                NIcaoWarnings.WASHED_OUT -> neuroSdkWarningMessages.getWarningMessageWashed()
                NIcaoWarnings.PIXELATION -> neuroSdkWarningMessages.getWarningMessagePixelation()
                NIcaoWarnings.SKIN_REFLECTION -> neuroSdkWarningMessages.getWarningMessageSkinReflection()
                NIcaoWarnings.GLASSES_REFLECTION -> neuroSdkWarningMessages.getWarningMessageGlassesReflection()
                else -> null
            }
        // A warning is posted only when it maps to a message, so an unmapped or absent warning
        // leaves the previous warning on screen instead of clearing it.
        if (showWarningMessage!=null)
            _livenessWarning.postValue(showWarningMessage!!)
    }
    fun setLivenessError(status: NStatus?,neuroSdkMessages:DigitalSubscriptionNeuroSdkMessages?){
        var showErrorMessage:String?=null
        if (neuroSdkMessages!=null)
            showErrorMessage=when(status){
                NStatus.TIMEOUT -> neuroSdkMessages.getNfvcsTimeout()
                NStatus.BAD_QUALITY -> neuroSdkMessages.getNfvcsBadQuality()
                NStatus.MATCH_NOT_FOUND -> neuroSdkMessages.getNfvcsMatchNotFound()
                NStatus.CAMERA_NOT_FOUND -> neuroSdkMessages.getNfvcsCameraNotFound()
                NStatus.FACE_NOT_FOUND -> neuroSdkMessages.getNfvcsFaceNotFound()
                NStatus.LIVENESS_CHECK_FAILED -> neuroSdkMessages.getNfvcsLivenessCheckFailed()
                NStatus.BAD_SHARPNESS -> neuroSdkMessages.getNfvcsBadSharpness()
                NStatus.TOO_NOISY -> neuroSdkMessages.getNfvcsTooNoisy()
                NStatus.BAD_LIGHTINING -> neuroSdkMessages.getNfvcsBadLighting()
                NStatus.OCCLUSION -> neuroSdkMessages.getNfvcsOcclusion()
                NStatus.BAD_POSE -> neuroSdkMessages.getNfvcsBadPose()
                NStatus.TOO_MANY_OBJECTS -> neuroSdkMessages.getNfvcsTooManyObjects()
                NStatus.INTERNAL_ERROR -> neuroSdkMessages.getNfvcsInternalError()

                else -> null
            }
        // The dialog is requested even when no text was found (unknown status or no messages
        // object), so showErrorDialog receives null here.
        showErrorDialog(showErrorMessage)
    }
    fun getDocumentFace() {
        // Use the cached face, else the scanned portrait, else ask the server
        val byteArray = _documentFace.value ?:
            digitalSubscriptionViewModel.regulaResult.value?.imagePortrait?.toByteArray(Bitmap.CompressFormat.JPEG, 90)
        // An empty array counts as missing, so a portrait that compresses to zero bytes still
        // falls back to the server request.
        if (byteArray==null || byteArray.isEmpty()){
            showLoadingDialog()
            val disposable = digitalSubscriptionRepository.digitalSubscriptionGetDocumentFace(
                {
                    hideLoadingDialog()
                    // A failed response shows its error only when errorMsg is not blank; otherwise
                    // the loading dialog closes with no feedback.
                    it.digitalSubscriptionInformation?.takeIf { it.success != true }
                        ?.let { it.errorMsg?.takeIf { it.isNotBlank() }?.let { showErrorDialog(it) } }

                    it.digitalSubscriptionInformation?.takeIf { it.success == true }?.run {
                        // This uses value, not postValue, so the success callback is expected to
                        // run on the main thread.
                        _documentFace.value = it.digitalSubscriptionDocumentFace?.documentFace?.getByteArray()
                    }
                },
                { errorMessage ->
                    showErrorDialog(errorMessage)
                })
            // The request is tied to the view model's lifetime so clearing it disposes a call
            // still in flight.
            disposable?.let {
                untilCleared(it)
            }
        }else{
            // A cached or freshly compressed portrait is stored so later calls reuse it without
            // compressing again.
            _documentFace.value=byteArray
        }
    }

    /**
     * The loading dialog is shown before the coroutine starts, so it is visible while the video
     * upload is being set up.
     */
    fun sendBiometricInformation(screenVideoRecord:File, context: Context) {
        showLoadingDialog()
        viewModelScope.launch {
            val disposable = digitalSubscriptionRepository.digitalSubscriptionSendBiometricInformation(
                {response: DigitalSubscriptionResponseDto ->
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.getSubscriptionType(),
                            true
                        ) + MsDSEventHelper.getScreenNameType(
                            sharedParamsViewModel.getMsActivationType(),
                            context
                        ),
                        HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_liveness_control),
                        MsFlowTypeHelper.getDigitalSubscriptionResultName(true)
                    )
                    // The success analytics event is sent before the response is checked, so it is
                    // logged even when success is false.
                    hideLoadingDialog()
                        response.digitalSubscriptionInformation?.takeIf { it.success != true }
                            ?.let { it.errorMsg?.takeIf { it.isNotBlank() }?.let { showErrorDialog(it) } }
                        // The biometric read text and navigation run whether or not success is
                        // true; a null flowType is passed to navigateTo unchanged.
                        sharedParamsViewModel.setBiometricReadText(response.digitalSubscriptionVideo?.biometricReadText)
                        navigateTo(response.digitalSubscriptionInformation?.flowType)
                },
                { errorMessage ->
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.getSubscriptionType(),
                            true
                        ) + MsDSEventHelper.getScreenNameType(
                            sharedParamsViewModel.getMsActivationType(),
                            context
                        ),
                        HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_liveness_control),
                        MsFlowTypeHelper.getDigitalSubscriptionResultName(false)
                    )
                    (showErrorDialog(errorMessage))
                },screenVideoRecord)
            // Registering the disposable ties the upload to the view model's lifetime, so clearing
            // it cancels the request.
            disposable?.let {
                untilCleared(it)
            }
        }
    }
    /**
     * onResult always runs exactly once, receiving null when the request fails, the key is absent
     * or the key is not valid base64.
     */
    fun fetchNeuroServerKey(base64: String, onResult: (ByteArray?) -> Unit) {
        viewModelScope.launch {
            val result = digitalSubscriptionRepository.getNeuroSDKServerKey(base64)
            val bytes: ByteArray? = when (result) {
                is ResponseState.Success -> {
                    // runCatching turns a malformed base64 key into null instead of an exception
                    // escaping the coroutine.
                    result.data.neuroLicenceKey
                        ?.let { base64 ->
                            runCatching { base64.base64StrtoByteArray() }.getOrNull()
                        }
                }
                else -> null
            }
            // The callback is invoked from viewModelScope, which runs on the main dispatcher, so
            // callers may touch UI inside it.
            onResult(bytes)
        }
    }
}
