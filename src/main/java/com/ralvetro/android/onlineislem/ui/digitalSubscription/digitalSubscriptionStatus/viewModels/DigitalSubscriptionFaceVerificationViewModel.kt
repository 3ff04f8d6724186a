/*
 * Drives the face-verification screen of the digital subscription flow. It turns liveness SDK
 * warnings, head-movement command keys and failure statuses into text taken from message bundles,
 * and exposes that text as LiveData for the screen to observe. It also supplies the reference face
 * image. The image comes first from its own cache, then from the scanned document's portrait held
 * by the shared DigitalSubscriptionViewModel, and only then from the repository. After capture,
 * the recorded video goes to the repository, whose response is logged to analytics, stored on the
 * shared params view model and used to navigate. The SDK server key lookup passes straight through
 * to the repository.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelnenor.face.verification.client.NIcaoWarnings
import com.pelnenor.face.verification.client.NStatus
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.extension.base64StrtoByteArray
import com.ralvetro.core.extension.toByteArray
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkCommandMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkWarningMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroServiceKeyResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.regula.models.RegulaResult

import java.io.File

import kotlinx.coroutines.launch

/**
 * Depends on two other view models passed in through the constructor. sharedParamsViewModel
 * supplies the subscription and activation types used in analytics names and receives the
 * biometric read text. digitalSubscriptionViewModel supplies the document scan result. Loading and
 * error dialogs, navigateTo and untilCleared come from the base class.
 */
class DigitalSubscriptionFaceVerificationViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
    private val digitalSubscriptionViewModel: DigitalSubscriptionViewModel
) : DigitalSubscriptionBaseViewModel() {
    private val step = Step.STEP_NONE.value
    /**
     * Public and mutable, unlike the three fields below, so code holding this view model can set
     * it directly.
     */
    val headerInfo = MutableLiveData<HeaderInfo>()
    /**
     * Starts as an empty string, so an observer sees a non-null value before any command arrives;
     * setLivenessMessage may later replace it with null.
     */
    private val _livenessMessage = MutableLiveData("")
    private val _livenessWarning = MutableLiveData<String>()
    /**
     * Cache for the reference face bytes, either the JPEG-compressed scan portrait or the decoded
     * server image; once it holds a non-empty array, getDocumentFace reuses it and makes no
     * network call.
     */
    private val _documentFace = MutableLiveData<ByteArray>()

    /**
     * Read-only views over the private backing fields, so only this view model writes them.
     */
    val livenessMessage: LiveData<String>
        get() = _livenessMessage

    val livenessWarning: LiveData<String>
        get() = _livenessWarning

    val documentFace: LiveData<ByteArray>
        get() = _documentFace

    /**
     * Maps one SDK ICAO warning to text and posts it; when no text is found nothing is posted, so
     * the previously posted warning stays visible.
     */
    fun setLivenessWarning(
        warnings: Set<NIcaoWarnings>?,
        neuroSdkWarningMessages: DigitalSubscriptionNeuroSdkWarningMessages? = null
    ) {
        var message: String? = null
        // Only one warning is shown: the last element in the set's iteration order. For a set
        // iterating TOO_NEAR then BLINK, BLINK wins and warningMessageBlink is posted; a null or
        // empty set gives null, and nothing is posted.
        val livenessWarningText = warnings?.lastOrNull()

        // Without a message bundle no mapping is tried, so the call has no effect.
        if (neuroSdkWarningMessages != null) {
            when (livenessWarningText) {
                NIcaoWarnings.FACE_NOT_DETECTED -> {
                    message = neuroSdkWarningMessages.warningFaceNotDetected
                }
                NIcaoWarnings.ROLL_LEFT -> {
                    message = neuroSdkWarningMessages.warningMessageRollLeft
                }
                NIcaoWarnings.ROLL_RIGHT -> {
                    message = neuroSdkWarningMessages.warningMessageRollRight
                }
                NIcaoWarnings.YAW_LEFT -> {
                    message = neuroSdkWarningMessages.warningMessageYawLeft
                }
                NIcaoWarnings.YAW_RIGHT -> {
                    message = neuroSdkWarningMessages.warningMessageYawRight
                }
                NIcaoWarnings.PITCH_UP -> {
                    message = neuroSdkWarningMessages.warningMessagePitchUp
                }
                NIcaoWarnings.PITCH_DOWN -> {
                    message = neuroSdkWarningMessages.warningMessagePitchDown
                }
                NIcaoWarnings.TOO_NEAR -> {
                    message = neuroSdkWarningMessages.warningMessageTooNear
                }
                NIcaoWarnings.TOO_FAR -> {
                    message = neuroSdkWarningMessages.warningMessageTooFar
                }
                NIcaoWarnings.TOO_NORTH -> {
                    message = neuroSdkWarningMessages.warningMessageTooNorth
                }
                NIcaoWarnings.TOO_SOUTH -> {
                    message = neuroSdkWarningMessages.warningmessageTooSouth
                }
                NIcaoWarnings.TOO_EAST -> {
                    message = neuroSdkWarningMessages.warningMessageTooEast
                }
                NIcaoWarnings.TOO_WEST -> {
                    message = neuroSdkWarningMessages.warningMessageTooWest
                }
                NIcaoWarnings.SHARPNESS -> {
                    message = neuroSdkWarningMessages.warningMessageSharpness
                }
                NIcaoWarnings.BACKGROUND_UNIFORMITY -> {
                    message = neuroSdkWarningMessages.warningMessageBgUniformity
                }
                NIcaoWarnings.GRAYSCALE_DENSITY -> {
                    message = neuroSdkWarningMessages.warningMessageDensity
                }
                NIcaoWarnings.SATURATION -> {
                    message = neuroSdkWarningMessages.warningMessageSaturation
                }
                NIcaoWarnings.EXPRESSION -> {
                    message = neuroSdkWarningMessages.warningMessageExpression
                }
                NIcaoWarnings.DARK_GLASSES -> {
                    message = neuroSdkWarningMessages.warningMessageDarkGlasses
                }
                NIcaoWarnings.BLINK -> {
                    message = neuroSdkWarningMessages.warningMessageBlink
                }
                NIcaoWarnings.MOUTH_OPEN -> {
                    message = neuroSdkWarningMessages.warningMessageMouthOpen
                }
                NIcaoWarnings.LOOKING_AWAY -> {
                    message = neuroSdkWarningMessages.warningMessageLookingAway
                }
                NIcaoWarnings.RED_EYE -> {
                    message = neuroSdkWarningMessages.warningMessageRedEye
                }
                NIcaoWarnings.FACE_DARKNESS -> {
                    message = neuroSdkWarningMessages.warningMessageFaceDarkness
                }
                NIcaoWarnings.UNNATURAL_SKIN_TONE -> {
                    message = neuroSdkWarningMessages.warningMessageSkinTone
                }
                NIcaoWarnings.WASHED_OUT -> {
                    message = neuroSdkWarningMessages.warningMessageWashed
                }
                NIcaoWarnings.PIXELATION -> {
                    message = neuroSdkWarningMessages.warningMessagePixelation
                }
                NIcaoWarnings.SKIN_REFLECTION -> {
                    message = neuroSdkWarningMessages.warningMessageSkinReflection
                }
                NIcaoWarnings.GLASSES_REFLECTION -> {
                    message = neuroSdkWarningMessages.warningMessageGlassesReflection
                }
                else -> {}
            }
        }

        // postValue may be called from any thread; if several warnings are posted before the main
        // thread handles them, observers see only the latest.
        if (message != null)
            _livenessWarning.postValue(message)
    }

    /**
     * Unlike warnings, command text is always posted. That includes null when actionKey is null,
     * the bundle is missing or the key matches none of the seven listed strings, so an old
     * instruction is cleared rather than kept.
     */
    fun setLivenessMessage(
        actionKey: String?,
        neuroSdkCommandMessages: DigitalSubscriptionNeuroSdkCommandMessages? = null
    ) {
        var message: String? = null
        if (neuroSdkCommandMessages != null && actionKey != null) {
            // Keys must match exactly, case included: "KeyBlink" yields pleaseWinking, while
            // "keyblink" falls through and posts null.
            when (actionKey) {
                "KeyTurnToCenter" -> {
                    message = neuroSdkCommandMessages.pleaseLookAtTheScreen
                }
                "KeyTurnToTarget" -> {
                    message = neuroSdkCommandMessages.pleaseTurnHeadScreen
                }
                "KeyTurnRight" -> {
                    message = neuroSdkCommandMessages.pleaseYourHeadTurnRight
                }
                "KeyTurnUp" -> {
                    message = neuroSdkCommandMessages.pleaseYourHeadUp
                }
                "KeyBlink" -> {
                    message = neuroSdkCommandMessages.pleaseWinking
                }
                "KeyTurnDown" -> {
                    message = neuroSdkCommandMessages.pleaseYourHeadDown
                }
                "KeyTurnLeft" -> {
                    message = neuroSdkCommandMessages.pleaseYourHeadTurnLeft
                }
            }
        }
        _livenessMessage.postValue(message)
    }

    /**
     * Maps a terminal SDK status to text and hands it to showErrorDialog instead of LiveData.
     */
    fun setLivenessError(
        status: NStatus?,
        neuroSdkMessages: DigitalSubscriptionNeuroSdkMessages?
    ) {
        var message: String? = null
        if (neuroSdkMessages != null) {
            when (status) {
                NStatus.TIMEOUT -> {
                    message = neuroSdkMessages.nfvcsTimeout
                }
                NStatus.BAD_QUALITY -> {
                    message = neuroSdkMessages.nfvcsBadQuality
                }
                NStatus.MATCH_NOT_FOUND -> {
                    message = neuroSdkMessages.nfvcsMatchNotFound
                }
                NStatus.CAMERA_NOT_FOUND -> {
                    message = neuroSdkMessages.nfvcsCameraNotFound
                }
                NStatus.FACE_NOT_FOUND -> {
                    message = neuroSdkMessages.nfvcsFaceNotFound
                }
                NStatus.LIVENESS_CHECK_FAILED -> {
                    message = neuroSdkMessages.nfvcsLivenessCheckFailed
                }
                NStatus.BAD_SHARPNESS -> {
                    message = neuroSdkMessages.nfvcsBadSharpness
                }
                NStatus.TOO_NOISY -> {
                    message = neuroSdkMessages.nfvcsTooNoisy
                }
                NStatus.BAD_LIGHTINING -> {
                    message = neuroSdkMessages.nfvcsBadLighting
                }
                NStatus.OCCLUSION -> {
                    message = neuroSdkMessages.nfvcsOcclusion
                }
                NStatus.BAD_POSE -> {
                    message = neuroSdkMessages.nfvcsBadPose
                }
                NStatus.TOO_MANY_OBJECTS -> {
                    message = neuroSdkMessages.nfvcsTooManyObjects
                }
                NStatus.INTERNAL_ERROR -> {
                    message = neuroSdkMessages.nfvcsInternalError
                }
                else -> {}
            }
        }

        // Reached for every status, so a null status, a status outside the thirteen listed or a
        // missing bundle passes null to showErrorDialog.
        showErrorDialog(message)
    }


    fun getDocumentFace() {
        // Use the cached face or the scanned document portrait; otherwise fetch it from the server
        var capturedFace: ByteArray? = _documentFace.value

        if (capturedFace == null) {
            val regulaResult = digitalSubscriptionViewModel.regulaResult.value

            // If the scan result has a portrait bitmap, it is JPEG-compressed at quality 90; a
            // missing result or portrait leaves capturedFace null.
            capturedFace = regulaResult?.imagePortrait?.toByteArray(Bitmap.CompressFormat.JPEG, 90)
        }


        // An empty array counts as missing, so it falls through to the network fetch and is not
        // cached.
        if (capturedFace != null) {
            if (capturedFace.isNotEmpty()) {
                // Assigned through value, not postValue, so this path must run on the main thread,
                // as LiveData requires for setValue.
                _documentFace.value = capturedFace
                return
            }
        }

        // The dialog shown here is hidden at the start of the response callback, before the
        // response is inspected.
        showLoadingDialog()
        val disposable =
            digitalSubscriptionRepository.digitalSubscriptionGetDocumentFace({
                hideLoadingDialog()

                (
                    if (it.digitalSubscriptionInformation?.success != true) {
                        it.digitalSubscriptionInformation?.errorMsg
                    } else {
                        null
                    }
                )?.let { errorMsg -> showErrorDialog(errorMsg) }

                if (it.digitalSubscriptionInformation?.success == true) {
                    // The decoded bytes replace the cache. If the response has no documentFace,
                    // the cache becomes null, so the next call goes to the server again.
                    _documentFace.value = it.digitalSubscriptionDocumentFace?.documentFace?.base64StrtoByteArray()
                }
            }, {
                showErrorDialog(it)
            })
        // A null disposable is skipped; otherwise it is handed to untilCleared from the base
        // class.
        disposable?.let {
            untilCleared(
                it
            )
        }
    }

    /**
     * Uploads the recorded screen video. The loading dialog is shown before the coroutine starts,
     * and the repository call is made inside viewModelScope.
     */
    fun sendBiometricInformation(screenVideoRecord: File) {
        showLoadingDialog()

        viewModelScope.launch {
            val disposable =
                digitalSubscriptionRepository.digitalSubscriptionSendBiometricInformation({


                    // The event is sent with the positive result name as soon as this callback
                    // runs, before the success flag is read; only the second callback sends the
                    // negative result name.
                    AnalyticsUtil.sendGAEvent(
                        FlowTypeHelper.getDigitalSubscriptionTypeName(
                            sharedParamsViewModel.subscriptionType,
                            true
                        ) + DSEventHelper.getScreenNameType(sharedParamsViewModel.activationType, (HesabimApplication.getInstance()).applicationContext)
                        , HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_liveness_control)
                        , FlowTypeHelper.getDigitalSubscriptionResultName(true)
                    )

                    hideLoadingDialog()
                    (
                        if (it.digitalSubscriptionInformation?.success != true) {
                            it.digitalSubscriptionInformation?.errorMsg
                        } else {
                            null
                        }
                    )?.let { errorMsg -> showErrorDialog(errorMsg) }

                    // Overwritten on every response, so a response without a video object sets
                    // biometricReadText on the shared view model to null.
                    sharedParamsViewModel.biometricReadText =
                        it.digitalSubscriptionVideo?.biometricReadText

                    // Navigation runs even after an error dialog was shown, using whatever
                    // flowType the response carries, null included.
                    navigateTo(
                        it.digitalSubscriptionInformation?.flowType
                    )

                }, {
                    AnalyticsUtil.sendGAEvent(
                        FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, true) + DSEventHelper.getScreenNameType(sharedParamsViewModel.activationType, (HesabimApplication.getInstance()).applicationContext)
                        , HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_liveness_control)
                        , FlowTypeHelper.getDigitalSubscriptionResultName(false)
                    )

                    // Failure path: it logs the negative result, then shows the error, and no
                    // navigation happens.
                    showErrorDialog(it)

                }, screenVideoRecord)

            disposable?.let {
                untilCleared(
                    it
                )
            }
        }
    }

    /**
     * Suspends for the repository call and returns its result unchanged, leaving the caller to
     * handle the ResponseState and a possible null.
     */
    suspend fun getNeuroServerKey(base64: String): ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto?>? {
        return digitalSubscriptionRepository.getNeuroSDKServerKey(base64)
    }
}
