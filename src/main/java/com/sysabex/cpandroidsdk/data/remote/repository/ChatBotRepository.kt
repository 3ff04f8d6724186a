/*
 * Exposes each chatbot network operation as a Flow of Resource by handing a call on
 * ChatBotRemoteDataSource, together with a fixed string label, to runRepositorySafe. Every method
 * has the same shape: it forwards its arguments unchanged, and the helper decides how the
 * suspending call is run and reported. The class holds no state besides that data source, and none
 * of its methods depends on another having been called first.
 */
package com.sysabex.cpandroidsdk.data.remote.repository

import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndRequestModel
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.initconfig.InitRequestModel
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
import com.sysabex.cpandroidsdk.data.remote.datasource.ChatBotRemoteDataSource
import com.sysabex.cpandroidsdk.utils.NetworkUtils.runRepositorySafe
import com.sysabex.cpandroidsdk.utils.Resource
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The baseUrl and debugMode parameters are not stored as properties; they only feed the default
 * data source, so they have no effect when a data source is passed in explicitly.
 */
internal class ChatBotRepository(
    baseUrl: String,
    debugMode: Boolean,
    private val remoteDataSource: ChatBotRemoteDataSource = ChatBotRemoteDataSource(baseUrl,debugMode)
) {


    fun getInitLogin(): Flow<Resource<InitLoginResponse>> =
        runRepositorySafe("init_login") {
            remoteDataSource.getInitLogin()
        }

    fun getLogin(loginRequest: Map<String, @JvmSuppressWildcards Any?>): Flow<Resource<LoginResponse>> =
        runRepositorySafe("login") {
            remoteDataSource.getLogin(loginRequest = loginRequest)
        }

    fun getConfig(initRequestModel: InitRequestModel): Flow<Resource<InitResponseModel>> =
        runRepositorySafe("config") {
            remoteDataSource.getConfig(initRequestModel = initRequestModel)
        }


    fun setSendMessage(sendMessageRequest: SendMessageRequest): Flow<Resource<BaseResponse>> =
        runRepositorySafe("send_message") {
            remoteDataSource.setSendMessage(sendMessageRequest = sendMessageRequest)
        }

    /**
     * This overload is chosen at compile time by argument type, and its own label keeps
     * flex-button sends apart from plain message sends wherever runRepositorySafe uses the label.
     */
    fun setSendMessage(flexButtonRequest: FlexButtonRequest): Flow<Resource<BaseResponse>> =
        runRepositorySafe("send_message_with_flex_button") {
            remoteDataSource.setSendMessage(flexButtonRequest = flexButtonRequest)
        }


    fun endConversationRequest(conversationEndRequestModel: ConversationEndRequestModel): Flow<Resource<ConversationEndResponseModel>> =
        runRepositorySafe("end_conversation") {
            remoteDataSource.endConversationRequest(conversationEndRequestModel = conversationEndRequestModel)
        }

    /**
     * The multipart file part and the extra request body are forwarded positionally; their
     * distinct types keep them from being swapped.
     */
    fun loadFile(file: MultipartBody.Part, requestBody: RequestBody): Flow<Resource<FileUploadModel>> =
        runRepositorySafe("load_file") {
            remoteDataSource.loadFile(file, requestBody)
        }

    /**
     * Before and after logs take the same request type and differ only in the data source method
     * and label, so the caller picks the phase to record by which method it calls.
     */
    fun saveBeforeLogs(logRequest: ChatbotLogRequest): Flow<Resource<LogResponse>> =
        runRepositorySafe("save_before_logs") {
            remoteDataSource.saveBeforeLogs(logRequest = logRequest)
        }


    fun saveAfterLogs(logRequest: ChatbotLogRequest): Flow<Resource<LogResponse>> =
        runRepositorySafe("save_after_logs") {
            remoteDataSource.saveAfterLogs(logRequest = logRequest)
        }

    fun saveLeadDatabase(leadSaveRequest: LeadSaveRequest): Flow<Resource<BaseResponse>> =
        runRepositorySafe("save_lead_database") {

            remoteDataSource.saveLeadDatabase(leadSaveRequest = leadSaveRequest)
        }

    fun savePromotionDataBase(promotionSaveDataBaseRequest: PromotionSaveDataBaseRequest): Flow<Resource<PromotionSaveDataBaseResponse>> =
        runRepositorySafe("save_promotion_database") {

            remoteDataSource.savePromotionDataBase(promotionSaveDataBaseRequest = promotionSaveDataBaseRequest)
        }

    /**
     * The named argument must match the data source's parameter name, so renaming that parameter
     * breaks this call even though the value is unchanged.
     */
    fun saveSurveyDatabase(saveRequest: SurveySaveRequest): Flow<Resource<SurveySaveResponse>> =
        runRepositorySafe("save_survey_database") {

            remoteDataSource.saveSurveyDatabase(saveRequest = saveRequest)
        }

}
