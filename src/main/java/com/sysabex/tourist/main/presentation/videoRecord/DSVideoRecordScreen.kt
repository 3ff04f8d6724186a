/*
 * Shows a front-camera preview and, once the user grants screen-capture consent, records through
 * the view model, switching overlays as its state flags change. On first composition the screen
 * hands the view model the speech-text getter and the recording-processing callback and asks it to
 * check permissions. While `hasPermissions` is false it launches the system permission request and
 * re-checks only when every permission is granted. The start and retry buttons both open the
 * MediaProjection consent dialog; an OK result starts the capture service and then recording. The
 * state flags pick the layer shown: intro bubble and mask, live timer with stop button, success,
 * failure, or processing. Reaching the retry limit hands the in-store activation texts to the
 * caller.
 */
package com.sysabex.tourist.main.presentation.videoRecord

import android.Manifest
import android.app.Activity
import android.content.Context.MEDIA_PROJECTION_SERVICE
import android.media.projection.MediaProjectionManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.component.MaskedOverlay
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_34FFFFFF
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FFF76B1C
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyShadow
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.tourist.R
import java.io.File

/**
 * Entry composable. The view model defaults to the Hilt-provided instance, and `cameraProvider` is
 * a suspend supplier that `CameraPreview` awaits before binding the camera.
 */
