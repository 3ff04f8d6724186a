/*
 * Defines a closed set of navigation destinations, each fixing a route string that may hold query
 * placeholders like {arg0}, plus an args map whose values the subclasses can supply.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation

/**
 * Subclasses pass only routePath, so the base args stays empty; each data class's overriding args
 * is the value read through this property.
 */
sealed class SwitchToPostPaidScreens(
    val routePath: String,
    open val args: Map<String, String> = emptyMap()
) {
    /**
     * Only destination with one shared instance and no args of its own.
     */
    data object PackagesTab :
        SwitchToPostPaidScreens(routePath = "packagesTab")

    data class PackagesListingScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens(routePath = "packagesListingScreen")

    /**
     * Route template declares two query placeholders, arg0 and arg1.
     */
    data class PackagesDetailInfoScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens(routePath = "packagesDetailInfoScreen?arg0={arg0}&arg1={arg1}")

    /**
     * Starts with a slash, unlike the routes above; declares arg0 through arg3.
     */
    data class AddressEditingScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens(routePath = "/addressEditingScreen?arg0={arg0}&arg1={arg1}&arg2={arg2}&arg3={arg3}")

    /**
     * Declares sixteen placeholders, arg0 through arg15.
     */
    data class SwitchConfirmScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens(routePath = "/switchConfirmScreen?arg0={arg0}&arg1={arg1}&arg2={arg2}&arg3={arg3}&arg4={arg4}&arg5={arg5}&arg6={arg6}&arg7={arg7}&arg8={arg8}&arg9={arg9}&arg10={arg10}&arg11={arg11}&arg12={arg12}&arg13={arg13}&arg14={arg14}&arg15={arg15}")

    /**
     * Route has no placeholders, so any args here do not appear in the template.
     */
    data class OtpScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens("otpScreen")

    data class AgreementScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens("/agreementScreen?arg0={arg0}")

    data class SuccessScreen(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens("successScreen?arg0={arg0}")

    /**
     * Plain route without placeholders, like OtpScreen.
     */
    data class Redirect(override val args: Map<String, String> = emptyMap()) :
        SwitchToPostPaidScreens("redirect")
}
