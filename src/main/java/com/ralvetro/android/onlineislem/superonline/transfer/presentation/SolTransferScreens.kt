/*
 * Defines the fixed set of transfer-flow destinations, each pairing a route pattern with an
 * optional title key. Because the class is sealed, every destination is one of these objects, so a
 * when over them can be exhaustive. Names in braces inside a route mark the values a caller must
 * substitute to build a concrete route.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation

/**
 * The title defaults to null, and the GSM approve, GSM OTP and info screens keep that default, so
 * any code reading a title must handle null.
 */
sealed class SolTransferScreens(val route: String, val title: String? = null) {
    /**
     * The route begins with "SolTransferServiceRequestListScreen", not this object's name, so
     * match destinations by route string, not by object name.
     */
    data object SolTransferRequestListScreen: SolTransferScreens(
        route = "SolTransferServiceRequestListScreen?orderAutoId={orderAutoId}",
        title = "sol.transfer.header.title"
    )

    data object SolTransferRequestDetailScreen: SolTransferScreens(
        route = "SolTransferServiceRequestDetailScreen?orderId={orderId}&orderCancellable={orderCancellable}&orderStatus={orderStatus}&newBundleOfferName={newBundleOfferName}",
        title = "sol.uag.requestdetails.screen.title"
    )
    /**
     * This title key is shared with the campaign detail and type selection screens.
     */
    data object SolTransferCampaignSelectionScreen: SolTransferScreens(
        route = "SolTransferCampaignSelectionScreen?selectedMainGroup={selectedMainGroup}",
        title = "campaignChange.title"
    )
    data object SolTransferCampaignDetailScreen: SolTransferScreens(
        route = "SolTransferCampaignDetailScreen?keyCardId={keyCardId}&keyCampaignName={keyCampaignName}",
        title = "campaignChange.title"
    )
    /**
     * This is the only route with an argument in the path after "/", so orderType sits before the
     * "?" while contractDetailId follows it in the query.
     */
    data object SolTransferServiceSelectionScreen: SolTransferScreens(
        route = "SolTransferServiceSelectionScreen/orderType={orderType}?contractDetailId={contractDetailId}",
        title = "sol.transfer.serviceselection.screen.title"
    )
    data object SolTransferTypeSelectionScreen: SolTransferScreens(
        route = "SolTransferTypeSelectionScreen",
        title = "campaignChange.title"
    )

    data object SolTransferGSMApproveScreen: SolTransferScreens(
        route = "SolTransferGSMApproveScreen?hasComeFromOTP={hasComeFromOTP}"
    )
    data object SolTransferGSMOTPScreen: SolTransferScreens(
        route = "SolTransferGSMOTPScreen?keyOtpGsm={keyOtpGsm}"
    )
    data object SolTransferSafeInternetProfilesScreen: SolTransferScreens(
        route = "SolTransferSafeInternetProfilesScreen?offerId={offerId}",
        title = "sol.uag.secureinternet.screen.header.title"
    )

    /**
     * This route and the other operations routes have no placeholders, so they are used exactly as
     * written.
     */
    data object SolTransferOperationsSummaryScreen: SolTransferScreens(
        route = "SolTransferOperationsSummaryScreen",
        title = "sol.transfer.summary.header.title"
    )

    data object SolTransferOperationsAddressScreen: SolTransferScreens(
        route = "SolTransferOperationsAddressScreen",
        title = "sol.transfer.address.header.title"
    )
    data object SolTransferOperationsInfrastructureScreen: SolTransferScreens(
        route = "SolTransferOperationsInfrastructureScreen",
        title = "sol.transfer.substructure.header.title"
    )

    data object SolTransferOperationsPreferencesScreen: SolTransferScreens(
        route = "SolTransferOperationsPreferencesScreen",
        title = "sol.transfer.preferences.header.title"
    )

    data object SolTransferInfoScreen : SolTransferScreens(
        route = "SolTransferInfoScreen"
    )
}
