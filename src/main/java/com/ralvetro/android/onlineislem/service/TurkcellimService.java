/*
 * Declares the Retrofit endpoint set that the app uses to reach its backend; it holds no logic of
 * its own. Each method maps one HTTP request to a fixed path under the shared
 * "/turkcellim_android" prefix, or to a path the caller supplies at run time. Most methods POST
 * one request DTO, which the converter set on the Retrofit instance serializes, and they get back
 * a RestResponse envelope parameterized with the response DTO to parse into. A few GET methods
 * return a raw ResponseBody instead, and one method takes a whole URL and returns an unwrapped
 * response type. No method here shares state with another, and nothing in the interface makes
 * callers invoke methods in any order.
 */
package com.ralvetro.android.onlineislem.service;

import com.ralvetro.android.onlineislem.service.response.GetControlJsonResponse;
import com.sysabex.hesabim.client.dto.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.request.AccountAddRequestDto;
import com.sysabex.hesabim.client.dto.request.AppCardRequestDto;
import com.sysabex.hesabim.client.dto.request.AutoPaymentCheckRequestDTO;
import com.sysabex.hesabim.client.dto.request.BalanceRequestDto;
import com.sysabex.hesabim.client.dto.request.BillCheckThreeDResultAndPayRequestDto;
import com.sysabex.hesabim.client.dto.request.BillRequestDto;
import com.sysabex.hesabim.client.dto.request.CMSBulkRequestDto;
import com.sysabex.hesabim.client.dto.request.CardRequestDto;
import com.sysabex.hesabim.client.dto.request.CityListRequestDto;
import com.sysabex.hesabim.client.dto.request.CountyListRequestDto;
import com.sysabex.hesabim.client.dto.request.CreditCardRequestDTO;
import com.sysabex.hesabim.client.dto.request.DataProductsGetPasswordRequestDto;
import com.sysabex.hesabim.client.dto.request.DataProductsRequestDto;
import com.sysabex.hesabim.client.dto.request.DataSettingsChangeRequestDto;
import com.sysabex.hesabim.client.dto.request.DataSettingsListRequestDto;
import com.sysabex.hesabim.client.dto.request.DeepLinkRequestDto;
import com.sysabex.hesabim.client.dto.request.ForgetMeRequestDto;
import com.sysabex.hesabim.client.dto.request.FreeOfChargePackageRequestDto;
import com.sysabex.hesabim.client.dto.request.GetAuthTokenRequestDTO;
import com.sysabex.hesabim.client.dto.request.GetComplaintsListRequestDTO;
import com.sysabex.hesabim.client.dto.request.GetUserInformationRequestDTO;
import com.sysabex.hesabim.client.dto.request.IdentityValidationRequestDto;
import com.sysabex.hesabim.client.dto.request.InOutSMSRequestDTO;
import com.sysabex.hesabim.client.dto.request.InstallmentRequestDTO;
import com.sysabex.hesabim.client.dto.request.ItemisedBillAuthorizationRequestDTO;
import com.sysabex.hesabim.client.dto.request.ItemisedBillRequestDto;
import com.sysabex.hesabim.client.dto.request.LoginRequestDto;
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto;
import com.sysabex.hesabim.client.dto.request.OTPRequestDTO;
import com.sysabex.hesabim.client.dto.request.OfferRequestDto;
import com.sysabex.hesabim.client.dto.request.OnboardingRequestDto;
import com.sysabex.hesabim.client.dto.request.OtpValidationRequestDto;
import com.sysabex.hesabim.client.dto.request.PermissionControlRequestDto;
import com.sysabex.hesabim.client.dto.request.PrepaidCallDetailsRequestDto;
import com.sysabex.hesabim.client.dto.request.ProductCardRequestDto;
import com.sysabex.hesabim.client.dto.request.ProfilePhotoRequestDto;
import com.sysabex.hesabim.client.dto.request.ReloadAccountRequestDto;
import com.sysabex.hesabim.client.dto.request.RemoveAccountRequestDto;
import com.sysabex.hesabim.client.dto.request.ReportCardRequestDto;
import com.sysabex.hesabim.client.dto.request.SearchRequestDto;
import com.sysabex.hesabim.client.dto.request.SearchStoreRequestDto;
import com.sysabex.hesabim.client.dto.request.SendEmailRequestDto;
import com.sysabex.hesabim.client.dto.request.SettingsRequestDto;
import com.sysabex.hesabim.client.dto.request.ShakeDoubleActivateRequestDto;
import com.sysabex.hesabim.client.dto.request.ShakeWinActivateRequestDto;
import com.sysabex.hesabim.client.dto.request.ShakeWinCheckRequestDto;
import com.sysabex.hesabim.client.dto.request.SmsCardRequestDTO;
import com.sysabex.hesabim.client.dto.request.SolChangeOfferActivationRequestDto;
import com.sysabex.hesabim.client.dto.request.SolChangeOfferRequestDto;
import com.sysabex.hesabim.client.dto.request.SolJokerAkkBuyRequestDto;
import com.sysabex.hesabim.client.dto.request.SolJokerAkkListRequestDto;
import com.sysabex.hesabim.client.dto.request.SolPermissionControlRequestDto;
import com.sysabex.hesabim.client.dto.request.SolProductListRequestDto;
import com.sysabex.hesabim.client.dto.request.StoreCancelAppointmentRequestDTO;
import com.sysabex.hesabim.client.dto.request.StoreGetAppointmentCalendarRequestDTO;
import com.sysabex.hesabim.client.dto.request.StoreGetMyAppointmentsRequestDTO;
import com.sysabex.hesabim.client.dto.request.StoreLocatorRequestDto;
import com.sysabex.hesabim.client.dto.request.StoreMakeAppointmentRequestDTO;
import com.sysabex.hesabim.client.dto.request.SupportCardRequestDto;
import com.sysabex.hesabim.client.dto.request.TLOperationsRequestDto;
import com.sysabex.hesabim.client.dto.request.TenureBonusRequest;
import com.sysabex.hesabim.client.dto.request.TopUpAgreementRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpCategoryRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpMyTLAccountRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpPaymentRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpProductRequestDto;
import com.sysabex.hesabim.client.dto.request.TopUpValidateMsisdnRequestDto;
import com.sysabex.hesabim.client.dto.request.UpdateUserInformationRequestDTO;
import com.sysabex.hesabim.client.dto.request.WebChatTokenRequestDTO;
import com.sysabex.hesabim.client.dto.request.loginsdk.CheckSecurityAnswerRequestDTO;
import com.sysabex.hesabim.client.dto.request.loginsdk.GetSecurityQuestionListRequestDTO;
import com.sysabex.hesabim.client.dto.request.loginsdk.GetSecurityQuestionRequestDTO;
import com.sysabex.hesabim.client.dto.request.loginsdk.SetSecurityQuestionRequestDTO;
import com.sysabex.hesabim.client.dto.response.AccountAddResponseDto;
import com.sysabex.hesabim.client.dto.response.AccountSwitchResponseDto;
import com.sysabex.hesabim.client.dto.response.AppCardResponseDto;
import com.sysabex.hesabim.client.dto.response.AutoPaymentCheckResponseDTO;
import com.sysabex.hesabim.client.dto.response.BalanceResponseDto;
import com.sysabex.hesabim.client.dto.response.BillResponseDto;
import com.sysabex.hesabim.client.dto.response.CardResponseDto;
import com.sysabex.hesabim.client.dto.response.ChangeSettingResponseDto;
import com.sysabex.hesabim.client.dto.response.CreditCardResponseDto;
import com.sysabex.hesabim.client.dto.response.DataProductGetPasswordResponseDto;
import com.sysabex.hesabim.client.dto.response.DataProductsResponseDto;
import com.sysabex.hesabim.client.dto.response.DeepLinkResponseDto;
import com.sysabex.hesabim.client.dto.response.ForgetMeResponseDto;
import com.sysabex.hesabim.client.dto.response.FreeOfChargePackageResponseDto;
import com.sysabex.hesabim.client.dto.response.GetAuthTokenResponseDTO;
import com.sysabex.hesabim.client.dto.response.GetComplaintsListResponseDTO;
import com.sysabex.hesabim.client.dto.response.GetUserInformationResponseDTO;
import com.sysabex.hesabim.client.dto.response.IdentityValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.InOutSMSResponseDTO;
import com.sysabex.hesabim.client.dto.response.InstallmentResponseDTO;
import com.sysabex.hesabim.client.dto.response.ItemisedBillAuthorizationResponseDTO;
import com.sysabex.hesabim.client.dto.response.ItemisedBillResponseDto;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.MyAccountCardResponseDto;
import com.sysabex.hesabim.client.dto.response.OTPResponseDTO;
import com.sysabex.hesabim.client.dto.response.OfferResponseDto;
import com.sysabex.hesabim.client.dto.response.OnboardingResponseDto;
import com.sysabex.hesabim.client.dto.response.OtpValidationResponseDto;
import com.sysabex.hesabim.client.dto.response.PaymentResponseDto;
import com.sysabex.hesabim.client.dto.response.PermissionSaveResponseDto;
import com.sysabex.hesabim.client.dto.response.PrepaidCallDetailsResponseDto;
import com.sysabex.hesabim.client.dto.response.ProductCardResponseDto;
import com.sysabex.hesabim.client.dto.response.ProfilePhotoResponseDto;
import com.sysabex.hesabim.client.dto.response.ReloadAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.RemoveAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.ReportCardResponseDto;
import com.sysabex.hesabim.client.dto.response.SearchResponseDto;
import com.sysabex.hesabim.client.dto.response.SendEmailResponse;
import com.sysabex.hesabim.client.dto.response.SettingsResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeDoubleActivateResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeWinActivateResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeWinCheckResponseDto;
import com.sysabex.hesabim.client.dto.response.SharepointResponseDto;
import com.sysabex.hesabim.client.dto.response.SolBalanceResponseDto;
import com.sysabex.hesabim.client.dto.response.SolChangeOfferActivationResponseDto;
import com.sysabex.hesabim.client.dto.response.SolChangeOfferResponseDto;
import com.sysabex.hesabim.client.dto.response.SolJokerAkkBuyResponseDto;
import com.sysabex.hesabim.client.dto.response.SolJokerAkkListResponseDto;
import com.sysabex.hesabim.client.dto.response.SolPermissionControlResponseDto;
import com.sysabex.hesabim.client.dto.response.SolProductListResponseDto;
import com.sysabex.hesabim.client.dto.response.StoreCancelAppointmentResponseDTO;
import com.sysabex.hesabim.client.dto.response.StoreGetAppointmentCalendarResponseDTO;
import com.sysabex.hesabim.client.dto.response.StoreGetMyAppointmentsResponseDTO;
import com.sysabex.hesabim.client.dto.response.StoreLocatorResponseDto;
import com.sysabex.hesabim.client.dto.response.StoreMakeAppointmentResponseDTO;
import com.sysabex.hesabim.client.dto.response.SupportCardResponseDto;
import com.sysabex.hesabim.client.dto.response.TLOperationsResponseDto;
import com.sysabex.hesabim.client.dto.response.TenureHomeResponseDto;
import com.sysabex.hesabim.client.dto.response.TenureMyAccountResponseDto;
import com.sysabex.hesabim.client.dto.response.TopUpAgreementResponseDto;
import com.sysabex.hesabim.client.dto.response.TopUpCategoryResponseDto;
import com.sysabex.hesabim.client.dto.response.TopUpProductResponseDto;
import com.sysabex.hesabim.client.dto.response.TopUpValideMsisdnResponseDto;
import com.sysabex.hesabim.client.dto.response.UpdateUserInformationResponseDTO;
import com.sysabex.hesabim.client.dto.response.WebChatTokenResponseDTO;
import com.sysabex.hesabim.client.dto.response.loginsdk.CheckSecurityAnswerResponseDTO;
import com.sysabex.hesabim.client.dto.response.loginsdk.GetSecurityQuestionListResponseDTO;
import com.sysabex.hesabim.client.dto.response.loginsdk.GetSecurityQuestionResponseDTO;
import com.sysabex.hesabim.client.dto.response.loginsdk.SetSecurityQuestionResponseDTO;
import com.sysabex.hesabim.model.RestResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds a proxy that implements every method here, so none of them has a body.
 * Each returned Call is single-use: calling execute or enqueue a second time on the same object
 * throws IllegalStateException, so a retry must go through call.clone(). Annotations are checked
 * lazily, on the first call of each method.
 */
