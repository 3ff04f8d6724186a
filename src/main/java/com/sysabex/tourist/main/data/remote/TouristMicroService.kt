/*
 * Retrofit interface for the tourist line activation backend, covering speech text, document
 * upload and validation, address lookup, agreements, biometric permission, countries, orders,
 * entry date and eSIM activation. Most calls are suspend functions that return
 * Response<BaseResponseMicroService<T>>, so the HTTP status and the wrapped payload can be checked
 * separately. The two agreement calls return an RxJava Observable with a raw streamed body. The
 * address endpoints form a chain: a city id selects counties, and a county id selects districts.
 */
package com.sysabex.tourist.main.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.sysabex.tourist.main.data.remote.dto.request.EntryDateRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.EsimActivationRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.GetAgreementRequest
import com.sysabex.tourist.main.data.remote.dto.request.GetSpeechTextRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.OrderRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.SaveAddressRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.data.remote.dto.request.TouristEgmRequest
import com.sysabex.tourist.main.data.remote.dto.response.EsimActivationResponseDto
import com.sysabex.tourist.main.data.remote.dto.response.InternationalCountryDto
import com.sysabex.tourist.main.data.remote.dto.response.OrderResponseDto
import com.sysabex.tourist.main.data.remote.dto.response.TouristAddressResponseDto

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries.
 */
interface TouristMicroService {

    @POST("/api/acquisition/digital-document/v1/speech-text")
    suspend fun getSpeechText(
        @Body requestDto: GetSpeechTextRequestDto
    ): Response<BaseResponseMicroService<Any>>

    /**
     * The only part is the given MultipartBody.Part, so its form field name, file name and media
     * type depend entirely on how the caller builds it.
     */
    @Multipart
    @POST("/api/acquisition/digital-document/v1/speech-text/validate")
    suspend fun speechValidate(
        @Part voiceRecord: MultipartBody.Part
    ): Response<BaseResponseMicroService<Any>>

    /**
     * The file goes as a prebuilt part, while fileStrategyType and processKey are sent as form
     * fields with those names; callers must wrap plain strings in RequestBody.
     */
    @Multipart
    @POST("/api/acquisition/digital-document/v1/upload")
    suspend fun documentUpload(
        @Part file: MultipartBody.Part,
        @Part("fileStrategyType") fileStrategyType: RequestBody,
        @Part("processKey") processKey: RequestBody
    ): Response<BaseResponseMicroService<Any>>

    @POST("/api/acquisition/tourist-line-activation/v1/identity-validation")
    suspend fun documentValidation(
        @Body requestDto: TouristDocumentRequest
    ): Response<BaseResponseMicroService<Any>>

    @POST("/api/acquisition/tourist-line-activation/v1/tourist-egm")
    suspend fun egmCall(
        @Body requestDto: TouristEgmRequest
    ): Response<BaseResponseMicroService<Any>>

    @GET("/api/common/address-api/v1/cityList")
    suspend fun getCityList(): Response<BaseResponseMicroService<ArrayList<TouristAddressResponseDto>>>

    /**
     * cityId fills the {cityId} path segment, and Retrofit URL-encodes it by default.
     */
    @GET("/api/common/address-api/v1/countyList/{cityId}")
    suspend fun getCountyList(
        @Path("cityId") cityId: String
    ): Response<BaseResponseMicroService<ArrayList<TouristAddressResponseDto>>>

    /**
     * countyId fills the {countyId} segment in the same way as cityId in getCountyList.
     */
    @GET("/api/common/address-api/v1/districtList/{countyId}")
    suspend fun getDistrictList(
        @Path("countyId") countyId: String
    ): Response<BaseResponseMicroService<ArrayList<TouristAddressResponseDto>>>

    @POST("/api/acquisition/tourist-line-activation/v1/save-address")
    suspend fun saveAddress(
        @Body requestDto: SaveAddressRequestDto
    ): Response<BaseResponseMicroService<Any>>

    @POST("/api/acquisition/digital-document/v1/subscription-agreement")
    @Streaming
    fun getAgreement(
        @Body requestDto: GetAgreementRequest
    ): Observable<Response<ResponseBody>>

    /**
     * Takes the same request type as getAgreement and differs only in its path, so it is also
     * streamed and the subscriber must close the body.
     */
    @POST("/api/acquisition/digital-document/v1/subscription-agreement/confirmation")
    @Streaming
    fun getSignedAgreement(
        @Body requestDto: GetAgreementRequest
    ): Observable<Response<ResponseBody>>

    @POST("/api/acquisition/digital-document/v1/save-biometric-permission")
    suspend fun saveBiometricPermission(
        @Body requestDto: SaveBiometricPermissionRequestDto
    ): Response<BaseResponseMicroService<Any>>

    @GET("/api/common/country/v1/international-country")
    suspend fun getInternationalCountry(): Response<BaseResponseMicroService<ArrayList<InternationalCountryDto>>>

    @POST("/api/acquisition/tourist-line-activation/v1/orders")
    suspend fun getOrders(
        @Body requestDto: OrderRequestDto
    ): Response<BaseResponseMicroService<OrderResponseDto>>

    /**
     * This is the only PATCH in the interface; all other calls that send a body use POST.
     */
    @PATCH("/api/acquisition/tourist-line-activation/v1/entry-date")
    suspend fun entryDate(
        @Body requestDto: EntryDateRequestDto
    ): Response<BaseResponseMicroService<Any>>

    @POST("/api/acquisition/tourist-line-activation/v1/esim-activation")
    suspend fun esimActivation(
        @Body requestDto: EsimActivationRequestDto
    ): Response<BaseResponseMicroService<EsimActivationResponseDto>>
}
