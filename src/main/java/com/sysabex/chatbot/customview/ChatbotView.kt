/*
 * Builds a floating chatbot widget with an assistant icon, back and close controls, and a tooltip
 * card that presents an offer. The constructor inflates two layouts into this ConstraintLayout and
 * binds their views. The host then assigns offer to fill the card, calls initListeners for the
 * icon controls, and calls setOnChatbotClick to send card, button and dim-background taps to one
 * OfferClickStatus callback. setTooltipVisible shows or hides the card and dim overlay together
 * and records in offerShown that the card was displayed. A remote config flag decides whether the
 * yes/no buttons or the bubble itself takes the user's answer.
 */
package com.sysabex.chatbot.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralvetro.core.customview.TButton
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.loadFromURL
import com.ralvetro.core.extension.show
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.data.model.response.ChatBotOfferResponseDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.getFirebaseRemoteConfigBoolValue
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.chatbot.R
import com.sysabex.chatbot.util.OfferClickStatus
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.logtracking.GAEventTrackingUtil
import com.sysabex.logtracking.db.model.ChatBotLogType

class ChatbotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Read lazily on first access, which happens in the init block, so the flag stays fixed for
     * the life of this view.
     */
    private val isButtonsVisible by lazy { getFirebaseRemoteConfigBoolValue("tbot_buttons_visibility") }
    private var isTooltipVisible: Boolean = false
    /**
     * The three icon controls come from the first inflated layout and are driven by initListeners,
     * addOnChatBringItDownListener and resetCellyButtonsToDefaultState.
     */
    private lateinit var cellyBackButton: ImageView
    private lateinit var cellyButton: ImageView
    private lateinit var cellyCloseButton: ImageButton
    /**
     * These lateinit fields are assigned in the init block below, which inflates the two layouts.
     */
    private lateinit var layoutBubble: CardView
    private lateinit var buttonTbotTooltipNo: TButton
    private lateinit var buttonTbotTooltipYes: TButton
    private lateinit var viewDimBackground: View
    private lateinit var textViewTitle: TextView
    private lateinit var textViewDescription: TextView
    private lateinit var groupChatbotTooltip: Group
    private lateinit var imageViewChatbotMain: AppCompatImageView
    private lateinit var viewTopGradientColor: View
    private lateinit var imageViewOffer: ImageView
    /**
     * Both layouts are attached to this view, so findViewById resolves ids from either one; the !!
     * makes a missing id fail at construction instead of on first use.
     */
    init {
        inflate(context, R.layout.layout_chatbot_from_sdk, this)
        cellyBackButton = findViewById<ImageView>(R.id.cellyBackButton)!!
        cellyButton = findViewById<ImageView>(R.id.logoAssistant)!!
        cellyCloseButton = findViewById<ImageButton>(R.id.closeButton)!!

        inflate(context, R.layout.layout_chatbot, this)
        val layoutButtons: LinearLayout = findViewById<LinearLayout>(R.id.layoutButtons)!!
        layoutBubble = findViewById<CardView>(R.id.layoutBubble)!!
        buttonTbotTooltipNo = findViewById<TButton>(R.id.buttonTbotTooltipNo)!!
        buttonTbotTooltipYes = findViewById<TButton>(R.id.buttonTbotTooltipYes)!!
        viewDimBackground = findViewById<View>(R.id.viewDimBackground)!!
        textViewTitle = findViewById<TextView>(R.id.textViewTitle)!!
        textViewDescription = findViewById<TextView>(R.id.textViewDescription)!!
        groupChatbotTooltip = findViewById<Group>(R.id.groupChatbotTooltip)!!
        imageViewChatbotMain = findViewById<AppCompatImageView>(R.id.imageViewChatbotMain)!!
        viewTopGradientColor = findViewById<View>(R.id.viewTopGradientColor)!!
        imageViewOffer = findViewById<ImageView>(R.id.imageViewOffer)!!

        // With buttons visible, the bubble is marked not clickable or focusable so the buttons
        // handle input; without them, the bubble gets its own tap handler in setOnTooltipClick.
        layoutButtons.isVisible = isButtonsVisible
        layoutBubble.isClickable = !isButtonsVisible
        layoutBubble.isFocusable = !isButtonsVisible
        // An empty listener consumes taps on the bubble so they do not reach views beneath it.
        layoutBubble.setOnClickListener { }
        // This default No handler logs, hides the tooltip and sends the rejected event. When the
        // buttons are visible, setOnTooltipClick replaces it, because a view keeps only one click
        // listener.
        buttonTbotTooltipNo.setOnClickListener {
            GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, context.getString(R.string.chatbot_log_click_to_tooltip_no_button))
            setTooltipVisible(false)
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_tbot_proaktif_kart_rejected,
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_card_name) to offer?.offerId,
                    context.getString(R.string.ga_event_parameter_name_button_name) to offer?.offerNo
                )
            )
        }

        // Default dim tap closes the tooltip; setOnTooltipClick later replaces this handler.
        viewDimBackground.setOnClickListener {
            setTooltipVisible(false)
        }
    }


    var offer: ChatBotOfferResponseDto? = null
        set(value) {
            field = value
            // A null offer only clears the field; the views keep whatever content they showed
            // before.
            if (value == null) return
            // The image view is shown only when a URL exists and is loaded through Glide with
            // 24-pixel rounded corners.
            if (!value.offerImageUrl.isNullOrEmpty()) {
                imageViewOffer.show()
                imageViewOffer.loadFromURL(
                    url = value.offerImageUrl,
                    requestOptions = RequestOptions.bitmapTransform(RoundedCorners(24)),
                )
            }
            // An empty or null label hides its view; the text is still assigned on the lines
            // below.
            if (value.offerYes.isNullOrEmpty()) buttonTbotTooltipYes.gone()
            if (value.offerNo.isNullOrEmpty()) buttonTbotTooltipNo.gone()
            if (value.offerTitle.isNullOrEmpty()) textViewTitle.gone()
            buttonTbotTooltipNo.text = value.offerNo
            buttonTbotTooltipYes.text = value.offerYes
            textViewTitle.text = value.offerTitle
            textViewDescription.text = value.offerDescription
            imageViewChatbotMain.show()
        }
    /**
     * Set to true by setTooltipVisible(true) and never reset in this class, so the host can tell
     * whether the card was ever displayed.
     */
    var offerShown: Boolean = false


    /**
     * Call after construction; it shows the main icon and wires the three icon controls to the
     * host callbacks.
     */
    fun initListeners(
        endChatConversation: () -> Unit,
        openChatbot: () -> Unit,
        onClickToGoBack: () -> Unit,
        onClickToClose: () -> Unit
    ) {
        cellyButton.show()

        cellyCloseButton.setOnClickListener {
            GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, context.getString(R.string.chatbot_log_click_to_mini_close_button))
            // onClickToClose runs before endChatConversation.
            onClickToClose()
            endChatConversation()
        }

        cellyButton.setOnClickListener {
            GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, context.getString(R.string.chatbot_log_click_to_chatbot_icon))
            // Haptic feedback fires before the chatbot opens.
            cellyButton.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            openChatbot()
        }

        cellyBackButton.setOnClickListener {
            GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, context.getString(R.string.chatbot_log_click_to_back_button))
            onClickToGoBack()
        }
    }

    /**
     * Switches to the minimized state. The back image follows the saved language: English gets the
     * _en drawable and any other language gets _tr.
     */
    fun addOnChatBringItDownListener() {
        cellyBackButton.setImageResource(
            if (PrefVariables.currentLanguage == Language.ENGLISH) {
                R.drawable.ic_chatbot_come_back_en
            } else {
                R.drawable.ic_chatbot_come_back_tr
            }
        )
        cellyButton.gone()
        cellyBackButton.show()
        cellyCloseButton.show()
    }

    /**
     * Undoes addOnChatBringItDownListener by restoring the default icon and hiding back and close.
     */
    fun resetCellyButtonsToDefaultState() {
        cellyButton.setImageResource(R.drawable.ic_chatbot)
        cellyBackButton.gone()
        cellyCloseButton.gone()
        cellyButton.show()
    }

    /**
     * Both hex strings go through ColorUtil, and the left-to-right gradient replaces the view's
     * current background.
     */
    fun updateTopGradientColorFromCMS(startColor: String, endColor: String) {
        viewTopGradientColor.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ColorUtil.getColorFromHexString(startColor),
                ColorUtil.getColorFromHexString(endColor)
            )
        )
    }

    /**
     * A tap on the main image reports NOTHING; the tooltip handlers are then wired with the same
     * listener.
     */
    fun setOnChatbotClick(chatBotOfferUrl: String?, chatBotOfferId: String?, propValueForObsalio: String, listener: (OfferClickStatus) -> Unit) {
        imageViewChatbotMain.setOnClickListener {
            listener(OfferClickStatus.NOTHING)
        }

        setOnTooltipClick(chatBotOfferUrl, chatBotOfferId, propValueForObsalio, listener)
    }

    private fun setOnTooltipClick(
        chatBotOfferUrl: String?,
        chatBotOfferId: String?,
        propValueForObsalio: String?,
        listener: (OfferClickStatus) -> Unit
    ) {
        // Chooses between button handlers and a single bubble handler, matching the visibility set
        // in init.
        if (isButtonsVisible) {
            buttonTbotTooltipYes.setOnClickListener {
                GAEventTrackingUtil.insertChatBotLog(ChatBotLogType.INFO, context.getString(R.string.chatbot_log_click_to_tooltip_yes_button))
                // The analytics event is considered only when the URL is non-empty and the id is
                // non-null; the key joins the prop value and the id with a dot.
                if (!chatBotOfferUrl.isNullOrEmpty() && chatBotOfferId != null) {
                    when ("$propValueForObsalio.$chatBotOfferId") {
                        "dfv" -> {
                            ObsalioHelper.send20thYearCardClickEvent()
                        }

                        "ncx" -> {
                            ObsalioHelper.sendBirthDateCardClickEvent()
                        }
                    }
                }
                // Yes hides the main image, reports ACCEPT, then sends the click event with the
                // offer id and Yes label.
                imageViewChatbotMain.gone()
                listener(OfferClickStatus.ACCEPT)
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_tbot_proaktif_kart_click,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_card_name) to offer?.offerId,
                        context.getString(R.string.ga_event_parameter_name_button_name) to offer?.offerYes
                    )
                )
            }
            // This handler replaces the one set in init. It does not log or hide the tooltip; it
            // hides the main image, reports REJECT and sends the rejected event.
            buttonTbotTooltipNo.setOnClickListener {
                imageViewChatbotMain.gone()
                listener(OfferClickStatus.REJECT)
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_tbot_proaktif_kart_rejected,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_card_name) to offer?.offerId,
                        context.getString(R.string.ga_event_parameter_name_button_name) to offer?.offerNo
                    )
                )
            }
        } else {
            // Without buttons, any tap on the bubble reports NOTHING.
            layoutBubble.setOnClickListener {
                listener(OfferClickStatus.NOTHING)
            }
        }

        // This replaces the init dim handler, so a dim tap no longer calls
        // setTooltipVisible(false) here. It hides the main image and reports BACKGROUND, and the
        // caller decides what happens next.
        viewDimBackground.setOnClickListener {
            imageViewChatbotMain.gone()
            listener(OfferClickStatus.BACKGROUND)
        }
    }

    /**
     * The card group and the dim overlay always change together, so the overlay is never visible
     * without the card.
     */
    fun setTooltipVisible(isVisible: Boolean) {
        isTooltipVisible = isVisible
        groupChatbotTooltip.isVisible = isVisible
        viewDimBackground.isVisible = isVisible
        if (isVisible) offerShown = true
    }
}
