/*
 * Defines each destination of the campaign change flow as a singleton that holds a route template
 * and an optional title key. Each template is a path name, optionally followed by query
 * placeholders in braces after a question mark. A caller builds a concrete route by replacing
 * every placeholder with a value. Objects that pass no title get the empty default.
 */
package com.sysabex.superonline.campaignchange.presentation

/**
 * title defaults to an empty string, which is what AllCampaignsFilterScreen, CampaignGSMScreen,
 * RulexScreen and every other object without a title argument carry.
 */
sealed class SolCampaignChangeScreens(val route: String, val title: String = "") {
    data object CampaignMainGroupSelectionScreen : SolCampaignChangeScreens(
        route = "CampaignMainGroupSelectionScreen",
        title = "campaignChange.title"
    )

    data object CampaignTvSelectionScreen : SolCampaignChangeScreens(
        route = "CampaignTvSelectionScreen",
        title = "campaignChange.title"
    )

    data object CampaignDeviceSelectionScreen : SolCampaignChangeScreens(
        route = "CampaignDeviceSelectionScreen",
        title = "campaignChange.title"
    )

    data object AllCampaignsFilterScreen : SolCampaignChangeScreens(
        route = "AllCampaignsFilterScreen?selectedFilterTab={selectedFilterTab}"
    )

    data object CampaignContractsScreen : SolCampaignChangeScreens(
        route = "CampaignContractsScreen?keyCardId={keyCardId}",
        title = "campaignChange.contract.title"
    )

    /**
     * Every query argument after the first is joined with "&", so keyOtpGsm is parsed as its own
     * argument rather than as part of keyHasComeFromOTP's value.
     */
    data object CampaignGSMScreen : SolCampaignChangeScreens(
        route = "CampaignGSMScreen?keyCardId={keyCardId}&keyHasComeFromOTP={keyHasComeFromOTP}" +
                "&keyOtpGsm={keyOtpGsm}",
    )

    /**
     * The path name matches CampaignGSMScreen's, but this template lists only keyCardId and
     * keyOtpGsm, and it adds a title key that the other lacks.
     */
    data object CampaignGSMOTPScreen : SolCampaignChangeScreens(
        route = "CampaignGSMScreen?keyCardId={keyCardId}&keyOtpGsm={keyOtpGsm}",
        title = "account.add.otp.header.title"
    )

    data object ContractGSMScreen : SolCampaignChangeScreens(
        route = "ContractGSMScreen?keyCardId={keyCardId}"
    )

    /**
     * The first string ends with "&", so after concatenation selectedMainGroup, predefinedFilter
     * and keyCardId read as three separate query arguments.
     */
    data object CampaignSpeedGroupScreen : SolCampaignChangeScreens(
        route = "CampaignSpeedGroupScreen?selectedMainGroup={selectedMainGroup}&" +
                "predefinedFilter={predefinedFilter}&keyCardId={keyCardId}"
    )

    data object RulexScreen : SolCampaignChangeScreens(
        route = "RulexScreen"
    )

    /**
     * The route path is SeeSpeedsScreen rather than the object name, so navigation has to use this
     * route value.
     */
    data object SpeedBenefitsScreen : SolCampaignChangeScreens(
        route = "SeeSpeedsScreen"
    )

    data object CampaignSuggestionScreen : SolCampaignChangeScreens(
        route = "CampaignSuggestionScreen?selectedMainGroup={selectedMainGroup}",
        title = "campaignChange.suggestions.title"
    )

    /**
     * The path is SummaryScreen, not the object name.
     */
    data object CampaignSummaryScreen : SolCampaignChangeScreens(
        route = "SummaryScreen?keyCardId={keyCardId}",
        title = "campaignChange.orderSummary.title"
    )

    data object CampaignConfirmCallScreen : SolCampaignChangeScreens(
        route = "CampaignConfirmCallScreen?keyCardId={keyCardId}"
    )

    /**
     * keyErrorMessage travels in the query string, so a message containing "&" or "?" must be
     * encoded before it is substituted.
     */
    data object CampaignOrderErrorScreen : SolCampaignChangeScreens(
        route = "CampaignOrderErrorScreen?keyErrorMessage={keyErrorMessage}"
    )

    data object CampaignOrderSuccessScreen : SolCampaignChangeScreens(
        route = "CampaignOrderSuccessScreen?keyCardId={keyCardId}"
    )

    /**
     * This route takes no keyCardId. It is keyed by orderType and contractDetailId instead.
     */
    data object CurrentCampaignsListScreen : SolCampaignChangeScreens(
        route = "CurrentCampaignsListScreen?orderType={orderType}&contractDetailId={contractDetailId}",
        title = "campaignChange.currentCampaigns.title"
    )

    data object CampaignDetailScreen : SolCampaignChangeScreens(
        route = "CampaignDetailScreen?keyCardId={keyCardId}&keyCampaignName={keyCampaignName}"
    )

    data object CampaignDetailMoreScreen : SolCampaignChangeScreens(
        route = "CampaignDetailMoreScreen?keyCardId={keyCardId}"
    )

}
