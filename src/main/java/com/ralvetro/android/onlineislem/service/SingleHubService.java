/*
 * Declares the app's remote HTTP API as a Retrofit 1 interface. Each method pairs an HTTP verb and
 * a path with the response type that the JSON reply is parsed into; the path is resolved against
 * the endpoint the RestAdapter was built with. Callers pass query values in a Map and, for POSTs,
 * a request object that the adapter's converter serializes as the body. The callback always comes
 * last. Every method returns void, so Retrofit runs the call in the background and delivers the
 * parsed result or the error to that callback, on the Android main thread by default. The
 * interface holds no state of its own.
 */
package com.ralvetro.android.onlineislem.service;

import com.ralvetro.android.onlineislem.service.request.AyarlarHatPostRequestBody;
import com.ralvetro.android.onlineislem.service.request.EmptyPostRequest;
import com.ralvetro.android.onlineislem.service.request.FaturaIstatistikPostRequest;
import com.ralvetro.android.onlineislem.service.request.FaturaItemizeRequest;
import com.ralvetro.android.onlineislem.service.request.HesabimFaturaOdemeRequest;
import com.ralvetro.android.onlineislem.service.request.MntFormRequest;
import com.ralvetro.android.onlineislem.service.request.PhotoUploadRequestBody;
import com.ralvetro.android.onlineislem.service.request.RBMNotificationRequest;
import com.ralvetro.android.onlineislem.service.request.TopUpGuestOdemeKKRequest;
import com.ralvetro.android.onlineislem.service.request.TopUpOdemeKKRequest;
import com.ralvetro.android.onlineislem.service.request.sol.SolPostBillItemisedRequest;
import com.ralvetro.android.onlineislem.service.response.ActivateOfferResponse;
import com.ralvetro.android.onlineislem.service.response.AyarlarHatGResponse;
import com.ralvetro.android.onlineislem.service.response.AyarlarHatMenuResponse;
import com.ralvetro.android.onlineislem.service.response.AyarlarHatPostResponse;
import com.ralvetro.android.onlineislem.service.response.AyarlarMsisdnProductsResponse;
import com.ralvetro.android.onlineislem.service.response.AyarlarSuperPasswordResponse;
import com.ralvetro.android.onlineislem.service.response.BaseResponse;
import com.ralvetro.android.onlineislem.service.response.BuyServiceResponse;
import com.ralvetro.android.onlineislem.service.response.BuySolServiceResponse;
import com.ralvetro.android.onlineislem.service.response.ChangeNetworkTypeResponse;
import com.ralvetro.android.onlineislem.service.response.CheckAutoPaymentResponse;
import com.ralvetro.android.onlineislem.service.response.CheckEligibilityResponse;
import com.ralvetro.android.onlineislem.service.response.CihazimResponse;
import com.ralvetro.android.onlineislem.service.response.CmsBulkResponse;
import com.ralvetro.android.onlineislem.service.response.CmsResponse;
import com.ralvetro.android.onlineislem.service.response.DataUsagePermissionResponse;
import com.ralvetro.android.onlineislem.service.response.FaturaIstatistikPostResponse;
import com.ralvetro.android.onlineislem.service.response.FaturaIstatistikResponse;
import com.ralvetro.android.onlineislem.service.response.FaturaItemizeResponse;
import com.ralvetro.android.onlineislem.service.response.FaturalarSummaryResponse;
import com.ralvetro.android.onlineislem.service.response.ForgetMeResponse;
import com.ralvetro.android.onlineislem.service.response.GetCampaignResponse;
import com.ralvetro.android.onlineislem.service.response.GetInformationResponse;
import com.ralvetro.android.onlineislem.service.response.GetMenuResponse;
import com.ralvetro.android.onlineislem.service.response.GuestPropertyResponse;
import com.ralvetro.android.onlineislem.service.response.HesabimFaturaOdemeResponse;
import com.ralvetro.android.onlineislem.service.response.HesabimFaturaTaksitResponse;
import com.ralvetro.android.onlineislem.service.response.HesabimOtherBillsResponse;
import com.ralvetro.android.onlineislem.service.response.LocationBasedRoamingResponse;
import com.ralvetro.android.onlineislem.service.response.LogOutResponse;
import com.ralvetro.android.onlineislem.service.response.LoginResponse;
import com.ralvetro.android.onlineislem.service.response.MntFormResponse;
import com.ralvetro.android.onlineislem.service.response.MyBillsResponse;
import com.ralvetro.android.onlineislem.service.response.PhotoDeleteResponse;
import com.ralvetro.android.onlineislem.service.response.PhotoUploadResponse;
import com.ralvetro.android.onlineislem.service.response.RemainingPrepaidResponse;
import com.ralvetro.android.onlineislem.service.response.RemainingServicesResponse;
import com.ralvetro.android.onlineislem.service.response.SendMailResponse;
import com.ralvetro.android.onlineislem.service.response.SendOTPResponse;
import com.ralvetro.android.onlineislem.service.response.ServiceDetailResponse;
import com.ralvetro.android.onlineislem.service.response.ServiceOptionsResponse;
import com.ralvetro.android.onlineislem.service.response.ServicesListResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.AddProductResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.GetProductDetailResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.GetProductListResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.GetSolPermissionControlResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.IdentityValidationResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.OtpValidationResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.ReloadAccountResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.RemoveProductResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.SolGetBillsItemisedResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.SolPermissionResponse;
import com.ralvetro.android.onlineislem.service.response.StoreNearByFilterCountryResponse;
import com.ralvetro.android.onlineislem.service.response.StoreNearByResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpAgreementResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpFaturaGonderResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpGuestFaturaGonderResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpGuestOdemeKKResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpGuestResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpOdemeKKResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpTLDekontResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpTLOdmeResponse;
import com.ralvetro.android.onlineislem.service.response.TopupGuestCheckMsisdnResponse;
import com.ralvetro.android.onlineislem.service.response.UpdateInformationResponse;
import com.ralvetro.android.onlineislem.service.response.VerifyOTPResponse;
import com.ralvetro.android.onlineislem.service.response.YerkiliOnayinaGonderResponse;
import com.ralvetro.android.onlineislem.service.response.content.ControlLoginResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.GetProductAndServiceResponse;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

