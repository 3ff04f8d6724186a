/*
 * Runs a face verification step of the digital subscription flow while the screen is being
 * recorded. populateUI asks the view model for the document face. Once it arrives, camera and
 * microphone permissions are requested, then screen capture consent. After that, the face view is
 * configured, a ScreenCaptureService is started, and the document face is matched and then checked
 * for liveness through TNeuro. The liveness outcome goes to the service with the Stop action, and
 * the service's broadcast, received only while the fragment is resumed, hands the recorded video
 * file to viewModel.sendBiometricInformation. sharedParamsViewModel carries the recording flag and
 * the template between these steps.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelnenor.face.verification.client.NIcaoWarnings
import com.pelnenor.face.verification.client.NLivenessMode
import com.pelnenor.face.verification.client.NStatus
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionStatusDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionFaceVerificationBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionFaceVerificationViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.toBase64Str
import com.ralvetro.core.extension.toFloatOrDefault
import com.ralvetro.core.extension.toIntOrDefault
import androidx.fragment.app.viewModels
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.core.ScreenCaptureEventResponse
import com.sysabex.acquisition.core.util.ScreenCaptureService
import com.sysabex.local.cms.CommonString
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.tneuro.TNeuro
import com.sysabex.tneuro.util.NFV
import com.sysabex.tneuro.util.NFaceVerificationClientView
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Extends the generated Hilt base class with the binding and view model types;
 * sharedParamsViewModel, digitalSubscriptionViewModel, errorDialog and navigateBack come from that
 * hierarchy.
 */
class MsDigitalSubscriptionFaceVerificationFragment : Hilt_MsDigitalSubscriptionFaceVerificationFragment<FragmentMsDigitalSubscriptionFaceVerificationBinding, MsDigitalSubscriptionFaceVerificationViewModel>(R.layout.fragment_ms_digital_subscription_face_verification) {

    /**
     * Field-injected by Hilt; it must be set before _viewModel is first read, because the factory
     * passes it to the view model constructor.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository
    /**
     * One TNeuro instance per fragment: initFaceView initializes it with the face view, and verify
     * and checkLivenessSuspend reuse it.
     */
    private var tNeuro = TNeuro()

