/*
 * A chatbot icon with an optional tooltip offer, built on ConstraintLayout. A remote config flag,
 * read once, picks the mode. When it is on, the tooltip's Yes and No buttons report ACCEPT or
 * REJECT to the host's listener. When it is off, the button row is gone and a tap on the bubble
 * reports NOTHING. Setting offer fills the tooltip texts. setTooltipVisible shows or hides the
 * tooltip and the dim overlay together and sets offerShown. setOnChatbotClickListener must be
 * called before any tap reaches the host.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.core.customview.TButton
import com.ralvetro.core.customview.TTextView
import com.ralvetro.data.model.response.ChatBotOfferResponseDto
import com.ralvetro.core.extension.hide
import com.sysabex.pagemanager.cms.PageTextProvider

class ChatbotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    private var tooltipVisible = false
    private var chatbotVisible = false

    /**
     * Read once per instance, so a later remote config change does not switch an existing view's
     * mode.
     */
    private val offerVisibility: Boolean = Firebase.remoteConfig.getBoolean("tbot_buttons_visibility")

    private var layoutBubble: LinearLayout
    private var buttonTooltipNo: TButton
    private var buttonTooltipYes: TButton
    private var viewDimBackground: View
    private var textViewTitle: TTextView
    private var textViewDescription: TTextView
    private var groupChatbotTooltip: Group
    private var imageViewChatbotMain: AppCompatImageView

    var offer: ChatBotOfferResponseDto? = null
        set(value) {
            field = value
            // Setting null leaves the previous offer's texts on screen.
            if (value == null) return

            // Update tooltip buttons
            if (value.offerYes.isNullOrEmpty()) buttonTooltipYes.hide()
            if (value.offerNo.isNullOrEmpty()) buttonTooltipNo.hide()
            buttonTooltipNo.text = value.offerNo
            buttonTooltipYes.text = value.offerYes

            // Update offer title and description
            textViewTitle.text = value.offerTitle
            textViewDescription.text = value.offerDescription
        }

    var offerShown: Boolean = false

    init {
        View.inflate(context, R.layout.layout_chatbot, this)
        // Each lookup is asserted non-null, so a layout that lacks any of these ids throws during
        // construction.
        val layoutButtons: LinearLayout = findViewById<LinearLayout>(R.id.layoutButtons)!!
        layoutBubble = findViewById<LinearLayout>(R.id.layoutBubble)!!
        buttonTooltipNo = findViewById<TButton>(R.id.buttonTbotTooltipNo)!!
        buttonTooltipYes = findViewById<TButton>(R.id.buttonTbotTooltipYes)!!
        viewDimBackground = findViewById<View>(R.id.viewDimBackground)!!
        textViewTitle = findViewById<TTextView>(R.id.textViewTitle)!!
        textViewDescription = findViewById<TTextView>(R.id.textViewDescription)!!
        groupChatbotTooltip = findViewById<Group>(R.id.groupChatbotTooltip)!!
        imageViewChatbotMain = findViewById<AppCompatImageView>(R.id.imageViewChatbotMain)!!

        layoutButtons.visibility = if (offerVisibility) VISIBLE else GONE
        layoutBubble.apply {
            /**
             * If the offer feature is enabled, then chatbot icon has a tooltip with 2 buttons that serve for different purpose.
             * Thus we don't need chatbot itself to be clickable.
             */
            isClickable = !offerVisibility
            isFocusable = !offerVisibility
        }

        // These handlers only close the tooltip. When offers are enabled, bindButtons later
        // replaces the No handler, so from then on No only reports REJECT. The dim background then
        // stays the only view that closes the tooltip itself.
        buttonTooltipNo.setOnClickListener { setTooltipVisible(false) }
        viewDimBackground.setOnClickListener { setTooltipVisible(false) }
    }

    fun setOnChatbotClickListener(
        packageCode: String?,
        category: String?,
        listener: (
            tooltipVisible: Boolean,
            action: ChatbotAction,
        ) -> Unit?,
    ) {
        // The icon always reports NOTHING, together with whether the tooltip was visible at the
        // moment of the tap.
        imageViewChatbotMain.setOnClickListener {
         listener(tooltipVisible, ChatbotAction.NOTHING)
        }

        bindButtons(packageCode, category, listener)
    }

    private fun bindButtons(
        packageCode: String?,
        category: String?,
        listener: (
            tooltipVisible: Boolean,
            action: ChatbotAction,
        ) -> Unit?,
    ) {
        if (offerVisibility) {
            buttonTooltipYes.setOnClickListener {
                // The extra account action needs both a package code and a category. The listener
                // gets ACCEPT in every case.
                if (!packageCode.isNullOrEmpty() && category != null) {
                    val obsalioPushClickKey =
                        PageTextProvider.getText("redesign.personalization.obsalio.click.${category}")
                    if (obsalioPushClickKey == "dfv") {
                        AccountUtils.handleDfv()
                    } else if (obsalioPushClickKey == "ncx") {
                        AccountUtils.handleNcx()
                    }
                }
                listener(tooltipVisible, ChatbotAction.ACCEPT)
            }
            buttonTooltipNo.setOnClickListener {
                listener(tooltipVisible, ChatbotAction.REJECT)
            }
        } else {
            layoutBubble.setOnClickListener {
                listener(tooltipVisible, ChatbotAction.NOTHING)
            }
        }
    }

    /**
     * Stored so that setTooltipVisible can OR its own flag with it.
     */
    fun setChatbotVisible(visible: Boolean) {
        chatbotVisible = visible
        imageViewChatbotMain.visibility = if (visible) VISIBLE else GONE
    }

    fun setTooltipVisible(visible: Boolean) {
        tooltipVisible = visible

        // Show chatbot icon always when the tooltip is being shown to user
        setChatbotVisible(chatbotVisible || visible)

        groupChatbotTooltip.visibility = if (visible) VISIBLE else GONE
        viewDimBackground.visibility = if (visible) VISIBLE else GONE

        // offerShown is never cleared here, so it stays true once any tooltip has been shown.
        if (visible == true) {
            offerShown = true
        }
    }

}
