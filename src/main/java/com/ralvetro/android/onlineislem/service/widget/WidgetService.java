/*
 * Declares the Retrofit HTTP API for login, logout, balance, ping, CMS bulk content, a control
 * lookup, and the token and remember-me calls. Each method only builds a Call, and nothing is sent
 * until the caller executes or enqueues it. The six methods with literal paths are resolved
 * against the Retrofit base URL and wrap their body in RestResponse. The methods taking an @Url
 * argument post to whatever address the caller passes and read the response type directly.
 */
package com.ralvetro.android.onlineislem.service.widget;

import com.ralvetro.android.onlineislem.service.response.GetControlJsonResponse;
import com.ralvetro.android.onlineislem.service.widget.request.AuthTokenRequest;
import com.ralvetro.android.onlineislem.service.widget.request.GetAppConfigRequest;
import com.ralvetro.android.onlineislem.service.widget.request.InvalidateTokenRequest;
import com.ralvetro.android.onlineislem.service.widget.request.LightLoginRequest;
import com.ralvetro.android.onlineislem.service.widget.request.RemeberMeInformationRequest;
import com.ralvetro.android.onlineislem.service.widget.request.RememberMeTokenRequest;
import com.ralvetro.android.onlineislem.service.widget.request.ServiceLoginRequest;
import com.ralvetro.android.onlineislem.service.widget.response.AuthTokenResponse;
import com.ralvetro.android.onlineislem.service.widget.response.GetAppConfigResponse;
import com.ralvetro.android.onlineislem.service.widget.response.InvalidateTokenResponse;
import com.ralvetro.android.onlineislem.service.widget.response.LightLoginResponse;
import com.ralvetro.android.onlineislem.service.widget.response.RememberMeInformationResponse;
import com.ralvetro.android.onlineislem.service.widget.response.RememberMeTokenResponse;
import com.ralvetro.android.onlineislem.service.widget.response.ServiceLoginResponse;
import com.sysabex.hesabim.client.dto.base.BaseResponseDto;
import com.sysabex.hesabim.client.dto.request.BalanceRequestDto;
import com.sysabex.hesabim.client.dto.request.CMSBulkRequestDto;
import com.sysabex.hesabim.client.dto.request.LoginRequestDto;
import com.sysabex.hesabim.client.dto.request.LogoutRequestDto;
import com.sysabex.hesabim.client.dto.response.BalanceResponseDto;
import com.sysabex.hesabim.client.dto.response.LoginResponseDto;
import com.sysabex.hesabim.client.dto.response.LogoutResponseDto;
import com.sysabex.hesabim.client.dto.response.SharepointResponseDto;
import com.sysabex.hesabim.model.RestResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface WidgetService {
    /**
     * Paths that start with a slash replace any path part of the base URL, so only its scheme and
     * host are kept.
     */
    @POST("/turkcellim_android/guest/login.json")
    Call<RestResponse<LoginResponseDto>> login(@Body LoginRequestDto loginRequestDto);


    @POST("/turkcellim_android/myaccount/card/getBalance.json")
    Call<RestResponse<BalanceResponseDto>> getBalance(@Body BalanceRequestDto requestDto);

    /**
     * Sends a POST with no request body; only the RestResponse envelope around a BaseResponseDto
     * is read back.
     */
    @POST("/turkcellim_android/guest/ping.json")
    Call<RestResponse<BaseResponseDto>> pingRequest();


    @POST("/turkcellim_android/guest/cmsBulk.json")
    Call<RestResponse<SharepointResponseDto>> getCmsBulk(@Body CMSBulkRequestDto cmsBulkRequestDto);

    @POST("/turkcellim_android/logout.json")
    Call<RestResponse<LogoutResponseDto>> logOut(@Body LogoutRequestDto logoutRequestDto);

    /**
     * With encoded = true the identifier is inserted as it is, so slashes and other reserved
     * characters are not percent-escaped and the value can carry a multi-segment path.
     */
    @POST("{fullUrl}")
    Call<GetControlJsonResponse> control(@Path(value = "fullUrl", encoded = true) String identifier);

    /**
     * Posts to the same path, with the same request and response types, as getBalance.
     */
    @POST("/turkcellim_android/myaccount/card/getBalance.json")
    Call<RestResponse<BalanceResponseDto>> getMyAccountCardDataSource(@Body BalanceRequestDto requestDto);

    @POST
    Call<GetAppConfigResponse> getAppConfig(@Url String fullUrl, @Body GetAppConfigRequest request);

    @POST
    Call<LightLoginResponse> lightLogin(@Url String fullUrl, @Body LightLoginRequest request);

    @POST
    Call<RememberMeTokenResponse> getRememberMeToken(@Url String fullUrl, @Body RememberMeTokenRequest request);

    @POST
    Call<ServiceLoginResponse> serviceLogin(@Url String fullUrl, @Body ServiceLoginRequest request);

    @POST
    Call<AuthTokenResponse> requestAuthToken(@Url String fullUrl, @Body AuthTokenRequest request);

    @POST
    Call<RememberMeInformationResponse> getRememberMeinfo(@Url String fullUrl, @Body RemeberMeInformationRequest request);

    @POST
    Call<InvalidateTokenResponse> invalideToken(@Url String fullUrl, @Body InvalidateTokenRequest request);

}
