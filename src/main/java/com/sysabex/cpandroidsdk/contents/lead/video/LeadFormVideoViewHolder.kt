/*
 * A RecyclerView view holder that shows one lead-form step made of a video, a comment box and a
 * confirmation checkbox. bindVideo stores the callbacks and template, fills the views from the
 * "video_text" form entry, attaches the ExoPlayer kept on the content object and wires the input
 * listeners. It then restores any answer cached in ChatBotHistory.LEAD_SAVE_CACHE_DATA. Each text
 * or checkbox change re-runs a validity check, which enables or disables the send button and
 * reports to isVideoValid. Pressing the button sends a LeadCallBackData through leadFormCallBack.
 * videoTextCache writes the current answer back into the shared cache under the key "video_text".
 */
package com.sysabex.cpandroidsdk.contents.lead.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.databinding.ChatLeadVideoLayoutBinding
import com.sysabex.cpandroidsdk.ui.ChatBotActivity
import com.sysabex.cpandroidsdk.ui.video.FullScreenVideoActivity
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.setHintVisibleWhenUnfocused
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely
import com.sysabex.cpandroidsdk.utils.textview.CustomTypefaceSpan

/**
 * All private methods read the lateinit fields below, so they are only reached after bindVideo has
 * set them.
 */
class LeadFormVideoViewHolder(private val binding: ChatLeadVideoLayoutBinding) :
    RecyclerView.ViewHolder(binding.root)