public interface TurkcellimService
{

	/**
	 * A path that begins with "/" is resolved against the base URL's scheme and host and replaces
	 * the base URL's own path. With a base URL ending in "/api/", this request still goes to
	 * "/turkcellim_android/logout.json", not "/api/turkcellim_android/logout.json".
	 */
	@POST("/turkcellim_android/logout.json")
	Call<RestResponse<LogoutResponseDto>> logOut(@Body LogoutRequestDto logoutRequestDto);

	/**
	 * Only the type argument of RestResponse decides what the converter parses the reply into.
	 * Changing it changes the parsing, not the request that is sent.
	 */
	@POST("/turkcellim_android/login.json")
	Call<RestResponse<LoginResponseDto>> login(@Body LoginRequestDto loginRequestDto);

	/**
	 * The reply is parsed into SharepointResponseDto even though the method name and request type
	 * say cmsBulk. The converter goes by the declared type alone.
	 */
	@POST("/turkcellim_android/cmsBulk.json")
	Call<RestResponse<SharepointResponseDto>> getCmsBulk(@Body CMSBulkRequestDto cmsBulkRequestDto);

	@POST("/turkcellim_android/ping.json")
	Call<RestResponse<BaseResponseDto>> pingRequest();

	@POST("/turkcellim_android/myaccount/account/identityValidation.json")
	Call<RestResponse<IdentityValidationResponseDto>> getIdentityValidation(@Body IdentityValidationRequestDto identityValidationRequestDto);

