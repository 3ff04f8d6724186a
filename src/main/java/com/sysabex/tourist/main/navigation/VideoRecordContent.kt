/*
 * Hosts the video recording step: it gives the screen the camera provider supplier and the view
 * model's speech-to-text and recording-processing methods, and maps the screen's outcomes to
 * navigation. Starting logs an analytics event and opens the agreement route, back goes through
 * the shared check-back action, and result events go to navigateToResultScreen.
 */
package com.sysabex.tourist.main.navigation

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.presentation.videoRecord.DSVideoRecordScreen

class VideoRecordContent(
    private val viewModel: DSTouristViewModel,
    private val cameraProvider: suspend () -> ProcessCameraProvider?,
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val onCheckBackState = CheckBackStateAndNavigateAction(navController, closeTheActivity)
        val getStarted = {
            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_scanning_video_save)
            navController.navigate(DSTouristScreens.DSAgreementScreen.route)
        }
        DSVideoRecordScreen(
            openAgreementScreen = getStarted,
            checkBackStateAndNavigate = onCheckBackState,
            requestVideoToText = viewModel::getSpeechText,
            processRecording = viewModel::onProcessRecordingFiles,
            resultScreenOpenEvent = { first, second -> navigateToResultScreen(navController, first, second) },
            cameraProvider = cameraProvider,
        )
    }
}