/**
 * No class implements this by hand; RestAdapter.create builds a proxy that reads these annotations
 * on every call. A GET and a POST on the same path (analiz.json, hat.json) are independent methods
 * to Retrofit, each with its own parameters and result type.
 */
public interface SingleHubService {

    @GET("/guest/cms.json")
    void getCmsValues(@QueryMap Map<String, Object> queryParams, ServiceCallback<CmsResponse> serviceCallback);

    /**
     * Takes the same kind of query map as getCmsValues but hits a different path, and its result
     * is parsed into CmsBulkResponse rather than CmsResponse.
     */
    @GET("/guest/cmsBulk.json")
    void getCmsBulk(@QueryMap Map<String, Object> queryParams, ServiceCallback<CmsBulkResponse> serviceCallback);

    /**
     * The detailed, nearby and plain store searches all parse into StoreNearByResponse, so code
     * that consumes that type can serve any of the three.
     */
    @GET("/guest/storelocator/detailedSearch.json")
    void getNearbyDetailSearch(@QueryMap Map<String, Object> queryParams, ServiceCallback<StoreNearByResponse> serviceCallback);

    /**
     * Unlike the three search calls around it, the list call returns
     * StoreNearByFilterCountryResponse, so its result needs separate handling.
     */
    @GET("/guest/storelocator/getList.json")
    void getNearbyFilterCityCounty(@QueryMap Map<String, Object> queryParams, ServiceCallback<StoreNearByFilterCountryResponse> serviceCallback);

