/*
 * Keeps the chat transcript as an ordered list of Content rows and draws each row in a
 * RecyclerView with the holder type that matches its numeric card type. New rows go through
 * addContent, which adds a sender icon when the sender changes and drops a pending typing row. A
 * customer message also clears interactive cards and stops videos. Card callbacks wired in
 * onBindViewHolder remove the answered card, echo the answer as a customer message and add a
 * typing row, so bind-time positions and later list changes depend on each other. Voice, profile,
 * notification and multiform holders are remembered so media can be paused and buttons disabled
 * across the list.
 */
package com.sysabex.cpandroidsdk.ui

import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContentViewHolder
import com.sysabex.cpandroidsdk.contents.charts.alternativebarchart.AlternativeBarChartContent
import com.sysabex.cpandroidsdk.contents.charts.alternativebarchart.AlternativeBarChartViewHolder
import com.sysabex.cpandroidsdk.contents.charts.alternativelinechart.AlternativeLineChartContent
import com.sysabex.cpandroidsdk.contents.charts.alternativelinechart.AlternativeLineChartViewHolder
import com.sysabex.cpandroidsdk.contents.charts.bar.BarChartContent
import com.sysabex.cpandroidsdk.contents.charts.bar.BarChartViewHolder
import com.sysabex.cpandroidsdk.contents.charts.curvedlinechart.CurvedLineChartContent
import com.sysabex.cpandroidsdk.contents.charts.curvedlinechart.CurvedLineChartContentViewHolder
import com.sysabex.cpandroidsdk.contents.charts.donutchart.DonutChartContent
import com.sysabex.cpandroidsdk.contents.charts.donutchart.DonutChartViewHolder
import com.sysabex.cpandroidsdk.contents.charts.piechart.PieChartContent
import com.sysabex.cpandroidsdk.contents.charts.piechart.PieChartContentViewHolder
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.FlexboxButtonContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.FlexboxButtonContentViewHolder
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContentViewHolder
import com.sysabex.cpandroidsdk.contents.control.ControlContent
import com.sysabex.cpandroidsdk.contents.control.ControlContentViewHolder
import com.sysabex.cpandroidsdk.contents.criticaltext.CriticalTextContent
import com.sysabex.cpandroidsdk.contents.criticaltext.CriticalTextContentViewHolder
import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContent
import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContentViewHolder
import com.sysabex.cpandroidsdk.contents.document.DocumentContent
import com.sysabex.cpandroidsdk.contents.document.DocumentContentViewHolder
import com.sysabex.cpandroidsdk.contents.faq.FaqContent
import com.sysabex.cpandroidsdk.contents.faq.FaqContentViewHolder
import com.sysabex.cpandroidsdk.contents.image.ImageContent
import com.sysabex.cpandroidsdk.contents.image.ImageContentViewHolder
import com.sysabex.cpandroidsdk.contents.lead.MultiformContent
import com.sysabex.cpandroidsdk.contents.lead.MultiformContentViewHolder
import com.sysabex.cpandroidsdk.contents.livechat.LiveChatContent
import com.sysabex.cpandroidsdk.contents.livechat.LiveChatStateViewHolder
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTextContent
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTextContentViewHolder
import com.sysabex.cpandroidsdk.contents.livechat.agent.AgentTypingContent
import com.sysabex.cpandroidsdk.contents.notificationcenter.NotificationCenterContent
import com.sysabex.cpandroidsdk.contents.notificationcenter.NotificationCenterContentViewHolder
import com.sysabex.cpandroidsdk.contents.other.AgentIconContent
import com.sysabex.cpandroidsdk.contents.other.AgentIconContentViewHolder
import com.sysabex.cpandroidsdk.contents.other.BotIconContent
import com.sysabex.cpandroidsdk.contents.other.BotIconContentViewHolder
import com.sysabex.cpandroidsdk.contents.other.UserIconContent
import com.sysabex.cpandroidsdk.contents.other.UserIconContentViewHolder
import com.sysabex.cpandroidsdk.contents.promotion.PromotionContent
import com.sysabex.cpandroidsdk.contents.promotion.PromotionContentViewHolder
import com.sysabex.cpandroidsdk.contents.survey.alternativeintent.AlternativeIntentSurveyContent
import com.sysabex.cpandroidsdk.contents.survey.alternativeintent.AlternativeIntentSurveyViewHolder
import com.sysabex.cpandroidsdk.contents.survey.intent.IntentSurveyContent
import com.sysabex.cpandroidsdk.contents.survey.intent.IntentSurveyViewHolder
import com.sysabex.cpandroidsdk.contents.typing.TypingContent
import com.sysabex.cpandroidsdk.contents.typing.TypingContentViewHolder
import com.sysabex.cpandroidsdk.contents.upload.FileContent
import com.sysabex.cpandroidsdk.contents.upload.FileContentViewHolder
import com.sysabex.cpandroidsdk.contents.video.cdn.CdnVideoContent
import com.sysabex.cpandroidsdk.contents.video.cdn.CdnVideoContentViewHolder
import com.sysabex.cpandroidsdk.contents.video.thirdparty.ThirdPartyVideoContent
import com.sysabex.cpandroidsdk.contents.video.thirdparty.ThirdPartyVideoContentViewHolder
import com.sysabex.cpandroidsdk.contents.voice.VoiceContent
import com.sysabex.cpandroidsdk.contents.voice.VoiceViewHolder
import com.sysabex.cpandroidsdk.contents.widget.bill.BillWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.bill.BillWidgetContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.horizontal.HorizontalWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.horizontal.HorizontalWidgetContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.image.WidgetImageContent
import com.sysabex.cpandroidsdk.contents.widget.image.WidgetImageViewHolder
import com.sysabex.cpandroidsdk.contents.widget.pie.WidgetPieContent
import com.sysabex.cpandroidsdk.contents.widget.pie.WidgetPieViewHolder
import com.sysabex.cpandroidsdk.contents.widget.profile.ProfileWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.profile.ProfileWidgetContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardContent
import com.sysabex.cpandroidsdk.contents.widget.progress.ProgressCardContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.settingsstatus.SettingsStatusContent
import com.sysabex.cpandroidsdk.contents.widget.settingsstatus.SettingsStatusContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.settingsswitch.SettingsSwitchContent
import com.sysabex.cpandroidsdk.contents.widget.settingsswitch.SettingsSwitchContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove.StatusDisplayAndApproveContent
import com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove.StatusDisplayAndApproveContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.text.TextWidgetContent
import com.sysabex.cpandroidsdk.contents.widget.text.TextWidgetContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.textbutton.WidgetTextButtonContent
import com.sysabex.cpandroidsdk.contents.widget.textbutton.WidgetTextButtonContentViewHolder
import com.sysabex.cpandroidsdk.contents.widget.vertical.WidgetVerticalContent
import com.sysabex.cpandroidsdk.contents.widget.vertical.WidgetVerticalContentViewHolder
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.promotion.PromotionSaveDataBaseRequest
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel
import com.sysabex.cpandroidsdk.ui.CardType.Companion.isLiveChatStatusCard
import com.sysabex.cpandroidsdk.ui.CardType.Companion.isMultiFormLead
import com.sysabex.cpandroidsdk.ui.CardType.Companion.isPromotion
import com.sysabex.cpandroidsdk.ui.CardType.Companion.isWidget
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.UserMessageListener
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.customviews.mediaplayer.CustomMediaPlayer
import com.sysabex.cpandroidsdk.utils.extensions.isKeyboardVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor's onAdd is a nullable listener that card callbacks call with false after a card
 * has been answered or removed; it is separate from the per-call onAdd parameter of addContent.
 */