{

    /**
     * The visible send button: flexButton for "half_button", primaryButton for any other type
     * except "multiple". For "multiple" it is not reassigned, so it keeps whatever an earlier bind
     * set, or stays null.
     */
    private var selectedButtonUI: AppCompatButton? = null
    /**
     * Stays uninitialized if bindVideo gets a null content on a first bind; bindVideo then stops
     * early and player reads as null.
     */
    private lateinit var leadFormTextAreaContent: LeadFormVideoContent
    /**
     * Reassigned on every bind. It gets the answer when the send button is pressed and, for
     * "multiple", on every text change.
     */
    private lateinit var leadFormCallBack: (callBackData: LeadCallBackData) -> Unit
    /**
     * Set only when bindVideo gets a non-null value. It is invoked with contractTitle and
     * contractContent when the checkbox label is tapped.
     */
    private lateinit var isContractButtonClick: ((blockHeader: String, blockContent: String) -> Unit)
    /**
     * Assigned when bindVideo gets a non-null callback, otherwise a no-op until one is given; the
     * validity checks invoke it directly.
     */
    private lateinit var isVideoValid: ((isValid: Boolean, viewHolder: RecyclerView.ViewHolder) -> Unit)
    /**
     * Read by the enable and disable styling helpers each time validity changes.
     */
    private lateinit var template: Template
    private var playerView: PlayerView = binding.cdnVideo
    /**
     * These start at their defaults and are overwritten only when formList holds a "video_text"
     * entry. On a recycled holder without one, they keep the previous bind's values.
     */
    private var leadFormType = "video_text"
    private var leadFormName: String = ""
    private var videoUri: String=""
    private var thumbnailUrl: String=""
    private var isMandatory: Boolean = false
    private var contractTitle = ""
    private var contractContent = ""
    /**
     * Updated by the text watcher and the checkbox listener, and restored from the cache. Together
     * they drive isCheckboxAndEdittextValidCheck.
     */
    private var isEdittextValid = false
    private var isCheckboxValid = false
    /**
     * Kept so that a rebind can remove the watcher it added before. Without this, a recycled
     * EditText would collect one watcher per bind.
     */
    private var commentTextWatcher: TextWatcher? = null

    /**
     * The player lives on the content object, not on the holder, so playback state survives
     * recycling and rebinding to the same content.
     */
    private val player: ExoPlayer?
        get() = if (this::leadFormTextAreaContent.isInitialized) leadFormTextAreaContent.player else null


    /**
     * Callbacks and template are stored before the early return, so they are current even when no
     * content has ever been bound. The setup calls that follow depend on their order. Content
     * binding fills videoUri and selectedButtonUI before the player and listeners use them. The
     * cache import runs last so that its setText and checkbox change reach listeners that are
     * already installed.
     */
    @SuppressLint("SetTextI18n")
    fun bindVideo(
        leadFormTextAreaContent: LeadFormVideoContent?, isVideoValid: ((isVideoValid: Boolean, viewHolder: RecyclerView.ViewHolder) -> Unit)? = null, leadFormCallBack: (callBackData: LeadCallBackData) -> Unit,
        isContractButtonClick: ((blockHeader: String, blockContent: String) -> Unit)? =null,
        template: Template ,
    ) {
        this.leadFormCallBack = leadFormCallBack

        leadFormTextAreaContent?.let {
            this.leadFormTextAreaContent = it
        }

        isVideoValid?.let {
            this.isVideoValid = it
        }
        // Guarantees isVideoValid can be invoked even if no caller ever supplied one.
        if (!this::isVideoValid.isInitialized) this.isVideoValid = { _, _ -> }

        isContractButtonClick?.let {
            this.isContractButtonClick = it
        }


        this.template = template
        if (!this::leadFormTextAreaContent.isInitialized) return


        // Posting waits for layout so measuredWidth is known. The card height is set to width ×
        // 128 / 288; for example, a width of 576 px gives 576*128/288 = 256 px.
        binding.leadImageCardView.post {
            val layoutParams = binding.leadImageCardView.layoutParams
            val percentage = 128
            val newHeight = binding.leadImageCardView.measuredWidth * percentage / 288
            layoutParams.height = newHeight
            binding.leadImageCardView.layoutParams = layoutParams
        }

        bindLeadFormVideoContent()
        initPlayer()
        commentEditTextChangedListener()
        checkboxListener()
        videoFullScreenActivityIntent()
        videoTextCacheImport()
    }

    private fun bindLeadFormVideoContent() {
        // Read once here and used for every matching entry in the loop.
        val selectedButton = leadFormTextAreaContent.leadFormDataModel?.buttonType


        // Only entries whose formType is "video_text" are applied. If several match, the last
        // one's values and button setup win.
        leadFormTextAreaContent.leadFormDataModel?.formList?.forEach {
            if (it?.formType == "video_text") {
                videoUri = it.videoUrl.toString()
                thumbnailUrl = it.videoThumbnail.toString()


                leadFormName = leadFormTextAreaContent.leadFormDataModel?.formName.toString()
                leadFormType = it.formType.toString()
                isMandatory = it.isMandatory.toBoolean()
                contractTitle = it.agreementTitle.toString()
                contractContent = it.agreementContent.toString()

                // Falls back to a 50-character limit when the entry gives no charMaxSize.
                binding.setEdittextMaxLength(it.charMaxSize ?: 50)
                binding.titleTextView.text = it.title
                binding.subtitleTextView.text = it.description
                binding.inputTitleTextView.text = it.textboxLabel
                binding.commentEditText.setHintVisibleWhenUnfocused(it.textboxPlaceholder)
                // The checkbox label is set only when both parts are present; otherwise it keeps
                // its previous text.
                if (it.confirmLabel != null && it.underlineConfirmLabel != null) {
                    setDualTextWithUnderlineAndFont(
                        underlineText = it.underlineConfirmLabel,
                        secondText = it.confirmLabel,
                        binding.checkboxText
                    )

                }

                // The literal is used as the label when the entry has no buttonText.
                binding.flexButton.text = it.buttonText ?: "Gönder"
                binding.primaryButton.text = it.buttonText ?: "Gönder"
                // Both buttons start unclickable; sendButtonSetOnClick turns the chosen one on
                // once the input is valid.
                binding.flexButton.isClickable=false
                binding.primaryButton.isClickable=false

                // "multiple" hides the whole button row, so answers go out from the text watcher
                // instead. Here only the half button gets disabled styling; the full button is
                // styled on the first validity check.
                when (selectedButton) {
                    "multiple" -> {
                        binding.buttonLayout.visibility = View.GONE
                        selectedButtonUI?.visibility = View.GONE
                    }

                    "half_button" -> { //HALF START

                        selectedButtonUI = binding.flexButton

                        binding.flexButton.visibility = View.VISIBLE
                        binding.primaryButton.visibility = View.GONE

                        template.flexButton?.text?.font?.size?.let { size ->
                            val textSize = size.toFloatSafely(12f)
                            binding.flexButton.textSize = textSize
                        }
                        disableButtonStataConfiguration(template)



                    }//HALF FINISH

                    else -> { //FULL

                        selectedButtonUI = binding.primaryButton

                        binding.flexButton.visibility = View.GONE
                        binding.primaryButton.visibility = View.VISIBLE

                        template.defaultButton?.text?.font?.size?.let { size ->
                            val textSize = size.toFloatSafely(12f)
                            binding.primaryButton.textSize = textSize
                        }

                    }//FULL FINISH
                }
            }

        }

    }

    /**
     * Returns at once if the content already has a player, so a rebind reuses it and keeps its
     * position. A new player gets the media item but stays unprepared until preparePlayer runs.
     */
    private fun initExoPlayer() {
        player?.let {
            return
        }
        leadFormTextAreaContent.player = ExoPlayer.Builder(binding.root.context).build()
        val mediaItem =MediaItem.fromUri(videoUri)


        player?.setMediaItem(mediaItem)
    }


    /**
     * A position of 0 is treated as not started: the thumbnail and play icon are shown, and a tap
     * starts playback from 0. Any other position resumes at that point without autoplay, with the
     * video view visible.
     */
    private fun initPlayer() {
        initExoPlayer()

        playerView.player = player

        if (player?.currentPosition == 0L) {

            binding.thumbnailImage.loadWithCallback(binding.root.context, thumbnailUrl, R.drawable.widget_horizontal_error_placeholder,R.drawable.widget_horizontal_error_placeholder)
            updateUI(true)

            binding.videoPlayIcon.setOnClickListener {

                preparePlayer(0, true)
                updateUI(false)
            }
        } else {

            preparePlayer(player?.currentPosition ?: 0, false)
            updateUI(false)
        }
    }


    /**
     * Public entry that seeks to position and starts playing, showing the video view in place of
     * the thumbnail.
     */
    fun playFromPosition(position: Long) {
        preparePlayer(position, true)
        updateUI(false)
    }

    /**
     * Seeks before preparing so loading starts at the requested position. It does nothing when
     * there is no player.
     */
    private fun preparePlayer(position: Long, playWhenReady: Boolean) {
        player?.let {
            it.seekTo(position)
            it.prepare()
            it.playWhenReady = playWhenReady
        }
    }

    fun pauseVideoPlayer() {
        player?.pause()
    }

    /**
     * ExoPlayer.stop leaves the player idle. preparePlayer calls prepare again, so later playback
     * goes through it.
     */
    fun stopVideoPlayer() {
        player?.stop()
    }

    /**
     * true shows the thumbnail and play icon and hides the player view; false does the reverse.
     */
    private fun updateUI(isInitialState: Boolean) {
        binding.thumbnailImage.visibility = if (isInitialState) View.VISIBLE else View.GONE
        binding.videoPlayIcon.visibility = if (isInitialState) View.VISIBLE else View.GONE
        binding.cdnVideo.visibility = if (isInitialState) View.GONE else View.VISIBLE
    }

    private fun commentEditTextChangedListener() {
        commentTextWatcher?.let { binding.commentEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed before text changes
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // No action needed while text changes
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text counts as valid, whitespace included.
                isEdittextValid = s?.length != null && s.length > 0
                isCheckboxAndEdittextValidCheck()
                // With no send button in "multiple" mode, every edit pushes the current text at
                // once. If selectedButtonUI is null, toString makes the answer the string "null".
                if (leadFormTextAreaContent.leadFormDataModel?.buttonType == "multiple") {
                    val formName = leadFormName
                    val buttonName = selectedButtonUI?.text.toString()
                    val formData = listOf(
                        LeadSaveRequest.Data.FormData(
                            formType = "video_text", selected = listOf(
                                LeadSaveRequest.Data.FormData.Selected(
                                    id = "",
                                    text = s.toString()
                                )
                            )
                        )
                    )
                    val callBackData = LeadCallBackData(
                        formName = formName,
                        formSelected = formData,
                        leadCustomerAnswer = buttonName
                    )
                    leadFormCallBack.invoke(callBackData)
                }
            }
        }
        commentTextWatcher = watcher
        binding.commentEditText.addTextChangedListener(watcher)
    }


    private fun setDualTextWithUnderlineAndFont(
        underlineText: String,
        secondText: String,
        textView: TextView
    ) {
        val fullText = "$underlineText $secondText"
        val spannableString = SpannableString(fullText)

        // Underline kısmı
        if (fullText.contains(underlineText)) {
            // fullText always begins with underlineText, so start is 0 and end is its length.
            val start = fullText.indexOf(underlineText)
            val end = start + underlineText.length

            // Alt çizgi kısmı için özelleştirilmiş font
            val font =
                ResourcesCompat.getFont(textView.context, R.font.greycliff_extrabold)

            val typeFaceSpan = font?.let { CustomTypefaceSpan(typeface = it) }
            // Used here only for its draw styling. The tap handling is on the TextView below, and
            // this span's onClick is empty.
            val clickableSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true  // Alt çizgiyi etkinleştir
                    ds.color = ContextCompat.getColor(
                        textView.context,
                        R.color.primary_1_500
                    )  // Alt çizgi kısmının rengini belirle

                    // Alt çizgi kısmı için özel yazı tipi ayarı
                    font?.let {
                        ds.typeface = it
                    }
                }

                override fun onClick(widget: View) {

                }
            }

            // Normal kısmı için renk belirliyoruz
            val grayColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.neutral_2_500
                )
            )

            // Alt çizgi kısmının stilini ayarlıyoruz
            spannableString.setSpan(typeFaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // end + 1 skips the joining space, so the gray color covers only secondText.
            spannableString.setSpan(grayColorSpan, end + 1, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


            // Keeps the label to one line and ends it with an ellipsis when it is too long.
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.maxLines = 1

            // TextView'a içeriği set ediyoruz
            textView.text = spannableString

            // Tapping anywhere on the label, not only the underlined part, opens the contract with
            // the stored title and content.
            textView.setOnClickListener {
                isContractButtonClick.invoke(contractTitle,contractContent)
            }
            textView.setHighlightColor(Color.TRANSPARENT)  // Seçim rengini şeffaf yap

        }
    }


    /**
     * Also fires when videoTextCacheImport sets isChecked in code, so a restored checkbox re-runs
     * validation.
     */
    private fun checkboxListener() {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            isCheckboxValid = isChecked
            isCheckboxAndEdittextValidCheck()
        }
    }

    /**
     * When mandatory, both the checkbox and the text are needed; for example, text with an
     * unchecked box gives false. When not mandatory, only the text counts and the checkbox is
     * ignored.
     */
    private fun isCheckboxAndEdittextValidCheck() {
        if (isMandatory) {
            if (isCheckboxValid && isEdittextValid) {
                // isVideoValid is passed through so that the button's click handler can report
                // false after sending.
                sendButtonSetOnClick(isEditTextValid = true, isTextAreaValid = isVideoValid)
                isVideoValid.invoke(true, this)
            } else {
                sendButtonSetOnClick(isEditTextValid = false, isTextAreaValid = isVideoValid)
                isVideoValid.invoke(false, this)

            }

        } else {
            sendButtonSetOnClick(isEditTextValid = isEdittextValid, isTextAreaValid = isVideoValid)
            isVideoValid.invoke(isEdittextValid, this)


        }
    }

    /**
     * Called on every validity change, so the click listener is replaced each time. It reads the
     * EditText at click time rather than when it was set.
     */
    private fun sendButtonSetOnClick(
        isEditTextValid: Boolean,
        isTextAreaValid: ((isValid: Boolean, viewHolder: RecyclerView.ViewHolder) -> Unit)? = null
    ) {
        if (isEditTextValid) {
            selectedButtonUI?.isEnabled = true
            selectedButtonUI?.isClickable = true
            enableButtonStataConfiguration(template)
            selectedButtonUI?.setOnClickListener {

                val formName = leadFormName
                val buttonName = selectedButtonUI?.text.toString()

                val formData = listOf(
                    LeadSaveRequest.Data.FormData(
                        formType = leadFormType, selected = listOf(
                            LeadSaveRequest.Data.FormData.Selected(
                                id = "",
                                text = binding.commentEditText.text.toString()
                            )
                        )
                    )
                )
                val callBackData = LeadCallBackData(
                    formName = formName,
                    formSelected = formData,
                    leadCustomerAnswer = buttonName
                )

                leadFormCallBack.invoke(callBackData)
                // Reports false to the validity callback right after the answer has been sent.
                isTextAreaValid?.invoke(false, this)

            }
        } else {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            disableButtonStataConfiguration(template)
        }
    }

    /**
     * Stops playback, then passes the URL and current position to the full-screen screen. The
     * activity starts only when the context is a ChatBotActivity; in any other context the tap
     * just stops the video.
     */
    private fun videoFullScreenActivityIntent() {
        binding.cdnVideo.findViewById<ImageButton>(R.id.exo_fullscreen_icon)!!.setOnClickListener {
            stopVideoPlayer()
            val intent = Intent(binding.root.context, FullScreenVideoActivity::class.java).apply {
                putExtra("VIDEO_URL", videoUri)
                putExtra("VIDEO_POSITION", player?.currentPosition)
            }
            (binding.root.context as? ChatBotActivity)?.startActivityForResult(
                intent,
                ChatBotHistory.VIDEO_ACTIVITY_REQUEST_CODE
            )
        }
    }



    /**
     * The half button also has its enabled flags cleared and its border redrawn as disabled. The
     * full button only gets the default-button template.
     */
    private fun disableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) { //HALF_BUTTON
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            selectedButtonUI?.configure(
                template = template.flexButton,
                iconPosition = ButtonIconPosition.DISABLE,
            )
            template.flexButton?.cornerRadius?.toFloatSafely()?.let { radius ->
                binding.flexButtonBorder.setBorderGradientBackground(
                    isEnabled = false,
                    template = template,
                    radius = radius,
                    borderType = BorderType.FLEX
                )
            }
        } else { //FULL_BUTTON
            selectedButtonUI?.configure(
                template = template.defaultButton,
                iconPosition = ButtonIconPosition.DISABLE,
            )
        }
    }

    /**
     * Mirrors the disable helper with the border drawn as enabled. In both helpers the icon
     * position passed is DISABLE.
     */
    private fun enableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) { //HALF_BUTTON
            selectedButtonUI?.configure(
                template = template.flexButton,
                iconPosition = ButtonIconPosition.DISABLE,
            )
            template.flexButton?.cornerRadius?.toFloatSafely()?.let { radius ->
                binding.flexButtonBorder.setBorderGradientBackground(
                    isEnabled = true,
                    template = template,
                    radius = radius,
                    borderType = BorderType.FLEX
                )
            }
        } else { //FULL_BUTTON
            selectedButtonUI?.configure(
                template = template.defaultButton,
                iconPosition = ButtonIconPosition.DISABLE,
            )
        }
    }
    /**
     * Saves the current answer and both validity flags into the shared cache, replacing any
     * earlier "video_text" entry. Every holder of this type shares that one slot.
     */
    fun videoTextCache(){
        val videoTextCache =ChatBotHistory.LEAD_SAVE_CACHE_DATA
        val formName = leadFormName
        val buttonName = selectedButtonUI?.text.toString()

        val formData = listOf(
            LeadSaveRequest.Data.FormData(
                formType = "video_text", selected = listOf(
                    LeadSaveRequest.Data.FormData.Selected(
                        id = "",
                        text = binding.commentEditText.text.toString()
                    )
                )
            )
        )

        // Local copies of the fields, handed to the cache entry.
        val isCheckboxValid =isCheckboxValid
        val isEdittextValid  =isEdittextValid
        videoTextCache["video_text"]= LeadCallBackData(
            formName = formName,
            formSelected = formData,
            leadCustomerAnswer = buttonName,
            isVideoCheckboxValid = isCheckboxValid,
            isVideoEdittextValid = isEdittextValid
        )
    }
    /**
     * Each restored setText triggers the watcher, which re-runs validation and, in "multiple"
     * mode, sends the text again. The same text is written again 100 ms later on the main looper.
     */
    private fun videoTextCacheImport(){
        val cachedData = ChatBotHistory.LEAD_SAVE_CACHE_DATA["video_text"]

        cachedData?.formSelected?.forEach { videoTextData ->
            if (videoTextData.formType == "video_text") {
                videoTextData.selected?.forEach { selected ->
                    val comment = selected?.text.toString()
                    binding.commentEditText.setText(comment)

                    // Metni 100 ms sonra tekrar yaz
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.commentEditText.setText(comment)
                    }, 100)
                }

                // Overrides the flag the watcher just computed with the cached one.
                isEdittextValid = cachedData.isVideoEdittextValid == true

                // Posted so the change runs after the current pass; the checkbox listener then
                // updates isCheckboxValid and re-runs validation.
                binding.checkBox.post { binding.checkBox.isChecked = cachedData.isVideoCheckboxValid == true }
            }
        }
    }
}
