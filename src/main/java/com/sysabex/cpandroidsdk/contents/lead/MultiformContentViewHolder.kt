/*
 * Shows a multi-page lead form inside a chat list row and gathers the answers the user gives on
 * each page. bindMultiForm builds a MultiFormViewPagerAdapter from the sub contents, wires the
 * back, forward and send buttons, and restores the last page from
 * ChatBotHistory.LEAD_SAVE_CACHE_DATA. The adapter reports answers through leadFormCallBack and
 * page validity through isLeadValid. Answers are merged per page into editFormData, and validity
 * is stored per page in itemStatus. Both lists live in the companion object, so every instance of
 * this holder shares them until the send button or multiFormListClear empties them.
 */
package com.sysabex.cpandroidsdk.contents.lead

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.lead.dropdown.LeadFormDropdownContent
import com.sysabex.cpandroidsdk.contents.lead.image.LeadFormImageTextContent
import com.sysabex.cpandroidsdk.contents.lead.optional.LeadFormOptionalContent
import com.sysabex.cpandroidsdk.contents.lead.textarea.LeadFormTextAreaContent
import com.sysabex.cpandroidsdk.contents.lead.textbox.LeadFormTextBoxContent
import com.sysabex.cpandroidsdk.contents.lead.video.LeadFormVideoContent
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.databinding.ChatMultiformLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.dp
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

/**
 * Binds a multiform lead row. Its own state is set by bindMultiForm, so the other members that use
 * the adapter or template are valid only after a bind with non-null content.
 */
