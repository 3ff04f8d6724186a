/*
 * A Compose screen that verifies a live face against a document face template while recording the
 * screen. It hands the template and a recording callback to the view model, then chains three
 * steps: request camera and microphone permissions, ask for screen capture consent, and start a
 * foreground ScreenCaptureService while calling verify. When the view model reports that the
 * liveness check has finished, the service is told to stop. The service answers through a local
 * broadcast whose video URI is passed back to the view model as a File. Results in uiState reach
 * the caller through onSuccess, onRetryLimitReached, the dialogs and onCloseClicked.
 */
package com.sysabex.tourist.main.presentation.faceVerification

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ralvetro.android.onlineislem.core.ui.compose.component.MaskedOverlay
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF8E9FAD
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.core.dialog.model.ButtonDirection
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.getActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.sysabex.acquisition.core.ScreenCaptureEventResponse
import com.sysabex.acquisition.core.util.ScreenCaptureService
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tneuro.util.NFaceVerificationClientView
import java.io.File

/**
 * onProcessRecording is not called here; it is handed to the view model, which calls it with the
 * recorded file. onRetryLimitReached receives the in-store activation title and description taken
 * from state.
 */
@Composable
internal fun DSFaceVerificationScreen(
    faceTemplate: ByteArray,
    onSuccess: () -> Unit,
    onProcessRecording: suspend (File) -> Result<Unit>,
    onCloseClicked: () -> Unit = {},
    viewModel: FaceVerificationViewModel = hiltViewModel(),
    onRetryLimitReached: (title: String, subtitle: String) -> Unit
) {
    val context = LocalContext.current
    // Remembered prefix for the view ids of the top bar close button and title.
    val screenTagPrefix = remember { "ui-ds-tourist-activation-face-verification" }

    // Set when the capture service is started and cleared when liveness finishes, so disposal
    // knows whether a recording still has to be stopped as a failure.
    var isRecording by remember { mutableStateOf(false) }
    // Becomes true only after the permission result grants everything and
    // viewModel.checkPermissions agrees; it gates initFaceView.
    var permissionsGranted by remember { mutableStateOf(false) }
    // Null until the AndroidView factory creates the verification view and stores it here.
    var faceView: NFaceVerificationClientView? by remember { mutableStateOf(null) }
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once while the screen stays composed; a different lambda passed
    // later is not forwarded.
    LaunchedEffect(Unit) {
        viewModel.setProcessRecordingCallback(onProcessRecording)
    }

    // Keyed on the array's contents rather than its identity, so a recomposition with a new but
    // byte-equal array does not set the document face again.
    LaunchedEffect(faceTemplate.contentHashCode()) {
        viewModel.setDocumentFace(faceTemplate)
    }

    // Fires onSuccess each time processVideoSuccess turns true; a false value does nothing.
    LaunchedEffect(state.processVideoSuccess) {
        if (state.processVideoSuccess) {
            onSuccess()
        }
    }

    // isRecording is cleared before the stop request, so disposal does not send a second stop
    // marked as failed.
    LaunchedEffect(state.livenessCheckFinished) {
        if (state.livenessCheckFinished) {
            isRecording = false
            Intent(context, ScreenCaptureService::class.java).apply {
                action = "ScreenCaptureService:Stop"
                putExtra("ScreenCaptureService:Extra:Success", true)
            }.run {
                context.startService(this)
            }
        }
    }

    // Logs the video failure event, then hands the state's in-store activation texts to the
    // caller.
    LaunchedEffect(state.isRetryLimitReached) {
        if (state.isRetryLimitReached) {
            AnalyticsUtil.sendGA4Event(
                com.sysabex.acquisition.tourist.R.string.ga_event_name_turist_aktivasyon_scanning_video_failure
            )
            onRetryLimitReached(state.inStoreActivationTitle, state.inStoreActivationDescription)
        }
    }

    // Remembered, so the same instance is registered and later unregistered by the
    // DisposableEffect below.
    val bReceiver = remember {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    // API 33 and later use the typed getSerializableExtra; older versions use the
                    // untyped one with a safe cast, so an extra of another type yields null.
                    val data: ScreenCaptureEventResponse? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra(
                            "ScreenCaptureService:Extra:Data",
                            ScreenCaptureEventResponse::class.java
                        )
                    } else {
                        it.getSerializableExtra(
                            "ScreenCaptureService:Extra:Data"
                        ) as? ScreenCaptureEventResponse
                    }
                    // Broadcasts without a ScreenCaptureEventResponse extra are ignored.
                    data?.let {
                        // The androidx toFile extension accepts only file-scheme URIs and throws
                        // for any other scheme.
                        val file = data.videoUri.toFile()
                        // The file is passed on only when liveness succeeded, but the success flag
                        // is cleared in both cases, so a later recording cannot reuse an old
                        // success.
                        if (state.livenessCheckSuccess) {
                            viewModel.handleProcessRecordingCallback(file)
                        }
                        viewModel.clearLivenenessCheckSuccess()
                    }
                }
            }
        }
    }

    // Receives the result of the system screen capture consent screen that is launched after the
    // permissions are granted.
    val screenRecordResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val currentActivity = context.getActivity()
            // On consent, the returned data Intent is forwarded to the service as an extra, and
            // startForegroundService is used on API 26 and later through ContextCompat.
            if (result?.resultCode == Activity.RESULT_OK) {
                isRecording = true
                Intent(context, ScreenCaptureService::class.java).apply {
                    action = "ScreenCaptureService:Start"
                    putExtra(
                        "ScreenCaptureService:Extra:ResultData",
                        result.data
                    )
                }.run {
                    ContextCompat.startForegroundService(context, this)
                }
                // Verification starts only once a document face exists; otherwise the service
                // records but verify is not called.
                if (state.documentFace != null) {
                    viewModel.verify()
                }
            } else {
                // A declined capture request goes through the same denial handling as a missing
                // permission, with an empty permission name.
                viewModel.handlePermissionDenial(activity = currentActivity, permission = "")
            }
        }

    // Handles the combined camera and microphone request. It is launched from the effect below and
    // again from the permission dialog's positive button.
    val videoRecordPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty()) {
                val allPermissionsGranted = result.values.all { it }
                val currentActivity = context.getActivity()
                if (allPermissionsGranted) {
                    // The view model re-checks the permissions before the capture consent is
                    // requested.
                    permissionsGranted = viewModel.checkPermissions(context)
                    if (permissionsGranted) {
                        val mediaProjectionManager =
                            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        screenRecordResultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
                    }
                } else {
                    // The !! relies on both keys being present, which holds because both launches
                    // request exactly CAMERA and RECORD_AUDIO. Camera is reported first: if both
                    // are denied, CAMERA is passed. If only audio is denied, for example camera
                    // true and audio false, RECORD_AUDIO is passed.
                    val permission = if (!result[Manifest.permission.CAMERA]!!) {
                        Manifest.permission.CAMERA
                    } else if (!result[Manifest.permission.RECORD_AUDIO]!!) {
                        Manifest.permission.RECORD_AUDIO
                    } else {
                        // Unreachable in practice, because this branch runs only when at least one
                        // of the two values is false.
                        return@rememberLauncherForActivityResult
                    }
                    viewModel.handlePermissionDenial(activity = currentActivity, permission = permission)
                }
            }
        }

    // Restarts when the document face or retryCount changes, so each retry begins again with the
    // permission request.
    LaunchedEffect(key1 = state.documentFace, key2 = viewModel.retryCount) {
        if (state.documentFace != null) {
            val permissionLists = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
            videoRecordPermissionLauncher.launch(permissionLists)
        }
    }

    // Shown while permissionDialogData is non-null; clearing it through the view model removes the
    // dialog.
    if (state.permissionDialogData != null) {
        val dialogData = state.permissionDialogData
        DialogMessage(
            buttonDirection = ButtonDirection.HORIZONTAL,
            title = dialogData?.title ?: "",
            description = dialogData?.message ?: "",
            buttonList = listOf(
                ButtonUIState(
                    buttonText = dialogData?.positiveButtonText ?: "",
                    buttonType = ButtonType.PRIMARY,
                    onClick = {
                        val permissions = arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                        )
                        if (!viewModel.checkPermissions(context) && !state.showPermissionRationale) {
                            // Taken when the permissions are still missing and state says no
                            // rationale applies; the user is sent to the settings screen and this
                            // screen closes.
                            context.startActivity(TUtil.getSettingsIntent(context))
                            viewModel.clearPermissionPopupData()
                            onCloseClicked()
                        } else {
                            // Otherwise the system request is asked again and the popup data is
                            // cleared.
                            videoRecordPermissionLauncher.launch(permissions)
                            viewModel.clearPermissionPopupData()
                        }
                    }
                ),
                ButtonUIState(
                    buttonText = dialogData?.negativeButtonText ?: "",
                    buttonType = ButtonType.SECONDARY,
                    onClick = { onCloseClicked() }
                )
            )
        ) {
            // Dismissing the dialog closes the screen, just as the negative button does.
            onCloseClicked()
        }
    }

    // Registration uses LocalBroadcastManager, so only broadcasts sent inside this process with
    // this action reach the receiver.
    DisposableEffect(Unit) {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            bReceiver,
            IntentFilter("ScreenCaptureService:Broadcast")
        )
        onDispose {
            // Leaving the screen mid-recording stops the service with success false.
            if (isRecording) {
                Intent(context, ScreenCaptureService::class.java).apply {
                    action = "ScreenCaptureService:Stop"
                    putExtra("ScreenCaptureService:Extra:Success", false)
                }.run {
                    context.startService(this)
                }
            }
            // Unregistering here pairs with the registration above, so the receiver does not
            // outlive the screen.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(bReceiver)
        }
    }

    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonViewId = "$screenTagPrefix-close",
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = { onCloseClicked() },
        topBarTitleViewId = "$screenTagPrefix-top-bar-title",
        topBarTitle = state.pageTitle
    ) { topBarRef ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(createRef()) {
                    // The content area is constrained between the top bar's bottom and the
                    // parent's bottom, and its height fills those constraints.
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
                .navigationBarsPadding()
        ) {
            // fillMaxHeight with aspectRatio(1f, true) matches the height constraints first, so
            // the width is set equal to the available height.
            Box(
                modifier = Modifier.fillMaxHeight()
                    .aspectRatio(1f, true)
            ) {
                AndroidView(
                    factory = { context ->
                        NFaceVerificationClientView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // Stores the created view so the permission effect below can hand it
                            // to the view model.
                            faceView = this
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black)
                )
            }

            // faceView!! assumes the AndroidView factory has already run by the time
            // permissionsGranted becomes true.
            LaunchedEffect(permissionsGranted) {
                if (permissionsGranted) {
                    viewModel.initFaceView(faceView!!)
                }
            }

            // The corner image and the overlay use the same width and height dimens, so the
            // corners frame the window that MaskedOverlay leaves open.
            Image(
                painter = painterResource(id = R.drawable.video_target_corner),
                contentDescription = stringResource(id = R.string.content_description_image),
                modifier = Modifier
                    .size(
                        dimensionResource(id = R.dimen.digital_subscription_video_mask_width),
                        dimensionResource(id = R.dimen.digital_subscription_video_mask_height)
                    ).align(Alignment.Center)
            )

            MaskedOverlay(
                modifier = Modifier.fillMaxSize(),
                overlayWidth = dimensionResource(id = R.dimen.digital_subscription_video_mask_width),
                overlayHeight = dimensionResource(id = R.dimen.digital_subscription_video_mask_height)
            )

            // The liveness message is pinned to the top centre on a half-transparent grey
            // background.
            state.livenessMessage?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(dimens.spacing.xl)
                        .background(
                            Color.C_FF8E9FAD.copy(alpha = 0.5f),
                            shape = RoundedCornerShape(dimens.radius.m2)
                        )
                        .padding(horizontal = dimens.spacing.m2, vertical = dimens.spacing.s1)
                        .align(Alignment.TopCenter),
                    color = Color.White,
                    fontSize = dimens.fontSize.m3,
                    textAlign = TextAlign.Center
                )
            }

            // The liveness warning row, an icon plus text, is pinned to the bottom centre.
            state.livenessWarning?.let {
                Row(
                    modifier = Modifier
                        .padding(horizontal = dimens.spacing.xl, vertical = dimens.spacing.m2)
                        .background(
                            Color.secondary,
                            shape = RoundedCornerShape(dimens.spacing.l)
                        )
                        .padding(
                            horizontal = dimens.spacing.m1,
                            vertical = dimens.spacing.s2
                        )
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_liveness_warning),
                        contentDescription = stringResource(id = R.string.content_description_image),
                        modifier = Modifier
                            .size(dimens.spacing.l)
                            .padding(end = dimens.spacing.xs),
                        tint = Color.White
                    )

                    Text(
                        text = it,
                        color = Color.White,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Shown over the camera view while the view model reports loading.
            if (state.isLoading) {
                TLoadingDialogCompose()
            }

            // The photo failure event is sent from composition for as long as an error is present;
            // the dialog button asks the view model to reset the document.
            state.error?.let {
                AnalyticsUtil.sendGA4Event(
                    com.sysabex.acquisition.tourist.R.string.ga_event_name_turist_aktivasyon_scanning_photo_failure
                )
                DialogMessage(
                    title = state.errorTitle ?: "",
                    description = it,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = state.errorButtonLabel ?: "",
                            onClick = {
                                viewModel.resetDocument()
                            }
                        )
                    )
                ) {
                    // Dismissing the error dialog closes the screen instead of resetting.
                    onCloseClicked()
                }
            }
        }
    }
}