	/**
	 * The OTP value travels inside the DTO body, not in the URL. It stays out of query strings and
	 * out of any path-level logging.
	 */
	@POST("/turkcellim_android/myaccount/account/otpValidation.json")
	Call<RestResponse<OtpValidationResponseDto>> getOtpValidation(@Body OtpValidationRequestDto otpValidationRequestDto);

	/**
	 * Adding, removing and reloading an account each use their own request and response DTO pair
	 * under the same account path prefix.
	 */
	@POST("/turkcellim_android/myaccount/account/accountAdd.json")
	Call<RestResponse<AccountAddResponseDto>> getAccountAdd(@Body AccountAddRequestDto accountAddRequestDto);

	@POST("/turkcellim_android/myaccount/account/accountRemove.json")
	Call<RestResponse<RemoveAccountResponseDto>> getAccountRemove(@Body RemoveAccountRequestDto removeAccountRequestDto);

	@POST("/turkcellim_android/myaccount/account/accountReload.json")
	Call<RestResponse<ReloadAccountResponseDto>> getAccountReload(@Body ReloadAccountRequestDto reloadAccountRequestDto);

	/**
	 * Saving sends a PermissionControlRequestDto and parses PermissionSaveResponseDto. The
	 * matching read is the GET just below, which returns raw text rather than a DTO.
	 */
	@POST("/turkcellim_android/permission/save.json")
	Call<RestResponse<PermissionSaveResponseDto>> saveAgreement(@Body PermissionControlRequestDto permissionRequestDto);