    @GET("/guest/storelocator/search/nearby.json")
    void getNearByStores(@QueryMap Map<String, Object> queryParams, ServiceCallback<StoreNearByResponse> serviceCallback);

    @GET("/guest/storelocator/search.json")
    void getNearbyStoresNoData(@QueryMap Map<String, Object> queryParams, ServiceCallback<StoreNearByResponse> serviceCallback);

    /**
     * Login here is a GET, so every credential or identifier the server needs has to travel in the
     * query map and therefore in the URL.
     */
    @GET("/guest/giris.json")
    void guestLogin(@QueryMap Map<String, Object> queryParams, ServiceCallback<LoginResponse> serviceCallback);

    /**
     * Pairs with guestLogin under the /guest prefix, with its own LogOutResponse type; whatever
     * session state the server tracks is not visible in this interface.
     */
    @GET("/guest/cikis.json")
    void guestCikis(@QueryMap Map<String, Object> queryParams, ServiceCallback<LogOutResponse> serviceCallback);

    /**
     * The guest top-up calls live under /guest/topup and mirror the non-guest /topup calls further
     * down. Each call is independent, so any required order between check, agreement and payment
     * must be kept by the caller.
     */
    @GET("/guest/topup/checkmsisdn.json")
    void getTopUpGuestCheckMsisdn(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopupGuestCheckMsisdnResponse> serviceCallback);

    @GET("/guest/topup.json")
    void getTopUpGuest(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpGuestResponse> serviceCallback);

    @GET("/guest/topup/faturagonder.json")
    void getTopUpGuestFaturaGonder(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpGuestFaturaGonderResponse> serviceCallback);

    /**
     * Shares TopUpAgreementResponse with getTopUpAgreement, so one parsing path covers both the
     * guest and non-guest agreement replies.
     */
    @GET("/guest/topup/agreement.json")
    void getTopUpGuestAgreement(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpAgreementResponse> serviceCallback);

    /**
     * Unlike postTopUpOdemeKK, this guest payment POST takes no query map. Everything the server
     * gets, apart from what the adapter adds, comes from the serialized TopUpGuestOdemeKKRequest.
     */
    @POST("/guest/topup/kk-odeme.json")
    void postGuestTopUpOdemeKK(@Body TopUpGuestOdemeKKRequest topUpGuestOdemeKKRequest, ServiceCallback<TopUpGuestOdemeKKResponse> serviceCallback);

    @GET("/guest/menu.json")
    void getNavigationMenu(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetMenuResponse> serviceCallback);

    /**
     * Takes only the callback, so the request is the bare path with no query string. The method
     * name is used exactly as declared by callers.
     */
    @GET("/guest/property.json")
    void guesyProperty(ServiceCallback<GuestPropertyResponse> serviceCallback);

    @GET("/hesabim/faturalar/summary.json")
    void getFaturalarSummaryServices(@QueryMap Map<String, Object> queryParams, ServiceCallback<FaturalarSummaryResponse> serviceCallback);

    /**
     * A parameterless GET whose whole effect depends on the server side. Calling it twice sends
     * two identical requests.
     */
    @GET("/hesabim/faturalar/yetkilionayinagonder.json")
    void sendYetkiliOnay(ServiceCallback<YerkiliOnayinaGonderResponse> serviceCallback);

    /**
     * Reads with GET on analiz.json. The POST variant below writes to the same path with a body.
     */
    @GET("/hesabim/faturalar/analiz.json")
    void getFaturaIstatistikServices(@QueryMap Map<String, Object> queryParams, ServiceCallback<FaturaIstatistikResponse> serviceCallback);

