/*
 * Route strings for the SIM card change flow, and the choice of which screen a resumed flow opens
 * first. Each data object takes its route from the private enum, so the route text is defined in
 * one place. getInitialScreen branches on the card type: physical statuses go through a fixed
 * table, and eSIM statuses go through findTheRealScreen, which matches a status against the enum's
 * route strings. Some backend status strings are used directly as routes, such as "NOT_STARTED"
 * and "DOCUMENT_APPROVAL_WAITING".
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.ESimOrderStatus
import com.sysabex.acquisition.sim_card_change.PhysicalApplicationStatus

/**
 * A route may hold {placeholder} segments, as OrderStatusScreen's does, so it serves as a route
 * template, not a ready path.
 */
sealed class SimCardChangeScreens(val route: String) {
    data object CardTypeSelectionScreen : SimCardChangeScreens(Screens.CardTypeSelectionScreenRoute.screenName)

    data object SimVerificationScreen : SimCardChangeScreens(Screens.SimVerificationScreenRoute.screenName)

    data object VideoAuthenticationAgreementScreen :
        SimCardChangeScreens(Screens.VideoAuthenticationAgreementScreen.screenName)

    data object ESimInfoScreen :
        SimCardChangeScreens(Screens.ESimInfoScreen.screenName)

    data object ESimSuccessScreen :
        SimCardChangeScreens(Screens.ESimSuccessScreen.screenName)

    data object CheckedIDScreen :
        SimCardChangeScreens(Screens.CheckedIDScreen.screenName)

    data object OrderStatusScreen : SimCardChangeScreens(Screens.OrderStatusScreen.screenName)

    data object IdentityInfoScreen : SimCardChangeScreens(Screens.IdentityInfoScreen.screenName)

    data object AddressInfoScreen : SimCardChangeScreens(Screens.AddressInfoScreen.screenName)

    data object ActivationOptionsScreen :
        SimCardChangeScreens(Screens.ActivationOptionsScreen.screenName)

    data object VerificationMethodScreen :
        SimCardChangeScreens(Screens.VerificationMethodScreen.screenName)

    data object IdentityScanPermissionScreen : SimCardChangeScreens(Screens.IdentityScanPermissionScreen.screenName)

    data object PhysicalSimCardSuccessScreen : SimCardChangeScreens(Screens.PhysicalSimCardSuccessScreen.screenName)

    data object ApplicationStatusScreen : SimCardChangeScreens(Screens.ApplicationStatusScreen.screenName)

    data object ContinueToEGovernmentScreen : SimCardChangeScreens(Screens.ContinueToEGovernmentScreen.screenName)

    data object ScanIDErrorScreen : SimCardChangeScreens(Screens.ScanIDErrorScreen.screenName)

    data object ScanNFCErrorScreen : SimCardChangeScreens(Screens.ScanNFCErrorScreen.screenName)

    data object ManualBarcodeScreen : SimCardChangeScreens(Screens.ManuelBarcodeScreen.screenName)

    data object ScanBarcodeScreen : SimCardChangeScreens(Screens.ScanBarcodeScreen.screenName)

    data object OtpScreen : SimCardChangeScreens(Screens.OtpScreen.screenName)

    companion object {

        // Returns the route of the first enum entry whose route contains the given name, searched
        // in declaration order. A null name falls back to "NOT_STARTED", which gives the card type
        // selection route. A name that no route contains gives null.
        fun findTheRealScreen(screenName: String?): String? {
            var name = screenName
            // A generated eSIM is shown on the order status screen
            if (name.equals(ESimOrderStatus.E_SIM_GENERATION_OK.type)) {
                name = "DOCUMENT_APPROVAL_OK"
            } else if (name.equals("DOCUMENT_APPROVAL_WAITING")) {
                return OrderStatusScreen.route
            }
            return Screens.entries.find {
                it.screenName.contains(name ?: Screens.CardTypeSelectionScreenRoute.screenName)
            }?.screenName
        }

        // Returns the route to open first. For a card type other than "PHYSICAL" or "ESIM",
        // flowStatus is returned unchanged.
        fun getInitialScreen(simCardType: String, flowStatus: String, courierType: String?) : String?{
            var simChangeScreenName: String? = flowStatus
            if (simCardType == "PHYSICAL"){
                // For physical cards, every listed status maps to the application status screen.
                // Any other status is returned unchanged and is treated as a route itself; for
                // example, "NOT_STARTED" is the card type selection route.
                simChangeScreenName = when(flowStatus){
                    PhysicalApplicationStatus.SEND_COURIER_STEP.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.SEND_COURIER_STEP_FAILED.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.CANCELLED_COURIER_STEP_FAILED.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.COURIER_DELIVERED.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.DOCUMENT_STATE_OK.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.DOCUMENT_STATE_FAILED.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.CREATE_ORDER_SUCCESS.type -> ApplicationStatusScreen.route
                    PhysicalApplicationStatus.DOCUMENT_APPROVAL_WAITING.type -> {
                        // Waiting approval opens the e-Government screen only when the courier
                        // type is "KURYE_NET", and opens the status screen otherwise.
                        if (courierType == "KURYE_NET") ContinueToEGovernmentScreen.route else ApplicationStatusScreen.route
                    }
                    else -> {
                        flowStatus
                    }
                }
            }
            else if (simCardType == "ESIM"){
                // An eSIM status that matches no route falls back to card type selection, so for
                // this branch the result is never null.
                simChangeScreenName = findTheRealScreen(flowStatus)
                if (simChangeScreenName == null) {
                    simChangeScreenName = CardTypeSelectionScreen.route
                }
            }

            return simChangeScreenName
        }
    }

    /**
     * Entry order matters, because findTheRealScreen returns the first entry whose route contains
     * the searched name.
     */
    private enum class Screens(val screenName: String) {
        CardTypeSelectionScreenRoute("NOT_STARTED"),
        SimVerificationScreenRoute("simVerificationScreen"),
        VideoAuthenticationAgreementScreen("videoAuthenticationAgreementScreen"),
        ScanIDErrorScreen("scanIDErrorScreen"),
        ScanNFCErrorScreen("scanNFCErrorScreen"),
        ESimInfoScreen("eSimInfoScreen"),
        ESimSuccessScreen("eSimSuccessScreen"),
        CheckedIDScreen("DOCUMENT_APPROVAL_WAITING"),
        /**
         * The first segment matches the status "DOCUMENT_APPROVAL_OK", which lets
         * findTheRealScreen find this entry by substring. The remaining segments are navigation
         * arguments.
         */
        OrderStatusScreen("DOCUMENT_APPROVAL_OK/{isComingFromCheckedIDScreen}/{orderId}/{orderDate}/{orderStatusDescription}"),
        IdentityInfoScreen("identityInfoScreen"),
        AddressInfoScreen("addressInfoScreen"),
        ActivationOptionsScreen("activationOptionsScreen/{contactNumber}/{hashKey}"),
        VerificationMethodScreen("verificationMethodScreen"),
        IdentityScanPermissionScreen("identityScanPermissionScreen"),
        PhysicalSimCardSuccessScreen("physicalSimCardSuccessScreen/{physicalOrderId}"),
        ApplicationStatusScreen("applicationStatusScreen"),
        ContinueToEGovernmentScreen("continueToEGovernmentScreen"),
        ManuelBarcodeScreen("manuelBarcodeScreen"),
        ScanBarcodeScreen("scanBarcodeScreen"),
        OtpScreen("otpScreen/{contactNumber}")
    }
}
