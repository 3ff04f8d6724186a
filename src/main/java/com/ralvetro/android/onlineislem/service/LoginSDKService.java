/*
 * Declares the login-related HTTP endpoints as a Retrofit 1 interface: each method POSTs its
 * request object as the serialized body to a JSON path relative to the configured base URL. Every
 * method returns void and takes a Callback, so Retrofit runs the call asynchronously and reports
 * the typed response or an error through that callback instead of a return value.
 */
package com.ralvetro.android.onlineislem.service;

import com.ralvetro.android.onlineislem.service.request.AuthTokenRequest;
import com.ralvetro.android.onlineislem.service.request.GetAppConfigRequest;
import com.ralvetro.android.onlineislem.service.request.InvalidateTokenRequest;
import com.ralvetro.android.onlineislem.service.request.LightLoginRequest;
import com.ralvetro.android.onlineislem.service.request.RemeberMeInformationRequest;
import com.ralvetro.android.onlineislem.service.request.RememberMeTokenRequest;
import com.ralvetro.android.onlineislem.service.request.ServiceLoginRequest;
import com.ralvetro.android.onlineislem.service.response.AuthTokenResponse;
import com.ralvetro.android.onlineislem.service.response.GetAppConfigResponse;
import com.ralvetro.android.onlineislem.service.response.InvalidateTokenResponse;
import com.ralvetro.android.onlineislem.service.response.LightLoginResponse;
import com.ralvetro.android.onlineislem.service.response.RememberMeInformationResponse;
import com.ralvetro.android.onlineislem.service.response.RememberMeTokenResponse;
import com.ralvetro.android.onlineislem.service.response.ServiceLoginResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface LoginSDKService {

    /**
     * Each path starts with a slash and is resolved against the endpoint the RestAdapter was built
     * with.
     */
    @POST("/serviceLogin.json")
    void serviceLogin(@Body ServiceLoginRequest request, Callback<ServiceLoginResponse> cb);

    @POST("/lightLogin.json")
    void lightLogin(@Body LightLoginRequest request, Callback<LightLoginResponse> cb);

    @POST("/authToken.json")
    void requestAuthToken(@Body AuthTokenRequest request, Callback<AuthTokenResponse> cb);

    @POST("/invalidateToken.json")
    void invalidate(@Body InvalidateTokenRequest request, Callback<InvalidateTokenResponse> cb);

    @POST("/rememberMeToken.json")
    void getRememberMeToken(@Body RememberMeTokenRequest request, Callback<RememberMeTokenResponse> cb);

    @POST("/getRememberMeInformation.json")
    void getRememberMeInformation(@Body RemeberMeInformationRequest request, Callback<RememberMeInformationResponse> cb);

    /**
     * Like the others, this uses POST even though it fetches configuration, so the request object
     * travels in the body, not in the URL.
     */
    @POST("/getAppConfig.json")
    void getAppConfig(@Body GetAppConfigRequest request, Callback<GetAppConfigResponse> cb);
}
