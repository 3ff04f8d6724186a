/*
 * Holds the chat screen's state and drives both the bot conversation and a SignalR live-chat
 * session. Bot calls go through ChatBotRepository flows read by collectState, whose loading,
 * success and error results are posted to LiveData or StateFlow fields that the UI observes. Login
 * fetches a session id, derives a key from it and the salt, encrypts the login fields and passes
 * the reply to notifyLoginSuccess. Live chat is opened by connectToLiveChat and torn down by
 * stopLiveChat, which nulls hubConnection. Progress-card polling re-sends a progress_card request
 * after a delay until setSendMessageResponse sees a reply that holds more than progress cards.
 */
package com.sysabex.cpandroidsdk.ui

import android.net.Uri
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import com.squareup.moshi.Types
import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.base.DataType
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndRequestModel
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.data.model.livechat.ActivityModel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.model.log.ErrorModel
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseResponse
import com.sysabex.cpandroidsdk.data.model.sendmessage.SendMessageRequest
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveRequest
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveResponse
import com.sysabex.cpandroidsdk.data.model.upload.FileUploadModel
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.data.remote.repository.ChatBotRepository
import com.sysabex.cpandroidsdk.ui.base.BaseViewModel
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.CryptoUtils
import com.sysabex.cpandroidsdk.utils.JsonUtils
import com.sysabex.cpandroidsdk.utils.Resource
import com.sysabex.cpandroidsdk.utils.SingleLiveEvent
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import okhttp3.ConnectionSpec
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Repository callbacks, hub callbacks and UI events all write the same fields. Hub callbacks emit
 * to the shared flows from a new Main-dispatcher coroutine, because emit is a suspend call and
 * those callbacks are not coroutines.
 */
internal class ChatBotViewModel(internal val chatBotRepository: ChatBotRepository) : BaseViewModel() {

    /**
     * Written only by setAgentName.
     */
    private val _agentName = MutableStateFlow<String?>(null)
    val agentName: StateFlow<String?> = _agentName

    /**
     * Starts true and is set true again before every getOutput call; Minimize is ignored while it
     * is true.
     */
    private val _typingAnimationState = MutableStateFlow(true)
    val typingAnimationState: StateFlow<Boolean> = _typingAnimationState

    /**
     * Set true before each connect or reconnect attempt and false when starting the socket throws.
     */
    internal val _liveChatConnectingState = MutableStateFlow(false)
    val liveChatConnectingState: StateFlow<Boolean> = _liveChatConnectingState

    /**
     * Null until the first event; then it holds either the token (on a conversationUpdate from the
     * agent) or the stop reason text from stopLiveChat.
     */
    internal val _liveChatConnectedState = MutableStateFlow<String?>(null)
    val liveChatConnectedState: StateFlow<String?> = _liveChatConnectedState

    /**
     * Has no replay, so only collectors active at emit time receive the stop reason.
     */
    internal val _liveChatDisconnectedState = MutableSharedFlow<String>()
    val liveChatDisconnectedState: SharedFlow<String> = _liveChatDisconnectedState

    /**
     * Emits null when an incoming message cannot be parsed into an ActivityModel.
     */
    internal val _liveChatAgentReceiveMessageState = MutableSharedFlow<ActivityModel?>()
    val liveChatAgentReceiveMessageState: SharedFlow<ActivityModel?> = _liveChatAgentReceiveMessageState

    private val _conversationEndResponse = MutableLiveData<ConversationEndResponseModel?>()
    val conversationEndResponse: LiveData<ConversationEndResponseModel?> = _conversationEndResponse

    /**
     * Fed by setSendMessageResponse and, without the polling check, by saveLeadDatabase.
     */
    private val _sendMessageResponse = MutableLiveData<BaseResponse?>()
    val sendMessageResponse: LiveData<BaseResponse?> = _sendMessageResponse

    /**
     * A success with chatEnd false lands here; one with chatEnd true goes to
     * _saveEndSurveyDatabase.
     */
    private val _saveSurveyDatabase = SingleLiveEvent<SurveySaveResponse?>()
    val saveSurveyDatabase: LiveData<SurveySaveResponse?> = _saveSurveyDatabase

    private val _saveEndSurveyDatabase = SingleLiveEvent<SurveySaveResponse?>()
    val saveEndSurveyDatabase: LiveData<SurveySaveResponse?> = _saveEndSurveyDatabase

    private val _savePromotionDatabase = MutableLiveData<PromotionSaveDataBaseResponse?>()

    private val _loadingState = SingleLiveEvent<Boolean>()

    /**
     * Carries only the error message of a failed end-conversation request.
     */
    private val _errorStateEndConversation = SingleLiveEvent<String?>()
    val errorStateEndConversation: LiveData<String?> = _errorStateEndConversation

    /**
     * Shared by every request type here: messages, flex buttons, file uploads, surveys, leads,
     * promotions and conversation end all post their errors to it.
     */
    private val _errorStateSendMessage = SingleLiveEvent<ErrorModel?>()
    val errorStateSendMessage: LiveData<ErrorModel?> = _errorStateSendMessage

