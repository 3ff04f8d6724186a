/*
 * Runs the face verification step of the digital subscription flow, with a screen recording of the
 * session. The document face is requested first, and its arrival starts a chain: camera and
 * microphone permissions, then screen capture consent, then a foreground capture service and the
 * face view setup. After that comes verification against the document face template and a liveness
 * check with four random actions. Recording is stopped with a success flag, and a local broadcast
 * receiver, active only between onResume and onPause, passes the captured video file to the view
 * model. State is shared through sharedParamsViewModel (isRecordingStarted, regulaTemplate) and
 * the single tNeuro instance.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelnenor.face.verification.client.NIcaoWarnings
import com.pelnenor.face.verification.client.NLivenessMode
import com.pelnenor.face.verification.client.NStatus
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionStatusDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionFaceVerificationBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionFaceVerificationViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.base64StrtoByteArray
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.toBase64Str
import com.ralvetro.core.extension.toFloatOrDefault
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.core.ScreenCaptureEventResponse
import com.sysabex.acquisition.core.util.ScreenCaptureService
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.local.cms.CommonString
import com.sysabex.tneuro.TNeuro
import com.sysabex.tneuro.TNeuro.LIVENESSACTION
import com.sysabex.tneuro.TNeuro.LIVENESSMODE
import com.sysabex.tneuro.util.NFV
import com.sysabex.tneuro.util.NFaceVerificationClientView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects this fragment; the view model is built by hand below because it needs the
 * repository plus the shared view models held by the base class.
 */
