/*
 * Declares two Retrofit POST calls that put every value in the query string and send no body. The
 * fixed part of each path sets v=1 and the hit type t, either event or screenview. Retrofit
 * resolves the relative path against the service's base url and returns an unstarted Call, so the
 * caller must enqueue or execute it.
 */
package com.sysabex.dssgate.service;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Measurement-protocol hits of the login screens and functions, sent to UrlConstants.getGTMUrl().
 */
public interface GoogleAnalyticsService {

    /**
     * Parameters map in order to the event query keys. Retrofit leaves a null argument out of the
     * url, so an unset value such as errorMessage sends no cd7 key.
     */
    @POST("collect?v=1&t=event")
    Call<ResponseBody> sendGaEvent(@Query("cid") String clientId,
                                   @Query("uid") String userId,
                                   @Query("ea") String interactionType,
                                   @Query("el") String functionName,
                                   @Query("cd1") String result,
                                   @Query("cd2") String platform,
                                   @Query("an") String appName,
                                   @Query("cd3") String msisdn,
                                   @Query("cd4") String email,
                                   @Query("cd5") String sdkName,
                                   @Query("av") String sdkVersion,
                                   @Query("aid") String sdkId,
                                   @Query("ec") String category,
                                   @Query("cd6") String flow,
                                   @Query("cd7") String errorMessage);

    /**
     * Shares the client, user, platform, app and sdk keys with the event call and adds cd, which
     * carries the screen name.
     */
    @POST("collect?v=1&t=screenview")
    Call<ResponseBody> sendScreenView(@Query("cid") String clientId,
                                      @Query("uid") String userId,
                                      @Query("cd2") String platform,
                                      @Query("an") String appName,
                                      @Query("cd3") String msisdn,
                                      @Query("cd4") String email,
                                      @Query("cd5") String sdkName,
                                      @Query("av") String sdkVersion,
                                      @Query("aid") String sdkId,
                                      @Query("cd") String screenName);
}
