/*
 * Declares the Retrofit endpoints for looking up subscribers and for requesting and checking a
 * captcha. Three endpoints POST a JSON body and one is a GET with a query parameter. Each is a
 * suspend function whose result comes back wrapped in ResponseState.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaCheckRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.CaptchaRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.SubscriberRequestDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CaptchaResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.CheckResponseDTO
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.MySubscribersResponse
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.SubscribersResponse
import com.ralvetro.data.network.ResponseState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PayBillOfAnotherPersonMicroservice {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segment in the base URL.
     */
    @POST("/turkcellim_native/invoices/subscriber/sysabex")
    suspend fun getSysabexSubscribers(@Body requestDto: SubscriberRequestDTO): ResponseState<SubscribersResponse>

    /**
     * This is the only GET here, and Retrofit URL-encodes companyTypes into the query string.
     */
    @GET("/turkcellim_native/invoice/unpaid/group-companies")
    suspend fun getMySubscribers(@Query("companyTypes") companyTypes: String): ResponseState<MySubscribersResponse>

    /**
     * Whether soundRequested is true or false is the only input to this request.
     */
    @POST("/turkcellim_native/captcha")
    suspend fun getCaptcha(@Body requestDto: CaptchaRequestDTO): ResponseState<CaptchaResponseDTO>

    /**
     * Posts the identifier and captchaText fields of CaptchaCheckRequestDTO for verification.
     */
    @POST("/turkcellim_native/captcha/check")
    suspend fun checkCaptcha(@Body requestDto: CaptchaCheckRequestDTO): ResponseState<CheckResponseDTO>
}
