/*
 * Serves as the entry point of a chat SDK. Constructing a ChatBot stores a device id, copies its
 * settings into the shared Constants, registers itself in ChatBotHandler.bots and starts
 * initialization in the background. Initialization fetches a base URL, collects the repository's
 * config flow and stores the returned Template, then moves the status to INITIALIZED or
 * INITIALIZATION_FAILED. Each status change is appended to history.oldStatuses, which getStatus
 * reads, and is reported to listeners on the main thread. openChat only starts ChatBotActivity
 * once a template is stored, and closeChat resets the token, history and view models.
 */
package com.sysabex.cpandroidsdk.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndRequestModel
import com.sysabex.cpandroidsdk.data.model.initconfig.InitRequestModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.model.login.Language
import com.sysabex.cpandroidsdk.data.remote.repository.ChatBotRepository
import com.sysabex.cpandroidsdk.di.createOkHttpClient
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.ImageStorage
import com.sysabex.cpandroidsdk.utils.JsonUtils
import com.sysabex.cpandroidsdk.utils.NetworkUtils
import com.sysabex.cpandroidsdk.utils.Prefs
import com.sysabex.cpandroidsdk.utils.Resource
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHandler
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotListeners

import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Request

import org.json.JSONObject

/**
 * deviceId is a var so that, when it is null or empty, init can replace it with the id kept in
 * Prefs; appLanguage is sent with every config request.
 */