@Composable
fun DSVideoRecordScreen(
    onContinueClicked: () -> Unit,
    onCloseClicked: () -> Unit = {},
    speechTextGetter: suspend () -> Result<String>,
    onProcessRecording: suspend (File) -> Result<Unit>,
    onRetryLimitReached: (String, String) -> Unit,
    viewModel: DSVideoRecordViewModel = hiltViewModel(),
    cameraProvider: suspend () -> ProcessCameraProvider,
) {
    val context = LocalContext.current
    // Collects only while the lifecycle is at least STARTED; every `uiState.value` read below
    // subscribes this composable to recomposition on the next emission.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Remembered base for the `setId` view ids; each child appends its own suffix, for example
    // "-close" or "-success-bubble".
    val viewIdPrefix = remember { "ui-ds-tourist-video-record" }

    // Keyed on `Unit`, so this runs once each time the screen enters composition, not on
    // recomposition. The callbacks reach the view model here before the user can tap any start
    // button.
    LaunchedEffect(Unit) {
        viewModel.checkPermissions()
        viewModel.setSpeechTextGetter(speechTextGetter)
        viewModel.setProcessRecordingCallback(onProcessRecording)
    }

    // Keyed on the flag itself, so the callback fires once per false-to-true change rather than on
    // every recomposition. It also fires at once if the flag is already true when the screen is
    // composed.
    LaunchedEffect(uiState.value.isRetryLimitReached) {
        if (uiState.value.isRetryLimitReached) {
            onRetryLimitReached(
                uiState.value.inStoreActivationTitle,
                uiState.value.inStoreActivationDescription
            )
        }
    }

    // The result maps each requested permission to whether it was granted. The view model
    // re-checks only when all are true. Kotlin's `all` is also true for an empty map, so an empty
    // result re-checks too. If any permission is denied, `hasPermissions` stays false and the
    // effect below does not run again, because its key is unchanged.
    val permissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.values.all { it }) {
            viewModel.checkPermissions()
        }
    }
    // Handles the system screen-capture consent dialog. Only `RESULT_OK` with a non-null data
    // Intent continues; the returned Intent is what the view model passes to its screen-recording
    // service.
    val screenRecordLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Copied into a local val so the null check below smart-casts it for the call.
        val resultData = it.data
        if (it.resultCode == Activity.RESULT_OK && resultData != null) {
            // The service is requested before `startRecording`, so the projection data has been
            // handed over before recording begins.
            viewModel.startScreenRecordingService(resultData)
            viewModel.startRecording()
        }
    }

    // Runs on first composition and whenever `hasPermissions` changes. Only the false case
    // launches a request. When the flag later turns true, the effect reruns and does nothing.
    LaunchedEffect(uiState.value.hasPermissions) {
        if (!uiState.value.hasPermissions) {
            val permissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            // On API 34 (UPSIDE_DOWN_CAKE) and above, three permissions are requested, adding the
            // media-projection foreground-service permission. Below API 34, only camera and audio
            // are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions.add(Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION)
            }
            permissionsLauncher.launch(permissions.toTypedArray())
        }
    }

    // The content lambda is a constraint scope: it receives the top bar's reference and creates
    // refs for its own children.
    TopBarWithColoredStatusBarLayout(
        topBarColor = Color.primary,
        topBarButtonImageId = R.drawable.ic_close_small,
        topBarButtonOnClick = onCloseClicked,
        topBarButtonViewId = viewIdPrefix + "-close",
        topBarTitle = uiState.value.screenTexts.pageTitle,
        topBarTitleViewId = viewIdPrefix + "-top-bar-title",
    ) { topBarRef ->
        // Main content
        val (screenContentRef, actionLayoutRef) = createRefs()
        // Pinned between the top bar and `actionLayoutRef`. Inside this Box, later children draw
        // above earlier ones, so the result overlays at the end cover the preview and the
        // controls.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .constrainAs(screenContentRef) {
                    top.linkTo(topBarRef.bottom)
                    bottom.linkTo(actionLayoutRef.top)
                }
                .background(Color.Black),
            contentAlignment = Alignment.TopStart
        ) {
            // True only when none of completed, error or loading is set. `isRecording` is not part
            // of it, so this stays true during recording. Example: `isRecording`=true with the
            // other three false gives preRecording=true, so the bubble shows the live speech text
            // and the controls show the timer.
            val preRecording = !uiState.value.recordingCompleted &&
                    !uiState.value.recordingGotError &&
                    !uiState.value.isLoading
            // Display camera preview when permissions granted
            if (uiState.value.hasPermissions) {
                // Enters composition only after permissions are granted, which is what starts its
                // camera-binding effect.
                CameraPreview(
                    modifier = Modifier.fillMaxSize(),
                    cameraProvider = cameraProvider
                )
            }
            if (preRecording){
                // Speech bubble
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Idle state shows `infoTitle` and `infoKey` joined with no separator, on a
                    // grey background with no arrow. Recording shows the view model's `speechText`
                    // on the secondary colour with an arrow.
                    SpeechBubble(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimens.spacing.m1,
                                top = dimens.spacing.l,
                                end = dimens.spacing.m1
                            )
                            .align(Alignment.TopCenter),
                        text = if (uiState.value.isRecording) {
                            // Filled from the speech-text getter that was handed to the view model
                            // at first composition.
                            uiState.value.speechText
                        } else {
                            (uiState.value.screenTexts.infoTitle + uiState.value.screenTexts.infoKey)
                        },
                        background = if (!uiState.value.isRecording) {
                            Color.Companion.greyShadow.copy(alpha = 0.3f)
                        } else {
                            Color.secondary
                        },
                        showArrow = uiState.value.isRecording,
                        viewIdPrefix = "$viewIdPrefix-preRecord-bubble"
                    )
                    // Sized from dimension resources and drawn after the bubble, so it sits above
                    // the bubble in the Box's stack. It is shown only before recording completes,
                    // fails or starts processing.
                    MaskedOverlay(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = dimens.spacing.l),
                        overlayWidth = dimensionResource(R.dimen.digital_subscription_video_mask_width),
                        overlayHeight = dimensionResource(R.dimen.digital_subscription_video_mask_height),
                        cornerRadius = dimens.radius.xxs,
                    )
                }
            }

            // Bottom controls overlay
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = dimens.spacing.xxxl),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Recording time indicator
                if (uiState.value.isRecording) {
                    // The timer row appears only while recording. It shows `remainingTimeMillis`
                    // formatted by the view model's `formatTime`.
                    Row(
                        modifier = Modifier
                            .padding(bottom = dimens.spacing.m1),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Box(
                            modifier = Modifier
                                .size(dimens.size.s)
                                .background(Color.Red, shape = CircleShape)
                                .padding(end = dimens.spacing.xs)
                        )
                        Spacer(Modifier.width(dimens.size.xs))
                        // Recomposes on each state emission that changes `remainingTimeMillis`, so
                        // the displayed countdown follows the view model's ticks.
                        Text(
                            text = viewModel.formatTime(uiState.value.remainingTimeMillis),
                            color = Color.White,
                            fontSize = dimens.fontSize.xl,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    // Stop recording button
                    Box(
                        modifier = Modifier
                            .size(dimens.spacing.xxxl)
                            .background(Color.White, shape = CircleShape)
                            .clickable { viewModel.stopRecording() },
                        contentAlignment = Alignment.Center
                    ) {
                        // The red square inside the white circle forms the stop icon. The click
                        // handler sits on the outer circle and calls `stopRecording`.
                        Box(
                            modifier = Modifier
                                .size(dimens.spacing.xl)
                                .background(Color.Red, shape = RectangleShape)
                        )
                    }
                }
                else if (preRecording){
                    // Reached only when not recording and still pre-recording. Each tap builds a
                    // fresh consent Intent from the system MediaProjectionManager; the outcome
                    // arrives in `screenRecordLauncher`.
                    TButton(
                        text = uiState.value.screenTexts.buttonStartRecording,
                        style = TButtonStyle.PRIMARY,
                        onClick = {
                            val screenRecordIntent =
                                (context.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                                    .createScreenCaptureIntent()

                            screenRecordLauncher.launch(screenRecordIntent)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs)
                            .setId("$viewIdPrefix-button-start-recording")
                    )
                }

            }

            // The result overlays are not mutually exclusive here. If several flags are set at
            // once, the later ones draw on top: processing over failure over success.
            if (uiState.value.recordingCompleted) {
                RecordingSuccess(
                    viewIdPrefix = viewIdPrefix,
                    screenTexts = uiState.value.screenTexts,
                    onContinueClicked = onContinueClicked,
                )
            }

            // Show recording failed view if there was an error
            if (uiState.value.recordingGotError) {
                // Retry repeats the start button's consent flow. On an OK result the same launcher
                // restarts the service and recording.
                RecordingFailed(
                    viewIdPrefix = viewIdPrefix,
                    screenTexts = uiState.value.screenTexts,
                    onRetryClicked = {
                        val screenRecordIntent =
                            (context.getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager)
                                .createScreenCaptureIntent()
                        screenRecordLauncher.launch(screenRecordIntent)
                    }
                )
            }
            // Drawn last, so it covers every other layer while the view model reports loading.
            if (uiState.value.isLoading) {
                ProcessingView(
                    screenTexts = uiState.value.screenTexts,
                    viewIdPrefix = viewIdPrefix
                )
            }
        }
    }
}