	/**
	 * The boolean is written with String.valueOf, so the URL ends in "?isSol=true" or
	 * "?isSol=false". A primitive can never be null, so the parameter is always present.
	 * ResponseBody skips the converter entirely: the caller gets the bytes as sent and must close
	 * the body, and the body can be read only once.
	 */
	@GET("/turkcellim_android/permission/getAgreement.json")
	Call<ResponseBody> getAgreement(@Query(value = "isSol") boolean isSol);

	/**
	 * Onboarding pages come back in OnboardingResponseDto. The request DTO is the only input,
	 * since the path has no variable part.
	 */
	@POST("/turkcellim_android/home/getNativeOnboardingList.json")
	Call<RestResponse<OnboardingResponseDto>> getOnBoardingPages(@Body OnboardingRequestDto onboardingRequestDto);

	/**
	 * This method and getBannerOfferList below share both request and response types and differ
	 * only in path. A caller can swap them without changing how it builds or parses data.
	 */
	@POST("/turkcellim_android/home/offers/getOfferList.json")
	Call<RestResponse<OfferResponseDto>> getOfferList(@Body OfferRequestDto offerRequestDto);

	@POST("/turkcellim_android/home/offers/getBannerOfferList.json")
	Call<RestResponse<OfferResponseDto>> getBannerOfferList(@Body OfferRequestDto offerRequestDto);

	/**
	 * CardRequestDto is also the request type of getMyAccountCardList, but each method parses a
	 * different response DTO.
	 */
	@POST("/turkcellim_android/home/card/getCardList.json")
	Call<RestResponse<CardResponseDto>> getCardList(@Body CardRequestDto cardRequestDto);

	/**
	 * This method and checkEligibilityShakeAndDoubleWin send the same request type and parse the
	 * same response type. Only the path and the matching activation method differ.
	 */
	@POST("/turkcellim_android/offers/checkEligibility.json")
	Call<RestResponse<ShakeWinCheckResponseDto>> checkShakeWin(@Body ShakeWinCheckRequestDto shakeRequestDto);

	/**
	 * The activation reply type differs from the one used under "shakeDouble", so the result of
	 * one activation call cannot be handled as the other's.
	 */
	@POST("/turkcellim_android/offers/activateOffer.json")
	Call<RestResponse<ShakeWinActivateResponseDto>> shakeWinActivate(@Body ShakeWinActivateRequestDto shakeActivateRequestDto);

	/**
	 * This reuses ShakeWinCheckResponseDto for the "shakeDouble" eligibility path, so code that
	 * reads eligibility results can serve both paths.
	 */
	@POST("/turkcellim_android/offers/shakeDouble/checkEligibility.json")
	Call<RestResponse<ShakeWinCheckResponseDto>> checkEligibilityShakeAndDoubleWin(@Body ShakeWinCheckRequestDto shakeRequestDto);

	/**
	 * The response type here is ShakeDoubleActivateResponseDto, not ShakeWinActivateResponseDto,
	 * even though the eligibility check shares its types with the plain variant.
	 */
	@POST("/turkcellim_android/offers/shakeDouble/activateOffer.json")
	Call<RestResponse<ShakeDoubleActivateResponseDto>> shakeAndDoubleWinActivate(
			@Body ShakeDoubleActivateRequestDto shakeDoubleActivateRequestDto);

	/**
	 * getDataSettings also parses SettingsResponseDto, so one parser handles both setting lists
	 * even though their request DTOs differ.
	 */
	@POST("/turkcellim_android/myaccount/settings/getSettingList.json")
	Call<RestResponse<SettingsResponseDto>> getSettingList(@Body SettingsRequestDto settingListRequestDto);

	/**
	 * The product list and the password lookup below use different request types,
	 * DataProductsRequestDto and DataProductsGetPasswordRequestDto.
	 */
	@POST("/turkcellim_android/myaccount/settings/password/getDataProducts.json")
	Call<RestResponse<DataProductsResponseDto>> getDataProducts(@Body DataProductsRequestDto dataProductsRequestDto);

	/**
	 * The response carries whatever the server returns for the chosen product. Logging the raw
	 * body would therefore expose it.
	 */
	@POST("/turkcellim_android/myaccount/settings/password/getDataProductPassword.json")
	Call<RestResponse<DataProductGetPasswordResponseDto>> getDataProductPassword(@Body DataProductsGetPasswordRequestDto dataProductsRequestDto);

	@POST("/turkcellim_android/myaccount/settings/password/forgetMe.json")
	Call<RestResponse<ForgetMeResponseDto>> forgetMe(@Body ForgetMeRequestDto forgetMeRequestDto);

	@POST("/turkcellim_android/myaccount/account/solPermissionControl.json")
	Call<RestResponse<SolPermissionControlResponseDto>> getSolPermissionControl(@Body SolPermissionControlRequestDto solPermissionControlRequestDto);

	@POST("/turkcellim_android/myaccount/getAllServiceList.json")
	Call<RestResponse<SolProductListResponseDto>> getSolService(@Body SolProductListRequestDto solProductListRequestDto);

