/*
 * Drives a face verification screen that matches the user's live face against a document face
 * template and then runs a randomized liveness challenge, publishing every outcome through one
 * StateFlow of FaceVerificationUiState. On creation it loads labels, SDK thresholds and a retry
 * limit from two page-manager lookups. The thresholds reach the SDK singleton through
 * setNeuroSettings only once both the page data and the face view are ready, in whichever order
 * they arrive. The screen must call initFaceView before verify, and must supply a template through
 * setDocumentFace or the verify argument. verify hands off to checkLivenessSuspend only on a
 * successful match, and server keys are fetched from the repository on demand inside both SDK
 * calls.
 */
package com.sysabex.tourist.main.presentation.faceVerification

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.pelnenor.face.verification.client.NIcaoWarnings
import com.pelnenor.face.verification.client.NLivenessMode
import com.pelnenor.face.verification.client.NStatus
import com.ralvetro.core.extension.base64StrtoByteArray
import com.ralvetro.core.extension.toBase64Str
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.extension.toFloatOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.toBooleanSafely
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkCommandMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroSdkWarningMessages
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroThreshold
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tneuro.TNeuro
import com.sysabex.tneuro.util.NFV
import com.sysabex.tneuro.util.NFaceVerificationClientView
import com.sysabex.tourist.main.data.remote.dto.model.TwoButtonDialogData
import com.sysabex.tourist.main.domain.repository.FaceVerificationRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import java.io.File
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements Retryable: each failure path below calls increaseTryCount, and onRetryLimitReached is
 * its override of the interface's limit hook.
 */
