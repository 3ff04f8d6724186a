/*
 * Declares the account-management HTTP endpoints as a Retrofit interface, covering linked-account
 * listing, addition, identity and number checks, re-approval, removal, unlinking, switch
 * finalization and communication data. Each call is a suspend function returning a Retrofit
 * Response that wraps BaseResponseMicroService. Callers must check the HTTP status before reading
 * the wrapped payload. Paths start with a slash, so Retrofit resolves them from the host root and
 * drops any path segment in the base URL.
 */
package com.ralvetro.account.data

import com.ralvetro.account.data.model.request.AdditionRequestDto
import com.ralvetro.account.data.model.request.IdentityCheckRequestDto
import com.ralvetro.account.data.model.request.ReApproveRequestDto
import com.ralvetro.data.model.account.OtherAccountDto
import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.response.turac.PermissionsData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountMicroService {

    @GET("/turkcellim_native/account-management/other/list")
    suspend fun getOtherAccountList(): Response<BaseResponseMicroService<List<OtherAccountDto>>>

    /**
     * The parameters are declared as number then type, but the path puts type first, so passing
     * them by name avoids swapping them. Retrofit URL-encodes both values.
     */
    @PUT("/turkcellim_native/account-management/other/invalidate/{type}/{number}")
    suspend fun removeOtherAccount(
        @Path("number") number: String,
        @Path("type") type: String
    ): Response<BaseResponseMicroService<Any>>

    @POST("/turkcellim_native/account-management/other/addition")
    suspend fun addition(
        @Body requestDto: AdditionRequestDto
    ): Response<BaseResponseMicroService<Any>>

    @POST("/turkcellim_native/account-management/switch/finalize")
    suspend fun finalize(): Response<BaseResponseMicroService<Any>>

    @POST("/turkcellim_native/account-management/other/reapprove")
    suspend fun reApprove(
        @Body requestDto: ReApproveRequestDto
    ): Response<BaseResponseMicroService<Any>>

    /**
     * Here type and number go in the query string, not the path.
     */
    @GET("/turkcellim_native/account-management/communication-number")
    suspend fun getCommunicationNumber(
        @Query("type") type: String,
        @Query("number") number: String
    ): Response<BaseResponseMicroService<String>>

    @GET("/turkcellim_native/v10/communication")
    suspend fun getCommunication(): Response<BaseResponseMicroService<PermissionsData>>

    @PUT("/turkcellim_native/account-management/unlink/{type}")
    suspend fun unlinkMe(
        @Path("type") type: String,
    ): Response<BaseResponseMicroService<Any>>

    @GET("/turkcellim_native/account-management/other/addition/number/check")
    suspend fun checkNumber(
        @Query("type") type: String,
        @Query("number") number: String
    ): Response<BaseResponseMicroService<Int>>

    @POST("/turkcellim_native/account-management/other/addition/identity/check")
    suspend fun checkIdentity(@Body requestDto: IdentityCheckRequestDto): Response<BaseResponseMicroService<String>>
}
