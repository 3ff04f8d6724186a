/*
 * Shows a lead-form question as a read-only dropdown inside a RecyclerView row and reports the
 * user's pick through callbacks. bindDropdown stores the template, callbacks and content, then
 * rebuilds the option list and its adapter. It then picks which button acts as the send button,
 * starts that button disabled and finally restores any cached selection. A pick, by tap or from
 * the cache, enables the send button, whose click builds a LeadCallBackData. In "multiple" mode a
 * tap sends that data at once. dropdownCache writes the current pick to ChatBotHistory so a later
 * bind can restore it.
 */
package com.sysabex.cpandroidsdk.contents.lead.dropdown

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.databinding.ChatLeadDropdownLayoutBinding
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely

class LeadFormDropdownViewHolder(private val binding: ChatLeadDropdownLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Kept so the restore code posted in dropdownLeadCacheImport can style the send button after
     * bindDropdown returns.
     */
    private lateinit var template: Template
    private lateinit var dropdownContent: LeadFormDropdownContent
    private lateinit var leadFormCallBack: (LeadCallBackData) -> Unit
    /**
     * Receives whether a valid option is selected, together with this holder.
     */
    private var isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null
    private lateinit var arrayAdapter: CustomArrayAdapter
    /**
     * The button that sends the answer: the flex button for "half_button", otherwise the primary
     * button; it is null until a dropdown form has been found.
     */
    private var selectedButtonUI: AppCompatButton? = null
    /**
     * Rebuilt on every setup; the adapter wraps this same list, so it must be filled before
     * initializeAdapter runs.
     */
    private var optionsList: ArrayList<LeadDataModel.Form.Option> = arrayListOf()
    private var selectedItem: LeadDataModel.Form.Option? = null
    /**
     * Set from the dropdown form and used both as the cache key and as formType in outgoing data.
     */
    private var leadFormType: String = ""
    private var leadFormName: String = ""

    /**
     * Restores the cached dropdown selection, if any.
     */
    private fun dropdownLeadCacheImport() {
        // Read under the literal "dropdown" key, while dropdownCache writes under leadFormType;
        // the two match because leadFormType is only ever copied from forms whose formType is
        // "dropdown".
        ChatBotHistory.LEAD_SAVE_CACHE_DATA["dropdown"]?.let {
            it.formSelected?.forEach { formdata ->
                if (formdata.formType == "dropdown") {
                    formdata.selected?.forEach { selectedData ->
                        val selectedIndex =
                            optionsList.indexOfFirst { it.id != null && it.id == selectedData?.id?.toIntOrNull() }
                        if (selectedIndex != -1) {
                            // Posting queues the restore until the current bind pass has finished,
                            // so it runs after initializeAdapter has reset the button to disabled,
                            // and then re-enables it.
                            binding.spinnerTextview.post {
                                arrayAdapter.selectedPosition = selectedIndex
                                selectedItem = LeadDataModel.Form.Option(
                                    selectedData?.id?.toIntOrNull(),
                                    selectedData?.text
                                )
                                binding.spinnerTextview.setText(selectedData?.text.toString())
                                sendButtonSetOnClick(
                                    selectedData?.id != null,
                                    selectedData?.id?.toIntOrNull(),
                                    template
                                )
                                // Tells the outer listener that the restored row is now valid,
                                // just as a tap would.
                                isTextAreaValid?.invoke(selectedData?.id != null, this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Configures the button state based on the provided template.
     *
     * @param template The template used for configuring the button appearance.
     */
    private fun disableButtonStataConfiguration(template: Template) {
        // The flex button also has a separate border view that must be restyled; the default path
        // only restyles the button.
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.apply {
                isEnabled = false
                isClickable = false
                configure(
                    template.flexButton,
                    null,
                    ButtonIconPosition.DISABLE, null, null
                )
            }
            // The border is redrawn only when the flex style defines a corner radius, and 8f is
            // passed as the fallback for an unparsable value.
            selectedButtonUI?.let {
                template.flexButton?.cornerRadius?.let { cornerRadiusString ->
                    val cornerRadius = cornerRadiusString.toFloatSafely(8f)
                    binding.flexButtonBorder.setBorderGradientBackground(
                        false,
                        template,
                        cornerRadius,
                        isHaveBorder = null,
                        BorderType.FLEX
                    )
                }
            }
        } else {
            selectedButtonUI?.apply {
                configure(
                    template.defaultButton,
                    null,
                    ButtonIconPosition.DISABLE, null, null
                )
            }
        }
    }

    /**
     * Configures the button state based on the provided template.
     *
     * @param template The template used for configuring the button appearance.
     */
    private fun enableButtonStataConfiguration(template: Template) {
        // This differs from the disable path only in the flex branch, where the border is drawn as
        // enabled; isEnabled itself is set earlier by sendButtonSetOnClick.
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.apply {
                configure(
                    template.flexButton,
                    null,
                    ButtonIconPosition.DISABLE, null, null
                )
            }
            selectedButtonUI?.let {
                template.flexButton?.cornerRadius?.let { cornerRadiusString ->
                    val cornerRadius = cornerRadiusString.toFloatSafely(8f)
                    binding.flexButtonBorder.setBorderGradientBackground(
                        true,
                        template,
                        cornerRadius,
                        isHaveBorder = null,
                        BorderType.FLEX
                    )
                }
            }
        } else {
            selectedButtonUI?.apply {
                configure(
                    template.defaultButton,
                    null,
                    ButtonIconPosition.DISABLE, null, null
                )
            }
        }
    }

    /**
     * Initializes the adapter with the provided options list and sets up the dropdown behavior.
     *
     * @param isTextAreaValid Optional callback to validate the text area.
     */
    private fun initializeAdapter(isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null, template: Template) {
        // The adapter is created over the current optionsList reference, which
        // setUpAutoCompleteTextView has just refilled.
        arrayAdapter = CustomArrayAdapter(
            binding.root.context,
            R.layout.chat_lead_dropdown_spinner_text_item,
            optionsList
        )
        // With no key listener the field cannot be typed into, so its text changes only by picking
        // from the list or by code.
        binding.spinnerTextview.keyListener = null  // Disable keyboard input
        binding.spinnerTextview.setAdapter(arrayAdapter)

        // A tap stores the option and marks its position on both the view and the adapter, then
        // redraws the list. It then reports validity and enables the send button for that id. In
        // "multiple" mode it also sends the answer immediately.
        binding.spinnerTextview.setOnItemClickListener { parent, view, position, id ->
            selectedItem = parent.getItemAtPosition(position) as LeadDataModel.Form.Option
            binding.spinnerTextview.selectedPosition = position
            arrayAdapter.selectedPosition = position
            arrayAdapter.notifyDataSetChanged()
            isTextAreaValid?.invoke(selectedItem?.id != null, this)
            sendButtonSetOnClick(selectedItem?.id != null, selectedItem?.id, template)
            selectedItem?.id?.let { id -> invokeMultipleButtonTypeCallback(id) }
        }

        // Each freshly set-up row starts invalid with its send button disabled, until a tap or a
        // cache restore changes that.
        isTextAreaValid?.invoke(false, this)
        sendButtonSetOnClick(false, null, template)
        binding.spinnerTextview.setHintTextColor(
            ContextCompat.getColor(
                binding.spinnerTextview.context,
                R.color.survey_input_label_hint_color
            )
        )
    }

    /**
     * Invokes the multiple button type callback if applicable.
     *
     * @param id The ID of the selected option.
     */
    private fun invokeMultipleButtonTypeCallback(id: Int) {
        // The answer text sent here is that of the hidden primary button, which holds the form's
        // button text.
        if (dropdownContent.leadFormDataModel?.buttonType == "multiple") {
            leadFormCallBack.invoke(
                createLeadCallBackData(id.toString(), selectedButtonUI?.text.toString())
            )
        }
    }

    /**
     * Configures the send button's click behavior based on the selected item.
     *
     * @param check Boolean indicating if an item is selected.
     * @param id The ID of the selected item.
     * @param template The template used for configuring the button.
     */
    private fun sendButtonSetOnClick(check: Boolean, id: Int?, template: Template) {
        // Enabling replaces the click listener, so a click always sends the id from the most
        // recent call.
        if (check) {
            selectedButtonUI?.isEnabled = check
            selectedButtonUI?.isClickable = check
            enableButtonStataConfiguration(template = template)
            selectedButtonUI?.setOnClickListener {
                leadFormCallBack.invoke(
                    createLeadCallBackData(
                        id.toString(), selectedButtonUI?.text.toString()
                    )
                )
            }
        } else {
            selectedButtonUI?.isEnabled = check
            selectedButtonUI?.isClickable = check
            disableButtonStataConfiguration(template = template)
        }
    }

    /**
     * Sets up the AutoCompleteTextView with options and initializes the adapter.
     *
     * @param isTextAreaValid Optional callback to validate the text area.
     */
    private fun setUpAutoCompleteTextView(isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null, template: Template) {
        // The state is reset on each bind because the holder is reused for other rows; setText
        // with false clears the field without starting the adapter's filtering.
        optionsList = arrayListOf()
        selectedItem = null
        binding.spinnerTextview.setText("", false)
        val buttonType = dropdownContent.leadFormDataModel?.buttonType
        // Every form of type "dropdown" is processed, so with several of them the options pile
        // into one list, and the last form sets the texts and the adapter.
        dropdownContent.leadFormDataModel?.formList?.forEach { form ->
            if (form != null && form.formType == "dropdown") {
                leadFormName = dropdownContent.leadFormDataModel?.formName.toString()
                leadFormType = form.formType.toString()
                form.options?.forEach { option ->
                    option?.let { optionsList.add(it) }
                }
                // The fixed text is used when the form gives no button text.
                binding.flexButton.text = form.buttonText ?: "Gönder"
                binding.primaryButton.text = form.buttonText ?: "Gönder"
                // Both buttons start non-clickable, and only sendButtonSetOnClick makes the chosen
                // one clickable.
                binding.flexButton.isClickable = false
                binding.primaryButton.isClickable = false
                // "half_button" shows only the flex button, styled as disabled. "multiple" hides
                // the whole button area, because a tap sends directly. Any other value shows only
                // the primary button.
                when (buttonType) {
                    "half_button" -> {
                        selectedButtonUI = binding.flexButton
                        binding.buttonLayout.visibility = View.VISIBLE
                        binding.flexButton.visibility = View.VISIBLE
                        binding.primaryButton.visibility = View.GONE
                        disableButtonStataConfiguration(template = template)
                    }

                    "multiple" -> {
                        binding.buttonLayout.visibility = View.GONE
                        // In "multiple" mode the hidden primary button carries this form's button
                        // text, which is sent as the customer answer.
                        selectedButtonUI = binding.primaryButton
                        selectedButtonUI?.visibility = View.GONE
                    }

                    else -> {
                        selectedButtonUI = binding.primaryButton
                        binding.buttonLayout.visibility = View.VISIBLE
                        binding.flexButton.visibility = View.GONE
                        binding.primaryButton.visibility = View.VISIBLE
                    }
                }
                bindViewElements(form)
                initializeAdapter(isTextAreaValid = isTextAreaValid, template = template)
            }
        }
    }

    /**
     * Saves the current form data to the cache.
     */
    fun dropdownCache() {
        // The entry is stored under leadFormType and replaces any earlier one. With nothing
        // selected the id is stored as the string "null", which dropdownLeadCacheImport later
        // fails to parse and so skips.
        ChatBotHistory.LEAD_SAVE_CACHE_DATA.put(
            leadFormType,
            LeadCallBackData(
                formSelected = listOf(
                    LeadSaveRequest.Data.FormData(
                        formType = leadFormType,
                        selected = listOf(
                            LeadSaveRequest.Data.FormData.Selected(
                                id = selectedItem?.id.toString(),
                                text = binding.spinnerInput.editText?.text.toString()
                            )
                        )
                    )
                ),
                leadCustomerAnswer = selectedButtonUI?.text.toString(),
                formName = leadFormName
            )
        )
    }

    /**
     * Binds UI elements with the provided form data.
     *
     * @param form The form data used to populate the UI.
     */
    private fun bindViewElements(form: LeadDataModel.Form) {
        binding.tvTitle.text = form.title
        binding.tvSubTitle.text = form.description
        // The label view is shown only when a label is present, so an empty label takes no space.
        if (!form.textboxLabel.isNullOrEmpty()) {
            binding.tvSpinnerTitle.visibility = View.VISIBLE
        } else {
            binding.tvSpinnerTitle.visibility = View.GONE
        }
        binding.tvSpinnerTitle.text = form.textboxLabel
        binding.spinnerTextview.hint = form.textboxPlaceholder
    }

    /**
     * Creates a LeadCallBackData object with the selected item and button name.
     *
     * @param id The ID of the selected item.
     * @param btnName The name of the button used to trigger the callback.
     * @return The constructed LeadCallBackData object.
     */
    private fun createLeadCallBackData(
        id: String,
        btnName: String
    ): LeadCallBackData {
        // The shown text is read from the input field at call time rather than taken from
        // selectedItem.
        val formSelected =
            listOf(
                LeadSaveRequest.Data.FormData(
                    formType = leadFormType, selected = listOf(
                        LeadSaveRequest.Data.FormData.Selected(
                            id = id,
                            text = binding.spinnerInput.editText?.text.toString()
                        )
                    )
                )
            )
    // The button's text becomes the customer answer, and the form name comes from the current form
    // model.
    return LeadCallBackData(
        formSelected = formSelected,
        formName = leadFormName,
        leadCustomerAnswer = btnName,
    )
    }
    /**
     * Binds the dropdown data and sets up the adapter.
     *
     * @param leadFormDropdownContent The dropdown data to be bound.
     * @param isTextAreaValid Optional callback to validate the text area.
     */
    @SuppressLint("SetTextI18n")
    internal fun bindDropdown(
        leadFormDropdownContent: LeadFormDropdownContent?,
        isTextAreaValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null,
        leadFormCallBack: ((LeadCallBackData) -> Unit)? = null,
        template: Template
    ) {
        // The template and callback are stored before setup because the tap listener and the
        // posted restore both read these fields later.
        this.template = template
        this.isTextAreaValid = isTextAreaValid
        // A null argument keeps the value from an earlier bind, so the first bind must pass
        // non-null content and a non-null callback before these lateinit fields are read.
        leadFormDropdownContent?.let {
            this.dropdownContent = it
        }
        leadFormCallBack?.let {
            this.leadFormCallBack = it
        }
        setUpAutoCompleteTextView(isTextAreaValid, template)
        // The import must come after setup, since it looks up ids in optionsList and writes to the
        // arrayAdapter that setup builds.
        dropdownLeadCacheImport()
    }

}
