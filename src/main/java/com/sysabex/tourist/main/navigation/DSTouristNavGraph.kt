/*
 * Builds the navigation host of the tourist flow, starting at the intro screen, and connects each
 * destination's callbacks either to the activity's lambdas or to navigation calls on
 * navController. Data moves between steps in two ways. Small values travel as route arguments: the
 * GSM number, email, hash key, process key, passport JSON, and the result title, description and
 * icon. The process key, entry date, scanned images and document model are held on the shared
 * DSTouristViewModel instead. The order screen writes processKey, and can write entryDate, before
 * the later steps read them. Several steps send the tourist to the result screen through
 * navigateToResultScreen once their retries run out.
 */
package com.sysabex.tourist.main.navigation

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.core.extension.toByteArray
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.presentation.MSOtpScreen
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.data.remote.dto.model.FlowStatusEnum
import com.sysabex.tourist.main.data.remote.dto.model.PassportInfo
import com.sysabex.tourist.main.presentation.DSResultScreen
import com.sysabex.tourist.main.presentation.DSTouristIntroScreen
import com.sysabex.tourist.main.presentation.addressInfo.DSTouristAddressInfoScreen
import com.sysabex.tourist.main.presentation.contactInfo.DSTouristContactInfoScreen
import com.sysabex.tourist.main.presentation.egm.DSEgmScreen
import com.sysabex.tourist.main.presentation.egm.DSTouristEgmDateErrorScreen
import com.sysabex.tourist.main.presentation.esimActivation.DSTouristEsimActivationScreen
import com.sysabex.tourist.main.presentation.esimActivation.EsimInfo
import com.sysabex.tourist.main.presentation.faceVerification.DSFaceVerificationScreen
import com.sysabex.tourist.main.presentation.navigationAndCallCenter.DSTouristNavigationScreen
import com.sysabex.tourist.main.presentation.order.DSTouristOrderScreen
import com.sysabex.tourist.main.presentation.passport.DSPassportScreen
import com.sysabex.tourist.main.presentation.videoRecord.DSVideoRecordScreen

/**
 * The tourist activation flow: intro, contact information and OTP, the order list, then the
 * order's steps (address, permission, passport scan through NFC, face verification, video
 * recording, agreement, eSIM activation) and the EGM entry-date control. The activity hands in
 * what needs it (closing, the NFC reader, eSIM installation, the camera, deep links).
 */