/**
 * A rounded text box with an optional downward tail. Without the tail it gains a 1dp border in the
 * same translucent colour; with the tail it has no border.
 */
@Composable
private fun SpeechBubble(
    modifier: Modifier = Modifier,
    text: String,
    background: Color,
    showArrow: Boolean,
    viewIdPrefix: String,
) {
    // This padding is added inside whatever padding the caller's modifier already carries.
    Column(
        modifier = modifier.padding(dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .then(
                    if (!showArrow) {
                        Modifier.border(
                            1.dp,
                            background.copy(alpha = 0.5f),
                            RoundedCornerShape(dimens.spacing.l)
                        )
                    } else {
                        Modifier
                    }
                )
                .background(
                    background.copy(alpha = 0.5f),
                    RoundedCornerShape(dimens.spacing.l)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // `setId` receives the caller's full prefix, so each bubble instance gets its own id.
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = dimens.spacing.l, vertical = dimens.spacing.m1)
                    .setId(viewIdPrefix),
                color = Color.White,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // Speech bubble arrow
        if (showArrow) {
            // The tail canvas is `m2` wide and `s1` high, centred under the text box.
            Canvas(
                modifier = Modifier
                    .size(dimens.size.m2, dimens.spacing.s1)
                    .align(Alignment.CenterHorizontally)
            ) {
                // The triangle points down. On a 24×8 px canvas, the path runs (0,0), then (12,8),
                // then (24,0), and closes back to the start.
                val path = Path().apply {
                    moveTo(0f, 0f)
                    lineTo(size.width / 2f, size.height)
                    lineTo(size.width, 0f)
                    close()
                }
                // Filled with the same colour, with its alpha set to 0.5 (as is the box fill), so
                // the tail matches the bubble.
                drawPath(
                    path = path,
                    color = background.copy(alpha = 0.5f)
                )
            }
        }
    }
}

/**
 * A full-size overlay of 70% black with a spinning refresh icon and the processing text, centred
 * vertically.
 */
@Composable
private fun ProcessingView(
    modifier: Modifier = Modifier,
    screenTexts: ScreenTexts,
    viewIdPrefix: String
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .padding(bottom = dimens.spacing.xxxl),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(bottom = dimens.spacing.xxxl),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The equal-weight spacers before and after the content split the leftover height
            // evenly, keeping the icon and bubble in the middle.
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color.c_34FFFFFF, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // Animates 0 to 360 degrees linearly over 1000 ms and restarts, so the icon makes
                // one full turn per second. Example: at 250 ms, `rotation` is 90.
                val infiniteTransition = rememberInfiniteTransition(label = "rotate")
                val rotation by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 360f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 1000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    ), label = "rotation"
                )
                Icon(
                    painter = painterResource(id = R.drawable.dg_icon_refresh),
                    contentDescription = stringResource(R.string.content_description_tourist_video_record_processing_icon),
                    modifier = Modifier
                        .size(72.dp)
                        .graphicsLayer {
                            // The state is read inside the `graphicsLayer` block, so each frame
                            // updates the layer's rotation without recomposing or relaying out the
                            // Icon.
                            rotationZ = rotation
                        },
                    tint = Color.White
                )
            }
            SpeechBubble(
                text = screenTexts.descProcessing,
                background = Color.c_34FFFFFF,
                showArrow = false,
                viewIdPrefix = "$viewIdPrefix-processing-bubble",
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * A full-size 70% black overlay with an error icon on a half-alpha orange circle, the record-again
 * text, and a retry button.
 */
@Composable
private fun RecordingFailed(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    screenTexts: ScreenTexts,
    onRetryClicked: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .padding(bottom = dimens.spacing.xxxl),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color.c_FFF76B1C.copy(alpha = 0.5f), shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_icons_info_error_empty),
                    contentDescription = stringResource(R.string.content_description_tourist_video_record_failed_icon),
                    modifier = Modifier.size(72.dp),
                    tint = Color.White
                )
            }
            SpeechBubble(
                text = screenTexts.descRecordAgain,
                background = Color.c_FFF76B1C,
                showArrow = false,
                viewIdPrefix = "$viewIdPrefix-failed-bubble",
            )
            // This weighted spacer takes the remaining height, pushing the retry button to the
            // bottom edge (above the Box's bottom padding).
            Spacer(modifier = Modifier.weight(1f))
            TButton(
                text = screenTexts.buttonRecordAgain,
                style = TButtonStyle.PRIMARY,
                onClick = onRetryClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs)
                    .setId("$viewIdPrefix-button-start-record-again")
            )
        }
    }
}

