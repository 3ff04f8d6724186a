/*
 * A custom ConstraintLayout shows a chatbot launcher made of a start icon (a static image or a
 * Lottie animation), a back button, a close button and an HTML tooltip. Every constructor calls
 * init, which inflates the binding, wires the click listeners and applies the tooltip text and
 * default colours. All open actions go through openChat, which passes the stored user id,
 * parameters and language to ChatBot.openChat. setChatBotModel must run before any click, because
 * chatBot is lateinit. It then waits for the bot's onInitialize callback to load the icon and
 * refresh the tooltip on the main thread.
 */
package com.sysabex.cpandroidsdk.ui.cellyicontooltip

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.login.Language
import com.sysabex.cpandroidsdk.databinding.HomeCellyIconTooltipItemBinding
import com.sysabex.cpandroidsdk.ui.ChatBot
import com.sysabex.cpandroidsdk.utils.LottieHelper
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeCellyIconTooltip : ConstraintLayout, LifecycleObserver {

    private var paramList : Map<String, Any>? = null
    private var userId : String? = null
    private var conversationLanguage : Language? = null
    /**
     * Set only by setChatBotModel; any listener that fires before that call reads an uninitialized
     * lateinit property and throws.
     */
    private lateinit var chatBot : ChatBot
    private var cellyTooltip = ""
    /**
     * Empty means the app supplied no tooltip; it is filled only through cellyChangeTooltipText.
     */
    private var appValueTooltip = ""
    private var appBackButtonText = ""

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init(context)
    }

    /**
     * Assigned in init, which every constructor calls, so it is set before any other method reads
     * it.
     */
    private lateinit var binding: HomeCellyIconTooltipItemBinding
    /**
     * A view keeps a single click listener, so backButtonCallBack later replaces this one.
     */
    private fun cellyBackButtonOnClickListener(context: Context){
        binding.chatBackButtonCelly.setOnClickListener {
            openChat(context,chatBot)
        }
    }

    private fun cellyButtonOnClickListener(context: Context) {
        binding.chatInitButtonCelly.setOnClickListener {
            openChat(context, chatBot)
        }
        // The static icon and the Lottie view both open the chat, so a tap works whichever of them
        // is showing.
        binding.lottieAnimView.setOnClickListener {
            openChat(context, chatBot)
        }

    }

    private fun cellyTooltipDefaultText(){
        if (cellyTooltip.isNotEmpty()) {
            binding.sdkCellyTooltipText.visibility=VISIBLE
            val getString= HtmlCompat.fromHtml(cellyTooltip, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.sdkCellyTooltipText.text =getString
        } else {
            binding.sdkCellyTooltipText.visibility=INVISIBLE
        }
    }

    /**
     * Returns the widget to its launcher state: it hides the chat controls, ends the conversation,
     * clears the history, reloads the icon and fades the tooltip.
     */
    private fun closeButtonClickListener(context: Context){
        binding.closeButton.setOnClickListener {
            binding.closeButton.visibility= INVISIBLE
            binding.cellyBackButtonText.visibility= INVISIBLE
            binding.chatInitButtonCelly.visibility= INVISIBLE
            binding.chatBackButtonCelly.visibility= INVISIBLE
            binding.lottieAnimView.visibility= VISIBLE
            // This runs after the close button is hidden, so the final check in tooltipVisibility
            // no longer forces the tooltip to stay invisible.
            tooltipVisibility()
            chatBot.endConversation()
            chatBot.history.clearChatHistory()
            setChatBotIcon()
            // The fade runs only when cellyTooltip has text; an app-supplied tooltip on its own
            // gets no animation.
            if (cellyTooltip.isNotEmpty()) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.reverse_fade)
                animation.duration = 300
                binding.sdkCellyTooltipText.startAnimation(animation)
                animation.start()
            }
        }
    }

    /**
     * This runs last in init, so later calls to changeCellyTooltipTextColor or
     * changeCellyTooltipBackgroundHexColor override these defaults.
     */
    private fun defaultCellyTooltipAndTextColor(){
        binding.sdkCellyTooltipText.setTextColor(Color.parseColor("#0c509f"))
        binding.sdkCellyTooltipText.background.setTint(Color.parseColor("#ffffff"))
    }

    private fun init(context: Context){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.home_celly_icon_tooltip_item, this, true)
        binding.root.visibility = VISIBLE
        binding.chatInitButtonCelly.visibility=VISIBLE
        binding.chatInitButtonCelly.setImageResource(R.drawable.celly_icon)
        // At this point the close button still has the visibility declared in the layout.
        if(binding.closeButton.visibility == VISIBLE){
            binding.sdkCellyTooltipText.visibility=INVISIBLE
        }
        cellyButtonOnClickListener(context)
        cellyBackButtonOnClickListener(context)
        closeButtonClickListener(context)
        tooltipVisibility()
        cellyTooltipDefaultText()
        cellyChangeTooltipText()
        cellyChangeBackButtonText()
        defaultCellyTooltipAndTextColor()
    }

    private fun setChatBotIcon() {
        // Icons ending in .json are Lottie animations; anything else is loaded as an image
        val isJson = chatBot.template.conversationStartButton?.iconUrl?.endsWith(".json") == true
        binding.let {
            if (isJson) {
                chatBot.template.conversationStartButton?.iconUrl?.let { url ->
                    CoroutineScope(Dispatchers.Main).launch {
                        // The back button view is passed to the helper together with the animation
                        // view.
                        LottieHelper.loadAndPlayAnimationFromJson(binding.lottieAnimView, url, binding.chatBackButtonCelly)
                    }
                }
                // This is set at once, before the launched load has finished.
                binding.lottieAnimView.visibility=VISIBLE
            } else {
                binding.chatInitButtonCelly.loadWithCallback(
                    binding.root.context,
                    chatBot.template.conversationStartButton?.iconUrl,
                    R.drawable.icon_error_oval,
                    onSuccess = {
                        binding.lottieAnimView.visibility = INVISIBLE
                    }
                )
                binding.chatInitButtonCelly.visibility=VISIBLE

            }
        }
    }

    /**
     * The order of preference is appValueTooltip, then cellyTooltip, then hidden. For example, if
     * the app value is "Hi" and cellyTooltip is "Hello", "Hi" is shown. A visible close button
     * overrides all of these cases.
     */
    private fun tooltipVisibility(){
        if (appValueTooltip.isNotEmpty()) {
            val getString= HtmlCompat.fromHtml(appValueTooltip, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.sdkCellyTooltipText.text =getString
            binding.sdkCellyTooltipText.visibility =VISIBLE
        } else {
            if (cellyTooltip.isNotEmpty()) {
                val getString= HtmlCompat.fromHtml(cellyTooltip, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.sdkCellyTooltipText.text =getString
                binding.sdkCellyTooltipText.visibility = VISIBLE
            } else {
                binding.sdkCellyTooltipText.visibility = INVISIBLE
            }
        }
        if(binding.closeButton.visibility== VISIBLE){
            binding.sdkCellyTooltipText.visibility= INVISIBLE
        }
    }

    /**
     * Replaces the listener from init: the chat still opens, and then the caller receives true.
     */
    fun backButtonCallBack(isClick: (Boolean) -> Unit) {
        binding.chatBackButtonCelly.setOnClickListener {
            openChat(context, chatBot)
            isClick(true)
        }
    }

    fun changeCellyTooltipBackgroundHexColor(hexCodeColor:String){
        // preventColorNull turns the hex string into a colour int, and the tint is applied to the
        // tooltip's background drawable.
        binding.sdkCellyTooltipText.background.setTint(hexCodeColor.preventColorNull())
    }

    fun changeCellyTooltipTextColor(hexCodeColor:String){
        binding.sdkCellyTooltipText.setTextColor(hexCodeColor.preventColorNull())
    }

    private fun openChat(context: Context, chatBot: ChatBot) {
        chatBot.openChat(context, userId, paramList, conversationLanguage)
    }

    /**
     * A null value keeps the stored text. The label is shown only if the back button is visible at
     * the time of the call, and this method never hides it.
     */
    fun cellyChangeBackButtonText(value :String?=null) {
        if (value != null) {
            appBackButtonText = value
        }
        if (binding.chatBackButtonCelly.visibility == VISIBLE && appBackButtonText.isNotEmpty()) {
            binding.cellyBackButtonText.visibility = VISIBLE
            binding.cellyBackButtonText.text = appBackButtonText
        }
    }

    /**
     * A null value re-applies the stored text. An empty value neither hides the tooltip nor clears
     * the text already shown.
     */
    fun cellyChangeTooltipText(value : String?=null){
        if (value != null) {
            appValueTooltip = value
        }
        if (appValueTooltip.isNotEmpty()) {
            binding.sdkCellyTooltipText.visibility = VISIBLE
            val getString = HtmlCompat.fromHtml(appValueTooltip, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.sdkCellyTooltipText.text = getString
        }
    }

    fun setChatBotModel(
        chatBot: ChatBot,
        userId: String?,
        paramList: Map<String, Any>?,
        conversationLanguage: Language?
    ) {
        // These values are kept for every later openChat call.
        this.userId = userId
        this.paramList = paramList
        this.conversationLanguage = conversationLanguage
        this.chatBot = chatBot
        CoroutineScope(Dispatchers.Main).launch {
            binding.root.visibility = VISIBLE
            binding.chatInitButtonCelly.visibility=VISIBLE
        }
        // Loading the icon waits for the bot to initialize, and the work is moved to the main
        // dispatcher because it changes views.
        chatBot.onInitialize {
            CoroutineScope(Dispatchers.Main).launch {
                setChatBotIcon()
                tooltipVisibility()
            }
        }
    }
}
