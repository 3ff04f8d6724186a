/*
 * Binds a lead-form text area inside a chat list: title, hint, character counter, and a send
 * button that is enabled only while the field holds text. bindTextArea stores the callbacks,
 * restores any cached answer, lays out the form, and then attaches a TextWatcher. From then on,
 * every edit updates the counter and the button state. For the "multiple" button type, each edit
 * also reports the text and its validity straight away. For the other types, a LeadCallBackData is
 * sent only when the active button is clicked. textAreaCache writes the current text to the shared
 * LEAD_SAVE_CACHE_DATA map, and a later bind reads it back from there.
 */
package com.sysabex.cpandroidsdk.contents.lead.textarea

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest.Data.FormData
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest.Data.FormData.Selected
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextareaLayoutBinding
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory.Companion.LEAD_SAVE_CACHE_DATA
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.setHintVisibleWhenUnfocused
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely

class LeadFormTextAreaViewHolder(private val binding: ChatLeadTextareaLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in bindTextArea before setTextAreaUIState reads it, so it must not be accessed
     * before the first bind.
     */
    private lateinit var template: Template
    /**
     * Points at flexButton or primaryButton depending on buttonType, and stays null until a
     * non-"multiple" form has been bound.
     */
    private var selectedButtonUI: AppCompatButton? = null
    private lateinit var leadFormCallBack: (LeadCallBackData) -> Unit
    /**
     * Only assigned when the caller passes one, yet a "multiple" form's watcher invokes it on
     * every edit, so such forms need it supplied on at least one bind.
     */
    private lateinit var isTextAreaValid: (Boolean, RecyclerView.ViewHolder) -> Unit

    /**
     * Both stay at their initial values until a form with formType "textarea" is found, and they
     * are copied into every callback and cache entry.
     */
    private var leadFormType: String = ""
    private var leadFormName: String = ""
    /**
     * Kept so the next bind can remove it, leaving at most one watcher on the EditText.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * Greys out the active button; the flex variant also redraws its border with the enabled flag
     * set to false.
     */
    private fun disableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            selectedButtonUI?.configure(
                template.flexButton, null, ButtonIconPosition.DISABLE
            )
            // The border is only redrawn when the template supplies a corner radius.
            template.flexButton?.cornerRadius?.let { radius ->
                (binding.flexButtonBorder).setBorderGradientBackground(
                    false, template, radius.toFloatSafely(), borderType = BorderType.FLEX
                )
            }
        } else {
            selectedButtonUI?.configure(
                template.defaultButton, null, ButtonIconPosition.DISABLE
            )
        }
    }

    private fun editTextWatcherListener(
        leadFormTextAreaContent: LeadFormTextAreaContent?, template: Template
    ) {
        // Without this, a recycled holder would still fire the watcher of a form it showed
        // earlier.
        textWatcher?.let { binding.commentEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.inputCounterTextView.text = s?.length.toString()
                // True when the text has at least one character; null text counts as false.
                val isEmpty = s?.length?.let { it > 0 } ?: false
                sendButtonSetOnClick(isEmpty, template)
                var leadFormCallBackData: LeadCallBackData? = null
                // Only "multiple" builds data here; for any other type the elvis on the last line
                // returns before the callback runs.
                when (leadFormTextAreaContent?.leadFormDataModel?.buttonType) {
                    "multiple" -> {
                        leadFormCallBackData = LeadCallBackData(
                            formSelected = listOf(
                                FormData(
                                    formType = leadFormType, selected = listOf(
                                        Selected("", s.toString())
                                    )
                                )
                            ), formName = leadFormName, leadCustomerAnswer = selectedButtonUI?.text.toString()
                        )
                        isTextAreaValid.invoke(isEmpty, this@LeadFormTextAreaViewHolder)
                    }
                }
                // A null result exits afterTextChanged, so the callback fires only on the
                // "multiple" path.
                leadFormCallBack.invoke(leadFormCallBackData ?: return)
            }
        }
        textWatcher = watcher
        binding.commentEditText.addTextChangedListener(watcher)
    }

    /**
     * Mirrors the disable routine, except the flex border is drawn with the enabled flag true.
     */
    private fun enableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.configure(
                template.flexButton, null, ButtonIconPosition.DISABLE
            )
            template.flexButton?.cornerRadius?.let { radius ->
                (binding.flexButtonBorder).setBorderGradientBackground(
                    true, template, radius.toFloatSafely(), borderType = BorderType.FLEX
                )
            }
        } else {
            selectedButtonUI?.configure(
                template.defaultButton, null, ButtonIconPosition.DISABLE
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTextAreaUIState(leadFormTextAreaContent: LeadFormTextAreaContent?) {
        // Only entries whose formType is "textarea" change the view; if several match, the last
        // one wins.
        leadFormTextAreaContent?.leadFormDataModel?.formList?.forEach { form ->
            val buttonType = leadFormTextAreaContent.leadFormDataModel?.buttonType
            if (form?.formType == "textarea") {
                leadFormName = leadFormTextAreaContent.leadFormDataModel?.formName.toString()
                leadFormType = form.formType.toString()
                binding.titleTextView.text = form.title
                binding.subtitleTextView.text = form.description
                binding.inputTitleTextView.text = form.textboxLabel
                binding.commentEditText.setHintVisibleWhenUnfocused(form.textboxPlaceholder)
                binding.inputCounterTextView.text = "0"
                // Falls back to 250, so a form without charMaxSize starts with a counter reading
                // "0/250".
                binding.edittextMaxLength = form.charMaxSize ?: 250
                binding.inputCounterDefaultTextView.text = "/" + (form.charMaxSize ?: 250).toString()
                binding.flexButton.text = form.buttonText ?: "Gönder"
                binding.primaryButton.text = form.buttonText ?: "Gönder"
                binding.flexButton.isClickable = false
                binding.primaryButton.isClickable = false
                // "multiple" hides the whole button row, "half_button" shows the flex button in
                // its disabled state, and any other value shows the primary button.
                when (buttonType) {
                    "multiple" -> {
                        binding.buttonLayout.isVisible = false
                        selectedButtonUI?.isVisible = false
                    }

                    "half_button" -> {
                        selectedButtonUI = binding.flexButton
                        binding.flexButton.isVisible = true
                        binding.primaryButton.isVisible = false
                        // Uses the template field, which bindTextArea has already set at this
                        // point.
                        disableButtonStataConfiguration(template)
                    }

                    else -> {
                        selectedButtonUI = binding.primaryButton
                        binding.flexButton.isVisible = false
                        binding.primaryButton.isVisible = true
                    }
                }
            }
        }
    }

    private fun textAreaCacheImport(
        leadFormTextAreaContent: LeadFormTextAreaContent?, template: Template
    ) {
        // Looks up the fixed "textarea" key, which matches what textAreaCache wrote only when
        // leadFormType was "textarea".
        LEAD_SAVE_CACHE_DATA["textarea"]?.formSelected?.forEach { data ->
            if (data.formType == "textarea") {
                data.selected?.forEach {
                    binding.commentEditText.setText(it?.text.toString())
                    // The delayed setText runs after bindTextArea has attached the new watcher, so
                    // it fires afterTextChanged and refreshes the counter and button state for the
                    // restored text.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.commentEditText.setText(it?.text.toString())
                    }, 100)
                }
            }
        }

        // bindTextArea attaches the watcher again right after this; the removal in
        // editTextWatcherListener keeps only that second one active.
        editTextWatcherListener(leadFormTextAreaContent, template)
    }

    /**
     * Saves the current text and the active button's label under leadFormType, so a later bind can
     * restore them.
     */
    fun textAreaCache() {
        LEAD_SAVE_CACHE_DATA[leadFormType] = LeadCallBackData(
            formName = leadFormName,
            leadCustomerAnswer = selectedButtonUI?.text.toString(),
            formSelected = listOf(
                FormData(
                    formType = leadFormType, selected = listOf(
                        Selected("", binding.commentEditText.text.toString())
                    )
                )
            )
        )
    }

    /**
     * Receives the "has text" flag from afterTextChanged; an empty field keeps the button
     * disabled.
     */
    private fun sendButtonSetOnClick(isEnabled: Boolean, template: Template) {
        if (isEnabled) {
            selectedButtonUI?.isEnabled = true
            selectedButtonUI?.isClickable = true
            enableButtonStataConfiguration(template)
            // The click listener is replaced on every edit and reads the EditText at click time,
            // so it sends the latest text rather than the text from when it was set.
            selectedButtonUI?.setOnClickListener {
                val leadFormCallBackData = LeadCallBackData(
                    formSelected = listOf(
                        FormData(
                            formType = leadFormType, selected = listOf(
                                Selected("", binding.commentEditText.text.toString())
                            )
                        )
                    ), formName = leadFormName, leadCustomerAnswer = selectedButtonUI?.text.toString()
                )
                leadFormCallBack.invoke(leadFormCallBackData)
            }
        } else {
            // The previous click listener stays attached, but the button is disabled so it cannot
            // fire.
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            disableButtonStataConfiguration(template)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTextArea(
        leadFormTextAreaContent: LeadFormTextAreaContent?,
        isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null,
        leadFormCallBack: (LeadCallBackData) -> Unit,
        template: Template
    ) {
        // Fields are set first because the cache restore and the layout code below read them.
        this.template = template
        this.leadFormCallBack = leadFormCallBack
        if (isTextAreaValid != null) {
            this.isTextAreaValid = isTextAreaValid
        }
        // Restore runs before the layout step, so leadFormType may still hold the previous form's
        // value during this call.
        textAreaCacheImport(leadFormTextAreaContent, template)
        setTextAreaUIState(leadFormTextAreaContent)
        // Attaching last means the layout's reset of the counter to "0" happens before any watcher
        // is active.
        editTextWatcherListener(leadFormTextAreaContent, template)
    }
}