    private val _errorLogin = SingleLiveEvent<String?>()
    val errorLogin: LiveData<String?> = _errorLogin

    private val _errorSaveSurveyDatabase = SingleLiveEvent<String?>()
    val errorSaveSurveyDatabase: LiveData<String?> = _errorSaveSurveyDatabase

    private val _fileLoadedState = MutableLiveData<FileUploadModel?>()
    val fileLoadedState: LiveData<FileUploadModel?> = _fileLoadedState

    /**
     * Upload errors arrive prefixed with "ENDPOINT: ", while setFileErrorState stores the given
     * text unchanged.
     */
    private val _fileErrorState = SingleLiveEvent<String?>()
    val fileErrorState: LiveData<String?> = _fileErrorState

    private val _fileLoadingState = SingleLiveEvent<Boolean>()
    val fileLoadingState: LiveData<Boolean> = _fileLoadingState

    private val _fileReadyState = SingleLiveEvent<Uri?>()
    val fileReadyState: LiveData<Uri?> = _fileReadyState

    private val _buttonState = MutableStateFlow(false)
    val buttonState: StateFlow<Boolean> = _buttonState

    /**
     * Null until a conversation_start request succeeds (true). Any failed
     * getOutput(SendMessageRequest) sets it false, whatever its type.
     */
    private val _startConversationRequestState = MutableStateFlow<Boolean?>(null)
    val startConversationRequestState: StateFlow<Boolean?> = _startConversationRequestState

    /**
     * The one job tracked by addJob. It is cleared when a tracked job completes and cancelled by
     * endConversationRequest.
     */
    internal var latestJob: Job? = null
    /**
     * At most one delayed progress_card request exists; scheduleNextPolling replaces it and
     * stopProgressCardPolling cancels it.
     */
    private var pendingPollingJob: Job? = null
    /**
     * Set from outside through setActiveProgressCardPresent and read by
     * evaluateProgressCardDecision.
     */
    private var isActiveProgressCardPresent: Boolean = false
    /**
     * An immutable snapshot. Every change goes through copy inside _appBarState.update, so writers
     * change only their own fields.
     */
    data class AppBarState(
        val title: String = "",
        val iconUrl: String = "",
        val showMinimizeButton: Boolean = true,
        val minimizeButtonEnabled: Boolean = true,
        val closeButtonEnabled: Boolean = true,
        val showMoreMenuButton: Boolean = true,
        val moreMenuOpen: Boolean = false,
        val moreMenuItems: ImmutableList<Template.MoreMenuItem> = persistentListOf(),
        val selectedMoreMenuItem: Template.MoreMenuItemDetail? = null,
    )
    internal val _appBarState = MutableStateFlow(AppBarState())
    val appBarState: StateFlow<AppBarState> = _appBarState.asStateFlow()

    /**
     * Starts UNINITIALIZED; in this class it only moves to CLOSING or MINIMIZING through
     * onAppBarEvent.
     */
    data class ChatbotState(
        val status: ChatBotStatus = ChatBotStatus.UNINITIALIZED,
    )
    private val _chatbotState = MutableStateFlow(ChatbotState())
    val chatbotState: StateFlow<ChatbotState> = _chatbotState.asStateFlow()


    /**
     * App-bar input handled by onAppBarEvent.
     */
    sealed interface AppBarEvent {
        data object Close : AppBarEvent
        data object Minimize : AppBarEvent
        data class ToggleMoreMenuState(val open: Boolean) : AppBarEvent
        /**
         * The index points into AppBarState.moreMenuItems; an index out of range selects nothing.
         */
        data class MoreMenuItemSelected(val index: Int) : AppBarEvent
    }

    // Setting a template also refreshes the app bar from its header
    internal var template: Template? = null
        set(value) {
            field = value
            // Fields not taken from the header (enabled flags, menu open state, selected item)
            // keep their values. A null template gives an empty title and icon and no more-menu
            // items. The more button shows only when the item list is non-empty.
            _appBarState.update {
                it.copy(
                    title = value?.header?.title?.defaultValue.orEmpty(),
                    iconUrl = value?.header?.iconUrl.orEmpty(),
                    showMinimizeButton = value?.header?.isShowMinimizeButton.toBoolean(),
                    showMoreMenuButton = value?.header?.moreButton?.items.isNullOrEmpty().not(),
                    moreMenuItems = value?.header?.moreButton?.items.orEmpty().toPersistentList()
                )
            }
        }
    /**
     * A non-null value is what isConnectedToLiveChat reports as connected. connectWebSocket sets
     * it and stopLiveChat sets it back to null.
     */
    internal var hubConnection: HubConnection? = null


    /**
     * True from startProgressCardPolling until stopProgressCardPolling.
     */
    private val _progressCardPollingState = MutableStateFlow(false)
    val progressCardPollingState: StateFlow<Boolean> = _progressCardPollingState.asStateFlow()

