package com.sysabex.cpandroidsdk.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.remote.repository.ChatBotRepository
import com.sysabex.cpandroidsdk.databinding.ActivityChatBotBinding
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.JsonUtils
import com.sysabex.cpandroidsdk.utils.ScreenshotObserver
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHandler
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.openDocumentPicker
import com.sysabex.cpandroidsdk.utils.extensions.openGallery
import com.sysabex.cpandroidsdk.utils.speechtotext.SpeechToTextUtil

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    companion object {
        private const val REQUEST_CODE_GALLERY = 105
        private const val REQUEST_CODE_DOCUMENT = 106
        private const val INTENT_CHANNEL_ID_EXTRA = "channelId"
        private const val INTENT_USER_ID_EXTRA = "userId"
        private const val INTENT_USER_FULL_NAME_EXTRA = "userFullName"
        private const val INTENT_SALT_EXTRA = "salt"
        private const val INTENT_PARAM_LIST = "paramList"
        private const val INTENT_CONVERSATION_LANGUAGE = "conversationLanguage"

        fun newIntent(
            context: Context,
            channelId: String?,
            userId: String?,
            userFullName: String?,
            salt: String?,
            paramList: String?,
            conversationLanguage: String?
        ): Intent = Intent(context, ChatBotActivity::class.java).apply {
            putExtra(INTENT_CHANNEL_ID_EXTRA, channelId)
            putExtra(INTENT_USER_ID_EXTRA, userId)
            putExtra(INTENT_USER_FULL_NAME_EXTRA, userFullName)
            putExtra(INTENT_SALT_EXTRA, salt)
            putExtra(INTENT_PARAM_LIST, paramList)
            putExtra(INTENT_CONVERSATION_LANGUAGE, conversationLanguage)
        }
    }

    internal var dialog: Dialog? = null
    internal var speechToTextUtil: SpeechToTextUtil? = null
    var ratingChangeListener: ((rating: Int) -> Unit)? = null
    internal var liveChatConnectionAttempted = false
    private var statusChangeListener: ChatBot.StatusChangeListener? = null
    /**
     * Launchers are registered during construction, because activity result registration has to
     * happen before the activity is started.
     */
    internal val galleryLauncher: ActivityResultLauncher<Intent> = startGalleryLauncher()
    internal val documentLauncher: ActivityResultLauncher<Intent> = startDocumentLauncher()
    private lateinit var screenshotObserver: ScreenshotObserver
    private var liveChatStart: Long? = null
    private var liveChatEnd: Long? = null

    lateinit var binding: ActivityChatBotBinding
    lateinit var viewModel: ChatBotViewModel
    lateinit var adapter: ChatBotAdapter
    lateinit var chatBot: ChatBot
    private var salt: String? = null
    private var paramList: Map<String, Any?>? = null
    private var conversationLanguage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat_bot, null, false)
        setContentView(binding.root)

        setupScreenshotObserver()

        val channelId: String? = intent.getStringExtra(INTENT_CHANNEL_ID_EXTRA)
        intent.getStringExtra(INTENT_USER_FULL_NAME_EXTRA)
        intent.getStringExtra(INTENT_USER_ID_EXTRA)
        salt = intent.getStringExtra(INTENT_SALT_EXTRA)
        // A missing or malformed param list becomes null instead of crashing onCreate.
        paramList = kotlin.runCatching { JsonUtils.jsonToMap(intent.getStringExtra(INTENT_PARAM_LIST)) }.getOrNull()
        conversationLanguage = intent.getStringExtra(INTENT_CONVERSATION_LANGUAGE)

        // The bot must already be registered under this channel id; otherwise the activity logs
        // the error and closes before any state that depends on chatBot is built.
        ChatBotHandler.bots[channelId].also {
            if (it != null) {
                chatBot = it
                chatBot.chatbotActivity = this
                chatBot.status = ChatBotStatus.OPENING
                // These shared values are overwritten by whichever bot's activity was created most
                // recently.
                Constants.CURRENT_ACCESS_TOKEN = chatBot.accessToken
                Constants.CURRENT_LOG_LEVEL = chatBot.logLevel
                Constants.CURRENT_CHANNEL_ID = chatBot.channelId
                Constants.CURRENT_DEBUG_MODE = chatBot.debugMode
            } else {
                ChatBotLogger.error(ChatbotLogKey.NOT_INITIALIZED, "OnCreate is called but chatbot is not initialized.")
                finish()
                return
            }
        }

        viewModel = ChatBotViewModel(ChatBotRepository(chatBot.baseUrl, chatBot.debugMode))
        if (chatBot.isTemplateInitialized) {
            viewModel.template = chatBot.template
        }

        if (chatBot.history.isGoBackMessageNeeded.value == true) {
            viewModel.typingAnimationState = true
        } else {
            viewModel.typingAnimationState = false
        }

        binding.progressBarLayout.visibility = View.GONE

        setupWelcomeOverlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()

        // onCreate can return early through finish() before adapter or viewModel are assigned, so
        // teardown checks initialization first.
        if (::adapter.isInitialized) {
            adapter.stopCdnVideoPlayer(isFinishing)
            adapter.releaseAllCdnPlayers()
        }

        binding.recyclerView.clearOnScrollListeners()

        if (::viewModel.isInitialized) {
            // Leaving the screen ends any live-chat conversation that is still in progress.
            viewModel.endConversationToLiveChat()
        }
        // The listener is removed from the bot, which lives longer than this activity, so the bot
        // keeps no reference to a destroyed activity.
        statusChangeListener?.let { chatBot.listeners.statusChangeListeners.remove(it) }

        statusChangeListener = null
    }

    override fun onPause() {
        super.onPause()
        // The screenshot observer runs only while the activity is in the foreground; it is paired
        // with startListening in onResume.
        screenshotObserver.stopListening()
        if (::adapter.isInitialized) {
            adapter.releaseAllCdnPlayers()
        }
    }

    override fun onRatingChange(customRatingBar: View, rating: Float) {
        // Fractional ratings are truncated toward zero, so 3.5 is reported as 3.
        ratingChangeListener?.invoke(rating.toInt())
    }

    // Back navigation is intentionally ignored
    override fun onBackPressed() {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Gallery and document picking share one denial message; when the permission is
            // granted, the picker that was originally requested is opened.
            REQUEST_CODE_GALLERY, REQUEST_CODE_DOCUMENT -> {
                // Check if permission granted
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                            this,
                            this.getString(R.string.galeri_icin_izin_gereklidir),
                            Toast.LENGTH_SHORT
                    )
                            .show()
                } else {
                    when (requestCode) {
                        REQUEST_CODE_GALLERY -> openGallery(this)
                        REQUEST_CODE_DOCUMENT -> openDocumentPicker(this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        screenshotObserver.startListening()
        speechToTextUtil?.onResumeSTT()
    }

    override fun onStop() {
        super.onStop()
        // Speech recognition is destroyed on stop and brought back through onResumeSTT when the
        // activity resumes.
        speechToTextUtil?.destroySTT()

        if (::adapter.isInitialized) {
            adapter.pauseMediaPlayer()
            adapter.stopCdnVideoPlayer(isFinishing)
        }
        // Input stays disabled after onStop and is not turned back on in onResume.
        binding.chatbotInput.isEnabled = false
    }

    internal fun shouldDisplaySurveyBasedOnLiveChatDuration(): Boolean {
        // Without a template there is no survey timer to compare against, so the survey is always
        // allowed.
        if (!chatBot.isTemplateInitialized) {
            return true
        }

        // If live chat was never attempted, duration does not apply and the survey is always
        // allowed.
        if (!liveChatConnectionAttempted) {
            return true
        }

        // Once a live-chat connection has been attempted, the survey shows only if a start time
        // exists; a null start yields false.
        return liveChatStart?.let { start ->
            if (liveChatEnd == null) {
                endLiveChatSessionTiming()
            }

            // Duration is in whole seconds, truncated: a start at 10000 ms and an end at 69999 ms
            // gives 59, which fails a 60 second minimum.
            val duration = liveChatEnd?.let { end -> (end - start) / 1000 }

            val survey: Template.Survey? = chatBot.template.survey
            // A timer that is absent or does not parse as a number gives null here, which triggers
            // the 60 second fallback.
            val minimumDuration: Long? = survey?.timerAfterLivechatStart?.toLongOrNull()
            // Falls back to 60 seconds when no valid survey timer is configured
            duration != null && duration >= (minimumDuration ?: 60)
        } ?: false
    }

    fun startLiveChatSessionTiming() {
        // Restarting the timing clears any previous end time, so a new session is never measured
        // against an old end.
        liveChatStart = System.currentTimeMillis()
        liveChatEnd = null
        liveChatConnectionAttempted = true
    }

    fun endLiveChatSessionTiming() {
        // An end time is only recorded when a start exists, so a stray end call never creates a
        // half-complete session.
        liveChatStart?.let {
            liveChatEnd = System.currentTimeMillis()
        }
    }
}