class ChatBot(
    context: Context,
    val channelId: String,
    private val uid: String,
    private val salt: String,
    private var deviceId: String? = null,
    private val appLanguage: Language = Language.TR,
    val debugMode: Boolean = false
) {
    /**
     * Held weakly so this object, which ChatBotHandler.bots keeps, does not keep a finished
     * activity reachable; the chatbotActivity getter returns null once the activity is collected.
     */
    private var _chatbotActivity: WeakReference<ChatBotActivity?>? = null
    /**
     * Stays null until initBaseUrl returns; baseUrl reads it with a fallback, so requests made
     * before then use the default host.
     */
    private var _baseUrl: String? = null
    private var initializeJob: Job? = null
    private var isInitializing: Boolean = false
    /**
     * Identifies the latest initialize call; the success and failure callbacks compare it with
     * their own id, so results from a superseded run are dropped.
     */
    private var currentInitRequestId: String? = null
    /**
     * Runs once after a template is stored. onInitialize and addConversationStartTooltip both
     * assign it, so whichever is called last wins.
     */
    private var initializeChatBot: (() -> Unit)? = null
    /**
     * Reading this before init succeeds throws, so callers check isTemplateInitialized first.
     */
    lateinit var template: Template

    /**
     * Returned by getStatus only while history.oldStatuses is empty, because setStatus records new
     * states in the history rather than here.
     */
    private var status: ChatBotStatus = ChatBotStatus.UNINITIALIZED
    internal var scrollOffset: Int = 0
    internal var scrollPosition: Int = 0
    internal var isShownScreenshotBlockedPopup = false

    internal val history = ChatBotHistory()
    internal val listeners = ChatBotListeners()
    internal var chatbotActivity: ChatBotActivity?
        get() = _chatbotActivity?.get()
        set(previousActivity) {
            _chatbotActivity = WeakReference(previousActivity)
        }

    /**
     * Reports the most recently queued status; after INITIALIZING and then INITIALIZED have been
     * offered, it returns INITIALIZED.
     */
    fun getStatus(): ChatBotStatus =
        history.oldStatuses.lastOrNull() ?: status

    /**
     * "TOKEN_DEFAULT" marks that no conversation token is held: endConversation returns early
     * while Constants holds it, and closeChat restores it.
     */
    internal var accessToken: String = "TOKEN_DEFAULT"

    internal var paramList: Map<String, Any?> = LinkedHashMap()

    internal var logLevel: ChatbotLogLevel = ChatbotLogLevel.ERROR

    /**
     * A store owned by this object rather than by an activity, so view models outlive a single
     * ChatBotActivity until closeChat clears them.
     */
    internal val viewModelStoreOwner: ViewModelStoreOwner by lazy {
        object : ViewModelStoreOwner {
            private val _viewModelStore = ViewModelStore()
            override val viewModelStore: ViewModelStore
                get() = _viewModelStore
        }
    }

    /**
     * Declared as a fun interface so Kotlin callers can pass a lambda to
     * addOnStatusChangeListener.
     */
    fun interface StatusChangeListener {
        fun onStatusChange(newStatus: ChatBotStatus)
    }

    private fun buildInitRequestModel(
        channelId: String,
        appLanguage: Language
    ): InitRequestModel {
        return InitRequestModel(
            channelId = channelId,
            appLanguage = appLanguage.name
        )
    }

    init {
        // The previous default handler is captured so the new one can log the throwable and then
        // pass it on, leaving the normal crash handling in place.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            ChatBotLogger.warning(ChatbotLogKey.UNKNOWN, throwable.stackTraceToString())
            defaultHandler?.uncaughtException(thread, throwable)
        }
        // Must run before the Prefs.get call below.
        Prefs.init(context)
        NetworkUtils.context = WeakReference(context)
        // Kayıtlı cihaz kimliği yoksa yeni bir UUID ile oluşturulur
        if (deviceId.isNullOrEmpty()) {
            // A freshly generated UUID is passed as the default, and the result is written back,
            // so the id is persisted under "deviceId".
            val storedDeviceId = Prefs.get<String>("deviceId", UUID.randomUUID().toString())
            deviceId = storedDeviceId
            Prefs.set("deviceId", storedDeviceId)
        }
        // Constants is shared by every instance, so a second ChatBot overwrites these values for
        // the first.
        Constants.apply {
            CURRENT_DEVICE_ID = deviceId
            CURRENT_CHANNEL_ID = channelId
            CURRENT_DEBUG_MODE = debugMode
            CURRENT_ACCESS_TOKEN = accessToken
        }
        // Recorded before the background job starts, so getStatus reports INITIALIZING while the
        // network requests are running.
        setStatus(ChatBotStatus.INITIALIZING)
        initialize()
        // The map is keyed by channel id, so a later ChatBot with the same channelId replaces this
        // one.
        ChatBotHandler.bots[channelId] = this
    }

    private fun clearViewModels() {
        viewModelStoreOwner.viewModelStore.clear()
    }

    companion object {
        // sdk version
        const val SDK_VERSION = "2.19.10"
    }


    internal fun closeChat() {
        // Logs are sent before the state below is reset.
        ChatBotLogger.sendLogs(baseUrl, true, debugMode)
        chatbotActivity?.closeChatActivity()
        accessToken = "TOKEN_DEFAULT"
        Constants.CURRENT_ACCESS_TOKEN = "TOKEN_DEFAULT"
        history.clearChatHistory()
        ChatBotHistory.LEAD_SAVE_CACHE_DATA.clear()
        clearViewModels()
        // postValue is used rather than value, so the reset also works when closeChat is called
        // off the main thread.
        history.isGoBackMessageNeeded().postValue(false)
        setStatus(ChatBotStatus.CLOSED)
    }

    /**
     * Handles each Resource emitted by the config flow. Error goes to handleConfigError; Success
     * with a null config goes to handleEmptyConfig; Success with null data and any other Resource
     * type do nothing.
     */
    internal fun init(
        channelId: String,
        appLanguage: Language,
        onSuccess: ((template: Template) -> Unit)?,
        onFailure: ((error: String) -> Unit)?
    ) {
        CoroutineScope(IO).launch {
            val model = buildInitRequestModel(channelId, appLanguage)
            ChatBotRepository(baseUrl, debugMode).getConfig(model).collect { configData ->
                if (currentInitRequestId == null) return@collect
                if (configData is Resource.Error) {
                    handleConfigError(
                        configData.errorModel?.message,
                        configData.errorModel?.errorCode,
                        configData.errorModel?.clientError,
                        onFailure
                    )
                    return@collect
                }
                //Success operations
                if (configData is Resource.Success) {
                    configData.data?.let { initResponseModel ->
                        if (currentInitRequestId == null) return@let
                        initResponseModel.config?.let { template ->
                            applyTemplateWithBackground(template, onSuccess)
                        } ?: run {
                            handleEmptyConfig(onFailure)
                            return@collect
                        }
                    }
                }
            }
        }
    }

    /**
     * The full detail goes only to the log; onFailure receives the fixed text "Config is broken.",
     * which initialize passes to listeners.throwException.
     */
    private fun handleConfigError(
        message: String?,
        code: Int?,
        clientError: Boolean?,
        onFailure: ((error: String) -> Unit)?
    ) {
        ChatBotLogger.warning(
            ChatbotLogKey.TEMPLATE_FETCH_FAILED,
            "Init config network request error. Detail: $message Code: $code Client Error: $clientError"
        )
        ChatBotLogger.sendLogs(baseUrl, false, debugMode)
        onFailure?.invoke("Config is broken.")
    }

    private fun handleEmptyConfig(
        onFailure: ((error: String) -> Unit)?
    ) {
        ChatBotLogger.error(
            ChatbotLogKey.TEMPLATE_EMPTY,
            "Config backendden başarılı dönmüş fakat içi boş."
        )
        ChatBotLogger.sendLogs(baseUrl, false, debugMode)
        onFailure?.invoke("Config is null.")
    }

    /**
     * onSuccess runs in both branches of the image callback, so a failed image download still
     * completes initialization, using the bundled background. If provideBackgroundImage throws,
     * only a warning is logged and neither callback runs.
     */
    private fun applyTemplateWithBackground(
        template: Template,
        onSuccess: ((template: Template) -> Unit)?
    ) {
        try {
            ImageStorage.provideBackgroundImage(template.general?.backgroundImageUrl) { success ->
                if (success) {
                    // The downloaded bitmap is read right after a successful download.
                    ImageStorage.getDownloadedBitmap(template.general?.backgroundImageUrl)
                    onSuccess?.invoke(template)
                } else {
                    ImageStorage.drawable = R.drawable.background
                    onSuccess?.invoke(template)
                }
            }
        } catch (e: Exception) {
            ChatBotLogger.warning(
                ChatbotLogKey.IMAGE_FETCH_FAILED,
                "Arkaplan resmi yüklenirken hata yaşandı: url: " +
                        (template.general?.backgroundImageUrl ?: "null") + " " +
                        Log.getStackTraceString(e)
            )
        }
    }

    private suspend fun initBaseUrl(channelId: String, uid: String): String? {
        try {
            val client = createOkHttpClient(debugMode)
            // The lookup host is a setting (system property "cpandroidsdk.lookupHost"); tests point
            // it at a server on this machine.
            val host = System.getProperty("cpandroidsdk.lookupHost")
            // Without the property, debugMode selects the test host instead of the production
            // host.
            val url = if (host != null)
                "$host/chatbotsdk/api/get-base-url/" + channelId + "/" + uid + "/"
            else if (debugMode)
                "https://sdk-test.example/chatbotsdk/api/get-base-url/" + channelId + "/" + uid + "/"
            else
                "https://sdk.example/chatbotsdk/api/get-base-url/" + channelId + "/" + uid + "/"

            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            // execute() blocks the thread, so the call runs on the IO dispatcher.
            return withContext(IO) {
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    // Hata loglaması
                    ChatBotLogger.warning(
                        ChatbotLogKey.BASE_URL_FETCH_FAILED,
                        "Base Url Error. Response Code: ${response.code} " +
                                "Detail: ${response.message}, " +
                                "Response body: ${response.body?.string()}"
                    )
                    return@withContext null
                }

                val responseBody = response.body?.string()
                // JSONObject and getString throw on malformed JSON or a missing "base_url" key;
                // the catch below turns that into null.
                val jsonObject = responseBody?.let { JSONObject(it) }

                // base_url alınır ve temizlenir
                var baseUrl = jsonObject?.getString("base_url")

                // Eğer base_url http ile başlamıyorsa başına https:// ekle
                if (baseUrl?.startsWith("http") == false) {
                    baseUrl = "https://$baseUrl"
                }

                // base_url sonunda slash yoksa ekle
                if (baseUrl != null && !baseUrl.endsWith("/")) {
                    baseUrl += "/"
                }

                baseUrl
            }
        } catch (e: Exception) {
            ChatBotLogger.warning(
                ChatbotLogKey.BASE_URL_FETCH_FAILED,
                "Base url isteği yapılırken bir hata oluştu. \n" +
                        "Dönen hata: ${Log.getStackTraceString(e)}"
            )

            return null
        }
    }

    /**
     * paramList is serialized to JSON for the intent, with null treated as an empty map.
     */
    private fun proceedToOpenChat(
        context: Context, userId: String?, userFullName: String?, paramList: Map<String, Any>?,
        conversationLanguage: Language?
    ) {
        context.startActivity(
            ChatBotActivity.newIntent(
                context,
                channelId,
                userId,
                userFullName,
                salt,
                JsonUtils.mapToJson(paramList.orEmpty()),
                conversationLanguage?.name
            )
        )
    }

    /**
     * Copies the current token, log level, channel and debug mode into Constants, then installs a
     * hook that passes the template's tooltip, if it has one, to the callback on the main thread.
     * The hook only runs when a later init succeeds, and it replaces any listener set with
     * onInitialize.
     */
    fun addConversationStartTooltip(tooltip: ((Template.ConversationStartButtonTooltip) -> Unit)?) {
        Constants.CURRENT_ACCESS_TOKEN = this@ChatBot.accessToken
        Constants.CURRENT_LOG_LEVEL = this@ChatBot.logLevel
        Constants.CURRENT_CHANNEL_ID = this@ChatBot.channelId
        Constants.CURRENT_DEBUG_MODE = this@ChatBot.debugMode
        initializeChatBot = {
            CoroutineScope(Main).launch {
                template.conversationStartButtonTooltip?.let {
                    tooltip?.invoke(it)
                }
            }
        }
    }

    fun openChat(
        context: Context,
        userId: String?,
        paramList: Map<String, Any>?,
        conversationLanguage: Language?
    ) {

        // Both conditions are checked; throwException reports the error and the method returns
        // without starting the activity.
        if (!isTemplateInitialized() || getStatus() == ChatBotStatus.INITIALIZATION_FAILED) {
            // ChatBot initialize edilmesi gerekrn beklenmedik birşekilde dialog açmaya çalışırsa exception fırlat.

            val errorMessage =
                "Chatbot açılmadan önce template yüklenmedi veya initialization failed durumunda"
            ChatBotLogger.error(ChatbotLogKey.NOT_INITIALIZED, errorMessage)
            listeners.throwException(errorMessage, 400)
            return
        }

        // The full name is built only when both parts are non-empty strings: "Ada" with "Lovelace"
        // gives "Ada Lovelace", while "Ada" with "" or a non-String value gives null.
        val userFirstName = paramList?.get("user_firstName") as? String
        val userLastName = paramList?.get("user_lastName") as? String
        val userFullName =
            if (!userFirstName.isNullOrEmpty() && !userLastName.isNullOrEmpty()) "$userFirstName $userLastName" else null

        // Clearing first leaves one redirection handler, which uses the context of the latest
        // openChat call to open the URL after delayMs.
        listeners.chatRedirectionListener.clear()
        listeners.chatRedirectionListener.add { url, delayMs ->
            CoroutineScope(Main).launch {
                delay(delayMs)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
        }
        proceedToOpenChat(context, userId, userFullName, paramList, conversationLanguage)
    }

    fun addOnStatusChangeListener(listener: StatusChangeListener) {
        listeners.statusChangeListeners.add(listener)
    }

    fun addErrorListener(listener: (String, Int) -> Unit) {
        // A null message is passed on as an empty string and a null code as 0.
        listeners.errorListener.add { message, code -> listener(message.orEmpty(), code ?: 0) }
    }

    fun endConversation() {
        // Without a token no conversation was started, so neither a request is sent nor the status
        // changed.
        if (Constants.CURRENT_ACCESS_TOKEN == "TOKEN_DEFAULT") return

        setStatus(ChatBotStatus.CLOSING)
        val conversationEndRequestModel = ConversationEndRequestModel(type = "conversation_end")
        CoroutineScope(IO).launch {
            val flow = ChatBotRepository(baseUrl, debugMode)
                .endConversationRequest(conversationEndRequestModel)

            // collect() drains the flow and ignores its values, so closeChat runs on the main
            // thread whatever the server answered, unless the flow throws.
            flow.collect()

            withContext(Main) {
                closeChat()
            }
        }
    }

    fun minimize(isGoBackMessageNeeded: Boolean? = null) {
        // Only an open or opening chat can be minimized; in any other state the call does nothing.
        if (getStatus() !in listOf(ChatBotStatus.OPENED, ChatBotStatus.OPENING))
            return
        setStatus(ChatBotStatus.MINIMIZING)
        chatbotActivity?.bringItDown()
        // A null argument leaves the flag unchanged. Setting value directly requires the main
        // thread, as LiveData does.
        isGoBackMessageNeeded?.let {
            history.isGoBackMessageNeeded().value = it
        }
        setStatus(ChatBotStatus.MINIMIZED)
    }

    fun setLogCallback(callback: (String) -> Unit) {
        ChatBotLogger.onLogCallback = callback
    }

    fun isTemplateInitialized(): Boolean = ::template.isInitialized

    internal fun setStatus(status: ChatBotStatus) {
        // The history records every status in order; listeners are called later on the main
        // thread, so they may run after getStatus already reflects this status.
        history.oldStatuses.offerLast(status)
        CoroutineScope(Main).launch {
            listeners.runOnStatusChangeListener(status)
        }
    }

    internal fun initialize() {
        // When isInitializing is set, a repeated call returns at once.
        if (isInitializing) return
        val requestId = UUID.randomUUID().toString()
        currentInitRequestId = requestId
        // Any earlier fetch job is cancelled, and the new request id makes late callbacks from
        // that run no-ops.
        initializeJob?.cancel()
        initializeJob = CoroutineScope(IO).launch {
            // When initBaseUrl returns null, the production default host is used, so init always
            // has a URL.
            _baseUrl = initBaseUrl(channelId, uid) ?: "https://sdk.example"
            init(
                channelId,
                appLanguage,
                { template ->
                    if (currentInitRequestId == requestId) {
                        this@ChatBot.template = template
                        setStatus(ChatBotStatus.INITIALIZED)
                        initializeChatBot?.invoke()
                    }
                },
                { errorMsg ->
                    if (currentInitRequestId == requestId) {
                        setStatus(ChatBotStatus.INITIALIZATION_FAILED)
                        listeners.throwException(errorMsg, 400)
                    }
                }
            )
        }
    }

    /**
     * Falls back to the same default host as initialize while _baseUrl is still null.
     */
    internal val baseUrl: String
        get() = this._baseUrl ?: "https://sdk.example"

    @Suppress("unused")
    fun onInitialize(listener: () -> Unit) {
        // Replaces any hook set by addConversationStartTooltip; the listener runs once the
        // template has been stored.
        initializeChatBot = listener
    }

}