	/**
	 * The request DTO is the only input here. The path has no variable part and there is no query
	 * string.
	 */
	@POST("/turkcellim_android/payment/activateFreeOfChargePackage.json")
	Call<RestResponse<FreeOfChargePackageResponseDto>> freeOfCharge(@Body FreeOfChargePackageRequestDto freeOfChargePackageRequestDto);

	@POST("/turkcellim_android/payment/bills/getAutoPaymentInfo.json")
	Call<RestResponse<AutoPaymentCheckResponseDTO>> checkAutoPaymentInfo(@Body AutoPaymentCheckRequestDTO request);

	/**
	 * The authorization request and the itemised bill fetch further down use separate request and
	 * response DTOs.
	 */
	@POST("/turkcellim_android/myaccount/bills/sendAuthorizationRequest.json")
	Call<RestResponse<ItemisedBillAuthorizationResponseDTO>> getItemisedBillAuthorization(@Body ItemisedBillAuthorizationRequestDTO request);

	@POST("/turkcellim_android/myaccount/prepaid/getPrepaidItemized.json")
	Call<RestResponse<PrepaidCallDetailsResponseDto>> getPrepaidItemized(@Body PrepaidCallDetailsRequestDto prepaidCallDetailsRequestDto);

	/**
	 * The reply type is shared with getSettingList. The update below answers with
	 * ChangeSettingResponseDto instead.
	 */
	@POST("/turkcellim_android/myaccount/settings/data/getDataSettings.json")
	Call<RestResponse<SettingsResponseDto>> getDataSettings(@Body DataSettingsListRequestDto dataSettingsListRequestDto);

	@POST("/turkcellim_android/myaccount/settings/data/updateDataSettings.json")
	Call<RestResponse<ChangeSettingResponseDto>> updateDataSettings(@Body DataSettingsChangeRequestDto dataSettingsChangeRequestDto);

	/**
	 * This method name is overloaded with the getBills endpoint further down. Java chooses between
	 * them by the argument's static type, so passing a bare null literal does not compile, because
	 * both overloads match. A null cast to either DTO type compiles but then fails in Retrofit's
	 * null-body check.
	 */
	@POST("/turkcellim_android/myaccount/bills/getItemisedBill.json")
	Call<RestResponse<ItemisedBillResponseDto>> getMyAccountBills(@Body ItemisedBillRequestDto itemisedBillRequestDto);

	/**
	 * The billId is percent-encoded into the query string. If it is null, Retrofit drops the
	 * parameter and sends the bare path. The PDF bytes come back raw in ResponseBody. For large
	 * files it is better to read byteStream than to load everything with string.
	 */
	@GET("/turkcellim_android/myaccount/bills/getBillPdf.json")
	Call<ResponseBody> getBillPdf(@Query(value = "billId") String billId);

	@POST("/turkcellim_android/payment/bills/sendMail.json")
	Call<RestResponse<SendEmailResponse>> sendMail(@Body SendEmailRequestDto sendMailRequestDto);

	/**
	 * The saved card list is parsed into CreditCardResponseDto. The request DTO is the only input.
	 */
	@POST("/turkcellim_android/payment/getSavedCreditCardList.json")
	Call<RestResponse<CreditCardResponseDto>> getSavedCreditCardList(@Body CreditCardRequestDTO creditCardRequestDto);

	/**
	 * Bill payment and the top-up payment further down both parse PaymentResponseDto, but they
	 * post different request DTOs to different paths.
	 */
	@POST("/turkcellim_android/payment/bills/checkThreeDResultAndPay.json")
	Call<RestResponse<PaymentResponseDto>> payBill(@Body BillCheckThreeDResultAndPayRequestDto billCheckThreeDResultAndPayRequestDto);

	/**
	 * This overload of getMyAccountBills is selected when a BillRequestDto is passed. It posts to
	 * the card/bills path and parses BillResponseDto.
	 */
	@POST("/turkcellim_android/myaccount/card/bills/getBills.json")
	Call<RestResponse<BillResponseDto>> getMyAccountBills(@Body BillRequestDto billRequestDto);

	/**
	 * This method and the Sol variant below post the same BalanceRequestDto to the same URL. Only
	 * the declared response type differs, so the caller picks which DTO shape the same reply is
	 * parsed into.
	 */
	@POST("/turkcellim_android/myaccount/card/getBalance.json")
	Call<RestResponse<BalanceResponseDto>> getMyAccountCardDataSource(@Body BalanceRequestDto balanceRequestDto);

	/**
	 * The request is identical to getMyAccountCardDataSource's. Choosing this method changes only
	 * the parsing, into SolBalanceResponseDto.
	 */
	@POST("/turkcellim_android/myaccount/card/getBalance.json")
	Call<RestResponse<SolBalanceResponseDto>> getMyAccountSolCardDataSource(@Body BalanceRequestDto balanceRequestDto);

	/**
	 * This shares CardRequestDto with getCardList but parses MyAccountCardResponseDto from a
	 * different path.
	 */
	@POST("/turkcellim_android/myaccount/card/getMyAccountCardList.json")
	Call<RestResponse<MyAccountCardResponseDto>> getMyAccountCardList(@Body CardRequestDto cardRequestDto);

	@POST("/turkcellim_android/payment/bills/getInstallmentInfo.json")
	Call<RestResponse<InstallmentResponseDTO>> getInstallmentList(@Body InstallmentRequestDTO request);

