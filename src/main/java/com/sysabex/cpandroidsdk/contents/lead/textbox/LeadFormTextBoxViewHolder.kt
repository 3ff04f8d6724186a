/*
 * Shows the text box step of a lead form inside a chat list and reports what the user typed
 * through the callback given to bindTextBox. bindTextBox stores its arguments,
 * configureTextBoxForms fills the labels and picks the send button, monitorEditTextChanges
 * attaches a text watcher, and textBoxCacheImport restores text from the ChatBotHistory lead
 * cache. Every text change goes through sendButtonSetOnClick, which enables or disables the chosen
 * button and, when enabled, sets a click listener that sends the text. For the "multiple" button
 * type the text is sent on each edit instead. textBoxCache writes the current input back into the
 * same cache.
 */
package com.sysabex.cpandroidsdk.contents.lead.textbox

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextboxLayoutBinding
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.setHintVisibleWhenUnfocused
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely

internal class LeadFormTextBoxViewHolder(
    private val binding: ChatLeadTextboxLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Optional listener told, after each edit and only for the "multiple" button type, whether the
     * box holds text; this holder is passed as its second argument.
     */
    private var isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null
    /**
     * The send button in use: flexButton for "half_button", primaryButton for other non-"multiple"
     * types; it stays null until one is picked, so every button call goes through ?. .
     */
    private var selectedButtonUI: AppCompatButton? = null
    /**
     * A null content argument on the first bindTextBox leaves this lateinit unset, and the later
     * reads would then throw.
     */
    private lateinit var textBoxContent: LeadFormTextBoxContent
    private lateinit var leadFormCallBack: (LeadCallBackData) -> Unit
    private lateinit var template: Template
    /**
     * These two are taken from the last form entry whose formType is "textbox"; they keep their
     * earlier values when no entry matches.
     */
    private var leadFormName:String=""
    private var leadFormType:String =""
    /**
     * Kept so that a rebind can remove the old watcher before adding a new one.
     */
    private var editTextWatcher: TextWatcher? = null

    /**
     * Fills the labels, hint and max length for each entry whose formType is "textbox", so the
     * last such entry wins. Both buttons start out non-clickable until text arrives.
     */
    private fun configureTextBoxForms() {
        val buttonType = textBoxContent.leadFormDataModel?.buttonType
        textBoxContent.leadFormDataModel?.formList?.forEach { data ->
            if (data?.formType.equals("textbox")) {
                leadFormType = data?.formType.toString()
                leadFormName = textBoxContent.leadFormDataModel?.formName.toString()
                binding.subtitleTextView.text = data?.description
                binding.inputTitleTextView.text = data?.textboxLabel
                binding.commentEditText.setHintVisibleWhenUnfocused(data?.textboxPlaceholder)
                // edittextMaxLength is a data binding variable of the layout; 50 is used when the
                // entry has no charMaxSize.
                binding.edittextMaxLength = data?.charMaxSize ?: 50
                binding.flexButton.text = data?.buttonText ?: "Gönder"
                binding.primaryButton.text = data?.buttonText ?: "Gönder"
                binding.flexButton.isClickable = false
                binding.primaryButton.isClickable = false

                // For "multiple" no button is shown; the watcher sends the text on each edit
                // instead.
                if (buttonType == "multiple") {
                    binding.buttonLayout.visibility = View.GONE
                    selectedButtonUI?.visibility = View.GONE
                } else {
                    if (buttonType == "half_button") {
                        selectedButtonUI = binding.flexButton
                        binding.flexButton.visibility = View.VISIBLE
                        binding.primaryButton.visibility = View.GONE
                        // Only the flex button gets disabled styling here; the primary button
                        // keeps its look until the first text change.
                        disableButtonStataConfiguration(template)

                    } else {
                        selectedButtonUI = binding.primaryButton
                        binding.flexButton.visibility = View.GONE
                        binding.primaryButton.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

    /**
     * Styles the selected button as disabled. The flex button is also made disabled and
     * non-clickable, and its border is redrawn with the enabled flag false. Any other button gets
     * the default button template.
     */
    private fun disableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            selectedButtonUI?.configure(
                template = template.flexButton,
                iconPosition = ButtonIconPosition.DISABLE
            )
            // The border is redrawn only when the template gives a flex corner radius, and that
            // radius is used as the border width.
            template.flexButton?.cornerRadius?.let { radius ->
                val width = radius.toFloatSafely()
                binding.flexButtonBorder.setBorderGradientBackground(
                    false,
                    template,
                    width,
                    borderType = BorderType.FLEX
                )
            }

        } else {
            selectedButtonUI?.configure(
                template = template.defaultButton,
                iconPosition = ButtonIconPosition.DISABLE
            )
        }
    }

    /**
     * The enabled counterpart of disableButtonStataConfiguration; it changes only styling, because
     * sendButtonSetOnClick sets isEnabled and isClickable.
     */
    private fun enableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.configure(
                template = template.flexButton,
                iconPosition = ButtonIconPosition.DISABLE
            )
            template.flexButton?.cornerRadius?.let { radius ->
                val width = radius.toFloatSafely()
                binding.flexButtonBorder.setBorderGradientBackground(
                    true,
                    template,
                    width,
                    borderType = BorderType.FLEX
                )
            }
        } else {
            selectedButtonUI?.configure(
                template = template.defaultButton,
                iconPosition = ButtonIconPosition.DISABLE
            )
        }
    }

    private fun monitorEditTextChanges() {
        editTextWatcher?.let { binding.commentEditText.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text counts as valid: "a" gives true, and deleting back to ""
                // gives false.
                val isEditTextEnable = editable?.length?:0 > 0

                // This runs on every change, including setText from the cache import, so the
                // button state always follows the current text.
                sendButtonSetOnClick(isEditTextEnable)

                // The text is sent on every edit, so the callback gets each partial answer: typing
                // "hi" sends "h" and then "hi".
                if (textBoxContent.leadFormDataModel?.buttonType=="multiple"){
                    val text = editable?.toString()?:""
                    val formname = leadFormName
                    val buttonUI = selectedButtonUI?.text.toString()

                    val formSelections = listOf(
                        LeadSaveRequest.Data.FormData(
                            formType = leadFormType,
                            selected = listOf(
                                LeadSaveRequest.Data.FormData.Selected(
                                    "",
                                    text
                                )
                            )
                        )
                    )
                    val data = LeadCallBackData(
                        formName = formname,
                        formSelected = formSelections,
                        leadCustomerAnswer = buttonUI
                    )
                    // Validity is reported before the data callback, and only in this branch.
                    isTextAreaValid?.invoke(isEditTextEnable,this@LeadFormTextBoxViewHolder)
                    leadFormCallBack(data)
                }
            }
        }
        editTextWatcher = watcher
        binding.commentEditText.addTextChangedListener(watcher)
    }

    /**
     * When the box has text, this enables and styles the selected button and sets a new click
     * listener on each change, which replaces the previous one. The click reads the box at click
     * time, sends that text, and then clears the box.
     */
    private fun sendButtonSetOnClick(isEditTextEnable: Boolean) {
        if (isEditTextEnable) {
            selectedButtonUI?.isEnabled = true
            selectedButtonUI?.isClickable = true
            enableButtonStataConfiguration(template)
            selectedButtonUI?.setOnClickListener {
                val name = leadFormName
                val buData = selectedButtonUI?.text.toString()
                val formSelections = listOf(
                    LeadSaveRequest.Data.FormData(
                        formType = leadFormType,
                        selected = listOf(
                            LeadSaveRequest.Data.FormData.Selected(
                                "",
                                binding.commentEditText.text.toString()
                            )
                        )
                    )
                )
                val data = LeadCallBackData(
                    formName = name,
                    formSelected = formSelections,
                    leadCustomerAnswer = buData
                )
                leadFormCallBack(data)
                // Clearing the box fires the watcher again with empty text, which disables the
                // button.
                binding.commentEditText.setText("")
            }
        } else {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            disableButtonStataConfiguration(template)
        }
    }

    /**
     * Reads the cache entry stored under the key "textbox" and puts the text of each saved
     * selection into the box; when there are several, the last one remains.
     */
    private fun textBoxCacheImport() {
        val choiceCache = ChatBotHistory.LEAD_SAVE_CACHE_DATA["textbox"]
        choiceCache?.formSelected?.forEach { item ->
            if (item.formType == "textbox") {
                item.selected?.forEach { s ->
                    val text = s?.text.toString()
                    binding.commentEditText.setText(text)
                    // The same text is set again 100 ms later on the main thread. Each setText
                    // fires the watcher, so the button state and, for "multiple", the callback run
                    // again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.commentEditText.setText(text)
                    }, 100)
                }
            }
        }
       // The text watcher is attached again here and replaces the one from bindTextBox, so every
       // edit runs the watcher body once.
       monitorEditTextChanges()
    }

    /**
     * Stores the current text box input in the lead save cache, keyed by the form type.
     */
     fun textBoxCache() {
        // Builds the same LeadCallBackData as the send click, from the current text and the button
        // label, but stores it instead of calling back.
        val name = leadFormName
        val buData = selectedButtonUI?.text.toString()
        val formSelections = listOf(
            LeadSaveRequest.Data.FormData(
                formType = leadFormType,
                selected = listOf(
                    LeadSaveRequest.Data.FormData.Selected(
                        "",
                        binding.commentEditText.text.toString()
                    )
                )
            )
        )
        val data = LeadCallBackData(
            formName = name,
            formSelected = formSelections,
            leadCustomerAnswer = buData
        )
        // The entry is stored under leadFormType, while textBoxCacheImport reads the "textbox"
        // key. The two match only when configureTextBoxForms found a textbox entry.
        ChatBotHistory.LEAD_SAVE_CACHE_DATA[leadFormType] = data

    }

    /**
     * Must run before any text change, because the watcher and the click listener read the
     * lateinit fields set here. configureTextBoxForms picks selectedButtonUI before the watcher
     * and the cache import use it.
     */
    fun bindTextBox(
        leadFormTextBoxContent: LeadFormTextBoxContent?,
        isTextBoxValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null,
        leadFormCallBack: (LeadCallBackData) -> Unit,
        template: Template
    ) {
        // A null content argument keeps the content from the previous bind.
        leadFormTextBoxContent?.let {
            textBoxContent = it
        }
        this.leadFormCallBack = leadFormCallBack
        isTextAreaValid =isTextBoxValid
        this.template = template
        configureTextBoxForms()
        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // holder keeps a single listener.
        monitorEditTextChanges()
        // Runs last, so restored text reaches the watcher after the button and callbacks are in
        // place.
        textBoxCacheImport()

    }
}
