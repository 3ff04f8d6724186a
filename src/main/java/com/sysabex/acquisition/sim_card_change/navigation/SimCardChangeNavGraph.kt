package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.acquisition.sim_card_change.data.model.SimCardChangeNavArgs
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens.*

@Composable
fun SimCardChangeNavGraph(
    navController: NavHostController,
    simCardChangeNavArgs: SimCardChangeNavArgs,
    closeTheActivity: () -> Unit,
    onClickToScanID: () -> Unit,
    onClickToGoEDevlet: () -> Unit,
    onClickToContinueESimActivationButton: () -> Unit,
    onScanBarcode: () -> Unit,
    clearSharedData: () -> Unit,
    updateBarcodeInSimCardChangeViewModel: (String) -> Unit,
    isEsimSupported : Boolean,
    cancelOrder: () -> Unit = {},
    setSimCardType: (String) -> Unit = {},
    setPhysicalOrderId: (String) -> Unit = {},
    redirect: (String) -> Unit = {}
) {

    // The start screen is chosen from the active order's SIM card type, the flow status and the
    // courier type, so a resumed order opens mid-flow. Null type and status become empty strings
    // before the lookup.
    NavHost(
        navController = navController,
        startDestination = SimCardChangeScreens.getInitialScreen(
            simCardChangeNavArgs.simCardTypeOfActiveOrder.orEmpty(),
            simCardChangeNavArgs.flowStatus.orEmpty(),
            simCardChangeNavArgs.courierType
        )
    ) {
        // The selected type is stored before navigating, so later screens see the type the user
        // chose.
        tComposable(route = CardTypeSelectionScreen.route) {
            CardTypeSelectionContent(
                isEsimSupported = isEsimSupported,
                onContinueClick = { selectedType ->
                    // Set the selected SIM card type for the active order
                    setSimCardType(selectedType)
                    navController.navigate(SimVerificationScreen.route)
                }
            )
        }

        tComposable(route = SimVerificationScreen.route) {
            SimVerificationContent(
                onContinueClicked = {
                    navController.navigate(VideoAuthenticationAgreementScreen.route)
                },
                onForeignUserClicked = {
                },
                onBackClicked = {
                    navController.popBackStack()
                },
                closeTheActivity = closeTheActivity
            )
        }

        // The OTP callback opens the activation options screen, not OtpScreen.
        tComposable(route = VideoAuthenticationAgreementScreen.route) {
            VideoAuthenticationAgreementContent(
                onClickToScanID = onClickToScanID,
                closeTheActivity = closeTheActivity,
                onNavigateToOtpScreen = {
                    navController.navigate(ActivationOptionsScreen.route)
                }
            )
        }

        tComposable(ScanIDErrorScreen.route) {
            ScanIDErrorContent(
                closeTheActivity = closeTheActivity,
                onClickToScanID = onClickToScanID
            )
        }

        // Trying again goes forward to activation options rather than back to the identity step.
        tComposable(route = IdentityInfoScreen.route) {
            IdentityInfoContent(
                onTryAgainClicked = {
                    navController.navigate(ActivationOptionsScreen.route)
                },
                closeTheActivity = closeTheActivity
            )
        }

        tComposable(route = AddressInfoScreen.route) {
            AddressInfoContent(
                onContinueClicked = {
                    navController.navigate(ActivationOptionsScreen.route)
                },
                closeTheActivity = closeTheActivity
            )
        }

        // The contactNumber and hashKey arguments must match the placeholders in
        // ActivationOptionsScreen.route, or navigation to a route filled with values will not
        // resolve to this destination.
        tComposable(
            route = ActivationOptionsScreen.route,
            arguments = listOf(
                navArgument("contactNumber") { contactNumberArgumentConfig },
                navArgument("hashKey") { hashKeyArgumentConfig }
            )
        ) {
            // The back stack entry is passed on so the content can read contactNumber and hashKey
            // from its arguments.
            ActivationOptionsContent(
                setPhysicalOrderId = setPhysicalOrderId,
                backStackEntry = it,
                navController = navController,
                closeTheActivity = closeTheActivity
            )
        }

        tComposable(VerificationMethodScreen.route) {
            VerificationMethodContent(navController = navController, closeTheActivity = closeTheActivity)
        }

        tComposable(route = IdentityScanPermissionScreen.route) {
            IdentityScanPermissionContent(
                onClickToScanID = onClickToScanID,
                redirect = redirect,
                navController = navController,
                closeTheActivity = closeTheActivity
            )
        }

        // The physicalOrderId argument is declared here, but the success content receives only the
        // close callback.
        tComposable(PhysicalSimCardSuccessScreen.route,
            arguments = listOf(navArgument("physicalOrderId") { physicalOrderIdArgumentConfig }),
            content = {
                PhysicalSimCardSuccessContent(closeTheActivity = closeTheActivity)
            }
        )

        tComposable(ApplicationStatusScreen.route) {
            ApplicationStatusContent(
                simCardChangeNavArgs = simCardChangeNavArgs,
                closeTheActivity = closeTheActivity,
                onContinueClicked = { navController.navigate(AddressInfoScreen.route) }
            )
        }

        // Both eDevlet and ID scan failures are routed through the NFC error screen, which offers
        // a fresh ID scan.
        tComposable(route = ContinueToEGovernmentScreen.route) {
            ContinueToEGovernmentContent(
                onClickToGoEDevlet = onClickToGoEDevlet,
                onNavigateToNextScreen = {
                    navController.navigate(ScanNFCErrorScreen.route)
                },
                closeTheActivity = closeTheActivity,
            )
        }

        tComposable(route = ScanNFCErrorScreen.route) {
            ScanNFCErrorContent(
                closeTheActivity = closeTheActivity,
                onClickToScanID = onClickToScanID
            )
        }

        tComposable(route = ESimInfoScreen.route) {
            ESimInfoContent(
                onNavigateToNextScreen = {
                    navController.navigate(ESimSuccessScreen.route)
                }
            )
        }

        tComposable(route = ESimSuccessScreen.route) {
            ESimSuccessContent(
                closeTheActivity = closeTheActivity,
            )
        }

        tComposable(route = CheckedIDScreen.route) {
            CheckedIDContent(
                onClickToGoEDevlet = onClickToGoEDevlet,
                closeTheActivity = closeTheActivity,
                onNavigateToNextScreen = {
                    navController.navigate(OrderStatusScreen.route)
                }
            )
        }

        // These four arguments must line up with the placeholders in OrderStatusScreen.route.
        // CheckedIDScreen navigates with the bare route, so any argument left out of that route
        // has to be optional or have a default.
        tComposable(route = OrderStatusScreen.route,
            arguments = listOf(
                navArgument("isComingFromCheckedIDScreen") { isComingFromCheckedIDArgumentConfig },
                navArgument("orderId") { orderIdArgumentConfig },
                navArgument("orderDate") { orderDateArgumentConfig },
                navArgument("orderStatusDescription") { orderStatusDescriptionArgumentConfig }
            ),
            content = {
                OrderStatusContent(
                    simCardChangeNavArgs = simCardChangeNavArgs,
                    navController = navController,
                    onClickToContinueESimActivationButton = onClickToContinueESimActivationButton,
                    closeTheActivity = closeTheActivity,
                    cancelOrder = cancelOrder,
                    onNavigateToNextScreen = {
                        navController.navigate(ESimInfoScreen.route)
                    }
                )
            }
        )

        // Scanning again clears the shared data before the scanner starts, so the result of an
        // earlier scan cannot be read back as the new barcode.
        tComposable(route = ManualBarcodeScreen.route) {
            ManualBarcodeContent(
                simCardChangeNavArgs = simCardChangeNavArgs,
                onScanBarcodeClicked = {
                    clearSharedData.invoke()
                    onScanBarcode.invoke()
                },
                closeTheActivity = { navController.navigate(ESimInfoScreen.route) },
                onProceedClicked = {
                    updateBarcodeInSimCardChangeViewModel.invoke(it)
                }
            )
        }

        // This screen behaves like the manual barcode screen: it clears shared data before
        // scanning, and closing it leads to the eSIM info screen.
        tComposable(route = ScanBarcodeScreen.route) {
            ScanBarcodeContent(
                simCardChangeNavArgs = simCardChangeNavArgs,
                onScanBarcodeClicked = {
                    clearSharedData.invoke()
                    onScanBarcode.invoke()
                },
                closeTheActivity = { navController.navigate(ESimInfoScreen.route) }
            )
        }

        // The OTP screen takes only the contact number. It uses its own argument config, separate
        // from the one activation options uses for the same name.
        tComposable(
            route = OtpScreen.route,
            arguments = listOf(
                navArgument("contactNumber") { otpContactNumberArgumentConfig }
            )
        ) {
            OtpContent(navController = navController)
        }
    }
}