	@POST("/turkcellim_android/search/searchApp.json")
	Call<RestResponse<SearchResponseDto>> getSearchResult(@Body SearchRequestDto searchRequestDto);

	/**
	 * The read, the auth transfer token and the update below all post their own DTO under the
	 * account path prefix.
	 */
	@POST("/turkcellim_android/myaccount/account/getUserInformation.json")
	Call<RestResponse<GetUserInformationResponseDTO>> getUserInformation(@Body GetUserInformationRequestDTO getUSerInfoRequest);

	@POST("/turkcellim_android/myaccount/account/getAuthTransferToken.json")
	Call<RestResponse<GetAuthTokenResponseDTO>> getTransferAuthToken(@Body GetAuthTokenRequestDTO getUSerInfoRequest);

	@POST("/turkcellim_android/myaccount/account/updateUserInformation.json")
	Call<RestResponse<UpdateUserInformationResponseDTO>> updateUserInformation(@Body UpdateUserInformationRequestDTO updateUserInformation);

	/**
	 * Upload and delete share both ProfilePhotoRequestDto and ProfilePhotoResponseDto. The path
	 * alone decides which action the server takes.
	 */
	@POST("/turkcellim_android/myaccount/photo/uploadPhoto.json")
	Call<RestResponse<ProfilePhotoResponseDto>> myAccountUploadPhoto(@Body ProfilePhotoRequestDto profilePhotoRequestDto);

	@POST("/turkcellim_android/myaccount/photo/deletePhoto.json")
	Call<RestResponse<ProfilePhotoResponseDto>> myAccountDeletePhoto(@Body ProfilePhotoRequestDto profilePhotoRequestDto);

	@POST("/turkcellim_android/topup/getTopUpCategoryList.json")
	Call<RestResponse<TopUpCategoryResponseDto>> getTopUpCategoryList(@Body TopUpCategoryRequestDto topUpCategoryRequestDto);

	/**
	 * This parses TopUpProductResponseDto, the same type as getTopUpProductList, so both replies
	 * can go through one handler.
	 */
	@POST("/turkcellim_android/topup/topUpMyTLAccountProduct.json")
	Call<RestResponse<TopUpProductResponseDto>> topUpMyTLAccountProduct(@Body TopUpMyTLAccountRequestDto topUpMyTLAccountRequestDto);

	@POST("/turkcellim_android/topup/getTopUpAgreement.json")
	Call<RestResponse<TopUpAgreementResponseDto>> getTopUpAgreement(@Body TopUpAgreementRequestDto topUpAgreementRequestDto);

	@POST("/turkcellim_android/topup/getTopUpProductList.json")
	Call<RestResponse<TopUpProductResponseDto>> getTopUpProductList(@Body TopUpProductRequestDto topUpProductRequestDto);

	/**
	 * The response class name is spelled TopUpValideMsisdnResponseDto and must be referenced
	 * exactly that way.
	 */
	@POST("/turkcellim_android/topup/validateMsisdn.json")
	Call<RestResponse<TopUpValideMsisdnResponseDto>> validateMsisdn(@Body TopUpValidateMsisdnRequestDto topUpValidateMsisdnRequestDto);

	/**
	 * Sending and verifying the OTP both use OTPRequestDTO and OTPResponseDTO. Only the path tells
	 * them apart.
	 */
	@POST("/turkcellim_android/myaccount/account/verifyOTP.json")
	Call<RestResponse<OTPResponseDTO>> verifyGsmChangeOtp(@Body OTPRequestDTO otpRequestDTO);

	/**
	 * optionId is a boxed Integer. If it is null, Retrofit leaves the query parameter out entirely
	 * instead of sending an empty value. The agreement comes back as a raw ResponseBody that the
	 * caller must close.
	 */
	@GET("/turkcellim_android/myaccount/getJokerAkkSaleAgreement.json")
	Call<ResponseBody> getJokerAkkSaleAgreement(@Query(value = "optionId") Integer optionId);

	/**
	 * This follows the same rules as the sale agreement above: a null optionId is omitted, and the
	 * raw body is the caller's to read once and close.
	 */
	@GET("/turkcellim_android/myaccount/getJokerAkkInfoAgreement.json")
	Call<ResponseBody> getJokerAkkInfoAgreement(@Query(value = "optionId") Integer optionId);

	/**
	 * The list and the purchase use their own request and response DTOs. The purchase request DTO
	 * is the only input to the buy call.
	 */
	@POST("/turkcellim_android/myaccount/getJokerAkkList.json")
	Call<RestResponse<SolJokerAkkListResponseDto>> getJokerAkkList(@Body SolJokerAkkListRequestDto solJokerAkkListRequestDto);

	@POST("/turkcellim_android/myaccount/buyJokerAkk.json")
	Call<RestResponse<SolJokerAkkBuyResponseDto>> buyJokerAkk(@Body SolJokerAkkBuyRequestDto solJokerAkkBuyRequestDto);

	@POST("/turkcellim_android/myaccount/getCampaignChangeList.json")
	Call<RestResponse<SolChangeOfferResponseDto>> getCampaignChangeList(@Body SolChangeOfferRequestDto solChangeOfferRequestDto);