    /**
     * Blocks the calling thread until the init-login flow completes. If the session id is missing,
     * it logs, notifies the channel's listener with code 400, flushes logs and returns null.
     */
    private fun initLoginRequest(channelId: String): String? = runBlocking {
        val initLoginRepository = chatBotRepository.getInitLogin()
        val sessionId = withContext(Dispatchers.IO) {
            var loadedSessionId: String? = null
            // The whole flow is collected and the last non-null sessionId wins. For example, a
            // loading item without data and then a success carrying "abc" give "abc"; if no item
            // carries one, the result is null.
            initLoginRepository.collect { resource ->
                resource.data?.sessionId?.let { loadedSessionId = it }
            }
            loadedSessionId
        }

        if (sessionId.isNullOrEmpty()) {
            ChatBotLogger.error(
                key = ChatbotLogKey.LOGIN_FAILED,
                detailedMessage = "Login olmadan hemen önce ihtiyacımız olan session id bilgisi init-login servisinden alınamadı."
            )
            ChatBotHandler.bots[channelId]?.listeners?.throwException(
                errorMessage = "Session id is null or empty", errorCode = 400
            )

            ChatBotLogger.sendLogs(chatBotRepository, false)

            return@runBlocking null
        }

        return@runBlocking sessionId
    }

    /**
     * Only outputs of WIDGET type are parsed. Their data JSON is read as a WidgetResponseModel and
     * counts only if its type is PROGRESS.
     */
    private fun isProgressCardWidget(outputData: BaseResponse.OutputData): Boolean {
        if (outputData.type != DataType.WIDGET.value) return false
        val widget = outputData.moshi.adapter(WidgetResponseModel::class.java).fromJson(outputData.data)
        return widget?.type == DataType.PROGRESS.value
    }



    /**
     * Handles hub "ReceiveMessage" calls with two string arguments. The first is ignored and the
     * second is the message JSON. Every parsed message is forwarded to the UI, including a
     * conversationUpdate.
     */
    private fun observeReceivedMessage(token: String) {
        hubConnection?.on(
            "ReceiveMessage",
            { _, model ->

                val activityModel = JsonUtils.moshi.adapter(ActivityModel::class.java)
                    ?.fromJson(model)

                // A conversationUpdate from the agent side also ends the bot conversation,
                // disables the app-bar controls and publishes the token as the connected state. A
                // null type never matches.
                if (activityModel?.type.contentEquals("conversationUpdate")) {
                    endConversationRequest(ConversationEndRequestModel("conversation_end"))
                    disableChatControls()
                    _liveChatConnectedState.value = token
                }

                CoroutineScope(Dispatchers.Main).launch {
                    _liveChatAgentReceiveMessageState.emit(activityModel)
                }

            }, String::class.java, String::class.java
        )
    }

    private fun observeShutdownMessage() {
        // Whatever the reason, it first sends EndOfConversation back to the hub. Only the reason
        // "EndOfConversation" also stops the session locally; other reasons leave the connection
        // as it is.
        hubConnection?.on("RequestShutdown", { reason: String, _: Any ->

            hubConnection?.invoke(
                "EndOfConversation", "endOfConversation", null
            )

            if (reason.contentEquals("EndOfConversation")) {
                ChatBotLogger.info(
                    key = ChatbotLogKey.LIVE_CHAT_CONNECTION_STOPPING,
                    detailedMessage = "Canlı destek tarafından konuşma sonlandırıldı. Reason: $reason",
                )
                this::stopLiveChat.invoke(reason)
            }

        }, String::class.java, Any::class.java)

    }

    /**
     * Called after a reconnect so the hub resumes the same conversation for this token.
     */
    internal fun refreshConversationToLiveChat(token: String?) {
        hubConnection?.invoke(
            "RefreshConversation", token
        )
    }

    /**
     * Goes through getOutput, so its reply reaches setSendMessageResponse like any other message.
     */
    internal fun sendProgressCardRequest(){
        getOutput(SendMessageRequest(type = "progress_card", text = null))
    }

    private fun startConversationToLiveChat(token: String) {
        hubConnection?.invoke(
            "StartOfConversation",
            token,
            "startOfConversation",
            "start"
        )
    }

    /**
     * All steps run on Main. A null reason becomes the text "null" through toString. After
     * hubConnection is nulled, the live-chat send methods do nothing and isConnectedToLiveChat
     * returns false.
     */
    internal fun stopLiveChat(stopReason: String?) {

        CoroutineScope(Dispatchers.Main).launch {

            _liveChatDisconnectedState.emit(stopReason.toString())
            _liveChatConnectedState.value = stopReason.toString()

            disableChatControls()

            hubConnection = null
            stopProgressCardPolling()
            clearActiveProgressCard()
        }

    }

    /**
     * Only one job is tracked; adding a new one cancels the previous one. Completing a job,
     * including by cancellation, sets latestJob to null.
     */
    fun addJob(job: Job) {
        latestJob?.cancel()
        latestJob = job
        job.invokeOnCompletion {
            removeJob()
        }
    }