    /**
     * Retrofit puts the query map on the URL and serializes FaturaIstatistikPostRequest as the
     * body of the same request. The reply uses FaturaIstatistikPostResponse, not the GET's
     * response type.
     */
    @POST("/hesabim/faturalar/analiz.json")
    void postFaturaIstatistikServices(@QueryMap Map<String, Object> queryParams, @Body FaturaIstatistikPostRequest requestBody, ServiceCallback<FaturaIstatistikPostResponse> serviceCallback);

    /**
     * Another query-plus-body POST; the body type FaturaItemizeRequest differs from the SOL
     * itemised request used by postSolFaturaItemizeServices.
     */
    @POST("/hesabim/faturalar/itemised.json")
    void postFaturaItemizeServices(@QueryMap Map<String, Object> queryParams, @Body FaturaItemizeRequest requestBody, ServiceCallback<FaturaItemizeResponse> serviceCallback);

    @GET("/hesabim/faturalar/taksit.json")
    void getHesabimFaturaTaksit(@QueryMap Map<String, Object> queryParams, ServiceCallback<HesabimFaturaTaksitResponse> serviceCallback);

    @GET("/hesabim/faturalar/searchBillByMsisdn.json")
    void getHesabimOtherBills(@QueryMap Map<String, Object> queryParams, ServiceCallback<HesabimOtherBillsResponse> serviceCallback);

    /**
     * Bill payment sends both URL parameters and a HesabimFaturaOdemeRequest body. The order of
     * the annotated arguments does not matter to Retrofit, but the callback must stay last.
     */
    @POST("/hesabim/faturalar/odeme.json")
    void postHesabimFaturaOdeme(@QueryMap Map<String, Object> queryParams, @Body HesabimFaturaOdemeRequest requestBody, ServiceCallback<HesabimFaturaOdemeResponse> serviceCallback);

    /**
     * This is the only method typed with retrofit.Callback directly instead of ServiceCallback.
     * Its caller therefore implements Retrofit's success and failure methods itself, with
     * ControlLoginResponseContent as the parsed type.
     */
    @GET("/hesabim/control.json")
    void controlLogin(Callback<ControlLoginResponseContent> controlLoginResponseContentCallback);

    @GET("/hesabim/roaming.json")
    void getRoaming(@QueryMap Map<String, Object> queryParams, ServiceCallback<LocationBasedRoamingResponse> serviceCallback);

    @GET("/hesabim/faturalar/mail-gonder.json")
    void getSendMail(@QueryMap Map<String, Object> queryParams, ServiceCallback<SendMailResponse> serviceCallback);

    /**
     * This and activateOffer below take no query map. Each is a fixed GET whose only input is what
     * the adapter attaches to every request.
     */
    @GET("/hesabim/shake-win/check-eligibility.json")
    void checkEligibility(ServiceCallback<CheckEligibilityResponse> serviceCallback);

    @GET("/hesabim/shake-win/activate-offer.json")
    void activateOffer(ServiceCallback<ActivateOfferResponse> serviceCallback);

    /**
     * The reply is parsed into CheckAutoPaymentResponse; the query map decides which account or
     * bill the server checks.
     */
    @GET("/hesabim/faturalar/show-auto-payment-popup.json")
    void checkAutoPayment(@QueryMap Map<String, Object> queryParams, ServiceCallback<CheckAutoPaymentResponse> serviceCallback);

    @GET("/ayarlar/hat.json")
    void getSettingsAyarlarHat(@QueryMap Map<String, Object> queryParams, ServiceCallback<AyarlarHatGResponse> serviceCallback);

    /**
     * Writes line settings with a POST on the same path getSettingsAyarlarHat reads with GET.
     * Query map and AyarlarHatPostRequestBody are sent together.
     */
    @POST("/ayarlar/hat.json")
    void postSettingsAyarlarHat(@QueryMap Map<String, Object> queryParams, @Body AyarlarHatPostRequestBody requestBody, ServiceCallback<AyarlarHatPostResponse> serviceCallback);