	@POST("/turkcellim_android/myaccount/campaignChangeActivation.json")
	Call<RestResponse<SolChangeOfferActivationResponseDto>> campaignChangeActivation(
			@Body SolChangeOfferActivationRequestDto solChangeOfferActivationRequestDto);

	/**
	 * solOfferId is a String that is percent-encoded into the query string. A null value drops the
	 * parameter, and an empty string sends "solOfferId=".
	 */
	@GET("/turkcellim_android/myaccount/getCampaignChangeSaleAgreement.json")
	Call<ResponseBody> getCampaignChangeSaleAgreement(@Query(value = "solOfferId") String solOfferId);

	@GET("/turkcellim_android/myaccount/getCampaignChangeInfoAgreement.json")
	Call<ResponseBody> getCampaignChangeInfoAgreement(@Query(value = "solOfferId") String solOfferId);

	/**
	 * TenureBonusRequest is shared with both home-page tenure methods, but this path parses
	 * TenureMyAccountResponseDto instead of TenureHomeResponseDto.
	 */
	@POST("/turkcellim_android/myaccount/tenure/getMyAccountTenure.json")
	Call<RestResponse<TenureMyAccountResponseDto>> getMyAccountYellowBox(@Body TenureBonusRequest tenureBonusRequest);

	/**
	 * This method and getYellowBoxLogin are identical in path, request type and response type.
	 * Only their names tell them apart, so the server sees no difference between the two calls.
	 */
	@POST("/turkcellim_android/home/tenure/getHomePageTenure.json")
	Call<RestResponse<TenureHomeResponseDto>> getYellowBoxNonLogin(@Body TenureBonusRequest tenureBonusRequest);

	@POST("/turkcellim_android/home/tenure/getHomePageTenure.json")
	Call<RestResponse<TenureHomeResponseDto>> getYellowBoxLogin(@Body TenureBonusRequest tenureBonusRequest);

	/**
	 * Top-up payment shares PaymentResponseDto with payBill, so payment results from both flows
	 * parse into one type.
	 */
	@POST("/turkcellim_android/payment/topUpCheckThreeDResultAndPay.json")
	Call<RestResponse<PaymentResponseDto>> topUpCheckThreeDResultAndPay(@Body TopUpPaymentRequestDto topUpPaymentRequest);

	@POST("/turkcellim_android/home/card/reportCardView.json")
	Call<RestResponse<ReportCardResponseDto>> reportCardView(@Body ReportCardRequestDto reportCardRequest);

	@POST("/turkcellim_android/support/getSupportCardList.json")
	Call<RestResponse<SupportCardResponseDto>> getSupportCardList(@Body SupportCardRequestDto supportCardRequest);

	/**
	 * Sending shares its DTO types with verifyGsmChangeOtp. Only the path decides whether a code
	 * is sent or checked.
	 */
	@POST("/turkcellim_android/myaccount/account/sendOTP.json")
	Call<RestResponse<OTPResponseDTO>> sendGsmChangeOtp(@Body OTPRequestDTO sendOTPRequestDTO);

	/**
	 * With encoded=true the value is inserted as given, so slashes keep splitting path segments.
	 * Passing "home/card/getX.json" posts to "/turkcellim_android/home/card/getX.json". Characters
	 * that need escaping must already be percent-encoded by the caller, and a null value makes
	 * Retrofit throw IllegalArgumentException.
	 */
	@POST("/turkcellim_android/{dataSourceUrl}")
	Call<RestResponse<AppCardResponseDto>> getAppData(@Path(value = "dataSourceUrl", encoded = true) String dataSourceUrl,
			@Body AppCardRequestDto appCardRequestDto);

	/**
	 * This uses the same template and encoding rule as getAppData. Only the request and response
	 * DTO types differ, so the same dataSourceUrl value could be posted through either method.
	 */
	@POST("/turkcellim_android/{dataSourceUrl}")
	Call<RestResponse<ProductCardResponseDto>> getCardDataSource(@Path(value = "dataSourceUrl", encoded = true) String dataSourceUrl,
			@Body ProductCardRequestDto productCardRequestDto);

	/**
	 * This is another caller-chosen path. Its reply is parsed into StoreLocatorResponseDto, the
	 * type also used by the fixed city, county and search paths below.
	 */
	@POST("/turkcellim_android/{dataSourceUrl}")
	Call<RestResponse<StoreLocatorResponseDto>> getNearestStore(@Path(value = "dataSourceUrl", encoded = true) String dataSourceUrl,
			@Body StoreLocatorRequestDto storeLocatorRequestDto);

	/**
	 * The city list, the county list and the store search all parse StoreLocatorResponseDto. Code
	 * reading one of them can read any of the others.
	 */
	@POST("/turkcellim_android/home/card/getCityList.json")
	Call<RestResponse<StoreLocatorResponseDto>> getCityList(@Body CityListRequestDto cityListRequestDto);

	@POST("/turkcellim_android/home/card/getCountyList.json")
	Call<RestResponse<StoreLocatorResponseDto>> getCountyList(@Body CountyListRequestDto countyListRequestDto);

