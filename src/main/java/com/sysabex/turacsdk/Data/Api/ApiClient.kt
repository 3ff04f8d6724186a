/*
 * Builds one Retrofit client lazily and hands out its calls. Every public wrapper calls api(),
 * which creates the client, or rebuilds it when the base URL has changed, so a new
 * Constant.baseUrl applies to calls created after the change. The interceptor adds the appKey
 * header at send time, so the token is read again for each request rather than once per client.
 * Callers receive Call objects that have not run yet and choose enqueue or execute themselves.
 */
package com.sysabex.turacsdk.Data.Api

import com.sysabex.turacsdk.Constants.Constant
import com.sysabex.turacsdk.Data.Model.Application.Application
import com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData
import com.sysabex.turacsdk.Data.Model.Device.Device
import com.sysabex.turacsdk.Data.Model.Endpoint.Endpoint
import com.sysabex.turacsdk.Data.Model.Permission.PermissionStatusBody
import com.sysabex.turacsdk.Data.Model.Permission.PermissionTextBody
import com.sysabex.turacsdk.Data.Model.PermissionStatusModel.PermissionStatusModel
import com.sysabex.turacsdk.Data.Model.PermissionText.PermissionTextModel
import com.sysabex.turacsdk.Data.Model.UpdateDevice.UpdateDeviceModel
import com.sysabex.turacsdk.Managers.TokenManager
import com.sysabex.turacsdk.helper.PrefHelper
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit client of the service at Constant.baseUrl. Only the endpoint list has a fixed path; every
 * other call goes to the uri stored under its EndpointList name. Each request carries the app key
 * from the stored token.
 */
object ApiClient {

    interface Api {
        @GET("endpoints")
        fun getAllEndpoints(): Call<List<Endpoint>>

        @GET
        fun getApplication(@Url url: String): Call<Application>

        @POST
        fun deviceAdd(@Url url: String, @Body device: Device): Call<Boolean>

        @POST
        fun deviceUpdate(@Url url: String, @Body updateDevice: UpdateDeviceModel): Call<Boolean>

        @POST
        fun addCrowdedData(@Url url: String, @Body crowdData: CrowdData): Call<Boolean>

        @GET
        fun getPermissionTypes(@Url url: String, @Query("appId") appId: Int): Call<List<String>>

        @POST
        fun checkPermission(@Url url: String, @Body body: PermissionStatusBody): Call<List<PermissionStatusModel>>

        @POST
        fun getPermissionText(@Url url: String, @Body body: PermissionTextBody): Call<List<PermissionTextModel>>
    }

    /**
     * api and apiBaseUrl only change together, under the lock in api(). apiBaseUrl records the
     * base URL the cached client was built for.
     */
    private var api: Api? = null
    private var apiBaseUrl: String? = null

    @Synchronized
    private fun api(): Api {
        // Retrofit needs a base URL that ends in a slash. Trimming and then adding exactly one
        // maps svc/v1, svc/v1/ and svc/v1// all to svc/v1/, so those variants do not cause a
        // rebuild.
        val baseUrl = Constant.baseUrl.trimEnd('/') + "/"
        if (api == null || apiBaseUrl != baseUrl) {
            // The interceptor runs for every request, so a token stored or replaced after the
            // client is built is still used. A token that does not decrypt gives an empty appKey
            // header rather than none, and header() replaces any appKey already on the request.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val appKey = TokenManager().decryptToken(PrefHelper.getString("token")) ?: ""
                chain.proceed(chain.request().newBuilder().header("appKey", appKey).build())
            }.build()
            api = Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)
            apiBaseUrl = baseUrl
        }
        return api!!
    }

    /**
     * The fixed endpoints path is resolved against the base URL, so a base of svc/v1/ requests
     * svc/v1/endpoints.
     */
    fun getAllEndpoints(): Call<List<Endpoint>> = api().getAllEndpoints()

    fun getApplication(url: String): Call<Application> = api().getApplication(url)

    fun deviceAdd(url: String, device: Device): Call<Boolean> = api().deviceAdd(url, device)

    fun deviceUpdate(url: String, updateDevice: UpdateDeviceModel): Call<Boolean> = api().deviceUpdate(url, updateDevice)

    fun addCrowdedData(url: String, crowdData: CrowdData): Call<Boolean> = api().addCrowdedData(url, crowdData)

    fun getPermissionTypes(url: String, appId: Int): Call<List<String>> = api().getPermissionTypes(url, appId)

    fun checkPermission(url: String, body: PermissionStatusBody): Call<List<PermissionStatusModel>> = api().checkPermission(url, body)

    fun getPermissionText(url: String, body: PermissionTextBody): Call<List<PermissionTextModel>> = api().getPermissionText(url, body)
}