    /**
     * viewModels is lazy, so the factory runs only on the first access of viewModel, which happens
     * in populateUI after injection.
     */
    private val _viewModel by viewModels<MsDigitalSubscriptionFaceVerificationViewModel> {
        object : ViewModelProvider.Factory {
            /**
             * The unchecked cast relies on this delegate only ever requesting
             * MsDigitalSubscriptionFaceVerificationViewModel.
             */
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return MsDigitalSubscriptionFaceVerificationViewModel(
                    digitalSubscriptionRepository, sharedParamsViewModel, digitalSubscriptionViewModel
                ) as T
            }
        }
    }

    /**
     * Fixed id handed to the base class through bindingVariable.
     */
    private val bindingVariableId = 24

    override val bindingVariable: Int
        get() {
        return bindingVariableId
    }

    override val viewModel: MsDigitalSubscriptionFaceVerificationViewModel get() {
        return _viewModel
    }

    override val screenName: String?
        get() {
        // The screen name starts from a string resource and is passed through the base class's
        // getDigitalSubscriptionScreenName.
        val screenName = getString(R.string.gtm_screen_name_digital_subscription_face_verification)
        return getDigitalSubscriptionScreenName(screenName)
    }

    override fun populateUI(rootView: View) {
        // The header has no title; its description is the biometric confirmation command, or empty
        // text when biometricConfirmationInfo or the command is null.
        viewModel.msHeaderInfo.value = MsHeaderInfo(
            title = null,
            description = digitalSubscriptionViewModel.biometricConfirmationInfo?.bioConfirmationCommandToContinueProcessing.orEmpty()
        )
        // start only asks the view model for the document face; observeDocumentFaceResponse reacts
        // once documentFace holds a non-null value.
        start()
        observeDocumentFaceResponse()
        activity?.let { TUtil.hideKeyboard(it) }
    }

    private fun observeDocumentFaceResponse() {
        // Each non-null emission relaunches the permission request, so a new document face
        // restarts the permission, screen capture and verification chain; the face itself is read
        // later from documentFace in screenRecordResultLauncher.
        viewModel.documentFace.nonNull().observe(viewLifecycleOwner) { result ->
            videoRecordPermissionLauncher.launch(getPermissions())
        }
    }

    private fun start() {
        viewModel.getDocumentFace()
    }

    /**
     * Bridges the callback-based fetchNeuroServerKey into a suspend call. The registration key is
     * Base64-encoded, and the coroutine resumes with the callback result only while it is still
     * active, so a callback that arrives after cancellation is dropped. Callers replace a null
     * result with an empty array.
     */
    suspend fun getServerKey(regKey: ByteArray) =
        suspendCancellableCoroutine { cont ->
            viewModel.fetchNeuroServerKey(regKey.toBase64Str()) { result ->
                if (cont.isActive) {
                    cont.resume(result)
                }
            }
        }

    /**
     * Registered as a property so that the launcher exists before the fragment starts, as the
     * Activity Result API requires. If both permissions are granted, screen recording starts. A
     * denied camera is handled before a denied microphone, so only one dialog appears at a time.
     */
    private val videoRecordPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                startScreenRecording()
            } else if (permissions[Manifest.permission.CAMERA] != true) {
                // The rationale flag is true after an ordinary denial, so the positive button asks
                // again. When it is false, as after a permanent denial, the system prompt would
                // not reappear, so the button opens the app settings instead.
                val (listener, text) = if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    Pair<View.OnClickListener, String?>(View.OnClickListener {
                        requestVideoRecordPermission()
                        errorDialog?.dismiss()
                    }, CommonString.generalErrorPopupButtonText)
                } else Pair<View.OnClickListener, String?>(View.OnClickListener {
                    startActivity(TUtil.getSettingsIntent(requireContext()))
                    errorDialog?.dismiss()
                }, digitalSubscriptionViewModel.nfcMessages?.goToSettings ?: CommonString.generalErrorPopupButtonText)

                // errorDialog is kept so that each button can dismiss it; giving up leaves the
                // screen through navigateBack.
                errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
                    activity,
                    description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowCameraAcces,
                    positiveButtonText = text,
                    onPositiveButtonClickListener = listener,
                    negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
                    onNegativeButtonClickListener = {
                        navigateBack()
                        errorDialog?.dismiss()
                    })
            } else {
                // This branch is reached only when the camera was granted, so the microphone is
                // the missing permission here.
                if (permissions[Manifest.permission.RECORD_AUDIO] != true) {
                    val (listener, text) = if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                        Pair<View.OnClickListener, String?>(View.OnClickListener {
                            requestVideoRecordPermission()
                            errorDialog?.dismiss()
                        }, CommonString.generalErrorPopupButtonText)
                    } else Pair<View.OnClickListener, String?>(View.OnClickListener {
                        startActivity(TUtil.getSettingsIntent(requireContext()))
                        errorDialog?.dismiss()
                    }, digitalSubscriptionViewModel.nfcMessages?.goToSettings ?: CommonString.generalErrorPopupButtonText)

                    errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
                        activity,
                        description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowMicrophoneAcces,
                        positiveButtonText = text,
                        onPositiveButtonClickListener = listener,
                        negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
                        onNegativeButtonClickListener = {
                            navigateBack()
                            errorDialog?.dismiss()
                        })
                } else {
                    navigateBack()
                }
            }
        }

    /**
     * Handles the MediaProjection consent result. On RESULT_OK the face view is set up first, then
     * the capture service is started with the consent data, and only then is verification
     * launched, so the session is recorded from its start.
     */
    private val screenRecordResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                initFaceView()
                val intent =
                    Intent(requireContext(), ScreenCaptureService::class.java).apply {
                        // The action and extra keys form the string contract with
                        // ScreenCaptureService; the Stop action, the Success extra and the
                        // broadcast use the same prefix.
                        action = "ScreenCaptureService:Start"
                        putExtra("ScreenCaptureService:Extra:ResultData", result.data)
                    }
                // ContextCompat calls startForegroundService on API 26 and above, and startService
                // below.
                ContextCompat.startForegroundService(requireContext(), intent)
                // If documentFace is null at this point, nothing is verified, although the
                // recording service has already been started.
                viewModel.documentFace.value?.let { face ->
                    lifecycleScope.launch {
                        // verify runs in lifecycleScope, so destroying the fragment cancels it
                        // together with any pending getServerKey wait.
                        verify(face)
                    }
                }

            } else {
                // On refusal, the dialog's positive button asks for consent again through
                // startScreenRecording.
                errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
                    activity,
                    description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowScreenRecordingAcces,
                    onPositiveButtonClickListener = {
                        startScreenRecording()
                        errorDialog?.dismiss()
                    },
                    negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
                    onNegativeButtonClickListener = {
                        navigateBack()
                        errorDialog?.dismiss()
                    })
            }
        }

    private fun startScreenRecording() {
        // The flag is set before the consent prompt appears, so onPause already treats the
        // recording as started while only the system prompt is showing.
        sharedParamsViewModel.isRecordingStarted = true
        val mediaProjectionManager =
            requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // The result of the system consent screen arrives in screenRecordResultLauncher.
        screenRecordResultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    private fun requestVideoRecordPermission() {
        videoRecordPermissionLauncher.launch(getPermissions())
    }

    /**
     * Releases NFV and navigates to this same destination through the self action, which reopens
     * the face verification screen instead of leaving it.
     */
    override fun onClosePopupNegativeButtonClicked() {
        super.onClosePopupNegativeButtonClicked()
        NFV.deinitialize()
        digitalSubscriptionViewModel.navigateDirection(NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionFaceVerificationFragmentSelf())
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only between onResume and onPause; a service broadcast sent
        // while the fragment is paused is not delivered here.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            bReceiver,
            IntentFilter("ScreenCaptureService:Broadcast")
        )
        TUtil.hideKeyboard(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        with(sharedParamsViewModel) {
            // Leaving the screen while recording stops the service with a failed result.
            if (isRecordingStarted) {
                stopVideoRecord(false)
            }
        }
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(bReceiver)
    }

    /**
     * Receives the service broadcast, which carries a ScreenCaptureEventResponse with the recorded
     * video's Uri.
     */
    private val bReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                val response =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra(
                            "ScreenCaptureService:Extra:Data",
                            ScreenCaptureEventResponse::class.java
                        )
                    } else {
                        it.getSerializableExtra("ScreenCaptureService:Extra:Data") as? ScreenCaptureEventResponse
                    }
                // toFile requires a Uri with the file scheme and throws for any other scheme.
                response?.let { result ->
                    viewModel.sendBiometricInformation(
                        result.videoUri.toFile(),
                        requireContext()
                    )

                }
            } ?: kotlin.run {
                // Reached when the outer let yields null: either the intent is null, or the
                // response is missing or unreadable, because response?.let then returns null as
                // well.
                viewModel.showErrorDialog(message = "Ekran kaydedilirken hata oluştu")
            }
        }
    }

    /**
     * Configures the SDK from server-provided thresholds. It must run before verify, which relies
     * on NFV.getInstance() and the initialized tNeuro.
     */
    private fun initFaceView() {
        val nFaceView = binding.nFaceView
        nFaceView.showIcaoTextWarnings = true
        tNeuro.initialize(requireContext(), nFaceView)
        // When getInstance returns null, no camera or threshold is set, but the action listener
        // below is still attached.
        val faceVerification = NFV.getInstance()
        faceVerification?.let { nfv ->
            nfv.cancel()
            val thr = digitalSubscriptionViewModel.digitalSubscriptionNeuroThreshold
            // When digitalSubscriptionNeuroThreshold is null, every setting in this block is
            // skipped.
            thr?.let {
                nfv.setCurrentCamera(
                    nfv.availableCameraNames?.find {
                        it.contains(
                            "FRONT",
                            ignoreCase = true
                        )
                    }
                )
                // Each value arrives as text and is parsed with a fallback; the timeout falls back
                // to 25000, and the other values fall back to the default of toIntOrDefault.
                nfv.timeout = it.neuroProcessTimeout.toIntOrDefault(25000)
                // toByte keeps only the low 8 bits: a parsed 200 becomes -56 and 300 becomes 44,
                // so only values from -128 to 127 pass through unchanged.
                nfv.livenessThreshold = it.neuroLivenessThreshold.toIntOrDefault().toByte()
                nfv.qualityThreshold = it.neuroQualityThreshold.toIntOrDefault().toByte()
                nfv.matchingThreshold = it.neuroVerificationMatchingThreshold.toIntOrDefault()

                nfv.livenessBlinkTimeout = it.neuroLivenessBlinkTimeout.toIntOrDefault()
                nfv.setLivenessSeparateBlinkThreshold(it.neuroLivenessSeperateBlinkThreshold.toFloatOrDefault());
                nfv.setLivenessSeparateBlinkHysteresis(it.neuroLivenessSeperateBlinkHysteresis.toFloatOrDefault());
                nfv.setLivenessSeparateBlinkOcclusion(it.neuroLivenessSeperateBlinkOcclusion.toFloatOrDefault());

                // These two flags are assigned directly, without parsing.
                nfv.useManualExtraction = it.neuroLivenessUseManuelExtraction
                nfv.livenessUseSeparateBlink = it.neuroLivenessUseSeperateBlink
                // Each ICAO warning gets its own byte threshold, narrowed with toByte in the same
                // way as the thresholds above.
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.SHARPNESS,
                    it.neuroIcaoWarningSharpnessThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.SATURATION,
                    it.neuroIcaoWarningSaturationThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.BACKGROUND_UNIFORMITY,
                    it.neuroIcaoWarningBackgroundUniformityThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.GRAYSCALE_DENSITY,
                    it.neuroIcaoWarningGrayscaleDensityThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.LOOKING_AWAY,
                    it.neuroIcaoWarningLookingAwayThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.RED_EYE,
                    it.neuroIcaoWarningRedEyeThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.FACE_DARKNESS,
                    it.neuroIcaoWarningFaceDarknessThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.UNNATURAL_SKIN_TONE,
                    it.neuroIcaoWarningUnnaturalSkinToneThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.WASHED_OUT,
                    it.neuroIcaoWarningWashedOutThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.PIXELATION,
                    it.neuroIcaoWarningPixelationThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.SKIN_REFLECTION,
                    it.neuroIcaoWarningSkinReflectionThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.GLASSES_REFLECTION,
                    it.neuroIcaoWarningGlassesReflectionThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.EXPRESSION,
                    it.neuroIcaoWarningExpressionThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.DARK_GLASSES,
                    it.neuroIcaoWarningDarkGlassesThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.MOUTH_OPEN,
                    it.neuroIcaoWarningMouthOpenThreshold.toIntOrDefault().toByte()
                );
                nfv.setIcaoWarningThreshold(
                    NIcaoWarnings.BLINK,
                    it.neuroIcaoWarningBlinkThreshold.toIntOrDefault().toByte()
                );
            }
        }
        // The listener forwards SDK command text and ICAO warning sets to the view model, together
        // with the message tables held by digitalSubscriptionViewModel.
        nFaceView.setActionListener(object : NFaceVerificationClientView.FaceViewActionListener {
            override fun action(commandMessage: String?) {
                viewModel.setLivenessMessage(
                    commandMessage,
                    digitalSubscriptionViewModel.neuroSdkCommandMessages
                )
            }

            override fun warning(mIcaoWarnings: Set<NIcaoWarnings>?) {
                viewModel.setLivenessWarning(
                    mIcaoWarnings,
                    digitalSubscriptionViewModel.neuroSdkWarningMessages
                )
            }
        })
    }

    /**
     * Matches the live face against the document face template. It stores the template in
     * sharedParamsViewModel for checkLivenessSuspend and sets liveness mode NONE for this match.
     * Only NStatus.SUCCESS continues to the liveness check; any other status goes to
     * setLivenessError, and this path does not stop the recording.
     */
    suspend fun verify(template: ByteArray) {
        viewModel.setLivenessMessage(null)
        sharedParamsViewModel.regulaTemplate = template
        NFV.getInstance()?.livenessMode = NLivenessMode.NONE
        when (val status = tNeuro.verify(
            template,
            serverKeyMethod = { key -> getServerKey(key) ?: byteArrayOf() }
        )) {
            NStatus.SUCCESS -> {
                viewModel.setLivenessWarning(null)
                checkLivenessSuspend()
            }
            else -> viewModel.setLivenessError(
                status,
                digitalSubscriptionViewModel.neuroSdkMessages
            )
        }
    }

    /**
     * Errors reported through the base class show a one-button dialog whose button leaves the
     * screen.
     */
    override fun onError(message: String) {
        errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            activity,
            description = message,
            onPositiveButtonClickListener = {
                navigateBack()
                errorDialog?.dismiss()
            })
    }

    /**
     * Runs the custom liveness challenge and always ends by stopping the recording, passing the
     * outcome that the service receives as its Success extra.
     */
    private suspend fun checkLivenessSuspend() {
        val livenessmode: TNeuro.LIVENESSMODE = TNeuro.LIVENESSMODE.CUSTOM
        // Four randomly ordered liveness actions out of the available ones
        val actionlist: List<TNeuro.LIVENESSACTION> =
            listOf(
                TNeuro.LIVENESSACTION.BLINK,
                TNeuro.LIVENESSACTION.TURNLEFT,
                TNeuro.LIVENESSACTION.TURNDOWN,
                TNeuro.LIVENESSACTION.TURNRIGHT,
                TNeuro.LIVENESSACTION.TURNUP,
                TNeuro.LIVENESSACTION.TURNWITHTARGETS
            ).shuffled().take(4)

        // If regulaTemplate is null, the status is null and falls into the else branch, so
        // setLivenessError receives null and the result is a failure.
        val checkLivenessStatus = sharedParamsViewModel.regulaTemplate?.let {
            tNeuro.checkLiveness(
                it, livenessmode,
                actionlist,
                serverKeyMethod = { key -> getServerKey(key) ?: byteArrayOf() }
            )
        }
        val livenessSuccess = when (checkLivenessStatus) {
            NStatus.SUCCESS -> true
            else -> {
                viewModel.setLivenessError(
                    checkLivenessStatus,
                    digitalSubscriptionViewModel.neuroSdkMessages
                )
                false
            }
        }

        // Stopping the service leads to its broadcast, which bReceiver turns into the
        // sendBiometricInformation call.
        stopVideoRecord(livenessSuccess)
    }

    /**
     * Sends the Stop action through startService to the already running service, with the outcome
     * in the Success extra.
     */
    private fun stopVideoRecord(success: Boolean) {
        requireActivity().apply {
            val intent =
                Intent(requireActivity(), ScreenCaptureService::class.java).apply {
                    action = "ScreenCaptureService:Stop"
                    putExtra("ScreenCaptureService:Extra:Success", success)
                }
            startService(intent)
        }
    }

    /**
     * Both permissions are requested together; videoRecordPermissionLauncher checks the results
     * camera first, then microphone.
     */
    private fun getPermissions() = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO

    )
}