class FaceVerificationViewModel @Inject constructor(
    private val repository: FaceVerificationRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel(), Retryable {

    /**
     * Null until setProcessRecordingCallback runs; handleProcessRecordingCallback treats a missing
     * callback as a failure with the message "failed", which also counts a try.
     */
    private var processRecordingCallback: (suspend (File) -> Result<Unit>)? = null

    /**
     * One SDK wrapper for the whole screen: initFaceView binds it to the view, and verify and
     * checkLivenessSuspend both run through it, so it has to be initialized before either of them.
     */
    private var tNeuro = TNeuro()
    // Set by initFaceView, so thresholds that load after it are applied then.
    private var faceViewInitialized = false

    /**
     * Every change goes through update with copy, so coroutines that write at the same time each
     * apply their change to the latest state rather than overwriting one another.
     */
    private val _uiState = MutableStateFlow(FaceVerificationUiState())
    val uiState: StateFlow<FaceVerificationUiState> = _uiState.asStateFlow()
    /**
     * Mutated in place by setPageData. If the first page lookup returns null, nothing is written
     * and the values from the no-argument constructor stay.
     */
    private var neuroSettings = DigitalSubscriptionNeuroThreshold()
    /**
     * Label holders for liveness prompts and quality warnings, filled by the second page lookup
     * and read by setLivenessMessage and setLivenessWarning; a null or empty label there makes the
     * raw key or warning name show instead.
     */
    private val neuroCommandMessages = DigitalSubscriptionNeuroSdkCommandMessages()
    private val neuroWarningMessages = DigitalSubscriptionNeuroSdkWarningMessages()
    /**
     * Read by setLivenessError to turn an NStatus into text; a null entry for a status means that
     * status changes nothing.
     */
    private val neuroSdkMessages = DigitalSubscriptionNeuroSdkMessages()
    /**
     * Constructed with 0; setPageData later passes the page's retry count to updateTryLimit. The
     * setter is private, so only this class can replace the store.
     */
    override var retryStore: Retry = Retry(0)
        private set

    /**
     * Page data loads once per view model instance, so labels and thresholds survive configuration
     * changes and are not fetched again when the screen is recreated.
     */
    init {
        setPageData()
    }

    /**
     * Sets the limit flag and hides the error dialog in the same update, so no observer sees both
     * flags set at once.
     */
    override fun onRetryLimitReached() {
        _uiState.update {
            it.copy(
                isRetryLimitReached = true,
                showErrorDialog = false
            )
        }
    }

    /**
     * Runs two page-manager lookups one after the other in a single coroutine. The first supplies
     * screen labels, SDK thresholds and the retry limit; the second supplies liveness prompts and
     * warning texts. Either lookup may return null, in which case its block is skipped and the
     * earlier values stay.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionTouristActivationPageManager.getPageManager())
                ?.let { model ->
                    _uiState.update {
                        // Labels are copied into UI state so handlePermissionDenial can read them
                        // from uiState.value; a permission denial before this lookup finishes gets
                        // the defaults of FaceVerificationUiState.
                        it.copy(
                            pageTitle = model.getLabel("tourist.liveness.check.screen.title"),
                            permissionCameraText = model.getLabel("subscription.nfc.you.must.allow.camera.acces"),
                            permissionMicrophoneText = model.getLabel("subscription.nfc.you.must.allow.microphone.acces"),
                            permissionScreenRecordingText = model.getLabel("subscription.nfc.you.must.allow.screen.recording.access"),
                            giveUp = model.getLabel("subscription.nfc.give.up"),
                            goToSettings = model.getLabel("subscription.nfc.go.to.settings"),
                            cancel = model.getLabel("subscription.nfc.cancel"),
                            accept = model.getLabel("subscription.nfc.accept"),
                            inStoreActivationTitle = model.getLabel("tourist.store.activation.title"),
                            inStoreActivationDescription = model.getLabel("tourist.store.activation.description"),
                            errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                            errorButtonLabel =
                                model.getLabel("tourist.try.again.button")
                        )
                    }
                    // apply mutates the neuroSettings object held in the field, so a later
                    // setNeuroSettings call on that field reads these values.
                    neuroSettings.apply {
                        // Each flag goes through toBooleanSafely with false passed as the fallback
                        // value.
                        neuroLivenessUseManuelExtraction = (
                            model.getProperty("neuro.liveness.use.manuel.extraction").toBooleanSafely(
                                false
                            )
                        )
                        neuroLivenessUseIcaoWarning = (
                            model.getProperty("neuro.liveness.use.icao.warning").toBooleanSafely(
                                false
                            )
                        )
                        neuroLivenessUseSeperateBlink = (
                            model.getProperty("neuro.liveness.use.seperate.blink")
                                .toBooleanSafely(false)
                        )
                        // Numeric thresholds are stored as raw strings here and are converted only
                        // in setNeuroSettings, where each one gets an int or float default.
                        neuroQualityThreshold = (model.getProperty("neuro.quality.threshold"))
                        neuroLivenessThreshold = (model.getProperty("neuro.liveness.threshold"))
                        neuroLivenessBlinkTimeout = (model.getProperty("neuro.liveness.blink.timeout"))
                        neuroLivenessSeperateBlinkThreshold = (
                            model.getProperty("neuro.liveness.seperate.blink.threshold")
                        )
                        neuroLivenessSeperateBlinkHysteresis = (
                            model.getProperty("neuro.liveness.seperate.blink.hysteresis")
                        )
                        neuroLivenessSeperateBlinkOcclusion = (
                            model.getProperty("neuro.liveness.seperate.blink.occlusion")
                        )
                        neuroVerificationMatchingThreshold = (
                            model.getProperty("neuro.verification.matching.threshold")
                        )
                        neuroIcaoWarningSaturationThreshold = (
                            model.getProperty("neuro.icaoWarning.saturation.threshold")
                        )
                        neuroIcaoWarningSharpnessThreshold = (
                            model.getProperty("neuro.icaoWarning.sharpness.threshold")
                        )
                        neuroIcaoWarningBackgroundUniformityThreshold = (
                            model.getProperty("neuro.icaoWarning.background.uniformity.threshold")
                        )
                        neuroIcaoWarningGrayscaleDensityThreshold = (
                            model.getProperty("neuro.icaoWarning.grayscale.density.threshold")
                        )
                        neuroIcaoWarningLookingAwayThreshold = (
                            model.getProperty("neuro.icaoWarning.looking.away.threshold")
                        )
                        neuroIcaoWarningRedEyeThreshold = (
                            model.getProperty("neuro.icaoWarning.red.eye.threshold")
                        )
                        neuroIcaoWarningFaceDarknessThreshold = (
                            model.getProperty("neuro.icaoWarning.face.darkness.threshold")
                        )
                        neuroIcaoWarningUnnaturalSkinToneThreshold = (
                            model.getProperty("neuro.icaoWarning.unnatural.skin.tone.threshold")
                        )
                        neuroIcaoWarningWashedOutThreshold = (
                            model.getProperty("neuro.icaoWarning.washed.out.threshold")
                        )
                        neuroIcaoWarningPixelationThreshold = (
                            model.getProperty("neuro.icaoWarning.pixelation.threshold")
                        )
                        neuroIcaoWarningSkinReflectionThreshold = (
                            model.getProperty("neuro.icaoWarning.skin.reflection.threshold")
                        )
                        neuroIcaoWarningGlassesReflectionThreshold = (
                            model.getProperty("neuro.icaoWarning.glasses.reflection.threshold")
                        )
                        neuroIcaoWarningExpressionThreshold = (
                            model.getProperty("neuro.icaoWarning.expression.threshold")
                        )
                        neuroIcaoWarningDarkGlassesThreshold = (
                            model.getProperty("neuro.icaoWarning.dark.glasses.threshold")
                        )
                        neuroIcaoWarningBlinkThreshold = (
                            model.getProperty("neuro.icaoWarning.blink.threshold")
                        )
                        neuroIcaoWarningMouthOpenThreshold = (
                            model.getProperty("neuro.icaoWarning.mouth.open.threshold")
                        )
                        livenessCheckThreshold = (
                            model.getProperty("neuro.liveness.check.threshold")
                        )
                        // Read in setNeuroSettings with 25000 passed as the fallback to
                        // toIntOrDefault.
                        neuroProcessTimeout = (
                            model.getProperty("neuro.process.timeout")
                        )
                    }
                    // Covers the case where the face view was set up before this lookup finished;
                    // in the other order, initFaceView applies the settings instead. If
                    // NFV.getInstance() returns null at both points, the settings are never
                    // pushed.
                    if (faceViewInitialized) setNeuroSettings(neuroSettings)
                    // A retry count that is not an integer falls back to 3: "5" gives a limit of
                    // 5, and "five" gives 3.
                    retryStore.updateTryLimit(
                        model.getProperty("tourist.liveness.retry.count").toIntOrNull() ?: 3
                    )
                }

            // Fills only the message holders. A null result leaves them as constructed, and any
            // null or empty entry makes setLivenessMessage or setLivenessWarning show the raw key
            // or warning name instead.
            pageManagerRepository.getPageManager(PageManager.NativeDigitalSubscriptionPageManager.getPageManager())
                ?.let { model ->
                    neuroCommandMessages.apply {
                        pleaseYourHeadUp = (
                            model.getLabel("neuro.sdk.command.message.please.your.head.up")
                        )
                        pleaseTurnHeadScreen = (
                            model.getLabel("neuro.sdk.command.message.please.turn.head.screen")
                        )
                        pleaseYourHeadDown = (
                            model.getLabel("neuro.sdk.command.message.please.your.head.down")
                        )
                        pleaseYourHeadTurnLeft = (
                            model.getLabel("neuro.sdk.command.message.please.your.head.turn.left")
                        )
                        pleaseYourHeadTurnRight = (
                            model.getLabel("neuro.sdk.command.message.please.your.head.turn.right")
                        )
                        pleaseLookAtTheScreen = (
                            model.getLabel("neuro.sdk.command.message.please.look.at.the.screen")
                        )
                        pleaseWinking = (
                            model.getLabel("neuro.sdk.command.message.please.winking")
                        )
                        pleaseMotionlessWait = (
                            model.getLabel("neuro.sdk.command.message.please.motionless.wait")
                        )
                    }
                    // Each field here is read by one NIcaoWarnings branch in setLivenessWarning; a
                    // label loaded after a warning is already on screen only affects later
                    // callbacks.
                    neuroWarningMessages.apply {
                        warningFaceNotDetected = (
                            model.getLabel("neuro.sdk.message.facenot.found")
                        )
                        warningMessageExpression = (
                            model.getLabel("neuro.sdk.message.facenot.found")
                        )
                        warningMessageDarkGlasses = (
                            model.getLabel("neuro.sdk.warning.message.dark.glasses.text")
                        )
                        warningMessageBlink = (
                            model.getLabel("neuro.sdk.warning.message.blink.text")
                        )
                        warningMessageMouthOpen = (
                            model.getLabel("neuro.sdk.warning.message.mouth.open.text")
                        )
                        warningMessageLookingAway = (
                            model.getLabel("neuro.sdk.warning.message.looking.away.text")
                        )
                        warningMessageRedEye = (
                            model.getLabel("neuro.sdk.warning.message.red.eye.text")
                        )
                        warningMessageFaceDarkness = (
                            model.getLabel("neuro.sdk.warning.message.face.darkness.text")
                        )
                        warningMessageSkinTone = (
                            model.getLabel("neuro.sdk.warning.message.skin.tone.text")
                        )
                        warningMessageWashed = (
                            model.getLabel("neuro.sdk.warning.message.washed.out.text")
                        )
                        warningMessagePixelation = (
                            model.getLabel("neuro.sdk.warning.message.saturation.text")
                        )
                        warningMessageSkinReflection = (
                            model.getLabel("neuro.sdk.warning.message.skin.reflection.text")
                        )
                        warningMessageGlassesReflection = (
                            model.getLabel("neuro.sdk.warning.message.dark.glasses.text")
                        )
                        warningMessageRollLeft = (
                            model.getLabel("neuro.sdk.warning.message.roll.left.text")
                        )
                        warningMessageRollRight = (
                            model.getLabel("neuro.sdk.warning.message.roll.right.text")
                        )
                        warningMessageYawLeft = (
                            model.getLabel("neuro.sdk.warning.message.yaw.left.text")
                        )
                        warningMessageYawRight = (
                            model.getLabel("neuro.sdk.warning.message.yaw.right.text")
                        )
                        warningMessagePitchUp = (
                            model.getLabel("neuro.sdk.warning.message.pitch.up.text")
                        )
                        warningMessagePitchDown = (
                            model.getLabel("neuro.sdk.warning.message.pitch.down.text")
                        )
                        warningMessageTooNear = (
                            model.getLabel("neuro.sdk.warning.message.too.near.text")
                        )
                        warningMessageTooFar = (
                            model.getLabel("neuro.sdk.warning.message.too.far.text")
                        )
                        warningMessageTooNorth = (
                            model.getLabel("neuro.sdk.warning.message.too.north.text")
                        )
                        warningmessageTooSouth = (
                            model.getLabel("neuro.sdk.warning.message.too.south.text")
                        )
                        warningMessageTooWest = (
                            model.getLabel("neuro.sdk.warning.message.too.west.text")
                        )
                        warningMessageTooEast = (
                            model.getLabel("neuro.sdk.warning.message.too.east.text")
                        )
                        warningMessageSharpness = (
                            model.getLabel("neuro.sdk.warning.message.sharpness.text")
                        )
                        warningMessageDensity = (
                            model.getLabel("neuro.sdk.warning.message.density.text")
                        )
                        warningMessageSaturation = (
                            model.getLabel("neuro.sdk.warning.message.saturation.text")
                        )
                        warningMessageBgUniformity = (
                            model.getLabel("neuro.sdk.warning.message.bg.uniformity.text")
                        )
                    }

                }
        }
    }



    /**
     * Sets isLoading before launching so loading shows at once, then awaits the registered
     * callback on viewModelScope. Success sets processVideoSuccess. Failure, including having no
     * callback registered, stores the exception message, or "Error on upload" when the exception
     * has none, and counts a try.
     */
    fun handleProcessRecordingCallback(videoFile: File) {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
        viewModelScope.launch {
            // With no registered callback the result is a failure whose message is "failed", so
            // "failed" is the error shown rather than the fallback text.
            val result = processRecordingCallback?.invoke(videoFile) ?: Result.failure(Throwable("failed"))
            if(result.isSuccess){
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        processVideoSuccess = true
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        error = result.exceptionOrNull()?.message ?: "Error on upload",
                        isLoading = false
                    )
                }
                // Only failures count a try; a successful upload leaves the retry count unchanged.
                increaseTryCount()
            }
        }
    }

    /**
     * Builds the two-button permission dialog for a denied permission; a null activity does
     * nothing.
     */
    fun handlePermissionDenial( activity: AppCompatActivity?, permission: String) {

        // Example: the camera is denied with "don't ask again", so checkPermissions is false and
        // no rationale is allowed. That makes showSettings true: the positive button reads
        // goToSettings and showPermissionRationale is false. On a first denial the rationale is
        // still allowed, so the button reads accept.
        activity?.let { act ->
            // Settings are offered when the dialog's button opens them: a permission is missing
            // and can no longer be asked for.
            val showSettings = !checkPermissions(act) && !act.shouldShowRequestPermissionRationale(permission)
            // Any permission other than camera or microphone gets the screen-recording text.
            val permissionText = when (permission) {
                Manifest.permission.CAMERA -> uiState.value.permissionCameraText
                Manifest.permission.RECORD_AUDIO -> uiState.value.permissionMicrophoneText
                else -> uiState.value.permissionScreenRecordingText
            }
            // checkPermissions tests camera and microphone together, so when both are granted
            // showSettings is false whatever permission was passed in.
            _uiState.update {
                it.copy(
                    showPermissionRationale = !showSettings,
                    permissionDialogData = TwoButtonDialogData(
                        message = permissionText,
                        positiveButtonText = if (showSettings) uiState.value.goToSettings else uiState.value.accept,
                        negativeButtonText = uiState.value.cancel
                    )
                )
            }

        }
    }

    /**
     * Must run before verify. It initializes tNeuro against this view and sets faceViewInitialized
     * so a later page load pushes thresholds. If the SDK singleton exists, its running operation
     * is cancelled and the current neuroSettings are applied; these may still be defaults if page
     * data has not arrived.
     */
    fun initFaceView(faceView: NFaceVerificationClientView) {
        faceView.setShowIcaoTextWarnings(true)
        tNeuro.initialize(faceView.context, faceView)
        faceViewInitialized = true
        NFV.getInstance()?.let {
            it.cancel()
            setNeuroSettings(neuroSettings)
        }
        // The listener forwards SDK prompts and quality warnings into UI state; both handlers only
        // change text fields, never the loading or error flags.
        faceView.setActionListener(object : NFaceVerificationClientView.FaceViewActionListener {
            override fun action(actionKey: String) {
                setLivenessMessage(actionKey)
            }
            override fun warning(mIcaoWarnings: Set<NIcaoWarnings>) {
                setLivenessWarning(mIcaoWarnings)
            }
        })
    }

    /**
     * Stores the template that verify uses when called without an argument, and clears
     * livenessCheckSuccess so an earlier pass does not carry over to the new document.
     */
    fun setDocumentFace(template: ByteArray) {
        _uiState.update {
            it.copy(
                documentFace = template,
                isLoading = false,
                livenessCheckSuccess = false
            )
        }
    }

    /**
     * Checks only camera and microphone, and returns true only if both are granted; screen
     * recording is not part of this check.
     */
    fun checkPermissions(context: Context): Boolean {
        val cameraPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )

        val microphonePermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )


        return cameraPermission == PackageManager.PERMISSION_GRANTED &&
                microphonePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Runs the whole check in one coroutine: clears old messages, picks a template, matches the
     * live face against it, and on SUCCESS runs the liveness step in the same coroutine. Any other
     * status goes through setLivenessError. A thrown exception stores its message and counts a
     * try, and the finally block always clears isLoading.
     */
    fun verify(template: ByteArray? = null) {
        viewModelScope.launch {
            try {
                _uiState.update {
                    it.copy(
                        livenessMessage = null,
                        livenessWarning = null,
                        isLoading = false,
                        error = null
                    )
                }

                // The argument wins over the stored document face. With neither, the error is set,
                // a try is counted and the coroutine returns, though the finally block below still
                // runs.
                val templateToVerify = template
                    ?: uiState.value.documentFace
                    ?: run {
                        _uiState.update {
                            it.copy(
                                livenessMessage = null,
                                livenessWarning = null,
                                error = "No face template available",
                                isLoading = false
                            )
                        }
                        increaseTryCount()
                        return@launch
                    }

                // Liveness mode is set to NONE on the SDK singleton for the matching step;
                // checkLivenessSuspend later asks tNeuro for CUSTOM liveness.
                NFV.getInstance()?.apply {
                    setLivenessMode(NLivenessMode.NONE)
                }

                // serverKeyMethod is handed to the SDK wrapper. When the wrapper calls it, a null
                // from getServerKey is replaced by an empty array, and any repository error has
                // already been written to uiState.
                val status = tNeuro.verify(
                    template = templateToVerify,
                    serverKeyMethod = { regKey -> getServerKey(regKey) ?: byteArrayOf() }
                )

                // Clears verifyUnsuccessful left over from an earlier failed attempt before
                // liveness starts.
                if (status == NStatus.SUCCESS) {
                    _uiState.update {
                        it.copy(
                            livenessWarning = null,
                            error = null,
                            verifyUnsuccessful = false
                        )
                    }
                    checkLivenessSuspend(templateToVerify)
                }else{
                    setLivenessError(status)
                }

            } catch (e: Exception) {
                // An exception without a message gets the fixed fallback text.
                _uiState.update {
                    it.copy(
                        error = e.message ?: "An error occurred during verification"
                    )
                }
                // Exceptions count a try like a failed status does, but unlike setLivenessError
                // they set neither verifyUnsuccessful nor livenessCheckFinished.
                increaseTryCount()
            } finally {
                _uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Clears error and the liveness pass without touching documentFace, so the next verify still
     * uses the stored template.
     */
    fun resetDocument() {
        _uiState.update {
            it.copy(
                error = null,
                isLoading = false,
                livenessCheckSuccess = false
            )
        }
    }

    /**
     * Runs the liveness challenge with the same template and applies the final state in one update
     * at the end: livenessCheckFinished is always set true, and livenessCheckSuccess follows the
     * status.
     */
    private suspend fun checkLivenessSuspend(
        template: ByteArray
    ) {
        // Six actions are listed, and shuffled().take(4) drops two of them at random and orders
        // the rest. Each attempt can therefore ask for a different four, for example TURNUP,
        // BLINK, TURNWITHTARGETS, TURNLEFT.
        val status = tNeuro.checkLiveness(
            template = template,
            mode = TNeuro.LIVENESSMODE.CUSTOM,
            actionList = listOf(
                TNeuro.LIVENESSACTION.BLINK,
                TNeuro.LIVENESSACTION.TURNLEFT,
                TNeuro.LIVENESSACTION.TURNDOWN,
                TNeuro.LIVENESSACTION.TURNRIGHT,
                TNeuro.LIVENESSACTION.TURNUP,
                TNeuro.LIVENESSACTION.TURNWITHTARGETS
            ).shuffled().take(4),
            serverKeyMethod = { regKey -> getServerKey(regKey) ?: byteArrayOf() }
        )
        var isSucccessfull = false
        // Any status other than SUCCESS goes to setLivenessError, which sets verifyUnsuccessful
        // and counts a try only if that status has mapped text.
        when (status)
        {
            NStatus.SUCCESS -> {
                _uiState.update {
                    it.copy(
                        livenessMessage = "Liveness Success",
                        livenessCheckSuccess = true
                    )
                }
                isSucccessfull = true
            }

            else -> {
                setLivenessError(status)
            }
        }
        // This last update resets the messages and the error and sets livenessCheckFinished, so
        // the outcome is read from the two liveness flags. On success, the "Liveness Success" text
        // set above is replaced by null here.
        _uiState.update {
            it.copy(
                livenessMessage = null,
                livenessWarning = null,
                error = null,
                livenessCheckFinished = true,
                livenessCheckSuccess = isSucccessfull
            )
        }
    }

    /**
     * Pushes neuroSettings into the SDK singleton; nothing happens if NFV.getInstance() is null.
     * Strings that fail to convert get the default of toIntOrDefault or toFloatOrDefault, with
     * 25000 passed in for the timeout.
     */
    private fun setNeuroSettings(settings: DigitalSubscriptionNeuroThreshold) {
        NFV.getInstance()?.let { nfv ->
            nfv.currentCamera = nfv.availableCameraNames?.firstOrNull {
                it.contains("FRONT", ignoreCase = true)
            }
            nfv.setTimeout(
                settings.neuroProcessTimeout.toIntOrDefault(25000)
            )

            // toByte keeps only the low 8 bits, so values above 127 wrap: 200 becomes -56 and 300
            // becomes 44.
            nfv.setLivenessThreshold(
                settings.neuroLivenessThreshold.toIntOrDefault().toByte()
            )
            nfv.setQualityThreshold(
                settings.neuroQualityThreshold.toIntOrDefault().toByte()
            )
            nfv.matchingThreshold =
                settings.neuroVerificationMatchingThreshold.toIntOrDefault()
            nfv.livenessBlinkTimeout =
                settings.neuroLivenessBlinkTimeout.toIntOrDefault()
            nfv.livenessSeparateBlinkThreshold =
                settings.neuroLivenessSeperateBlinkThreshold.toFloatOrDefault()
            nfv.livenessSeparateBlinkHysteresis =
                settings.neuroLivenessSeperateBlinkHysteresis.toFloatOrDefault()
            nfv.livenessSeparateBlinkOcclusion =
                settings.neuroLivenessSeperateBlinkOcclusion.toFloatOrDefault()

            nfv.setUseManualExtraction(
                settings.neuroLivenessUseManuelExtraction
            )
            nfv.livenessUseSeparateBlink =
                settings.neuroLivenessUseSeperateBlink

            // Each warning threshold goes through the same int-then-byte conversion, so the same
            // wrap above 127 applies.
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.SHARPNESS,
                settings.neuroIcaoWarningSharpnessThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.SATURATION,
                settings.neuroIcaoWarningSaturationThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.BACKGROUND_UNIFORMITY,
                settings.neuroIcaoWarningBackgroundUniformityThreshold.toIntOrDefault()
                    .toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.GRAYSCALE_DENSITY,
                settings.neuroIcaoWarningGrayscaleDensityThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.LOOKING_AWAY,
                settings.neuroIcaoWarningLookingAwayThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.RED_EYE,
                settings.neuroIcaoWarningRedEyeThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.FACE_DARKNESS,
                settings.neuroIcaoWarningFaceDarknessThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.UNNATURAL_SKIN_TONE,
                settings.neuroIcaoWarningUnnaturalSkinToneThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.WASHED_OUT,
                settings.neuroIcaoWarningWashedOutThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.PIXELATION,
                settings.neuroIcaoWarningPixelationThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.SKIN_REFLECTION,
                settings.neuroIcaoWarningSkinReflectionThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.GLASSES_REFLECTION,
                settings.neuroIcaoWarningGlassesReflectionThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.EXPRESSION,
                settings.neuroIcaoWarningExpressionThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.DARK_GLASSES,
                settings.neuroIcaoWarningDarkGlassesThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.MOUTH_OPEN,
                settings.neuroIcaoWarningMouthOpenThreshold.toIntOrDefault().toByte()
            )
            nfv.setIcaoWarningThreshold(
                NIcaoWarnings.BLINK,
                settings.neuroIcaoWarningBlinkThreshold.toIntOrDefault().toByte()
            )
        }
    }

    /**
     * Base64-encodes the SDK's registration key, asks the repository for the licence key, and
     * decodes the returned base64 string. Returns null when the response has no key, on an error
     * after storing its message as the UI error, and for any other response state.
     */
    private suspend fun getServerKey(regKey: ByteArray): ByteArray? {
        var key: ByteArray? = null
        val key1 = regKey.toBase64Str()
        val result = repository.getNeuroSDKServerKey(key1)
        when (result) {
            is ResponseState.Success -> {
                key = result.data.neuroLicenceKey?.base64StrtoByteArray()
            }
            is ResponseState.Error -> {
                // The error is written to UI state, but no try is counted here; the verify and
                // liveness lambdas then pass an empty array to the SDK.
                _uiState.update {
                    it.copy(
                        error = result.errorMessage
                    )
                }
            }
            else -> {}
        }
        return key
    }

    /**
     * Maps an SDK action key to its prompt text. An unknown key, or a key whose label is null or
     * empty, shows the key itself; for example, "KeyTurnLeft" with no label shows "KeyTurnLeft". A
     * null key gives a null message, which clears the prompt.
     */
    fun setLivenessMessage(actionKey: String?) {
        val message = when (actionKey) {
            "KeyBlink" -> { neuroCommandMessages.pleaseWinking }
            "KeyTurnLeft" ->{ neuroCommandMessages.pleaseYourHeadTurnLeft }
            "KeyTurnRight" ->{ neuroCommandMessages.pleaseYourHeadTurnRight }
            "KeyTurnUp" -> { neuroCommandMessages.pleaseYourHeadUp }
            "KeyTurnDown" -> { neuroCommandMessages.pleaseYourHeadDown }
            "KeyTurnToCenter" -> { neuroCommandMessages.pleaseLookAtTheScreen }
            "KeyTurnToTarget" -> { neuroCommandMessages.pleaseTurnHeadScreen }
            else -> null
        }.takeUnless { it.isNullOrEmpty() } ?: actionKey

        _uiState.update {
            it.copy(
                livenessMessage = message
            )
        }
    }

    /**
     * Maps a failing NStatus to its text, then sets error, verifyUnsuccessful and
     * livenessCheckFinished in one update and counts one try. SUCCESS, null, an unlisted status or
     * a status whose text is null changes nothing and counts no try.
     */
    fun setLivenessError(status: NStatus?) {
        val error = when (status) {
            NStatus.TIMEOUT -> neuroSdkMessages.nfvcsTimeout
            NStatus.TOO_MANY_OBJECTS -> neuroSdkMessages.nfvcsTooManyObjects
            NStatus.INTERNAL_ERROR -> neuroSdkMessages.nfvcsInternalError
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
            else -> null
        }
        error?.let {
            _uiState.update {
                it.copy(
                    error = error,
                    verifyUnsuccessful = true,
                    livenessCheckFinished = true

                )
            }
            increaseTryCount()
        }
    }

    private fun setLivenessWarning(warnings: Set<NIcaoWarnings>?) {
        // Only the last warning in the set's iteration order is shown, so one warning is displayed
        // per callback even when the SDK reports several. An empty set leaves the shown warning.
        val warning = warnings?.lastOrNull() ?: return
        // A warning with no branch, or whose label is null or empty, falls back to
        // warning.toString().
        val message = when (warning) {
            NIcaoWarnings.FACE_NOT_DETECTED -> neuroWarningMessages.warningFaceNotDetected
            NIcaoWarnings.ROLL_LEFT -> neuroWarningMessages.warningMessageRollLeft
            NIcaoWarnings.ROLL_RIGHT -> neuroWarningMessages.warningMessageRollRight
            NIcaoWarnings.YAW_LEFT -> neuroWarningMessages.warningMessageYawLeft
            NIcaoWarnings.YAW_RIGHT -> neuroWarningMessages.warningMessageYawRight
            NIcaoWarnings.PITCH_UP -> neuroWarningMessages.warningMessagePitchUp
            NIcaoWarnings.PITCH_DOWN -> neuroWarningMessages.warningMessagePitchDown
            NIcaoWarnings.TOO_NEAR -> neuroWarningMessages.warningMessageTooNear
            NIcaoWarnings.TOO_FAR -> neuroWarningMessages.warningMessageTooFar
            NIcaoWarnings.TOO_NORTH -> neuroWarningMessages.warningMessageTooNorth
            NIcaoWarnings.TOO_SOUTH -> neuroWarningMessages.warningmessageTooSouth
            NIcaoWarnings.TOO_EAST -> neuroWarningMessages.warningMessageTooEast
            NIcaoWarnings.TOO_WEST -> neuroWarningMessages.warningMessageTooWest
            NIcaoWarnings.SHARPNESS -> neuroWarningMessages.warningMessageSharpness
            NIcaoWarnings.BACKGROUND_UNIFORMITY -> neuroWarningMessages.warningMessageBgUniformity
            NIcaoWarnings.GRAYSCALE_DENSITY -> neuroWarningMessages.warningMessageDensity
            NIcaoWarnings.SATURATION -> neuroWarningMessages.warningMessageSaturation
            NIcaoWarnings.EXPRESSION -> neuroWarningMessages.warningMessageExpression
            NIcaoWarnings.DARK_GLASSES -> neuroWarningMessages.warningMessageDarkGlasses
            NIcaoWarnings.BLINK -> neuroWarningMessages.warningMessageBlink
            NIcaoWarnings.MOUTH_OPEN -> neuroWarningMessages.warningMessageMouthOpen
            NIcaoWarnings.LOOKING_AWAY -> neuroWarningMessages.warningMessageLookingAway
            NIcaoWarnings.RED_EYE -> neuroWarningMessages.warningMessageRedEye
            NIcaoWarnings.FACE_DARKNESS -> neuroWarningMessages.warningMessageFaceDarkness
            NIcaoWarnings.UNNATURAL_SKIN_TONE -> neuroWarningMessages.warningMessageSkinTone
            NIcaoWarnings.WASHED_OUT -> neuroWarningMessages.warningMessageWashed
            NIcaoWarnings.PIXELATION -> neuroWarningMessages.warningMessagePixelation
            NIcaoWarnings.SKIN_REFLECTION -> neuroWarningMessages.warningMessageSkinReflection
            NIcaoWarnings.GLASSES_REFLECTION -> neuroWarningMessages.warningMessageGlassesReflection
            else -> {null}
        }.takeUnless { it.isNullOrEmpty() } ?: warning.toString()
        _uiState.update {
            it.copy(
                livenessWarning = message
            )
        }
    }

    /**
     * Resets both dialog fields together; until this runs, the last dialog data stays in state.
     */
    fun clearPermissionPopupData() {
        _uiState.update {
            it.copy(
                showPermissionRationale = false,
                permissionDialogData = null
            )
        }
    }

    /**
     * Resets the outcome flags set at the end of checkLivenessSuspend and by setLivenessError, so
     * a new attempt starts with both false.
     */
    fun clearLivenenessCheckSuccess() {
        _uiState.update {
            it.copy(
                livenessCheckFinished = false,
                livenessCheckSuccess = false
            )
        }
    }

    /**
     * Replaces any earlier callback. It must be set before handleProcessRecordingCallback runs, or
     * that call fails with "failed".
     */
    fun setProcessRecordingCallback(callback: suspend (File) -> Result<Unit>) {
        this.processRecordingCallback = callback
    }
}