    /**
     * START sets the polling flag and then schedules; CONTINUE only schedules again; STOP cancels
     * the pending request; NONE does nothing. For example, with no active card, an only-progress
     * reply and a 2000 ms delay, evaluation gives START, so a progress_card request fires after
     * 2000 ms.
     */
    fun applyProgressCardDecision(decision: ProgressCardDecision, delayMs: Long) {
        when (decision.pollingAction) {
            ProgressCardPollingAction.START -> {
                startProgressCardPolling()
                scheduleNextPolling(delayMs)
            }

            ProgressCardPollingAction.CONTINUE -> scheduleNextPolling(delayMs)
            ProgressCardPollingAction.STOP -> stopProgressCardPolling()
            ProgressCardPollingAction.NONE -> Unit
        }

        // When the card is no longer tracked, the next evaluation treats any card as new.
        if (!decision.shouldTrackActiveCard) {
            clearActiveProgressCard()
        }
    }

    /**
     * Runs on the caller's thread and blocks there while the socket starts. An invalid URL returns
     * before the connecting flag is touched.
     */
    fun connectToLiveChat(url: String, token: String) {

        ChatBotLogger.info(ChatbotLogKey.LIVE_CHAT_CONNECTION_STARTING)

        if (!URLUtil.isValidUrl(url)) {
            ChatBotLogger.error(
                ChatbotLogKey.LIVE_CHAT_CONNECTION_OPEN_FAILED,
                "Invalid URL: $url"
            )
            return
        }

        _liveChatConnectingState.value = true

        // Start the connection
        try {

            ChatBotLogger.info(
                key = ChatbotLogKey.LIVE_CHAT_CONNECTION_STARTING,
                detailedMessage = "URL: " + url + ", Status: " + hubConnection?.connectionState.toString()
            )

            // A failed start throws from blockingAwait inside connectWebSocket, so it is handled
            // by the catch below.
            connectWebSocket(
                url, token
            )

        } catch (e: Exception) {

            ChatBotLogger.error(
                key = ChatbotLogKey.LIVE_CHAT_CONNECTION_OPEN_FAILED,
                detailedMessage = e.message
            )

            _liveChatConnectingState.value = false

        }

        // Registered even when the start failed, as long as a connection object exists. A close
        // without an exception counts as a normal end. An exception triggers one reconnect on the
        // same connection object, followed by a RefreshConversation call.
        hubConnection?.onClosed { exception: Exception? ->

            if (exception == null) {

                stopLiveChat("EndOfConversation")

            } else {
                ChatBotLogger.warning(
                    key = ChatbotLogKey.LIVE_CHAT_INTERNAL_ERROR,
                    detailedMessage = "Live chat socket interrupted. Detail: " + exception.stackTraceToString()
                )
                ChatBotLogger.info(
                    key = ChatbotLogKey.LIVE_CHAT_WILL_TRY_RECONNECT,
                    detailedMessage = "Live chat reconnect."
                )
                runBlocking {
                    _liveChatConnectingState.value = true
                    try {
                        connectWebSocket(url, token) {
                            refreshConversationToLiveChat(token)
                        }
                    } catch (e: Exception) {
                        ChatBotLogger.error(
                            key = ChatbotLogKey.LIVE_CHAT_CONNECTION_OPEN_FAILED,
                            detailedMessage = e.message
                        )
                        _liveChatConnectingState.value = false
                    }
                }
            }
        }


        // Checked after the blocking start. CONNECTED opens the conversation and registers the
        // message and shutdown handlers. DISCONNECTED, meaning the start failed, stops the session
        // with the reason "Disconnected". Any other state, or no connection, does nothing.
        when (hubConnection?.connectionState) {
            HubConnectionState.CONNECTED -> {
                ChatBotLogger.info(
                    key = ChatbotLogKey.LIVE_CHAT_CONNECTION_SUCCEEDED,
                    detailedMessage = "Live chat connection success."
                )
                startConversationToLiveChat(token)
                observeReceivedMessage(token)
                observeShutdownMessage()

            }

            HubConnectionState.DISCONNECTED -> stopLiveChat("Disconnected")

            else -> Unit
        }

    }

    /**
     * Cancels the tracked job before ending the conversation. A success is posted and handed to
     * onSuccess; an error goes to both the send-message and end-conversation error channels.
     */
    fun endConversationRequest(
        conversationEndRequestModel: ConversationEndRequestModel,
        onSuccess: ((ConversationEndResponseModel) -> Unit)? = null
    ) {
        runViewModelSafe {
            latestJob?.cancel()
            val repositoryRequest =
                chatBotRepository.endConversationRequest(conversationEndRequestModel)

            repositoryRequest.collectState(loadingState = {
                _loadingState.postValue(it)
            }, successState = { response ->
                _conversationEndResponse.postValue(response)
                onSuccess?.invoke(response)

            }, errorState = { error ->
                _errorStateSendMessage.postValue(error)
                _errorStateEndConversation.postValue(error?.message)

            })
        }
    }

