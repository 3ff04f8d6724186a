package com.sysabex.cpandroidsdk.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContent
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTypingContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.model.sendmessage.SendMessageRequest
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.uriToMultipartBodyPart
import com.sysabex.cpandroidsdk.utils.extensions.toIntSafely
import com.sysabex.cpandroidsdk.utils.lead.observeLeadForm
import com.sysabex.cpandroidsdk.utils.saveDataBase.observeSavePromotionResponse
import com.sysabex.cpandroidsdk.utils.speechtotext.SpeechToTextUtil
import com.sysabex.cpandroidsdk.utils.survey.observeConfirmSurvey
import com.sysabex.cpandroidsdk.utils.survey.observeSurvey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    lateinit var viewModel: ChatBotViewModel
    lateinit var adapter: ChatBotAdapter
    private val welcomeScreenMinDuration: Long = 0
    private var welcomeScreenStartTime: Long = 0
    private var paramList: Map<String, Any>? = null
    private var conversationLanguage: String? = null
    private var typingContentIsAdded = false
    private var speechToTextUtil: SpeechToTextUtil? = null
    private var maxCharLimit = 350

    private fun handleSendButtonClick() {
        binding.sendButton.setOnClickListener {
            // The button is disabled below before the message goes out, so a second tap can't send
            // the same text twice while a request is running.
            if(canSendMessage().not()) return@setOnClickListener
            adapter.makeProfileWidgetButtonsDisable()
            adapter.makeNotificationCenterButtonsDisable()
            binding.sendButton.isClickable = false
            binding.sendButton.isEnabled = false
            chatBot.history.isGoBackMessageNeeded().value = false
            val messages = binding.chatbotInput.text
                .replace("\\s+".toRegex(), " ").trim()
            removeTemporaryContent()
            checkInternetConnection(
                onSuccess = {
                    val fileUri = chatBot.history.lastSelectedFile.value

                    if (fileUri != null) {
                        val file =
                            this.uriToMultipartBodyPart(contentResolver, fileUri)
                        val fileNameRequestBody =
                            "file_upload".toRequestBody("text/plain".toMediaTypeOrNull())
                        // A null part means the Uri could not be read, so the template's failure
                        // text is shown, or an empty string if the template has none.
                        if (file != null) {
                            viewModel.loadFile(file, fileNameRequestBody)
                        }else {
                           viewModel.setFileErrorState(
                               chatBot.template.fileUpload?.attachFileUploadfailText
                               .orEmpty())
                        }
                    }else{
                        val typingContent = AgentTypingContent()
                        if (messages.isNotEmpty() && binding.chatbotInput.isEnabled) {
                            adapter.addContent(CustomerTextContent(UserTextModel(messages)))
                            ChatBotLogger.info(
                                ChatbotLogKey.LIVE_CHAT_MESSAGE_SEND_BY_USER,
                                "Live chat status: ${viewModel.isConnectedToLiveChat()}"
                            )

                            if (viewModel.isConnectedToLiveChat()) { // Livechat bağlanmışsa
                                viewModel.sendMessageToLiveChat(messages)
                                // With live chat, the agent typing indicator is added or removed
                                // by the typingContentIsAdded flag, instead of the bot
                                // TypingContent used for bot replies.
                                if (typingContentIsAdded) {
                                    adapter.addContent(typingContent)
                                } else {
                                    adapter.removeItem(typingContent)
                                }
                            } else { // Livechat kapalıysa
                                adapter.addContent(TypingContent())
                                viewModel.getOutput(SendMessageRequest("text", messages))
                            }

                            binding.chatbotInput.text.clear()

                            // Guards against scrolling to index -1 when the adapter is empty.
                            if (::adapter.isInitialized && adapter.itemCount > 0) {
                                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }
                },
                onFail = {
                    Toast.makeText(
                        this,
                        getString(R.string.check_connection),
                        Toast.LENGTH_SHORT
                    ).show()
                    adapter.addContent(ChatBotTextContent(getString(R.string.Internet_connection_check)))
                    binding.sendButton.hideKeyboard()
                })
        }
    }

    private fun hideWelcomeOverlay() {
        binding.welcomeOverlay.visibility = View.GONE
        binding.hardcodedTopbar.visibility = View.GONE

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())

        // The RenderEffect API exists only from Android 12 (S). Clearing it removes the effect
        // that was set while the overlay was shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.chatBotActivity.setRenderEffect(null)
        }
    }

    private fun hideWelcomeOverlayWithMinDuration() {
        // If welcomeScreenMinDuration stays 0, remainingTime is zero or negative and the overlay
        // hides at once. With a minimum of 1500 ms and 400 ms elapsed, the hide is posted 1100 ms
        // later.
        val elapsedTime = System.currentTimeMillis() - welcomeScreenStartTime
        val remainingTime = welcomeScreenMinDuration - elapsedTime

        if (remainingTime > 0) {
            // Posted on the main looper so the view changes in hideWelcomeOverlay run on the UI
            // thread.
            Handler(Looper.getMainLooper()).postDelayed({
                hideWelcomeOverlay()
            }, remainingTime)
        } else {
            hideWelcomeOverlay()
        }
    }

    private fun initUi(dispatcher: CoroutineDispatcher = Dispatchers.Main) {
        lifecycleScope.launch(dispatcher) {
            // UI elemanlarını başlat
            observeButtons()
            observeMessageAnswer()
            observeSurvey(this@ChatBotActivity)
            observeConfirmSurvey(this@ChatBotActivity)
            observeLeadForm(this@ChatBotActivity)
            observeSavePromotionResponse(this@ChatBotActivity)
            autoKeyboardScroll()
            observeLeadPopup()
            observeAttachment()
            startConversationErrorHandling()
            observeProgressCardPollingState()
            // Kayıtlı scroll pozisyonunu geri yükle
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.scrollToPositionWithOffset(
                chatBot.scrollPosition,
                chatBot.scrollOffset
            )
        }
    }

    private fun initializeChatUI() {
        // Returns if the template isn't loaded or the activity is going away, because every step
        // below reads chatBot.template or touches views.
        if (chatBot.isTemplateInitialized().not() || isDestroyed || isFinishing) return

        val userFullName = intent.getStringExtra("userFullName")
        val userId = intent.getStringExtra("userId")

        // Adapter, content, recycler, speech to text, connectivity ve background setup
        setupAdapter(userFullName)
        handleInitialContent()
        setupRecycler()
        // A missing or unparseable limit falls back to 350 at each level. This must be set before
        // initializeSpeechToText, which receives maxCharLimit.
        maxCharLimit = chatBot.template.footer
            ?.inputArea?.textArea?.maxCharLimit?.toIntSafely(350)
            ?: 350
        setupObservers()
        initializeSpeechToText()
        handleConnectivity(userId)
        setupBackgroundImage()
        fadeOutProgress()
        chatBot.status = ChatBotStatus.OPENED
    }

    private fun initializeSpeechToText() {
        var showMic =
            chatBot.template.footer?.inputArea?.showMic

        // toBoolean on a null or non-"true" value gives false, so the mic is hidden unless the
        // template says "true".
        if(!showMic.toBoolean()) {
            binding.imgvMicrophone.visibility = View.GONE
            return
        }else{
            binding.imgvMicrophone.visibility = View.VISIBLE
        }

        // Built after the adapter and limit are ready, since both are passed in.
        speechToTextUtil = SpeechToTextUtil(
            binding, this, adapter, viewModel,
            binding.imgvMicrophone, conversationLanguage, maxCharLimit
        )

        speechToTextUtil?.startSpeechToText()

        binding.imgvMicrophone.setOnClickListener {
            // Mic taps are ignored while a typing animation runs, and the collector below keeps
            // the button disabled for that time too.
            if(viewModel.typingAnimationState.value) return@setOnClickListener
            if (::adapter.isInitialized) {
                // Playing media is stopped first so its audio doesn't overlap the speech
                // recording.
                adapter.pauseMediaPlayer()
                adapter.stopCdnVideoPlayer(isFinishing)
                adapter.stopFaqPlayer()

            }
            speechToTextUtil?.askForPermission()

        }

        lifecycleScope.launch {
            viewModel.typingAnimationState.collect { isTyping ->
                binding.imgvMicrophone.isEnabled = !isTyping
            }
        }
    }

    private fun isProgressCardPollingActive() = viewModel.progressCardPollingState.value

    private fun loadChatOnReopen() {
        // lastSender is set from history before the typing item is added, so the adapter groups
        // new items against the last stored message.
        adapter.lastSender = chatBot.history.contents.lastOrNull()?.sender
        adapter.addContent(TypingContent())
        // Asks the server to resume the earlier conversation. The flag is reset so the request
        // isn't sent again on the next reopen.
        viewModel.getOutput(SendMessageRequest("goback", null))
        chatBot.history.isGoBackMessageNeeded().value = false
    }

    private fun login(
        userId: String?,
        paramList: Map<String, Any>?,
        conversationLanguage: String?,
        salt: String?,
        onSuccess: (String, ChatbotLogLevel) -> Unit
    ) {
        loginErrorHandling()
        val newParams = paramList ?: emptyMap()
        val history = chatBot.history

        // True when the stored params equal the new ones, so the saved history belongs to the same
        // setup and the chat resumes instead of logging in again. A null paramList counts as an
        // empty map here.
        val paramsChanged = chatBot.paramList == newParams
        // Compared separately, so a changed flowId clears the old history while other param
        // changes keep it and just log in again.
        val flowChanged = newParams["flowId"] != chatBot.paramList["flowId"]

        if (history.contents.isNotEmpty() && paramsChanged) {
            // Aynı flow --> devam
            if (history.isGoBackMessageNeeded().value == true) {
                loadChatOnReopen()
            }
            initUi()
        } else {
            // Farklı flowId --> yeni bağlantı başlatılabilir
            if(history.contents.isNotEmpty() && flowChanged){
                history.clearChatHistory()
            }
            // Stored before login, so a reopen with the same params takes the resume branch even
            // if this login later fails.
            chatBot.paramList = newParams
            viewModel.login(
                chatBot.channelId,
                userId,
                newParams,
                conversationLanguage,
                salt
            ) { accessToken, channelLogLevel ->
                onSuccess(accessToken, channelLogLevel)
                // Runs only after a successful login, because the conversation start request
                // carries the channel id and needs the access token passed to onSuccess.
                viewModel.getOutput(
                    SendMessageRequest(
                        "conversation_start",
                        chatBot.channelId
                    )
                )
            }
        }
    }

    private fun loginErrorHandling() {
        // Observed with this activity as owner. Any login error disables input and shows the
        // message, falling back to the template text and then the string resource.
        viewModel.errorLogin.observe(this) { errorMessage: String? ->
            disableChatController()
            val defaultMessage = errorMessage ?: chatBot.template.error?.defaultMessage
            ?: getString(R.string.default_error_message)
            adapter.addContent((ChatBotTextContent(defaultMessage)))
        }
    }

    companion object {
        fun newIntent(
            context: Context,
            channelId: String?,
            userId: String?,
            userFullName: String?,
            salt: String?,
            paramList: String?,
            conversationLanguage: String?
        ): Intent =
            Intent(context, ChatBotActivity::class.java).apply {
                // These keys must match the getStringExtra calls that read them, such as
                // "userFullName" and "userId" in initializeChatUI.
                putExtra("channelId", channelId)
                putExtra("userId", userId)
                putExtra("userFullName", userFullName)
                putExtra("salt", salt)
                putExtra("paramList", paramList)
                putExtra("conversationLanguage", conversationLanguage)
            }
    }
}
