/*
 * Drives the face verification step of a digital subscription flow. The liveness callbacks pass in
 * action keys, ICAO warnings and NStatus codes, and the view model turns them into configured
 * message texts: commands and warnings go out through LiveData, errors go to the error dialog. The
 * document portrait it exposes comes from its own cache, from the scanned portrait in
 * regulaResult, or from the server, in that order. It also uploads the recorded screen video and
 * navigates by the flow type the server returns, storing biometricReadText in the shared params
 * view model for later use. It can fetch a license key as raw bytes as well.
 */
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
     * Fixed at the STEP_NONE value and never reassigned here.
     */
    val msStep = MsStep.STEP_NONE.value

    /**
     * Public and mutable, but nothing in this class writes it, so its value comes from callers.
     */
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()

    /**
     * Starts as an empty string, so observers get a value before any command key arrives.
     */
    private val _livenessMessage = MutableLiveData("")
    val livenessMessage: LiveData<String> get() = _livenessMessage

    /**
     * Has no initial value and is only posted when a warning maps to a text, so the last warning
     * stays shown until a new one replaces it.
     */
    private val _livenessWarning = MutableLiveData<String>()
    val livenessWarning: LiveData<String> get() = _livenessWarning

    /**
     * Caches the portrait bytes once resolved, so later getDocumentFace calls skip both the bitmap
     * compression and the network request.
     */
    private val _documentFace = MutableLiveData<ByteArray?>()
    val documentFace: LiveData<ByteArray?> = _documentFace

    /**
     * Maps a liveness action key to its command text. For example, "KeyBlink" gives pleaseWinking.
     * A null key, null messages or an unknown key leaves showMessage null. It uses postValue, so
     * it can be called from a worker thread; if several calls land before the main thread runs,
     * observers see only the latest.
     */
    fun setLivenessMessage(actionKey: String?, neuroSdkCommandMessages:DigitalSubscriptionNeuroSdkCommandMessages?=null){
        var showMessage:String?=null
        if (neuroSdkCommandMessages!=null && actionKey!=null)
        showMessage=when(actionKey){
            "KeyTurnToCenter" -> neuroSdkCommandMessages.pleaseLookAtTheScreen
            "KeyTurnToTarget" -> neuroSdkCommandMessages.pleaseTurnHeadScreen
            "KeyTurnRight" -> neuroSdkCommandMessages.pleaseYourHeadTurnRight
            "KeyTurnUp" -> neuroSdkCommandMessages.pleaseYourHeadUp
            "KeyBlink" -> neuroSdkCommandMessages.pleaseWinking
            "KeyTurnDown" -> neuroSdkCommandMessages.pleaseYourHeadDown
            "KeyTurnLeft" -> neuroSdkCommandMessages.pleaseYourHeadTurnLeft
            else ->
              null
        }
        // Posts even when the result is null, so an unknown key clears the shown command instead
        // of keeping the old one.
        _livenessMessage.postValue(showMessage)
    }
    fun setLivenessWarning(warnings: Set<NIcaoWarnings>?,neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages?=null){
        var showWarningMessage:String?=null
        // Only the last element of the set is shown, so with several warnings the one reported
        // depends on the set's iteration order. A null or empty set gives null and nothing is
        // posted.
        val lastElement = warnings?.lastOrNull()
        // Without message texts nothing is chosen, and any warning not listed below falls to null.
        if (neuroSdkWarningMessages!=null)
            showWarningMessage=when(lastElement){
                NIcaoWarnings.FACE_NOT_DETECTED -> neuroSdkWarningMessages.warningFaceNotDetected
                NIcaoWarnings.ROLL_LEFT -> neuroSdkWarningMessages.warningMessageRollLeft
                NIcaoWarnings.ROLL_RIGHT -> neuroSdkWarningMessages.warningMessageRollRight
                NIcaoWarnings.YAW_LEFT -> neuroSdkWarningMessages.warningMessageYawLeft
                NIcaoWarnings.YAW_RIGHT -> neuroSdkWarningMessages.warningMessageYawRight
                NIcaoWarnings.PITCH_UP -> neuroSdkWarningMessages.warningMessagePitchUp
                NIcaoWarnings.PITCH_DOWN -> neuroSdkWarningMessages.warningMessagePitchDown
                NIcaoWarnings.TOO_NEAR -> neuroSdkWarningMessages.warningMessageTooNear
                NIcaoWarnings.TOO_FAR -> neuroSdkWarningMessages.warningMessageTooFar
                NIcaoWarnings.TOO_NORTH -> neuroSdkWarningMessages.warningMessageTooNorth
                NIcaoWarnings.TOO_SOUTH -> neuroSdkWarningMessages.warningmessageTooSouth
                NIcaoWarnings.TOO_EAST -> neuroSdkWarningMessages.warningMessageTooEast
                NIcaoWarnings.TOO_WEST -> neuroSdkWarningMessages.warningMessageTooWest
                NIcaoWarnings.SHARPNESS -> neuroSdkWarningMessages.warningMessageSharpness
                NIcaoWarnings.BACKGROUND_UNIFORMITY -> neuroSdkWarningMessages.warningMessageBgUniformity
                NIcaoWarnings.GRAYSCALE_DENSITY -> neuroSdkWarningMessages.warningMessageDensity
                NIcaoWarnings.SATURATION -> neuroSdkWarningMessages.warningMessageSaturation
                NIcaoWarnings.EXPRESSION -> neuroSdkWarningMessages.warningMessageExpression
                NIcaoWarnings.DARK_GLASSES -> neuroSdkWarningMessages.warningMessageDarkGlasses
                NIcaoWarnings.BLINK -> neuroSdkWarningMessages.warningMessageBlink
                NIcaoWarnings.MOUTH_OPEN -> neuroSdkWarningMessages.warningMessageMouthOpen
                NIcaoWarnings.LOOKING_AWAY -> neuroSdkWarningMessages.warningMessageLookingAway
                NIcaoWarnings.RED_EYE -> neuroSdkWarningMessages.warningMessageRedEye
                NIcaoWarnings.FACE_DARKNESS -> neuroSdkWarningMessages.warningMessageFaceDarkness
                NIcaoWarnings.UNNATURAL_SKIN_TONE -> neuroSdkWarningMessages.warningMessageSkinTone
                NIcaoWarnings.WASHED_OUT -> neuroSdkWarningMessages.warningMessageWashed
                NIcaoWarnings.PIXELATION -> neuroSdkWarningMessages.warningMessagePixelation
                NIcaoWarnings.SKIN_REFLECTION -> neuroSdkWarningMessages.warningMessageSkinReflection
                NIcaoWarnings.GLASSES_REFLECTION -> neuroSdkWarningMessages.warningMessageGlassesReflection
                else -> null
            }
        // Skips posting on null, unlike setLivenessMessage, so an unmapped or empty warning set
        // keeps the previous warning visible.
        if (showWarningMessage!=null)
            _livenessWarning.postValue(showWarningMessage!!)
    }
    /**
     * Turns a final NStatus into its error text. A null status, null messages or an unlisted
     * status all give null.
     */
    fun setLivenessError(status: NStatus?,neuroSdkMessages:DigitalSubscriptionNeuroSdkMessages?){
        var showErrorMessage:String?=null
        if (neuroSdkMessages!=null)
            showErrorMessage=when(status){
                NStatus.TIMEOUT -> neuroSdkMessages.nfvcsTimeout
                NStatus.BAD_QUALITY -> neuroSdkMessages.nfvcsBadQuality
                NStatus.MATCH_NOT_FOUND -> neuroSdkMessages.nfvcsMatchNotFound
                NStatus.CAMERA_NOT_FOUND -> neuroSdkMessages.nfvcsCameraNotFound
                NStatus.FACE_NOT_FOUND -> neuroSdkMessages.nfvcsFaceNotFound
                NStatus.LIVENESS_CHECK_FAILED -> neuroSdkMessages.nfvcsLivenessCheckFailed
                NStatus.BAD_SHARPNESS -> neuroSdkMessages.nfvcsBadSharpness
                NStatus.TOO_NOISY -> neuroSdkMessages.nfvcsTooNoisy
                NStatus.BAD_LIGHTINING -> neuroSdkMessages.nfvcsBadLighting
                NStatus.OCCLUSION -> neuroSdkMessages.nfvcsOcclusion
                NStatus.BAD_POSE -> neuroSdkMessages.nfvcsBadPose
                NStatus.TOO_MANY_OBJECTS -> neuroSdkMessages.nfvcsTooManyObjects
                NStatus.INTERNAL_ERROR -> neuroSdkMessages.nfvcsInternalError

                else -> null
            }
        // Called whatever the match result, so a null text still reaches showErrorDialog.
        showErrorDialog(showErrorMessage)
    }
    fun getDocumentFace() {
        // Use the cached face, else the scanned portrait, else ask the server
        val byteArray = _documentFace.value ?:
            digitalSubscriptionViewModel.regulaResult.value?.imagePortrait?.toByteArray(Bitmap.CompressFormat.JPEG, 90)
        // A zero-length array counts as missing, so an empty compressed portrait also falls
        // through to the server request.
        if (byteArray==null || byteArray.isEmpty()){
            showLoadingDialog()
            val disposable = digitalSubscriptionRepository.digitalSubscriptionGetDocumentFace(
                {
                    // The loading dialog is hidden before either the error or the face is handled.
                    hideLoadingDialog()
                    // When success is not true, an error dialog appears only if errorMsg is
                    // non-blank. A blank or missing message ends the request silently.
                    it.digitalSubscriptionInformation?.takeIf { it.success != true }
                        ?.let { it.errorMsg?.takeIf { it.isNotBlank() }?.let { showErrorDialog(it) } }

                    it.digitalSubscriptionInformation?.takeIf { it.success == true }?.run {
                        // The base64 face is decoded into the cache. If the response has no face
                        // field, the cached value becomes null.
                        _documentFace.value = it.digitalSubscriptionDocumentFace?.documentFace?.base64StrtoByteArray()
                    }
                },
                { errorMessage ->
                    showErrorDialog(errorMessage)
                })
            disposable?.let {
                // Ties the request to the view model's lifetime, so it is released when the view
                // model is cleared.
                untilCleared(it)
            }
        }else{
            // The value is set even when it came from the cache itself. LiveData dispatches on
            // every set, so observers get the bytes again on each call.
            _documentFace.value=byteArray
        }
    }

    /**
     * Uploads the recorded video file and then routes the flow by the response. Both callbacks
     * send the same analytics event, whose first argument joins the subscription type name with
     * the screen name type. Only the last argument differs: the result name for true or for false.
     */
    fun sendBiometricInformation(screenVideoRecord:File, context: Context) {
        showLoadingDialog()
        viewModelScope.launch {
            val disposable = digitalSubscriptionRepository.digitalSubscriptionSendBiometricInformation(
                {response: DigitalSubscriptionResponseDto ->
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.subscriptionType,
                            true
                        ) + MsDSEventHelper.getScreenNameType(
                            sharedParamsViewModel.msActivationType,
                            context
                        ),
                        HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_liveness_control),
                        MsFlowTypeHelper.getDigitalSubscriptionResultName(true)
                    )
                    hideLoadingDialog()
                        // A failed response with a message shows the dialog, but execution goes on
                        // to store the read text and navigate, whatever success is.
                        response.digitalSubscriptionInformation?.takeIf { it.success != true }
                            ?.let { it.errorMsg?.takeIf { it.isNotBlank() }?.let { showErrorDialog(it) } }
                        // Replaced on every response and becomes null when the response carries no
                        // video section, so a later step reading it must allow null.
                        sharedParamsViewModel.biometricReadText = response.digitalSubscriptionVideo?.biometricReadText
                        // Uses the server's flowType even when it is null or the request failed at
                        // the business level.
                        navigateTo(response.digitalSubscriptionInformation?.flowType)
                },
                { errorMessage ->
                    AnalyticsUtil.sendGAEvent(
                        MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.subscriptionType,
                            true
                        ) + MsDSEventHelper.getScreenNameType(
                            sharedParamsViewModel.msActivationType,
                            context
                        ),
                        HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_liveness_control),
                        MsFlowTypeHelper.getDigitalSubscriptionResultName(false)
                    )
                    (showErrorDialog(errorMessage))
                },screenVideoRecord)
            // Registered for disposal when the view model is cleared, the same as in
            // getDocumentFace.
            disposable?.let {
                untilCleared(it)
            }
        }
    }
    /**
     * Asks the repository for the license key and hands raw bytes to onResult exactly once. Any
     * state other than Success, a missing key or a failed base64 decode all give null.
     */
    fun fetchNeuroServerKey(base64: String, onResult: (ByteArray?) -> Unit) {
        viewModelScope.launch {
            val result = digitalSubscriptionRepository.getNeuroSDKServerKey(base64)
            val bytes: ByteArray? = when (result) {
                is ResponseState.Success -> {
                    result.data?.neuroLicenceKey
                        ?.let { base64 ->
                            runCatching { base64.base64StrtoByteArray() }.getOrNull()
                        }
                }
                else -> null
            }
            // Called from the viewModelScope coroutine, so if the scope is cancelled first, the
            // callback never runs.
            onResult(bytes)
        }
    }
}
