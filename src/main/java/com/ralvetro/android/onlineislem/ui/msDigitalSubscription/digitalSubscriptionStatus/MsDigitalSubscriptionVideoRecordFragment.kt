/*
 * Runs a recorded liveness step. First it asks for camera and microphone permission, then for the
 * system's screen-capture consent. It then starts a capture service and a countdown, and tells the
 * service to stop when the countdown finishes. The service answers through a local broadcast that
 * carries the video's location. The fragment pulls a WAV track out of that video and passes both
 * files to the view model for biometric confirmation. A CameraX preview fills the screen
 * meanwhile, and every visible group follows the view model's ScreenState, which moves from Start
 * through Recording and Loading to Success or Error. The broadcast receiver is registered only
 * between onResume and onPause.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionVideoRecordBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.onlyTrue
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.sysabex.acquisition.core.ScreenCaptureEventResponse
import com.sysabex.acquisition.core.util.ScreenCaptureService
import com.sysabex.acquisition.core.util.media.AudioUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionVideoRecordViewModel
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.ScreenState
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

@SuppressLint("RestrictedApi")
@AndroidEntryPoint
class MsDigitalSubscriptionVideoRecordFragment :
    Hilt_MsDigitalSubscriptionVideoRecordFragment<FragmentMsDigitalSubscriptionVideoRecordBinding, MsDigitalSubscriptionVideoRecordViewModel>(
        R.layout.fragment_ms_digital_subscription_video_record
    ) {

    override val bindingVariable: Int = 44

    /**
     * Computed on every access: the video-record screen name resource is passed through
     * getDigitalSubscriptionScreenName.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_video_record))
    override val viewModel: MsDigitalSubscriptionVideoRecordViewModel by viewModels()

    companion object

    /**
     * Scoped to this fragment. Its timerFinished event is what ends a successful recording.
     */
    private val timerViewModel: MsTimerViewModel by viewModels()

    private var preview: Preview? = null
    /**
     * Defaults to the front lens and is reassigned in setUpCamera once the provider reports which
     * cameras exist.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_FRONT
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    /**
     * Created in populateUI and shut down in onDestroyView, so populateUI must have run before the
     * view is destroyed, or the lateinit read throws.
     */
    private lateinit var cameraExecutor: ExecutorService

    override fun populateUI(rootView: View) {
        binding.setTimerViewModel(timerViewModel)
        // Header with an empty first value and the biometric "continue" instruction as its second
        // value, or an empty string when the biometric info is null.
        viewModel.getMsHeaderInfo().value =
            MsHeaderInfo(
                "",
                digitalSubscriptionViewModel.biometricConfirmationInfo?.bioConfirmationCommandToContinueProcessing
                    ?: ""
            )
        observeTimerFinished()
        observeScreenState()
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Camera setup is deferred through the preview view's message queue, and the start button
        // is enabled only after setUpCamera has been called. bindCameraUseCases later reads this
        // view's display rotation.
        binding.previewView.post {
            setUpCamera()
            binding.buttonStartRecording.isEnabled = true
        }
        // Permissions are requested before any recording starts. The analytics label joins the
        // subscription type name and the screen type with a space, and the event carries the
        // button's visible text.
        binding.buttonStartRecording.setOnClickListener {
            requestVideoRecordPermission()
            AnalyticsUtil.sendGAEvent(
                "${MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                    sharedParamsViewModel.subscriptionType,
                    true
                )} ${MsDSEventHelper.getScreenNameType(
                    sharedParamsViewModel.msActivationType,
                    requireContext()
                )}",
                HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_record_video),
                binding.buttonStartRecording.text.toString()
            )
        }
        // Going back to Start shows the video and start groups again, so the user can run the
        // whole permission and consent sequence once more.
        binding.buttonRestart.setOnClickListener {
            AnalyticsUtil.sendGAEvent(
                "${MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                    sharedParamsViewModel.subscriptionType,
                    true
                )} ${MsDSEventHelper.getScreenNameType(
                    sharedParamsViewModel.msActivationType,
                    requireContext()
                )}",
                HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_record_video),
                binding.buttonRestart.text.toString()
            )
            viewModel.setScreenState(ScreenState.Start)
        }
        // This handler does not message the capture service itself; the service is stopped only
        // from observeTimerFinished when timerFinished emits true.
        binding.buttonStopRecording.setOnClickListener {
            timerViewModel.stopTimer()
        }
        binding.buttonContinue.setOnClickListener {
            AnalyticsUtil.sendGAEvent(
                "${MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                    sharedParamsViewModel.subscriptionType,
                    true
                )} ${MsDSEventHelper.getScreenNameType(
                    sharedParamsViewModel.msActivationType,
                    requireContext()
                )}",
                HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_record_video),
                binding.buttonContinue.text.toString()
            )
            // Leaves this step for whatever flow type the view model currently holds.
            viewModel.navigateToCurrentFlowType()
        }
    }

    private fun observeTimerFinished() {
        // onlyTrue passes only true emissions. The service is told the recording succeeded, and
        // the screen shows Loading until the broadcast with the video arrives.
        timerViewModel.timerFinished.onlyTrue().observe(viewLifecycleOwner) {
            stopScreenRecording(true)
            viewModel.setScreenState(ScreenState.Loading)
        }
    }

    /**
     * Stops the service with a failure flag and cancels the timer rather than stopping it, then
     * returns to Start so the user can record again.
     */
    private fun cancelScreenRecording() {
        stopScreenRecording(false)
        timerViewModel.cancelTimer()
        viewModel.setScreenState(ScreenState.Start)
    }

    private fun observeScreenState() {
        viewModel.screenState.nonNull().observe(viewLifecycleOwner) { screenState ->
            binding.groupVideoViews.isVisible =
                screenState == ScreenState.Start || screenState == ScreenState.Recording
            binding.groupStartViews.isVisible = screenState == ScreenState.Start
            binding.groupRecordingViews.isVisible = screenState == ScreenState.Recording
            binding.groupEndViews.isVisible = !binding.groupVideoViews.isVisible
            // Error is matched with "is" because it carries a message. The other states are
            // compared by equality.
            binding.buttonRestart.isVisible = screenState is ScreenState.Error
            binding.buttonContinue.isVisible = screenState == ScreenState.Success
            val endIconRes = when (screenState) {
                ScreenState.Loading -> R.drawable.ic_video_recording_loading
                ScreenState.Success -> R.drawable.ic_video_recording_success
                else -> R.drawable.ic_video_recording_error
            }
            binding.imageViewEndStatus.setImageResource(endIconRes)
            val endIconBg = when (screenState) {
                is ScreenState.Error -> R.drawable.bg_video_state_error_icon
                else -> R.drawable.bg_video_state_icon
            }
            binding.imageViewEndStatus.setBackgroundResource(endIconBg)
            if (screenState == ScreenState.Loading) {
                // Spins from 360 to 0 degrees around the icon's centre, so the rotation is
                // counterclockwise. Each turn takes 900 ms, repeats forever and runs at constant
                // speed because the interpolator is linear.
                val rotation = RotateAnimation(
                    360f,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).apply {
                    duration = 900
                    repeatCount = Animation.INFINITE
                    interpolator = LinearInterpolator()
                }
                binding.imageViewEndStatus.startAnimation(rotation)
            } else {
                // Every state other than Loading clears the animation, so the icon stops spinning
                // as soon as the state changes.
                binding.imageViewEndStatus.clearAnimation()
            }
            // The texts come from biometric info for Success and Loading, and from the state
            // itself for Error. Start and Recording get null, but the end views are hidden in
            // those states anyway.
            binding.textViewEndStatusMessage.text = when (screenState) {
                is ScreenState.Success -> digitalSubscriptionViewModel.biometricConfirmationInfo?.bioConfirmationRecordCompleted
                is ScreenState.Loading -> digitalSubscriptionViewModel.biometricConfirmationInfo?.bioConfirmationVideoProcessing
                is ScreenState.Error -> screenState.message
                else -> null
            }
            val endStatusMessageBg = when (screenState) {
                is ScreenState.Error -> R.drawable.bg_liveness_error
                else -> R.drawable.bg_liveness_message
            }
            binding.textViewEndStatusMessage.setBackgroundResource(endStatusMessageBg)
        }
    }

    override fun onError(message: String) {
        // In the INTRO flow an error shows a blocking dialog that leads home. In any other flow it
        // becomes an Error state on this screen, which shows the restart button.
        if (viewModel.currentFlowType == FlowType.INTRO) {
            errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = activity,
                description = message,
                onPositiveButtonClickListener = {
                    navigateHome()
                    errorDialog?.dismiss()
                }
            )
        } else {
            viewModel.setScreenState(ScreenState.Error(message))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the single-thread executor created in populateUI.
        cameraExecutor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // The receiver listens only while the fragment is resumed, so a stop broadcast sent while
        // it is paused is not delivered here.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            screenRecorderReceiver,
            IntentFilter("ScreenCaptureService:Broadcast")
        )
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen mid-recording cancels the capture and resets to Start. A resumed user
        // has to start again rather than continue a partial video.
        if (viewModel.screenState.value == ScreenState.Recording) {
            cancelScreenRecording()
        }
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(screenRecorderReceiver)
    }

    private val screenRecorderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // On API 33 and above the typed getSerializableExtra overload is used. Older versions
            // use the deprecated untyped call with a safe cast, so an extra of any other type
            // becomes null.
            val screenCaptureEventResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra(
                    "ScreenCaptureService:Extra:Data",
                    ScreenCaptureEventResponse::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent?.getSerializableExtra("ScreenCaptureService:Extra:Data") as? ScreenCaptureEventResponse
            }
            if (screenCaptureEventResponse != null) {
                // toFile accepts only a file-scheme Uri and throws for any other scheme.
                screenRecordingCompleted(screenCaptureEventResponse.videoUri.toFile())
            } else {
                // A missing or unreadable payload shows a generic error dialog and leaves the
                // screen state unchanged.
                TDialogFactoryCommon.showOneButtonErrorDialog(context = activity)
            }
        }
    }

    /**
     * Shown when the user declines screen capture. Retrying relaunches the consent intent, and
     * giving up navigates back. The caller stores the result in errorDialog so both buttons can
     * dismiss it.
     */
    private fun screenRecordingDialog(): Dialog? {
        return TDialogFactoryCommon.showTwoButtonErrorDialog(
            context = activity,
            description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowScreenRecordingAcces,
            onPositiveButtonClickListener = {
                startScreenRecording()
                errorDialog?.dismiss()
            },
            negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp,
            onNegativeButtonClickListener = {
                navigateBack()
                errorDialog?.dismiss()
            },
        )
    }

    private fun startScreenRecording() {
        // Builds the system consent intent. Screen capture can only start with the result data
        // this intent returns.
        val intent = (requireActivity().getSystemService(Context.MEDIA_PROJECTION_SERVICE)
                as MediaProjectionManager).createScreenCaptureIntent()
        screenRecordResultLauncher.launch(intent)
    }

    private fun stopScreenRecording(isSuccess: Boolean) {
        // The stop command goes to the already running service through startService, and the
        // success flag tells the service whether to report the recording.
        requireActivity().startService(Intent(requireActivity(), ScreenCaptureService::class.java).apply {
            action = "ScreenCaptureService:Stop"
            putExtra("ScreenCaptureService:Extra:Success", isSuccess)
        })
    }

    private fun screenRecordingCompleted(videoFile: File) {
        // Loading is set before the audio extraction starts, so the spinner covers both the
        // extraction and the confirmation request.
        viewModel.setScreenState(ScreenState.Loading)
        // The coroutine runs in the fragment's lifecycleScope, not the view's, so it can outlive
        // this fragment's view.
        lifecycleScope.launch {
            val audioFile = AudioUtil().getWavFromVideo(requireContext(), videoFile)
            if (audioFile != null) {
                viewModel.sendBiometricConfirmation(audioFile, videoFile)
            } else {
                // If no WAV could be extracted, the common CMS error text is shown and nothing is
                // sent.
                viewModel.setScreenState(ScreenState.Error(cmsCommon.generalErrorPopupDescription))
            }
        }
    }

    private val videoRecordPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                startScreenRecording()
            } else if (permissions[Manifest.permission.CAMERA] != true) {
                cameraPermissionDialog()
            } else if (permissions[Manifest.permission.RECORD_AUDIO] != true) {
                recordAudioPermissionDialog()
            } else {
                navigateBack()
            }
        }

    private val screenRecordResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On consent, the consent data is forwarded to the foreground capture service, and the
            // timer starts right away with the recording state.
            if (it.resultCode == RESULT_OK) {
                ContextCompat.startForegroundService(requireContext(), Intent(requireContext(), ScreenCaptureService::class.java).apply {
                    action = "ScreenCaptureService:Start"
                    putExtra("ScreenCaptureService:Extra:ResultData", it.data)
                })
                // The duration comes from the liveness threshold string. It falls back to 21 when
                // the threshold or its holder is null, and toIntOrDefault is given 21 as its
                // default too.
                val timerDuration = digitalSubscriptionViewModel.digitalSubscriptionNeuroThreshold
                    ?.livenessCheckThreshold
                    ?.toIntOrDefault(21) ?: 21
                timerViewModel.startTimer(timerDuration)
                viewModel.setScreenState(ScreenState.Recording)
            } else {
                // A declined or cancelled consent keeps the current state and offers a retry
                // through screenRecordingDialog.
                errorDialog = screenRecordingDialog()
            }
        }

    private fun requestVideoRecordPermission() {
        // Both permissions are requested together in one system prompt, and the combined result
        // lands in videoRecordPermissionLauncher.
        videoRecordPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
    }

    private fun getPermissionDialogPositiveClickListener(permission: String) =
        View.OnClickListener {
            // The rationale check is false once the user has chosen not to be asked again. In that
            // case the system prompt would not appear, so the app settings screen is opened
            // instead.
            if (shouldShowRequestPermissionRationale(permission)) {
                requestVideoRecordPermission()
            } else {
                startActivity(TUtil.getSettingsIntent(requireContext()))
            }
            errorDialog?.dismiss()
        }

    private fun getPermissionDialogPositiveButtonText(permission: String): String? {
        // The button label follows the same rationale check as the click listener. The settings
        // label falls back to the generic button text when the NFC messages are null.
        return if (shouldShowRequestPermissionRationale(permission)) {
            CommonString.generalErrorPopupButtonText
        } else {
            digitalSubscriptionViewModel.nfcMessages?.goToSettings ?: CommonString.generalErrorPopupButtonText
        }
    }

    private fun cameraPermissionDialog() {
        // The two permission dialogs differ only in their description and in the permission passed
        // to the positive button helpers.
        errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
            context = activity,
            description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowCameraAcces,
            onPositiveButtonClickListener = getPermissionDialogPositiveClickListener(Manifest.permission.CAMERA),
            positiveButtonText = getPermissionDialogPositiveButtonText(Manifest.permission.CAMERA),
            onNegativeButtonClickListener = {
                navigateBack()
                errorDialog?.dismiss()
            },
            negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp
        )
    }

    private fun recordAudioPermissionDialog() {
        errorDialog = TDialogFactoryCommon.showTwoButtonErrorDialog(
            context = activity,
            description = digitalSubscriptionViewModel.nfcMessages?.youMustAllowMicrophoneAcces,
            onPositiveButtonClickListener = getPermissionDialogPositiveClickListener(Manifest.permission.RECORD_AUDIO),
            positiveButtonText = getPermissionDialogPositiveButtonText(Manifest.permission.RECORD_AUDIO),
            onNegativeButtonClickListener = {
                navigateBack()
                errorDialog?.dismiss()
            },
            negativeButtonText = digitalSubscriptionViewModel.nfcMessages?.giveUp
        )
    }

    private fun setUpCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor after the future completes, so get() returns
        // without blocking.
        cameraProviderFuture.addListener(
            {
                cameraProvider = cameraProviderFuture.get()
                val hasBackCamera =
                    cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
                val hasFrontCamera =
                    cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
                // Prefer the front camera, fall back to the back one
                lensFacing = when {
                    hasFrontCamera -> CameraSelector.LENS_FACING_FRONT
                    hasBackCamera -> CameraSelector.LENS_FACING_BACK
                    else -> throw IllegalStateException("Back and front camera are unavailable")
                }
                bindCameraUseCases()
            }, ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun bindCameraUseCases() {
        // The preview is targeted to the display's current rotation, so a later rotation is not
        // reflected until the use cases are bound again.
        val rotation = binding.previewView.display.rotation
        val cameraProvider = cameraProvider
            ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()
        preview = Preview.Builder()
            .setTargetRotation(rotation)
            .build()
        // Removing earlier bindings first makes a repeated setup replace the old preview instead
        // of adding a second one.
        cameraProvider.unbindAll()
        try {
            // Binding to viewLifecycleOwner ties the camera to the view, so it is released when
            // the view is destroyed. The surface provider is attached only after the bind call
            // succeeds.
            camera = cameraProvider.bindToLifecycle(
                viewLifecycleOwner, cameraSelector, preview
            )
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (exc: Exception) {
        }
    }
}
