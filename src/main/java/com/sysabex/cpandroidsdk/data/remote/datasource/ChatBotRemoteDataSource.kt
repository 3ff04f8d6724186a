/*
 * Wraps ChatBotApiService, creating one from baseUrl and debugMode unless a service is passed in.
 * Each method forwards its call unchanged, except getConfig, which unpacks an InitRequestModel.
 * Nothing here retries or maps errors. HTTP failures come back as unsuccessful Responses, and
 * transport errors are thrown from the suspend call.
 */
package com.sysabex.cpandroidsdk.data.remote.datasource

import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndRequestModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.initconfig.InitRequestModel
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogRequest
import com.sysabex.cpandroidsdk.data.model.log.LogResponse
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseResponse
import com.sysabex.cpandroidsdk.data.model.sendmessage.SendMessageRequest
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveRequest
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveResponse
import com.sysabex.cpandroidsdk.data.remote.ChatBotApiService
import com.sysabex.cpandroidsdk.di.createApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * baseUrl and debugMode are read only by the default argument, so they are ignored when a service
 * is injected. Retrofit rejects a baseUrl that does not end in "/". Each default construction
 * builds a fresh OkHttpClient and Retrofit.
 */
internal class ChatBotRemoteDataSource(
    baseUrl: String,
    debugMode: Boolean,
    private val chatBotApiService: ChatBotApiService = createApiService(baseUrl, debugMode)
) {

    suspend fun endConversationRequest(conversationEndRequestModel: ConversationEndRequestModel) = chatBotApiService.endConversationRequest(conversationEndRequestModel)

    /**
     * Kotlin's lowercase() is locale-invariant, so "EN" becomes "en" whatever the device locale
     * is.
     */
    suspend fun getConfig(initRequestModel: InitRequestModel) = chatBotApiService.getConfig(initRequestModel.channelId,initRequestModel.appLanguage.lowercase())

    suspend fun getInitLogin() = chatBotApiService.getInitLogin()

    suspend fun getLogin(loginRequest: Map<String,Any?>) = chatBotApiService.getLogin(loginRequest)

    /**
     * requestBody becomes the multipart "type" field.
     */
    suspend fun loadFile(file: MultipartBody.Part, requestBody: RequestBody) = chatBotApiService.loadFile(file, requestBody)

    suspend fun saveAfterLogs(logRequest: ChatbotLogRequest): Response<LogResponse> = chatBotApiService.saveAfterLog(logRequest)

    /**
     * The caller decides whether a log goes to the before-login or the after-login path. Both take
     * the same request type.
     */
    suspend fun saveBeforeLogs(logRequest: ChatbotLogRequest): Response<LogResponse> = chatBotApiService.saveBeforeLog(logRequest)

    suspend fun saveLeadDatabase(leadSaveRequest: LeadSaveRequest): Response<BaseResponse> = chatBotApiService.saveLeadDatabase(leadSaveRequest)

    suspend fun savePromotionDataBase(promotionSaveDataBaseRequest: PromotionSaveDataBaseRequest): Response<PromotionSaveDataBaseResponse> = chatBotApiService.savePromotionDataBase(promotionSaveDataBaseRequest)

    suspend fun saveSurveyDatabase(saveRequest: SurveySaveRequest): Response<SurveySaveResponse> = chatBotApiService.saveSurveyDatabase(saveRequest)

    suspend fun setSendMessage(sendMessageRequest: SendMessageRequest): Response<BaseResponse> = chatBotApiService.setSendMessage(sendMessageRequest)

    /**
     * This overload is chosen by argument type and shares its endpoint with the one above.
     */
    suspend fun setSendMessage(flexButtonRequest: FlexButtonRequest): Response<BaseResponse> = chatBotApiService.setSendMessage(flexButtonRequest)
}
