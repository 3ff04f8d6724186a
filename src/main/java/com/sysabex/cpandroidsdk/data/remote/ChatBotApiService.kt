/*
 * Declares the Retrofit endpoints of the chatbot backend. createApiService builds them with Moshi
 * and resolves each relative path against its base URL. Every call is a suspend function returning
 * retrofit2.Response, so callers must check isSuccessful and body() themselves. Several operations
 * share the conversation/ and save-database/ paths, so the server tells them apart only by body
 * shape.
 */
package com.sysabex.cpandroidsdk.data.remote

import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndRequestModel
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.initconfig.InitResponseModel
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogRequest
import com.sysabex.cpandroidsdk.data.model.log.LogResponse
import com.sysabex.cpandroidsdk.data.model.login.InitLoginResponse
import com.sysabex.cpandroidsdk.data.model.login.LoginResponse
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseResponse
import com.sysabex.cpandroidsdk.data.model.sendmessage.SendMessageRequest
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveRequest
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveResponse
import com.sysabex.cpandroidsdk.data.model.upload.FileUploadModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

internal interface ChatBotApiService {

    @POST("chatbotsdk/api/conversation/")
    suspend fun endConversationRequest(@Body conversationEndRequestModel: ConversationEndRequestModel): Response<ConversationEndResponseModel>

    /**
     * Both segments are URL-encoded into the path. Because the URL contains "api/init", the token
     * interceptor never attaches the Authorization header here, even after login.
     */
    @GET("chatbotsdk/api/init/{channelId}/{applicationLanguage}")
    suspend fun getConfig(@Path(value = "channelId") channelId: String, @Path(value = "applicationLanguage") applicationLanguage:String): Response<InitResponseModel>

    /**
     * This call has no body. It matches the "api/init" and "api/init-login" exclusions, so it
     * always goes out with only the version header.
     */
    @POST("chatbotsdk/api/init-login/")
    suspend fun getInitLogin(): Response<InitLoginResponse>

    @POST("chatbotsdk/api/login/")
    suspend fun getLogin(@Body loginRequest: Map<String, @JvmSuppressWildcards Any?>): Response<LoginResponse>

    /**
     * The file part carries its own form name and filename. The RequestBody is sent as a separate
     * form field named "type" on the shared conversation path.
     */
    @Multipart
    @POST("chatbotsdk/api/conversation/")
    suspend fun loadFile(@Part file: MultipartBody.Part, @Part("type") type: RequestBody): Response<FileUploadModel>

    @POST("chatbotsdk/api/after-login/log/")
    suspend fun saveAfterLog(@Body logRequest: ChatbotLogRequest): Response<LogResponse>

    /**
     * Neither log path matches the interceptor's exclusions, so both get the bearer header
     * whenever a non-default token is set.
     */
    @POST("chatbotsdk/api/before-login/log/")
    suspend fun saveBeforeLog(@Body logRequest: ChatbotLogRequest): Response<LogResponse>

    @POST("chatbotsdk/api/conversation/")
    suspend fun saveLeadDatabase(@Body leadSaveRequest: LeadSaveRequest): Response<BaseResponse>

    @POST("chatbotsdk/api/save-database/")
    suspend fun savePromotionDataBase(@Body promotionSaveDataBaseRequest: PromotionSaveDataBaseRequest): Response<PromotionSaveDataBaseResponse>

    @POST("chatbotsdk/api/save-database/")
    suspend fun saveSurveyDatabase(@Body surveySaveRequest: SurveySaveRequest): Response<SurveySaveResponse>

    @POST("chatbotsdk/api/conversation/")
    suspend fun setSendMessage(@Body sendMessageRequest: SendMessageRequest): Response<BaseResponse>

    /**
     * This overload is picked at compile time by argument type. It posts to the same URL as the
     * SendMessageRequest variant.
     */
    @POST("chatbotsdk/api/conversation/")
    suspend fun setSendMessage(@Body flexButtonRequest: FlexButtonRequest): Response<BaseResponse>
}
