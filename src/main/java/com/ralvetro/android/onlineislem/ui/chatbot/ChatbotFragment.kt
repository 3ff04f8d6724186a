/*
 * Runs the chatbot conversation screen on top of ChatbotViewModel, keeping the visible history in
 * one `messages` list that ChatAdapter reads by reference. Each change to that list is followed by
 * a notify call on the adapter. The view setup restores cached messages from ChatSessionStore and
 * wires the input. It then sends exactly one opening request: a process result when the arguments
 * carry one, otherwise an empty START or MESSAGE request. View-model responses go through
 * handleResponse, which appends bot text (type 1) and button rows (type 6), while user text is
 * type 2 and the typing indicator is type 4. For action types that navigate away, it builds an
 * intent and launches it on mainHandler after a configured wait, finishing the host activity.
 */
package com.ralvetro.android.onlineislem.ui.chatbot

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.data.util.AccountUtils as AccountManager
import billing.BillSelector
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.databinding.FragmentChatbotBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.NewBillSummarySectionActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.BillPaymentSectionActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.summary.BillSummarySectionActivity
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.ChatSessionStore
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.chatbot.BotButtonDto
import com.ralvetro.data.model.request.ChatbotRequestType
import com.ralvetro.data.model.request.ProcessResult
import com.ralvetro.data.model.request.SourceType
import com.ralvetro.data.model.response.ChatBotResponseDTO
import com.ralvetro.data.model.support.ChatBotActionType
import com.ralvetro.android.onlineislem.ui.chatbot.ChatMessage
import com.ralvetro.android.onlineislem.ui.chatbot.ChatAdapter
import com.ralvetro.android.onlineislem.ui.chatbot.BaseBindingFragment
import com.sysabex.pagemanager.cms.PageTextProvider
import tracking.ClickTracker

