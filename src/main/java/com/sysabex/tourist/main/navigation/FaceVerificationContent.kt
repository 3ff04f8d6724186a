/*
 * Hosts the face verification step: it converts the view model's portrait image to bytes and
 * passes verifyFace as the screen's completion action. It then sends the screen's outcomes to the
 * video record route, the shared back-handling action or navigateToResultScreen.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.core.extension.toByteArray
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.presentation.faceVerification.DSFaceVerificationScreen

class FaceVerificationContent(
    private val viewModel: DSTouristViewModel,
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // With no portrait in the view model an empty array is passed, so the screen always
        // receives a non-null value.
        val portraitImage = viewModel.portraitImage?.toByteArray() ?: byteArrayOf()

        val onVerificationComplete = {
            navController.navigate(DSTouristScreens.DSTouristVideoRecordScreen.route)
        }

        // A bound method reference, so the screen calls verifyFace on this same view model
        // instance.
        val onComplete = viewModel::verifyFace

        DSFaceVerificationScreen(
            portraitImage = portraitImage,
            checkBackStateAndNavigate = CheckBackStateAndNavigateAction(navController, closeTheActivity),
            onComplete = onComplete,
            onVerificationComplete = onVerificationComplete,
            resultScreenOpenEvent = { first, second ->
                navigateToResultScreen(navController, first, second)
            }
        )
    }
}
