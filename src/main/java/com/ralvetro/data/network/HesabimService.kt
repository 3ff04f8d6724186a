/*
 * Declares the backend contract as a Retrofit interface, where each method is one HTTP call whose
 * verb and path come from its annotation, whose body comes from the @Body argument run through the
 * Retrofit instance's converter, and whose return type decides how the result is delivered. Two
 * delivery styles sit side by side: RxJava 2 Observable<Response<…>> methods send nothing until
 * subscribed, and suspend methods return either ResponseState<…> or a raw Retrofit Response from
 * inside a coroutine. Several endpoints appear twice, once per style, and some paths are shared by
 * methods with different request or response types, so the caller chooses behaviour by picking the
 * method, not the URL. Each literal path starts with a slash, so it resolves against the host of
 * the base URL and drops any path the base URL carries, while the {fullUrl} methods take their
 * whole path from the caller. The interface holds no state; Retrofit generates its implementation
 * as a proxy.
 */
package com.ralvetro.data.network

import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.base.RestResponse
import com.ralvetro.data.model.bill.PackageAnalyzeResponseDTO
import com.ralvetro.data.model.bill.PackageInfoOnAnalyzeResponseDTO
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNeuroServiceKeyResponseDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimCardTypePreferenceResponseDto
import com.ralvetro.data.model.enums.CardLoadType
import com.ralvetro.data.model.landingpage.LandingPageBannerDto
import com.ralvetro.data.model.landingpage.LandingPageModuleDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBaseRequestDto
import com.ralvetro.data.model.payment.TopUpTLPaymentRequestDto
import com.ralvetro.data.model.payment.TopUpTLPaymentResponseDto
import com.ralvetro.data.model.payment.request.CancelMPRecurringPaymentOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelPaycellRecurringOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelPrepaidPaycellRecurringOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelRecurringPaymentOrderPgwRequestDto
import com.ralvetro.data.model.payment.request.CreateRecurringPaymentRequestDTO
import com.ralvetro.data.model.payment.request.DeleteMpTokenRequestDto
import com.ralvetro.data.model.payment.request.GetCardTokenSecureRequest
import com.ralvetro.data.model.payment.request.GetMasterpassTokenRequestDto
import com.ralvetro.data.model.payment.request.HashValidateRequestDto
import com.ralvetro.data.model.payment.request.InitiateRecurringPaymentRequestDTO
import com.ralvetro.data.model.payment.request.MasterpassPaymentCommitRequestDto
import com.ralvetro.data.model.payment.request.MasterpassUnlinkUserRequestDto
import com.ralvetro.data.model.payment.request.PaymentConfirmPageRequestDto
import com.ralvetro.data.model.payment.request.PaymentRequestEncodeRequestDTO
import com.ralvetro.data.model.payment.response.CancelMPRecurringOrderResponseDTO
import com.ralvetro.data.model.payment.response.CancelPaycellRecurringOrderResponseDTO
import com.ralvetro.data.model.payment.response.CreateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.HashResponseDto
import com.ralvetro.data.model.payment.response.HashValidateResponse
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.MasterpassPaymentCommitResponseDto
import com.ralvetro.data.model.payment.response.MasterpassUnlinkUserResponseDto
import com.ralvetro.data.model.payment.response.PaymentConfirmPageResponseDto
import com.ralvetro.data.model.payment.response.PaymentInvitationValidationDto
import com.ralvetro.data.model.payment.response.PaymentRequestDecodeResponseDTO
import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.model.payment.response.QueryRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.RecurringPrepaidPaymentListDTO
import com.ralvetro.data.model.permissions.BaseCorporatePermissionsResponseDto
import com.ralvetro.data.model.postpaid.detail.BasePostpaidPackageDetailDto
import com.ralvetro.data.model.postpaid.filter.BaseFiltersDto
import com.ralvetro.data.model.postpaid.invoiceInstruction.InvoiceInstructionDto
import com.ralvetro.data.model.postpaid.list.BasePostpaidListDto
import com.ralvetro.data.model.postpaid.ordersummary.BaseOrderSummaryDto
import com.ralvetro.data.model.postpaid.sort.BasePackageSortOptionsDto
import com.ralvetro.data.model.postpaid.success.GetEmailResponseDto
import com.ralvetro.data.model.postpaid.success.UpdateEmailDto
import com.ralvetro.data.model.postpaid.success.UpdateEmailRequestBody
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.model.product.BasePackagesServicesCardDTO
import com.ralvetro.data.model.request.AccountAddRequestDto
import com.ralvetro.data.model.request.AddCreditCard3DRequestDTO
import com.ralvetro.data.model.request.AppStartRequestDto
import com.ralvetro.data.model.request.BadgeCountRequestDto
import com.ralvetro.data.model.request.BalanceRequestDto
import com.ralvetro.data.model.request.BillCheckThreeDResultAndPayRequestDto
import com.ralvetro.data.model.request.BillRequestDto
import com.ralvetro.data.model.request.CancelAddOnRequestDto
import com.ralvetro.data.model.request.CancelServiceRequestDto
import com.ralvetro.data.model.request.CardRequestDtoV3
import com.ralvetro.data.model.request.ChatBotOfferRequestDto
import com.ralvetro.data.model.request.CheckFreeOfChargePackageRequestDto
import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CorporateAdditionalListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.model.request.CreditCardRequestDTO
import com.ralvetro.data.model.request.DSValidateBarcodeAndPukNumberRequestDto
import com.ralvetro.data.model.request.DecoderGenericRequestDTO
import com.ralvetro.data.model.request.DecoderProductAndProblemListRequestDTO
import com.ralvetro.data.model.request.DeleteCreditCardRequestDTO
import com.ralvetro.data.model.request.DigitalSubscriptionActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionBannerListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionBiometricPermissionRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionConfirmActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionContinueEsimRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionEsimActivationInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionEsimActivationPageRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionEsimOrderConfirmationRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionGetAllInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionGetDocumentFaceRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionGetSuccessPageRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionNeuroServiceKeyRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionOrderConfirmationRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionOrderStatusRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionProgressInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionRedirectToEdevletRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionReserveNumberRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveActivationMethodRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveAddressAndPreferencesRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSaveIdentityRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSavePackageRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSearchNumberRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSendOtpRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSendTypeRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowActivationInfoRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowPreferencesRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowSimCardTypeListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionShowSummaryRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimCardTypePreferenceRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionSimcardReadyActivationRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionValidateAddressRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionValidateBarcodeRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionValidateOtpRequestDto
import com.ralvetro.data.model.request.DistrictListRequestDto
import com.ralvetro.data.model.request.FavoriteOperationRequestDTO
import com.ralvetro.data.model.request.FreeOfChargePackageRequestDto
import com.ralvetro.data.model.request.GeneralReportRequestDto
import com.ralvetro.data.model.request.GetAuthTokenRequestDTO
import com.ralvetro.data.model.request.GetDevicePaymentInfoRequestDto
import com.ralvetro.data.model.request.GetExternalAppDeepLinkRequestDTO
import com.ralvetro.data.model.request.GetPaycellCardRequestDTO
import com.ralvetro.data.model.request.GetPaycellCardWithPaymentIdRequestDTO
import com.ralvetro.data.model.request.IdentityValidationRequestDto
import com.ralvetro.data.model.request.ImageBannerRequestDto
import com.ralvetro.data.model.request.InOutSMSRequestDTO
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.model.request.LoginRequestDto
import com.ralvetro.data.model.request.LogoutAllRequestDto
import com.ralvetro.data.model.request.LogoutRequestDto
import com.ralvetro.data.model.request.LoyaltyActivateOfferRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitDetailRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitHistoryRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitPennaPasswordRequestDto
import com.ralvetro.data.model.request.LoyaltyCorpBenefitQueryRequestDto
import com.ralvetro.data.model.request.LoyaltyGiftBadgeRequestDto
import com.ralvetro.data.model.request.LoyaltyGiftBoxRequestDto
import com.ralvetro.data.model.request.LoyaltyReportRequestDto
import com.ralvetro.data.model.request.LoyaltyShareOfferRequestDto
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.model.request.NCMapSearchByCoordinatesRequestDtoV3
import com.ralvetro.data.model.request.NCMapSearchByTextRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintReopenRequestDTO
import com.ralvetro.data.model.request.NetworkComplaintRequestDtoV3
import com.ralvetro.data.model.request.NetworkComplaintSelectedItemRequestDtoV3
import com.ralvetro.data.model.request.NetworkProblemCorrectionRequestDto
import com.ralvetro.data.model.request.NetworkProblemReportDeeplinkActionRequestDto
import com.ralvetro.data.model.request.NetworkProblemRequestDto
import com.ralvetro.data.model.request.OtpValidationRequestDto
import com.ralvetro.data.model.request.PackagesListRequestDto
import com.ralvetro.data.model.request.PasajCategoryRequestDto
import com.ralvetro.data.model.request.PasajMyAccountRequestDTO
import com.ralvetro.data.model.request.PaycellCheckThreeDResultAndTopupRequestDTO
import com.ralvetro.data.model.request.PermissionControlRequestDto
import com.ralvetro.data.model.request.PrepaidCallDetailsRequestDto
import com.ralvetro.data.model.request.ProfilePhotoRequestDto
import com.ralvetro.data.model.request.QRCodeRequestDTO
import com.ralvetro.data.model.request.QuickTransactionRequestDto
import com.ralvetro.data.model.request.ReloadAccountRequestDto
import com.ralvetro.data.model.request.RemoveAccountRequestDto
import com.ralvetro.data.model.request.ReportCardRequestDto
import com.ralvetro.data.model.request.ReportTabRequestDto
import com.ralvetro.data.model.request.SeamlessLoginTokenRequestDTO
import com.ralvetro.data.model.request.SearchNewRequestDto
import com.ralvetro.data.model.request.SearchRequestDto
import com.ralvetro.data.model.request.SearchStoreRequestDto
import com.ralvetro.data.model.request.SendEmailRequestDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.ShakeWinActivateRequestDto
import com.ralvetro.data.model.request.ShakeWinCheckRequestDto
import com.ralvetro.data.model.request.ShakeWinSelectedRelatedRequestDto
import com.ralvetro.data.model.request.ShakeWinShareOfferRequestDto
import com.ralvetro.data.model.request.ShopSpecificOfferBannersResponseDto
import com.ralvetro.data.model.request.SmartTransactionsRequestDTO
import com.ralvetro.data.model.request.SolPermissionControlRequestDto
import com.ralvetro.data.model.request.SolProductServiceRequestDto
import com.ralvetro.data.model.request.SolRecontractActivationRequestDto
import com.ralvetro.data.model.request.SolRecontractAgreementRequestDto
import com.ralvetro.data.model.request.SolRecontractCampaignsRequestDto
import com.ralvetro.data.model.request.SolRecontractOffersRequestDto
import com.ralvetro.data.model.request.SolRtaActivateCampaignRequestDTO
import com.ralvetro.data.model.request.StartDecoderRequestDTO
import com.ralvetro.data.model.request.StoreCancelAppointmentRequestDTO
import com.ralvetro.data.model.request.StoreGetAppointmentCalendarRequestDTO
import com.ralvetro.data.model.request.StoreGetMyAppointmentsRequestDTO
import com.ralvetro.data.model.request.StoreLocatorRequestDto
import com.ralvetro.data.model.request.StoreMakeAppointmentRequestDTO
import com.ralvetro.data.model.request.SupportListRequestDto
import com.ralvetro.data.model.request.TopUpCategoryRequestDto
import com.ralvetro.data.model.request.TopUpPaymentRequestDto
import com.ralvetro.data.model.request.TopUpProductRequestDto
import com.ralvetro.data.model.request.TopUpValidateMsisdnRequestDto
import com.ralvetro.data.model.request.SysabexAppRequestDto
import com.ralvetro.data.model.request.SysabexPackageMarsLogRequestDto
import com.ralvetro.data.model.request.SysabexPackageRequestDto
import com.ralvetro.data.model.request.SysabexSearchAutoCompleteRequestDto
import com.ralvetro.data.model.request.SysabexSettingsRequestDto
import com.ralvetro.data.model.request.SysabexTopUpRequestDto
import com.ralvetro.data.model.request.ValidateOtpMicroRequestDto
import com.ralvetro.data.model.request.ValidationOtpRequestDto
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.request.demand.CategoryListRequestDTO
import com.ralvetro.data.model.request.demand.DemandDetailRequestDTO
import com.ralvetro.data.model.request.demand.DemandListRequestDTO
import com.ralvetro.data.model.request.demand.SendDemandRequestDTO
import com.ralvetro.data.model.request.loginsdk.CheckSecurityAnswerRequestDTO
import com.ralvetro.data.model.request.loginsdk.GetSecurityQuestionListRequestDTO
import com.ralvetro.data.model.request.loginsdk.GetSecurityQuestionRequestDTO
import com.ralvetro.data.model.request.loginsdk.SetSecurityQuestionRequestDTO
import com.ralvetro.data.model.request.loyalty.GoldMembershipActivateRequestDto
import com.ralvetro.data.model.request.penna.PennaPromoCodeRequestDto
import com.ralvetro.data.model.request.report.MarsReportRequestDto
import com.ralvetro.data.model.request.report.SolOfferMarsRequestDto
import com.ralvetro.data.model.request.superboxFreeze.FreezeRequestDto
import com.ralvetro.data.model.request.tariff.puzzle.ConfirmPuzzleTariffRequestDto
import com.ralvetro.data.model.request.tariff.puzzle.CreatePuzzleTariffRequestDto
import com.ralvetro.data.model.request.tariff.puzzle.ModifyPuzzleTariffRequestDto
import com.ralvetro.data.model.response.AccountAddResponseDto
import com.ralvetro.data.model.response.AccountSwitchResponseDto
import com.ralvetro.data.model.response.AddCreditCard3DResponseDTO
import com.ralvetro.data.model.response.AppStartResponseDto
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.BadgeCountResponseDto
import com.ralvetro.data.model.response.BalanceResponseDTOV3
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.CancelAddOnResponseDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import com.ralvetro.data.model.response.CardListResponseDTOV3
import com.ralvetro.data.model.response.ChatBotOfferResponseDto
import com.ralvetro.data.model.response.ChatBotSolOfferResponseDto
import com.ralvetro.data.model.response.ChatbotParamListResponse
import com.ralvetro.data.model.response.CheckFreeOfChargePackageResponseDto
import com.ralvetro.data.model.response.CityListResponseDto
import com.ralvetro.data.model.response.CountyListResponseDto
import com.ralvetro.data.model.response.CreditCardResponseDto
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import com.ralvetro.data.model.response.DecoderProductAndProblemListResponseDTO
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionBannerListResponseDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.ralvetro.data.model.response.DistrictListResponseDto
import com.ralvetro.data.model.response.FavoriteOperationResponseDto
import com.ralvetro.data.model.response.FreeOfChargePackageResponseDto
import com.ralvetro.data.model.response.GeneralReportResponseDto
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.GetDevicePaymentInfoResponseDto
import com.ralvetro.data.model.response.GetExternalAppDeepLinkResponseDTO
import com.ralvetro.data.model.response.GetNotificationListResponseDTO
import com.ralvetro.data.model.response.GetPaycellCardWithPaymentIdResponseDTO
import com.ralvetro.data.model.response.IdentityValidationResponseDto
import com.ralvetro.data.model.response.ImageBannerListResponseDTO
import com.ralvetro.data.model.response.InOutSMSResponseDTO
import com.ralvetro.data.model.response.InviteRequestDTO
import com.ralvetro.data.model.response.InviteResponseDTO
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.model.response.LoyaltyActivateOfferResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitDetailResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitHistoryResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitPennaPasswordResponseDto
import com.ralvetro.data.model.response.LoyaltyCorpBenefitQueryResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftBadgeResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftBoxResponseDto
import com.ralvetro.data.model.response.LoyaltyGiftPrivilegeResponseDto
import com.ralvetro.data.model.response.LoyaltyReportResponseDto
import com.ralvetro.data.model.response.LoyaltyShareOfferResponseDto
import com.ralvetro.data.model.response.MyProductsRedesignResponseDto
import com.ralvetro.data.model.response.NCMapSearchByCoordinatesResponseDtoV3
import com.ralvetro.data.model.response.NCMapSearchByTextResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintReopenResponseDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintSendResponseDtoV3
import com.ralvetro.data.model.response.NetworkProblemCorrectionResponseDto
import com.ralvetro.data.model.response.NetworkProblemReportDeeplinkActionResponseDto
import com.ralvetro.data.model.response.NetworkProblemResponseDto
import com.ralvetro.data.model.response.NewSettingsResponseDto
import com.ralvetro.data.model.response.OtpValidationResponseDto
import com.ralvetro.data.model.response.PasajCategoryResponseDto
import com.ralvetro.data.model.response.PasajHomeResponseDTO
import com.ralvetro.data.model.response.PasajMyAccountResponseDTO
import com.ralvetro.data.model.response.PasajStoryListResponseDto
import com.ralvetro.data.model.response.PassageDailyDealsListResponseDto
import com.ralvetro.data.model.response.PaycellCardListResponse
import com.ralvetro.data.model.response.PaycellCheckThreeDResultAndTopupResponseDTO
import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.model.response.PermissionSaveResponseDto
import com.ralvetro.data.model.response.PrepaidCallDetailsResponseDto
import com.ralvetro.data.model.response.ProfilePhotoResponseDto
import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.model.response.QuickTransactionsListResponseDto
import com.ralvetro.data.model.response.ReloadAccountResponseDto
import com.ralvetro.data.model.response.RemoveAccountResponseDto
import com.ralvetro.data.model.response.ReportCardResponseDto
import com.ralvetro.data.model.response.ReportTabResponseDto
import com.ralvetro.data.model.response.SeamlessLoginTokenResponseDTO
import com.ralvetro.data.model.response.SearchNewResponseDto
import com.ralvetro.data.model.response.SearchResponseDto
import com.ralvetro.data.model.response.SendEmailResponse
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.SettingsGetLocationUpdateTimeResponseDto
import com.ralvetro.data.model.response.ShakeWinActivateResponseDto
import com.ralvetro.data.model.response.ShakeWinCheckResponseDto
import com.ralvetro.data.model.response.ShakeWinSelectedRelatedResponseDto
import com.ralvetro.data.model.response.SmartTransactionsResponseDTO
import com.ralvetro.data.model.response.SolBalanceResponseDTOV3
import com.ralvetro.data.model.response.SolPermissionControlResponseDto
import com.ralvetro.data.model.response.SolProductServiceResponseDto
import com.ralvetro.data.model.response.SolRecontractActivationResponseDto
import com.ralvetro.data.model.response.SolRecontractAgreementResponseDto
import com.ralvetro.data.model.response.SolRecontractCampaignsResponseDto
import com.ralvetro.data.model.response.SolRecontractOffersResponseDto
import com.ralvetro.data.model.response.SolRtaAggreementResponseDTO
import com.ralvetro.data.model.response.SolRtaResponseDTO
import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.response.StoreLocatorResponseDto
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.model.response.SupportListResponseDto
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.model.response.TkuOperationsResponseDto
import com.ralvetro.data.model.response.ToggleDto
import com.ralvetro.data.model.response.TopUpCategoryResponseDto
import com.ralvetro.data.model.response.TopUpProductResponseDto
import com.ralvetro.data.model.response.TopUpValideMsisdnResponseDto
import com.ralvetro.data.model.response.SysabexAppResponseDto
import com.ralvetro.data.model.response.SysabexPackageMarsLogResponseDto
import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.model.response.SysabexSettingsResponseDto
import com.ralvetro.data.model.response.SysabexTopUpResponseDto
import com.ralvetro.data.model.response.ValidationOtpResponseDto
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.model.response.demand.CategoryListResponseDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.DemandListResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.ralvetro.data.model.response.dynamicPage.DynamicPageResponseDto
import com.ralvetro.data.model.response.loginsdk.CheckSecurityAnswerResponseDTO
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionListResponseDTO
import com.ralvetro.data.model.response.loginsdk.GetSecurityQuestionResponseDTO
import com.ralvetro.data.model.response.loginsdk.SetSecurityQuestionResponseDTO
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipActivateResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipDetailResponseDto
import com.ralvetro.data.model.response.loyalty.goldmembership.GoldMembershipMainResponseDto
import com.ralvetro.data.model.response.opportunities.OpportunitiesResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunitiesDetailResponseDto
import com.ralvetro.data.model.response.opportunities.detail.OpportunityCouponResponseDto
import com.ralvetro.data.model.response.penna.PennaPromoCodeResponseDto
import com.ralvetro.data.model.response.report.MarsReportForShopSpecificOffersDTO
import com.ralvetro.data.model.response.report.MarsReportResponseDTO
import com.ralvetro.data.model.response.report.SolOfferMarsReportResponseDTO
import com.ralvetro.data.model.response.tariff.puzzle.ConfirmPuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.CreatePuzzleTariffResponseDto
import com.ralvetro.data.model.response.tariff.puzzle.ModifyPuzzleTariffResponseDto
import com.ralvetro.data.model.search.request.DeviceFilterRequestDto
import com.ralvetro.data.model.search.request.PackageFilterRequestDto
import com.ralvetro.data.model.search.request.TLTopUpPackagesNavigateRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchMainPageRequestDto
import com.ralvetro.data.model.search.request.SysabexSearchRequestDto
import com.ralvetro.data.model.search.response.DeviceFilterResponseDto
import com.ralvetro.data.model.search.response.PackageFilterResponseDto
import com.ralvetro.data.model.search.response.PassageSearchAutoCompleteResponseDto
import com.ralvetro.data.model.search.response.TLTopUpPackagesNavigateResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchAutoCompleteResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchMainPageResponseDto
import com.ralvetro.data.model.search.response.SysabexSearchResponseDto
import com.ralvetro.data.model.superboxFreeze.FreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.PriceResponseDto
import com.ralvetro.data.model.superboxFreeze.UnFreezeResponseDto
import com.ralvetro.data.model.superboxFreeze.ValidateResponseDto
import com.ralvetro.data.model.superboxFreeze.history.HistoryResponseDto
import com.ralvetro.data.model.superboxFreeze.reason.ReasonResponseDto
import com.ralvetro.data.network.response.GetCardTokenSecureResponse
import com.ralvetro.data.network.response.GetControlJsonResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit parses a method's annotations the first time that method is invoked, unless eager
 * validation is switched on. Every new method needs one HTTP verb annotation, and every parameter
 * needs a Retrofit annotation or must be the coroutine continuation; otherwise Retrofit throws
 * IllegalArgumentException on that first call. The divider comments only group related endpoints
 * and change nothing at runtime.
 */