class MultiformContentViewHolder(
    private val binding: ChatMultiformLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var multiFormViewPagerAdapter: MultiFormViewPagerAdapter
    private lateinit var template: Template
    /**
     * Called with the collected answers, either on the send button or, for single-button forms,
     * directly on each adapter callback.
     */
    private var leadFormSingleCallBack: ((LeadCallBackData) -> Unit)? = null
    /**
     * Holds the last page holder handed to the adapter's onPageChanged.
     */
    private lateinit var viewHolder: RecyclerView.ViewHolder
    /**
     * Starts as the binding's pager and is assigned the same view again in bindMultiForm.
     */
    var multiFormViewPager: ViewPager2 = binding.multiFormViewPager
    /**
     * Its buttonType decides the mode: "multiple" means paged navigation with a send button, and
     * any other value, including null, means single mode.
     */
    private var leadForm: LeadDataModel? = null

    companion object {
        /**
         * Validity flag per page, indexed by pager position; a missing entry counts as not valid.
         */
        private val itemStatus = mutableListOf<Boolean>()
        /**
         * One entry per page, holding the page index and that page's (FormData, page index)
         * answers; merged by updateEditTextValuesList and flattened in page order on send.
         */
        private val editFormData = ArrayList<Pair<Int, ArrayList<Pair<LeadSaveRequest.Data.FormData, Int>>>>()

    }

    /**
     * Seeds the shared lists only when they are empty and shorter than the form list. For example,
     * with three forms and empty lists it adds (0,[]), (1,[]), (2,[]) and three false flags, and a
     * rebind with filled lists adds nothing.
     */
    private fun addFormResponsesToViewPagerAdapter(multiformContent: MultiformContent) {

        val sayac = multiformContent.leadFormDataModel?.formList?.size ?: 0
        if (editFormData.size < sayac && itemStatus.isEmpty()) {
            multiformContent.leadFormDataModel?.formList?.forEachIndexed { index, _ ->
                editFormData.add(Pair(index, arrayListOf()))
                itemStatus.add(false)

            }

        }

        // Each supported sub content adds both itself and its layout id to the adapter, so the two
        // adapter lists grow together; any other content type is skipped.
        for (content in multiformContent.subContents) {
            when (content) {

                is LeadFormTextAreaContent -> {
                    multiFormViewPagerAdapter.addContent(content)
                    multiFormViewPagerAdapter.addedLayouts.add(R.layout.chat_lead_textarea_layout)
                }

                is LeadFormOptionalContent -> {
                    multiFormViewPagerAdapter.addContent(content)
                    multiFormViewPagerAdapter.addedLayouts.add(R.layout.chat_lead_optional_layout)
                }

                is LeadFormImageTextContent -> {
                    multiFormViewPagerAdapter.addContent(content)
                    multiFormViewPagerAdapter.addedLayouts.add(R.layout.chat_lead_image_layout)
                }

                is LeadFormTextBoxContent -> {
                    multiFormViewPagerAdapter.addContent(content)
                    multiFormViewPagerAdapter.addedLayouts.add(R.layout.chat_lead_textbox_layout)
                }

                is LeadFormDropdownContent -> {
                    multiFormViewPagerAdapter.addContent(content)
                    multiFormViewPagerAdapter.addedLayouts.add(R.layout.chat_lead_dropdown_layout)
                }

                is LeadFormVideoContent -> {
                    multiFormViewPagerAdapter.addContent(content)
                    multiFormViewPagerAdapter.addedLayouts.add(R.layout.chat_lead_video_layout)
                }

            }
        }
    }

    /**
     * In "multiple" mode the pager gets the adapter's max page height minus 40.dp; otherwise it
     * wraps its content.
     */
    private fun adjustMultiFormViewPagerHeight() {
        val maxHeight = multiFormViewPagerAdapter.updateMaxHeight()
        val layoutParams = binding.multiFormViewPager.layoutParams
        if (leadForm?.buttonType == "multiple") {
            layoutParams.height = maxHeight - 40.dp
        } else if (leadForm?.buttonType != "multiple") {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.multiFormViewPager.layoutParams = layoutParams
    }


    /**
     * Despite the name, this shows all six navigation controls when buttonType is "multiple" and
     * hides them for any other mode.
     */
    private fun hideAllControlButtons() {
        if (leadForm?.buttonType == "multiple") {
            binding.leadBackButton.visibility = View.VISIBLE
            binding.forwardIcon.visibility = View.VISIBLE
            binding.backButtonIcon.visibility = View.VISIBLE
            binding.leadForwardButton.visibility = View.VISIBLE
            binding.leadSendButton.visibility = View.VISIBLE
            binding.pageText.visibility = View.VISIBLE
        } else {
            binding.leadBackButton.visibility = View.GONE
            binding.leadForwardButton.visibility = View.GONE
            binding.leadSendButton.visibility = View.GONE
            binding.pageText.visibility = View.GONE
            binding.forwardIcon.visibility = View.GONE
            binding.backButtonIcon.visibility = View.GONE
        }

    }

    /**
     * The send button flattens every page's answers into one list, sends them with the form name
     * and the submit label as the customer answer, then clears the shared answers, validity flags
     * and lead cache so the next form starts empty.
     */
    private fun leadFormMultiFormAndSingleFormSendButton() {
        binding.leadSendButton.setOnClickListener {
            val leadFormDataList = ArrayList<LeadSaveRequest.Data.FormData>()
            editFormData.forEach { item ->
                leadFormDataList.addAll(item.second.map { it.first })
            }
            leadFormSingleCallBack?.invoke(
                LeadCallBackData(
                    formName = leadForm?.formName.toString(),
                    formSelected = leadFormDataList,
                    leadCustomerAnswer = leadForm?.submitButtonLabel.toString()
                )
            )
            editFormData.clear()
            ChatBotHistory.LEAD_SAVE_CACHE_DATA.clear()
            itemStatus.clear()

        }

        // Single-button forms forward each adapter answer straight to the caller. In every mode
        // the answers are tagged with the current page index and merged into editFormData.
        multiFormViewPagerAdapter.leadFormCallBack = { callBackData ->

            if (leadForm?.buttonType != "multiple")
                leadFormSingleCallBack?.invoke(callBackData)
            val clickedItemPosition = multiFormViewPager.currentItem
            val newValues = callBackData.formSelected?.map {
                Pair(it, clickedItemPosition)
            } ?: emptyList()

            updateEditTextValuesList(
                position = clickedItemPosition,
                newValues = ArrayList(newValues)
            )
        }
    }

    /**
     * Stores only the current page position under the "multiform" key and drops the collected
     * answers.
     */
    private fun multiformLeadCache() {
        val data = LeadCallBackData(
            multiformViewPagerPagePosition = multiFormViewPager.currentItem
        )
        editFormData.clear()
        ChatBotHistory.LEAD_SAVE_CACHE_DATA["multiform"] = data
    }

    /**
     * When a cached position exists, it moves the pager to it; this fires onPageSelected, which
     * refreshes the buttons and the page text.
     */
    private fun multiformLeadCacheImport() {
        val data = ChatBotHistory.LEAD_SAVE_CACHE_DATA["multiform"]
        data?.multiformViewPagerPagePosition?.let { position ->
            multiFormViewPager.currentItem = position.toInt()

        }

    }


    /**
     * Before moving back, the current page holder is passed to onPageChanged so the adapter can
     * handle the page being left. The forward button is then made clickable with the enable
     * colour, since the page just left had been passed forward.
     */
    private fun setupBackButtonListener() {
        binding.leadBackButton.setOnClickListener {
            val currentViewHolder = multiFormViewPagerAdapter.getCurrentViewHolder(multiFormViewPager.currentItem)
            if (currentViewHolder != null) {
                viewHolder = currentViewHolder
                multiFormViewPagerAdapter.onPageChanged(viewHolder)
            }

            val previousItem = multiFormViewPager.currentItem - 1
            multiFormViewPager.currentItem = previousItem
            updatePageTextAndNavigationButtonVisibility(previousItem)
            template.leadMultiform?.enablePageSwitchButtonColor?.let { colorResId ->
                updateButtonColor(binding.leadForwardButton, colorResId, true)
            }

        }
    }

    /**
     * Validity reports from holders other than the current page's are ignored, because with
     * offscreenPageLimit 99 every page stays bound and could report. An existing flag is
     * overwritten; otherwise the value is inserted at the current index, and then the buttons are
     * refreshed.
     */
    private fun setupFormValidation() {
        multiFormViewPagerAdapter.isLeadValid = { isValid, leadHolder ->
            val currentViewHolder =
                multiFormViewPagerAdapter.getCurrentViewHolder(multiFormViewPager.currentItem)
            val currentItem = multiFormViewPager.currentItem
            if (currentViewHolder == leadHolder) {
                if (currentItem < itemStatus.size) {
                    itemStatus[currentItem] = isValid
                } else {
                    itemStatus.add(currentItem, isValid)
                }
                updateButtonStatesBasedOnPosition()
            }

        }

    }

    /**
     * Parses the colour string with preventColorNull and applies it to the button text and to the
     * forward icon's background tint, whatever button is passed.
     */
    private fun updateButtonColor(button: Button, colorResId: String, isClickable: Boolean = false) {
        val color = colorResId.preventColorNull()
        button.apply {
            this.isClickable = isClickable
            setTextColor(color)
        }
        binding.forwardIcon.background.setTint(color)

    }

    /**
     * Only acts when there is more than one page. A valid page makes the forward button clickable
     * and attaches the advance listener; an invalid page only greys the button and leaves it
     * unclickable. The send button is enabled only on the last page when that page is valid. For
     * example, with three pages, position 2 and itemStatus[2] true, send is enabled.
     */
    private fun updateButtonStatesBasedOnPosition() {
        val pagerAdapter = multiFormViewPager.adapter
        val lastPosition = (pagerAdapter?.itemCount ?: 0) - 1
        val currentPosition = multiFormViewPager.currentItem
        val isCurrentPositionValid = itemStatus.getOrNull(currentPosition) == true

        if (multiFormViewPagerAdapter.itemCount > 1) {
            if (isCurrentPositionValid) {
                template.leadMultiform?.enablePageSwitchButtonColor?.let {
                    updateButtonColor(binding.leadForwardButton, it, isClickable = true)
                }
                binding.leadForwardButton.setOnClickListener {
                    val currentViewHolder =
                        multiFormViewPagerAdapter.getCurrentViewHolder(multiFormViewPager.currentItem)
                    if (currentViewHolder != null) {
                        viewHolder = currentViewHolder
                        multiFormViewPagerAdapter.onPageChanged(viewHolder)
                    }
                    val nextItem = multiFormViewPager.currentItem + 1
                    multiFormViewPager.currentItem = nextItem
                    updatePageTextAndNavigationButtonVisibility(nextItem)
                }
            } else {
                template.leadMultiform?.disablePageSwitchButtonColor?.let {
                    updateButtonColor(binding.leadForwardButton, it)
                }
            }
            if (currentPosition == lastPosition && isCurrentPositionValid) {
                binding.leadSendButton.isEnabled = true
                binding.leadSendButton.isClickable = true
                binding.leadSendButton.configure(template.defaultButton, iconPosition = ButtonIconPosition.DISABLE)
            } else {
                binding.leadSendButton.isEnabled = false
                binding.leadSendButton.isClickable = false
                binding.leadSendButton.configure(template.defaultButton, iconPosition = ButtonIconPosition.DISABLE)
            }
        }


    }

    /**
     * With a single page nothing changes. Otherwise the first page hides back and send, the last
     * page hides forward and shows send, and middle pages show both arrows but not send.
     */
    private fun updateNavigationButtonVisibility(position: Int) {
        val pagerAdapter = multiFormViewPager.adapter
        val lastPosition = (pagerAdapter?.itemCount ?: 0) - 1

        if (multiFormViewPagerAdapter.itemCount > 1) {
            when (position) {
                0 -> {
                    binding.leadBackButton.visibility = View.INVISIBLE
                    binding.backButtonIcon.visibility = View.INVISIBLE
                    binding.leadForwardButton.visibility = View.VISIBLE
                    binding.forwardIcon.visibility = View.VISIBLE
                    binding.leadSendButton.visibility = View.INVISIBLE
                }

                lastPosition -> {
                    binding.leadBackButton.visibility = View.VISIBLE
                    binding.backButtonIcon.visibility = View.VISIBLE
                    binding.leadForwardButton.visibility = View.INVISIBLE
                    binding.forwardIcon.visibility = View.INVISIBLE
                    binding.leadSendButton.visibility = View.VISIBLE
                }

                else -> {
                    binding.leadForwardButton.visibility = View.VISIBLE
                    binding.forwardIcon.visibility = View.VISIBLE
                    binding.leadBackButton.visibility = View.VISIBLE
                    binding.backButtonIcon.visibility = View.VISIBLE
                    binding.leadSendButton.visibility = View.INVISIBLE
                }
            }
        }


    }

    /**
     * Shows a 1-based counter; for example, item 1 of 3 pages shows "2/3".
     */
    private fun updatePageTextAndNavigationButtonVisibility(currentItem: Int) {
        binding.pageText.text = "${currentItem + 1}/${multiFormViewPagerAdapter.itemCount}"
        updateNavigationButtonVisibility(currentItem)
    }

    /**
     * Each bind creates a fresh adapter. The later steps rely on this order: contents are added
     * first, button state and validation are set up next, the cached page is restored, and the
     * pager height is set last from the filled adapter.
     */
    @SuppressLint("SetTextI18n", "ResourceType")
    internal fun bindMultiForm(
        template: Template,
        multiformContent: MultiformContent?,
        lastContentSender: ContentSender?,
        leadFormSingleCallBack: ((LeadCallBackData) -> Unit)? = null,
        isContractButtonClick: ((String, String) -> Unit)? = null,
    ) {
        if (multiformContent == null) return

        multiFormViewPagerAdapter = MultiFormViewPagerAdapter(template, binding.root.context)
        multiFormViewPagerAdapter.addedLayouts.clear()
        this.template = template
        this.leadFormSingleCallBack = leadFormSingleCallBack
        multiFormViewPagerAdapter.isContractButtonClick = isContractButtonClick
        multiFormViewPager = binding.multiFormViewPager
        multiFormViewPager.adapter = multiFormViewPagerAdapter
        // Swiping is turned off, so pages change only through the back and forward buttons, which
        // are gated by validation.
        multiFormViewPager.isUserInputEnabled = false
        // Keeps every page alive, so their holders and typed input survive moving between pages.
        multiFormViewPager.offscreenPageLimit = 99

        // Consecutive bot messages of a multiform lead type hide the avatar and name; otherwise
        // they are shown and loaded from the chatbot bubble template, with default_icon as the
        // fallback image.
        if (lastContentSender == ContentSender.BOT && CardType.isMultiFormLead(multiformContent.type)) {
            binding.botName.visibility = View.GONE
            binding.icon.visibility = View.GONE
        } else {
            binding.botName.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
            binding.botName.configure(template.chatbotBubble?.iconText)
            binding.icon.loadWithCallback(
                binding.root.context,
                template.chatbotBubble?.iconUrl,
                errorImage = R.drawable.default_icon
            )
        }
        leadForm = multiformContent.leadFormDataModel
        // Every page change recomputes arrow visibility, the forward and send button states, and
        // the page counter.
        multiFormViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateNavigationButtonVisibility(position)
                updateButtonStatesBasedOnPosition()
                updatePageTextAndNavigationButtonVisibility(binding.multiFormViewPager.currentItem)

            }

        })
        addFormResponsesToViewPagerAdapter(
            multiformContent
        )

        setupLeadFormUI()
        // Runs after setupLeadFormUI, so in single mode it overrides the visibility set there and
        // hides all the controls.
        hideAllControlButtons()
        setupFormValidation()
        multiformLeadCacheImport()
        updatePageTextAndNavigationButtonVisibility(binding.multiFormViewPager.currentItem)
        leadFormMultiFormAndSingleFormSendButton()
        adjustMultiFormViewPagerHeight()

    }

    /**
     * Clears the answers and validity flags shared by all instances, without touching the lead
     * cache.
     */
    fun multiFormListClear() {
        itemStatus.clear()
        editFormData.clear()
    }

    fun pausePlayer() {
        multiFormViewPagerAdapter.pauseVideoPlayer()
    }


    fun playLeadVideoFromPosition(videoPosition: Long) {
        multiFormViewPagerAdapter.playLeadVideoFromPosition(videoPosition)
    }

    /**
     * Single mode lets the adapter cache its own lead. Multiple mode flushes the current page
     * through onPageChanged and records the page position, and does nothing if that page has no
     * holder.
     */
    fun singleLeadCache() {
        if (leadForm?.buttonType != "multiple") {
            multiFormViewPagerAdapter.cacheLead()
        } else {
            val currentViewHolder =
                multiFormViewPagerAdapter.getCurrentViewHolder(multiFormViewPager.currentItem)
            if (currentViewHolder != null) {
                viewHolder = currentViewHolder
                multiFormViewPagerAdapter.onPageChanged(viewHolder)
                multiformLeadCache()
            }
        }
    }

    fun stopPlayer() {
        multiFormViewPagerAdapter.stopVideoPlayer()

    }

    /**
     * Initial state for the first page: back is hidden, forward is shown but not clickable until
     * validation, and send is disabled. The labels come from the lead form.
     */
    private fun setupLeadFormUI() {
        binding.leadBackButton.visibility = View.INVISIBLE
        binding.leadForwardButton.isClickable = false
        binding.leadSendButton.isEnabled = false
        binding.leadForwardButton.visibility = View.VISIBLE
        binding.leadForwardButton.text = leadForm?.forwardButtonLabel
        binding.leadBackButton.text = leadForm?.backwardButtonLabel
        binding.leadSendButton.text = leadForm?.submitButtonLabel
        setupBackButtonListener()
    }


    /**
     * Merges by formType within a page. For example, page 1 holding [(email,1)] with new values
     * [(email2,1),(phone,1)] becomes [(email2,1),(phone,1)]. A page with no entry yet is appended
     * as a whole.
     */
    private fun updateEditTextValuesList(
        position: Int,
        newValues: ArrayList<Pair<LeadSaveRequest.Data.FormData, Int>>
    ) {
        val index = editFormData.indexOfFirst { it.first == position }

        if (index != -1) {
            val mutableValuesList: ArrayList<Pair<LeadSaveRequest.Data.FormData, Int>> =
                editFormData[index].second
            newValues.forEach { newValue ->
                val innerIndex =
                    mutableValuesList.indexOfFirst { it.first.formType == newValue.first.formType }
                if (innerIndex != -1) {
                    mutableValuesList[innerIndex] = newValue
                } else {
                    mutableValuesList.add(newValue)
                }
            }
            editFormData[index] = Pair(position, mutableValuesList)
        } else {
            editFormData.add(Pair(position, newValues))
        }
    }


}