    @GET("/ayarlar/superPassword.json")
    void getSuperPassword(@QueryMap Map<String, Object> queryParams, ServiceCallback<AyarlarSuperPasswordResponse> serviceCallback);

    @GET("/ayarlar/changeNetworkType.json")
    void changeNetworkType(@QueryMap Map<String, Object> queryParams, ServiceCallback<ChangeNetworkTypeResponse> serviceCallback);

    /**
     * Needs no parameters, unlike getSettingsAyarlarHat, so the settings menu is the same request
     * each time.
     */
    @GET("/ayarlar/hatmenu.json")
    void getSettingsMenu(ServiceCallback<AyarlarHatMenuResponse> serviceCallback);

    @GET("/ayarlar/getAllMsisdnProducts.json")
    void getAllMsisdnProducts(@QueryMap Map<String, Object> queryParams, ServiceCallback<AyarlarMsisdnProductsResponse> serviceCallback);

    /**
     * A state-changing action sent as a GET. All of its input rides in the query map, which ends
     * up in the URL.
     */
    @GET("/ayarlar/forgotMe.json")
    void forgetMe(@QueryMap Map<String, Object> queryParams, ServiceCallback<ForgetMeResponse> serviceCallback);

    /**
     * Non-guest counterpart of getTopUpGuest, on /topup instead of /guest/topup and with its own
     * TopUpResponse type.
     */
    @GET("/topup.json")
    void getTopUp(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpResponse> serviceCallback);

    @GET("/topup/faturagonder.json")
    void getTopUpFaturaGonder(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpFaturaGonderResponse> serviceCallback);

    /**
     * The tl-odeme and tl-dekont-gonder calls are plain GETs, so their amounts or identifiers are
     * sent as query parameters.
     */
    @GET("/topup/tl-odeme.json")
    void getTopUpTlOdeme(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpTLOdmeResponse> serviceCallback);

    @GET("/topup/agreement.json")
    void getTopUpAgreement(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpAgreementResponse> serviceCallback);

    @GET("/topup/tl-dekont-gonder.json")
    void getTopUpTLDekont(@QueryMap Map<String, Object> queryParams, ServiceCallback<TopUpTLDekontResponse> serviceCallback);

    /**
     * Card payment for the non-guest top-up takes both a query map and a TopUpOdemeKKRequest body.
     * Its guest twin above takes the body only.
     */
    @POST("/topup/kk-odeme.json")
    void postTopUpOdemeKK(@QueryMap Map<String, Object> queryParams, @Body TopUpOdemeKKRequest requestBody, ServiceCallback<TopUpOdemeKKResponse> serviceCallback);

    /**
     * The /light and /guest campaign paths both parse into GetCampaignResponse, so one handler can
     * display either list.
     */
    @GET("/light/kampanyalar.json")
    void getCampaigns(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetCampaignResponse> serviceCallback);

    @GET("/guest/kampanyalar.json")
    void getGuestCampaigns(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetCampaignResponse> serviceCallback);

    /**
     * sendOTP and verifyOTP are separate GETs sharing no client state here. The caller has to
     * carry whatever verifyOTP needs, taken from the sendOTP result or user input, into its query
     * map.
     */
    @GET("/light/sendOTP.json")
    void sendOTP(@QueryMap Map<String, Object> queryParams, ServiceCallback<SendOTPResponse> serviceCallback);

    @GET("/light/verifyOTP.json")
    void verifyOTP(@QueryMap Map<String, Object> queryParams, ServiceCallback<VerifyOTPResponse> serviceCallback);

    @GET("/light/updateInformation.json")
    void updateInformation(@QueryMap Map<String, Object> queryParams, ServiceCallback<UpdateInformationResponse> serviceCallback);

    /**
     * Takes only a callback, while updateInformation above takes a query map. Reading information
     * has no inputs; writing it sends every field in the URL.
     */
    @GET("/light/getInformation.json")
    void getInformation(ServiceCallback<GetInformationResponse> serviceCallback);

