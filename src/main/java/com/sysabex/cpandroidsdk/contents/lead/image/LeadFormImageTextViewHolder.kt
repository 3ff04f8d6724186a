/*
 * Shows one lead form step in a chat list: an image, title, description, a length-limited text
 * box, an agreement checkbox with a tappable label, and a send button chosen by the form's button
 * type. bindImage stores the content, template and callbacks, fills the views from the
 * "image_text" form entry, attaches the text and checkbox listeners and then restores any answer
 * cached in ChatBotHistory.LEAD_SAVE_CACHE_DATA. Every text or checkbox change runs one validity
 * check, which enables or disables the send button and reports the result with this holder to the
 * isTextImageValid callback. Answers leave through leadFormCallBack, on a send-button tap or, for
 * the "multiple" button type, on every text change, and imageTextCache writes the current text and
 * validity flags back to the shared cache.
 */
package com.sysabex.cpandroidsdk.contents.lead.image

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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.databinding.ChatLeadImageLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely
import com.sysabex.cpandroidsdk.utils.extensions.setHintVisibleWhenUnfocused
import com.sysabex.cpandroidsdk.utils.textview.CustomTypefaceSpan

/**
 * Callbacks, content and template are lateinit fields set by bindImage, so bindImage has to run
 * before any listener fires or imageTextCache is called.
 */