    /**
     * Does nothing unless the hub is connected. Otherwise it notifies the hub and then tears down
     * locally.
     */
    fun endConversationToLiveChat() {

        if (hubConnection?.connectionState != HubConnectionState.CONNECTED) return

        hubConnection?.invoke(
            "EndOfConversation", "endOfConversation", null
        )

        stopLiveChat("EndOfConversation")

    }

    /**
     * Polling continues only when the reply held nothing but progress cards and the delay is
     * positive. For example, an active card, an only-progress reply and delay 0 give STOP with
     * tracking off and shouldUpdateExistingCard true. No active card with delay 1500 gives START
     * with tracking on.
     */
    fun evaluateProgressCardDecision(isOnlyProgressCard: Boolean, delayMs: Long): ProgressCardDecision {
        val hasActiveCard = hasActiveProgressCard()
        val shouldPolling = isOnlyProgressCard && delayMs > 0L
        return if (hasActiveCard) {
            ProgressCardDecision(
                shouldUpdateExistingCard = true,
                pollingAction = if (shouldPolling) ProgressCardPollingAction.CONTINUE else ProgressCardPollingAction.STOP,
                shouldTrackActiveCard = shouldPolling
            )
        } else {
            ProgressCardDecision(
                shouldUpdateExistingCard = false,
                pollingAction = if (shouldPolling) ProgressCardPollingAction.START else ProgressCardPollingAction.STOP,
                shouldTrackActiveCard = shouldPolling
            )
        }
    }

    /**
     * Turns the typing animation on and sends the request. A successful conversation_start sets
     * the start flag. Every success is logged and passed through setSendMessageResponse. An error
     * also disables the app-bar controls.
     */
    fun getOutput(sendMessageRequest: SendMessageRequest) {
        runViewModelSafe {

            setTypingAnimationState(true)

            val repositoryRequest = chatBotRepository.setSendMessage(sendMessageRequest)

            repositoryRequest.collectState(loadingState = {
                _loadingState.postValue(it)
            }, successState = { response ->

                if (sendMessageRequest.type == "conversation_start") {
                    _startConversationRequestState.value = true
                }

                ChatBotLogger.info(
                    key = ChatbotLogKey.CONVERSATION_SUCCEED,
                    detailedMessage = "Gelen cevap (Başarılı): " + response.toString()
                )
                setSendMessageResponse(response = response)

            }, errorState = { error ->

                _errorStateSendMessage.postValue(error)
                _startConversationRequestState.value = false
                disableChatControls()

            })
        }
    }

    /**
     * Unlike the message variant, an error here turns the typing animation off. The reply also
     * skips the conversation-start tracking.
     */
    fun getOutput(flexButtonRequest: FlexButtonRequest) {
        runViewModelSafe {

            setTypingAnimationState(true)

            val repositoryRequest = chatBotRepository.setSendMessage(flexButtonRequest)

            repositoryRequest.collectState(loadingState = {
                _loadingState.postValue(it)
            }, successState = { response ->
                setSendMessageResponse(response = response)

            }, errorState = { error ->
                setTypingAnimationState(false)
                _errorStateSendMessage.postValue(error)

            })
        }
    }

    /**
     * A null or empty list, or one holding only nulls, returns false. Otherwise nulls are skipped
     * and every remaining output must be a progress widget. For example, [progress, null] gives
     * true and [progress, text] gives false.
     */
    fun isProgressCardOnlyResponse(responses: List<BaseResponse.OutputData?>?): Boolean {
        if (responses.isNullOrEmpty()) return false
        val validResponses = responses.filterNotNull()
        if (validResponses.isEmpty()) return false
        return validResponses.all { isProgressCardWidget(it) }
    }

    /**
     * Loading and success go to the file-specific fields. An error goes both to the shared
     * send-message channel and, prefixed, to fileErrorState.
     */
    fun loadFile(file: MultipartBody.Part, requestBody: RequestBody) {
        runViewModelSafe {

            val repositoryRequest =
                chatBotRepository.loadFile(file, requestBody)

            repositoryRequest.collectState(loadingState = {
                _fileLoadingState.postValue(it)
            }, successState = {
                _fileLoadedState.postValue(it)
            }, errorState = {
                _errorStateSendMessage.postValue(it)
                _fileErrorState.postValue("ENDPOINT: " + it)

            })
        }
    }

