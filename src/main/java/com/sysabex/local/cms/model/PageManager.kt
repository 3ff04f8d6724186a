/*
 * Lists the page manager keys the app refers to as one fixed set of enum constants, each carrying
 * the exact string under which that page manager is named. Code picks a constant and reads its
 * string through the pageManager property, through pageManagerKey from Java, or through
 * getPageManager(). All three return the same stored value. The enum holds no other state and
 * needs no call order.
 */
package com.sysabex.local.cms.model

enum class PageManager(@get:JvmName("pageManagerKey") val pageManager: String) {
    /**
     * Declaration order fixes each ordinal and the order of values() and entries, so adding a
     * constant in the middle shifts the ordinal of every constant after it.
     */
    MyAccountPageManager("nativeMyAccountPageManager"),
    NativeYellowBoxPageManager("nativeyellowboxpagemanager"),
    TopUpPageManager("nativeTopUpPageManager"),
    /**
     * Constant names and keys do not always match: UsagePageManager.pageManager is
     * "MyAccountUsagePageManager", while name and the default toString() both give
     * "UsagePageManager". A lookup by key must therefore use the stored string.
     */
    UsagePageManager("MyAccountUsagePageManager"),
    NativeCardPageManager("NativeCardPageManager"),
    HomePageManager("nativeHomePageManager"),
    NativeGeneralPageManager("nativeGeneralPageManager"),
    NativeBillPageManager("nativeBillPageManager"),
    NativeSettingsPageManager("NativeSettingsPageManager"),
    CreditCardPageManeger("NativeCreditCardPageManager"),
    NativeSupportPageManager("nativeSupportPageManager"),
    NativePaymentPageManager("NativePaymentPageManager"),
    NativeAutoPaymentPageManager("nativeAutoBillPaymentPageManager"),
    NativeTLAccountsPageManager("NativeTlAccountsPageManager"),
    NativePrepaidCallDetailsPageManager("NativePrepaidCallDetailsPageManager"),
    NativeSolPageManager("nativeSolPageManager"),
    NativeNotificationPageManager("NativeNotificationPagemanager"),
    NativeShakeAndWinPageManager("NativiShakeAndWinPageManager"),
    NativeSmsPageManager("NativeSMSPageManager"),
    /**
     * Casing differs between keys, from all lower case here to leading capitals elsewhere, and
     * each key is kept exactly as written.
     */
    ApplicationsPageManager("applicationspagemanager"),
    NativeProductPageManager("nativeProductPageManager"),
    NativeDemandPageManager("nativeDemandPageManager"),
    ChatBotPageManager("chatbotPageManager"),
    RaisePageManager("NativeRaisePageManager"),
    NativeTechnicalSupportPageManager("nativeTechnicalSupportPageManager"),
    MyAccountOtpPageManager("myAccountOtpPageManager"),
    NativeLoyaltyCampaignPageManager("nativeLoyaltyCampaignPageManager"),
    NativeCorpLoyaltyPageManager("NativeCorpLoyaltyPageManager"),
    NativeDigitalSubscriptionPageManager("NativeDigitalSubscriptionPageManager"),
    SolDecoderPageManager("SolDecoderPageManager"),
    NativeCustomerHistoryPageManager("nativecustomerhistorypagemanager"),
    NonloginLandingPageManager("NonloginLandingPageManager"),
    PassagePageManager("nativeSysabexPassagePageManager"),
    AnalyticsPageManager("AnalyticsPageManager"),
    InsiderPageManager("insiderPageManager"),
    NativeSearchPageManager("nativesearchpagemanager"),
    SolRtaContractPageManager("nativeSolReContractpagemanager"),
    NativeAnalyticsPageManager("nativeAnalyticsPageManager"),
    NativeSysabexRedesignPageManager("nativeSysabexRedesignPageManager"),
    NativeSuperboxFreezePageManager("nativeSuperboxFreezePageManager"),
    NativeJourneyPageManager("NativeJourneyPageManager"),
    MyAccountPaymentTypeChangePageManager("myAccountPaymentTypeChangePageManager"),
    InvitationPageManager("nativeDigitalInvitationPageManager"),
    NativeSolSubscriptionPageManager("nativeSolSubscriptionPageManager"),
    NativeBillSettingsPageManager("NativeBillSettingsPageManager"),
    NativeSolTransferPageManager("nativeSolTransferPageManager"),
    /**
     * Keys such as this one are hyphenated lower case rather than camel case; the enum stores them
     * unchanged like any other string.
     */
    DcAcquisitionEvraksizlastirmaPageManager("dc-acquisition-service-evraksizlastirma-pagemanager"),
    DcAcquisitionTouristActivationPageManager("dc-acquisition-service-tourist-activation-pagemanager"),
    NativeOtherBillPaymentPageManager("nativeotherbillpaymentpagemanager"),
    NativeCommonPageManager("nativeCommonPageManager"),
    DcSimOperationsServicePageManager("dc-simoperations-service-pagemanager"),
    NativeTakeOverPageManager("nativeTakeOverPageManager"),
    NativeOpportunitiesDoorPageManager("NativeOpportunitiesDoorPageManager"),
    NativeOtpPageManager("dc-native-otp-pagemanager"),
    NativeMoneyBoxPageManager("native-loyalty-service-moneybox-pagemanager"),
    NativeAccountManagementServicePageManager("dc-account-management-service-pagemanager"),
    NativeReportServicePageManager("dc-client-report-service-pagemanager"),
    DeeplinkPageManager("DeeplinkPageManager"),
    NativeSolBillingPageManager("nativeSolBillingPageManager"),
    NativeAccessibilityPageManager("nativeaccessibilitypagemanager"),
    DcAcquisitionServiceDigitalSubscriptionPageManager("dc-acquisition-service-digitalsubscription-pagemanager"),
    DcPackageCampaignServicePageManager("dc-package-campaign-service-pagemanager"),
    NewLineActivationPageManager("newLineActivationPageManager"),
    TlPaketYuklePageManager("tlPaketYuklePageManager"),
    NativeWidgetPageManager("nativeWidgetPageManager"),
    NativeSmileandWinPageManager("NativeSmileandWinPageManager"),
    DcMfeHomePagemanager("dc-mfe-home-pagemanager"),
    DcCustomerSettingsLineSummaryPageManager("dc-customer-settings-line-summary-pagemanager"),
    DcAcquisitionServiceTouristPageManager("dc-acquisition-service-tourist-pagemanager"),
    DcAcquisitionServicePageManager("dc-acquisition-service-pagemanager"),
    DcPaymentPartnerComponentPageManager("dc-payment-partnercomponent-pagemanager"),
    DcMfeAcquisitionTeasyPageManager("dc-mfe-acquisition-teasy-pagemanager"),
    DcMfeAcquisitionTouristPageManager("dc-mfe-acquisition-tourist-pagemanager"),
    NativeSuperBoxNetworkServicePageManager("native-superbox-service-networksettings-pagemanager"),
/**
 * The semicolon closes the entry list and is required because a member function follows the
 * constants.
 */
;

    /** The key under its getter's name, as Java reads it; Kotlin callers (the acquisition flows among them) call it so. */
    fun getPageManager(): String = pageManager
}
