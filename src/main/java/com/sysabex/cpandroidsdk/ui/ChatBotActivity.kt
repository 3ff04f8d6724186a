/*
 * Hosts the chat screen for one ChatBot that onCreate finds in ChatBotHandler.bots by channel id;
 * while that bot's template is not ready it shows a blurred welcome overlay, and otherwise it
 * builds the adapter, recycler, observers and speech input. handleConnectivity then either resumes
 * stored history or logs in through ChatBotViewModel, and initUi registers the collectors that
 * turn server responses into chat contents. Responses travel from viewModel.sendMessageResponse
 * through observeMessageAnswer, which maps each typed output to a Content and feeds the adapter
 * with two-second pauses and typing indicators. The screen shares state with chatBot (history,
 * template, scroll position, access token), with the global Constants fields, and with the
 * viewModel's button, typing and polling flows that gate sending. Call order matters: binding and
 * viewModel must exist before setupWelcomeOverlay runs, and the template must be initialized
 * before initializeChatUI does any work.
 */
package com.sysabex.cpandroidsdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.signalr.HubConnectionState
import com.squareup.moshi.Types
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.compose.component.CBAppBar
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.charts.alternativebarchart.AlternativeBarChartContent
import com.sysabex.cpandroidsdk.contents.charts.alternativelinechart.AlternativeLineChartContent
import com.sysabex.cpandroidsdk.contents.charts.bar.BarChartContent
import com.sysabex.cpandroidsdk.contents.charts.curvedlinechart.CurvedLineChartContent
import com.sysabex.cpandroidsdk.contents.charts.donutchart.DonutChartContent
import com.sysabex.cpandroidsdk.contents.charts.piechart.PieChartContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.FlexboxButtonContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContent
import com.sysabex.cpandroidsdk.contents.control.ControlContent
import com.sysabex.cpandroidsdk.contents.criticaltext.CriticalTextContent
import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContent
import com.sysabex.cpandroidsdk.contents.document.DocumentContent
import com.sysabex.cpandroidsdk.contents.faq.FaqContent
import com.sysabex.cpandroidsdk.contents.image.ImageContent
import com.sysabex.cpandroidsdk.contents.lead.MultiformContent
import com.sysabex.cpandroidsdk.contents.livechat.LiveChatContent
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTypingContent
import com.sysabex.cpandroidsdk.contents.notificationcenter.NotificationCenterContent
import com.sysabex.cpandroidsdk.contents.promotion.PromotionContent
import com.sysabex.cpandroidsdk.contents.survey.alternativeintent.AlternativeIntentSurveyContent
import com.sysabex.cpandroidsdk.contents.survey.intent.IntentSurveyContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.contents.upload.FileContent
import com.sysabex.cpandroidsdk.contents.video.cdn.CdnVideoContent
import com.sysabex.cpandroidsdk.contents.video.thirdparty.ThirdPartyVideoContent
import com.sysabex.cpandroidsdk.contents.voice.VoiceContent
import com.sysabex.cpandroidsdk.contents.widget.bill.BillWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.horizontal.HorizontalWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.image.WidgetImageContent
import com.sysabex.cpandroidsdk.contents.widget.pie.WidgetPieContent
import com.sysabex.cpandroidsdk.contents.widget.profile.ProfileWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardContent
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardViewModel
import com.sysabex.cpandroidsdk.contents.widget.settingsstatus.SettingsStatusContent
import com.sysabex.cpandroidsdk.contents.widget.settingsswitch.SettingsSwitchContent
import com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove.StatusDisplayAndApproveContent
import com.sysabex.cpandroidsdk.contents.widget.text.TextWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.textbutton.WidgetTextButtonContent
import com.sysabex.cpandroidsdk.contents.widget.vertical.WidgetVerticalContent
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.base.BaseResponse
import com.sysabex.cpandroidsdk.data.model.base.DataType
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.faq.FaqDataModel
import com.sysabex.cpandroidsdk.data.model.file.FileDataModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexboxButtonResponseModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogKey
import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionResponseModel
import com.sysabex.cpandroidsdk.data.model.redirection.RedirectionResponseModel
import com.sysabex.cpandroidsdk.data.model.sendmessage.SendMessageRequest
import com.sysabex.cpandroidsdk.data.model.survey.SurveyDataModel
import com.sysabex.cpandroidsdk.data.model.text.bot.MessageModel
import com.sysabex.cpandroidsdk.data.model.text.critical.CriticalTextModel
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel
import com.sysabex.cpandroidsdk.data.model.video.VideoDataModel
import com.sysabex.cpandroidsdk.data.model.voice.MediaPlayerStateModel
import com.sysabex.cpandroidsdk.data.model.widget.ProgressCardResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.ProgressWidgetResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.SettingsStatusResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.SettingsSwitchResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.StatusDisplayAndApproveResponseModel
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.data.remote.repository.ChatBotRepository
import com.sysabex.cpandroidsdk.databinding.ActivityChatBotBinding
import com.sysabex.cpandroidsdk.ui.bottomSheet.CustomBottomSheetFragment
import com.sysabex.cpandroidsdk.ui.util.NoRecyclerViewPool
import com.sysabex.cpandroidsdk.utils.ChatBotLogger
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.ImageStorage
import com.sysabex.cpandroidsdk.utils.JsonUtils
import com.sysabex.cpandroidsdk.utils.LottieHelper
import com.sysabex.cpandroidsdk.utils.NetworkUtils
import com.sysabex.cpandroidsdk.utils.ScreenshotObserver
import com.sysabex.cpandroidsdk.utils.bottomSheet.CustomBottomSheetClickListener
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHandler
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.customviews.activity.ScreenshotBlockerDialog
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.getDp
import com.sysabex.cpandroidsdk.utils.extensions.getFileNameFromUri
import com.sysabex.cpandroidsdk.utils.extensions.makeGradientDrawable
import com.sysabex.cpandroidsdk.utils.extensions.openDocumentPicker
import com.sysabex.cpandroidsdk.utils.extensions.openGallery
import com.sysabex.cpandroidsdk.utils.extensions.paintBackground
import com.sysabex.cpandroidsdk.utils.extensions.toBooleanSafely
import com.sysabex.cpandroidsdk.utils.extensions.toIntSafely
import com.sysabex.cpandroidsdk.utils.extensions.uriToMultipartBodyPart
import com.sysabex.cpandroidsdk.utils.extensions.validateFile
import com.sysabex.cpandroidsdk.utils.lead.observeLeadForm
import com.sysabex.cpandroidsdk.utils.lead.showLeadContractPopup
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.saveDataBase.observeSavePromotionResponse
import com.sysabex.cpandroidsdk.utils.speechtotext.SpeechToTextUtil
import com.sysabex.cpandroidsdk.utils.survey.observeConfirmSurvey
import com.sysabex.cpandroidsdk.utils.survey.observeSurvey
import java.net.HttpURLConnection
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements the custom rating bar callback only to forward each rating, as an Int, to whatever
 * ratingChangeListener is installed at the time.
 */