    /**
     * Steps run in order on IO: end any earlier conversation, check the user id, fetch the session
     * id, derive the key, encrypt every field, post the login and report the result. Each failure
     * notifies the channel's listener and returns early.
     */
    fun login(
        channelId: String,
        userId: String?,
        paramList: Map<String, Any?>? = null,
        conversationLanguage: String? = null,
        salt: String?,
        onSuccess: ((String, ChatbotLogLevel) -> Unit)? = null
    ) {
        runViewModelSafe(context = Dispatchers.IO) {
            // A token other than the default marker means an earlier session exists, so its
            // conversation is ended first. The bare collect only waits for that flow to finish.
            if (!Constants.CURRENT_ACCESS_TOKEN.contentEquals("TOKEN_DEFAULT")) {
                chatBotRepository.endConversationRequest(ConversationEndRequestModel("conversation_end"))
                    .collect()
            }
            if (userId == null) {
                ChatBotLogger.error(
                    key = ChatbotLogKey.LOGIN_FAILED,
                    detailedMessage = "User id is null"
                )

                ChatBotHandler.bots[channelId]?.listeners?.throwException(
                    "User id is null", 400
                )

                return@runViewModelSafe
            }

            val sessionId = initLoginRequest(channelId = channelId)

            if (sessionId == null || salt == null) {

                ChatBotLogger.error(

                    key = ChatbotLogKey.LOGIN_FAILED,
                    detailedMessage = "sessionId == null || salt == null"
                )

                ChatBotHandler.bots[channelId]?.listeners?.throwException(
                    errorMessage = "sessionId: " + sessionId + ", salt: " + salt,
                    errorCode = 400
                )
                return@runViewModelSafe
            }
            // The AES key of this login is derived from the salt and the session id
            val enCtoken = "ENC_TOKEN_PREFIX_PLACEHOLDER" + salt
            // An XOR of the prefixed salt with the session id; a null or empty result stops the
            // login.
            val privateKey = CryptoUtils.xor(enCtoken, sessionId)

            if (privateKey.isNullOrEmpty()) {
                ChatBotHandler.bots[channelId]?.listeners?.throwException(
                    "Private key is null", 400
                )
                return@runViewModelSafe
            }

            // Each value is encrypted separately with the same key. A null conversationLanguage is
            // encrypted as the text "null".
            val encryptedChannelId = CryptoUtils.encryptAes256(privateKey, channelId)
            val encryptedConversationLanguage = CryptoUtils.encryptAes256(privateKey, conversationLanguage.toString())
            val encryptedSdkVersionKeyV = CryptoUtils.encryptAes256(privateKey, "2.19.10")
            val encryptedTMsisdn = CryptoUtils.encryptAes256(privateKey, userId)

            // session_id is the only value sent unencrypted.
            val loginRequestHashMap: MutableMap<String, String?> = mutableMapOf(
                "channelId" to encryptedChannelId,
                "conversationLanguage" to encryptedConversationLanguage,
                "sdk_version" to encryptedSdkVersionKeyV,
                "sdkV" to encryptedSdkVersionKeyV,
                "session_id" to sessionId
            )

            val params: MutableMap<String, String?> = LinkedHashMap()
            val moshi = JsonUtils.moshi

            // Each extra parameter becomes text before encryption. Null becomes "null", numbers
            // and booleans use toString, strings stay as they are, collections become a JSON
            // array, maps become a JSON object, and anything else goes through Moshi for its
            // runtime class. For example, "age" to 30 is encrypted from "30".
            paramList?.forEach { (key, value) ->
                val raw = when (value) {
                    null -> "null"
                    is Number -> value.toString()
                    is String -> value
                    is Boolean -> value.toString()
                    is Collection<*> -> moshi
                        .adapter<List<Any?>>(
                            Types.newParameterizedType(List::class.java, Any::class.java)
                        )
                        .toJson(value.toList())

                    is Map<*, *> -> moshi
                        .adapter<Map<String, Any?>>(
                            Types.newParameterizedType(
                                MutableMap::class.java, String::class.java, Any::class.java
                            )
                        )
                        .toJson(@Suppress("UNCHECKED_CAST") (value as Map<String, Any?>))

                    else -> moshi.adapter(value.javaClass).toJson(value)
                }
                params[key] = CryptoUtils.encryptAes256(privateKey, raw)
            }

            // Parameters are added after the fixed keys, so a parameter named channelId replaces
            // the encrypted channel id. customer_no and msisdn are added last and always override
            // parameters with those names.
            loginRequestHashMap.putAll(params)

            loginRequestHashMap.putAll(
                mapOf("customer_no" to encryptedTMsisdn, "msisdn" to encryptedTMsisdn)
            )

            // getLoginResource runs in the ViewModel scope's context. A Resource.Error or a null
            // result counts as a failed login.
            val repositoryRequest = withContext(viewModelScope.coroutineContext) {
                getLoginResource(loginRequestHashMap)
            }

            if (repositoryRequest is Resource.Error || repositoryRequest == null) {

                // The listener gets the server's error code when there is one, or 400 otherwise.
                // If building the report throws, the catch branch still disables the controls,
                // posts a null message and reports 400.
                try {

                    val message = repositoryRequest?.errorModel?.message

                    val errorCode = repositoryRequest?.errorModel?.errorCode

                    val clientError = repositoryRequest?.errorModel?.clientError

                    _errorLogin.postValue(message)

                    disableChatControls()

                    ChatBotLogger.error(
                        key = ChatbotLogKey.LOGIN_FAILED,
                        detailedMessage =  "Login işlemi başarısız oldu muhtemel olarak salt değeri hatalı. Gelen cevap: $message - $errorCode - Is client error: $clientError"
                    )

                    ChatBotHandler.bots[channelId]?.listeners?.throwException(
                        errorMessage = "Login response is null", errorCode = errorCode ?: 400
                    )

                    ChatBotLogger.sendLogs(chatBotRepository, false)

                } catch (e: Exception) {
                    _errorLogin.postValue(null)

                    disableChatControls()

                    ChatBotHandler.bots[channelId]?.listeners?.throwException(
                        errorMessage = "Login response is null", errorCode = 400
                    )

                    ChatBotLogger.sendLogs(chatBotRepository, false)
                }
                return@runViewModelSafe
            }

            val loginResponse = repositoryRequest.data
            // A successful result without data ends the login silently. Otherwise onSuccess is
            // called through notifyLoginSuccess on Main.
            if (loginResponse != null) {

                CoroutineScope(Dispatchers.Main).launch {
                    notifyLoginSuccess(loginResponse, onSuccess)
                }
            }
        }
    }

