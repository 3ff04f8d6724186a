/*
 * Decides whether a chatbot may be offered for the current screen and account, builds SDK clients
 * for three channels (Sysabex, Sol, Passage) with credentials chosen by environment, and drives
 * the one client that is currently selected. Calls must come in order: an init method stores a
 * ChatBot in chatbotAndChannelIdMap under a key, saveChatbotInstance copies that entry into
 * chatbot, and only then do opening, minimizing, ending and listener registration do anything,
 * since each goes through the nullable chatbot. Availability comes from CMS values read through
 * cmsHelper, which must be assigned before any availability check. lastInitializedChatBotChannelId
 * is set from outside and feeds isAnyChatbotInitialized.
 */
package com.sysabex.chatbot.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.MainScreen
import com.ralvetro.core.util.AppUtils
import com.ralvetro.core.util.Event
import com.ralvetro.core.util.RegexUtil
import com.ralvetro.data.CConstants
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.util.AccountUtils
import com.sysabex.cpandroidsdk.data.model.login.Language
import com.sysabex.cpandroidsdk.ui.ChatBot
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Environment
import com.sysabex.logtracking.GAEventTrackingUtil
import com.sysabex.logtracking.db.model.ChatBotLogType
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * A Kotlin object, so every field below is one process-wide state shared by all screens that use
 * it.
 */
object ChatbotUtil {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; it is read
     * by the three private availability checks reached from isChatbotSdkAvailable and
     * isAnyChatbotInitialized.
     */
    lateinit var cmsHelper: CmsHelper
    var chatbotParamMap: Map<String, Any> = emptyMap<String, Any>()
    val chatbotParamMapResponse: MutableLiveData<Event<Map<String, Any>>> = MutableLiveData()

    //status rules
    private const val AVAILABLE_CMS_KEY_ANDROID = ".android"
    /**
     * Availability and version keys get AVAILABLE_CMS_KEY_ANDROID appended before lookup, e.g.
     * "pasaj.chatbot.sdk.available" becomes "pasaj.chatbot.sdk.available.android"; the regex keys
     * below are looked up as they stand.
     */
    private const val CHATBOT_PASSAGE_AVAILABLE_CMS_KEY = "pasaj.chatbot.sdk.available"
    private const val CHATBOT_PASSAGE_VERSION_CONTROL_CMS_KEY = "pasaj.chatbot.sdk.version.control"
    private const val CHATBOT_SOL_AVAILABLE_CMS_KEY = "sol.chatbot.sdk.available"
    private const val CHATBOT_SOL_VERSION_CONTROL_CMS_KEY = "sol.chatbot.sdk.version.control"
    private const val CHATBOT_SYSABEX_AVAILABLE_CMS_KEY = "chatbot.sdk.available"
    private const val CHATBOT_SYSABEX_VERSION_CONTROL_CMS_KEY = "chatbot.sdk.version.control"
    /**
     * Compared for exact equality with each comma-split entry of a version list: "2.19.9,2.19.10"
     * blocks it, but "2.19.9, 2.19.10" does not, because the split entry " 2.19.10" keeps its
     * leading space.
     */
    private const val CHATBOT_VERSION = "2.19.10"
    private const val CHATBOT_SYSABEX_REGEX_MSISDN_CMS_KEY = "chatbot.sysabexBotSDK.customer.msisdn.targeting.regex"
    private const val CHATBOT_SOL_REGEX_MSISDN_CMS_KEY = "chatbot.solBotSDK.customer.msisdn.targeting.regex"
    private const val CHATBOT_PASSAGE_REGEX_MSISDN_CMS_KEY = "chatbot.pasajBotSDK.customer.msisdn.targeting.regex"

