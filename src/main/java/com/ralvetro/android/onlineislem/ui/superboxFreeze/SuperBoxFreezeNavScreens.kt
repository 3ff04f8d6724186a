/*
 * Names each destination of the freeze flow by its route string. The two tab objects are not
 * registered in the graph; SuperboxFreezeActions handles them itself. The confirm and success
 * routes carry query placeholders that the caller fills in.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze

sealed class SuperBoxFreezeNavScreens(val route: String) {
    data object OperationsTab : SuperBoxFreezeNavScreens("operationsTab")

    data object DemandsListingScreen : SuperBoxFreezeNavScreens("demandsListingScreen")

    data object MyAccountTab : SuperBoxFreezeNavScreens("myAccountTab")

    data object DemandEnterScreen : SuperBoxFreezeNavScreens("demandEnterScreen")

    data object DemandConfirmScreen : SuperBoxFreezeNavScreens(
        "/demandConfirmationScreen" +
                "?arg0={arg0}&arg1={arg1}" +
                "&arg2={arg2}&arg3={arg3}" +
                "&arg4={arg4}"
    )

    /**
     * arg0 arrives at the success screen as its activation date.
     */
    data object DemandSuccessScreen : SuperBoxFreezeNavScreens(
        "/demandSuccessScreen" +
                "?arg0={arg0}"
    )
}