    fun onAppBarEvent(event: AppBarEvent) {
        when (event) {
            is AppBarEvent.Close -> {
                // Close disables the close button as well as minimize.
                disableChatControls(disableClose = true)
                _chatbotState.update { currentState ->
                    currentState.copy(status = ChatBotStatus.CLOSING)
                }
            }

            is AppBarEvent.Minimize -> {
                if (typingAnimationState.value) {//Typing bitmeden kapatma işlemi yapılmasın
                    return
                }
                disableChatControls(disableClose = true)
                _chatbotState.update { currentState ->
                    currentState.copy(status = ChatBotStatus.MINIMIZING)
                }

            }

            is AppBarEvent.ToggleMoreMenuState -> {
                _appBarState.update { it.copy(moreMenuOpen = event.open) }
            }

            is AppBarEvent.MoreMenuItemSelected -> {
                // The menu is closed through the same handler before the selection is recorded. An
                // index outside moreMenuItems stores null.
                onAppBarEvent(AppBarEvent.ToggleMoreMenuState(open = false))
                val selectedMoreMenuItem =
                    _appBarState.value.moreMenuItems.getOrNull(index = event.index)
                val selectedMoreMenuItemDetail = selectedMoreMenuItem?.detail
                _appBarState.update { it.copy(selectedMoreMenuItem = selectedMoreMenuItemDetail) }
            }
        }
    }

    fun saveLeadDatabase(leadSaveRequest: LeadSaveRequest) {
        runViewModelSafe {
            val repositoryRequest = chatBotRepository.saveLeadDatabase(leadSaveRequest)

            // Its success is posted straight to sendMessageResponse, so the progress-card polling
            // check in setSendMessageResponse is skipped.
            repositoryRequest.collectState(loadingState = {
                _loadingState.postValue(it)
            }, successState = {
                _sendMessageResponse.postValue(it)

            }, errorState = {
                _errorStateSendMessage.postValue(it)
                _errorSaveSurveyDatabase.postValue(it?.message)

            })
        }
    }

    fun savePromotionDatabase(promotionSaveDataBaseRequest: PromotionSaveDataBaseRequest) {
        runViewModelSafe {

            val repositoryRequest =
                chatBotRepository.savePromotionDataBase(promotionSaveDataBaseRequest)

            repositoryRequest.collectState(loadingState = {
                _loadingState.postValue(it)
            }, successState = {
                _savePromotionDatabase.postValue(it)

            }, errorState = {
                _errorStateSendMessage.postValue(it)
                _errorSaveSurveyDatabase.postValue(it?.message)

            })
        }
    }

    /**
     * chatEnd only picks which success field receives the reply; errors go to the same channels
     * either way.
     */
    fun saveSurveyDatabase(saveRequest: SurveySaveRequest, chatEnd: Boolean = false) {
        runViewModelSafe {
            val repositoryRequest = chatBotRepository.saveSurveyDatabase(saveRequest)

            repositoryRequest.collectState(loadingState = {
                _loadingState.postValue(it)
            }, successState = {
                if (chatEnd) _saveEndSurveyDatabase.postValue(it)
                else _saveSurveyDatabase.postValue(it)

            }, errorState = {
                _errorStateSendMessage.postValue(it)
                _errorSaveSurveyDatabase.postValue(it?.message)

            })
        }
    }

    /**
     * Cancels any pending request before scheduling a new one, and the job dies with
     * viewModelScope. A delay of zero or less sends at once. Only this single request is
     * scheduled; another round needs applyProgressCardDecision to be called again with START or
     * CONTINUE.
     */
    fun scheduleNextPolling(delayMs: Long) {
        pendingPollingJob?.cancel()
        pendingPollingJob = viewModelScope.launch{
            delay(delayMs)
            sendProgressCardRequest()
        }
    }

