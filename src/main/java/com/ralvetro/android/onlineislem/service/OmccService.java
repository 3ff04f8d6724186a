/*
 * Declares one Retrofit POST call whose whole path comes from the caller, left unescaped, and
 * returns the raw response body.
 */
package com.ralvetro.android.onlineislem.service;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OmccService {

    @POST("{fullUrl}")
    Call<ResponseBody> getStringRequestBody(
            @Path(value = "fullUrl", encoded = true) String url, @Body RequestBody json);

}