@StabilityInferred(parameters = 0)
class LeadFormImageTextViewHolder constructor(private val binding: ChatLeadImageLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * True when the comment box holds at least one character; set by the text watcher and
     * overwritten from the cache on restore.
     */
    private var isEdittextValid: Boolean = false
    /**
     * Mirrors the checkbox's checked state; it only counts toward validity when isMandatory is
     * true.
     */
    private var isCheckboxValid: Boolean = false
    /**
     * When true, sending needs both text and a checked box; when false, text alone is enough.
     */
    private var isMandatory: Boolean = false
    /**
     * Form type of the matched entry once setStateUI finds one; it is also the key imageTextCache
     * writes under, and it stays empty if no entry matched.
     */
    private var leadFormType = ""
    private var leadFormName = ""
    private var contractTitle = ""
    private var contractContent = ""
    /**
     * The send button in use: flexButton for "half_button", primaryButton for any other type
     * except "multiple", which leaves it as it was.
     */
    private var selectedButtonUI: AppCompatButton? = null
    /**
     * Set by bindImage; when the caller passes no callback, an earlier one is kept or a no-op is
     * installed.
     */
    private lateinit var isContractButtonClick: ((String, String) -> Unit)
    private lateinit var leadFormCallBack: ((LeadCallBackData) -> Unit)
    private lateinit var isTextImageValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)
    private lateinit var leadFormImageTextContent: LeadFormImageTextContent
    private lateinit var template: Template


    private var commentTextWatcher: TextWatcher? = null

    /**
     * The watcher of an earlier bind is removed before a new one is added, so a reused holder
     * runs the validity check and callback once per edit.
     */
    private fun commentEditTextChangeListener() = with(binding) {
        commentTextWatcher?.let { commentEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including the setText calls of the cache restore, so restored
            // text updates validity too.
            override fun afterTextChanged(s: Editable?) {
                // Only emptiness counts, so a single space already makes the text valid.
                isEdittextValid = s?.isNotEmpty() == true
                isCheckboxAndEdittextValidCheck()
                // The "multiple" type shows no send button, so each edit pushes the current text
                // straight to leadFormCallBack as one FormData entry whose Selected item has an
                // empty first field.
                if (leadFormImageTextContent.leadFormDataModel?.buttonType == "multiple") {
                    leadFormCallBack.invoke(
                        LeadCallBackData(
                            formName = leadFormName,
                            formSelected = listOf(
                                LeadSaveRequest.Data.FormData(
                                    "${leadFormType}",
                                    listOf(
                                        LeadSaveRequest.Data.FormData.Selected("", s.toString())
                                    )
                                )
                            ),
                            leadCustomerAnswer = selectedButtonUI?.text.toString(),
                        )
                    )
                }
            }
        }
        commentTextWatcher = watcher
        commentEditText.addTextChangedListener(watcher)
    }

    /**
     * Applies the disabled look to the selected button. For the flex button it also clears the
     * enabled and clickable flags and redraws its separate border view as disabled using the
     * template's corner radius; if the radius is absent or toFloatSafely yields null, the border
     * is not redrawn. The primary button only gets the default style here, and its flags are set
     * by the callers.
     */
    private fun disableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.apply {
                isEnabled = false
                isClickable = false
                configure(template.flexButton, iconPosition = ButtonIconPosition.DISABLE)
                template.flexButton?.cornerRadius?.toFloatSafely()?.let {
                    binding.flexButtonBorder.setBorderGradientBackground(
                        isEnabled = false,
                        template = template,
                        it,
                        borderType = BorderType.FLEX
                    )
                }
            }

        } else {
            selectedButtonUI?.configure(template.defaultButton, iconPosition = ButtonIconPosition.DISABLE)
        }
    }

    /**
     * Counterpart of the disable path that redraws the flex border as enabled; it does not change
     * isEnabled itself, which is why sendButtonSetOnClick sets the flags before calling it.
     */
    private fun enableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.apply {
                configure(template.flexButton, iconPosition = ButtonIconPosition.DISABLE)
                template.flexButton?.cornerRadius?.toFloatSafely()?.let {
                    binding.flexButtonBorder.setBorderGradientBackground(
                        isEnabled = true,
                        template = template,
                        it,
                        borderType = BorderType.FLEX
                    )
                }
            }
        } else {
            selectedButtonUI?.configure(template.defaultButton, iconPosition = ButtonIconPosition.DISABLE)
        }

    }

    /**
     * Restores a cached answer from ChatBotHistory.LEAD_SAVE_CACHE_DATA under the fixed key
     * "image_text"; nothing happens when no entry is cached.
     */
    private fun imageTextCacheImport() {
        val findData = ChatBotHistory.LEAD_SAVE_CACHE_DATA["image_text"]
        findData?.let {
            findData.formSelected?.forEach { formSelected ->
                if (formSelected.formType == "image_text") {
                    formSelected.selected?.forEach {
                        val text = it?.text.toString()
                        // setText fires the text watcher attached earlier in bindImage, which
                        // recomputes validity from the restored text.
                        binding.commentEditText.setText(text)
                        // Restore the cached text once more after a short delay
                        Handler(Looper.getMainLooper()).postDelayed(
                            { binding.commentEditText.setText(text) },
                            100
                        )
                    }
                    // The cached flag then overrides the value the watcher just derived from the
                    // text.
                    isEdittextValid = findData.isImageEdittextValid == true
                    // Posted to a later main-thread turn; the checkbox listener fires only if the
                    // checked state actually changes, and that updates isCheckboxValid.
                    binding.checkBox.post { binding.checkBox.isChecked = findData.isImageCheckboxValid == true }
                    // Recomputes validity now with the restored text flag and the current
                    // isCheckboxValid, before the posted checkbox update lands.
                    isCheckboxAndEdittextValidCheck()
                }
            }
        }

    }

    /**
     * Tapping the label beside the checkbox passes the agreement title and content taken from the
     * form entry to isContractButtonClick.
     */
    private fun isClickOpenContractPopupWindow() {
        binding.checkboxText.setOnClickListener {
            isContractButtonClick(contractTitle, contractContent)
        }
    }


    private fun setDualTextWithUnderlineAndFont(
        underlineConfirmLabel: String,
        confirmLabel: String,
        textView: TextView,
    ) {
        val fullText = underlineConfirmLabel + " " + confirmLabel
        val spannable = SpannableString(fullText)

        if (fullText.contains(underlineConfirmLabel)) {
            // fullText begins with underlineConfirmLabel, so indexOf returns 0 and end equals that
            // label's length.
            val start = fullText.indexOf(underlineConfirmLabel)
            val end = start + underlineConfirmLabel.length
            val primary1Color = ContextCompat.getColor(binding.root.context, R.color.neutral_2_500)
            val typeface = ResourcesCompat.getFont(textView.context, R.font.greycliff_extrabold)
            val customTypefaceSpan = typeface?.let { CustomTypefaceSpan(it) }
            // onClick does nothing; taps are handled by the TextView's own click listener set
            // below, and the span only supplies the underline, primary color and font when drawn.
            val clickableSpan1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }


                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(textView.context, R.color.primary_1_500)
                    typeface?.let {
                        ds.typeface = it
                    }
                }
            }
            val foregroundColorSpan = ForegroundColorSpan(primary1Color)
            spannable.setSpan(
                customTypefaceSpan,
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(clickableSpan1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // end + 1 skips the single joining space, so only the confirm label gets the neutral
            // color.
            spannable.setSpan(
                foregroundColorSpan,
                end + 1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Kept to one line with an ending ellipsis, so a long label is cut rather than
            // wrapped; the transparent highlight hides the press highlight of the clickable span.
            textView.apply {
                ellipsize = TextUtils.TruncateAt.END
                maxLines = 1
                text = spannable
                setOnClickListener {
                    isContractButtonClick(contractTitle, contractContent)
                }
                highlightColor = Color.TRANSPARENT
            }

        }

    }


    /**
     * Fills the views from each non-null "image_text" entry in formList, so if several match, the
     * last one's values stay. Both buttons start disabled, then the button type decides which one
     * is shown and stored in selectedButtonUI.
     */
    private fun setStateUI() {
        val buttonType = leadFormImageTextContent.leadFormDataModel?.buttonType
        leadFormImageTextContent.leadFormDataModel?.formList?.forEach { postSale ->
            if (postSale != null && postSale.formType == "image_text") {
                leadFormName = leadFormImageTextContent.leadFormDataModel?.formName.toString()
                leadFormType = postSale.formType.orEmpty()
                isMandatory = postSale.isMandatory.toBoolean()
                contractTitle = postSale.agreementTitle ?: ""
                contractContent = postSale.agreementContent ?: ""
                // Defaults to 50 when the entry gives no maximum; the value goes to a data-binding
                // variable of the layout.
                binding.edittextMaxLength = postSale.charMaxSize ?: 50
                postSale.confirmLabel?.let { confirmLabel ->
                    postSale.underlineConfirmLabel?.let { underlineConfirmLabel ->
                        setDualTextWithUnderlineAndFont(
                            underlineConfirmLabel, confirmLabel, binding.checkboxText
                        )
                    }
                }
                binding.titleTextView.text = postSale.title
                binding.subtitleTextView.text = postSale.description
                binding.leadTextImage.loadWithCallback(
                    binding.root.context,
                    url = postSale.imgUrl,
                    placeholderImage = R.drawable.ic_banner_placeholder,
                    errorImage = R.drawable.ic_banner_placeholder
                )
                binding.inputTitleTextView.text = postSale.textboxLabel
                binding.commentEditText.setHintVisibleWhenUnfocused(postSale.textboxPlaceholder)
                // Fallback label used when the entry has no button text.
                binding.flexButton.text = postSale.buttonText ?: "Gönder"
                binding.primaryButton.text = postSale.buttonText ?: "Gönder"
                binding.flexButton.isClickable = false
                binding.flexButton.isEnabled = false
                binding.primaryButton.isEnabled = false
                binding.primaryButton.isClickable = false
                // "multiple" hides the whole button row; selectedButtonUI is not reassigned, so on
                // a fresh holder it is null and on a reused one it still points at the previous
                // bind's button.
                if (buttonType == "multiple") {
                    binding.buttonLayout.visibility = View.GONE
                    selectedButtonUI?.visibility = View.GONE
                } else if (buttonType == "half_button") {
                    selectedButtonUI = binding.flexButton
                    binding.flexButton.visibility = View.VISIBLE
                    binding.primaryButton.visibility = View.GONE
                    // Text size comes from the template's flex button font through toFloatSafely,
                    // with 12 as fallback.
                    template.flexButton?.text?.font?.size?.let {
                        binding.flexButton.textSize = it.toFloatSafely(12.0f)
                    }
                    // Only the flex path restyles here; the primary path relies on the disabled
                    // flags set just above.
                    disableButtonStataConfiguration(template)
                } else {
                    selectedButtonUI = binding.primaryButton
                    binding.flexButton.visibility = View.GONE
                    binding.primaryButton.visibility = View.VISIBLE
                    template.defaultButton?.text?.font?.size?.let {
                        binding.primaryButton.textSize = it.toFloatSafely(12.0f)
                    }
                }
            }

        }
    }

    /**
     * Snapshots the current comment text, button label and both validity flags under leadFormType;
     * imageTextCacheImport reads the "image_text" key, so a stored snapshot is found again only
     * when setStateUI matched an entry.
     */
    fun imageTextCache() {
        ChatBotHistory.LEAD_SAVE_CACHE_DATA[leadFormType] = LeadCallBackData(
            formName = leadFormName,
            formSelected = listOf(
                LeadSaveRequest.Data.FormData(
                    "${leadFormType}",
                    listOf(LeadSaveRequest.Data.FormData.Selected("", binding.commentEditText.text.toString()))
                )
            ),
            leadCustomerAnswer = selectedButtonUI?.text.toString(),
            isImageCheckboxValid = isCheckboxValid,
            isImageEdittextValid = isEdittextValid
        )
    }

    /**
     * setOnCheckedChangeListener replaces any earlier listener, so a rebind does not stack them
     * the way added text watchers would.
     */
    private fun checkboxListener() {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            isCheckboxValid = isChecked
            isCheckboxAndEdittextValidCheck()
        }
    }

    /**
     * Pushes one validity result to both the send button and isTextImageValid. Example: mandatory,
     * text "abc" and the box unchecked give false and a disabled button; if not mandatory, the
     * same text gives true whatever the box shows.
     */
    private fun isCheckboxAndEdittextValidCheck() {
        if (isMandatory) {
            if (isCheckboxValid && isEdittextValid) {
                sendButtonSetOnClick(true, isTextImageValid)
                isTextImageValid(true, this)
            } else {
                sendButtonSetOnClick(false, isTextImageValid)
                isTextImageValid(false, this)
            }
        } else {
            sendButtonSetOnClick(isEdittextValid, isTextImageValid)
            isTextImageValid(isEdittextValid, this)
        }
    }


    /**
     * Enabling sets the flags, restyles and installs a fresh click listener; disabling only clears
     * the flags and restyles, so the last listener stays attached and only the disabled state
     * stops taps.
     */
    private fun sendButtonSetOnClick(
        isEnabled: Boolean,
        isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null,
    ) {
        if (isEnabled) {
            selectedButtonUI?.isEnabled = true
            selectedButtonUI?.isClickable = true
            enableButtonStataConfiguration(template)
            selectedButtonUI?.setOnClickListener {
                // Reads the comment text at tap time, not the text present when the button was
                // enabled.
                leadFormCallBack.invoke(
                    LeadCallBackData(
                        formName = leadFormName,
                        formSelected = listOf(
                            LeadSaveRequest.Data.FormData(
                                "${leadFormType}",
                                listOf(
                                    LeadSaveRequest.Data.FormData.Selected(
                                        "",
                                        binding.commentEditText.text.toString()
                                    )
                                )
                            )
                        ),
                        leadCustomerAnswer = selectedButtonUI?.text.toString()
                    )
                )
                // After a send, reports this holder as invalid; this refers to the view holder,
                // because the listener lambda binds no receiver of its own.
                isTextAreaValid?.invoke(false, this)

            }
        } else {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            disableButtonStataConfiguration(template)
        }

    }

    /**
     * Called on every bind. A null content leaves the stored content and callbacks in place, and
     * the setup steps below still run on whatever was stored.
     */
    fun bindImage(
        leadFormImageTextContent: LeadFormImageTextContent?,
        isTextImageValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null,
        leadFormCallBack: ((LeadCallBackData) -> Unit),
        isContractButtonClick: ((String, String) -> Unit)? = null,
        template: Template
    ) {
        leadFormImageTextContent?.let {
            this.leadFormImageTextContent = it
            this.leadFormCallBack = leadFormCallBack
            // A null callback keeps the one from an earlier bind, or a no-op is installed so the
            // lateinit field always has a target.
            isTextImageValid?.let {
                this.isTextImageValid = it
            } ?: run { if (!this::isTextImageValid.isInitialized) this.isTextImageValid = { _, _ -> } }
            this.template = template
            isContractButtonClick?.let { isContractButtonClick ->
                this.isContractButtonClick = isContractButtonClick
            } ?: run { if (!this::isContractButtonClick.isInitialized) this.isContractButtonClick = { _, _ -> } }
        }
        // Views and selectedButtonUI are set first, then the listeners, and the cache restore
        // comes last so its setText and checkbox changes pass through those listeners.
        setStateUI()
        commentEditTextChangeListener()
        checkboxListener()
        isClickOpenContractPopupWindow()
        imageTextCacheImport()
    }

}