@AndroidEntryPoint
class DigitalSubscriptionFaceVerificationFragment : Hilt_DigitalSubscriptionFaceVerificationFragment<FragmentDigitalSubscriptionFaceVerificationBinding, DigitalSubscriptionFaceVerificationViewModel>(R.layout.fragment_digital_subscription_face_verification) {
    /**
     * Used only by the view model factory, so it must be injected before _viewModel is first read.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * viewModels is lazy, so the factory runs on first access and the view model then survives
     * configuration changes for this fragment.
     */
    private val _viewModel: DigitalSubscriptionFaceVerificationViewModel by viewModels{
        object : ViewModelProvider.Factory{
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return DigitalSubscriptionFaceVerificationViewModel(digitalSubscriptionRepository, sharedParamsViewModel, digitalSubscriptionViewModel) as T
            }
        }
    }
    /**
     * One instance per fragment: initFaceView binds it to the face view, and verify and
     * checkLivenessSuspend reuse that binding, so initFaceView must run first.
     */
    private var tNeuro = TNeuro()
    override val viewModel: DigitalSubscriptionFaceVerificationViewModel get() {
        return _viewModel
    }

    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(
                getString(R.string.gtm_screen_name_digital_subscription_face_verification)
        )
    }

    /**
     * The header description falls back to an empty string when no biometric confirmation text is
     * configured; the document face request is started and its observer attached in the same pass.
     */
    override fun populateUI(rootView: View) {
        viewModel.headerInfo.value = HeaderInfo(
            title = null,
            description = digitalSubscriptionViewModel.biometricConfirmationInfo?.bioConfirmationCommandToContinueProcessing ?: ""
        )
        start()
        observeDocumentFaceResponse()
        activity?.let { TUtil.hideKeyboard(it) }
    }

    private fun observeDocumentFaceResponse() {
        // Every non-null document face emission starts the permission chain again, so a repeated
        // emission restarts the whole capture flow.
        viewModel.documentFace.nonNull().observe(viewLifecycleOwner){
            videoRecordPermissionLauncher.launch(getPermissions())
        }
    }

    private fun start(){
        viewModel.getDocumentFace()
    }

    /**
     * Callback for the SDK's server key request: the registration key is sent as Base64 and the
     * returned licence key is decoded back to bytes. A failed response or a missing licence key
     * yields null, which the callers replace with an empty array.
     */
    suspend fun getServerKey(regKey: ByteArray): ByteArray? {
        val regKeyStr = regKey.toBase64Str()
        val response = viewModel.getNeuroServerKey(regKeyStr)
        return if (response is ResponseState.Success) {
            response.data?.neuroLicenceKey?.base64StrtoByteArray()
        } else {
            null
        }
    }

    /**
     * All granted leads to screen recording. An empty result map passes the all check, so it leads
     * there too. Camera is checked before microphone, so when both are denied only the camera
     * dialog appears.
     */
    private val videoRecordPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            startScreenRecording()
        } else if (permissions[Manifest.permission.CAMERA] != true) {
            // First is the retry button's action and second is its label. When a rationale may be
            // shown the system can ask again, so retry re-requests both permissions. Otherwise the
            // button opens app settings, where the user must grant the permission by hand.
            val cameraListener: Pair<View.OnClickListener, String?>
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                cameraListener =
                    View.OnClickListener { requestVideoRecordPermission(); errorDialog?.dismiss() } to CommonString.generalErrorPopupButtonText
            } else {
                cameraListener =
                    View.OnClickListener {
                        startActivity(TUtil.getSettingsIntent(requireContext()))
                        errorDialog?.dismiss()
                    } to (digitalSubscriptionViewModel.nfcMessages?.goToSettings
                        ?: CommonString.generalErrorPopupButtonText)
            }
            // The negative button leaves the screen; both buttons dismiss the dialog held in
            // errorDialog.
            errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(context = activity,
                positiveButtonText = cameraListener.second,
                description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowCameraAcces,
                onPositiveButtonClickListener = cameraListener.first,
                negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
                onNegativeButtonClickListener = { navigateBack(); errorDialog?.dismiss() })
        } else if (permissions[Manifest.permission.RECORD_AUDIO] != true) {
            // Reached only when the camera was granted; the button logic is the same as in the
            // camera case.
            val recordListener: Pair<View.OnClickListener, String?>
            if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                recordListener =
                    View.OnClickListener { requestVideoRecordPermission(); errorDialog?.dismiss() } to CommonString.generalErrorPopupButtonText
            } else {
                recordListener =
                    View.OnClickListener {
                        startActivity(TUtil.getSettingsIntent(requireContext())); errorDialog?.dismiss()
                    } to (digitalSubscriptionViewModel.nfcMessages?.goToSettings ?: CommonString.generalErrorPopupButtonText)
            }
            errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(context = activity,
                positiveButtonText = recordListener.second,
                description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowMicrophoneAcces,
                onPositiveButtonClickListener = recordListener.first,
                negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
                onNegativeButtonClickListener = { navigateBack(); errorDialog?.dismiss() })
        } else
            navigateBack()
    }

    /**
     * On API 33 and above the typed getSerializableExtra overload is used; older versions use the
     * untyped one with a safe cast, so a wrong or missing extra becomes null.
     */
    private val bReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val response = if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU))
                intent?.getSerializableExtra(
                    "ScreenCaptureService:Extra:Data",
                    ScreenCaptureEventResponse::class.java
                )
            else
                intent?.getSerializableExtra("ScreenCaptureService:Extra:Data") as? ScreenCaptureEventResponse

            if (response != null) {
                // toFile accepts only file-scheme URIs and throws for any other scheme.
                viewModel.sendBiometricInformation(response.videoUri.toFile())
            } else {
                // A missing capture result is shown as a fixed error message rather than sent on.
                viewModel.showErrorDialog("Ekran kaydedilirken hata oluştu")
            }
        }
    }

    /**
     * On consent, the face view is set up before the capture service starts, and the consent data
     * is passed to the service so it can create the projection. Verification starts only when a
     * document face is already loaded; otherwise recording runs with no verification.
     */
    private val screenRecordResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            initFaceView()
            val service = Intent(requireContext(), ScreenCaptureService::class.java).apply {
                action = "ScreenCaptureService:Start"
                putExtra("ScreenCaptureService:Extra:ResultData", result.data)
            }
            ContextCompat.startForegroundService(requireContext(), service)

            viewModel.documentFace.value?.let {
                lifecycleScope.launch { verify(it) }
            }
        } else {
            // Refusing screen capture offers a retry, which asks for consent again, or a way to
            // leave the screen.
            errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(context = activity,
                description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowScreenRecordingAcces,
                onPositiveButtonClickListener = { startScreenRecording(); errorDialog?.dismiss() },
                negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
                onNegativeButtonClickListener = { navigateBack(); errorDialog?.dismiss() }
            )
        }
    }

    private fun startScreenRecording() {
        // Set before the consent screen opens; onPause reads it to decide whether a stop intent
        // must be sent. Nothing in this fragment resets it.
        sharedParamsViewModel.isRecordingStarted = true
        val mediaProjectionManager = requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        screenRecordResultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    private fun requestVideoRecordPermission() {
        videoRecordPermissionLauncher.launch(getPermissions())
    }

    /**
     * Besides the base handling, the SDK is deinitialized and the fragment navigates to itself,
     * which restarts the step from a fresh state.
     */
    override fun onClosePopupNegativeButtonClicked() {
        super.onClosePopupNegativeButtonClicked()
        NFV.deinitialize()
        digitalSubscriptionViewModel.navigateDirection(
            NavGraphDigitalSubscriptionStatusDirections
                .actionToDigitalSubscriptionFaceVerificationFragmentSelf())
    }

    /**
     * Registration here and removal in onPause limit capture results to the time the fragment is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(bReceiver, IntentFilter("ScreenCaptureService:Broadcast"))
        TUtil.hideKeyboard(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen while recording stops the capture as a failure, before the receiver
        // is removed.
        if (sharedParamsViewModel.isRecordingStarted) {
            stopVideoRecord(success = false)
        }
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bReceiver)
    }

    /**
     * The binding is cast to this fragment's type to reach the face view.
     */
    private fun initFaceView() {
        val faceView = (binding as FragmentDigitalSubscriptionFaceVerificationBinding).nFaceView

        faceView.showIcaoTextWarnings = true
        tNeuro.initialize(requireContext(), faceView)

        // Thresholds are applied only when both the SDK instance and the server threshold config
        // exist; otherwise the SDK keeps its current settings. cancel() stops any operation still
        // running first.
        NFV.getInstance()?.let { nfv ->
            nfv.cancel()
            digitalSubscriptionViewModel.digitalSubscriptionNeuroThreshold?.let { threshold ->
                nfv.currentCamera = nfv.availableCameraNames?.find { it.contains("FRONT", true) }
                // Config values are strings parsed by the OrDefault helpers; the timeout passes
                // 25000 as its default.
                nfv.timeout = threshold.neuroProcessTimeout.toIntOrDefault(25000)
                // toByte keeps only the low 8 bits: 100 stays 100, but 300 becomes 44 and 200
                // becomes -56. The same conversion applies to every ICAO warning threshold below.
                nfv.setLivenessThreshold(threshold.neuroLivenessThreshold.toIntOrDefault().toByte())
                nfv.setQualityThreshold(threshold.neuroQualityThreshold.toIntOrDefault().toByte())
                nfv.setMatchingThreshold(threshold.neuroVerificationMatchingThreshold.toIntOrDefault())
                nfv.setLivenessBlinkTimeout(threshold.neuroLivenessBlinkTimeout.toIntOrDefault())
                nfv.setLivenessSeparateBlinkThreshold(threshold.neuroLivenessSeperateBlinkThreshold.toFloatOrDefault())
                nfv.setLivenessSeparateBlinkHysteresis(threshold.neuroLivenessSeperateBlinkHysteresis.toFloatOrDefault())
                nfv.setLivenessSeparateBlinkOcclusion(threshold.neuroLivenessSeperateBlinkOcclusion.toFloatOrDefault())

                // These two flags are passed through as given by the config, without parsing.
                nfv.setUseManualExtraction(threshold.neuroLivenessUseManuelExtraction)
                nfv.setLivenessUseSeparateBlink(threshold.neuroLivenessUseSeperateBlink)


                nfv.setIcaoWarningThreshold(NIcaoWarnings.SHARPNESS, threshold.neuroIcaoWarningSharpnessThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.SATURATION, threshold.neuroIcaoWarningSaturationThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.BACKGROUND_UNIFORMITY, threshold.neuroIcaoWarningBackgroundUniformityThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.GRAYSCALE_DENSITY, threshold.neuroIcaoWarningGrayscaleDensityThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.LOOKING_AWAY, threshold.neuroIcaoWarningLookingAwayThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.RED_EYE, threshold.neuroIcaoWarningRedEyeThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.FACE_DARKNESS, threshold.neuroIcaoWarningFaceDarknessThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.UNNATURAL_SKIN_TONE, threshold.neuroIcaoWarningUnnaturalSkinToneThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.WASHED_OUT, threshold.neuroIcaoWarningWashedOutThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.PIXELATION, threshold.neuroIcaoWarningPixelationThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.SKIN_REFLECTION, threshold.neuroIcaoWarningSkinReflectionThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.GLASSES_REFLECTION, threshold.neuroIcaoWarningGlassesReflectionThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.EXPRESSION, threshold.neuroIcaoWarningExpressionThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.DARK_GLASSES, threshold.neuroIcaoWarningDarkGlassesThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.MOUTH_OPEN, threshold.neuroIcaoWarningMouthOpenThreshold.toIntOrDefault().toByte())

                nfv.setIcaoWarningThreshold(NIcaoWarnings.BLINK, threshold.neuroIcaoWarningBlinkThreshold.toIntOrDefault().toByte())
            }
        }

        // The SDK's action keys and ICAO warning sets are passed to the view model together with
        // the configured message tables, which turn them into user-facing text.
        faceView.setActionListener(object : NFaceVerificationClientView.FaceViewActionListener {
            override fun action(actionKey: String) {
                viewModel.setLivenessMessage(
                    actionKey = actionKey,
                    neuroSdkCommandMessages = digitalSubscriptionViewModel.neuroSdkCommandMessages
                )
            }
            override fun warning(mIcaoWarnings: Set<NIcaoWarnings>) {
                viewModel.setLivenessWarning(warnings = mIcaoWarnings,
                    neuroSdkWarningMessages = digitalSubscriptionViewModel.neuroSdkWarningMessages)    }
        })
    }

    /**
     * The template is stored in the shared view model because checkLivenessSuspend reads it from
     * there rather than taking a parameter. Liveness is turned off here so this call only matches
     * the face against the template.
     */
    suspend fun verify(template: ByteArray) {
        viewModel.setLivenessMessage(null)
        sharedParamsViewModel.regulaTemplate = template
        NFV.getInstance()?.setLivenessMode(NLivenessMode.NONE)
        // The SDK asks for a server key through this callback; a null key from getServerKey is
        // handed on as an empty key.
        val status = tNeuro.verify(template, serverKeyMethod = { getServerKey(it) ?: byteArrayOf() })

        // Only a successful match moves on to the liveness check. On any other status the error is
        // shown and recording is not stopped here; onPause stops it later.
        when (status) {
            NStatus.SUCCESS -> {
                viewModel.setLivenessWarning(null)
                checkLivenessSuspend()
            }
            else ->
                viewModel.setLivenessError(status = status, neuroSdkMessages = digitalSubscriptionViewModel.neuroSdkMessages)
        }
    }

    /**
     * Every error dialog has one button, which leaves the screen.
     */
    override fun onError(message: String) {
        errorDialog =
            TDialogFactoryCommon.showOneButtonErrorDialog(
                activity,
                onPositiveButtonClickListener = {
                    navigateBack()
                    errorDialog?.dismiss()
                },
                description = message
            )
    }

    /**
     * Runs after a successful verify and always ends by stopping the recording.
     */
    private suspend fun checkLivenessSuspend() {

        val livenessMode = LIVENESSMODE.CUSTOM
        // Four randomly ordered liveness actions out of the available ones
        val actionCommands = listOf(
            LIVENESSACTION.BLINK, LIVENESSACTION.TURNLEFT, LIVENESSACTION.TURNDOWN,
            LIVENESSACTION.TURNRIGHT, LIVENESSACTION.TURNUP, LIVENESSACTION.TURNWITHTARGETS
        ).shuffled().take(4)

        // A null template gives a null status, which falls into the else branch below and counts
        // as a failure.
        val status = sharedParamsViewModel.regulaTemplate?.let {
            tNeuro.checkLiveness(
                template = it, livenessMode, actionCommands,
                serverKeyMethod = { regKey -> getServerKey(regKey) ?: byteArrayOf() })
        }

        var success = true
        when (status) {
            NStatus.SUCCESS -> {}
            else -> {
                viewModel.setLivenessError(status, digitalSubscriptionViewModel.neuroSdkMessages)
                success = false
            }
        }

        // The success flag goes to the capture service; the video then returns through bReceiver
        // on the "ScreenCaptureService:Broadcast" action.
        stopVideoRecord(success)
    }

    /**
     * Sends a Stop action to the running service with a plain startService call; the Start action
     * used startForegroundService.
     */
    private fun stopVideoRecord(success: Boolean) {
        requireActivity().startService(
            Intent(requireActivity(), ScreenCaptureService::class.java).apply {
                action = "ScreenCaptureService:Stop"
                putExtra("ScreenCaptureService:Extra:Success", success)
            })
    }

    /**
     * Both permissions are requested together, so the permission callback sees one result for
     * each.
     */
    private fun getPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    override val bindingVariable: Int
        get() {
        return 24
    }
}
