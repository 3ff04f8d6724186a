package com.sysabex.cpandroidsdk.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.databinding.ActivityChatBotBinding
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.ScreenshotObserver
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.customviews.activity.ScreenshotBlockerDialog
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.getDp
import com.sysabex.cpandroidsdk.utils.extensions.toBooleanSafely
import kotlinx.coroutines.launch

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    lateinit var binding: ActivityChatBotBinding
    lateinit var adapter: ChatBotAdapter
    lateinit var viewModel: ChatBotViewModel
    lateinit var chatBot: ChatBot

    private var welcomeScreenStartTime: Long = 0L

    private var screenshotObserver: ScreenshotObserver? = null

    private var statusChangeListener: ChatBot.StatusChangeListener? = null

    private var hasRetriedInitialization = false

    private fun setupScreenshotObserver() {
        screenshotObserver = object : ScreenshotObserver() {
            override fun onScreenshotTaken(path: String) {
                // The flag on chatBot limits the blocker dialog to one showing per chatBot
                // instance, however many screenshots follow.
                if (chatBot.template.screenshotBlockPopup?.canShow?.toBooleanSafely(false) == true && !chatBot.isShownScreenshotBlockedPopup) {
                    chatBot.isShownScreenshotBlockedPopup = true
                    ScreenshotBlockerDialog(this@ChatBotActivity, chatBot.template).show()
                }
            }
        }
    }

    private fun setupWelcomeOverlay() {
        // Reading isTemplateInitialized can throw here, and any exception counts as "no template",
        // which routes to the loading overlay.
        val isTemplateAvailable = try {
            chatBot.isTemplateInitialized
        } catch (e: Exception) {
            false
        }

        val currentStatus = chatBot.status

        // The status is forced to LOADING so that the overlay, the log entry and later status
        // callbacks agree that initialization is still pending.
        if (!isTemplateAvailable || currentStatus == ChatBotStatus.UNINITIALIZED || currentStatus == ChatBotStatus.INITIALIZING) {
            chatBot.status = ChatBotStatus.LOADING
            ChatBotLogger.warning(
                ChatbotLogKey.LOADING_STATE_ENTERED,
                "The Chatbot SDK entered loading state while waiting for initialization to complete."
            )
            showWelcomeOverlay()
        } else {
            hideWelcomeOverlay()

            // The viewModel and adapter guards let this branch run before or after the rest of
            // setup without touching unassigned lateinit properties.
            if (chatBot.isTemplateInitialized && this::viewModel.isInitialized) {
                viewModel.setTemplate(chatBot.template)
            }

            // initializeChatUI runs only while adapter is unassigned, so a later INITIALIZED or
            // OPENED callback does not build the chat UI a second time.
            if (!this::adapter.isInitialized && chatBot.isTemplateInitialized) {
                initializeChatUI()
            }
        }

        // Listener bodies are posted with runOnUiThread because they change views.
        // INITIALIZATION_FAILED only sets the retry flag and leaves the overlay up.
        statusChangeListener = ChatBot.StatusChangeListener { status ->
            when (status) {
                ChatBotStatus.INITIALIZED, ChatBotStatus.OPENED -> {
                    runOnUiThread {
                        // Initialize UI when template is ready
                        if (chatBot.isTemplateInitialized && this::viewModel.isInitialized) {
                            viewModel.setTemplate(chatBot.template)
                        }
                        if (!this::adapter.isInitialized && chatBot.isTemplateInitialized) {
                            initializeChatUI()
                        }
                        hideWelcomeOverlayWithMinDuration()
                    }
                }

                ChatBotStatus.INITIALIZATION_FAILED -> {
                    runOnUiThread {
                        hasRetriedInitialization = true
                    }
                }

                ChatBotStatus.LOADING -> {
                    runOnUiThread {
                        showWelcomeOverlay()
                    }
                }

                else -> Unit
            }
        }
        // The listener is kept in a field as well as registered, so the same instance stays
        // reachable for later removal.
        statusChangeListener?.let { chatBot.addOnStatusChangeListener(it) }
    }

    private fun showErrorMessage(errorMsg: String?) {
        val errorMessage = ChatBotTextContent(errorMsg)

        // Error content is added only while the lifecycle is INITIALIZED or RESUMED. Messages
        // arriving in other states are dropped.
        if (listOf<Lifecycle.State>(
                Lifecycle.State.INITIALIZED,
                Lifecycle.State.RESUMED
            ).contains(lifecycle.currentState)
        ) {
            adapter.addContent(errorMessage)

            if (this::adapter.isInitialized && adapter.itemCount > 0) {
                binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    private fun showWelcomeOverlay() {
        // The overlay's start time is recorded so the overlay can later be hidden with a minimum
        // duration (hideWelcomeOverlayWithMinDuration).
        welcomeScreenStartTime = System.currentTimeMillis()

        // Setup minimal UI components without template dependency
        setupMinimalUI()

        binding.welcomeOverlay.visibility = View.VISIBLE

        // To hide the status bar/window taskbar
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())

        // RenderEffect exists only on API 31 (S) and above. On older devices the overlay is shown
        // without the blur behind it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            binding.chatBotActivity.setRenderEffect(
                RenderEffect.createBlurEffect(32f, 32f, Shader.TileMode.CLAMP)
            )
        }

        binding.welcomeOverlay.setContent {
            WelcomeScreenOverlay(
                modifier = Modifier.fillMaxSize(),
                onCheckConnection = {
                    chatBot.closeChat()
                    chatBot.initialize()
                },
                onCloseChat = {
                    val previousUserId = intent.getStringExtra("userId")
                    val previousChannelId = intent.getStringExtra("channelId")
                    val previousUserFullName = intent.getStringExtra("userFullName")
                    val previousSalt = intent.getStringExtra("salt")
                    val previousParamList = intent.getStringExtra("paramList")
                    val previousConversationLanguage = intent.getStringExtra("conversationLanguage")

                    finish()

                    chatBot.closeChat()
                    chatBot.initialize()

                    if (previousChannelId != null && previousUserId != null) {
                        // The extras were copied into locals before finish(). After the 200 ms
                        // delay, the chat is relaunched through applicationContext with the same
                        // channel, user and options. It happens only when channelId and userId
                        // were both present.
                        Handler(Looper.getMainLooper()).postDelayed({
                            startActivity(
                                newIntent(
                                    applicationContext,
                                    previousChannelId,
                                    previousUserId,
                                    previousUserFullName,
                                    previousSalt,
                                    previousParamList,
                                    previousConversationLanguage
                                )
                            )
                        }, 200)
                    }
                },
                onInitialized = {
                    if (binding.welcomeOverlay.visibility == View.VISIBLE) {
                        // This re-initializes only while the overlay is still shown, so a callback
                        // arriving after the overlay was hidden does not restart the chat.
                        chatBot.closeChat()
                        chatBot.initialize()
                    }
                }
            )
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
        ): Intent {
            val intent = Intent(context, ChatBotActivity::class.java)
            // These extra keys must match the ones read back in onCloseChat, or the relaunch drops
            // those values.
            intent.putExtra("channelId", channelId)
            intent.putExtra("userId", userId)
            intent.putExtra("userFullName", userFullName)
            intent.putExtra("salt", salt)
            intent.putExtra("paramList", paramList)
            intent.putExtra("conversationLanguage", conversationLanguage)
            return intent
        }
    }

    private fun startConversationErrorHandling() {
        lifecycleScope.launch {
            viewModel.startConversationRequestState.collect(StartConversationErrorCollector(this@ChatBotActivity))
        }
    }


    fun updateFileUploadUIState(isVisible: Boolean) {

        val statusView = binding.fileUploadStatusLayout

        val isCurrentlyVisible = (statusView.visibility == View.VISIBLE)

        // If the view is already in the requested state, nothing happens, so repeated calls never
        // restart the animation.
        if (isCurrentlyVisible == isVisible) return

        val topMargin = 100.getDp()
        // Showing animates the height from 0 to 100 dp and hiding from 100 dp to 0. The view
        // becomes VISIBLE before growing and GONE only after shrinking, so the whole animation
        // stays on screen.
        val startHeight = if (isVisible) 0 else topMargin
        val endHeight = if (isVisible) topMargin else 0

        if (isVisible) {
            statusView.visibility = View.VISIBLE
        }

        animateHeight(
            view = statusView,
            startHeight = startHeight,
            endHeight = endHeight,
            onUpdateAnimation = {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                if (this::adapter.isInitialized && adapter.itemCount > 0) {
                    // Each animation frame scrolls to the last item, so the newest message stays
                    // visible while the status bar changes height.
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            },
            onEndAnimation = {
                statusView.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (statusView.visibility == View.VISIBLE) {
                    // Once the status view has finished appearing, the history's fileUploadStatus
                    // flag is cleared.
                    chatBot.history.fileUploadStatus = false
                }

                binding.chatbotInput.isEnabled = !isVisible
                binding.imgvMicrophone.isClickable = !isVisible
                binding.imgvMicrophone.isEnabled = !isVisible
                binding.imgvMicrophone.isFocusable = !isVisible
            }
        )

    }

    /**
     * The list and lead cache are saved before finish() so the conversation can be restored on the
     * next launch.
     */
    internal fun bringItDown() {
        adapter.saveListToPhone()
        adapter.saveLeadCache()
        finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    internal fun closeChatActivity() {
        runOnUiThread {
            // The adapter is detached before its list is cleared, so the RecyclerView never binds
            // against an emptied list.
            binding.recyclerView.adapter = null
            binding.recyclerView.removeAllViews()
            if (this::adapter.isInitialized) {
                adapter.contentList.clear()
            }

            // Use new animation API for Android 14+
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.no_anim,
                    R.anim.slide_down
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
            }

            finish()
        }
    }

    fun View.hideKeyboard() {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 111) {
            // Request code 111 carries the full-screen video's position. With the default of 0,
            // position is null only when no result Intent came back.
            val position = data?.getLongExtra("FULL_VIDEO_POSITION", 0)
            if (position != null) {
                // Playback resumes from the returned position in both the last selected CDN video
                // and the adapter's lead video.
                ChatBotHistory.LAST_SELECTED_CDN_VIDEO_CONTENT?.apply {
                    player?.seekTo(position)
                    player?.prepare()
                    player?.play()
                }
                adapter.playLeadVideoFromPosition(position)
            }
        }
    }

}