internal class ChatBotAdapter(
    private val viewModel: ChatBotViewModel,
    internal val template: Template,
    private val chatBotHistory: ChatBotHistory,
    private val chatBot: ChatBot,
    internal var onAdd: ((Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The id is the row's current index, so an id follows the position rather than the content
     * when rows are removed or inserted.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds the most recently bound voice holder; pauseMediaPlayer only checks it for null, to
     * tell whether any voice row has been bound yet.
     */
    private var voiceViewHolder: RecyclerView.ViewHolder? = null
    private var multiFormViewHolder: RecyclerView.ViewHolder? = null
    private var profileWidgetViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Holds the last bound notification center holder; makeNotificationCenterButtonsDisable
     * returns early while this is null.
     */
    internal var notificationCenterViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Backing list for every row; getItemViewType reads each element's type, so every change must
     * be followed by the matching notify call to keep the RecyclerView consistent.
     */
    var contentList: MutableList<Content> = mutableListOf()
    /**
     * Every voice holder bound so far, each added once, so pauseMediaPlayer can refresh all of
     * their play icons.
     */
    private val voiceHolderList = ArrayList<VoiceViewHolder>()
    private val profileWidgetHolderList = ArrayList<ProfileWidgetContentViewHolder>()
    internal val notificationCenterHolderList = ArrayList<NotificationCenterContentViewHolder>()
    /**
     * Read once from the view model at construction and handed to the profile widget and
     * notification center holders when they bind.
     */
    internal val isTypingActive = viewModel.typingAnimationState
    /**
     * Filled through CustomMediaPlayer.onCreateMediaPlayer as players are created;
     * pauseMediaPlayer pauses each of them.
     */
    private val mediaPlayerList = mutableListOf<MediaPlayer>()
    /**
     * Sender of the last row added or left at the end, compared in addContent to decide whether a
     * new sender icon is needed.
     */
    var lastSender: ContentSender? = null
    /**
     * Passed to every user icon holder on bind; null is passed through unchanged.
     */
    var userFullName : String? = null

    /**
     * Called with two nullable strings when a button card sends a message; the flexbox, profile,
     * notification, control and settings cards all route through it.
     */
    var onItemClickListenerToSendMessageEvent: ((String?, String?) -> Unit)? = null
    var isContractButtonClick: ((String, String) -> Unit)? = null
    /**
     * Invoked with the survey value and payload before the alternative intent card is replaced by
     * the customer's answer.
     */
    var alternativeSurvey: ((String, String) -> Unit)? = null
    /**
     * Invoked with the survey value, a Float payload and the title before the intent survey card
     * is replaced by the answer.
     */
    var intentSurvey: ((String, Float, String) -> Unit)? = null
    /**
     * Receives the lead form result before the multiform card is removed and the answer is echoed.
     */
    var leadFormCallBack: ((LeadCallBackData) -> Unit)? = null
    var savePromotionDataBaseCallBack: ((PromotionSaveDataBaseRequest) -> Unit)? = null

    /**
     * One shared IRedirectionUtil given to every chart, widget, text and FAQ holder; each redirect
     * is forwarded with its url and delay to chatBot.listeners.chatRedirectionListener.
     */
    private val redirectionListener = object : IRedirectionUtil {
        override fun onRedirect(url: String, delay: Long) {
            chatBot.listeners.chatRedirectionListener(url, delay)
        }
    }

    /**
     * Removes one row and keeps the rest in step. A missing index, including -1 from
     * removeItem(content) when the content is not in the list, returns before anything changes.
     */
    private fun removeItem(position: Int) {
        contentList.getOrNull(position) ?: return
        contentList.removeAt(position)
        notifyItemRemoved(position)
        // Rows after the removed one have moved down by one, so they are rebound and any callback
        // that captured a bind-time position gets the new value.
        notifyItemRangeChanged(position, contentList.size)

        // A sender icon left at the end has nothing to introduce any more
        if (contentList.lastOrNull()?.type == CardType.BOT_ICON.type || contentList.lastOrNull()?.type == CardType.USER_ICON.type || contentList.lastOrNull()?.type == CardType.AGENT_ICON.type) {
            // Removes the row at position - 1, the row just before the removed one, and notifies
            // the adapter the same way.
            contentList.removeAt(position - 1)
            notifyItemRemoved(position - 1)
            notifyItemRangeChanged(position - 1, contentList.size)
        }
        // After removals the end of the list may belong to a different sender, so lastSender is
        // recomputed; an empty list sets it to null, and the next addContent then adds an icon for
        // any sender.
        lastSender = contentList.lastOrNull()?.sender
        // Every row removal clears the shared lead cache, whatever type of row was removed.
        ChatBotHistory.LEAD_SAVE_CACHE_DATA.clear()

        // Every removal also clears the remembered multiform holder's list, if one has been
        // created.
        clearMultiFormList()

    }

    /**
     * Appends one row and, when the sender changed, a sender icon before it. The optional onAdd
     * runs after the adapter is notified. Customer messages first remove interactive cards, and
     * any trailing typing row is always replaced by the new content.
     */
    fun addContent(
        content: Content,
        onAdd: (() -> Unit)? = null
    ) {
        // Only the bot's typing row turns the typing animation state on; an agent typing row is
        // added without changing it.
        if (content is TypingContent && content !is AgentTypingContent) {
            viewModel.setTypingAnimationState(true)
        } else if (content is CustomerTextContent) {
            // A customer message dismisses the interactive cards and stops videos
            val removeCardTypeList = listOf(
                CardType.FLEXBOX_BUTTON.type,
                CardType.HOME_PAGE_BUTTON.type,
                CardType.SURVEY_INTENT.type,
                CardType.NOTIFICATION_CENTER.type,
                CardType.SURVEY_ALTERNATIVE_INTENT.type,
                CardType.PROMOTION.type,
                CardType.MULTIFORM.type
            )

            // Iterates over a copy because removeItem(Content) changes contentList during the
            // loop.
            contentList.toList().forEach {
                if (removeCardTypeList.contains(it.type)) {
                    removeItem(it)
                } else if (it is CdnVideoContent) {
                    // Videos are paused by clearing playWhenReady rather than stopped, so they can
                    // be resumed later.
                    it.player?.playWhenReady = false
                } else if (it is UserMessageListener) {
                    // Other rows that implement UserMessageListener are told that the customer has
                    // sent a message; a null hook is skipped.
                    it.onUserMessageSent?.invoke()
                }
            }
        }

        // A typing row is only a placeholder, so it is removed before the real content arrives.
        // removeItem recomputes lastSender, so the icon check below compares against the row
        // before the typing row.
        if (contentList.lastOrNull() is TypingContent) {
            removeItem(contentList.lastIndex)
            viewModel.setTypingAnimationState(false)
        }

        // A sender icon is inserted only when the sender changes, so consecutive messages from one
        // sender share a single icon. The insert below reports the icon and the content together.
        val firstInserted = contentList.size
        // Example: with lastSender BOT, a CUSTOMER message adds UserIconContent and then the
        // message; a second CUSTOMER message adds no icon. Senders that match no branch add no
        // icon.
        if (lastSender != content.sender) {
            when (content.sender) {
                ContentSender.BOT -> {
                    // Bot widgets, multiform leads, live chat status cards and promotions get no
                    // bot icon, and neither does a bot row placed right after a live chat status
                    // card.
                    if (!CardType.isWidget(content.type) && !(CardType.isMultiFormLead(content.type)) && !(CardType.isLiveChatStatusCard(content.type)) && CardType.isPromotion(content.type).not() && !CardType.isLiveChatStatusCard(contentList.lastOrNull()?.type)) {
                        contentList.add(BotIconContent())
                    }
                }

                ContentSender.CUSTOMER -> {
                    contentList.add(UserIconContent())
                }

                ContentSender.AGENT -> {
                    // The icon takes the agent name current in the view model; when none is set,
                    // an empty string is used.
                    contentList.add(AgentIconContent(agentName = viewModel.agentName.value ?: ""))
                }

                else -> {}
            }
        }

        // lastSender still holds the previous row's sender at this point, so the widget learns who
        // spoke before it.
        if (content is TextWidgetContent) {
            content.lastContentSender = lastSender
        }

        contentList.add(content)
        // Example: with 5 rows, an icon and the content make 7, so rows 5 and 6 are reported in
        // one insert of count 2.
        notifyItemRangeInserted(firstInserted, contentList.size - firstInserted)
        onAdd?.invoke()

        // Updated last so the next addContent compares against this content's sender and not
        // against the icon.
        lastSender = content.sender
    }

    override fun getItemCount(): Int = contentList.size

    /**
     * The content's numeric type is the view type, which onCreateViewHolder passes to
     * ContentHandler.find to pick a holder factory.
     */
    override fun getItemViewType(position: Int): Int = contentList[position].type

    /**
     * Binds the holder created for the row's type. The casts rely on each holder type being
     * created only for its own content class. Several callbacks below capture the bind-time
     * position, so they act on whatever row holds that index when they run.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ChatBotTextContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                // Animation is on only when the template's bubble text speed, converted to Long,
                // is above zero; a missing bubble or speed turns it off, and a speed of 0 also
                // means off.
                val isTypingAnimActive =
                    (template.chatbotBubble?.textSpeed?.toLong()?.let { it > 0L } ?: false)

                val contentAsChatBotTextContent =
                    (contentList[position] as ChatBotTextContent)

                holder.bind(
                    content = contentAsChatBotTextContent,
                    template = template,
                    viewModelStoreOwner = chatBot.viewModelStoreOwner,
                    shouldAnimate = isTypingAnimActive
                )
            }

            is CustomerTextContentViewHolder -> {
                holder.bind(contentList[position] as CustomerTextContent, template)
            }

            is BotIconContentViewHolder -> {
                holder.bind(template)
            }

            is AgentIconContentViewHolder -> {
                holder.bind((contentList[position] as AgentIconContent), template)
            }

            is UserIconContentViewHolder -> {
                holder.bind(userFullName, template)
            }

            is FlexboxButtonContentViewHolder -> {
                // The remove callback acts only when this holder's bound position is the last
                // FlexboxButtonContent in the list, so clicks on older flexbox cards do nothing.
                holder.bind(template, (contentList[position] as FlexboxButtonContent),
                    onItemClickListenerToSendMessageEvent, flexboxOnItemRemoveClick = {
                        val flexboxHomePageIndex = contentList.indexOfLast { it is FlexboxButtonContent }
                        if (position == flexboxHomePageIndex) {
                            removeItem(position)
                            // The owner is notified through the constructor's onAdd with false
                            // after the card is gone.
                            onAdd?.invoke(false)
                        }
                    })
            }

            is HomePageButtonContentViewHolder -> {
                holder.bind(
                    template, flexboxOnItemClick = {
                        val flexboxHomePageIndex = contentList.indexOfLast { it is HomePageButtonContent }
                        if (position == flexboxHomePageIndex) {

                            // The button's default text from the template becomes the customer
                            // message; when it is missing, the literal fallback title is used
                            // instead.
                            val title = template.homePageButton?.text?.defaultValue ?: "Ana Menü"

                            // The customer message is added before the card is removed, which also
                            // clears the interactive cards listed in addContent. The rows have moved
                            // by then, so the card is removed by content, not by its bound position.
                            addContent(CustomerTextContent(UserTextModel(title)))

                            // filterIsInstance builds a separate list, so removing while iterating
                            // does not disturb the loop.
                            contentList.filterIsInstance<HomePageButtonContent>().forEach { removeItem(it) }
                            // Asks the view model for the home page output with a request whose
                            // type is the literal home_page.
                            val homePageRequest = FlexButtonRequest(type = "home_page")
                            viewModel.getOutput(homePageRequest)

                            onAdd?.invoke(false)
                            // Once the home page is requested, buttons on every profile widget and
                            // notification center holder bound so far are disabled.
                            makeProfileWidgetButtonsDisable()
                            makeNotificationCenterButtonsDisable()
                        }
                    })
            }

            is AlternativeLineChartViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(contentList[position] as AlternativeLineChartContent, template)
            }

            is AlternativeBarChartViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as AlternativeBarChartContent)
            }

            is DonutChartViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(contentList[position] as DonutChartContent, template)
            }

            is PieChartContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(contentList[position] as PieChartContent, template)
            }

            is BarChartViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as BarChartContent)
            }

            is ImageContentViewHolder -> {
                holder.bind(contentList[position] as ImageContent)
            }

            is DocumentContentViewHolder -> {
                holder.bind(contentList[position] as DocumentContent, template)
            }

            is WidgetTextButtonContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as WidgetTextButtonContent)
            }

            is WidgetVerticalContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as WidgetVerticalContent)
            }

            is HorizontalWidgetContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as HorizontalWidgetContent)
            }

            is TextWidgetContentViewHolder -> {
                holder.bind(
                    template,
                    contentList[position] as TextWidgetContent,
                    chatBot.viewModelStoreOwner,
                    redirectionListener
                )
            }

            is BillWidgetContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as BillWidgetContent)
            }

            is ProfileWidgetContentViewHolder -> {
                // The profile holder receives the send-message listener, the onAdd listener and
                // the typing state so its buttons can send messages on their own.
                holder.bind(
                    (contentList[position] as ProfileWidgetContent),
                    template,
                    onItemClickListenerToSendMessageEvent,
                    onAdd,
                    isTypingActive
                )
                // Remembered once here for each distinct holder so makeProfileWidgetButtonsDisable
                // can reach all of them later.
                profileWidgetViewHolder = holder
                if (!profileWidgetHolderList.contains(holder))
                    profileWidgetHolderList.add(holder)
            }


            is NotificationCenterContentViewHolder -> {
                // The bind runs in a coroutine on the main dispatcher, after onBindViewHolder has
                // returned, and reads contentList at that later moment using the captured
                // position.
                CoroutineScope(Dispatchers.Main).launch {
                    holder.bind(
                        content = (contentList[position] as NotificationCenterContent),
                        template = template,
                        onItemClickListenerToSendMessageEvent,
                        onAdd,
                        isTypingActive = isTypingActive
                    )

                    notificationCenterViewHolder = holder
                    // Each bind appends the holder, so makeNotificationCenterButtonsDisable
                    // reaches every holder bound so far.
                    notificationCenterHolderList.add(holder)
                }
            }


            is IntentSurveyViewHolder -> {
                // After answering, the survey's callback runs first. The card at the bound
                // position is then removed, the title is echoed as a customer message and a typing
                // row is added to wait for the reply.
                holder.bind(
                    template,
                    contentList[position] as IntentSurveyContent,
                    { survey, payload, title ->
                        intentSurvey?.invoke(survey, payload, title)
                        // Removing before addContent matters: the customer message would otherwise
                        // also try to remove the survey card by type in addContent.
                        removeItem(position)
                        addContent(CustomerTextContent(UserTextModel(title)))
                        addContent(TypingContent())
                        onAdd?.invoke(false)
                    }
                )
            }

            is AlternativeIntentSurveyViewHolder -> {
                // Mirrors the intent survey flow, but the survey value itself is echoed as the
                // customer's message.
                holder.bind(contentList[position] as AlternativeIntentSurveyContent,
                    template,
                    { survey, payload ->
                        alternativeSurvey?.invoke(survey, payload)
                        removeItem(position)
                        addContent(CustomerTextContent(UserTextModel(survey)))
                        addContent(TypingContent())
                        onAdd?.invoke(false)
                    }
                )
            }

            is MultiformContentViewHolder -> {
                // Swiping between form pages is turned off, so only the holder's own code moves
                // the pager.
                holder.multiFormViewPager.isUserInputEnabled = false
                holder.bindMultiForm(
                    template,
                    contentList[position] as MultiformContent,
                    lastSender,
                    { leadCallBackData ->
                        leadFormCallBack?.invoke(leadCallBackData)
                        // The answered form is removed first, and any home page buttons are
                        // removed next, before the answer is echoed.
                        removeItem(position)

                        contentList.filterIsInstance<HomePageButtonContent>()
                            .forEach { removeItem(it) }

                        // leadCustomerAnswer is echoed through toString.
                        addContent(CustomerTextContent(UserTextModel(leadCallBackData.leadCustomerAnswer.toString())))
                        addContent(TypingContent())
                        onAdd?.invoke(false)
                    },
                    isContractButtonClick = isContractButtonClick
                )
            }

            is CdnVideoContentViewHolder -> {
                holder.bind(contentList[position] as CdnVideoContent)
            }

            is ThirdPartyVideoContentViewHolder -> {
                holder.bind(contentList[position] as ThirdPartyVideoContent)
            }

            is CurvedLineChartContentViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(contentList[position] as CurvedLineChartContent, template)
            }

            is VoiceViewHolder -> {
                // The latest voice holder is remembered, and each distinct holder is kept once for
                // icon updates.
                voiceViewHolder = holder
                if (!voiceHolderList.contains(holder)) voiceHolderList.add(holder)
                val voiceModel = (contentList[position] as VoiceContent)
                holder.bind(
                    template,
                    mediaPlayerModel = voiceModel.mediaPlayerStateModel
                )

                // These callbacks live on CustomMediaPlayer itself, not on the holder, so every
                // voice bind replaces them with lambdas that point back to this adapter.
                CustomMediaPlayer.onPauseMediaPlayer = {
                    pauseMediaPlayer()
                }
                // Every player created from that point on is kept so pauseMediaPlayer can pause
                // it.
                CustomMediaPlayer.onCreateMediaPlayer = { player ->
                    mediaPlayerList.add(player)
                }
            }

            is WidgetImageViewHolder -> {
                holder.redirectionListener = redirectionListener
                holder.bind(template, contentList[position] as WidgetImageContent)
            }

            is WidgetPieViewHolder -> {
                holder.bind(template, contentList[position] as WidgetPieContent)
            }

            is TypingContentViewHolder -> {
                holder.bind(template)
            }

            is PromotionContentViewHolder -> {
                holder.bindPromotion(
                    contentList[position] as PromotionContent,
                    savePromotionDataBaseCallBack
                )
            }

            is AgentTextContentViewHolder -> {
                holder.bind(contentList[position] as AgentTextContent, template)
            }

            is LiveChatStateViewHolder -> {
                holder.bind(contentList[position] as LiveChatContent, template)
            }

            is FileContentViewHolder -> {
                holder.bind(template, contentList[position] as FileContent)
            }

            is FaqContentViewHolder -> {
                holder.bind(
                    (contentList[position] as FaqContent),
                    template,
                    chatBot.viewModelStoreOwner,
                    redirectionListener
                )
            }

            is ControlContentViewHolder -> {
                // The first callback forwards payload and title to the send-message listener in
                // that order. The second posts true to the history's go-back flag before
                // redirecting, with the payload as the url and the redirection time as the delay.
                holder.bind(contentList[position] as ControlContent, template, chatBot.viewModelStoreOwner, {
                    payload, title ->  onItemClickListenerToSendMessageEvent?.invoke(payload, title)
                }, { payload, redirectionTime ->
                    chatBot.history.isGoBackMessageNeeded().postValue(true)
                    redirectionListener.onRedirect(payload, redirectionTime)
                })
            }

            is CriticalTextContentViewHolder -> {
                val isTypingAnimActive =
                    (template.chatbotBubble?.textSpeed?.toLong()?.let { it > 0L } ?: false)

                val contentAsCriticalTextContent =
                    (contentList[position] as CriticalTextContent)

                holder.bind(
                    content = contentAsCriticalTextContent,
                    template = template,
                    viewModelStoreOwner = chatBot.viewModelStoreOwner,
                    shouldAnimate = isTypingAnimActive
                )
            }

            is ProgressCardContentViewHolder -> {
                holder.bind(contentList[position] as ProgressCardContent, template, chatBot.viewModelStoreOwner)
            }

            is SettingsStatusContentViewHolder -> {
                holder.bind(contentList[position] as SettingsStatusContent, template, chatBot.viewModelStoreOwner)
            }

            is SettingsSwitchContentViewHolder -> {
                // The card's callback gives payload then title, but the listener is called with
                // title first and payload second; the approve card below does the same.
                holder.bind(contentList[position] as SettingsSwitchContent, template, chatBot.viewModelStoreOwner, onActionClick = {
                        payload, title -> onItemClickListenerToSendMessageEvent?.invoke(title, payload)
                })
            }

            is StatusDisplayAndApproveContentViewHolder -> {
                holder.bind(contentList[position] as StatusDisplayAndApproveContent, template, chatBot.viewModelStoreOwner, onActionClick = {
                    payload, title ->
                    onItemClickListenerToSendMessageEvent?.invoke(title, payload)
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // ContentHandler.find maps the view type to a factory, and that factory creates the holder
        // for the parent.
        val contentViewHolder = ContentHandler.find(viewType)
        return contentViewHolder.createViewHolder(
            layoutInflater,
            parent
        ).apply {
            // The multiform holder is remembered at creation, not at bind, and is used by the
            // stop, pause, cache and lead video methods.
            if (viewType == CardType.MULTIFORM.type) {
                multiFormViewHolder = this
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CdnVideoContentViewHolder) {
            val rootView = holder.itemView
            val isKeyboardVisible = rootView.isKeyboardVisible()
            // A CDN video resumes on attach only while the keyboard is visible; otherwise it stays
            // as it was.
            if (isKeyboardVisible) {
                holder.resumeIfApplicable()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CdnVideoContentViewHolder) {
            // Detaching pauses the holder's player, so a video that scrolls off screen stops
            // playing; multiform holders pause their own player the same way.
            holder.pausePlayer()
        }
        if (holder is MultiformContentViewHolder) {
            holder.pausePlayer()
        }
    }

    /**
     * Shows (indicator = true) or clears the typing indicator of [sender] at the end of the list;
     * showing it twice keeps one.
     */
    fun addIndicator(sender: ContentSender?, indicator: Boolean) {
        val last = contentList.lastOrNull()
        if (indicator) {
            // An agent sender gets AgentTypingContent; any other sender, including null, gets the
            // bot's TypingContent, which turns on the typing animation state in addContent.
            if (last !is TypingContent) addContent(if (sender == ContentSender.AGENT) AgentTypingContent() else TypingContent())
        } else if (last is TypingContent) {
            removeItem(contentList.lastIndex)
            viewModel.setTypingAnimationState(false)
        }
    }

    /** Same as [addIndicator]: the indicator ends up shown or cleared as asked. */
    fun addOrRemoveIndicator(sender: ContentSender?, indicator: Boolean) = addIndicator(sender, indicator)

    /** Adds the content (replacing a pending indicator), then shows the indicator when asked. */
    fun addContentWithIndicator(content: Content, isFirst: Boolean, indicator: Boolean) {
        addContent(content)
        // The first content of a batch never gets an indicator, whatever indicator says.
        if (indicator && !isFirst) addIndicator(content.sender, true)
    }

    /** Adds the contents in order, then shows the indicator when asked. */
    fun addContentsWithIndicator(contents: List<Content>, isFirst: Boolean, indicator: Boolean) {
        contents.forEach { addContent(it) }
        // The indicator takes the sender of the last content; an empty list gives null, which adds
        // the bot's TypingContent.
        if (indicator && !isFirst) addIndicator(contents.lastOrNull()?.sender, true)
    }

    fun saveListToPhone() {
        // Hands the adapter's list to chatBotHistory.contents so the history holds the current
        // rows.
        chatBotHistory.contents = contentList
    }

    /**
     * finishing true stops every CDN player and the multiform player; false only pauses them, so
     * they can be resumed later.
     */
    fun stopCdnVideoPlayer(finishing: Boolean) {
        contentList.toList().forEach { content ->
            if (content is CdnVideoContent) {
                content.player?.apply {
                    if (finishing) stop()
                    else pause()
                }
            }
        }
        multiFormViewHolder?.let {
            if (finishing) {
                (it as MultiformContentViewHolder?)?.stopPlayer()
            } else {
                (it as MultiformContentViewHolder?)?.pausePlayer()
            }
        }
    }

    fun stopFaqPlayer() {
        contentList.toList().forEach { content ->
            if (content is FaqContent) {
                // Each FAQ row is asked to stop its media through its onMediaShouldStop hook.
                content.onMediaShouldStop.invoke()
            }
        }
    }

    fun updateItem(position: Int, content: Content) {
        // Replaces the row in place. The index must already exist, as set on the list throws for
        // an index out of range.
        contentList[position] = content
        notifyItemChanged(position)
    }

    /**
     * Does nothing until a multiform holder has been created; a holder of any other type is
     * skipped by the safe cast.
     */
    private fun clearMultiFormList() {
        multiFormViewHolder?.let {
            (it as? MultiformContentViewHolder)?.multiFormListClear()
        }
    }

    /**
     * Resumes the lead video from the given position through the remembered multiform holder;
     * without one, nothing happens.
     */
    fun playLeadVideoFromPosition(videoPosition: Long) {
        multiFormViewHolder?.let {
            (it as MultiformContentViewHolder).playLeadVideoFromPosition(videoPosition)
        }
    }

    /**
     * Asks the remembered multiform holder to save its single lead cache; does nothing if none
     * exists.
     */
    fun saveLeadCache() {
        multiFormViewHolder?.let {
            (it as? MultiformContentViewHolder)?.singleLeadCache()
        }
    }

    /**
     * Removes by identity of content: indexOf gives -1 when the content is not in the list, and
     * removeItem then returns without changes.
     */
    fun removeItem(content: Content) {
        val index = contentList.indexOf(content)
        removeItem(index)
    }

    fun makeNotificationCenterButtonsDisable() {
        // A null last holder means no notification center has been bound yet, so there is nothing
        // to disable.
        if (notificationCenterViewHolder == null) return
        for (holder in notificationCenterHolderList) {
            holder.makeNotificationCenterButtonsDisable()
        }
    }

    fun makeProfileWidgetButtonsDisable() {
        // Disables buttons on every profile widget holder bound so far, after checking that at
        // least one has been bound.
        if (profileWidgetViewHolder == null) return
        for (holder in profileWidgetHolderList) {
            holder.makeProfileWidgetButtonsDisable()
        }
    }

    fun pauseMediaPlayer() {
        // Returns early until a voice row has been bound. Otherwise it pauses every tracked player
        // and then refreshes each voice holder's play icon to match.
        if (voiceViewHolder == null) return
        for (holder in mediaPlayerList) {
            holder.pause()
        }
        for (holder in voiceHolderList) {
            holder.updatePlayIcon()
        }
    }

    internal fun releaseAllCdnPlayers(withoutCdnVideoContent: CdnVideoContent? = null) {
        // Pauses every CDN video except the one passed in; with the default null, all of them are
        // paused.
        for (content in contentList) if (content is CdnVideoContent && content != withoutCdnVideoContent) content.player?.pause()
    }
}