/**
 * Same structure as the failure overlay, with a check icon and a continue button that calls
 * `onContinueClicked` directly.
 */
@Composable
private fun RecordingSuccess(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    screenTexts: ScreenTexts,
    onContinueClicked: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f)),
        contentAlignment = Alignment.Center
    ) {
        // The bottom padding sits on the Column here, not on the outer Box, so the dim background
        // still reaches the bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = dimens.spacing.xxxl),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(Color.c_34FFFFFF, shape = CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check_round_empty),
                    contentDescription = stringResource(R.string.content_description_tourist_video_record_success_icon),
                    modifier = Modifier.size(72.dp),
                    tint = Color.White
                )
            }
            SpeechBubble(
                text = screenTexts.descCompleted,
                background = Color.c_34FFFFFF,
                showArrow = false,
                viewIdPrefix = "$viewIdPrefix-success-bubble",
            )
            Spacer(modifier = Modifier.weight(1f))

            // Success continue button
            TButton(
                text = screenTexts.buttonContinue,
                style = TButtonStyle.PRIMARY,
                onClick = onContinueClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.spacing.m1, vertical = dimens.spacing.xs)
                    .setId("$viewIdPrefix-button-start-continue")
            )
        }
    }
}

/**
 * Hosts a CameraX front-camera preview that is bound to the current lifecycle owner.
 */
@Composable
private fun CameraPreview(
    modifier: Modifier = Modifier,
    cameraProvider: suspend () -> ProcessCameraProvider,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keep one PreviewView across recompositions
    val previewView = remember {
        // Remembered, so recompositions reuse the same View. It is also the key of the binding
        // effect, which therefore runs once per entry into composition.
        PreviewView(context)
    }

    // Set up camera binding in LaunchedEffect
    LaunchedEffect(previewView) {
        // Suspends until the caller's supplier yields the camera provider.
        val provider = cameraProvider()

        // The Preview use case renders into the PreviewView's surface provider.
        val preview = Preview.Builder().build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        // Requires a front-facing lens. If the device has none, binding throws and is handled by
        // the catch below.
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()

        // `unbindAll` clears every use case bound on the provider before this one is bound.
        // `bindToLifecycle` then opens and closes the camera as `lifecycleOwner` starts and stops.
        try {
            // Unbind existing use cases before rebinding
            provider.unbindAll()

            // Bind the lifecycle, camera selector, and use cases
            provider.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview
            )
        } catch (exc: Exception) {
            // Failures are only printed; the view then shows just its dark background.
            exc.printStackTrace()
        }
    }

    // The factory returns the remembered PreviewView, so the same instance is shown on every
    // recomposition. The 90%-black background sits behind it until frames arrive.
    AndroidView(
        factory = { previewView },
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.9f))
    )
}