	@POST("/turkcellim_android/home/card//searchStore.json")
	Call<RestResponse<StoreLocatorResponseDto>> searchStoreList(@Body SearchStoreRequestDto searchStoreListDto);

	/**
	 * The deep link request DTO is the only input. The reply is parsed into DeepLinkResponseDto.
	 */
	@POST("/turkcellim_android/deeplink/getDeepLink.json")
	Call<RestResponse<DeepLinkResponseDto>> getDeepLink(@Body DeepLinkRequestDto request);

	@POST("/turkcellim_android/home/switchAndGetAccount.json")
	Call<RestResponse<AccountSwitchResponseDto>> switchAndGetAccount();

	/**
	 * This follows the same caller-supplied path rule as getAppData: the value is unescaped and
	 * must not be null.
	 */
	@POST("/turkcellim_android/{dataSourceUrl}")
	Call<RestResponse<TLOperationsResponseDto>> getTLOperations(@Path(value = "dataSourceUrl", encoded = true) String dataSourceUrl,
			@Body TLOperationsRequestDto tlOperationsRequestDto);

	/**
	 * This method and getInOutSMSList parse the same InOutSMSResponseDTO but post different
	 * request types to their own paths.
	 */
	@POST("/turkcellim_android/home/card/getInOutSMSData.json")
	Call<RestResponse<InOutSMSResponseDTO>> getInOutSMS(@Body SmsCardRequestDTO request);

	@POST("/turkcellim_android/home/card/getInOutSMSDataList.json")
	Call<RestResponse<InOutSMSResponseDTO>> getInOutSMSList(@Body InOutSMSRequestDTO request);
	
	/**
	 * The security question calls use DTOs from the loginsdk packages, not the main request and
	 * response packages.
	 */
	@POST("/turkcellim_android/myaccount/account/checkSecurityQuestion.json")
	Call<RestResponse<CheckSecurityAnswerResponseDTO>> checkSecurityAnswer(@Body CheckSecurityAnswerRequestDTO request);

	@POST("/turkcellim_android/myaccount/account/setSecurityQuestion.json")
	Call<RestResponse<SetSecurityQuestionResponseDTO>> setSecurityQuestion(@Body SetSecurityQuestionRequestDTO request);
	
	/**
	 * Reading a single question and listing all of them use separate request DTOs and separate
	 * response DTOs.
	 */
	@POST("/turkcellim_android/myaccount/account/getSecurityQuestion.json")
	Call<RestResponse<GetSecurityQuestionResponseDTO>> getSecurityQuestion(@Body GetSecurityQuestionRequestDTO request);

	@POST("/turkcellim_android/myaccount/account/getSecurityQuestionsList.json")
	Call<RestResponse<GetSecurityQuestionListResponseDTO>> getSecurityQuestionList(@Body GetSecurityQuestionListRequestDTO request);
	
	/**
	 * The appointment methods each pair their own request and response DTO under the storeLocator
	 * support path.
	 */
	@POST("/turkcellim_android/support/storeLocator/makeAppointment.json")
	Call<RestResponse<StoreMakeAppointmentResponseDTO>> makeAppointment(@Body StoreMakeAppointmentRequestDTO request);
	
	@POST("/turkcellim_android/support/storeLocator/getMyAppointments.json")
	Call<RestResponse<StoreGetMyAppointmentsResponseDTO>> getMyAppointments(@Body StoreGetMyAppointmentsRequestDTO request);
	
	/**
	 * The calendar request DTO is the only input here. The reply is parsed into
	 * StoreGetAppointmentCalendarResponseDto.
	 */
	@POST("/turkcellim_android/support/storeLocator/getAppointmentCalendar.json")
	Call<RestResponse<StoreGetAppointmentCalendarResponseDTO>> getAppointmentCalendar(@Body StoreGetAppointmentCalendarRequestDTO request);	

	@POST("/turkcellim_android/support/storeLocator/cancelAppointment.json")
	Call<RestResponse<StoreCancelAppointmentResponseDTO>> cancelAppointment(@Body StoreCancelAppointmentRequestDTO request);

	/**
	 * The whole relative URL comes from the argument and is resolved against the base URL. A value
	 * with its own scheme and host sends the request there. A value starting with "/" keeps only
	 * the base host, and any other value is resolved relative to the base path. The value is not
	 * escaped. The reply is parsed straight into GetControlJsonResponse, without the RestResponse
	 * envelope, and the body sent is empty.
	 */
	@POST("{fullUrl}")
	Call<GetControlJsonResponse> control(@Path(value = "fullUrl", encoded = true) String url);
	
	/**
	 * The web chat token is requested by POST with WebChatTokenRequestDTO as the only input. The
	 * reply is wrapped in the usual RestResponse envelope.
	 */
	@POST("/turkcellim_android/support/getWebChatToken.json")
	Call<RestResponse<WebChatTokenResponseDTO>> getWebChatToken(@Body WebChatTokenRequestDTO request);

	/**
	 * The complaints list is parsed into GetComplaintsListResponseDTO, wrapped in RestResponse
	 * like the other support endpoints.
	 */
	@POST("/turkcellim_android/support/getComplaintsList.json")
	Call<RestResponse<GetComplaintsListResponseDTO>> getComplaintsList(@Body GetComplaintsListRequestDTO request);
}
