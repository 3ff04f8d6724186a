/*
 * Maps each takeover screen to the route string used to navigate to it. The sealed class exposes
 * one data object per screen, and each object reads its route from a private enum. The raw strings
 * can therefore be reached only through TakeoverScreens.route, so code that matches or builds
 * routes should read that property.
 */
package com.sysabex.acquisition.individualTakeOver.navigation

sealed class TakeoverScreens(val route: String) {
    data object TakeoverApplicationStateScreen : TakeoverScreens(Screens.TakeoverApplicationStateScreenRoute.screenName)
    data object TakeoverPreApplicationScreen : TakeoverScreens(Screens.TakeoverPreApplicationScreenRoute.screenName)
    data object TransferorInfoScreen : TakeoverScreens(Screens.TransferorInfoScreenRoute.screenName)
    data object TransfereeInfoScreen : TakeoverScreens(Screens.TransfereeInfoScreenRoute.screenName)
    data object OtpScreen : TakeoverScreens(Screens.OtpScreenRoute.screenName)
    data object SuccessScreen : TakeoverScreens(Screens.SuccessScreenRoute.screenName)
    data object AuthenticationScreen : TakeoverScreens(Screens.AuthenticationScreenRoute.screenName)
    data object ScanIDErrorScreen : TakeoverScreens(Screens.ScanIDErrorScreen.screenName)
    data object ScanNFCErrorScreen : TakeoverScreens(Screens.ScanNFCErrorScreen.screenName)
    data object DocumentFormScreen : TakeoverScreens(Screens.DocumentFormScreenRoute.screenName)
    data object TakeoverReceivedScreen : TakeoverScreens(Screens.TakeoverReceivedScreenRoute.screenName)
    data object AddressScreen : TakeoverScreens(Screens.AddressSelectionScreen.screenName)

    /**
     * The companion is empty, but it gives extension functions a TakeoverScreens.Companion
     * receiver.
     */
    companion object

    /**
     * Every screenName is distinct, which keeps each route pointing at exactly one screen.
     */
    private enum class Screens(val screenName: String) {
        TakeoverApplicationStateScreenRoute("takeoverapplicationstatescreen"),
        TakeoverPreApplicationScreenRoute("takeoverpreapplicationscreen"),
        /**
         * The {IS_INDIVIDUAL} segment stays in the route as a placeholder that a concrete
         * destination must replace, for example "transferorinfoscreen/true". The transferee route
         * on the next line works the same way.
         */
        TransferorInfoScreenRoute("transferorinfoscreen/{IS_INDIVIDUAL}"),
        TransfereeInfoScreenRoute("transfereeinfoscreen/{IS_INDIVIDUAL}"),
        OtpScreenRoute("otpscreenroute"),
        SuccessScreenRoute("successscreenroute"),
        AuthenticationScreenRoute("authenticationscreenroute"),
        ScanIDErrorScreen("scanIDErrorScreen"),
        ScanNFCErrorScreen("scanNFCErrorScreen"),
        DocumentFormScreenRoute("documentformscreenroute"),
        TakeoverReceivedScreenRoute("takeoverreceivedscreenroute"),
        AddressSelectionScreen("takeoveraddressselectionscreen"),
    }
}
