package com.sysabex.cpandroidsdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardContent
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardViewModel
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.redirection.RedirectionResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.ProgressCardResponseModel
import com.sysabex.cpandroidsdk.databinding.ActivityChatBotBinding
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.NetworkUtils
import com.sysabex.cpandroidsdk.utils.ScreenshotObserver
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.validateFile
import com.sysabex.cpandroidsdk.utils.speechtotext.SpeechToTextUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.UUID

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    lateinit var chatBot: ChatBot

    lateinit var viewModel: ChatBotViewModel

    lateinit var binding: ActivityChatBotBinding

    lateinit var adapter: ChatBotAdapter
    private var statusChangeListener: ChatBot.StatusChangeListener? = null
    private var dialog: Dialog? = null
    private var maxCharLimit = 350
    private var screenshotObserver: ScreenshotObserver? = null
    private var paramList: Map<String, Any>? = null
    private var conversationLanguage: String? = null
    private var salt: String? = null

    // Whether initialization has already been retried
    private var hasRetriedInitialization = false

    // Welcome screen minimum display duration tracking
    private var welcomeScreenStartTime: Long = 0
    /**
     * This is the least time, in milliseconds, that the welcome screen stays visible, measured
     * from welcomeScreenStartTime.
     */
    private val welcomeScreenMinDuration = 3000L // 3 seconds
    var hasClientErrorOccurred = false

    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { fileUri ->
                this.validateFile(fileUri)
            }
        }
    }
    private val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { fileUri ->
                this.validateFile(fileUri)
            }
        }
    }

    var speechToTextUtil: SpeechToTextUtil? = null
        private set

    var endResponseModel: ConversationEndResponseModel? = null

    private var file: MultipartBody.Part? = null
    private var type: RequestBody? = null
    var actionResponse: RedirectionResponseModel? = null
    var liveChatConnectionAttempted = false
    private var liveChatStart: Long? = null
    private var liveChatEnd: Long? = null
    private var ratingChangeListener: ((Int) -> Unit)? = null
    var isLiveChatConnectedForSurvey = true;

    private fun animateHeight(
        view: View,
        startHeight: Int,
        endHeight: Int,
        onUpdateAnimation: () -> Unit,
        onEndAnimation: () -> Unit
    ) {
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            // Setting layoutParams again on each frame is what makes the view measure itself anew
            // with the new height. Changing the field alone does not.
            addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
            duration = 350
            start()

            // Add UpdateScrolls
            addUpdateListener {
                onUpdateAnimation()
            }

            // End animation listener
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(p0: Animator) {
                    onEndAnimation()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }

                override fun onAnimationStart(p0: Animator) {
                }

            })
        }
    }

    private var wasKeyboardOpen = false

    private fun autoKeyboardScroll() {
        val rootView = binding.root
        val height = rootView.height
        rootView.viewTreeObserver.addOnPreDrawListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            // The root height is read once when this method is called, so the difference is
            // measured against that first height. A gap above 100 px is taken to mean the keyboard
            // is open.
            val heightDiff = height - (r.height())
            val isKeyboardOpen = heightDiff > 100
            // Scrolls only on the closed-to-open change of the keyboard. Without the
            // wasKeyboardOpen check, every pre-draw pass with the keyboard up would jump the list
            // to the bottom again.
            if (binding.chatbotInput.hasFocus() && isKeyboardOpen && !wasKeyboardOpen) {
                scrollRecyclerViewToBottom()
            }
            wasKeyboardOpen = isKeyboardOpen
            // Returning true lets every draw go ahead. This listener only watches the layout and
            // never holds back a frame.
            return@addOnPreDrawListener true
        }
    }
    var typingContentIsAdded = false;

    /**
     * Suspends until the typing animation is complete.
     * It scrolls to the bottom of the chat until the animation is complete.
     *
     * @param textSpeed The speed of the typing animation.
     * @param textLength The length of the text being animated.
     */
    suspend fun awaitTypingAnimation(textSpeed: Long, textLength: Int) {
        coroutineScope {
            viewModel.setMinimizeButtonEnabled(false)

            // Every touch on the list is consumed while text is typing, so the user cannot scroll
            // away while the loop keeps pulling to the bottom. The listener is cleared again once
            // the wait ends.
            binding.recyclerView.setOnTouchListener { _, _ -> true }
            val scrollJob = launch {
                while (isActive) {
                    scrollRecyclerViewToBottom()
                    delay(textSpeed)
                }
            }
            // Waits for the whole text to finish typing, e.g. 40 ms per character for 50
            // characters is 2000 ms. The scroll loop runs on that same cadence until it is
            // cancelled.
            delay(textSpeed * textLength)
            scrollJob.cancel()
            binding.recyclerView.setOnTouchListener(null)

            // Re-enable minimize button only if progress card polling is not active
            if (!isProgressCardPollingActive()) {
                viewModel.setMinimizeButtonEnabled(true)
            }
        }
    }

    /**
     * The unchecked casts assume both LiveData values hold a Boolean. A null value would throw
     * here.
     */
    private fun canSendMessage(): Boolean =
        (viewModel.buttonState.value as Boolean) &&
                !(viewModel.typingAnimationState.value as Boolean) &&
                binding.chatbotInput.isEnabled

    /**
     * Checks internet connection asynchronously and invokes callbacks on success or failure.
     */
    private fun checkInternetConnection(onSuccess: () -> Unit, onFail: () -> Unit) {
        // This scope is not tied to the activity lifecycle, so the callbacks may run after the
        // activity has been destroyed.
        CoroutineScope(Dispatchers.Main).launch {
            if (NetworkUtils.isNetworkAvailable(this@ChatBotActivity)) {
                onSuccess()
            } else {
                onFail()
            }
        }
    }

    private fun handleConnectivity(userId: String?) {
        checkInternetConnection(
            onSuccess = {
                if (!userId.isNullOrEmpty()) {
                    // When the token is still the default value, logs collected before login are
                    // flushed with the unauthenticated flag. After login they are sent again as
                    // authenticated.
                    if (Constants.CURRENT_ACCESS_TOKEN == "TOKEN_DEFAULT") {
                        ChatBotLogger.sendLogs(chatBot.baseUrl, false, chatBot.debugMode)
                    }
                    // The callback stores the token, channel, debug mode and log level in the
                    // shared Constants as well as on chatBot. The UI is built only after all of
                    // them are set.
                    login(userId, paramList, conversationLanguage, salt) { accessToken, logLevel ->
                        Constants.CURRENT_ACCESS_TOKEN = accessToken
                        Constants.CURRENT_CHANNEL_ID = chatBot.channelId
                        Constants.CURRENT_DEBUG_MODE = chatBot.debugMode
                        chatBot.accessToken = accessToken
                        chatBot.logLevel = logLevel
                        Constants.CURRENT_LOG_LEVEL = logLevel
                        chatBot.shownScreenshotBlockedPopup = false
                        ChatBotLogger.sendLogs(chatBot.baseUrl, true, chatBot.debugMode)
                        initUi()
                    }
                } else {
                    ChatBotLogger.error(
                        ChatbotLogKey.NOT_INITIALIZED,
                        "Open chat içerisinde user id boş geldiği için chat açılamadı."
                    )
                    // An empty or null user id stops the chat from opening. It is reported to the
                    // host through the listeners with code 400.
                    chatBot.listeners.throwException("User id is null or empty.", 400)
                }
            },
            onFail = {
                // Show a toast message
                Toast.makeText(
                    this, getString(R.string.check_connection), Toast.LENGTH_SHORT
                ).show()
                adapter.addContent(
                    ChatBotTextContent(
                        getString(R.string.Internet_connection_check)
                    )
                )
            }
        )
    }

    /**
     * Handles the initial content loading logic when the chat activity starts.
     * - If there's existing history, it loads it into the adapter
     * - If no history exists, adds the typing content and scrolls to the last item
     */
    private fun handleInitialContent() {
        if (chatBot.history.contents.isNotEmpty()) {
            adapter.contentList = chatBot.history.contents
        } else {
            adapter.addContent(TypingContent())
            // The adapter is always initialized here, because addContent has just been called on
            // it. After adding TypingContent the count is at least 1, so the last index is never
            // -1.
            if (::adapter.isInitialized && adapter.itemCount > 0) {
                binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /**
     * Disables the chat input and related controls in the UI.
     */
    fun disableChatController() {
        // Turning off focusability as well as isEnabled keeps the keyboard from opening on the
        // input. Hiding the microphone with INVISIBLE keeps its space in the layout.
        binding.apply {
            chatbotInput.isEnabled = false
            chatbotInput.isFocusable = false
            chatbotInput.isFocusableInTouchMode = false
            sendButton.isClickable = false
            attachmentButton.isClickable = false
            imgvMicrophone.visibility = View.INVISIBLE
        }
    }

    /**
     * Fades out the progress bar layout and then hides it.
     */
    private fun fadeOutProgress() {
        binding.progressBarLayout.apply {
            animate().alpha(0f).setDuration(500L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is hidden only once the fade has ended, so the 500 ms alpha change
                    // stays visible on screen.
                    binding.progressBarLayout.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Returns the sender of the last added content item.
     *
     */
    private fun getLastSender(): ContentSender {
        return adapter.getLastSender()
    }

    /**
     * Observes flexible button click events.
     *
     * When a user clicks on an item, the message text and its type are sent
     * as a flexible button message.
     */
    private fun flexButtonObserve() {
        adapter.setOnItemClickListenerToSendMessageEvent { messageText, typeMessage ->
            if (messageText != null && typeMessage != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    sendFlexMessage(this@ChatBotActivity, messageText, typeMessage)
                }
            }
        }
    }

    /* -------------------------------------------------------------------------
    Progress Card Functions
    ------------------------------------------------------------------------- */

    /**
     * Handles response from progress card polling.
     * Either updates the most recent progress card or adds a new one,
     * as decided by the ViewModel.
     */
    private fun handleProgressCard(response: ProgressCardResponseModel?, messageList: MutableList<Content>, isOnlyProgressCard: Boolean = false) {
        // Null check - prevent NullPointerException
        if (response == null) return

        // Delegate decision-making to ViewModel
        val decision = viewModel.evaluateProgressCardDecision(
            isOnlyProgressCard,
            response.requestDelayMs?.toLong() ?: 0L
        )

        // Takes the update path when the ViewModel decides it. The most recent progress card is
        // then refreshed in place, and no new card is added.
        if (decision.shouldUpdateExistingCard) {
            // Last progress card wins - update the most recent one
            val progressContent = findLastProgressCard()
            // Returns -1 when no progress card is in the list. In that case no rebind and no
            // scroll happen, and updateContent is skipped because progressContent is null.
            val progressPosition = adapter.contentList.indexOfFirst { it == progressContent }

            // Update the card's ViewModel
            val viewModel = progressContent?.let {
                // Each card's ViewModel is keyed by its instanceId in the host's
                // viewModelStoreOwner. The same card therefore gets back the same ViewModel across
                // rebinds.
                ViewModelProvider(
                    this@ChatBotActivity.chatBot.viewModelStoreOwner,
                    defaultViewModelProviderFactory
                ).get(it.instanceId, ProgressCardViewModel::class.java)
            }
            viewModel?.updateContent(response)

            // Tell RecyclerView to rebind this item
            if (progressPosition != -1) {
                adapter.notifyItemChanged(progressPosition)

                // Scroll to last item when progress card updates with fresh data
                binding.recyclerView.post {
                    if (::adapter.isInitialized && adapter.itemCount > 0) {
                        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        } else {
            // Create new progress card
            val instanceId = UUID.randomUUID().toString()
            // A fresh random instanceId gives this card its own ViewModel key, separate from any
            // earlier card.
            val progressContent = ProgressCardContent(response, instanceId)

            // Mark progress card as active only if decision says so
            if (decision.shouldTrackActiveCard) {
                viewModel.setActiveProgressCardPresent(true)
            }

            // Add to messageList
            messageList.add(progressContent)

            // Scrolling happens in the callback, after the card is in the list. Scrolling earlier
            // would stop one item short.
            adapter.addContent(progressContent) {
                // Scroll to last item after progress card is added to UI
                binding.recyclerView.post {
                    if (::adapter.isInitialized && adapter.itemCount > 0) {
                        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
        }

        // Apply the decision's polling state via the ViewModel
        viewModel.applyProgressCardDecision(decision, response.requestDelayMs?.toLong() ?: 0L)

        // Re-enable UI when no active card is tracked
        if (!decision.shouldTrackActiveCard) {
            // Input is turned back on only when no active card is being tracked. While a card is
            // tracked, interaction stays disabled.
            setUserInteractionEnabled(true)
        }
    }

    /**
     * Finds the last progress card in the chat history (most recent one).
     * Returns null if no progress card exists.
     */
    private fun findLastProgressCard(): ProgressCardContent? {
        // Iterate from the end (most recent) to find the first progress card
        adapter.contentList.let { contents ->
            for (contentList in contents.asReversed()) {
                if (contentList is ProgressCardContent) {
                    return contentList
                }
            }
        }
        return null
    }

    companion object {

        private const val MILLISECONDS_TO_SECONDS = 1000L

        private const val DEFAULT_SURVEY_TIMER_SECONDS = 60L

        const val REQUEST_CODE_GALLERY = 105
        const val REQUEST_CODE_DOCUMENT = 106

        private const val KEY_CHANNEL_ID = "channelId"
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_FULL_NAME = "userFullName"
        private const val KEY_SALT = "salt"
        private const val KEY_PARAM_LIST = "paramList"
        private const val KEY_CONVERSATION_LANGUAGE = "conversationLanguage"

        private const val KEY_FLOW_ID = "flowId"

        fun newIntent(
            context: Context,
            channelId: String?,
            userId: String?,
            userFullName: String?,
            salt: String?,
            paramList: String?,
            conversationLanguage: String?
        ): Intent {
            // Every extra is stored even when null. The paramList goes in as a String here, while
            // the field of the same name is a Map.
            return Intent(context, ChatBotActivity::class.java).apply {
                putExtra(KEY_CHANNEL_ID, channelId)
                putExtra(KEY_USER_ID, userId)
                putExtra(KEY_USER_FULL_NAME, userFullName)
                putExtra(KEY_SALT, salt)
                putExtra(KEY_PARAM_LIST, paramList)
                putExtra(KEY_CONVERSATION_LANGUAGE, conversationLanguage)
            }
        }
    }
}