    fun sendMessageToLiveChat(message: String) {

        // Messages are dropped without notice unless the hub is connected.
        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            hubConnection?.invoke(
                "SendTextMessage", "message", message
            )
        }

    }

    fun sendTypingStartedMessageToLiveChat() {

        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {

            hubConnection?.invoke(
                "SendTypingInfo", "typing", "TypingStarted"
            )
        }
    }

    fun sendTypingStoppedMessageToLiveChat() {

        if (hubConnection?.connectionState == HubConnectionState.CONNECTED) {

            hubConnection?.invoke(
                "SendTypingInfo", "typing", "TypingStopped"
            )
        }
    }

    fun getLastJob(): Job? = latestJob

    fun hasActiveProgressCard(): Boolean = isActiveProgressCardPresent

    /**
     * Checks only whether a connection object is held, not its state.
     */
    fun isConnectedToLiveChat(): Boolean = hubConnection != null

    fun removeJob() {
        latestJob = null
    }

    fun setActiveProgressCardPresent(isPresent: Boolean) {
        isActiveProgressCardPresent = isPresent
    }

    fun setAgentName(name: String?) {
        this._agentName.value = name
    }

    fun setButtonState(state: Boolean) {
        _buttonState.value = state
    }

    fun setFileErrorState(error: String) {
        _fileErrorState.value = error
    }

    fun setFileReadyState(uri: Uri) {
        _fileReadyState.value = uri
    }

    fun setLiveChatConnectingState(state: Boolean) {
        _liveChatConnectingState.value = state
    }

    fun setSendMessageResponse(response: BaseResponse?) {
        // Polling stops on any reply that is not only progress cards, including an empty or null
        // one. For example, a reply holding a progress widget and a text stops polling, while one
        // holding only progress widgets keeps it running.
        if (_progressCardPollingState.value && !isProgressCardOnlyResponse(response?.response)) {
            stopProgressCardPolling()
        }
        _sendMessageResponse.postValue(response)
    }

    fun setTypingAnimationState(state: Boolean) {
        this._typingAnimationState.value = state
    }

    /**
     * Only sets the flag; scheduling is done by scheduleNextPolling.
     */
    fun startProgressCardPolling() {
        _progressCardPollingState.value = true
    }

    fun stopProgressCardPolling() {
        pendingPollingJob?.cancel()
        pendingPollingJob = null
        _progressCardPollingState.value = false
    }

    // Builds the hub connection once, then starts it and waits until it is open
    internal fun connectWebSocket(url: String, token: String, onConnected: (() -> Unit)? = null) {
        if (hubConnection == null) {
            // The hub URL is the base URL followed directly by the token. Negotiation is skipped,
            // the transport is WebSocket only, and the HTTP client allows TLS 1.2 and 1.3 with a
            // logging interceptor set to NONE.
            hubConnection = HubConnectionBuilder.create(url + token)
                .shouldSkipNegotiate(true)
                .withTransport(TransportEnum.WEBSOCKETS)
                .setHttpClientBuilderCallback { builder ->
                    val interceptor = HttpLoggingInterceptor()
                    interceptor.level = HttpLoggingInterceptor.Level.NONE
                    builder.addInterceptor(interceptor)
                    builder.connectionSpecs(
                        listOf(
                            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3)
                                .build()
                        )
                    )
                }
                .build()
        }

        // blockingAwait blocks until the start completes and throws if it fails. In that case
        // onConnected and the header switch below never run.
        hubConnection?.start()
            ?.doOnError { error ->
                ChatBotLogger.error(ChatbotLogKey.LIVE_CHAT_CONNECTION_OPEN_FAILED, error.message)
            }
            ?.doOnComplete {
                ChatBotLogger.info(ChatbotLogKey.LIVE_CHAT_CONNECTION_SUCCEEDED)
            }
            ?.blockingAwait()

        onConnected?.invoke()

        // Switches the header to the live-chat title and icon, falling back to a fixed title and
        // no icon, and hides the minimize button.
        _appBarState.update {
            it.copy(
                title = template?.liveChat?.headerTitle ?: "Canlı Destek",
                iconUrl = template?.liveChat?.headerIconUrl ?: "",
                showMinimizeButton = false
            )
        }
    }

    /**
     * Minimize is always disabled; close is disabled only when disableClose is true.
     */
    internal fun disableChatControls(disableClose: Boolean = false) {
        _appBarState.update {
            it.copy(
                minimizeButtonEnabled = false,
                closeButtonEnabled = !disableClose
            )
        }
    }

    fun setMinimizeButtonEnabled(enabled: Boolean) {
        _appBarState.update {
            it.copy(minimizeButtonEnabled = enabled)
        }
    }

    fun clearActiveProgressCard() {
        isActiveProgressCardPresent = false
    }

    /**
     * shouldUpdateExistingCard is true exactly when an active card was present at evaluation, and
     * shouldTrackActiveCard is true exactly when polling should go on.
     */
    data class ProgressCardDecision(
        val shouldUpdateExistingCard: Boolean,
        val pollingAction: ProgressCardPollingAction,
        val shouldTrackActiveCard: Boolean,
    )

    /**
     * evaluateProgressCardDecision never returns NONE.
     */
    enum class ProgressCardPollingAction {
        START,
        CONTINUE,
        STOP,
        NONE
    }
}