class ChatbotFragment :
    BaseBindingFragment<FragmentChatbotBinding>(R.layout.fragment_chatbot) {

    /**
     * Scoped to this fragment, so the observers registered below and the requests sent from it
     * share one view-model instance.
     */
    private val viewModel: ChatbotViewModel by viewModels()
    /**
     * All delayed redirects except the 100 ms one in the DEEP_LINK branch go through this handler,
     * so onDestroy can cancel them in one call.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var adapter: ChatAdapter? = null

    /**
     * Holds the last per-event scroll delta (dy) reported by onScrolled, not an absolute position.
     */
    private var scrollY = 0
    private var isFromOffer = false

    private var isGoBack = false
    /**
     * Lets only the first button tap or send attempt reach AnalyticsTracker.
     */
    private var isFirstSend = true
    /**
     * Ensures a single opening request per fragment instance: either the process result or the
     * empty start message, never both.
     */
    private var resultSent = false

    private var sourceType: SourceType? = null

    /**
     * Filled by handleResponse for LIVECHAT, WEBVIEW, WEBCHAT, PAYBILL and SHOW_INVOICE, and
     * launched after the redirect wait.
     */
    private var pendingIntent: Intent? = null

    /**
     * Passed by reference to ChatAdapter, so any add or remove here must be paired with an adapter
     * notify call.
     */
    private val messages: MutableList<ChatMessage> = mutableListOf()

    companion object {
        // Null processResult or sourceType are left out of the bundle, so the containsKey checks
        // in onViewCreated skip them; the two booleans are always written.
        fun newInstance(
            processResult: ProcessResult?,
            sourceType: SourceType?,
            isFromOffer: Boolean,
            isGoBack: Boolean
        ): ChatbotFragment {
            return ChatbotFragment().apply {
                arguments = Bundle().apply {
                    processResult?.let {
                        putSerializable("bundle.key.item.process_result", it)
                    }
                    sourceType?.let {
                        putSerializable("bundle.key.item.source_type", it)
                    }
                    putBoolean("bundle.key.item.is_from_offer", isFromOffer)
                    putBoolean("bundle.key.item.is_go_back", isGoBack)
                }
            }
        }
    }

    override fun getPageManager(): PageManager {
        return PageManager.ChatBotPageManager
    }

    override fun getScreenName(): String {
        return if (AccountManager.isSolAccount)
            getString(R.string.gtm_event_sol_chatbot_screen_name)
        else
            getString(R.string.gtm_screen_name_chatbot)
    }

    override fun onViewCreated(view: View) {
        binding?.fragmentLiveChatTxtTitle?.text = PageTextProvider.getText(
            PageManager.ChatBotPageManager,
            "chatbot.close.dialog.title"
        )
        binding?.fragmentLiveChatTxtTitle?.setOnClickListener {
            ClickTracker.sendEvent(ClickTracker.getEventName("closed.button.chatbot"))
            activity?.onBackPressed()
        }


        // The configured limit (default 400) is applied twice: as a typing filter and as the paste
        // limit with its own error text.
        val maxLength = ActivityHelper.getInt(getPageManager(), "chatbot.text.limit", 400)
        binding?.fragmentLiveChatEdtInput?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding?.fragmentLiveChatEdtInput?.setPasteCharacterSizeLimit(maxLength)
        binding?.fragmentLiveChatEdtInput?.setPasteCharacterSizeErrorDescription(
            PageTextProvider.getText(
                getPageManager(),
                "do.chatbot.popup.charactererror.description"
            )
        )
        binding?.fragmentLiveChatEdtInput?.hint =
            getPrettyMessage("chatbot.placeholder.message")


        arguments?.let {

            // Marking resultSent here makes the later start-message block skip, so a process
            // result replaces the opening START request.
            if (it.containsKey("bundle.key.item.process_result")) {
                val processResult = it.get("bundle.key.item.process_result") as ProcessResult
                if (!resultSent) {
                    viewModel.sendProcessResult(processResult)
                    resultSent = true
                }
            }

            if (it.containsKey("bundle.key.item.source_type")) {
                sourceType = it.get("bundle.key.item.source_type") as SourceType
            }
        }

        // Cached history is added before the adapter is built, so the list shows earlier messages
        // as soon as it is attached.
        val cachedMessages = ChatSessionStore.getMessages()
        messages.addAll(cachedMessages)

        // A tapped bot button is echoed as a user message (type 2) from its title. It is sent to
        // the view model only when both key and title are non-null, so a button without a title
        // does nothing.
        val adapterCallback: (BotButtonDto?) -> Unit = { item ->
            item?.let { botButtonDto ->

                botButtonDto.title?.let { text ->
                    if (isFirstSend) {
                        AnalyticsTracker.track(
                            getString(R.string.gtm_event_category_support),
                            getString(R.string.gtm_event_action_chatbot),
                            botButtonDto.title
                        )
                        isFirstSend = false
                    }

                    postMessage(text, 2)
                }

                val request = botButtonDto.key
                val searchText = botButtonDto.title
                if (request != null && searchText != null) {
                    viewModel.sendButtonMessage(
                        request,
                        searchText,
                        sourceType,
                        isFromOffer,
                        ChatbotRequestType.MESSAGE
                    )
                }
            }
        }
        adapter = ChatAdapter(messages, context, adapterCallback)
        binding?.fragmentLiveChatRecyclerviewChatlist?.setAdapter(adapter)

        // Set Click listeners
        binding?.fragmentLiveChatImgSend?.setOnClickListener {
            sendUserInput()
        }

        // Hide the keyboard on a tap that did not scroll the list
        binding?.fragmentLiveChatRecyclerviewChatlist?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (scrollY == binding?.fragmentLiveChatRecyclerviewChatlist?.scrollY) {
                    activity?.let { ActivityHelper.hideKeyboard(it) }
                }
            }
            // Returning false leaves the event to the RecyclerView, so scrolling and item clicks
            // still work.
            false
        }

        // Remember the last vertical scroll delta of the list
        binding?.fragmentLiveChatRecyclerviewChatlist?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollY = dy
            }
        })

        // Scroll down
        scrollToBottom()

        // Re-scrolls when the input loses focus, keeping the newest message visible after the
        // keyboard closes.
        binding?.fragmentLiveChatEdtInput?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                scrollToBottom()
            }
        }

        // Runs only when no process result was sent. Coming back (isGoBack) sends a MESSAGE
        // request with empty text instead of START.
        if (!resultSent) {
            val requestType =
                if (isGoBack) ChatbotRequestType.MESSAGE else ChatbotRequestType.START
            viewModel.sendMessage("", sourceType, isFromOffer, isFromOffer, isGoBack, requestType)
            resultSent = true
        }

        // UI event observers
        viewModel.typingIndicator.observe(this) { isVisible ->
            if (isVisible) showTypingIndicator() else hideTypingIndicator()
        }

        // Start, process-result and button responses all share handleResponse. The matching error
        // streams show their text as a bot message and re-enable sending.
        viewModel.startResponse.observe(this) { response ->
            response?.let {
                handleResponse(it)
            }
        }

        viewModel.startError.observe(this) { message ->
            message?.let {
                showBotText(it)
            }
        }

        viewModel.processResultResponse.observe(this) { response ->
            response?.let {
                handleResponse(it)
            }
        }

        viewModel.processResultError.observe(this) { message ->
            message?.let {
                showBotText(it)
            }
        }

        viewModel.buttonResponse.observe(this) { response ->
            response?.let {
                handleResponse(it)
            }
        }

        viewModel.buttonError.observe(this) { message ->
            message?.let {
                showBotText(it)
            }
        }

        // Both reset outcomes route to handlers whose bodies are empty, so they currently change
        // nothing on screen.
        viewModel.resetResponse.observe(this) { reset ->
            reset?.let {
                handleReset()
            }
        }

        viewModel.resetError.observe(this) { reset ->
            reset?.let {
                handleRetry()
            }
        }
    }

    /**
     * Clears the old button rows, maps the action type to a redirect, re-enables sending, then
     * posts the bot text and new buttons. It finally schedules any pending intent. The wait is
     * read in seconds and multiplied, for example the default 3 gives 3000 ms.
     */
    private fun handleResponse(chatbotResponse: ChatBotResponseDTO) {
        sortMessages()

        var intent: Intent? = null
        val actionType = chatbotResponse.actionType
        val waitTime =
            ActivityHelper.getInt(getPageManager(), "chatbot.wait.redirect", 3) * 1000
        when (actionType) {
            ChatBotActionType.DEEP_LINK -> {
                // prepareForAction runs twice for a deep link: once after 100 ms to lock the UI at
                // once, and again just before redirecting. This first post is on a fresh Handler,
                // so onDestroy does not cancel it.
                Handler(Looper.getMainLooper()).postDelayed({
                    this.prepareForAction(actionType)
                }, 100)

                // Open the main screen with the deep link after the redirect wait
                mainHandler.postDelayed({
                    this.prepareForAction(actionType)
                    // The deep link and source type are handed over through the application
                    // object. MainActivity is started with the "redirect" extra and the current
                    // activity is finished.
                    HesabimApplication.instance.deeplinkUrl = chatbotResponse.deepLink
                    HesabimApplication.instance.chatbotSourceType = sourceType
                    activity?.let {
                        val mainIntent = MainActivity.createIntent(it)
                        mainIntent.putExtra("redirect", true)
                        it.startActivity(mainIntent)
                        it.finish()
                    }
                }, waitTime.toLong())
            }
            ChatBotActionType.LIVECHAT -> {
                val webTitle = chatbotResponse.liveChatToken
                val url = chatbotResponse.url
                context?.let {
                    intent = WebViewActivity.createIntent(
                        it,
                        url,
                        liveChatToken = webTitle
                    )
                }
                pendingIntent = intent
            }
            ChatBotActionType.WEBVIEW -> {
                val url = chatbotResponse.url
                context?.let {
                    // SOL accounts open the page with the lower-cased "SOLWEB" page-manager key;
                    // other accounts use the plain web view.
                    intent = if (AccountManager.isSolAccount)
                        WebViewActivity.createIntent(it, url, solSmsPageManager = "SOLWEB".toLowerCase())
                    else
                        WebViewActivity.createIntent(it, url)
                }
                pendingIntent = intent
            }
            ChatBotActionType.WEBCHAT -> {
                val webTitle = chatbotResponse.webchatToken
                val url = chatbotResponse.url
                context?.let {
                    intent = WebViewActivity.createIntent(
                        it,
                        url,
                        webTitle
                    )
                }
                pendingIntent = intent
            }
            ChatBotActionType.PAYBILL -> {
                // pendingIntent is set only inside the selection callback, so the launch block
                // below picks it up only if the callback has already run by then. The default
                // index falls back to 0, for example a null index opens bills[0].
                BillSelector.selectBill(
                    context,
                    chatbotResponse.billResponseDto?.bills
                ) { billContext, bills ->
                    val defaultBill = chatbotResponse.billResponseDto?.defaultSelectedInvoiceIndex

                    pendingIntent = BillPaymentSectionActivity.createIntentWithDefaults(
                        context = billContext,
                        bill = bills[defaultBill ?: 0]
                    )

                }
            }
            ChatBotActionType.SHOW_INVOICE -> {
                val bill = chatbotResponse.billResponseDto
                bill?.let {
                    context?.let { ctx ->
                        intent = if (AccountManager.isSolAccount) {
                            BillSummarySectionActivity.createIntent(
                                context = ctx,
                                billResponse = it,
                                defaultInvoicePosition = it.defaultSelectedInvoiceIndex ?: 0
                            )
                        } else {
                            NewBillSummarySectionActivity.createIntent(
                                context = ctx,
                                billResponse = it,
                                defaultInvoicePosition = it.defaultSelectedInvoiceIndex ?: 0
                            )
                        }

                    }
                    pendingIntent = intent
                } ?: run {
                    chatbotResponse.outputText =
                        PageTextProvider.getText(getPageManager(), "chatbot.bill.notfound")
                }
            }
            else -> {
            }
        }

        enableSendButton()

        chatbotResponse.outputText?.let {
            postMessage(it, 1)
        }
        addBotButtons(chatbotResponse)

        // The UI is locked immediately, and the activity starts only after waitTime. The host
        // activity is finished in the same step, so the chat screen does not remain behind it.
        pendingIntent?.let {
            actionType?.let { prepareForAction(actionType = it) }
            mainHandler.postDelayed({
                startActivity(it)
                HesabimApplication.instance.chatbotSourceType = sourceType
                activity?.finish()
            }, waitTime.toLong())
        }
    }

    /**
     * Locks input and drops the typing row before leaving. Both the splash flag and the
     * stored-session clear depend on the action type: for WEBCHAT the flag is set to false and the
     * history is kept, for other types the flag is true and the history is cleared.
     */
    private fun prepareForAction(actionType: ChatBotActionType?) {
        disableSendButton()
        hideTypingIndicator()
        HesabimApplication.instance.isSplashShown = actionType != ChatBotActionType.WEBCHAT

        if (actionType != ChatBotActionType.WEBCHAT) {
            ChatSessionStore.clear(messages)
        }

        activity?.let { ActivityHelper.hideKeyboard(it) }
        scrollToBottom()
    }

    private fun handleReset() {}

    private fun handleRetry() {}

    /**
     * Empty text is not added, but the delayed focus request still runs. The 10 ms post lets the
     * view settle before the input takes focus again.
     */
    private fun postMessage(text: String, type: Int) {
        if (!TextUtils.isEmpty(text)) {
            activity?.runOnUiThread {
                // The list change and its notify happen together on the UI thread, so the adapter
                // never sees a size that has not been reported.
                messages.add(ChatMessage(type, text, null))
                adapter?.notifyItemInserted(messages.size - 1)
                scrollToBottom()
            }
        }

        binding?.fragmentLiveChatEdtInput?.postDelayed({
            binding?.fragmentLiveChatEdtInput?.requestFocus()
        }, 10)
    }

    /**
     * Error text is shown as a bot message (type 1), with sending re-enabled so the user can
     * retry.
     */
    private fun showBotText(text: String) {
        enableSendButton()
        postMessage(text, 1)
    }

    private fun clearViewModelState() {
        viewModel.closeSession()
    }

    override fun showTypingIndicator() {
        addTypingIndicator()
    }

    override fun hideTypingIndicator() {
        removeTypingIndicator()
    }

    private fun addTypingIndicator() {
        // Each call appends a new type 4 row, so repeated shows can stack several indicators;
        // removeTypingIndicator deletes all of them.
        messages.add(ChatMessage(4))
        adapter?.notifyItemInserted(messages.size - 1)
        scrollToBottom()
    }

    private fun removeTypingIndicator() {
        // Uses the iterator's remove so rows can be deleted while looping. A full refresh follows
        // because the removed positions may be scattered.
        val iterator = messages.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            if (message.type == 4) {
                iterator.remove()
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun sendUserInput() {
        activity?.let {
            ActivityHelper.hideKeyboard(it)
        }
        val inputText = binding?.fragmentLiveChatEdtInput?.text.toString()
        // The trim drops every character at or below a space, so input made only of whitespace or
        // control characters is not posted or sent.
        if (!TextUtils.isEmpty(inputText.trim { it <= ' ' })) {
            postMessage(inputText, 2)

            viewModel.sendMessage(inputText, sourceType, isFromOffer, requestType = ChatbotRequestType.MESSAGE)
            binding?.fragmentLiveChatEdtInput?.setText("")
            disableSendButton()
            // After the first real send the quick-choice panel is hidden for the rest of the
            // view's life.
            binding?.rlQuickChoice?.visibility = View.GONE
        }

        // The tracking check sits outside the send branch, so the first tap is tracked whether or
        // not any text was sent.
        if (isFirstSend) {
            AnalyticsTracker.track(
                getString(R.string.gtm_event_category_support),
                getString(R.string.gtm_event_action_chatbot),
                inputText
            )
            isFirstSend = false
        }
    }

    private fun sortMessages() {
        // Removes every button row (type 6) left from the previous reply before new ones are
        // added, and refreshes only if something was actually removed.
        if (messages.removeAll { it.type == 6 }) {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun scrollToBottom() {
        adapter?.let {
            // Scrolls to the adapter's last position (itemCount minus one).
            binding?.fragmentLiveChatRecyclerviewChatlist?.scrollToPosition(it.itemCount - 1)
        }

        // Posted so the outer scroll view moves only after layout has taken in the newly added
        // rows.
        binding?.chatbotScrollView?.post {
            binding?.chatbotScrollView?.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun addBotButtons(dto: ChatBotResponseDTO) {
        dto.botButtonList?.let { list ->
            if (list.isNotEmpty()) {
                // Each button becomes its own type 6 row and is announced with its own insert.
                list.forEach {
                    messages.add(ChatMessage(type = 6, botButtonDto = it))
                    adapter?.notifyItemInserted(messages.size - 1)
                }
            }
        }
    }

    /**
     * Unclickable together with the inactive icon, so the send listener cannot fire while a reply
     * or redirect is pending.
     */
    private fun disableSendButton() {
        binding?.fragmentLiveChatImgSend?.let {
            it.isClickable = false
            it.setImageResource(R.drawable.ic_send_deactive)
        }
    }

    private fun enableSendButton() {
        binding?.fragmentLiveChatImgSend?.let {
            it.isClickable = true
            it.setImageResource(R.drawable.ic_send)
        }
    }

    /**
     * Public teardown: hides the keyboard, then detaches the focus listener so that losing focus
     * no longer triggers scrollToBottom. It resets the splash flag, clears the whole stored
     * session by passing null, and closes the view-model session.
     */
    fun releaseChat() {
        activity?.let {
            ActivityHelper.hideKeyboard(it)
        }
        binding?.fragmentLiveChatEdtInput?.onFocusChangeListener = null
        HesabimApplication.instance.isSplashShown = false
        ChatSessionStore.clear(null)
        clearViewModelState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys read as false, so a fragment created without newInstance behaves as neither
        // from an offer nor going back.
        arguments?.let {
            isFromOffer = it.getBoolean("bundle.key.item.is_from_offer")
            isGoBack = it.getBoolean("bundle.key.item.is_go_back")
        }
    }

    override fun onDestroy() {
        // Cancels every pending mainHandler redirect so none starts an activity after the fragment
        // is gone.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