    /**
     * Three different paths, here and the two guest ones below, all parse into
     * GetProductAndServiceResponse. Swapping paths changes the data source without changing the
     * handling code.
     */
    @GET("/light/urun-ve-hizmetler.json")
    void getProductAndServices(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetProductAndServiceResponse> serviceCallback);

    @GET("/light/hesabim/faturalar/anasayfa.json")
    void getMyBillsServices(@QueryMap Map<String, Object> queryParams, ServiceCallback<MyBillsResponse> serviceCallback);

    @GET("/guest/populer-servisler.json")
    void getProductAndServicesSettings(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetProductAndServiceResponse> serviceCallback);

    @GET("/guest/urun-ve-hizmetler.json")
    void getProductAndServicesGuest(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetProductAndServiceResponse> serviceCallback);

    /**
     * Purchasing is a GET here, so the service identifier and options go in the query map. The
     * reply type is BuyServiceResponse, distinct from the SOL getBuySolService result.
     */
    @GET("/servisler/buyService.json")
    void buyService(@QueryMap Map<String, Object> queryParams, ServiceCallback<BuyServiceResponse> serviceCallback);

    /**
     * Which service's details come back is decided entirely by the query map entries.
     */
    @GET("/servisler/serviceDetails.json")
    void serviceDetailsByUrlPostfix(@QueryMap Map<String, Object> queryParams, ServiceCallback<ServiceDetailResponse> serviceCallback);

    /**
     * From here on the callback parameter names change, but the contract is the same: a
     * ServiceCallback typed with the response class, passed last.
     */
    @GET("/light/dataprocesscheck.json")
    void getDataUsagePermission(@QueryMap Map<String, Object> queryParams, ServiceCallback<DataUsagePermissionResponse> dataUsagePermissionResponseServiceCallback);

    @GET("/light/hesabim/prepaid/kalan.json")
    void getPrepaidRemaining(@QueryMap Map<String, Object> queryParams, ServiceCallback<RemainingPrepaidResponse> remainingPrepaidResponseServiceCallback);

    @GET("/light/hesabim/kalankullanim.json")
    void getRemainingServices(@QueryMap Map<String, Object> queryParams, ServiceCallback<RemainingServicesResponse> remainingServicesResponseServiceCallback);

    /**
     * The account add, remove and reload calls are GETs under /light/account, each with its own
     * response type from the Sol package.
     */
    @GET("/light/account/remove.json")
    void removeProduct(@QueryMap Map<String, Object> queryParams, ServiceCallback<RemoveProductResponse> removeProductResponseServiceCallback);

    @GET("/light/account/add.json")
    void addProduct(@QueryMap Map<String, Object> queryParams, ServiceCallback<AddProductResponse> addProductResponseServiceCallback);

    /**
     * This and reloadAccounts below build identical requests: same verb, path, query map and
     * ReloadAccountResponse type. Either one can be called with the same result.
     */
    @GET("/light/account/reload.json")
    void reloadAccount(@QueryMap Map<String, Object> queryParams, ServiceCallback<ReloadAccountResponse> reloadAccountResponseServiceCallback);

    @GET("/light/account/reload.json")
    void reloadAccounts(@QueryMap Map<String, Object> queryParams, ServiceCallback<ReloadAccountResponse> reloadAccountResponseServiceCallback);

    /**
     * identityValidation and otpValidation are independent requests. Any order between them is
     * enforced by the calling code, not by this interface.
     */
    @GET("/light/account/identityValidation.json")
    void identityValidation(@QueryMap Map<String, Object> queryParams, ServiceCallback<IdentityValidationResponse> identityValidationResponseServiceCallback);

    @GET("/light/account/otpValidation.json")
    void otpValidation(@QueryMap Map<String, Object> queryParams, ServiceCallback<OtpValidationResponse> otpValidationResponseServiceCallback);