@Composable
fun DSTouristNavGraph(
    navController: NavHostController,
    viewModel: DSTouristViewModel,
    onCallback: (() -> Unit)? = null,
    onClosePressed: () -> Unit,
    onClickToStartActivationButton: () -> Unit,
    isLocationTurkey: Boolean,
    onClickToViewStores: () -> Unit,
    onClickToCallTheCallCenter: () -> Unit,
    onStartOcrNfc: () -> Unit,
    onClosePopUp: () -> Unit,
    onClickedInstallEsim: (EsimInfo) -> Unit,
    onFinish: () -> Unit,
    redirectDeeplink: (String) -> Unit,
    navigateToEsimSuccessDeeplink: () -> Unit,
    getCameraProvider: suspend () -> ProcessCameraProvider,
    redirectPrivacyPolicy: (String) -> Unit,
) {
    // Kept as a State holder rather than read once. The EGM actions and the result screen then see
    // the view model's latest texts at the moment they run, and any change recomposes this graph.
    val uiState = viewModel.uiState.collectAsState()
    // A single back action is built from the controller and the close callback. It is shared as
    // the up or close handler of the contact, address, passport, face verification and video
    // screens.
    val checkBackStateAndNavigate = CheckBackStateAndNavigateAction(navController, onClosePressed)

    NavHost(navController = navController, startDestination = DSTouristScreens.DSTouristIntroScreen.route) {
        // The intro screen is the start destination. Its start button goes to the activity's
        // onClickToStartActivationButton rather than to a route declared here.
        tComposable(DSTouristScreens.DSTouristIntroScreen.route) {
            DSTouristIntroScreen(onCloseClicked = onClosePressed, onStartClicked = onClickToStartActivationButton)
        }

        // Passes the activity's location flag and its store and call-center actions straight
        // through; closing goes to onClosePressed.
        tComposable(DSTouristScreens.DSTouristNavigationScreen.route) {
            DSTouristNavigationScreen(
                isLocationInTurkey = isLocationTurkey,
                onClickToViewStores = onClickToViewStores,
                onClickToCallTheCallCenter = onClickToCallTheCallCenter,
                onCloseClicked = onClosePressed
            )
        }

        // The continue callback receives email first and then gsm, and passes them to createRoute
        // in the order gsm, email.
        tComposable(DSTouristScreens.DSTouristContactInfoScreen.route) {
            DSTouristContactInfoScreen(
                navigateUp = checkBackStateAndNavigate,
                finish = onClosePressed,
                onClickContinueButton = { email, gsm -> navController.navigate(DSTouristScreens.createRoute(gsm, email)) }
            )
        }

        // The OTP goes to the number or address given on the contact screen; its hash key opens
        // the order list.
        tComposable(
            DSTouristScreens.DSOtpScreen.route,
            arguments = listOf(
                navArgument("gsmInput") { type = NavType.StringType; nullable = true },
                navArgument("emailInput") { type = NavType.StringType; nullable = true }
            )
        ) { entry ->
            val gsm = entry.arguments?.getString("gsmInput")?.takeIf { it.isNotEmpty() }
            // Both arguments are nullable, and an empty string counts as absent. For example, a
            // route built with an empty email gives otpSentEmail = null rather than "".
            val email = entry.arguments?.getString("emailInput")?.takeIf { it.isNotEmpty() }
            // On success, the same gsm and email (null when empty) go into the order route
            // together with the hash key the OTP screen returns. Going back closes through the
            // activity's onClosePopUp.
            MSOtpScreen(
                otpType = OtpType.TOURIST_ACTIVATION,
                otpSentPhoneNumber = gsm,
                otpSentEmail = email,
                onSuccess = { hashKey -> navController.navigate(DSTouristScreens.orderRoute(gsm, email, hashKey)) },
                goBack = onClosePopUp
            )
        }

        // Continuing an order opens the step its flow status names.
        tComposable(
            DSTouristScreens.DSTouristOrderScreen.route,
            arguments = listOf(
                navArgument("gsmInput") { type = NavType.StringType; nullable = true },
                navArgument("emailInput") { type = NavType.StringType; nullable = true },
                navArgument("hasKey") { type = NavType.StringType; nullable = true }
            )
        ) { entry ->
            DSTouristOrderScreen(
                viewModel = hiltViewModel(),
                onCloseClicked = onClosePressed,
                onStartClicked = { processKey, flowStatus ->
                    viewModel.processKey = processKey
                    navController.navigate(
                        when (flowStatus) {
                            // processKey was stored on the shared view model just before this, so
                            // the permission, eSIM, EGM and later screens that read
                            // viewModel.processKey see this order's key. WRITE_PERMISSION opens
                            // the permission screen with isPrivacyChecked false, ESIM_IN_PROGRESS
                            // goes to eSIM activation and EGM_CONTROL to the EGM screen. Every
                            // other status starts at the address step, with the process key in the
                            // route.
                            FlowStatusEnum.WRITE_PERMISSION -> DSTouristScreens.permissionRoute(false)
                            FlowStatusEnum.ESIM_IN_PROGRESS -> DSTouristScreens.DSTouristEsimActivationScreen.route
                            FlowStatusEnum.EGM_CONTROL -> DSTouristScreens.DSEgmScreen.route
                            else -> DSTouristScreens.addressRoute(processKey)
                        }
                    )
                },
                onGoToHomePageButtonClick = onFinish,
                onGoToComTrButtonClick = redirectDeeplink,
                gsmNumberFromOtp = entry.arguments?.getString("gsmInput")?.takeIf { it.isNotEmpty() },
                emailFromOtp = entry.arguments?.getString("emailInput")?.takeIf { it.isNotEmpty() },
                haskeyFromOtp = entry.arguments?.getString("hasKey")?.takeIf { it.isNotEmpty() },
                setEntryDate = { date -> viewModel.entryDate = date }
            )
        }

        // The route's processKey is used first; the view model's key is used only when the
        // argument is absent. Running out of retries opens the result screen with the step's own
        // texts.
        tComposable(
            DSTouristScreens.DSTouristAdressInfoScreen.route,
            arguments = listOf(navArgument("processKey") { type = NavType.StringType })
        ) { entry ->
            DSTouristAddressInfoScreen(
                navigateUp = checkBackStateAndNavigate,
                onRetryLimitReached = { title, description -> navigateToResultScreen(navController, title, description) },
                navigateToPermissionScreen = { navController.navigate(DSTouristScreens.permissionRoute(false)) },
                processKey = entry.arguments?.getString("processKey") ?: viewModel.processKey
            )
        }

        // isPrivacyChecked is a required Boolean argument, and both the order screen and the
        // address step build it as false. The destination is built from the shared view model, the
        // close and privacy-policy callbacks and the controller, and the resulting function is
        // invoked with the back stack entry.
        tComposable(
            DSTouristScreens.DSPermissionScreen.route,
            arguments = listOf(navArgument("isPrivacyChecked") { type = NavType.BoolType })
        ) {
            DSTouristPermissionDestination(viewModel, onClosePressed, redirectPrivacyPolicy, navController)(it)
        }

        // Built the same way as the permission destination, from the close callback and the
        // controller only.
        tComposable(DSTouristScreens.DSPermissionDetailScreen.route) {
            DSPermissionDetailDestination(onClosePressed, navController)(it)
        }

        // The scan itself runs outside this graph, through the activity's onStartOcrNfc.
        tComposable(DSTouristScreens.DSNfcInfoScreen.route) {
            DSNfcInfoDestination(onStartOcrNfc, navController, onClosePressed)(it)
        }

        // The passport read by the NFC reader comes in the route as JSON.
        tComposable(
            DSTouristScreens.DSTouristPassportScreen.route,
            arguments = listOf(navArgument("passportInfo") { type = NavType.StringType; nullable = true })
        ) { entry ->
            DSPassportScreen(
                passportInfo = viewModel.convertJsonToGson(entry.arguments?.getString("passportInfo")) ?: PassportInfo(),
                portraitImage = viewModel.portraitImage,
                documentImage = viewModel.documentImage,
                processKey = viewModel.processKey,
                documentModel = viewModel.documentModel,
                navigateUp = checkBackStateAndNavigate,
                onSuccess = { navController.navigate(DSTouristScreens.DSTouristFaceVerificationScreen.route) },
                onRetryLimitReached = { title, description -> navigateToResultScreen(navController, title, description) }
            )
        }

        // The face is matched against the passport's portrait.
        tComposable(DSTouristScreens.DSTouristFaceVerificationScreen.route) {
            // faceTemplate is the portrait held on the shared view model, converted to bytes; when
            // no portrait is stored it is an empty array. The liveness video goes to
            // viewModel.uploadLivenessVideo, and success moves on to video recording.
            DSFaceVerificationScreen(
                faceTemplate = viewModel.portraitImage?.toByteArray() ?: byteArrayOf(),
                onSuccess = { navController.navigate(DSTouristScreens.DSTouristVideoRecordScreen.route) },
                onProcessRecording = viewModel::uploadLivenessVideo,
                onCloseClicked = checkBackStateAndNavigate,
                onRetryLimitReached = { title, description -> navigateToResultScreen(navController, title, description) }
            )
        }

        tComposable(DSTouristScreens.DSTouristVideoRecordScreen.route) {
            // The speech text and the recorded files go through the shared view model.
            // getCameraProvider is passed through unchanged, so the screen obtains the camera from
            // the activity. Continuing opens the agreement.
            DSVideoRecordScreen(
                onContinueClicked = { navController.navigate(DSTouristScreens.DSAgreementScreen.route) },
                onCloseClicked = checkBackStateAndNavigate,
                speechTextGetter = viewModel::getSpeechText,
                onProcessRecording = viewModel::onProcessRecordingFiles,
                onRetryLimitReached = { title, description -> navigateToResultScreen(navController, title, description) },
                cameraProvider = getCameraProvider
            )
        }

        tComposable(DSTouristScreens.DSAgreementScreen.route) {
            // The agreement content is built from the view model, the close callback and the
            // controller, then invoked with the entry, in the same way as the permission
            // destinations.
            AgreementContent(viewModel, onClosePressed, navController)(it)
        }

        tComposable(DSTouristScreens.DSTouristEsimActivationScreen.route) {
            // Reached directly from an order in ESIM_IN_PROGRESS. Installation is handed to the
            // activity's onClickedInstallEsim together with the EsimInfo the screen provides.
            DSTouristEsimActivationScreen(
                onCloseClicked = onClosePressed,
                startEsimFlow = onClickedInstallEsim,
                redirectDeeplink = redirectDeeplink,
                processKey = viewModel.processKey
            )
        }

        // The EGM control checks the passport's entry date; a date that did not match can be
        // entered again.
        tComposable(DSTouristScreens.DSEgmScreen.route) {
            // The success and passport-error actions receive the uiState holder rather than a
            // snapshot. A service error opens the result screen with the EGM error title,
            // description and icon read from uiState at that moment. The date is whatever the
            // order screen stored through setEntryDate.
            DSEgmScreen(
                onSuccessCallService = EgmSuccessResultAction(navController, uiState),
                onFailPassportError = EgmPassportErrorResultAction(navController, uiState),
                onFailDidNotMatch = { navController.navigate(DSTouristScreens.DSTouristEgmDateErrorScreen.route) },
                onFailServiceError = {
                    navController.navigate(
                        DSTouristScreens.createResultScreenRoute(
                            uiState.value.egmServiceErrorTitle,
                            uiState.value.egmServiceErrorDescription,
                            uiState.value.egmServiceErrorIcon
                        )
                    )
                },
                onTopBarButtonClick = onClosePressed,
                date = viewModel.entryDate,
                processKey = viewModel.processKey
            )
        }

        tComposable(DSTouristScreens.DSTouristEgmDateErrorScreen.route) {
            // Uses the same entry date and process key as the EGM screen and shares its success
            // action.
            DSTouristEgmDateErrorScreen(
                onCloseClicked = onClosePressed,
                onClickToCallTheCallCenter = onClickToCallTheCallCenter,
                onSuccess = EgmSuccessResultAction(navController, uiState),
                date = viewModel.entryDate,
                processKey = viewModel.processKey
            )
        }

        // After the eSIM is installed the result screen offers the EGM control.
        tComposable(
            DSTouristScreens.DSResultScreen.route,
            arguments = listOf(
                navArgument("title") { type = NavType.StringType },
                navArgument("description") { type = NavType.StringType },
                navArgument("icon") { type = NavType.IntType }
            )
        ) { entry ->
            val state by uiState
            // The title and description fall back to empty strings, and the icon to 0, when an
            // argument is missing. With isEsimSuccessFlow true the button shows esimSuccessButton;
            // otherwise it shows goToHomePageButtonText.
            DSResultScreen(
                title = entry.arguments?.getString("title").orEmpty(),
                buttonText = if (viewModel.isEsimSuccessFlow) state.esimSuccessButton else state.goToHomePageButtonText,
                description = entry.arguments?.getString("description").orEmpty(),
                iconId = entry.arguments?.getInt("icon") ?: 0,
                onClickToGoToHomePage = onFinish,
                goToEgmControlScreen = { navController.navigate(DSTouristScreens.DSEgmScreen.route) },
                isEsimSuccessFlow = viewModel.isEsimSuccessFlow
            )
        }
    }
}