interface HesabimService {

    /**
     * In this block the Observable methods wrap the parsed body in RestResponse and then in
     * Retrofit's Response. An HTTP error status still reaches onNext, with isSuccessful false and
     * a null body. A failed connection, or a body the converter cannot parse, reaches onError
     * instead.
     */
    @POST("/turkcellim_android/digitalSubscription/getProgressInfo.json")
    fun getDigitalSubscriptionProgressInfo(@Body requestDto: DigitalSubscriptionProgressInfoRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Like most endpoints in this block, it returns the shared DigitalSubscriptionResponseDto, so
     * what the fields mean depends on which endpoint answered, not on the Kotlin type.
     */
    @POST("/turkcellim_android/digitalSubscription/sendSubscriptionType.json")
    fun sendSubscriptionType(@Body requestDto: DigitalSubscriptionSendTypeRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Nothing is sent until the Observable is subscribed. With Retrofit's RxJava adapter, each new
     * subscription sends the POST again, so a retry or resubscribe operator repeats the request.
     */
    @POST("/turkcellim_android/digitalSubscription/getDocumentFace.json")
    fun getDocumentFace(@Body requestDto: DigitalSubscriptionGetDocumentFaceRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    @Headers("CONNECT_TIMEOUT:10", "READ_TIMEOUT:100", "WRITE_TIMEOUT:100")
    @Multipart
    @POST("/turkcellim_android/digitalSubscription/v2/sendIdentityInformation.json")
    fun sendIdentityInformation(@Part identityFrontBackFace: MultipartBody.Part,
                                @Part documentFace: MultipartBody.Part,
                                @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody?>)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * The request DTO becomes the POST body through the registered converter. The parameter is
     * non-null, so Kotlin stops a null before Retrofit builds anything.
     */
    @POST("/turkcellim_android/digitalSubscription/getAllInfo.json")
    fun getAllInfo(@Body requestDto: DigitalSubscriptionGetAllInfoRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Same request shape and result wrapping as the calls around it: only the path and request DTO
     * differ. A new sibling endpoint follows this pattern with its own path and request type.
     */
    @POST("/turkcellim_android/digitalSubscription/showPreferences.json")
    fun showPreferences(@Body requestDto: DigitalSubscriptionShowPreferencesRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Returns the shared DigitalSubscriptionResponseDto rather than a list type, so any search
     * results have to be read out of that shared DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/searchNumber.json")
    fun searchNumberResultList(@Body requestDto: DigitalSubscriptionSearchNumberRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * The save goes out as a POST body on subscription. Subscribing twice sends two separate save
     * requests.
     */
    @POST("/turkcellim_android/digitalSubscription/savePackage.json")
    fun savePackage(@Body requestDto: DigitalSubscriptionSavePackageRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Each subscription performs one reserve POST, so resubscribing, or a retry after a timeout,
     * makes the server see the reservation request again.
     */
    @POST("/turkcellim_android/digitalSubscription/reserveNumber.json")
    fun reserveNumber(@Body requestDto: DigitalSubscriptionReserveNumberRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Although the method is named like a getter, it is a POST with a body, so the order-status
     * query inputs travel in the request DTO, not in the URL.
     */
    @POST("/turkcellim_android/digitalSubscription/queryOrderStatus.json")
    fun getQueryOrderStatus(@Body requestDto: DigitalSubscriptionOrderStatusRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Order confirmation uses the same envelope as the rest of the flow. A non-2xx answer arrives
     * as a Response with isSuccessful false, not as an error signal.
     */
    @POST("/turkcellim_android/digitalSubscription/sendOrderConfirmation.json")
    fun sendOrderConfirmation(@Body requestDto: DigitalSubscriptionOrderConfirmationRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    @GET("/turkcellim_android/digitalSubscription/confirmAgreement.pdf")
    @Streaming
    fun digitalSubscriptionConfirmAgreement(): Observable<Response<ResponseBody>>

    /**
     * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT are plain header name-value pairs (10, 100,
     * 100) added to the request. Retrofit does not interpret them, so any per-request timeout
     * effect depends on a client component that reads these header names. The single unnamed part
     * is the whole multipart body.
     */
    @Headers("CONNECT_TIMEOUT:10", "READ_TIMEOUT:100", "WRITE_TIMEOUT:100")
    @Multipart
    @POST("/turkcellim_android/digitalSubscription/sendBiometricInformation.json")
    fun sendBiometricInformation(@Part screenVideoRecord: MultipartBody.Part)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * The two unnamed parts are written in parameter order, audio first and then the selfie video.
     * Each must carry its own form-data name, because Retrofit adds none for an unnamed
     * MultipartBody.Part.
     */
    @Headers("CONNECT_TIMEOUT:10", "READ_TIMEOUT:100", "WRITE_TIMEOUT:100")
    @Multipart
    @POST("/turkcellim_android/digitalSubscription/sendBiometricConfirmation.json")
    fun sendBiometricConfirmation(@Part confirmationAudioRecord: MultipartBody.Part,
                                  @Part selfieVideoRecord: MultipartBody.Part)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * The downloaded body is not buffered. Read errors while draining it happen after onNext has
     * delivered the Response, so they surface in the subscriber's reading code and not in the
     * Observable's onError.
     */
    @GET("/turkcellim_android/digitalSubscription/getAgreement.pdf")
    @Streaming
    fun getDigitalSubscriptionAgreementPDF(): Observable<Response<ResponseBody>>

    /**
     * An ordinary JSON POST returning the shared result type; the permission choice travels inside
     * the request DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/saveBiometricPermission.json")
    fun saveBiometricPermission(@Body requestDto: DigitalSubscriptionBiometricPermissionRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Uploads one caller-built file part under the same header-based timeout hints as the other
     * multipart uploads. The caller chooses the part's name and media type.
     */
    @Headers("CONNECT_TIMEOUT:10", "READ_TIMEOUT:100", "WRITE_TIMEOUT:100")
    @Multipart
    @POST("/turkcellim_android/digitalSubscription/confirmMNTAgreement.json")
    fun digitalSubscriptionConfirmMNTAgreement(@Part mntAgreementFile: MultipartBody.Part)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * A streaming GET like the other .pdf endpoints: the ResponseBody must be drained and closed
     * by whoever receives the Response.
     */
    @GET("/turkcellim_android/digitalSubscription/getMNTAgreement.pdf")
    @Streaming
    fun getDigitalSubscriptionMNTAgreementPDF(): Observable<Response<ResponseBody>>

    /**
     * This OTP send belongs to the subscription flow. It is separate from the general checkAndSend
     * and native OTP endpoints further down and returns the shared subscription result, not an
     * OTP-specific DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/sendOtp.json")
    fun digitalSubscriptionSendOtp(@Body requestDto: DigitalSubscriptionSendOtpRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * Validation is a separate call from the send above. Nothing in this interface ties a validate
     * to an earlier send; any link has to be carried in the request DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/validateOtp.json")
    fun digitalSubscriptionValidateOtp(@Body requestDto: DigitalSubscriptionValidateOtpRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    /**
     * A barcode-only validation. The later validateBarcodeAndPukNumber endpoint takes a different
     * request type for a combined check.
     */
    @POST("/turkcellim_android/digitalSubscription/validateBarcodeInfo.json")
    fun validateBarcodeInfo(@Body requestDto: DigitalSubscriptionValidateBarcodeRequestDto)
            : Observable<Response<RestResponse<DigitalSubscriptionResponseDto>>>

    @POST("/turkcellim_native/banner")
    suspend fun getDigitalSubscriptionBannerList(@Body requestDto: DigitalSubscriptionBannerListRequestDto?):
                                                        ResponseState<DigitalSubscriptionBannerListResponseDto>

    /**
     * saveIdentity, saveGNCLineUserIdentity and saveCHILDLineUserIdentity all take
     * DigitalSubscriptionSaveIdentityRequestDto and return the same result type. Only the path
     * differs, so picking the method is what routes the identity data to a different server
     * handler.
     */
    @POST("/turkcellim_android/digitalSubscription/saveIdentity.json")
    suspend fun saveIdentity(@Body requestDto: DigitalSubscriptionSaveIdentityRequestDto):
                                    ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Same request and response types as saveIdentity, posted to its own path.
     */
    @POST("/turkcellim_android/digitalSubscription/saveGNCLineUserIdentity.json")
    suspend fun saveGNCLineUserIdentity(@Body requestDto: DigitalSubscriptionSaveIdentityRequestDto):
                                               ResponseState<DigitalSubscriptionResponseDto>

    /**
     * The third identity-save variant; its method name capitalises CHILD while the path reads
     * saveChildUserIdentity.
     */
    @POST("/turkcellim_android/digitalSubscription/saveChildUserIdentity.json")
    suspend fun saveCHILDLineUserIdentity(@Body requestDto: DigitalSubscriptionSaveIdentityRequestDto):
                                                 ResponseState<DigitalSubscriptionResponseDto>

    /**
     * One of the few suspend calls here with a dedicated response type,
     * DigitalSubscriptionAddressSuggestionResponseDto. It is served from a versioned path under
     * the _native prefix.
     */
    @POST("/turkcellim_native/address/api/v1/suggest")
    suspend fun getDigitalSubscriptionAddressSuggestion(@Body requestDto: DigitalSubscriptionAddressSuggestionRequestDto):
                                       ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>

    /**
     * Address validation and the save below are independent calls. This interface does not require
     * validate to run before save.
     */
    @POST("/turkcellim_android/digitalSubscription/validateAddress.json")
    suspend fun validateAddress(@Body requestDto: DigitalSubscriptionValidateAddressRequestDto):
                                       ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Address and preferences go to the server together in one request DTO, and the shared
     * subscription result comes back.
     */
    @POST("/turkcellim_android/digitalSubscription/saveAddressAndPreferences.json")
    suspend fun saveAddressAndPreferences(@Body requestDto: DigitalSubscriptionSaveAddressAndPreferencesRequestDto):
                                                 ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Reads the available activation method. confirmActivationMethod and the sim-card-ready
     * variants further down are separate endpoints with their own request types.
     */
    @POST("/turkcellim_android/digitalSubscription/getActivationMethod.json")
    suspend fun getDigitalSubscriptionActivationMethod(@Body requestDto: DigitalSubscriptionActivationMethodRequestDto):
                                                              ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Returns the shared result type; whatever the redirect needs is carried inside
     * DigitalSubscriptionResponseDto, not in a dedicated DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/redirectToEdevlet.json")
    suspend fun getDigitalSubscriptionRedirectToEdevlet(@Body requestDto: DigitalSubscriptionRedirectToEdevletRequestDto):
                                                               ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Activation info uses its own request DTO but the same result envelope as the rest of the
     * flow.
     */
    @POST("/turkcellim_android/digitalSubscription/showActivationInfo.json")
    suspend fun getDigitalSubscriptionShowActivationInfo(@Body requestDto: DigitalSubscriptionShowActivationInfoRequestDto):
                                                                ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Fetches the success page content as the shared result type. It is a POST, so its inputs come
     * from the request DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/getSubscriptionSuccessPage.json")
    suspend fun getDigitalSubscriptionSuccessPage(@Body requestDto: DigitalSubscriptionGetSuccessPageRequestDto):
                                                         ResponseState<DigitalSubscriptionResponseDto>

    /**
     * One of the few calls in this block with its own response type,
     * DigitalSubscriptionNeuroServiceKeyResponseDto, so the key does not pass through the shared
     * DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/getNeuroSdkServerKey.json")
    suspend fun getNeuroSDKServerKey(@Body requestDto: DigitalSubscriptionNeuroServiceKeyRequestDto):
                                            ResponseState<DigitalSubscriptionNeuroServiceKeyResponseDto>

    // Digital Subscription Request Double Sim Card
    @POST("/turkcellim_android/digitalSubscription/showSimCardTypeList.json")
    suspend fun getDigitalSubscriptionShowSimCardTypeList(@Body requestDto: DigitalSubscriptionShowSimCardTypeListRequestDto):
                                                                 ResponseState<DigitalSubscriptionResponseDto>
    // Digital Subscription Save Double Sim Card
    @POST("/turkcellim_android/digitalSubscription/saveSimCardTypePreference.json")
    suspend fun digitalSubscriptionSaveSimCardTypePreference(@Body requestDto: DigitalSubscriptionSimCardTypePreferenceRequestDto):
    ResponseState<DigitalSubscriptionSimCardTypePreferenceResponseDto>


    /**
     * Confirms the activation method chosen earlier; the selection travels in
     * DigitalSubscriptionConfirmActivationMethodRequestDto.
     */
    @POST("/turkcellim_android/digitalSubscription/confirmActivationMethod.json")
    suspend fun confirmActivationMethod(@Body requestDto: DigitalSubscriptionConfirmActivationMethodRequestDto):
                                               ResponseState<DigitalSubscriptionResponseDto>

    /**
     * The method and path say summary info, while the request type is
     * DigitalSubscriptionShowSummaryRequestDto.
     */
    @POST("/turkcellim_android/digitalSubscription/getSummaryInfo.json")
    suspend fun getSummaryInfo(@Body requestDto: DigitalSubscriptionShowSummaryRequestDto):
                                      ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Takes the DS-prefixed request DTO carrying both barcode and PUK inputs, and returns the
     * shared result.
     */
    @POST("/turkcellim_android/digitalSubscription/validateBarcodeAndPukNumber.json")
    suspend fun validateBarcodeAndPukNumber(@Body requestDto: DSValidateBarcodeAndPukNumberRequestDto):
                                                   ResponseState<DigitalSubscriptionResponseDto>

    /**
     * A get/save pair with the next method for the sim-card-ready activation method. The save
     * takes DigitalSubscriptionSaveActivationMethodRequestDto, not the request type used here.
     */
    @POST("/turkcellim_android/digitalSubscription/getSimcardReadyActivationMethod.json")
    suspend fun digitalSubscriptionGetSimcardReadyActivationMethod(@Body requestDto: DigitalSubscriptionSimcardReadyActivationRequestDto):
                                                                          ResponseState<DigitalSubscriptionResponseDto>


    /**
     * Saves the sim-card-ready activation method with its own request DTO, posted to its own path.
     */
    @POST("/turkcellim_android/digitalSubscription/saveSimcardReadyActivationMethod.json")
    suspend fun digitalSubscriptionSaveSimcardReadyActivationMethod(@Body requestDto: DigitalSubscriptionSaveActivationMethodRequestDto):
                                                                           ResponseState<DigitalSubscriptionResponseDto>

    /**
     * The eSIM steps (order confirmation, activation, post-install update, continue) are four
     * separate POSTs, each with its own request DTO and the shared result type.
     */
    @POST("/turkcellim_android/digitalSubscription/esimOrderConfirmation.json")
    suspend fun digitalSubscriptionEsimOrderConfirmation(@Body requestDto: DigitalSubscriptionEsimOrderConfirmationRequestDto):
                                                                ResponseState<DigitalSubscriptionResponseDto>

    /**
     * The activation page request DTO carries the eSIM activation inputs; the response is the
     * shared subscription DTO.
     */
    @POST("/turkcellim_android/digitalSubscription/esimActivation.json")
    suspend fun digitalSubscriptionEsimActivation(@Body requestDto: DigitalSubscriptionEsimActivationPageRequestDto):
                                                         ResponseState<DigitalSubscriptionResponseDto>

    /**
     * Posts after the eSIM profile install, using DigitalSubscriptionEsimActivationInfoRequestDto,
     * not the page request DTO above.
     */
    @POST("/turkcellim_android/digitalSubscription/updateAfterEsimProfileInstall.json")
    suspend fun digitalSubscriptionUpdateAfterEsimProfileInstall(@Body requestDto: DigitalSubscriptionEsimActivationInfoRequestDto):
                                                                        ResponseState<DigitalSubscriptionResponseDto>

    /**
     * The continue step of the eSIM flow, again returning the shared subscription result.
     */
    @POST("/turkcellim_android/digitalSubscription/continueEsim.json")
    suspend fun digitalSubscriptionContinueEsim(@Body requestDto: DigitalSubscriptionContinueEsimRequestDto):
                                                       ResponseState<DigitalSubscriptionResponseDto>

    /**
     * These address lists use the Observable style under the address path. The home/card
     * getCityList and getCountyList further down hit different paths and return
     * StoreLocatorResponseDto, even though they accept the same CityListRequestDto and
     * CountyListRequestDto types.
     */
    @POST("/turkcellim_android/address/getCityList.json")
    fun getDigitalSubscriptionCityList(@Body requestDto: CityListRequestDto): Observable<Response<RestResponse<CityListResponseDto>>>

    /**
     * Counties come from a separate endpoint, so the county request DTO has to carry whatever the
     * server needs to scope them, such as a chosen city.
     */
    @POST("/turkcellim_android/address/getCountyList.json")
    fun getDigitalSubscriptionCountyList(@Body requestDto: CountyListRequestDto): Observable<Response<RestResponse<CountyListResponseDto>>>

    /**
     * The district list completes the city, county, district trio and returns
     * DistrictListResponseDto in the RestResponse envelope.
     */
    @POST("/turkcellim_android/address/getDistrictList.json")
    fun getDigitalSubscriptionDistrictList(@Body requestDto: DistrictListRequestDto): Observable<Response<RestResponse<DistrictListResponseDto>>>

    //---------------------------------Home-------------------------------//

    @POST("/turkcellim_android/appStart.json")
    suspend fun appStart(@Body requestDto: AppStartRequestDto): ResponseState<AppStartResponseDto>

    /**
     * logOut and logOutCoroutine post the same LogoutRequestDto to the same path. This one is a
     * lazy Observable wrapping Response<RestResponse<…>>; the next is a suspend call returning
     * ResponseState.
     */
    @POST("/turkcellim_android/logout.json")
    fun logOut(@Body requestDto: LogoutRequestDto): Observable<Response<RestResponse<LogoutResponseDto>>>

    /**
     * Coroutine form of the logout above; each call sends one request immediately when invoked.
     */
    @POST("/turkcellim_android/logout.json")
    suspend fun logOutCoroutine(@Body requestDto: LogoutRequestDto): ResponseState<LogoutResponseDto>

    /**
     * The caller supplies the whole path through {fullUrl}. encoded = true inserts it without
     * percent-encoding slashes, so "/a/b.json" stays two segments. The result is then resolved
     * against the base URL: a value starting with a slash keeps the base host, while a full URL
     * with scheme and host replaces it. No body is declared, so Retrofit sends an empty POST body.
     */
    @POST("{fullUrl}")
    fun logOutPasaj(@Path("fullUrl", encoded = true) fullUrl: String): Observable<Response<RestResponse<LogoutResponseDto>>>

    /**
     * logoutAll also comes in an Observable and a suspend form, both on the same path with
     * LogoutAllRequestDto, and both return LogoutResponseDto.
     */
    @POST("/turkcellim_android/logoutAll.json")
    fun logOutAll(@Body requestDto: LogoutAllRequestDto): Observable<Response<RestResponse<LogoutResponseDto>>>

    /**
     * Suspend twin of logOutAll. It reuses LogoutResponseDto, so callers cannot tell the two
     * logout kinds apart by result type.
     */
    @POST("/turkcellim_android/logoutAll.json")
    suspend fun logOutAllCoroutine(@Body requestDto: LogoutAllRequestDto): ResponseState<LogoutResponseDto>

    /**
     * Login exists only in the Observable style here, and it must be subscribed for the request to
     * go out.
     */
    @POST("/turkcellim_android/login.json")
    fun login(@Body requestDto: LoginRequestDto): Observable<Response<RestResponse<LoginResponseDto>>>

    /**
     * READ_TIMEOUT:5 is sent as a plain header on this GET, smaller than the 100 used on uploads.
     * Whether it shortens the read depends on a client component that reads that header name.
     */
    @GET("/turkcellim_native/v1/toggle-items")
    @Headers("READ_TIMEOUT:5")
    suspend fun getToggleItems(): ResponseState<ToggleDto>

    //---------------------------------Bills-------------------------------//
    @POST("/turkcellim_android/myaccount/card/bills/getBills.json")
    suspend fun getMyBillsSuspend(@Body requestDto: BillRequestDto): ResponseState<BillResponseDto>

    @GET("/turkcellim_android/myaccount/bills/getBillPdf.json")
    fun getBillPdf(@Query("billId") billId: String): Observable<Response<ResponseBody>>

    /**
     * Suspend twin of getBillPdf on the same path and query. Because it returns
     * Response<ResponseBody>, an HTTP error status comes back as a Response with isSuccessful
     * false, while connection failures are thrown from the call.
     */
    @GET("/turkcellim_android/myaccount/bills/getBillPdf.json")
    suspend fun getBillPdfSuspend(@Query("billId") billId: String): Response<ResponseBody>

    /**
     * Bill e-mailing lives under the payment/bills path and returns SendEmailResponse in the usual
     * envelope.
     */
    @POST("/turkcellim_android/payment/bills/sendMail.json")
    fun sendMail(@Body requestDto: SendEmailRequestDto): Observable<Response<RestResponse<SendEmailResponse>>>

    /**
     * The itemised bill has an Observable form and a suspend form on the same path with the same
     * request type.
     */
    @POST("/turkcellim_android/myaccount/bills/getItemisedBill.json")
    fun getItemisedBill(@Body request: ItemisedBillRequestDto): Observable<Response<RestResponse<ItemisedBillResponseDto>>>

    @POST("/turkcellim_android/myaccount/bills/getItemisedBill.json")
    suspend fun getItemisedBillCoroutine(@Body request: ItemisedBillRequestDto?): ResponseState<ItemisedBillResponseDto>

    /**
     * Although named like a getter, it posts to sendAuthorizationRequest.json, so every
     * subscription submits a new authorization request.
     */
    @POST("/turkcellim_android/myaccount/bills/sendAuthorizationRequest.json")
    fun getItemisedBillAuthorization(@Body requestDto: ItemisedBillAuthorizationRequestDTO): Observable<Response<RestResponse<ItemisedBillAuthorizationResponseDTO>>>

    @POST("/turkcellim_android/myaccount/bills/sendAuthorizationRequest.json")
    suspend fun getItemisedBillAuthorizationCoroutine(@Body requestDto: ItemisedBillAuthorizationRequestDTO?): ResponseState<ItemisedBillAuthorizationResponseDTO>

//---------------------------------Card-------------------------------//

    @POST("/turkcellim_android/home/card/getInOutSMSDataList.json")
    suspend fun getInOutSMSList(@Body requestDto: InOutSMSRequestDTO): ResponseState<InOutSMSResponseDTO>


    /**
     * The store-locator calls under home/card all return StoreLocatorResponseDto, whichever
     * request type they take.
     */
    @POST("/turkcellim_android/home/card/getNearestStore.json")
    suspend fun getNearestStore(@Body request: StoreLocatorRequestDto): ResponseState<StoreLocatorResponseDto>

    /**
     * Takes CityListRequestDto but returns StoreLocatorResponseDto, unlike the address-path
     * getDigitalSubscriptionCityList, which returns CityListResponseDto.
     */
    @POST("/turkcellim_android/home/card/getCityList.json")
    suspend fun getCityList(@Body requestDto: CityListRequestDto): ResponseState<StoreLocatorResponseDto>

    /**
     * Same type pairing as getCityList: a county request in, the store-locator DTO out.
     */
    @POST("/turkcellim_android/home/card/getCountyList.json")
    suspend fun getCountyList(@Body countyListRequestDto: CountyListRequestDto): ResponseState<StoreLocatorResponseDto>

    /**
     * A free search over stores, with the query carried in SearchStoreRequestDto and results in
     * the shared store-locator DTO.
     */
    @POST("/turkcellim_android/home/card/searchStore.json")
    suspend fun searchStoreList(@Body request: SearchStoreRequestDto): ResponseState<StoreLocatorResponseDto>

    /**
     * The appointment calendar, make, list and cancel calls share the support/storeLocator prefix,
     * and each has its own request and response pair.
     */
    @POST("/turkcellim_android/support/storeLocator/getAppointmentCalendar.json")
    suspend fun getAppointmentCalendar(@Body requestDTO: StoreGetAppointmentCalendarRequestDTO): ResponseState<StoreGetAppointmentCalendarResponseDTO>

    /**
     * Making an appointment is a single POST; this interface has no hold-then-confirm step.
     */
    @POST("/turkcellim_android/support/storeLocator/makeAppointment.json")
    suspend fun makeAppointment(@Body requestDTO: StoreMakeAppointmentRequestDTO): ResponseState<StoreMakeAppointmentResponseDTO>

    /**
     * Lists the user's appointments; StoreGetMyAppointmentsRequestDTO carries the query inputs.
     */
    @POST("/turkcellim_android/support/storeLocator/getMyAppointments.json")
    suspend fun getMyAppointments(@Body requestDTO: StoreGetMyAppointmentsRequestDTO): ResponseState<StoreGetMyAppointmentsResponseDTO>

    /**
     * Cancellation posts a StoreCancelAppointmentRequestDTO and returns a dedicated cancel
     * response type.
     */
    @POST("/turkcellim_android/support/storeLocator/cancelAppointment.json")
    suspend fun cancelAppointment(@Body requestDTO: StoreCancelAppointmentRequestDTO): ResponseState<StoreCancelAppointmentResponseDTO>


//---------------------------------Support-------------------------------//

    @POST("/turkcellim_android/support/getSupportList.json")
    suspend fun getSupportList(@Body requestDto: SupportListRequestDto): ResponseState<SupportListResponseDto>

    /**
     * startDecoder and getDecoderGeneric both return DecoderGenericResponseDTO, so a decoder
     * screen can handle the start and later steps with one response type.
     */
    @POST("/turkcellim_android/support/decoder/startDecoder.json")
    suspend fun startDecoder(@Body requestDto: StartDecoderRequestDTO): ResponseState<DecoderGenericResponseDTO>

    /**
     * Later decoder steps post DecoderGenericRequestDTO to the generic endpoint; the step is
     * identified inside the request DTO.
     */
    @POST("/turkcellim_android/support/decoder/decoderGeneric.json")
    suspend fun getDecoderGeneric(@Body requestDto: DecoderGenericRequestDTO): ResponseState<DecoderGenericResponseDTO>

    /**
     * The product and problem list has its own response type, separate from the generic decoder
     * DTO.
     */
    @POST("/turkcellim_android/support/decoder/getDecoderProductAndProblemList.json")
    suspend fun getDecoderProductAndProblemList(@Body requestDto: DecoderProductAndProblemListRequestDTO): ResponseState<DecoderProductAndProblemListResponseDTO>

    /**
     * The settings list is fetched from the sysabex path under the Support section, with
     * sysabex-named request and response DTOs.
     */
    @POST("/turkcellim_android/sysabex/getSettingsList.json")
    suspend fun getSettingsList(@Body requestDto: SysabexSettingsRequestDto): ResponseState<SysabexSettingsResponseDto>

//---------------------------------Password-------------------------------//

    @POST("/turkcellim_android/myaccount/account/identityValidation.json")
    suspend fun getIdentityValidation(@Body requestDto: IdentityValidationRequestDto): ResponseState<IdentityValidationResponseDto>

    /**
     * Runs after identityValidation in this section, with separate request and response types; the
     * order is up to the caller.
     */
    @POST("/turkcellim_android/myaccount/account/otpValidation.json")
    suspend fun getOtpValidation(@Body requestDto: OtpValidationRequestDto): ResponseState<OtpValidationResponseDto>

    /**
     * The general OTP send has both styles on the same checkAndSend.json path; this Observable
     * form takes a non-null DTO.
     */
    @POST("/turkcellim_android/otp/checkAndSend.json")
    fun checkAndSendOtp(@Body requestDto: SendOtpRequestDto): Observable<Response<RestResponse<SendOtpResponseDto>>>

    /**
     * Coroutine form of checkAndSend with a nullable body parameter. Retrofit still rejects a null
     * body value when building the call.
     */
    @POST("/turkcellim_android/otp/checkAndSend.json")
    suspend fun checkAndSendOtpCoroutine(@Body requestDto: SendOtpRequestDto?): ResponseState<SendOtpResponseDto>

    /**
     * The Observable OTP validation returns ValidationOtpResponseDto, which validateOtpMicro below
     * returns too.
     */
    @POST("/turkcellim_android/otp/validate.json")
    fun validateOtp(@Body requestDto: ValidationOtpRequestDto): Observable<Response<RestResponse<ValidationOtpResponseDto>>>

    @POST("/turkcellim_native/otp/send")
    suspend fun sendOtpMicro(@Body requestDto: SendOtpMicroRequestDto?): ResponseState<SendOtpMicroResponseDto>

    /**
     * Reuses ValidationOtpResponseDto from the legacy validate endpoint, so both validation paths
     * can be handled by the same response-handling code.
     */
    @POST("/turkcellim_native/otp/validate")
    suspend fun validateOtpMicro(@Body requestDto: ValidateOtpMicroRequestDto): ResponseState<ValidationOtpResponseDto>

    /**
     * The security-question endpoints are four POSTs under the _native prefix. The singular path
     * fetches one question; the plural path below fetches the list.
     */
    @POST("/turkcellim_native/security-question")
    suspend fun getSecurityQuestionWithCoroutine(@Body requestDto: GetSecurityQuestionRequestDTO): ResponseState<GetSecurityQuestionResponseDTO>

    /**
     * Returns the list of available security questions, as GetSecurityQuestionListResponseDTO.
     */
    @POST("/turkcellim_native/security-questions")
    suspend fun getSecurityQuestions(@Body requestDto: GetSecurityQuestionListRequestDTO): ResponseState<GetSecurityQuestionListResponseDTO>

    /**
     * Sets the chosen question and answer. The nullable body has the same Retrofit null-body rule
     * as elsewhere.
     */
    @POST("/turkcellim_native/set-security-question")
    suspend fun setSecurityQuestion(@Body requestDto: SetSecurityQuestionRequestDTO?): ResponseState<SetSecurityQuestionResponseDTO>

    /**
     * Checks an answer. Its request type, CheckSecurityAnswerRequestDTO, is separate from the set
     * request.
     */
    @POST("/turkcellim_native/security-question-answer")
    suspend fun checkSecurityAnswerWithCoroutine(@Body requestDto: CheckSecurityAnswerRequestDTO): ResponseState<CheckSecurityAnswerResponseDTO>

//---------------------------------Package-------------------------------//

    @POST("/turkcellim_android/myaccount/product/getMyProductsData.json")
    suspend fun getMyProductsDataSuspend(@Body requestDto: MyProductsRequestDto?): ResponseState<BasePackagesServicesCardDTO>

    /**
     * Posts to product/getAllMyProducts.json with the same MyProductsRequestDto used by
     * getMyProductsDataSuspend, but returns the redesign DTO.
     */
    @POST("/turkcellim_android/product/getAllMyProducts.json")
    suspend fun getAllMyProductsCoroutine(@Body requestDto: MyProductsRequestDto): ResponseState<MyProductsRedesignResponseDto>

    /**
     * The package search filter uses the sysabex search path and a package-specific request type.
     */
    @POST("/turkcellim_android/sysabex/search/getPackageSearchFilter.json")
    suspend fun getPackageFilter(@Body requestDto: PackageFilterRequestDto): ResponseState<PackageFilterResponseDto>

    /**
     * The device filter reuses its request and response types with getFilter below.
     */
    @POST("/turkcellim_android/sysabex/search/getDeviceSearchFilter.json")
    suspend fun getSysabexDeviceFilter(@Body requestDto: DeviceFilterRequestDto): ResponseState<DeviceFilterResponseDto>

    /**
     * This shares the request and response types with getSysabexDeviceFilter but queries the
     * pasaj search filter path.
     */
    @POST("/turkcellim_android/pasaj/search/getSearchFilter.json")
    suspend fun getFilter(@Body requestDto: DeviceFilterRequestDto): ResponseState<DeviceFilterResponseDto>

    /**
     * The package card request and response DTOs are sysabex-specific, posted to
     * sysabex/getPackageCard.json.
     */
    @POST("/turkcellim_android/sysabex/getPackageCard.json")
    suspend fun getPackageCard(@Body requestDto: SysabexPackageRequestDto): ResponseState<SysabexPackageResponseDto>

    /**
     * The quick transactions list sits at the top level of the android prefix, with no section
     * folder.
     */
    @POST("/turkcellim_android/getQuickTransactionsList.json")
    suspend fun getQuickTransactionsList(@Body requestDto: QuickTransactionRequestDto): ResponseState<QuickTransactionsListResponseDto>

    /**
     * Eligibility check and activation are separate calls; nothing in this interface makes the
     * check run first.
     */
    @POST("/turkcellim_android/payment/activateFreeOfChargePackage.json")
    suspend fun activateFreeOfChargePackage(@Body requestDto: FreeOfChargePackageRequestDto): ResponseState<FreeOfChargePackageResponseDto>

    /**
     * The method abbreviates FreeOfCharge as FOC, while the path and DTO types spell it out.
     */
    @POST("/turkcellim_android/payment/checkFreeOfChargePackageEligibility.json")
    suspend fun checkFOCPackageEligibility(@Body requestDto: CheckFreeOfChargePackageRequestDto): ResponseState<CheckFreeOfChargePackageResponseDto>

//----------------------bannerlar--------------------------//
    @GET("/turkcellim_android/banner/landingPageBanners.json")
    suspend fun getLandingPageBanners(): ResponseState<LandingPageBannerDto>

    /**
     * The landing modules carry the same READ_TIMEOUT:5 header as the toggle items fetch.
     */
    @GET("/turkcellim_native/v1/landing-modules")
    @Headers("READ_TIMEOUT:5")
    suspend fun getLandingPageModuleItems(): ResponseState<LandingPageModuleDto>

    /**
     * The image banner list takes a request DTO, unlike the parameterless landingPageBanners GET.
     */
    @POST("/turkcellim_android/banner/getBannerList.json")
    suspend fun getBannerList(@Body imageBannerRequestDto: ImageBannerRequestDto): ResponseState<ImageBannerListResponseDTO>

//---------------------------------Profile-------------------------------//
    @POST("/turkcellim_android/myaccount/photo/uploadPhoto.json")
    suspend fun uploadProfilePhoto(@Body requestDto: ProfilePhotoRequestDto): ResponseState<ProfilePhotoResponseDto>

    /**
     * Uses the same ProfilePhotoRequestDto and ProfilePhotoResponseDto as upload; only the path
     * selects delete.
     */
    @POST("/turkcellim_android/myaccount/photo/deletePhoto.json")
    suspend fun deleteProfilePhoto(@Body requestDto: ProfilePhotoRequestDto): ResponseState<ProfilePhotoResponseDto>

    /**
     * A parameterless GET under the user info path; the user is whoever the request's session
     * identifies, since no identifier is passed here.
     */
    @GET("/turkcellim_native/user/v1/info/email")
    suspend fun getEmail(): ResponseState<GetEmailResponseDto>

    /**
     * A PUT to the profile path, though the method is updateEmail. The body type is
     * UpdateEmailRequestBody and the response is UpdateEmailDto.
     */
    @PUT("/turkcellim_native/user/v1/info/profile")
    suspend fun updateEmail(@Body updateEmailRequestBody: UpdateEmailRequestBody): ResponseState<UpdateEmailDto>

//---------------------------------Topup-------------------------------//

    @POST("/turkcellim_android/topup/validateMsisdn.json")
    fun validateMsisdn(@Body request: TopUpValidateMsisdnRequestDto): Observable<Response<RestResponse<TopUpValideMsisdnResponseDto>>>

    /**
     * The category list path is versioned v3, unlike the product list below.
     */
    @POST("/turkcellim_android/topup/v3/getTopUpCategoryList.json")
    fun getTopUpCategoryList(@Body requestDto: TopUpCategoryRequestDto): Observable<Response<RestResponse<TopUpCategoryResponseDto>>>

    /**
     * Top-up products come from getTopUpProductList.json in the Observable style.
     */
    @POST("/turkcellim_android/topup/getTopUpProductList.json")
    fun getTopUpProductList(@Body request: TopUpProductRequestDto): Observable<Response<RestResponse<TopUpProductResponseDto>>>

    /**
     * The saved-card list is fetched in the Observable style; the coroutine card calls below use
     * other paths and types.
     */
    @POST("/turkcellim_android/payment/getSavedCreditCardList.json")
    fun getSavedCreditCardList(@Body requestDto: CreditCardRequestDTO): Observable<Response<RestResponse<CreditCardResponseDto>>>

    /**
     * Shares its path and types with addSolCreditCard below. This is the Observable form, sent on
     * subscription.
     */
    @POST("/turkcellim_android/payment/addCreditCard.json")
    fun addCreditCard(@Body requestDto: AddCreditCard3DRequestDTO): Observable<Response<RestResponse<AddCreditCard3DResponseDTO>>>

    /**
     * Posts the 3D-secure result in PaycellCheckThreeDResultAndTopupRequestDTO and gets the top-up
     * outcome in one call.
     */
    @POST("/turkcellim_android/payment/paycell/checkThreeDResultAndTopupPaycell.json")
    fun checkThreeDResultAndTopupPaycell(@Body requestDto: PaycellCheckThreeDResultAndTopupRequestDTO): Observable<Response<RestResponse<PaycellCheckThreeDResultAndTopupResponseDTO>>>

    /**
     * Posts to payment/deleteCreditCard.json. deletePaycellCard further down uses an HTTP DELETE
     * on a native path instead.
     */
    @POST("/turkcellim_android/payment/deleteCreditCard.json")
    suspend fun deleteSolPaycellSavedCard(@Body requestDto: DeleteCreditCardRequestDTO): ResponseState<DeleteCreditCardResponseDto>

    /**
     * Suspend twin of addCreditCard, with the same path and the same request and response types.
     */
    @POST("/turkcellim_android/payment/addCreditCard.json")
    suspend fun addSolCreditCard(@Body requestDto: AddCreditCard3DRequestDTO): ResponseState<AddCreditCard3DResponseDTO>

    /**
     * Starts a TL top-up payment with TopUpTLPaymentRequestDto and its own response type.
     */
    @POST("/turkcellim_android/topup/payment/topUpTLPayment.json")
    suspend fun topUpTlPayment(@Body requestDto: TopUpTLPaymentRequestDto): ResponseState<TopUpTLPaymentResponseDto>

    /**
     * Returns PaymentResponseDto, the same type billCheckoutResult returns, so top-up and bill 3D
     * results can share handling.
     */
    @POST("/turkcellim_android/payment/topUpCheckThreeDResultAndPay.json")
    suspend fun topUpCheckoutResult(@Body requestDto: TopUpPaymentRequestDto): ResponseState<PaymentResponseDto>

    @POST("/turkcellim_native/tl-topup/packages")
    suspend fun getTopUpPackages(@Body requestDto: PackagesRequestDto?): ResponseState<BasePrepaidPackagesDto>

    /**
     * Posts a navigation request for the TL top-up packages and returns the navigate response DTO.
     */
    @POST("/turkcellim_native/tl-topup/packages/navigate")
    suspend fun tlTopUpPackagesNavigate(@Body tlTopUpPackagesNavigateRequestDto: TLTopUpPackagesNavigateRequestDto): ResponseState<TLTopUpPackagesNavigateResponseDto>

//---------------------------------Prepaid-------------------------------//

    @POST("/turkcellim_android/myaccount/prepaid/getPrepaidItemized.json")
    fun getPrepaidItemized(@Body requestDto: PrepaidCallDetailsRequestDto): Observable<Response<RestResponse<PrepaidCallDetailsResponseDto>>>

//---------------------------------Account-------------------------------//

    @POST("/turkcellim_android/myaccount/account/accountAdd.json")
    suspend fun getAccountAddCoroutine(@Body requestDto: AccountAddRequestDto): ResponseState<AccountAddResponseDto>

    /**
     * POST with no body parameter, so Retrofit sends an empty request body. The account to switch
     * to has to come from elsewhere in the request, such as headers added by the client.
     */
    @POST("/turkcellim_android/home/switchAndGetAccount.json")
    suspend fun switchAndGetAccountWithCoroutine(): ResponseState<AccountSwitchResponseDto>

    /**
     * The transfer auth token has both styles on one path with the same GetAuthTokenRequestDTO.
     */
    @POST("/turkcellim_android/myaccount/account/getAuthTransferToken.json")
    fun getTransferAuthToken(@Body requestDto: GetAuthTokenRequestDTO): Observable<Response<RestResponse<GetAuthTokenResponseDTO>>>

    /**
     * Coroutine form of getTransferAuthToken.
     */
    @POST("/turkcellim_android/myaccount/account/getAuthTransferToken.json")
    suspend fun getTransferAuthTokenWithCoroutine(@Body requestDto: GetAuthTokenRequestDTO): ResponseState<GetAuthTokenResponseDTO>

    /**
     * The seamless login token also has both styles on a shared path; this is the Observable one.
     */
    @POST("/turkcellim_android/myaccount/account/getSeamlessLoginTokenForService.json")
    fun getSeamlessLoginTokenForService(@Body requestDto: SeamlessLoginTokenRequestDTO): Observable<Response<RestResponse<SeamlessLoginTokenResponseDTO>>>

    /**
     * Returns ResponseState, like the other suspend wrappers, despite the method name spelling it
     * out.
     */
    @POST("/turkcellim_android/myaccount/account/getSeamlessLoginTokenForService.json")
    suspend fun getSeamlessLoginTokenForServiceWithResponseState(@Body requestDto: SeamlessLoginTokenRequestDTO): ResponseState<SeamlessLoginTokenResponseDTO>

//---------------------------------Reload-------------------------------//

    @POST("/turkcellim_android/myaccount/account/accountReload.json")
    fun getAccountReload(@Body requestDto: ReloadAccountRequestDto): Observable<Response<RestResponse<ReloadAccountResponseDto>>>

    /**
     * Suspend twin of getAccountReload on the same accountReload.json path.
     */
    @POST("/turkcellim_android/myaccount/account/accountReload.json")
    suspend fun getAccountReloadCoroutine(@Body requestDto: ReloadAccountRequestDto): ResponseState<ReloadAccountResponseDto>

//---------------------------------Delete-------------------------------//

    @POST("/turkcellim_android/myaccount/account/accountRemove.json")
    suspend fun getAccountRemove(@Body requestDto: RemoveAccountRequestDto): ResponseState<RemoveAccountResponseDto>

//---------------------------------Shake&Win-------------------------------//

    @POST("/turkcellim_android/offers/shareOffer.json")
    suspend fun shareOfferSuspend(@Body requestDto: ShakeWinShareOfferRequestDto): ResponseState<ShakeWinActivateResponseDto>

    /**
     * The eligibility check has its own response type, while the share and activate calls around
     * it return ShakeWinActivateResponseDto.
     */
    @POST("/turkcellim_android/offers/checkEligibility.json")
    suspend fun shakeWinCheckEligibility(@Body requestDto: ShakeWinCheckRequestDto): ResponseState<ShakeWinCheckResponseDto>

    /**
     * Free and paid activation take the same ShakeWinActivateRequestDto and return the same type;
     * only the path decides which one runs.
     */
    @POST("/turkcellim_android/offers/activateOffer.json")
    suspend fun shakeWinActivateOfferSuspend(@Body requestDto: ShakeWinActivateRequestDto): ResponseState<ShakeWinActivateResponseDto>

    /**
     * The paid variant posts to activatePaidOffer.json with identical request and response types.
     */
    @POST("/turkcellim_android/offers/activatePaidOffer.json")
    suspend fun shakeWinActivatePaidOfferSuspend(@Body requestDto: ShakeWinActivateRequestDto): ResponseState<ShakeWinActivateResponseDto>

    /**
     * The selected related offer has dedicated request and response DTOs.
     */
    @POST("/turkcellim_android/offers/selectedRelatedOffer.json")
    suspend fun selectedRelatedOffer(@Body requestDto: ShakeWinSelectedRelatedRequestDto): ResponseState<ShakeWinSelectedRelatedResponseDto>
//----------------Report-------------//

    @POST("/turkcellim_android/report/mars.json")
    suspend fun reportMarsWithCoroutine(@Body requestDTO: MarsReportRequestDto): ResponseState<MarsReportResponseDTO>

    /**
     * A separate MARS report path under the _native prefix for sol offers, with its own request
     * and response types, unlike reportMarsWithCoroutine above.
     */
    @POST("/turkcellim_native/activity/offer")
    suspend fun sendMarsReportForSolOffer(@Body requestDto: SolOfferMarsRequestDto): ResponseState<SolOfferMarsReportResponseDTO>

//---------------------------------LoyaltyCorpBenefit-------------------------------//

    @POST("/turkcellim_android/loyalty/loyaltyCorpBenefitQuery.json")
    suspend fun getLoyaltyCorpBenefit(@Body requestDto: LoyaltyCorpBenefitQueryRequestDto): ResponseState<LoyaltyCorpBenefitQueryResponseDto>

    /**
     * The corp benefit calls (query, detail, Penna password, history) are four POSTs, each with
     * its own DTO pair.
     */
    @POST("/turkcellim_android/loyalty/loyaltyCorpBenefitDetail.json")
    suspend fun getLoyaltyCorpBenefitDetail(@Body requestDto: LoyaltyCorpBenefitDetailRequestDto): ResponseState<LoyaltyCorpBenefitDetailResponseDto>

    /**
     * The method name starts with a lowercase l, unlike its siblings; Retrofit does not care about
     * method names.
     */
    @POST("/turkcellim_android/loyalty/loyaltyCorpBenefitPennaPass.json")
    suspend fun getloyaltyCorpBenefitPennaPassword(@Body requestDto: LoyaltyCorpBenefitPennaPasswordRequestDto): ResponseState<LoyaltyCorpBenefitPennaPasswordResponseDto>

    /**
     * History is fetched with LoyaltyCorpBenefitHistoryRequestDto.
     */
    @POST("/turkcellim_android/loyalty/loyaltyCorpBenefitHistory.json")
    suspend fun getLoyaltyCorpBenefitHistory(@Body requestDto: LoyaltyCorpBenefitHistoryRequestDto): ResponseState<LoyaltyCorpBenefitHistoryResponseDto>

//----------------Loyalty-------------//

    @POST("/turkcellim_android/loyalty/loyaltyGiftBox.json")
    suspend fun getLoyaltyGiftBox(@Body requestDto: LoyaltyGiftBoxRequestDto): ResponseState<LoyaltyGiftBoxResponseDto>

    /**
     * The gift badge is fetched in the Observable style, while the gift box above is a suspend
     * call.
     */
    @POST("/turkcellim_android/loyalty/loyaltyGiftBadge.json")
    fun getLoyaltyGiftBadge(@Body requestDto: LoyaltyGiftBadgeRequestDto): Observable<Response<RestResponse<LoyaltyGiftBadgeResponseDto>>>


    /**
     * Kotlin compiles the default argument so that a call without arguments builds a new
     * LoyaltyGiftBaseRequestDto with its no-arg constructor and sends it as the body. Retrofit
     * only ever sees a non-null value.
     */
    @POST("/turkcellim_android/loyalty/loyaltyGiftPrivilege.json")
    suspend fun getLoyaltyGiftPrivilegeSuspend(@Body requestDto: LoyaltyGiftBaseRequestDto = LoyaltyGiftBaseRequestDto()): ResponseState<LoyaltyGiftPrivilegeResponseDto>

    /**
     * Activation returns LoyaltyActivateOfferResponseDto and needs no earlier call in this
     * interface.
     */
    @POST("/turkcellim_android/loyalty/loyaltyActivateOffer.json")
    suspend fun activateLoyaltyOfferSuspend(@Body requestDto: LoyaltyActivateOfferRequestDto): ResponseState<LoyaltyActivateOfferResponseDto>

    /**
     * Sharing a loyalty offer uses the Observable style, unlike the neighbouring suspend calls.
     */
    @POST("/turkcellim_android/loyalty/loyaltyShareOffer.json")
    fun shareLoyaltyOffer(@Body requestDto: LoyaltyShareOfferRequestDto): Observable<Response<RestResponse<LoyaltyShareOfferResponseDto>>>

    /**
     * Reports a loyalty action to its own loyaltyReportOffer.json path.
     */
    @POST("/turkcellim_android/loyalty/loyaltyReportOffer.json")
    suspend fun reportLoyaltyActionSuspend(@Body requestDto: LoyaltyReportRequestDto): ResponseState<LoyaltyReportResponseDto>

//---------------------------------Service-------------------------------//

    @POST("/turkcellim_android/product/cancelService.json")
    suspend fun cancelService(@Body requestDto: CancelServiceRequestDto): ResponseState<CancelServiceResponseDto>

    //Add on
    @POST("/turkcellim_android/product/cancelAddOn.json")
    suspend fun cancelAddOn(@Body requestDto: CancelAddOnRequestDto): ResponseState<CancelAddOnResponseDto>

//---------------------------------TKM-------------------------------//

    @POST("/turkcellim_android/sysabex/getTopUpCard.json")
    suspend fun getTopUpCard(@Body requestDto: SysabexTopUpRequestDto): ResponseState<SysabexTopUpResponseDto>

//---------------------------------Applications--------------------------------//
    @POST("/turkcellim_android/sysabex/getApplicationsCard.json")
    suspend fun getApplicationsCard(@Body requestDto: SysabexAppRequestDto): ResponseState<SysabexAppResponseDto>

//---------------------------------TKM-------------------------------//

    @POST("/turkcellim_android/search/searchApp.json")
    fun getSearchResult(@Body request: SearchRequestDto): Observable<Response<RestResponse<SearchResponseDto>>>

    /**
     * The sysabex search main page; getPasajSearchMainPage below reuses these request and response
     * types on a different path.
     */
    @POST("/turkcellim_android/sysabex/search/getMainContent.json")
    suspend fun getSysabexSearchMainPage(@Body requestDto: SysabexSearchMainPageRequestDto): ResponseState<SysabexSearchMainPageResponseDto>

    /**
     * A full search post to sysabex/search/search.json.
     */
    @POST("/turkcellim_android/sysabex/search/search.json")
    suspend fun sysabexSearch(@Body requestDto: SysabexSearchRequestDto): ResponseState<SysabexSearchResponseDto>

    /**
     * sysabexSearchAutoComplete and passageSearchAutoComplete take the same request DTO but post
     * to different paths and parse different response types.
     */
    @POST("/turkcellim_android/sysabex/search/searchAutocomplete.json")
    suspend fun sysabexSearchAutoComplete(@Body requestDto: SysabexSearchAutoCompleteRequestDto): ResponseState<SysabexSearchAutoCompleteResponseDto>

    /**
     * The pasaj autocomplete returns PassageSearchAutoCompleteResponseDto, so the same request can
     * yield a differently shaped result.
     */
    @POST("/turkcellim_android/pasaj/search/searchAutocomplete.json")
    suspend fun passageSearchAutoComplete(@Body requestDto: SysabexSearchAutoCompleteRequestDto): ResponseState<PassageSearchAutoCompleteResponseDto>

//------------------------------Packages----------------------//

    @POST("/turkcellim_android/sysabex/sendPackageCardDetailToMars.json")
    suspend fun packageMarsLog(@Body requestDto: SysabexPackageMarsLogRequestDto): ResponseState<SysabexPackageMarsLogResponseDto>

//---------------------------------Payment-------------------------------//

    @POST("/turkcellim_android/payment/paymentConfirm.json")
    suspend fun paymentConfirm(@Body requestDto: PaymentConfirmPageRequestDto): ResponseState<PaymentConfirmPageResponseDto>

    /**
     * Commits a Masterpass payment with MasterpassPaymentCommitRequestDto, separate from the
     * generic paymentConfirm above.
     */
    @POST("/turkcellim_android/payment/mpPaymentCommit.json")
    suspend fun masterPassPaymentConfirm(@Body requestDto: MasterpassPaymentCommitRequestDto): ResponseState<MasterpassPaymentCommitResponseDto>

//--------------------------------PassageCategory----------------------//

    @POST("/turkcellim_android/pasaj/getCategoryList.json")
    suspend fun getCategoryList(@Body requestDto: PasajCategoryRequestDto): ResponseState<PasajCategoryResponseDto>

//----------------------------------Pasaj---------------------------//

    @GET("/turkcellim_android/pasaj-content/v1/story")
    suspend fun getPasajStoryList(): ResponseState<PasajStoryListResponseDto>

    /**
     * Reuses the sysabex search main-page request and response types against the pasaj path.
     */
    @POST("/turkcellim_android/pasaj/search/getMainContent.json")
    suspend fun getPasajSearchMainPage(@Body requestDto: SysabexSearchMainPageRequestDto): ResponseState<SysabexSearchMainPageResponseDto>

    /**
     * A GET with no parameters returning PasajHomeResponseDTO; getPassageBannerList returns the
     * same type.
     */
    @GET("/turkcellim_android/pasaj/home/getMainContent.json")
    suspend fun getMainContent(): ResponseState<PasajHomeResponseDTO>

    /**
     * The caller's url is glued straight after the fixed prefix. "/pasaj/home/x.json" gives
     * /turkcellim_android/pasaj/home/x.json, while "pasaj/x.json" with no leading slash gives
     * /turkcellim_androidpasaj/x.json. encoded = true keeps any slashes in the value as
     * separators. There is no body, so the POST is empty.
     */
    @POST("/turkcellim_android{url}")
    fun getPassageBannerList(@Path("url", encoded = true) url: String): Observable<Response<RestResponse<PasajHomeResponseDTO>>>

    /**
     * A POST with no body, so Retrofit sends an empty request body.
     */
    @POST("/turkcellim_android/pasaj/home/getDailyDealList.json")
    suspend fun getPassageDailyDeals(): ResponseState<PassageDailyDealsListResponseDto>

    /**
     * Fetches the pasaj account data with PasajMyAccountRequestDTO.
     */
    @POST("/turkcellim_android/pasaj/getMyAccount.json")
    suspend fun getMyAccount(@Body requestDto: PasajMyAccountRequestDTO): ResponseState<PasajMyAccountResponseDTO>

    /**
     * The out projection lets callers read the result as FavoriteOperationResponseDto or a
     * subtype, but they cannot put a value of that type into it.
     */
    @POST("/turkcellim_android/pasaj/userFavoriteOperation.json")
    suspend fun userFavoriteOperation(@Body requestDto: FavoriteOperationRequestDTO): ResponseState<out FavoriteOperationResponseDto>

    // Basket
    @POST("/turkcellim_android/pasaj/basket/basketItemsCount.json")
    suspend fun getBasketItemsCount(@Body requestDto: BadgeCountRequestDto): ResponseState<BadgeCountResponseDto>

    //--------------------------------SmartTransaction-------------------------------//
    @POST("/turkcellim_android/myaccount/card/smartTransactions.json")
    suspend fun getSmartTransactions(@Body requestDto: SmartTransactionsRequestDTO): ResponseState<SmartTransactionsResponseDTO>

    //--------------report---------------------------------//
    @POST("/turkcellim_reports/report/general.json")
    fun reportGeneral(@Body requestDto: GeneralReportRequestDto): Observable<Response<RestResponse<GeneralReportResponseDto>>>

    /**
     * Reporting goes to the _reports prefix and uses the Observable style, like reportGeneral
     * above.
     */
    @POST("/turkcellim_reports/home/card/reportCardView.json")
    fun reportCardView(@Body requestDTO: ReportCardRequestDto): Observable<Response<RestResponse<ReportCardResponseDto>>>

//--------------------------------InviteFriends-------------------------------//
    @POST("/turkcellim_native/invitation/{inner}")
    suspend fun inviteContact(@Path("inner", encoded = true) invitationType: String?, @Body requestDto: InviteRequestDTO?): ResponseState<InviteResponseDTO>

//--------------------------------Dynamic Page-------------------------------//

    @POST("{fullUrl}")
    suspend fun getControlJson(@Path("fullUrl", encoded = true) fullUrl: String): ResponseState<GetControlJsonResponse>

//--------------------------------External App Deeplink-------------------------------//

    @POST("/turkcellim_android/deeplink/getExternalAppDeepLink.json")
    fun getExternalAppDeeplink(@Body requestDTO: GetExternalAppDeepLinkRequestDTO): Observable<Response<RestResponse<GetExternalAppDeepLinkResponseDTO>>>

    // myaccount chatbot
    @POST("/turkcellim_android/support/sendChatBotOffer.json")
    suspend fun getChatBotOffer(@Body requestDto: ChatBotOfferRequestDto): ResponseState<ChatBotOfferResponseDto>
    // mysolan chatbot
    @POST("/turkcellim_native/offer")
    suspend fun getChatBotSolOffer(@Body requestDto: ChatBotOfferRequestDto): ResponseState<ChatBotSolOfferResponseDto>

    /**
     * Shares PaymentResponseDto with topUpCheckoutResult and posts the bill 3D result to its own
     * path.
     */
    @POST("/turkcellim_android/payment/bills/checkThreeDResultAndPay.json")
    suspend fun billCheckoutResult(@Body requestDto: BillCheckThreeDResultAndPayRequestDto): ResponseState<PaymentResponseDto>

    /**
     * The tab-view report also uses the _reports prefix, but as a suspend call.
     */
    @POST("/turkcellim_reports/support/reportTabView.json")
    suspend fun reportTabView(@Body requestDto: ReportTabRequestDto): ResponseState<ReportTabResponseDto>

//------------------------------Paycell Card List---------------------
    @GET("/turkcellim_native/payment/credit-cards")
    suspend fun getPaycellCardList(): ResponseState<PaycellCardListResponse>

    /**
     * An HTTP DELETE with cardId inserted raw because encoded = true. A cardId of "a/b" becomes
     * two path segments, not a%2Fb.
     */
    @DELETE("/turkcellim_native/payment/credit-cards/{cardId}")
    suspend fun deletePaycellCard(@Path("cardId", encoded = true) cardId: String): ResponseState<DeleteCreditCardResponseDto>

    /**
     * A GET for instructions that reuses DeleteCreditCardResponseDto as its result type. cardId is
     * inserted raw, like the delete call above.
     */
    @GET("/turkcellim_native/payment/instructions/{cardId}")
    suspend fun paymentInstructions(@Path("cardId", encoded = true) cardId: String): ResponseState<DeleteCreditCardResponseDto>

    /**
     * The whole path comes from fullUrl and is resolved against the base URL. A full URL with
     * scheme and host replaces the base host. The body is the token request DTO.
     */
    @POST("{fullUrl}")
    suspend fun getPaycellCardTokenSecure(@Path("fullUrl", encoded = true) fullUrl : String,
                                          @Body requestDto: GetCardTokenSecureRequest): ResponseState<GetCardTokenSecureResponse>

//------------------------------Superbox-----------------------------

    @POST("/turkcellim_android/superbox/freeze/")
    suspend fun freeze(@Body freezeRequestDto: FreezeRequestDto): ResponseState<FreezeResponseDto>

    /**
     * Unfreezing is a GET carrying status as a query parameter; a status of "x y" is sent as
     * ?status=x%20y.
     */
    @GET("/turkcellim_android/superbox/freeze/unfreeze")
    suspend fun unFreezeSuperbox(@Query("status") status: String): ResponseState<UnFreezeResponseDto>

//------------------------------Homemicro Search---------------------------------

    @POST("/turkcellim_android/pasaj/search/search.json")
    suspend fun search(@Body requestDto: SearchNewRequestDto): ResponseState<SearchNewResponseDto>

//------------------------------Sol Do App---------------------------------

    @GET("/api/balances/api/v1/do-app/all")
    suspend fun getBalanceSuspend(): Response<BaseResponseMicroService<BalanceResponseDTOV3>>

    //---------------------------Sol Balance----------------------------------
    @POST("/turkcellim_android/myaccount/card/v3.1/getBalance.json")
    suspend fun getSolBalanceSuspended(@Body requestDto: BalanceRequestDto): ResponseState<SolBalanceResponseDTOV3>

//------------------------------QR Code---------------------------------

    @POST("/turkcellim_android/myaccount/account/readQRCode.json")
    suspend fun readQRCode(@Body requestDto: QRCodeRequestDTO) : ResponseState<QRCodeResponseDTO>

    /**
     * Returns the raw Retrofit Response around BaseResponseMicroService<CardLoadType>. The
     * converter has to map the payload onto the CardLoadType enum, and an HTTP error is not thrown
     * but shows as isSuccessful false.
     */
    @GET("/api/login/count")
    suspend fun getCardLoadType() : Response<BaseResponseMicroService<CardLoadType>>

//------------------------------Web chat---------------------------------

    @POST("/turkcellim_android/support/getWebChatToken.json")
    suspend fun getWebChatTokenCoroutine(@Body requestDto: WebChatTokenRequestDTO?): ResponseState<WebChatTokenResponseDTO>

    /**
     * The Observable form of getWebChatTokenCoroutine, on the same path, with a non-null body.
     */
    @POST("/turkcellim_android/support/getWebChatToken.json")
    fun getWebChatToken(@Body requestDto: WebChatTokenRequestDTO): Observable<Response<RestResponse<WebChatTokenResponseDTO>>>

    //------------------------ Chatbot Control Json-----------------------------
    @POST("/turkcellim_android/support/getChatbotParamlist.json")
    suspend fun getChatbotParamlist(@Body requestDto: BaseRequestDto): ResponseState<ChatbotParamListResponse>

    //------------------------ Card Tokens-----------------------------

    @POST("/turkcellim_android/payment/getMpToken.json")
    suspend fun getMPToken(@Body requestDto: GetMasterpassTokenRequestDto) : ResponseState<GetMasterpassTokenResponseDto>

    /**
     * Unlinking the Masterpass user posts MasterpassUnlinkUserRequestDto and returns its own
     * response type.
     */
    @POST("/turkcellim_android/payment/unlinkMasterpassUser.json")
    suspend fun unlinkMasterpassUser(@Body requestDto: MasterpassUnlinkUserRequestDto) : ResponseState<MasterpassUnlinkUserResponseDto>

    /**
     * Fetches saved cards tied to a payment id; unlike getPaycellCardList, it is a POST with a
     * request DTO.
     */
    @POST("/turkcellim_android/payment/paycell/getPaycellCardListWithPaymentId.json")
    suspend fun getSolPaycellSavedCards(@Body requestDto: GetPaycellCardWithPaymentIdRequestDTO) : ResponseState<GetPaycellCardWithPaymentIdResponseDTO>

    //------------------------ Recurring Payment Endpoints-----------------------------

    @GET("/turkcellim_android/masterpass/recurring/invoice/open.json")
    suspend fun queryRecurringPayment(): ResponseState<QueryRecurringPaymentResponseDTO>

    /**
     * The GET here and the PUT in cancelPaycellRecurringOrderForPrepaid share the
     * tl-topup/instructions path, so the HTTP verb alone separates reading instructions from
     * cancelling them.
     */
    @GET("/turkcellim_native/tl-topup/instructions")
    suspend fun queryRecurringPaymentForPrepaid(): ResponseState<RecurringPrepaidPaymentListDTO>

    /**
     * Checks auto payment with a parameterless GET returning AutoPaymentInfoResponseDto.
     */
    @GET("/turkcellim_native/recurring/invoice/instruction")
    suspend fun checkAutoPayment(): ResponseState<AutoPaymentInfoResponseDto>


    /**
     * Creates a recurring Masterpass order with CreateRecurringPaymentRequestDTO.
     */
    @POST("/turkcellim_android/masterpass/recurring/create.json")
    suspend fun createMPRecurring(@Body requestDto: CreateRecurringPaymentRequestDTO): ResponseState<CreateRecurringPaymentResponseDTO>

    /**
     * This and the two cancel calls below all return CancelPaycellRecurringOrderResponseDTO while
     * posting to different paths with different request DTOs.
     */
    @POST("/turkcellim_native/recurring/invoice/paycell/cancellation")
    suspend fun cancelPaycellRecurringOrderPgw(@Body requestDto: CancelRecurringPaymentOrderPgwRequestDto): ResponseState<CancelPaycellRecurringOrderResponseDTO>

    /**
     * A PUT to the same path as queryRecurringPaymentForPrepaid; the body says which prepaid
     * instruction to cancel.
     */
    @PUT("/turkcellim_native/tl-topup/instructions")
    suspend fun cancelPaycellRecurringOrderForPrepaid(@Body requestDto: CancelPrepaidPaycellRecurringOrderRequestDTO): ResponseState<CancelPaycellRecurringOrderResponseDTO>

    /**
     * The legacy cancel path under the android prefix, with its own
     * CancelPaycellRecurringOrderRequestDTO.
     */
    @POST("/turkcellim_android/masterpass/recurring/paycell/cancel-paycell-order.json")
    suspend fun cancelPaycellRecurringOrder(@Body requestDto: CancelPaycellRecurringOrderRequestDTO): ResponseState<CancelPaycellRecurringOrderResponseDTO>

    /**
     * The Masterpass recurring cancellation has a dedicated response type, unlike the Paycell
     * cancels.
     */
    @POST("/turkcellim_native/recurring/invoice/masterpass/cancellation")
    suspend fun cancelMPRecurringOrder(@Body requestDto: CancelMPRecurringPaymentOrderRequestDTO): ResponseState<CancelMPRecurringOrderResponseDTO>

    /**
     * Token revoke returns InitiateRecurringPaymentResponseDTO, the same type as
     * getMPRecurringToken below.
     */
    @POST("/turkcellim_native/recurring/invoice/token/revoke")
    suspend fun getMPDeleteRecurringPaymentOrderToken(@Body requestDto: DeleteMpTokenRequestDto) : ResponseState<InitiateRecurringPaymentResponseDTO>

    /**
     * Token creation takes InitiateRecurringPaymentRequestDTO and returns the same type the revoke
     * call uses.
     */
    @POST("/turkcellim_android/masterpass/recurring/token/create.json")
    suspend fun getMPRecurringToken(@Body requestDto: InitiateRecurringPaymentRequestDTO) : ResponseState<InitiateRecurringPaymentResponseDTO>

    // region Prepaid

    @GET("/turkcellim_native/tl-topup/instructions/active")
    suspend fun getTlPopupInstructionsActive() : ResponseState<InvoiceInstructionDto>


    /**
     * This /api endpoint returns a raw Retrofit Response wrapping BaseResponseMicroService, not
     * ResponseState.
     */
    @GET("/api/customer-settings/line/location/update/time")
    suspend fun getSettingsLocationUpdateTime() : Response<BaseResponseMicroService<SettingsGetLocationUpdateTimeResponseDto>>

    /**
     * A POST with no body; the response payload type is Any, so the caller gets the envelope but
     * no typed data.
     */
    @POST("/api/customer-settings/line/location/reset")
    suspend fun settingsLocationReset() : Response<BaseResponseMicroService<Any>>

    // endregion Settings

    // region SolProductAndService
    @POST("/turkcellim_android/myaccount/getSolProductAndServiceList.json")
    suspend fun getSolProductAndServiceList(@Body requestDto: SolProductServiceRequestDto): ResponseState<SolProductServiceResponseDto>

    // endregion SolProductAndService

    @GET("/api/superbox/modem-change/v1")
    suspend fun getSuperBoxModemChange(): Response<BaseResponseMicroService<Boolean>>

    /**
     * The freeze history, reason and price GETs take no parameters and each returns its own DTO.
     */
    @GET("/turkcellim_android/superbox/freeze/history")
    suspend fun getSuperboxFreezeHistory() : ResponseState<HistoryResponseDto>


    /**
     * Reasons come from freeze/reason as ReasonResponseDto.
     */
    @GET("/turkcellim_android/superbox/freeze/reason")
    suspend fun getFreezeReasons() : ResponseState<ReasonResponseDto>

    /**
     * The price GET returns PriceResponseDto.
     */
    @GET("/turkcellim_android/superbox/freeze/price")
    suspend fun getSuperboxFreezePrice() : ResponseState<PriceResponseDto>

    /**
     * The payload is a plain String inside BaseResponseMicroService, read off the raw Response.
     */
    @GET("/api/customer/communication-number")
    suspend fun getSolCommunicationNumber(): Response<BaseResponseMicroService<String>>

    // region Sol Rta

    @GET("/turkcellim_android/myaccount/rta/documents.json")
    suspend fun getSolRtaContractList(@Query("contractDetailId") contractDetailId: String,
                                      @Query("campaignId") campaignId: String): ResponseState<SolRtaAggreementResponseDTO>

    /**
     * All three query values are non-null Strings and are always sent; for example ids 1, 2, 3
     * give ?contractDetailId=1&campaignId=2&offerId=3.
     */
    @GET("/turkcellim_android/myaccount/rta/campaign.json")
    suspend fun getSolRtaCampaign(@Query("contractDetailId") contractDetailId: String,
                                  @Query("campaignId") campaignId: String,
                                  @Query("offerId") offerId: String): ResponseState<SolRtaResponseDTO>


    /**
     * Approval returns SolRecontractActivationResponseDto, the same type solActivateRecontract
     * returns.
     */
    @POST("/turkcellim_android/myaccount/rta/approve.json")
    suspend fun approveSolRtaCampaign(@Body requestDto: SolRtaActivateCampaignRequestDTO): ResponseState<SolRecontractActivationResponseDto>


    // endregion Sol Rta

// region Sol RecontractActivation

    @POST("/turkcellim_android/myaccount/activateRecontract.json")
    suspend fun solActivateRecontract(@Body requestDto: SolRecontractActivationRequestDto): ResponseState<SolRecontractActivationResponseDto>

    // endregion Sol RecontractActivation

// region Sol permissions

    @POST("/turkcellim_android/myaccount/account/solPermissionControl.json")
    suspend fun getSolPermissionControl(@Body requestDto: SolPermissionControlRequestDto): ResponseState<SolPermissionControlResponseDto>

    /**
     * Saving an agreement uses the Observable style and returns PermissionSaveResponseDto.
     */
    @POST("/turkcellim_android/permission/save.json")
    fun saveAgreement(@Body requestDto: PermissionControlRequestDto): Observable<Response<RestResponse<PermissionSaveResponseDto>>>


// endregion Sol permissions

// Device Payment
@POST("/turkcellim_android/product/getDevicePaymentInfo.json")
suspend fun getDevicePaymentInfo(@Body requestDto: GetDevicePaymentInfoRequestDto) : ResponseState<GetDevicePaymentInfoResponseDto>

// region Postpaid packages
    @POST("/turkcellim_native/packages/filtering")
    suspend fun getPackagesFilter(@Body requestDto: PackagesListRequestDto?): ResponseState<BaseFiltersDto>

    /**
     * getPostpaidPackagesData and getSwitchPackages post to the same /packages path with different
     * request and response types, so the method chosen decides how the answer is parsed.
     */
    @POST("/turkcellim_native/packages")
    suspend fun getPostpaidPackagesData(@Body requestDto: PackagesListRequestDto?): ResponseState<BasePostpaidListDto>

    /**
     * Same path as getPostpaidPackagesData, but parsed as SwitchToPostPaidPackagesResponseDto.
     */
    @POST("/turkcellim_native/packages")
    suspend fun getSwitchPackages(@Body requestDto: SwitchToPostPaidPackagesRequestDto?): ResponseState<SwitchToPostPaidPackagesResponseDto>

    /**
     * The Boolean is sent via toString, so true becomes ?isDefaultList=true.
     */
    @GET("/turkcellim_native/packages/options/sorting")
    suspend fun getPackagesSortOptions(@Query("isDefaultList") isDefaultList: Boolean): ResponseState<BasePackageSortOptionsDto>


    /**
     * packageTariffId is typed nullable, but Retrofit throws IllegalArgumentException for a null
     * path value, so a real id is needed. It is inserted raw, with slashes kept.
     */
    @GET("/turkcellim_native/packages/{packageTariffId}")
    suspend fun getPostpaidDetailData(@Path("packageTariffId", encoded = true) packageTariffId: String?) : ResponseState<BasePostpaidPackageDetailDto>

    /**
     * The corporate list shares BasePostpaidListDto with the postpaid list, on a corporate path.
     */
    @POST("/turkcellim_native/packages/corporate")
    suspend fun getCorporateAdditionalPackages(@Body requestDto: CorporateAdditionalListRequestDto?): ResponseState<BasePostpaidListDto>

    /**
     * The corporate filter returns BaseFiltersDto, like getPackagesFilter.
     */
    @POST("/turkcellim_native/packages/corporate/filtering")
    suspend fun getCorporateAdditionalPackagesFilter(@Body requestDto: CorporateAdditionalListRequestDto?): ResponseState<BaseFiltersDto>

    /**
     * A null Boolean query is left out of the URL. Id 7 with isCampaignSelected true and
     * isComingFromListingScreen null gives /summary/7?campaignBuy=true.
     */
    @GET("/turkcellim_native/packages/corporate/summary/{packageTariffId}")
    suspend fun getCorporateAdditionalSummary(@Path("packageTariffId", encoded = true) packageTariffId: String?,
                                              @Query("campaignBuy") isCampaignSelected: Boolean?,
                                              @Query("fromList") isComingFromListingScreen: Boolean?): ResponseState<BaseOrderSummaryDto>

    /**
     * Corporate permissions come from a parameterless GET.
     */
    @GET("/turkcellim_native/permissions")
    suspend fun getCorporatePermissions(): ResponseState<BaseCorporatePermissionsResponseDto>

// endregion Postpaid packages

// region My Account
    @GET("/turkcellim_android/permission/getAgreement.json")
    fun getAgreement(@Query("isSol") isSol: Boolean): Observable<Response<ResponseBody>>

    /**
     * The card list path is versioned v3; the request DTO is CardRequestDtoV3.
     */
    @POST("/turkcellim_android/myaccount/card/v3/getMyAccountCardList.json")
    fun getMyaccountCardList(@Body requestDto: CardRequestDtoV3): Observable<Response<RestResponse<CardListResponseDTOV3>>>

// endregion My Account

// region NC V3 Requests

    @POST("/turkcellim_android/v3/network-complaint/getComponents.json")
    suspend fun getNetworkProblemCategoryList(@Body requestDto: NetworkComplaintRequestDtoV3): ResponseState<NetworkComplaintResponseDtoV3>

    /**
     * Posts the selected item to get the visible sub-components, reusing
     * NetworkComplaintResponseDtoV3.
     */
    @POST("/turkcellim_android/v3/network-complaint/getVisibleComponents.json")
    suspend fun getNetworkProblemSubComponentList(@Body requestDto: NetworkComplaintSelectedItemRequestDtoV3): ResponseState<NetworkComplaintResponseDtoV3>

    /**
     * A map search by coordinates, with its own V3 request and response types.
     */
    @POST("/turkcellim_android/v3/network-complaint/mapSearchByCoordinates.json")
    suspend fun getMapSearchByCoordinates(@Body requestDto: NCMapSearchByCoordinatesRequestDtoV3): ResponseState<NCMapSearchByCoordinatesResponseDtoV3>

    /**
     * The text map search is a separate endpoint from the coordinate search.
     */
    @POST("/turkcellim_android/v3/network-complaint/mapSearchByText.json")
    suspend fun getMapSearchByText(@Body requestDto: NCMapSearchByTextRequestDtoV3): ResponseState<NCMapSearchByTextResponseDtoV3>

    // region Demands

    @POST("/turkcellim_android/demand/send.json")
    suspend fun sendDemand(@Body requestDTO: SendDemandRequestDTO): ResponseState<SendDemandResponseDTO>


    /**
     * Takes NetworkComplaintRequestDtoV3, the same request type as getNetworkProblemCategoryList,
     * but returns the send response type.
     */
    @POST("/turkcellim_android/v3/network-complaint/send.json")
    suspend fun sendNetworkProblemDemand(@Body requestDto: NetworkComplaintRequestDtoV3): ResponseState<NetworkComplaintSendResponseDtoV3>

    /**
     * Reopening uses NetworkComplaintReopenRequestDTO and its own response type.
     */
    @POST("/turkcellim_android/v3/network-complaint/reopen.json")
    suspend fun reopenNetworkProblemDemand(@Body requestDto: NetworkComplaintReopenRequestDTO): ResponseState<NetworkComplaintReopenResponseDto>

    // endregion Demand

// endregion NC V3 Requests

    @POST("/turkcellim_android/problem/v3/networkProblem.json")
    suspend fun getNetworkProblemList(@Body requestDto: NetworkProblemRequestDto):
                                             ResponseState<NetworkProblemResponseDto>

    /**
     * The correction call posts to problem/v3 with its own request and response pair.
     */
    @POST("/turkcellim_android/problem/v3/networkProblemCorrection.json")
    suspend fun correctNetworkProblem(@Body requestDto: NetworkProblemCorrectionRequestDto):
                                             ResponseState<NetworkProblemCorrectionResponseDto>

    /**
     * Posts the deeplink action report; the method name says report.
     */
    @POST("/turkcellim_android/problem/v3/networkProblemReportDeeplinkAction.json")
    suspend fun reportNetworkProblem(@Body requestDto: NetworkProblemReportDeeplinkActionRequestDto):
                                            ResponseState<NetworkProblemReportDeeplinkActionResponseDto>
    // region Demands V2

    @GET("{fullUrl}")
    suspend fun getDemandDetailDocument(@Path("fullUrl", encoded = true) fullUrl: String?):
                                               ResponseState<ResponseBody>

    /**
     * Detail, list and category list are three POSTs under demand, each with its own DTO pair.
     */
    @POST("/turkcellim_android/demand/getDetail.json")
    suspend fun getDemandDetail(@Body requestDTO: DemandDetailRequestDTO): ResponseState<DemandDetailResponseDTO>

    /**
     * The list request DTO carries any paging or filtering inputs; none are in the URL.
     */
    @POST("/turkcellim_android/demand/getList.json")
    suspend fun getDemandList(@Body requestDTO: DemandListRequestDTO): ResponseState<DemandListResponseDTO>

    /**
     * Demand categories come from demand/getCategoryList.json.
     */
    @POST("/turkcellim_android/demand/getCategoryList.json")
    suspend fun getDemandCategoryList(@Body requestDTO: CategoryListRequestDTO): ResponseState<CategoryListResponseDTO>

    // endregion Demands V2


    @POST("/turkcellim_android/myaccount/getRecontractAgreement.json")
    suspend fun getSolRecontractAgreement(@Body requestDto: SolRecontractAgreementRequestDto): ResponseState<SolRecontractAgreementResponseDto>

    /**
     * The recontract campaigns come from getRecontractCampaigns.json with their own request DTO.
     */
    @POST("/turkcellim_android/myaccount/getRecontractCampaigns.json")
    suspend fun getSolRecontractCampaigns(@Body requestDto: SolRecontractCampaignsRequestDto): ResponseState<SolRecontractCampaignsResponseDto>

    /**
     * Offers have a separate endpoint and DTO pair from campaigns.
     */
    @POST("/turkcellim_android/myaccount/getRecontractOffers.json")
    suspend fun getSolRecontractOffers(@Body requestDto: SolRecontractOffersRequestDto): ResponseState<SolRecontractOffersResponseDto>

    /**
     * Encodes a package payment request link and returns PaymentRequestEncodeResponseDTO.
     */
    @POST("/turkcellim_android/payment/paymentRequestPackageLinkEncode.json")
    suspend fun paymentRequestEncode(@Body requestDto: PaymentRequestEncodeRequestDTO): ResponseState<PaymentRequestEncodeResponseDTO>

    /**
     * The path value is encoded by default, so "a/b" becomes a%2Fb, one segment. link is sent as a
     * query parameter.
     */
    @GET("/turkcellim_native/topup/payment-invitation/validation/{paymentInvitationType}")
    suspend fun paymentRequestInvitationValidation(@Path("paymentInvitationType") paymentInvitationType: String,
                                                   @Query("link") link: String): ResponseState<PaymentInvitationValidationDto>

    /**
     * Same path as paymentRequestInvitationValidation, but sends uid instead of link and parses
     * PaymentRequestDecodeResponseDTO.
     */
    @GET("/turkcellim_native/topup/payment-invitation/validation/{paymentInvitationType}")
    suspend fun paymentRequestDecode(@Path("paymentInvitationType") paymentInvitationType: String,
                                     @Query("uid") uid: String): ResponseState<PaymentRequestDecodeResponseDTO>

    // region Opportunities

    @GET("/turkcellim_native/opportunities")
    suspend fun getOpportunities(
            @Query("categoryName") categoryName: String?,
            @Query("storyVisible") isStoryVisible: Boolean?
                                ): ResponseState<OpportunitiesResponseDto>

    /**
     * Null query values are dropped; campaignId "5" with urlPostFix null gives ?campaignId=5.
     */
    @GET("/turkcellim_native/opportunities/promo-coupon")
    suspend fun getPromoCoupon(
            @Query("campaignId") campaignId: String?,
            @Query("urlPostFix") urlPostFix: String?
                                       ): ResponseState<OpportunityCouponResponseDto>

    /**
     * Same path as the other getOpportunities overloads, with no query at all; Kotlin picks the
     * overload by arguments.
     */
    @GET("/turkcellim_native/opportunities")
    suspend fun getOpportunities(): ResponseState<OpportunitiesResponseDto>

    /**
     * Passing null for categoryName sends the same URL as the no-argument overload.
     */
    @GET("/turkcellim_native/opportunities")
    suspend fun getOpportunities(@Query("categoryName") categoryName: String?): ResponseState<OpportunitiesResponseDto>

    /**
     * The detail lookup sends name as a query parameter, which is omitted when null.
     */
    @GET("/turkcellim_native/opportunities/detail")
    suspend fun getOpportunitiesDetail(@Query("name") name: String?): ResponseState<OpportunitiesDetailResponseDto>

    // endregion Opportunities

// region fixed package operations

    @POST("/turkcellim_android/sysabex/tariff/createPuzzleTariff.json")
    suspend fun getCreatePuzzleTariff(@Body requestDto: CreatePuzzleTariffRequestDto) : ResponseState<CreatePuzzleTariffResponseDto>


    /**
     * Modify shares the sysabex tariff prefix with create and confirm, each with its own DTO pair.
     */
    @POST("/turkcellim_android/sysabex/tariff/modifyPuzzleTariff.json")
    suspend fun getModifyPuzzleTariff(@Body requestDto: ModifyPuzzleTariffRequestDto) : ResponseState<ModifyPuzzleTariffResponseDto>

    /**
     * Confirm takes ConfirmPuzzleTariffRequestDto and is a separate call from create and modify.
     */
    @POST("/turkcellim_android/sysabex/tariff/confirmPuzzleTariff.json")
    suspend fun getConfirmPuzzleTariff(@Body requestDto: ConfirmPuzzleTariffRequestDto) : ResponseState<ConfirmPuzzleTariffResponseDto>
// endregion fixed package operations

// region tku
    @GET("/turkcellim_native/radio-usage/operations/v2/debt")
    suspend fun getTkuDebt(): ResponseState<TkuOperationsResponseDto>

    /**
     * The instruction check is a parameterless GET with its own DTO.
     */
    @GET("/turkcellim_native/recurring/radio-usage-debt/instruction")
    suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto>

// endregion

// region Pasaj
    @GET("/turkcellim_native/popular-products")
    suspend fun getPopularProducts(
            @Query("isAddOnPackage") isAddOnPackage: Boolean
                                  ): ResponseState<BasePostpaidListDto>

// endregion Pasaj

// region Shopping
    @GET("/turkcellim_native/v1/hash/paycell/generation")
    suspend fun generateHashData() : ResponseState<HashResponseDto>

    /**
     * Validation posts HashValidateRequestDto; generateHashData above is a GET returning
     * HashResponseDto.
     */
    @POST("/turkcellim_native/v1/hash/paycell/validation")
    suspend fun validateHashData(@Body requestDto: HashValidateRequestDto) : ResponseState<HashValidateResponse>


// endregion

    //region SupperBox New Freeze
    @GET("/turkcellim_android/superbox/freeze/validate")
    suspend fun validateNewSuperboxFreezeDemand(): ResponseState<ValidateResponseDto>


    //endregion SupperBox New Freeze

    // region Notification
    @POST("/turkcellim_android/support/getNotificationsTabList.json")
    suspend fun getNotificationsTabList(@Body requestDto: GetPaycellCardRequestDTO) : ResponseState<GetNotificationListResponseDTO>

    /**
     * invoiceDates is sent as one query string and omitted when null.
     */
    @GET("/turkcellim_native/invoices/v1/analysis")
    suspend fun getPackageUsagesOnAnalyze(@Query("invoiceDates") invoiceDates: String?): ResponseState<PackageAnalyzeResponseDTO>

    /**
     * Package info for the analysis comes from a parameterless GET.
     */
    @GET("/turkcellim_native/packages/v1/main")
    suspend fun getPackageInfoOnAnalyze(): ResponseState<PackageInfoOnAnalyzeResponseDTO>
    //endregion Notification

    // region Mars report for shop specific
    @GET("/turkcellim_native/mars/v1/interested")
    suspend fun sendMarsReportForShopSpecificOffers(@Query("offerId") offerId: Int,
                                                    @Query("requestType") requestType: String): ResponseState<MarsReportForShopSpecificOffersDTO>
// endregion Mars report for shop specific

    // region mysolan activation,usage analyze, requests
    @GET("/turkcellim_native/gold-membership/main-carts")
    suspend fun getGoldMembershipCard(): ResponseState<GoldMembershipMainResponseDto>

    /**
     * Activation posts GoldMembershipActivateRequestDto and returns its own response type.
     */
    @POST("/turkcellim_native/gold-membership/activate")
    suspend fun activateGoldMembership(@Body requestDTO: GoldMembershipActivateRequestDto): ResponseState<GoldMembershipActivateResponseDto>

    /**
     * Membership detail comes from a parameterless GET.
     */
    @GET("/turkcellim_native/gold-membership/detail")
    suspend fun getGoldMembershipDetail(): ResponseState<GoldMembershipDetailResponseDto>
    // endregion mysolan activation,usage analyze, requests

    // region penna promo code
    @POST("/turkcellim_android/penna/v1/promotion-code/validate")
    suspend fun promoCodeValidate(@Body requestDto: PennaPromoCodeRequestDto): ResponseState<PennaPromoCodeResponseDto>

    /**
     * Validate, activate and inactivate all post PennaPromoCodeRequestDto and return
     * PennaPromoCodeResponseDto; only the path differs.
     */
    @POST("/turkcellim_android/penna/v1/promotion-code/activate")
    suspend fun promoCodeActivate(@Body requestDto: PennaPromoCodeRequestDto): ResponseState<PennaPromoCodeResponseDto>

    /**
     * The inactivate path shares its request and response types with validate and activate.
     */
    @POST("/turkcellim_android/penna/v1/promotion-code/inactivate")
    suspend fun promoCodeInActivate(@Body requestDto: PennaPromoCodeRequestDto): ResponseState<PennaPromoCodeResponseDto>
    // endregion penna promo code

    // region SHOP SPECIFIC OFFERS
    @GET("/turkcellim_native/available-offer/v1/store")
    suspend fun getShopSpecificOffersBanners() : ResponseState<ShopSpecificOfferBannersResponseDto>

    /**
     * Returns a raw Response around BaseResponseMicroService. pageType is omitted from the URL
     * when null.
     */
    @GET("/api/contents/pagemanagers/dynamic/v3")
    suspend fun getDynamicPage(@Query("pageType") pageType : String?) : Response<BaseResponseMicroService<DynamicPageResponseDto>>
    // endRegion SHOP SPECIFIC OFFERS

    @GET("/turkcellim_native/v1/profile-settings")
    suspend fun getSettingListWithCoroutine(@Query("type") accountType: String) : ResponseState<NewSettingsResponseDto>
}