    /**
     * No query map, so the permission check sends the bare path each time.
     */
    @GET("/light/account/solPermissionControl.json")
    void getSolPermissionInfo(ServiceCallback<GetSolPermissionControlResponse> getSolPermissionControlResponseServiceCallback);

    @GET("/light/sol/getAllServiceList.json")
    void getAllServiceList(@QueryMap Map<String, Object> queryParams, ServiceCallback<ServicesListResponse> servicesListResponseServiceCallback);

    @GET("/light/sol/buyService.json")
    void getBuySolService(@QueryMap Map<String, Object> queryParams, ServiceCallback<BuySolServiceResponse> buySolServiceResponseServiceCallback);

    @GET("/light/sol/getJokerAkkOptions.json")
    void getJokerAkkOptions(@QueryMap Map<String, Object> queryParams, ServiceCallback<ServiceOptionsResponse> serviceOptionsResponseServiceCallback);

    /**
     * The dashboard product list takes no parameters. getSolProductDetail below needs a query map
     * to pick one product.
     */
    @GET("/light/sol/getProductListForDashboard.json")
    void getSolProductListForDashboard(ServiceCallback<GetProductListResponse> getProductListResponseServiceCallback);

    @GET("/light/sol/getProductDetail.json")
    void getSolProductDetail(@QueryMap Map<String, Object> queryParams, ServiceCallback<GetProductDetailResponse> getProductDetailResponseServiceCallback);

    /**
     * The POST body is whatever the converter produces from the EmptyPostRequest instance the
     * caller passes. The reply is parsed into SolPermissionResponse.
     */
    @POST("/light/permission/save.json")
    void postSolPermissionSave(@Body EmptyPostRequest emptyPostRequest, ServiceCallback<SolPermissionResponse> solPermissionControlResponseServiceCallback);

    /**
     * Sends its filters only in the SolPostBillItemisedRequest body, with no query map. The
     * non-SOL postFaturaItemizeServices uses both.
     */
    @POST("/light/hesabim/sol/faturalar/itemised.json")
    void postSolFaturaItemizeServices(@Body SolPostBillItemisedRequest solPostBillItemisedRequest, ServiceCallback<SolGetBillsItemisedResponse> solGetBillsItemisedResponseServiceCallback);

    /**
     * The body parameter comes before the query map here. Retrofit 1 tells them apart by
     * annotation, not position, so this order is valid as long as the callback stays last.
     */
    @POST("/photo/uploadPhoto.json")
    void postPhotoUpload(@Body PhotoUploadRequestBody photoUploadRequestBody, @QueryMap Map<String, Object> queryParams, ServiceCallback<PhotoUploadResponse> photoUploadResponseServiceCallback);

    /**
     * Deletion is a POST whose body is an EmptyPostRequest. The query map carries the selection.
     */
    @POST("/photo/deletePhoto.json")
    void postPhotoDelete(@QueryMap Map<String, Object> queryParams, @Body EmptyPostRequest requestBody, ServiceCallback<PhotoDeleteResponse> photoDeleteResponseServiceCallback);

    /**
     * getCihazim's callback is typed with CihazimResponse like the rest; only the parameter name
     * differs.
     */
    @GET("/destek/cihazim.json")
    void getCihazim(@QueryMap Map<String, Object> queryParams, ServiceCallback<CihazimResponse> cihazimResponseCallback);

    /**
     * A guest POST carrying only the serialized MntFormRequest as its body.
     */
    @POST("/guest/submit-mnt-form.json")
    void sendMntForm(@Body MntFormRequest requestBody, ServiceCallback<MntFormResponse> serviceCallback);

    /**
     * The result is parsed as BaseResponse, so only the fields that type declares are available to
     * the callback.
     */
    @POST("/guest/sendRbmChannelNotification.json")
    void postRBMNotification(@Body RBMNotificationRequest requestBody, ServiceCallback<BaseResponse> serviceCallback);
}