    /**
     * lazy reads the environment once, on first access; changing the environment in prefs later
     * does not change the value for the rest of the process.
     */
    private val chatbotSysabexSdkUid by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) CConstants.chatbotSdkProdUid else CConstants.chatbotSdkTestUid }

    private val chatbotSysabexSdkSalt by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) CConstants.chatbotSdkProdSalt else CConstants.chatbotSdkTestSalt }
    /**
     * Public channel ids that callers pass as map keys and that are compared with
     * lastInitializedChatBotChannelId.
     */
    val chatbotSysabexChannelId by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) ChatBotSdkChannelId.SYSABEX.id else ChatBotSdkChannelId.SYSABEX_TEST.id }

    private val chatbotSolSdkUid by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) CConstants.chatbotSolSdkProdUid else CConstants.chatbotSolSdkTestUid }

    private val chatbotSolSdkSalt by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) CConstants.chatbotSolSdkProdSalt else CConstants.chatbotSolSdkTestSalt }
    val chatbotSolChannelId by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) ChatBotSdkChannelId.SOL.id else ChatBotSdkChannelId.SOL_TEST.id }

    private val chatbotPassageSdkUid by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) CConstants.chatbotPassageSdkProdUid else CConstants.chatbotPassageSdkTestUid }

    private val chatbotPassageSdkSalt by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) CConstants.chatbotPassageSdkProdSalt else CConstants.chatbotPassageSdkTestSalt }
    val chatbotPassageChannelId by lazy { if (AppUtils.prefs.getEnvironment() == Environment.PROD) ChatBotSdkChannelId.PASSAGE.id else ChatBotSdkChannelId.PASSAGE_TEST.id }
    /**
     * Stays null until setLastInitializedChatbotChannelId runs; isInitializedChatbot compares
     * against this raw field, not the getter's fallback, so before any set no channel counts as
     * initialized.
     */
    private var lastInitializedChatBotChannelId: String? = null

    /**
     * Falls back to the Sysabex channel before any channel has been recorded.
     */
    fun getLastInitializedChatbotChannelId() = lastInitializedChatBotChannelId ?: chatbotSysabexChannelId

    fun setLastInitializedChatbotChannelId(channelId: String) {
        lastInitializedChatBotChannelId = channelId
    }

    var chatbot: ChatBot? = null
        private set

    var isRedirectToAnotherChatbot: Boolean = false

    /**
     * A null chatbot yields a null status, which is not in the list, so the result is false;
     * CLOSED is false as well.
     */
    val isOpenedChatbot: Boolean
        get() = listOf(
            ChatBotStatus.MINIMIZING,
            ChatBotStatus.MINIMIZED,
            ChatBotStatus.OPENED
        ).contains(chatbot?.getStatus())

    /**
     * Case-insensitive substring test on the name, so "PASSAGE_HOME" and "homePassage" both match.
     */
    fun isContainsPassage(mainScreen: MainScreen): Boolean {
        return mainScreen.name.contains("passage", true)
    }

    /**
     * Conditions short-circuit: on a non-passage screen with isSolAccount false, a failing Sysabex
     * check leads to the third branch, which stops at isSolAccount without reading any Sol CMS
     * values.
     */
    fun isChatbotSdkAvailable(currentMainScreen: MainScreen, isSolAccount: Boolean): Boolean {
        // Passage screens are checked only against the passage rules whatever the account type;
        // otherwise the Sol flag picks the Sol or the Sysabex rules.
        return (isContainsPassage(currentMainScreen) && isChatBotPassageSdkAvailable()) ||
            (!isContainsPassage(currentMainScreen) &&
            !isSolAccount &&
            isChatbotSysabexSdkAvailable()) ||
            (!isContainsPassage(currentMainScreen) &&
                isSolAccount &&
                isChatBotSolSdkAvailable())
    }

    private fun isInitializedChatbot(channelId: String): Boolean {
        return channelId == lastInitializedChatBotChannelId
    }

    /**
     * The availability half ignores currentChannelId and depends only on the screen and account.
     */
    private fun isChatbotInitialized(currentMainScreen: MainScreen, isSolAccount: Boolean, currentChannelId: String): Boolean {
        return isInitializedChatbot(currentChannelId) && isChatbotSdkAvailable(
            currentMainScreen,
            isSolAccount
        )
    }

    fun minimizeChatbot() {
        chatbot?.minimize()
    }

    /**
     * Only one id is recorded, so at most one equality test can pass, and all three share the same
     * availability test; for example, a recorded Sol id on a passage screen whose passage rules
     * pass gives true.
     */
    fun isAnyChatbotInitialized(currentMainScreen: MainScreen, isSolAccount: Boolean): Boolean {
        return (isChatbotInitialized(currentMainScreen, isSolAccount, chatbotSysabexChannelId)
                || isChatbotInitialized(currentMainScreen, isSolAccount, chatbotSolChannelId)
                || isChatbotInitialized(currentMainScreen, isSolAccount, chatbotPassageChannelId)
                )
    }

    /**
     * The language is fixed when the client is built: ENGLISH maps to EN and any other value to
     * TR; debug mode is on in every environment except PROD.
     */
    fun initSysabexChatbotSdk(channelId: String, context: Context) {
        val chatbot = ChatBot(
            context = context, channelId = chatbotSysabexChannelId,
            uid = NetworkConstants.parseBase64Str(chatbotSysabexSdkUid),
            salt = NetworkConstants.parseBase64Str(chatbotSysabexSdkSalt),
            appLanguage = if (PrefVariables.getCurrentLanguage() == com.sysabex.local.pref.model.Language.ENGLISH) Language.EN else Language.TR,
            debugMode = AppUtils.prefs.getEnvironment() != Environment.PROD
        ).apply {
            // Every SDK log message is recorded with the INFO type, whatever it contains.
            setLogCallback {
                GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, it)
            }
        }
        // The instance is stored under the channelId argument, while the SDK itself gets the
        // Sysabex channel id for the current environment; saveChatbotInstance must be called with
        // the same key.
        chatbotAndChannelIdMap[channelId] = chatbot
    }

    /**
     * Same construction as the Sysabex method but with the Sol channel id and credentials; the
     * instance is still stored under the channelId argument.
     */
    fun initSolChatbotSdk(channelId: String, context: Context) {
        val chatbot = ChatBot(
            context = context, channelId = chatbotSolChannelId,
            uid = NetworkConstants.parseBase64Str(chatbotSolSdkUid),
            salt = NetworkConstants.parseBase64Str(chatbotSolSdkSalt),
            appLanguage = if (PrefVariables.getCurrentLanguage() == com.sysabex.local.pref.model.Language.ENGLISH) Language.EN else Language.TR,
            debugMode = AppUtils.prefs.getEnvironment() != Environment.PROD
        ).apply {
            setLogCallback {
                GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, it)
            }
        }
        chatbotAndChannelIdMap[channelId] = chatbot
    }

    /**
     * Same construction with the Passage channel id and credentials; calling it again for a key
     * replaces the map entry, but chatbot changes only on the next saveChatbotInstance.
     */
    fun initPassageChatbotSdk(channelId: String, context: Context) {
        val chatbot = ChatBot(
            context = context, channelId = chatbotPassageChannelId,
            uid = NetworkConstants.parseBase64Str(chatbotPassageSdkUid),
            salt = NetworkConstants.parseBase64Str(chatbotPassageSdkSalt),
            appLanguage = if (PrefVariables.getCurrentLanguage() == com.sysabex.local.pref.model.Language.ENGLISH) Language.EN else Language.TR,
            debugMode = AppUtils.prefs.getEnvironment() != Environment.PROD
        ).apply {
            setLogCallback {
                GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, it)
            }
        }
        chatbotAndChannelIdMap[channelId] = chatbot
    }

    /**
     * Holds one client per key that the init methods were given; no method here removes entries.
     */
    private var chatbotAndChannelIdMap = HashMap<String, ChatBot>()
    /**
     * A key with no entry sets chatbot to null, which turns every later chatbot call into a no-op.
     */
    fun saveChatbotInstance(channelId: String) {
        chatbot = chatbotAndChannelIdMap[channelId]
    }

    /**
     * When set, it is added as "flowId" to the parameters of each open; nothing here clears it.
     */
    var currentFlowId: String? = null


    /**
     * Starting at 0 lets the first tap through, because any current epoch time is far above 2000.
     */
    private var lastChatbotClickTime: Long = 0
    fun openChatbotSdk(
        activity: AppCompatActivity,
        chatbotSdkParamMap: Map<String, Any>?
    ) {
        // ignore repeated taps within two seconds
        val currentTime = currentTimeProvider()
        // With the last tap at 10000, a tap at 11500 (difference 1500) returns here, while one at
        // 12000 (difference 2000) goes on and stores 12000; the time is stored even when chatbot
        // is null.
        if (currentTime - lastChatbotClickTime < 2000)
            return
        lastChatbotClickTime = currentTime

        // plus returns a new map and replaces a caller-supplied "flowId" with currentFlowId; a
        // null map is treated as empty.
        val params = currentFlowId?.let {
            (chatbotSdkParamMap ?: emptyMap()).plus("flowId" to it)
        } ?: (chatbotSdkParamMap ?: emptyMap())

        val msisdn = AccountUtils.getActiveAccount(true)?.msisdn.toString()

        // The conversation language is read at open time, so it can differ from the appLanguage
        // fixed when the client was built.
        chatbot?.openChat(
            activity, msisdn, params, conversationLanguage =
            if (PrefVariables.getCurrentLanguage() == com.sysabex.local.pref.model.Language.ENGLISH) Language.EN else Language.TR
        )
    }


    /**
     * Compares against the SDK's channel id, which the init methods set from the environment, not
     * against the map key.
     */
    fun isThisCurrentChannelId(channelId: String): Boolean {
        return chatbot?.channelId == channelId
    }

    fun endChatbotConversation() {
        chatbot?.endConversation()
    }

    /**
     * The listener is attached to the instance that is current at call time; if chatbot is null it
     * is silently dropped.
     */
    fun addOnChatBringItDownListener(listener: () -> Unit) {
        chatbot?.addOnStatusChangeListener {
            if (it == ChatBotStatus.MINIMIZED) {
                listener.invoke()
            }
        }
    }

    /**
     * Reacts only to CLOSED; other status changes reach the wrapper but do not invoke the
     * listener.
     */
    fun addOnChatClosedListener(listener: () -> Unit) {
        chatbot?.addOnStatusChangeListener {
            if (it == ChatBotStatus.CLOSED) {
                listener.invoke()
            }
        }
    }

    fun addErrorListener(listener: (errorMsg: String, errorCode: Int) -> Unit) {
        chatbot?.addErrorListener(listener)
    }

    fun isChatbotInstanceNull() = chatbot == null

    var currentLatitude: String? = null
    var currentLongitude: String? = null

    private val defaultTimeProvider: () -> Long = { System.currentTimeMillis() }

    /**
     * The debounce in openChatbotSdk reads time only through this provider, which starts as the
     * system clock.
     */
    private var currentTimeProvider: () -> Long = defaultTimeProvider


    /**
     * The Passage check reads raw values with getPropertyValueFromDb and parses the flag strictly
     * after lowercasing: "TRUE" becomes true, while "yes" or an empty value becomes null, which
     * the final isAvailable == true treats as false.
     */
    private fun isChatBotPassageSdkAvailable(): Boolean {
        with(cmsHelper) {
            val isAvailable = getPropertyValueFromDb(
                PageManager.ChatBotPageManager,
                CHATBOT_PASSAGE_AVAILABLE_CMS_KEY + AVAILABLE_CMS_KEY_ANDROID
            ).lowercase().toBooleanStrictOrNull()

            // versions listed here have the chatbot disabled
            val blockedVersions = getPropertyValueFromDb(
                PageManager.ChatBotPageManager,
                CHATBOT_PASSAGE_VERSION_CONTROL_CMS_KEY + AVAILABLE_CMS_KEY_ANDROID
            ).split(",")

            // All three conditions must hold; a blocked version returns false before the regex
            // value is read, and the active account's msisdn may be null when passed to the
            // matcher.
            return !blockedVersions.contains(CHATBOT_VERSION) && RegexUtil.isMsisdnMatchesWithRegexString(AccountUtils.getActiveAccount()?.msisdn,
                getPropertyValueFromDb(
                PageManager.ChatBotPageManager, CHATBOT_PASSAGE_REGEX_MSISDN_CMS_KEY
            )) && isAvailable == true
        }
    }

    /**
     * Sol uses the typed getCmsValueAsBoolean and getCmsValueAsString readers rather than raw
     * property parsing, and gives the regex lookup an explicit default as its third argument.
     */
    private fun isChatBotSolSdkAvailable(): Boolean {
        with(cmsHelper) {
            val isAvailable = getCmsValueAsBoolean(
                PageManager.ChatBotPageManager,
                CHATBOT_SOL_AVAILABLE_CMS_KEY + AVAILABLE_CMS_KEY_ANDROID
            )

            val blockedVersions = getCmsValueAsString(
                PageManager.ChatBotPageManager,
                CHATBOT_SOL_VERSION_CONTROL_CMS_KEY + AVAILABLE_CMS_KEY_ANDROID
            ).split(",")

            return !blockedVersions.contains(CHATBOT_VERSION) && RegexUtil.isMsisdnMatchesWithRegexString(AccountUtils.getActiveAccount()?.msisdn, getCmsValueAsString(
                    PageManager.ChatBotPageManager,
                    CHATBOT_SOL_REGEX_MSISDN_CMS_KEY,
                    ""
            )) && isAvailable
        }
    }

    /**
     * The Sysabex check follows the Sol check step for step, differing only in its three CMS keys.
     */
    private fun isChatbotSysabexSdkAvailable(): Boolean {
        with(cmsHelper) {
            val isAvailable = getCmsValueAsBoolean(
                PageManager.ChatBotPageManager,
                CHATBOT_SYSABEX_AVAILABLE_CMS_KEY + AVAILABLE_CMS_KEY_ANDROID
            )

            val blockedVersions = getCmsValueAsString(
                PageManager.ChatBotPageManager,
                CHATBOT_SYSABEX_VERSION_CONTROL_CMS_KEY + AVAILABLE_CMS_KEY_ANDROID
            ).split(",")

            return !blockedVersions.contains(CHATBOT_VERSION) && RegexUtil.isMsisdnMatchesWithRegexString(AccountUtils.getActiveAccount()?.msisdn, getCmsValueAsString(
                    PageManager.ChatBotPageManager,
                    CHATBOT_SYSABEX_REGEX_MSISDN_CMS_KEY,
                    ""
            )) && isAvailable
        }
    }
}