class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    /**
     * Assigned in onCreate from ChatBotHandler.bots; when no bot is registered for the channel id
     * the activity finishes before any other member reads this field.
     */
    lateinit var chatBot: ChatBot

    /**
     * Built directly with its constructor in onCreate rather than obtained from a
     * ViewModelProvider, so every onCreate creates a new instance bound to a new
     * ChatBotRepository.
     */
    internal lateinit var viewModel: ChatBotViewModel

    /**
     * Inflated in onCreate through DataBindingUtil and set as the content view before any other
     * setup reads it.
     */
    lateinit var binding: ActivityChatBotBinding

    /**
     * Created only in setupAdapter, which can run well after onCreate while the welcome overlay is
     * showing, so lifecycle and callback code checks ::adapter.isInitialized before touching it.
     */
    internal lateinit var adapter: ChatBotAdapter
    /**
     * Kept so onDestroy can remove exactly the listener that setupWelcomeOverlay registered on the
     * bot.
     */
    private var statusChangeListener: ChatBot.StatusChangeListener? = null
    /**
     * Dismissed in onDestroy when one is showing.
     */
    internal var dialog: Dialog? = null
    /**
     * Starts at 350 and is replaced in initializeChatUI from the template; observeInput and
     * SpeechToTextUtil read it afterwards, so it must be set before setupObservers and
     * initializeSpeechToText run.
     */
    private var maxCharLimit = 350
    /**
     * Starts listening in onResume and stops in onPause, so screenshots are only noticed while the
     * screen is in the foreground.
     */
    private var screenshotObserver: ScreenshotObserver? = null
    /**
     * Parsed from the intent's JSON extra inside runCatching, so malformed JSON leaves it null,
     * and login then treats it as an empty map.
     */
    private var paramList: Map<String, Any?>? = null
    /**
     * Read from the intent and handed both to login and to SpeechToTextUtil.
     */
    private var conversationLanguage: String? = null
    /**
     * Read from the intent extra and passed through to login.
     */
    private var salt: String? = null

    // Whether initialization has already been retried
    private var hasRetriedInitialization = false

    // Welcome screen minimum display duration tracking
    private var welcomeScreenStartTime: Long = 0
    /**
     * hideWelcomeOverlayWithMinDuration keeps the overlay up until this many milliseconds have
     * passed since welcomeScreenStartTime; for example, if the bot becomes ready 1200 ms after the
     * overlay appears, the overlay is hidden 1800 ms later.
     */
    private val welcomeScreenMinDuration = 3000L // 3 seconds
    /**
     * Sticky flag: each send error ORs its clientError into it, so once any error sets it to true
     * it stays true for the life of this activity.
     */
    var hasClientErrorOccurred = false

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires;
     * only a RESULT_OK result carrying a non-null URI reaches validateFile, and cancelled picks
     * are ignored.
     */
    internal val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // The picked URI is validated on this activity before it becomes the selected
            // attachment.
            result.data?.data?.let { fileUri ->
                this.validateFile(fileUri)
            }
        }
    }
    /**
     * Same handling as galleryLauncher for the document picker: only RESULT_OK with a URI goes on
     * to validateFile.
     */
    internal val documentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.data?.let { fileUri ->
                this.validateFile(fileUri)
            }
        }
    }

    /**
     * Stays null when the template hides the microphone, which is why onResume and onStop call it
     * with safe calls; only this class can assign it.
     */
    internal var speechToTextUtil: SpeechToTextUtil? = null
        private set

    /**
     * Filled by observeEndConversation with the latest conversation end response.
     */
    var endResponseModel: ConversationEndResponseModel? = null

    /**
     * Prepared from the selected URI when the file reaches the ready state, and cleared whenever
     * the history's selected file becomes null.
     */
    private var file: MultipartBody.Part? = null
    private var type: RequestBody? = null
    /**
     * Parsed from an ACTION output; the same branch switches the text input off.
     */
    var actionResponse: RedirectionResponseModel? = null
    /**
     * Set by startLiveChatSessionTiming; while false, shouldDisplaySurveyBasedOnLiveChatDuration
     * returns true without looking at any timing.
     */
    var liveChatConnectionAttempted = false
    /**
     * Wall-clock milliseconds when the live chat session started; null until
     * startLiveChatSessionTiming runs.
     */
    private var liveChatStart: Long? = null
    /**
     * Wall-clock end time in milliseconds; reset to null on each start and set only while a start
     * time exists.
     */
    private var liveChatEnd: Long? = null
    /**
     * Invoked from onRatingChange with the float rating truncated toward zero, so 3.5 stars arrive
     * as 3.
     */
    internal var ratingChangeListener: ((Int) -> Unit)? = null
    var isLiveChatConnectedForSurvey = true;

    /**
     * Animates a view's layout height between two pixel values over 350 ms; onUpdateAnimation runs
     * on every frame and onEndAnimation once the animator finishes.
     */
    private fun animateHeight(
        view: View,
        startHeight: Int,
        endHeight: Int,
        onUpdateAnimation: () -> Unit,
        onEndAnimation: () -> Unit
    ) {
        // Each frame writes the animated Int into layoutParams.height and assigns layoutParams
        // back, which is what makes the view request a new layout at that height.
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            addUpdateListener {
                val value = it.animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = value
                view.layoutParams = layoutParams
            }
            duration = 350
            // Listeners added after start() still receive the following frames and the end
            // callback, because the animator delivers them on later frames.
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

    /**
     * Remembers the keyboard state seen on the previous pre-draw pass, so the list is scrolled
     * only when the keyboard goes from closed to open and not on every frame while it stays open.
     */
    private var wasKeyboardOpen = false

    /**
     * The root height is read once when this runs and compared on every pre-draw with the visible
     * window frame; a difference above 100 pixels counts as the keyboard being open, for example
     * 2000 px root and 1200 px visible gives 800 and therefore open.
     */
    private fun autoKeyboardScroll() {
        val rootView = binding.root
        val height = rootView.height
        rootView.viewTreeObserver.addOnPreDrawListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val heightDiff = height - (r.height())
            val isKeyboardOpen = heightDiff > 100
            // Scrolls only when the text field has focus and the keyboard has just opened, so
            // keyboards opened for other views leave the list alone.
            if (binding.chatbotInput.hasFocus() && isKeyboardOpen && !wasKeyboardOpen) {
                scrollRecyclerViewToBottom()
            }
            wasKeyboardOpen = isKeyboardOpen
            // Returning true lets the pending draw go ahead; false would cancel it.
            return@addOnPreDrawListener true
        }
    }
    /**
     * Decides whether a sent live chat message is followed by an AgentTypingContent or by a
     * removal of one in handleSendButtonClick; assigned outside this class.
     */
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
            // Minimizing is blocked while the animation runs, so the chat cannot be closed halfway
            // through an animated message.
            viewModel.setMinimizeButtonEnabled(false)

            // A touch listener that always returns true swallows every gesture, so the user cannot
            // drag the list against the automatic scrolling.
            binding.recyclerView.setOnTouchListener { _, _ -> true }
            // Child coroutine that scrolls to the bottom once every textSpeed milliseconds for as
            // long as the animation is running.
            val scrollJob = launch {
                while (isActive) {
                    scrollRecyclerViewToBottom()
                    delay(textSpeed)
                }
            }
            // The wait equals the time the whole text needs, for example 30 ms per character times
            // 200 characters gives 6000 ms, about 200 scroll ticks.
            delay(textSpeed * textLength)
            // coroutineScope only returns after all its children finish, so the endless scroll
            // loop has to be cancelled here or this function would never return.
            scrollJob.cancel()
            // Removing the listener gives touch handling back to the RecyclerView.
            binding.recyclerView.setOnTouchListener(null)

            // Re-enable minimize button only if progress card polling is not active
            if (!isProgressCardPollingActive()) {
                viewModel.setMinimizeButtonEnabled(true)
            }
        }
    }

    /**
     * Sending needs all three at once: the send button state is on, no typing animation is running
     * and the input field is enabled.
     */
    private fun canSendMessage(): Boolean =
        viewModel.buttonState.value &&
                !viewModel.typingAnimationState.value &&
                binding.chatbotInput.isEnabled

    /**
     * Checks internet connection asynchronously and invokes callbacks on success or failure.
     */
    private fun checkInternetConnection(onSuccess: () -> Unit, onFail: () -> Unit) {
        // Runs the check in a standalone coroutine on the Main dispatcher, so both callbacks run
        // on the main thread but are not cancelled together with the activity.
        CoroutineScope(Dispatchers.Main).launch {
            if (NetworkUtils.isNetworkAvailable(this@ChatBotActivity)) {
                onSuccess()
            } else {
                onFail()
            }
        }
    }

    /**
     * With a network connection and a non-empty user id it logs in; the success callback copies
     * the token, channel, debug mode and log level into chatBot and into Constants before initUi,
     * so requests made from initUi see the new token.
     */
    private fun handleConnectivity(userId: String?) {
        checkInternetConnection(
            onSuccess = {
                if (!userId.isNullOrEmpty()) {
                    // While the global token still holds its default marker, pending logs are sent
                    // with the second argument false before the login is attempted.
                    if (Constants.CURRENT_ACCESS_TOKEN == "TOKEN_DEFAULT") {
                        ChatBotLogger.sendLogs(chatBot.baseUrl, false, chatBot.debugMode)
                    }
                    // login calls this callback only on the new-login path; when stored history is
                    // resumed it calls initUi itself and the callback never runs.
                    login(userId, paramList, conversationLanguage, salt) { accessToken, logLevel ->
                        Constants.CURRENT_ACCESS_TOKEN = accessToken
                        Constants.CURRENT_CHANNEL_ID = chatBot.channelId
                        Constants.CURRENT_DEBUG_MODE = chatBot.debugMode
                        chatBot.accessToken = accessToken
                        chatBot.logLevel = logLevel
                        Constants.CURRENT_LOG_LEVEL = logLevel
                        // Reset so the screenshot popup can appear once in the new session.
                        chatBot.isShownScreenshotBlockedPopup = false
                        ChatBotLogger.sendLogs(chatBot.baseUrl, true, chatBot.debugMode)
                        initUi()
                    }
                } else {
                    // An empty or null user id stops the opening: the error is logged and reported
                    // to the host through the listeners with code 400, and no login or initUi
                    // takes place.
                    ChatBotLogger.error(
                        ChatbotLogKey.NOT_INITIALIZED,
                        "Open chat içerisinde user id boş geldiği için chat açılamadı."
                    )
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
        // With stored history the adapter takes the saved contents directly; with none, a
        // TypingContent placeholder is shown while the first response is still loading.
        if (chatBot.history.contents.isNotEmpty()) {
            adapter.contentList = chatBot.history.contents
        } else {
            adapter.addContent(TypingContent())
            if (::adapter.isInitialized && adapter.itemCount > 0) {
                binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    /**
     * Disables the chat input and related controls in the UI.
     */
    fun disableChatController() {
        // Used when login fails: editing, sending and attaching are switched off, and the
        // microphone is made INVISIBLE so it keeps its place in the layout.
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
        // Fades the progress layout to zero alpha over 500 ms and sets it to GONE only in the end
        // callback, so it stops taking space after the fade has finished.
        binding.progressBarLayout.apply {
            animate().alpha(0f).setDuration(500L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.progressBarLayout.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Returns the sender of the last added content item.
     *
     */
    private val lastSender: ContentSender?
        get() = adapter.lastSender

    /**
     * Observes flexible button click events.
     *
     * When a user clicks on an item, the message text and its type are sent
     * as a flexible button message.
     */
    private fun flexButtonObserve() {
        // A click is forwarded only when both the text and the type are non-null; the reply runs
        // in a new Main-dispatcher coroutine.
        adapter.onItemClickListenerToSendMessageEvent = { messageText, typeMessage ->
            if (messageText != null && typeMessage != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    applyFlexButtonReply(this@ChatBotActivity, messageText, typeMessage)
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

        // The ViewModel decides from the polling state and the delay whether this response
        // refreshes the newest card or creates another one.
        if (decision.shouldUpdateExistingCard) {
            // Last progress card wins - update the most recent one
            val progressContent = findLastProgressCard()
            // Looks the card up by equality; the result stays -1 when no progress card is found,
            // and the rebind below is then skipped.
            val progressPosition = adapter.contentList.indexOfFirst { it == progressContent }

            // Update the card's ViewModel
            val viewModel = progressContent?.let {
                // Fetches the ViewModel registered under the card's instanceId in
                // chatBot.viewModelStoreOwner, so the update reaches the state that belongs to
                // that particular card.
                ViewModelProvider(
                    this@ChatBotActivity.chatBot.viewModelStoreOwner,
                    defaultViewModelProviderFactory
                ).get(it.instanceId, ProgressCardViewModel::class.java)
            }
            // When there is no earlier card, progressContent is null, the ViewModel lookup is
            // skipped and this update does nothing.
            viewModel?.updateContent(response)

            // Tell RecyclerView to rebind this item
            if (progressPosition != -1) {
                // The card's ViewModel has changed but its list item has not, so the item is
                // rebound explicitly.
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
            // The request delay defaults to 0 ms when the response leaves it null.
            val progressContent = ProgressCardContent(response, instanceId)

            // Mark progress card as active only if decision says so
            if (decision.shouldTrackActiveCard) {
                // Only a tracked card marks polling as active, which keeps the input locked until
                // a later decision clears it.
                viewModel.setActiveProgressCardPresent(true)
            }

            // Add to messageList
            messageList.add(progressContent)

            // Added to the adapter at once as well as to messageList, and the completion callback
            // scrolls to the last item after the card is in the list.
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
            // Input is unlocked only when no active card is tracked; otherwise it stays locked for
            // the polling cycle.
            setUserInteractionEnabled(true)
        }
    }

    /**
     * These types are shown without the two-second pause in the paced display loop of
     * observeMessageAnswer.
     */
    private fun isImmediateContent(content: Content): Boolean =
        content is PromotionContent || content is HomePageButtonContent ||
                content is FlexboxButtonContent || content is DonutChartContent ||
                content is PieChartContent || content is BarChartContent ||
                content is AlternativeBarChartContent || content is CurvedLineChartContent ||
                content is AlternativeLineChartContent

    /**
     * As the first item of a paced response, these types skip the indicator toggle and the pause
     * and are added at once.
     */
    private fun isWidgetContent(content: Content): Boolean =
        content is ProgressCardContent || content is WidgetVerticalContent ||
                content is HorizontalWidgetContent || content is WidgetImageContent ||
                content is TextWidgetContent || content is WidgetTextButtonContent ||
                content is BillWidgetContent || content is WidgetPieContent ||
                content is ProfileWidgetContent || content is NotificationCenterContent

    /**
     * Finds the last progress card in the chat history (most recent one).
     * Returns null if no progress card exists.
     */
    private fun findLastProgressCard(): ProgressCardContent? {
        // Iterate from the end (most recent) to find the first progress card
        adapter.contentList.let { contents ->
            for (contentList in contents.asReversed()) {
                // asReversed gives a reversed view of the list without copying it, so the first
                // match is the newest progress card.
                if (contentList is ProgressCardContent) {
                    return contentList
                }
            }
        }
        return null
    }

    companion object {

        /**
         * Divisor that turns millisecond differences into whole seconds for the survey timing
         * check.
         */
        private const val MILLISECONDS_TO_SECONDS = 1000L

        /**
         * Minimum live chat length in seconds when the template's survey timer is missing or not a
         * number.
         */
        private const val DEFAULT_SURVEY_TIMER_SECONDS = 60L

        /**
         * Permission request codes that onRequestPermissionsResult matches to reopen the gallery
         * or the document picker.
         */
        const val REQUEST_CODE_GALLERY = 105
        const val REQUEST_CODE_DOCUMENT = 106

        /**
         * Extra keys written by newIntent; showWelcomeOverlay and initializeChatUI read the same
         * extras using literal strings equal to these values.
         */
        private const val KEY_CHANNEL_ID = "channelId"
        private const val KEY_USER_ID = "userId"
        private const val KEY_USER_FULL_NAME = "userFullName"
        private const val KEY_SALT = "salt"
        private const val KEY_PARAM_LIST = "paramList"
        private const val KEY_CONVERSATION_LANGUAGE = "conversationLanguage"

        private const val KEY_FLOW_ID = "flowId"

        /**
         * Aliases of the KEY_ constants, so onCreate reads exactly the extras that newIntent
         * writes.
         */
        private const val INTENT_CHANNEL_ID_EXTRA = KEY_CHANNEL_ID
        private const val INTENT_USER_ID_EXTRA = KEY_USER_ID
        private const val INTENT_USER_FULL_NAME_EXTRA = KEY_USER_FULL_NAME
        private const val INTENT_SALT_EXTRA = KEY_SALT
        private const val INTENT_PARAM_LIST = KEY_PARAM_LIST
        private const val INTENT_CONVERSATION_LANGUAGE = KEY_CONVERSATION_LANGUAGE

        /**
         * Builds the launch intent; paramList travels as a JSON string that onCreate turns back
         * into a map, and a parsing failure there leaves it null.
         */
        fun newIntent(
            context: Context,
            channelId: String?,
            userId: String?,
            userFullName: String?,
            salt: String?,
            paramList: String?,
            conversationLanguage: String?
        ): Intent {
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
    /**
     * Installs the send handler, which either uploads the pending attachment or sends the typed
     * text, to live chat or to the bot depending on the connection.
     */
    private fun handleSendButtonClick() {
        binding.sendButton.setOnClickListener {
            // Taps are ignored while sending is gated by button state, typing animation or a
            // disabled input.
            if(canSendMessage().not()) return@setOnClickListener
            // Profile and notification widget buttons and the send button are switched off before
            // the network check, so a second tap cannot send the same message again.
            adapter.makeProfileWidgetButtonsDisable()
            adapter.makeNotificationCenterButtonsDisable()
            binding.sendButton.isClickable = false
            binding.sendButton.isEnabled = false
            // Sending a new message cancels any pending go-back request for a reopened chat.
            chatBot.history.isGoBackMessageNeeded().value = false
            // Every whitespace run, line breaks included, becomes one space and the ends are
            // trimmed, so "  hi\n\n there " is sent as "hi there".
            val messages = binding.chatbotInput.text
                .replace("\\s+".toRegex(), " ").trim()
            // Quick-reply buttons, surveys and lead forms are removed before the message goes out,
            // so they cannot be answered afterwards.
            removeTemporaryContent()
            checkInternetConnection(
                onSuccess = {
                    val fileUri = chatBot.history.lastSelectedFile.value

                    if (fileUri != null) {
                        // A null part means the URI could not be read, and the error state is set
                        // with the template's fail text, or an empty string when none is
                        // configured.
                        val file =
                            this.uriToMultipartBodyPart(contentResolver, fileUri)
                        val fileNameRequestBody =
                            "file_upload".toRequestBody("text/plain".toMediaTypeOrNull())
                        if (file != null) {
                            viewModel.loadFile(file, fileNameRequestBody)
                        }else {
                           viewModel.setFileErrorState(
                               chatBot.template.fileUpload?.attachFileUploadfailText
                               .orEmpty())
                        }
                    }else{
                        // A new AgentTypingContent is created on every tap and is either added
                        // after the message or passed to removeItem.
                        val typingContent = AgentTypingContent()
                        // The enabled state is read again because the network check runs
                        // asynchronously and the input may have been disabled in the meantime.
                        if (messages.isNotEmpty() && binding.chatbotInput.isEnabled) {
                            adapter.addContent(CustomerTextContent(UserTextModel(messages)))
                            ChatBotLogger.info(
                                ChatbotLogKey.LIVE_CHAT_MESSAGE_SEND_BY_USER,
                                "Live chat status: ${viewModel.isConnectedToLiveChat()}"
                            )

                            // A live chat connection routes the text to the agent; otherwise it
                            // goes to the bot as a "text" request.
                            if (viewModel.isConnectedToLiveChat()) { // Livechat bağlanmışsa
                                viewModel.sendMessageToLiveChat(messages)
                                if (typingContentIsAdded) {
                                    adapter.addContent(typingContent)
                                } else {
                                    adapter.removeItem(typingContent)
                                }
                            } else { // Livechat kapalıysa
                                // A typing placeholder is shown first, so something appears while
                                // the bot response is on its way.
                                adapter.addContent(TypingContent())
                                viewModel.getOutput(SendMessageRequest("text", messages))
                            }

                            // Cleared only after a successful send path; an empty message leaves
                            // the field unchanged.
                            binding.chatbotInput.text.clear()

                            // Jumps without animation to the message just added.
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

    /**
     * Undoes showWelcomeOverlay: hides the overlay and the placeholder top bar, shows the status
     * bars again and, on Android 12 or later, removes the blur.
     */
    private fun hideWelcomeOverlay() {
        binding.welcomeOverlay.visibility = View.GONE
        binding.hardcodedTopbar.visibility = View.GONE

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.chatBotActivity.setRenderEffect(null)
        }
    }

    /**
     * Hides at once when the minimum display time has already passed, and otherwise posts the hide
     * on the main looper for the remaining milliseconds.
     */
    private fun hideWelcomeOverlayWithMinDuration() {
        val elapsedTime = System.currentTimeMillis() - welcomeScreenStartTime
        val remainingTime = welcomeScreenMinDuration - elapsedTime

        if (remainingTime > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                hideWelcomeOverlay()
            }, remainingTime)
        } else {
            hideWelcomeOverlay()
        }
    }

    /**
     * Registers the response, survey, lead, attachment, error and polling observers from a
     * lifecycle-bound coroutine on the given dispatcher, then restores the saved scroll position.
     */
    private fun initUi(dispatcher: CoroutineDispatcher = Dispatchers.Main) {
        lifecycleScope.launch(dispatcher) {
            // UI elemanlarını başlat
            observeButtons()
            observeMessageAnswer()
            observeSurvey()
            observeConfirmSurvey()
            observeLeadForm()
            observeSavePromotionResponse()
            autoKeyboardScroll()
            observeLeadPopup()
            observeAttachment()
            startConversationErrorHandling()
            observeProgressCardPollingState()
            // Kayıtlı scroll pozisyonunu geri yükle
            val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
            // Returns to the item and pixel offset that the scroll listener in setupRecycler saved
            // when the list last came to rest.
            layoutManager?.scrollToPositionWithOffset(
                chatBot.scrollPosition,
                chatBot.scrollOffset
            )
        }
    }

    /**
     * Returns early when the template is not ready or the activity is going away, so the welcome
     * status listener can call it again later without harm.
     */
    private fun initializeChatUI() {
        if (chatBot.isTemplateInitialized().not() || isDestroyed || isFinishing) return

        // Literal keys with the same values as KEY_USER_FULL_NAME and KEY_USER_ID.
        val userFullName = intent.getStringExtra("userFullName")
        val userId = intent.getStringExtra("userId")

        // Adapter, content, recycler, speech to text, connectivity ve background setup
        setupAdapter(userFullName)
        // Runs after setupAdapter because it writes into the adapter.
        handleInitialContent()
        setupRecycler()
        // A non-numeric or missing template value falls back to 350; for example "500" gives 500
        // and "abc" gives 350.
        maxCharLimit = chatBot.template.footer
            ?.inputArea?.textArea?.maxCharLimit?.toIntSafely(350)
            ?: 350
        // Placed after maxCharLimit is set, because observeInput reads it.
        setupObservers()
        initializeSpeechToText()
        handleConnectivity(userId)
        setupBackgroundImage()
        fadeOutProgress()
        // Setting OPENED notifies the status listener from setupWelcomeOverlay; since the adapter
        // now exists, that listener skips initializeChatUI and only hides the overlay.
        chatBot.setStatus(ChatBotStatus.OPENED)
    }

    /**
     * Sets up the microphone only when the template asks for it; otherwise the mic is hidden and
     * speechToTextUtil stays null.
     */
    private fun initializeSpeechToText() {
        var showMic =
            chatBot.template.footer?.inputArea?.showMic

        // The string counts as true only when it equals "true" ignoring case; a null value or any
        // other text hides the mic.
        if(!showMic.toBoolean()) {
            binding.imgvMicrophone.visibility = View.GONE
            return
        }else{
            binding.imgvMicrophone.visibility = View.VISIBLE
        }

        // Created after maxCharLimit is final, so the recognizer works with the same limit as
        // typed input.
        speechToTextUtil = SpeechToTextUtil(
            binding, this, adapter, viewModel,
            binding.imgvMicrophone, conversationLanguage, maxCharLimit
        )

        speechToTextUtil?.startSpeechToText()

        // A tap is ignored during the typing animation; otherwise audio, CDN video and FAQ
        // playback are stopped before the permission request, so recording does not pick up
        // playback.
        binding.imgvMicrophone.setOnClickListener {
            if(viewModel.typingAnimationState.value) return@setOnClickListener
            if (::adapter.isInitialized) {
                adapter.pauseMediaPlayer()
                adapter.stopCdnVideoPlayer(isFinishing)
                adapter.stopFaqPlayer()

            }
            speechToTextUtil?.askForPermission()

        }

        // Keeps the mic disabled for as long as a typing animation runs and enables it again when
        // the animation ends.
        lifecycleScope.launch {
            viewModel.typingAnimationState.collect { isTyping ->
                binding.imgvMicrophone.isEnabled = !isTyping
            }
        }
    }

    /**
     * Reads the current polling state at once instead of collecting it.
     */
    private fun isProgressCardPollingActive() = viewModel.progressCardPollingState.value

    /**
     * Continues the indicator sequence from the last stored sender, shows a typing placeholder and
     * asks the server for a "goback" reply, then clears the flag so the request is made only once
     * per reopen.
     */
    private fun loadChatOnReopen() {
        adapter.lastSender = chatBot.history.contents.lastOrNull()?.sender
        adapter.addContent(TypingContent())
        viewModel.getOutput(SendMessageRequest("goback", null))
        chatBot.history.isGoBackMessageNeeded().value = false
    }

    /**
     * Reuses the session when there is stored history and the stored params are equal to the new
     * ones; otherwise it saves the new params, logs in and sends a conversation_start request
     * after a successful login.
     */
    private fun login(
        userId: String?,
        paramList: Map<String, Any?>?,
        conversationLanguage: String?,
        salt: String?,
        onSuccess: (String, ChatbotLogLevel) -> Unit
    ) {
        // Registers the login error observer before the request is made, so an early failure is
        // not lost.
        loginErrorHandling()
        // A null paramList is treated as an empty map, so it equals a previously stored empty map.
        val newParams = paramList ?: emptyMap()
        val history = chatBot.history

        // Despite its name this is true when the params are equal, and that equality selects the
        // resume branch.
        val paramsChanged = chatBot.paramList == newParams
        // For example, stored {flowId: A} and new {flowId: A, x: 1}: the maps differ, so a new
        // login happens, but the flowIds match, so the history is kept.
        val flowChanged = newParams["flowId"] != chatBot.paramList["flowId"]

        if (history.contents.isNotEmpty() && paramsChanged) {
            // Aynı flow --> devam
            if (history.isGoBackMessageNeeded().value == true) {
                // Only a reopened chat that is waiting for a go-back reply requests one; otherwise
                // the stored history is shown as it is.
                loadChatOnReopen()
            }
            initUi()
        } else {
            // Farklı flowId --> yeni bağlantı başlatılabilir
            if(history.contents.isNotEmpty() && flowChanged){
                // A different flowId with stored history clears that history before the new login.
                history.clearChatHistory()
            }
            chatBot.paramList = newParams
            viewModel.login(
                chatBot.channelId,
                userId,
                newParams,
                conversationLanguage,
                salt
            ) { accessToken, channelLogLevel ->
                onSuccess(accessToken, channelLogLevel)
                // The conversation_start request is sent only after onSuccess has stored the new
                // token.
                viewModel.getOutput(
                    SendMessageRequest(
                        "conversation_start",
                        chatBot.channelId
                    )
                )
            }
        }
    }

    /**
     * On a login error, input is disabled and a message is shown, taken from the error itself,
     * then the template default, then the string resource.
     */
    private fun loginErrorHandling() {
        viewModel.errorLogin.observe(this) { errorMessage: String? ->
            disableChatController()
            val defaultMessage = errorMessage ?: chatBot.template.error?.defaultMessage
            ?: getString(R.string.default_error_message)
            adapter.addContent((ChatBotTextContent(defaultMessage)))
        }
    }

    // Wires the attachment status views to the upload state and handles close/retry clicks
    private fun observeAttachment() {
        // Retry count per file path
        val fileFailureCount = HashMap<String?, Int>()
        // True while an attachment status card (loading, ready or error) should be shown; each
        // value is forwarded to AttachmentButtonCollector.
        val isTemplateChangedForAttachment = MutableStateFlow(false)

        // A true upload status resets the flag, so the status card is closed.
        lifecycleScope.launch {
            chatBot.history.fileUploadStatus.collect {
                if (it) {
                    isTemplateChangedForAttachment.value = false
                }
            }
        }
        // A null selection also drops the multipart part built for the previous file.
        lifecycleScope.launch {
            chatBot.history.lastSelectedFile.collect { uri ->
                if (uri == null) file = null
            }
        }
        // Initially Animation loading
        CoroutineScope(Dispatchers.Main).launch {
            // The loading animation is loaded once up front from the template URL.
            LottieHelper.loadAndPlayAnimationFromJson(
                binding.fileUploadStatus.progressBar,
                chatBot.template.fileUpload?.attachLoadingAnimationUrl ?: ""
            )
        }
        // Initially Load icons
        binding.fileUploadStatus.closeButton.loadWithCallback(
            binding.root.context,
            chatBot.template.fileUpload?.attachCrossIconUrl,
            R.drawable.ic_file_close
        )
        // Icons are loaded once with built-in drawables as fallbacks when the template gives no
        // URL.
        binding.fileUploadStatus.retryButton.loadWithCallback(
            binding.root.context,
            chatBot.template.fileUpload?.attachRetryIconUrl,
            R.drawable.ic_attachment_retry
        )

        // Each flag value goes to a new AttachmentButtonCollector bound to this activity.
        lifecycleScope.launch(Dispatchers.Main) {
            isTemplateChangedForAttachment.collect { isVisible ->
                AttachmentButtonCollector(this@ChatBotActivity).emit(isVisible)
            }
        }
        // While the upload status is true the send button stays off.
        lifecycleScope.launch {
            chatBot.history.fileUploadStatus.collect { isUploaded ->
                if (isUploaded) {
                    viewModel.setButtonState(false)
                }
            }
        }

        // Ready state: sending is enabled, only the close button is shown, and the file is
        // converted into a multipart part; if the conversion throws, the selection is cleared and
        // the upload status is set to true.
        viewModel.fileReadyState.observe(this) { fileContent ->
            binding.fileUploadStatus.apply {
                viewModel.setButtonState(true)
                closeButton.visibility = View.VISIBLE
                retryButton.visibility = View.GONE
                progressBar.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                background.visibility = View.VISIBLE // For background stroke and fill
                background.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachReadyLeftIconUrl,
                    R.drawable.ic_file_background_status_loaded
                )
                description.text =
                    chatBot.template.fileUpload?.attachFileReady
                        ?: getString(R.string.file_status_ready)
                description.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.primary_1_500, null)
                )
                imageView.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachDocumentIconUrl,
                    R.drawable.ic_file_status_load_book
                )
                isTemplateChangedForAttachment.value = true

                chatBot.history.lastSelectedFile.value?.let { uri ->
                    title.text = getFileNameFromUri(uri)
                    try {
                        file = uriToMultipartBodyPart(
                            contentResolver,
                            uri
                        )
                        type = "file_upload".toRequestBody("text/plain".toMediaTypeOrNull())
                    } catch (e: java.lang.Exception) {
                        chatBot.history.setLastSelectedFile(null)
                        chatBot.history.setFileUploadStatus(true)
                    }
                }
            }
        }
        // Loading state: ignored when nothing is selected; otherwise sending is disabled and the
        // spinner, close button and file name are shown.
        viewModel.fileLoadingState.observe(this) {
            binding.fileUploadStatus.apply {
                if (chatBot.history.lastSelectedFile.value == null) return@observe
                isTemplateChangedForAttachment.value = true
                viewModel.setButtonState(false)
                closeButton.visibility = View.VISIBLE
                retryButton.visibility = View.GONE
                background.visibility = View.INVISIBLE // For background stroke and fill
                progressBar.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                imageView.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachDocumentIconUrl,
                    R.drawable.ic_file_status_load_book
                )
                chatBot.history.lastSelectedFile.value?.let { uri ->
                    title.text = getFileNameFromUri(uri)
                    description.text =
                        chatBot.template.fileUpload?.attachFileUploadingText
                            ?: getString(R.string.file_status_loading)
                    description.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.primary_1_500, null)
                    )
                }
            }
        }
        // Upload finished: the file name comes from the URI, the card is added to the chat, the
        // selection is cleared and the send button follows the current input text.
        viewModel.fileLoadedState.observe(this) { fileData ->
            chatBot.history.lastSelectedFile.value?.let { uri ->
                fileData?.fileName = getFileNameFromUri(uri)
                isTemplateChangedForAttachment.value = false
                chatBot.history.setFileUploadStatus(false)
                adapter.addContent(FileContent(fileUploadModel = fileData))
                if (::adapter.isInitialized && adapter.itemCount > 0) {
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
                chatBot.history.setLastSelectedFile(null)
                val inputValue = binding.chatbotInput.text
                if (inputValue.isNotEmpty()) {
                    viewModel.setButtonState(true)
                } else {
                    viewModel.setButtonState(false)
                }
            }
        }
        // Only messages starting with "CLIENT: " or "ENDPOINT: " are kept; any other message is
        // replaced by the template fail text, or a built-in fallback, and then matches neither
        // branch below, leaving the close and retry visibility as it was.
        viewModel.fileErrorState.observe(this) { errorMessage ->
            var errorMsg =
                if (errorMessage?.startsWith("CLIENT: ") == true ||
                    errorMessage?.startsWith("ENDPOINT: ") == true
                ) {
                    errorMessage
                } else {
                    chatBot.template.fileUpload?.attachFileUploadfailText
                        ?: "Dosya yüklenirken hata oldu."
                }
            binding.fileUploadStatus.apply {
                if (chatBot.history.lastSelectedFile.value == null) return@observe
                isTemplateChangedForAttachment.value = true
                viewModel.setButtonState(false)
                // A client error cannot be retried: only close is shown, and "CLIENT: too large"
                // is displayed as "too large".
                if (errorMsg.startsWith("CLIENT: ")) {
                    closeButton.visibility = View.VISIBLE
                    retryButton.visibility = View.GONE

                    errorMsg = errorMsg.replace("CLIENT: ", "")
                } else if (errorMsg.startsWith("ENDPOINT: ")) {
                    errorMsg = chatBot.template.fileUpload?.attachFileUploadfailText
                        ?: "Dosya yüklenirken hata oldu."
                    val attachmentUri = chatBot.history.lastSelectedFile.value
                    val fileFailCount = fileFailureCount[attachmentUri?.path]
                    // The count rises on each retry tap, so after the third retry fails the count
                    // is 3 and only the close button is offered.
                    if (fileFailCount != null && fileFailCount == 3) {
                        closeButton.visibility = View.VISIBLE
                        retryButton.visibility = View.GONE
                    } else {
                        closeButton.visibility = View.GONE
                        retryButton.visibility = View.VISIBLE
                    }
                }
                progressBar.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                background.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachFailLeftIconUrl,
                    R.drawable.ic_file_background_status_error
                )
                background.visibility = View.VISIBLE

                imageView.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachFailIconUrl,
                    R.drawable.ic_file_error_status
                )
                chatBot.history.lastSelectedFile.value?.let { uri ->
                    title.text = getFileNameFromUri(uri)
                }
                description.text = errorMsg
                description.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.graphic_5_500, null)
                )
            }
        }
        binding.fileUploadStatus.apply {
            // Closing drops the selection and sets the upload status to true, then the send button
            // follows whether any text is typed.
            closeButton.setOnClickListener {
                isTemplateChangedForAttachment.value = false
                chatBot.history.setLastSelectedFile(null)
                chatBot.history.setFileUploadStatus(true)

                val inputValue = binding.chatbotInput.text
                if (inputValue.isNotEmpty()) {
                    viewModel.setButtonState(true)
                } else {
                    viewModel.setButtonState(false)
                }
            }
            // Retry rebuilds the part from the same URI and re-uploads it; the count for that path
            // increases even when the part could not be built.
            retryButton.setOnClickListener {
                val fileTypeRequestBody =
                    "file_upload".toRequestBody("text/plain".toMediaTypeOrNull())
                chatBot.history.lastSelectedFile.value?.let { uri ->
                    val filePart = uriToMultipartBodyPart(contentResolver, uri)
                    if (filePart != null) {
                        viewModel.loadFile(filePart, fileTypeRequestBody)
                    } else {
                        viewModel.setFileErrorState(chatBot.template.fileUpload?.attachFileUploadfailText ?: "")
                    }
                    val attachmentUri = uri.path
                    val fileFailCount =
                        (fileFailureCount[attachmentUri]) ?: 0
                    fileFailureCount[attachmentUri] = fileFailCount + 1
                }
            }
        }
    }
    /**
     * repeatOnLifecycle starts the button observer each time the activity reaches STARTED and
     * cancels it when the activity stops.
     */
    private fun observeButtons() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ObserveButtonsCoroutine(this@ChatBotActivity).run()
            }
        }
    }

    /**
     * Applies the template's text area settings to the input field.
     */
    private fun observeChat() {
        binding.chatbotInput.configure(chatBot.template.footer?.inputArea?.textArea)
    }

    /**
     * Keeps the latest conversation end response, and closes the chat when ending the conversation
     * fails.
     */
    private fun observeEndConversation() {
        lifecycleScope.launch {
            viewModel.conversationEndResponse.observe(this@ChatBotActivity) {
                endResponseModel = it
            }

            viewModel.errorStateEndConversation.observe(this@ChatBotActivity) {
                chatBot.closeChat()
            }
        }
    }

    /**
     * Touch handling is suppressed for the lint check; sets up the input field's appearance, the
     * typing notifications sent to live chat, the mic fade and the send button state.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun observeInput() {
        // The character limit is what gets passed as the input's maximum line count.
        val inputMaxLine = maxCharLimit

        binding.setInputMaxLines(inputMaxLine)
        binding.view.paintBackground(chatBot.template.footer?.inputArea?.lineColor)
        binding.sendButton.loadWithCallback(
            binding.root.context,
            chatBot.template.footer?.sendButton?.disabledIconUrl,
            R.drawable.ic_send_passive
        )

        // Each animation is loaded only when the template gives a URL, with a bundled raw
        // animation as the fallback.
        val animationUrl = chatBot.template.footer?.inputArea?.sounWaveAnimURL

        if (animationUrl != null) {
            CoroutineScope(Dispatchers.Main).launch {
                LottieHelper.loadAndPlayAnimationFromJson(
                    binding.lottieSpeechAnimation,
                    animationUrl,
                    defaultAnim = R.raw.anim_soundwave
                )
            }
        }

        val micAnimationUrl = chatBot.template.footer?.inputArea?.micAnimURL
        if (micAnimationUrl != null) {
            CoroutineScope(Dispatchers.Main).launch {
                LottieHelper.loadAndPlayAnimationFromJson(
                    binding.lottieMicrophone,
                    micAnimationUrl,
                    defaultAnim = R.raw.anim_microphone
                )
            }
        }

        // One "typing started" is sent per burst of edits, and "typing stopped" 1000 ms after the
        // last edit; typing at 0, 300 and 600 ms gives one start and a stop at 1600 ms.
        var typingStarted = false
        val handler = Handler(Looper.getMainLooper())
        val typingStoppedRunnable = Runnable {
            viewModel.sendTypingStoppedMessageToLiveChat()
            typingStarted = false
        }

        binding.chatbotInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (viewModel.isConnectedToLiveChat()) {
                    if (!typingStarted) {
                        viewModel.sendTypingStartedMessageToLiveChat()
                        typingStarted = true
                    }
                    // Removing the pending runnable before posting again pushes the stop message
                    // back on every keystroke.
                    handler.removeCallbacks(typingStoppedRunnable)
                    handler.postDelayed(typingStoppedRunnable, 1000)
                }

                // An empty field fades the mic in over 200 ms; any text fades it out and then sets
                // it to GONE.
                if (chatBot.template.footer?.inputArea?.showMic.toBoolean()) {
                    val length = s?.length

                    if (length == 0) {
                        binding.imgvMicrophone.apply {
                            visibility = View.VISIBLE
                            animate()
                                .alpha(1f)
                                .setDuration(200)
                                .setListener(object : AnimatorListenerAdapter() {})
                        }
                    } else {
                        binding.imgvMicrophone.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.imgvMicrophone.visibility = View.GONE
                                }
                            })
                    }
                }

                // When a response job exists and is still running, or a typing animation is
                // active, the button state is left alone; with no job at all the state follows the
                // text.
                if ((viewModel.typingAnimationState.value || viewModel.latestJob == null || !viewModel.latestJob!!.isCompleted) && viewModel.latestJob != null) {
                    return
                }

                // Any non-empty text, whitespace included, enables the send button.
                val hasInput = !(s == null || s.isEmpty())
                viewModel.setButtonState(hasInput)
            }
        })

        // The send button's look follows every button state change.
        lifecycleScope.launch {
            viewModel.buttonState.collect(ObserveInputSendButtonCollector(this@ChatBotActivity))
        }

        handleSendButtonClick()

        binding.attachmentButton.setOnClickListener {
            openCustomBottomSheet()
        }
    }

    /**
     * Contract links in lead forms open a popup with the given title and content.
     */
    private fun observeLeadPopup() {
        adapter.isContractButtonClick = { title, content ->
            showLeadContractPopup(title, content)
        }
    }

    // Starts the collectors for the connecting, connected and disconnected states,
    // the agent messages and the agent name.
    private fun observeLiveChat() {

        // The same three status contents are shared between collectors: connecting goes to the
        // connecting and connected collectors, connected to the connected and ended collectors.
        val connectingContent = LiveChatContent(HubConnectionState.CONNECTING)
        val connectedContent = LiveChatContent(HubConnectionState.CONNECTED)
        val disconnectedContent = LiveChatContent(HubConnectionState.DISCONNECTED)

        lifecycleScope.launch {
            viewModel.liveChatConnectingState.collect(LiveChatConnectingCollector(this@ChatBotActivity, connectingContent))
        }

        lifecycleScope.launch {
            viewModel.liveChatConnectedState.collect(LiveChatConnectedCollector(this@ChatBotActivity, connectingContent, this, connectedContent))
        }

        lifecycleScope.launch {
            viewModel.liveChatDisconnectedState.collect(LiveChatEndedCollector(this@ChatBotActivity, connectedContent, disconnectedContent))
        }

        lifecycleScope.launch {
            val agentTypingController = AgentTypingContent()
            // Up to 100 agent messages can queue while the collector is busy before the producer
            // has to suspend.
            viewModel.liveChatAgentReceiveMessageState
                .buffer(100)
                .collect(
                    LiveChatActivityCollector(this@ChatBotActivity, agentTypingController),
                )
        }

        lifecycleScope.launch {
            viewModel.agentName.collect(LiveChatAgentIconCollector(this@ChatBotActivity))
        }
    }
    // Observes the send-message and error LiveData and turns each response into chat contents.
    private fun observeMessageAnswer() {

        // Each response is handled in two stages: outputs are parsed into messageList, then a
        // coroutine shows them with pauses and typing indicators.
        viewModel.sendMessageResponse.observe(this) { responseBody ->

            if (!isProgressCardPollingActive()) {
                // Sending stays off while the response is being shown, except during progress card
                // polling, which manages its own input state.
                viewModel.setButtonState(false)
            }

            // A refreshed token replaces both the bot's token and the global one used by later
            // requests.
            responseBody?.token?.let {
                chatBot.accessToken = it
                Constants.CURRENT_ACCESS_TOKEN = it
            }

            // A false flag also clears the selection and collapses the attachment status card.
            responseBody?.isFileUpload?.let {
                chatBot.history.setFileUploadStatus(it)
                if (!it) {
                    chatBot.history.setLastSelectedFile(null)
                    updateFileUploadUIState(false)
                }
            }
            val responseMessageList = responseBody?.response

            val messageList: MutableList<Content> =
                mutableListOf()
            // Null entries are skipped; outputs of unknown type end up in the else branch.
            responseMessageList?.filterNotNull()?.forEach { data: BaseResponse.OutputData ->
                when (data.type) {

                    DataType.TEXT.value -> {
                        val message = data.toBasicTextContent()
                        messageList.add(message)
                    }

                    // An action output adds no content; it stores the redirect and turns the
                    // keyboard off with TYPE_NULL.
                    DataType.ACTION.value -> {
                        val jsonAdapter =
                            data.moshi.adapter(RedirectionResponseModel::class.java)
                        actionResponse = jsonAdapter.fromJson(data.data)
                        binding.chatbotInput.isEnabled = false
                        binding.chatbotInput.inputType = InputType.TYPE_NULL
                    }

                    // Parsed as a list of MessageModel; a null result adds nothing.
                    DataType.HTML_TEXT.value -> {

                        val type = Types.newParameterizedType(
                            List::class.java,
                            MessageModel::class.java
                        )
                        val jsonAdapter = data.moshi.adapter<List<MessageModel>>(
                            type
                        )
                        val jsonObject = jsonAdapter.fromJson(data.data)

                        if(jsonObject != null){
                            val message = ChatBotTextContent(jsonObject)
                            messageList.add(message)
                        }
                    }

                    DataType.BUTTON.value -> {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            FlexboxButtonResponseModel::class.java
                        )
                        val jsonAdapter = data.moshi.adapter<List<FlexboxButtonResponseModel>>(
                            type
                        )
                        val jsonObject = jsonAdapter.fromJson(data.data)

                        if(jsonObject != null){
                            val content = FlexboxButtonContent(jsonObject)
                            messageList.add(content)
                        }
                    }

                    DataType.HOME_PAGE_BUTTON.value -> {
                        val message = HomePageButtonContent()
                        messageList.add(message)
                    }

                    // Promotions go straight to the adapter instead of messageList, so they skip
                    // the paced display.
                    DataType.PROMOTION.value -> {
                        val jsonAdapter =
                            data.moshi.adapter(
                                PromotionResponseModel::class.java
                            )
                        val jsonObject = jsonAdapter.fromJson(data.data)

                        jsonObject?.let { jsonObject ->
                            val content = PromotionContent(jsonObject)
                            adapter.addContent(content) }
                    }

                    // Each chart maps to a content class by chartType: the plain pie type becomes
                    // a DonutChartContent and the alternative pie type a PieChartContent; unknown
                    // chart types are dropped.
                    DataType.CHART.value -> {
                        val type = Types.newParameterizedType(
                            List::class.java,
                            ChartModel::class.java
                        )
                        val jsonAdapter = data.moshi.adapter<List<ChartModel>>(
                            type
                        )

                        val jsonObjects = jsonAdapter.fromJson(data.data)
                        jsonObjects?.forEach { jsonObject ->
                            when (jsonObject.chartType) {
                                DataType.PIE_CHART.value -> {
                                    messageList.add(DonutChartContent(jsonObject.chartData))
                                }
                                DataType.PIE_CHART_ALTERNATIVE.value -> {
                                    messageList.add(PieChartContent(jsonObject.chartData))
                                }
                                DataType.BAR_CHART.value -> {
                                    messageList.add(BarChartContent(jsonObject.chartData))
                                }
                                DataType.BAR_CHART_ALTERNATIVE.value -> {
                                messageList.add(AlternativeBarChartContent(jsonObject.chartData))
                                }
                                DataType.LINE_CHART.value -> {
                                    messageList.add(CurvedLineChartContent(jsonObject.chartData))
                                }
                                DataType.LINE_CHART_ALTERNATIVE.value -> {
                                    messageList.add(AlternativeLineChartContent(jsonObject.chartData))
                                }
                            }}
                    }

                    // The output is parsed once to read the widget type; progress widgets are
                    // parsed again into their own model, and unknown widget types add nothing.
                    DataType.WIDGET.value -> {
                        val jsonAdapter = data.moshi.adapter(WidgetResponseModel::class.java)
                        val jsonObject = jsonAdapter.fromJson(data.data)
                        when(jsonObject?.type){
                            DataType.PROGRESS.value -> {
                                val widgetAdapter =
                                    data.moshi.adapter(
                                        ProgressWidgetResponseModel::class.java
                                    )
                                val parsedWidget = widgetAdapter.fromJson(data.data)
                                val cardResponse = parsedWidget?.cards?.firstOrNull()

                                // Only the first card is used; the last argument is true when the
                                // response holds exactly one non-null output.
                                handleProgressCard(cardResponse,
                                    messageList,
                                    responseMessageList.filterNotNull().size == 1)
                            }
                            DataType.VERTICAL.value -> {
                                val content = WidgetVerticalContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.HORIZONTAL.value -> {
                                val content = HorizontalWidgetContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.TYPE4.value -> {
                                val content = WidgetImageContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.WIDGET_TEXT.value -> {
                                val content = TextWidgetContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.BUTTON_WIDGET.value -> {
                                val content =
                                    WidgetTextButtonContent(jsonObject,lastSender)
                                messageList.add(content)
                            }
                            DataType.BILL.value -> {
                                val content = BillWidgetContent(jsonObject, lastSender)
                                messageList.add(content)
                            }
                            DataType.PIE_WIDGET.value -> {
                                val content = WidgetPieContent(jsonObject, lastSender)
                                messageList.add(content)
                            }
                            DataType.PROFILE_WIDGET.value -> {
                                val content = ProfileWidgetContent(jsonObject)
                                messageList.add(content)
                            }
                            DataType.NOTIFICATION_CENTER.value -> {
                                val content = NotificationCenterContent(jsonObject)
                                messageList.add(content)
                            }
                        }
                    }

                    // Images and GIFs share the file model and the ImageContent type.
                    DataType.IMAGE.value, DataType.GIF.value -> {
                        val imageJsonAdapter =
                            data.moshi.adapter(FileDataModel::class.java)
                        val imageModel = imageJsonAdapter.fromJson(data.data)
                        imageModel?.let {
                            messageList.add(ImageContent(it))
                        }
                    }

                    // A voice content is added even when parsing fails, with null fields and
                    // downloading turned off.
                    DataType.VOICE.value -> {
                        val voiceAdapter =
                            data.moshi.adapter(FileDataModel::class.java)

                        val parsedVoiceModel = voiceAdapter.fromJson(data.data)

                        val voiceModel = MediaPlayerStateModel(
                            voiceUrl = parsedVoiceModel?.url,
                            fileCanDownload = parsedVoiceModel?.fileCanDownload ?: false,
                            title = parsedVoiceModel?.title,
                            type = parsedVoiceModel?.type
                        )

                        messageList.add(VoiceContent(voiceModel))
                    }

                    DataType.DOCUMENT.value -> {
                        val documentAdapter =
                            data.moshi.adapter(FileDataModel::class.java)
                        val documentModel = documentAdapter.fromJson(data.data)
                        documentModel?.let {
                            messageList.add(DocumentContent(it))
                        }
                    }

                    // videoType chooses between the third-party and CDN players; any other value
                    // is dropped.
                    DataType.VIDEO.value -> {
                        val videoAdapter =
                            data.moshi.adapter(VideoDataModel::class.java)
                        val videoModel = videoAdapter.fromJson(data.data)

                        when (videoModel?.videoType) {
                            "third_party_video" -> {
                                if (videoModel != null) {
                                    messageList.add(ThirdPartyVideoContent(videoModel))
                                }
                            }

                            "cdn_video" -> {
                                videoModel?.let { it ->
                                    messageList.add(CdnVideoContent(it))
                                }
                            }
                        }
                    }

                    DataType.INTENT_SURVEY.value -> {
                        val surveyAdapter =
                            data.moshi.adapter(SurveyDataModel::class.java)
                        val surveyModel = surveyAdapter.fromJson(data.data)
                        surveyModel?.let {
                            messageList.add(IntentSurveyContent(it))
                        }
                    }

                    DataType.CONFIRM_SURVEY.value -> {
                        val surveyAdapter =
                            data.moshi.adapter(SurveyDataModel::class.java)
                        val surveyModel = surveyAdapter.fromJson(data.data)
                        surveyModel?.let {
                            messageList.add(AlternativeIntentSurveyContent(it))
                        }
                    }

                    // The lead form content is added even when the parsed model is null.
                    DataType.LEAD_FORM.value -> {
                        val leadFormAdapter =
                            data.moshi.adapter(LeadDataModel::class.java)
                        val leadFormModel = leadFormAdapter.fromJson(data.data)
                        messageList.add(MultiformContent(leadFormModel))
                    }
                        DataType.LIVE_CHAT.value -> {
                            // Live chat entries produce no content.
                        }

                    DataType.FAQ.value -> {
                        val faqAdapter =
                            data.moshi.adapter(FaqDataModel::class.java)
                        val faqModel = faqAdapter.fromJson(data.data)
                        faqModel?.let {
                            messageList.add(FaqContent(it))
                        }
                    }

                    DataType.CONTROL.value -> {
                        val controlAdapter =
                            data.moshi.adapter(ControlDataModel::class.java)
                        val controlModel = controlAdapter.fromJson(data.data)
                        controlModel?.let {
                            messageList.add(ControlContent(it))
                        }
                    }

                    DataType.CRITICAL_TEXT.value -> {
                        val criticalTextAdapter =
                            data.moshi.adapter(CriticalTextModel::class.java)
                        val criticalTextModel = criticalTextAdapter.fromJson(data.data)
                        criticalTextModel?.let {
                            messageList.add(CriticalTextContent(it))
                        }
                    }

                    DataType.SETTINGS_STATUS_DISPLAY.value -> {
                        val settingsStatusAdapter =
                            data.moshi.adapter(SettingsStatusResponseModel::class.java)
                        val settingsStatusModel = settingsStatusAdapter.fromJson(data.data)
                        settingsStatusModel?.let {
                            messageList.add(SettingsStatusContent(it))
                        }
                    }

                    DataType.SETTINGS_SWITCH_DISPLAY.value -> {
                        val settingsSwitchAdapter =
                            data.moshi.adapter(SettingsSwitchResponseModel::class.java)
                        val settingsSwitchModel = settingsSwitchAdapter.fromJson(data.data)
                        settingsSwitchModel?.let {
                            messageList.add(SettingsSwitchContent(it))
                        }

                    }

                    DataType.STATUS_DISPLAY_AND_APPROVE.value -> {
                        val statusDisplayAndApproveAdapter =
                            data.moshi.adapter(StatusDisplayAndApproveResponseModel::class.java)
                        val statusDisplayAndApproveModel =
                            statusDisplayAndApproveAdapter.fromJson(data.data)
                        statusDisplayAndApproveModel?.let {
                            messageList.add(StatusDisplayAndApproveContent(it))
                        }
                    }

                    else -> {
                        ChatBotLogger.error(
                            ChatbotLogKey.NETWORK_RESPONSE_ERROR,
                            "Response error model. $data"
                        )
                        val errorModel = chatBot.template.error
                        val message = errorModel?.defaultMessage
                            ?: "Üzgünüm bir hata meydana geldi, lütfen daha sonra tekrar deneyin."
                        val modelTextContent = ChatBotTextContent(message)
                        adapter.addContent(modelTextContent)
                        if (this@ChatBotActivity::adapter.isInitialized && adapter.itemCount > 0)
                            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                    }
                }
            }

            // Runs the display on the main thread; the job is registered with the ViewModel so
            // observeInput can see whether a response is still being shown.
            val jobMessage = CoroutineScope(Dispatchers.Main).launch {
                // Indicators are turned off while polling or when the whole response is one WIDGET
                // output, so a lone widget appears without a typing dot.
                val indicator = if (isProgressCardPollingActive() ||
                    (responseMessageList?.filterNotNull()?.size == 1 && responseMessageList?.first()?.type == DataType.WIDGET.value)
                ) false else true
                // The first call always has indicator false, with the CUSTOMER sender when
                // indicators are disabled.
                adapter.addIndicator(
                    if (indicator) lastSender else ContentSender.CUSTOMER,
                    indicator = false
                )
                // A single output is shown all at once after a two-second pause, and promotion,
                // home page, button and chart outputs skip the pause.
                when {
                    responseMessageList?.filterNotNull()?.size == 1 -> {
                        adapter.addIndicator(
                            lastSender,
                            indicator = indicator
                        )
                        when (responseMessageList?.first()?.type) {
                            DataType.PROMOTION.value, DataType.HOME_PAGE_BUTTON.value,
                            DataType.BUTTON.value, DataType.CHART.value -> {

                            }

                            else ->
                                delay(2_000L)
                        }
                        adapter.addContentsWithIndicator(messageList, true, indicator)
                    }

                    // A response whose first content is an immediate type is shown all at once
                    // without any pause.
                    messageList.firstOrNull() is HomePageButtonContent ||
                            messageList.firstOrNull() is PromotionContent ||
                            messageList.firstOrNull() is DonutChartContent ||
                            messageList.firstOrNull() is PieChartContent ||
                            messageList.firstOrNull() is BarChartContent ||
                            messageList.firstOrNull() is AlternativeBarChartContent ||
                            messageList.firstOrNull() is CurvedLineChartContent ||
                            messageList.firstOrNull() is AlternativeLineChartContent -> {
                        adapter.addIndicator(
                            lastSender,
                            indicator = indicator
                        )
                        adapter.addContentsWithIndicator(messageList, true, indicator)
                    }

                    else -> {
                        // Each content is added one by one, with a pause before it unless its type
                        // is one of the immediate types. Each content's own type decides this,
                        // so entries that produce no content or several contents do not matter.
                        messageList.forEachIndexed { index, message ->
                            if (index == 0) {
                                // At index 0, widget contents skip the indicator and the pause;
                                // other types get the indicator and a pause unless they are
                                // immediate types.
                                if (!isWidgetContent(message)) {
                                    adapter.addOrRemoveIndicator(
                                        lastSender,
                                        indicator = indicator
                                    )
                                    when {
                                        isImmediateContent(message) -> {

                                        }

                                        else ->
                                            delay(2_000L)
                                    }
                                }
                                adapter.addContentWithIndicator(
                                    message,
                                    true,
                                    indicator = true
                                )
                            } else {
                                // Each later item gets the indicator toggle and a pause unless it
                                // is an immediate type; for [text, image, buttons] that is 2 s,
                                // text, 2 s, image, then the buttons at once.
                                adapter.addOrRemoveIndicator(
                                    lastSender,
                                    indicator = indicator
                                )

                                when {
                                    isImmediateContent(message) -> {

                                    }

                                    else ->
                                        delay(2_000L)
                                }

                                adapter.addContentWithIndicator(
                                    message,
                                    false,
                                    indicator = indicator
                                )
                            }
                        }
                    }
                }
                // The indicator is switched off after the last item and the host is told the
                // request has finished.
                adapter.addIndicator(
                    lastSender,
                    indicator = false
                )
                chatBot.listeners.onRequestFinished(responseBody)
            }

            // Registering the job is what makes the latestJob check in observeInput hold off
            // button updates until the display is done.
            viewModel.addJob(jobMessage)
            // Runs after a normal finish and after a cancellation, so the typing state is always
            // reset and the job removed.
            jobMessage.invokeOnCompletion {
                if (!isProgressCardPollingActive()) {
                    if (binding.chatbotInput.text.isNotEmpty()) viewModel.setButtonState(true)
                    setUserInteractionEnabled(true)
                }
                viewModel.setTypingAnimationState(false)
                viewModel.removeJob()

            }
        }

        // Send errors without a code are reported as HTTP 400, and the message falls back to the
        // template default and then to the string resource.
        viewModel.errorStateSendMessage.observe(this) { exception ->
            val errorCode = exception?.errorCode ?: HttpURLConnection.HTTP_BAD_REQUEST
            val errorMsg =
                exception?.message ?: chatBot.template.error?.defaultMessage
                ?: getString(R.string.default_error_message)

            // OR-ing keeps the flag true once any error was a client error.
            hasClientErrorOccurred = this.hasClientErrorOccurred || (exception?.clientError ?: false)

            chatBot.listeners.throwException(errorMsg, errorCode)
            ChatBotLogger.error(
                ChatbotLogKey.CONVERSATION_ERROR,
                "Genel bir hata oldu. \nHata Kodu: $errorCode \nHata Mesajı: $errorMsg"
            )
            // Shown in the chat only when the lifecycle state is INITIALIZED or RESUMED; in any
            // other state the message is not shown.
            showErrorMessage(errorMsg)
        }
    }

    /**
     * The Compose app bar reads the header template and collects appBarState with lifecycle
     * awareness; remember(viewModel) keeps the same event lambda across recompositions.
     */
    private fun observeToolbar() {
        binding.toolbar.setContent {
            val appBarState by viewModel.appBarState.collectAsStateWithLifecycle()

            CBAppBar(
                modifier = Modifier.fillMaxWidth(),
                header = chatBot.template.header,
                uiState = appBarState,
                onEvent = remember(viewModel) {
                    { event: ChatBotViewModel.AppBarEvent -> viewModel.onAppBarEvent(event) }
                }
            )
        }
    }

    /**
     * Observes the polling state only while STARTED and restarts observing on each start.
     */
    private fun observeProgressCardPollingState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                ProgressCardPollingObserver(this@ChatBotActivity).observe()
            }
        }
    }

    /**
     * Paints the window with the header gradient, fades the status bar from its current color to
     * transparent over 500 ms and uses dark status bar icons only when the template marks the
     * header as light.
     */
    private fun observeStatusBar() {
        val startColor = chatBot.template?.header?.gradientColor?.start
        val centerColor = chatBot.template?.header?.gradientColor?.center
        val endColor = chatBot.template?.header?.gradientColor?.end

        val gradientDrawable = makeGradientDrawable(
            startColor,
            centerColor,
            endColor,
            context = this
        )

        window.setBackgroundDrawable(gradientDrawable)

        val currentColor = window.statusBarColor

        // Fade the status bar out so the gradient background shows through
        val fadeOutAnimator = ValueAnimator.ofArgb(currentColor, Color.TRANSPARENT)
        fadeOutAnimator.duration = 500
        fadeOutAnimator.addUpdateListener { animator ->
            window.statusBarColor = animator.animatedValue as Int
        }

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        windowInsetsController.isAppearanceLightStatusBars =
            chatBot.template.header?.isLightBackground?.toBooleanSafely(false) == true

        fadeOutAnimator.start()
    }

    /**
     * The sheet shows gallery at position 0 and documents at 1, each label taken from the template
     * with built-in fallbacks.
     */
    private fun openCustomBottomSheet() {
        val customBottomSheetList: Array<String> = arrayOf(
            chatBot.template.fileUpload?.attachBottomsheetGallery ?: "Resim Kütüphanesi",
            chatBot.template.fileUpload?.attachBottomsheetDocument ?: "Belgeler"
        )

        val customBottomSheetFragment = CustomBottomSheetFragment()

        val listener = object : CustomBottomSheetClickListener {
            override fun onClick(text: String, position: Int) {
                when (position) {
                    0 -> {
                        openGallery()
                    }

                    1 -> {
                        openDocumentPicker()
                    }

                    else -> {}
                }
            }

            override fun onNegativeButtonClick() {}

        }

        customBottomSheetFragment.showOptions(supportFragmentManager, customBottomSheetList, chatBot.template.fileUpload?.attachBottomsheetCancel ?: "İptal", listener)

    }

    /**
     * Iterates over a copy because removeItem changes the adapter's list during the loop.
     */
    private fun removeTemporaryContent() {
        val list = ArrayList(adapter.contentList)

        for (item in list) {
            when (item) {
                is FlexboxButtonContent -> adapter.removeItem(item)
                is IntentSurveyContent -> adapter.removeItem(item)
                is AlternativeIntentSurveyContent -> adapter.removeItem(item)
                is HomePageButtonContent -> adapter.removeItem(item)
                is MultiformContent -> adapter.removeItem(item)
            }
        }
    }

    /**
     * Waits 100 ms so pending item changes can land before scrolling; any exception is swallowed
     * because scrolling is best effort.
     */
    private fun scrollRecyclerViewToBottom() {
        lifecycleScope.launch {
            delay(100)
            try {
                if (this@ChatBotActivity::adapter.isInitialized && adapter.itemCount > 0) {
                    binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                }
            } catch (_: Throwable) {
                // Scrolling is best effort
            }
        }
    }

    /**
     * Switches input, mic, attachments and list touches together; the send button is on only when
     * enabled and text is present.
     */
    internal fun setUserInteractionEnabled(enabled: Boolean) {
        binding.apply {
            chatbotInput.isEnabled = enabled
            if (enabled) {
               // Enabling restores a multi-line text input type, which undoes the TYPE_NULL set by
               // an ACTION output.
               chatbotInput.setInputType(
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
               chatbotInput.isFocusable = true
               chatbotInput.isFocusableInTouchMode = true
            }
            viewModel.setButtonState( (enabled && chatbotInput.text.length > 0) )
            imgvMicrophone.isEnabled = enabled
            imgvMicrophone.isClickable = enabled
            attachmentButton.isEnabled = enabled
            attachmentButton.isClickable = enabled
            // Returning true consumes every touch, so a disabled screen also blocks scrolling;
            // false passes touches on.
            recyclerView.setOnTouchListener { _, _ -> !enabled }
        }
        // Minimizing follows the same enabled state as input.
        viewModel.setMinimizeButtonEnabled(enabled)
    }

    /**
     * The adapter's content-list callback scrolls to the newest message from a new Main-dispatcher
     * coroutine.
     */
    private fun setupAdapter(userFullName: String?){
        adapter = ChatBotAdapter(viewModel = viewModel,
            template = chatBot.template,
            chatBotHistory = chatBot.history,
            chatBot = chatBot) { chatBotContentList ->
            CoroutineScope(Dispatchers.Main).launch {
                ScrollToLatestMessage(chatBotContentList, this@ChatBotActivity).scroll()
            }
        }
        adapter.userFullName = userFullName
        binding.recyclerView.adapter = adapter
    }

    /**
     * Uses the downloaded bitmap for the template's background URL when one exists, and otherwise
     * the drawable resource held by ImageStorage.
     */
    private fun setupBackgroundImage(){
        val imageUrl = chatBot.template.general?.backgroundImageUrl
        val downloadedImage = ImageStorage.getDownloadedBitmap(imageUrl)
        val drawable = ImageStorage.drawable

        // On every global layout pass the image's layout height is set to its current measured
        // height.
        binding.chatBotActivity.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.chatBotActivity.getWindowVisibleDisplayFrame(r);
            val keyboardHeight = binding.shapeableImageView.getMeasuredHeight()
            val layoutParams = binding.shapeableImageView.layoutParams
            layoutParams.height = keyboardHeight
        }

        if (downloadedImage != null) {
            binding.shapeableImageView.setImageBitmap(downloadedImage)
        } else if (drawable != null) {
            binding.shapeableImageView.setImageDrawable(AppCompatResources.getDrawable(this,drawable))
        }

    }

    /**
     * Sets up only what the welcome overlay needs without a template: a layout manager, the stored
     * background and the placeholder top bar.
     */
    private fun setupMinimalUI() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@ChatBotActivity)
            val drawable = ImageStorage.drawable
            if (drawable != null) {
                shapeableImageView.setImageDrawable(AppCompatResources.getDrawable(this@ChatBotActivity,drawable))
            }
            hardcodedTopbar.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after the adapter and the character limit are ready, because several of these observers
     * use them.
     */
    private fun setupObservers() {
        observeStatusBar()
        flexButtonObserve()
        observeToolbar()
        observeLiveChat()
        observeInput()
        observeEndConversation()
        observeChat()
    }

    /**
     * Saves the first visible position and its top offset whenever scrolling stops; for example 12
     * and -40 are later restored by initUi as scrollToPositionWithOffset(12, -40).
     */
    private fun setupRecycler() {
        binding.recyclerView.apply {
            setRecycledViewPool(NoRecyclerViewPool())
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = rv.layoutManager as LinearLayoutManager
                        chatBot.scrollPosition = layoutManager.findFirstVisibleItemPosition()
                        chatBot.scrollOffset = layoutManager.findViewByPosition(chatBot.scrollPosition)?.top ?: 0
                    }
                }
            })
        }
    }

    /**
     * The popup is shown at most once per session, and only when the template allows it; a
     * successful login resets the flag.
     */
    private fun setupScreenshotObserver() {
        screenshotObserver = object : ScreenshotObserver() {
            override fun onScreenshotTaken(path: String) {
                if (chatBot.template.screenshotBlockPopup?.canShow?.toBooleanSafely(false) == true && !chatBot.isShownScreenshotBlockedPopup) {
                    chatBot.isShownScreenshotBlockedPopup = true
                    ScreenshotBlockerDialog(this@ChatBotActivity, chatBot.template).show()
                }
            }
        }
    }

    /**
     * The template check is wrapped in try so a failure counts as not available; the overlay is
     * shown while the template is missing or the bot is still uninitialized or initializing.
     */
    private fun setupWelcomeOverlay() {
        val isTemplateAvailable = try {
            chatBot.isTemplateInitialized()
        } catch (e: Exception) {
            false
        }

        val currentStatus = chatBot.getStatus()

        if (!isTemplateAvailable || currentStatus == ChatBotStatus.UNINITIALIZED || currentStatus == ChatBotStatus.INITIALIZING) {
            // This LOADING status is set before the listener below is registered, so it does not
            // reach that listener.
            chatBot.setStatus(ChatBotStatus.LOADING)
            ChatBotLogger.warning(
                ChatbotLogKey.LOADING_STATE_ENTERED,
                "The Chatbot SDK entered loading state while waiting for initialization to complete."
            )
            showWelcomeOverlay()
        } else {
            hideWelcomeOverlay()

            // The ready path fills in the template and builds the UI at once when that has not
            // happened yet.
            if (chatBot.isTemplateInitialized() && this::viewModel.isInitialized) {
                viewModel.template = chatBot.template
            }

            if (!this::adapter.isInitialized && chatBot.isTemplateInitialized()) {
                initializeChatUI()
            }
        }

        // Status changes may arrive on another thread, so each handler switches to the UI thread;
        // INITIALIZED and OPENED build the UI if it is missing and hide the overlay after the
        // minimum time.
        statusChangeListener = ChatBot.StatusChangeListener { status ->
            when (status) {
                ChatBotStatus.INITIALIZED, ChatBotStatus.OPENED -> {
                    runOnUiThread {
                        // Initialize UI when template is ready
                        if (chatBot.isTemplateInitialized() && this::viewModel.isInitialized) {
                            viewModel.template = chatBot.template
                        }
                        if (!this::adapter.isInitialized && chatBot.isTemplateInitialized()) {
                            initializeChatUI()
                        }
                        hideWelcomeOverlayWithMinDuration()
                    }
                }

                ChatBotStatus.INITIALIZATION_FAILED -> {
                    runOnUiThread {
                        // A failed initialization only records that it happened here; the overlay
                        // stays up.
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
        // Registered on the bot; onDestroy removes the same instance from chatBot.listeners.
        statusChangeListener?.let { chatBot.addOnStatusChangeListener(it) }
    }

    /**
     * Adds an error bubble and scrolls to it, but only in the INITIALIZED or RESUMED states.
     */
    private fun showErrorMessage(errorMsg: String?) {
        val errorMessage = ChatBotTextContent(errorMsg.orEmpty())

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

    /**
     * Records when the overlay appears so hideWelcomeOverlayWithMinDuration can keep it up long
     * enough, then hides the status bar and blurs the chat behind it on Android 12 or later.
     */
    private fun showWelcomeOverlay() {
        welcomeScreenStartTime = System.currentTimeMillis()

        // Setup minimal UI components without template dependency
        setupMinimalUI()

        binding.welcomeOverlay.visibility = View.VISIBLE

        // To hide the status bar/window taskbar
        window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(window, window.decorView).hide(WindowInsetsCompat.Type.statusBars())

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            binding.chatBotActivity.setRenderEffect(
                RenderEffect.createBlurEffect(32f, 32f, Shader.TileMode.CLAMP)
            )
        }

        // Retry and auto-timeout close the chat and start initialization again, and timeout does
        // so only while the overlay is still visible; close finishes the activity and, after 200
        // ms, reopens it with the same extras when channel and user id exist.
        binding.welcomeOverlay.setContent {
            WelcomeScreenOverlay(
                modifier = Modifier.fillMaxSize(),
                onRetry = {
                    chatBot.closeChat()
                    chatBot.initialize()
                },
                onClose = {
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
                onAutoTimeout = {
                    if (binding.welcomeOverlay.visibility == View.VISIBLE) {
                        chatBot.closeChat()
                        chatBot.initialize()
                    }
                }
            )
        }
    }

    /**
     * Each start-conversation request state goes to a ConversationErrorCollector bound to this
     * activity.
     */
    private fun startConversationErrorHandling() {
        lifecycleScope.launch {
            viewModel.startConversationRequestState.collect(ConversationErrorCollector(this@ChatBotActivity))
        }
    }

    /**
     * Returns at once when already in the requested state; otherwise it animates the status card
     * between 0 and 100 dp, making it visible before growing and GONE after shrinking.
     */
    fun updateFileUploadUIState(isVisible: Boolean) {

        val statusView = binding.fileUploadStatusLayout

        val isCurrentlyVisible = (statusView.visibility == View.VISIBLE)

        if (isCurrentlyVisible == isVisible) return

        val topMargin = 100.getDp()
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
                    // Keeps the newest message in view while the card changes height.
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
            },
            onEndAnimation = {
                statusView.visibility = if (isVisible) View.VISIBLE else View.GONE
                if (statusView.visibility == View.VISIBLE) {
                    // A shown card means a file is in progress, so the upload status is set to
                    // false.
                    chatBot.history.setFileUploadStatus(false)
                }

                binding.chatbotInput.isEnabled = !isVisible
                binding.imgvMicrophone.isClickable = !isVisible
                binding.imgvMicrophone.isEnabled = !isVisible
                binding.imgvMicrophone.isFocusable = !isVisible
            }
        )

    }

    /**
     * Saves the chat list and the lead form cache before finishing, so a reopened chat can restore
     * them, then slides down.
     */
    internal fun bringItDown() {
        adapter.saveListToPhone()
        adapter.saveLeadCache()
        finish()
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * Detaches and clears the list on the UI thread, then uses overrideActivityTransition on
     * Android 14 or later and the older API below it.
     */
    internal fun closeChatActivity() {
        runOnUiThread {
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

    /**
     * Hides the soft keyboard for this view's window.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * A returning full-screen video resumes the last CDN video and the lead video from the
     * returned position, which defaults to 0 when the extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ChatBotHistory.VIDEO_ACTIVITY_REQUEST_CODE) {
            val position = data?.getLongExtra("FULL_VIDEO_POSITION", 0)
            if (position != null) {
                ChatBotHistory.LAST_SELECTED_CDN_VIDEO_CONTENT?.apply {
                    player?.seekTo(position)
                    player?.prepare()
                    player?.play()
                }
                adapter.playLeadVideoFromPosition(position)
            }
        }
    }

    /**
     * Sets up binding, the screenshot observer and the extras, finds the bot (finishing if none
     * exists), builds the ViewModel, then hands over to setupWelcomeOverlay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_chat_bot, null, false)
        setContentView(binding.root)

        setupScreenshotObserver()

        val channelId: String? = intent.getStringExtra(INTENT_CHANNEL_ID_EXTRA)
        // These two reads discard their results; initializeChatUI reads the same extras again
        // later.
        intent.getStringExtra(INTENT_USER_FULL_NAME_EXTRA)
        intent.getStringExtra(INTENT_USER_ID_EXTRA)
        salt = intent.getStringExtra(INTENT_SALT_EXTRA)
        paramList = kotlin.runCatching { JsonUtils.jsonToMap(intent.getStringExtra(INTENT_PARAM_LIST)) }.getOrNull()
        conversationLanguage = intent.getStringExtra(INTENT_CONVERSATION_LANGUAGE)

        // Copies the bot's token, log level, channel and debug mode into Constants so requests
        // made before a new login use them.
        ChatBotHandler.bots[channelId].also {
            if (it != null) {
                chatBot = it
                chatBot.chatbotActivity = this
                chatBot.setStatus(ChatBotStatus.OPENING)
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
        if (chatBot.isTemplateInitialized()) {
            viewModel.template = chatBot.template
        }

        // A reopened chat waiting for its go-back reply starts with the typing animation on, which
        // keeps sending gated until the reply's display job completes.
        if (chatBot.history.isGoBackMessageNeeded().value == true) {
            viewModel.setTypingAnimationState(true)
        } else {
            viewModel.setTypingAnimationState(false)
        }

        binding.progressBarLayout.visibility = View.GONE

        // Runs last because it may call initializeChatUI, which needs binding, chatBot and
        // viewModel.
        setupWelcomeOverlay()
    }

    /**
     * Stops and releases CDN players, closes the live chat connection and removes the status
     * listener, so the bot stops calling into this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()

        if (::adapter.isInitialized) {
            adapter.stopCdnVideoPlayer(isFinishing)
            adapter.releaseAllCdnPlayers()
        }

        binding.recyclerView.clearOnScrollListeners()

        if (::viewModel.isInitialized) {
            viewModel.endConversationToLiveChat()
        }
        statusChangeListener?.let { chatBot.listeners.statusChangeListeners.remove(it) }

        statusChangeListener = null
    }

    /**
     * Releases CDN players on every pause, not only when finishing.
     */
    override fun onPause() {
        super.onPause()
        screenshotObserver?.stopListening()
        if (::adapter.isInitialized) {
            adapter.releaseAllCdnPlayers()
        }
    }

    /**
     * The float rating is truncated to an Int before being forwarded.
     */
    override fun onRatingChange(customRatingBar: View, rating: Float) {
        ratingChangeListener?.invoke(rating.toInt())
    }

    // Back navigation is intentionally ignored
    override fun onBackPressed() {}

    /**
     * An empty results array counts as denied; when granted, the matching picker is opened again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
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
                        REQUEST_CODE_GALLERY -> openGallery()
                        REQUEST_CODE_DOCUMENT -> openDocumentPicker()
                    }
                }
            }
        }
    }

    /**
     * Screenshot listening and speech recognition resume each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        screenshotObserver?.startListening()
        speechToTextUtil?.onResumeSTT()
    }

    /**
     * Speech recognition is destroyed, media is paused and the input is disabled until something
     * enables it again.
     */
    override fun onStop() {
        super.onStop()
        speechToTextUtil?.destroySTT()

        if (::adapter.isInitialized) {
            adapter.pauseMediaPlayer()
            adapter.stopCdnVideoPlayer(isFinishing)
        }
        binding.chatbotInput.isEnabled = false
    }

    /**
     * Returns true when no template exists or no live chat was attempted, and false when there is
     * no start time; otherwise a still-open session is ended here and its whole seconds are
     * compared with the template timer, or 60.
     */
    internal fun shouldDisplaySurveyBasedOnLiveChatDuration(): Boolean {
        if (!chatBot.isTemplateInitialized()) {
            return true
        }

        if (!liveChatConnectionAttempted) {
            return true
        }

        return liveChatStart?.let { start ->
            if (liveChatEnd == null) {
                endLiveChatSessionTiming()
            }

            // Integer division drops the fraction, so 59,999 ms counts as 59 s and falls short of
            // the default 60.
            val duration = liveChatEnd?.let { end -> (end - start) / MILLISECONDS_TO_SECONDS }

            val survey: Template.Survey? = chatBot.template.survey
            val minimumDuration: Long? = survey?.timerAfterLivechatStart?.toLongOrNull()
            // Falls back to 60 seconds when no valid survey timer is configured
            duration != null && duration >= (minimumDuration ?: DEFAULT_SURVEY_TIMER_SECONDS)
        } ?: false
    }

    /**
     * Starting clears any earlier end time and marks that a live chat was attempted.
     */
    fun startLiveChatSessionTiming() {
        liveChatStart = System.currentTimeMillis()
        liveChatEnd = null
        liveChatConnectionAttempted = true
    }

    /**
     * An end time is recorded only after a start, so ending without a start changes nothing.
     */
    fun endLiveChatSessionTiming() {
        liveChatStart?.let {
            liveChatEnd = System.currentTimeMillis()
        }
    }
}
