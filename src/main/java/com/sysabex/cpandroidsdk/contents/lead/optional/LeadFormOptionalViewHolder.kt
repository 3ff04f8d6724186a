package com.sysabex.cpandroidsdk.contents.lead.optional

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.data.model.lead.LeadSaveRequest
import com.sysabex.cpandroidsdk.databinding.ChatLeadOptionalItemLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatLeadOptionalLayoutBinding
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.BorderType
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.setBorderGradientBackground
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely
import com.sysabex.cpandroidsdk.utils.extensions.toIntSafely
import com.sysabex.cpandroidsdk.utils.loadWithCallback

internal class LeadFormOptionalViewHolder(private val binding: ChatLeadOptionalLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var leadFormCallBack: (LeadCallBackData) -> Unit
    private var selectedButtonUI: AppCompatButton? = null
    private lateinit var leadFormOptionalContent: LeadFormOptionalContent
    private lateinit var template: Template
    /**
     * This list holds the selected options sent in every payload and cached. Each id appears at
     * most once.
     */
    private var leadOptionalSelectedList = arrayListOf<LeadSaveRequest.Data.FormData.Selected>()
    private var leadFormType: String = ""
    private var leadFormName: String = ""

    /**
     * Disables the selected button and applies the disabled style from the template.
     *
     * @param template The template that contains the style and configuration details.
     */
    private fun disableButtonStataConfiguration(template: Template) {
        // The flex button also has a separate border view whose gradient must be switched off
        // along with the button.
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            selectedButtonUI?.configure(template.flexButton, null, ButtonIconPosition.DISABLE)
            template.flexButton?.cornerRadius?.let {
                binding.flexButtonBorder.setBorderGradientBackground(false, template, it.toFloatSafely(), borderType = BorderType.FLEX)
            }
        } else {
            selectedButtonUI?.isEnabled = false
            selectedButtonUI?.isClickable = false
            selectedButtonUI?.configure(template.defaultButton, null, ButtonIconPosition.DISABLE)
        }
    }

    /**
     * Enables the button for user interaction.
     * @param template: Template data model.
     */
    private fun enableButtonStataConfiguration(template: Template) {
        if (selectedButtonUI == binding.flexButton) {
            selectedButtonUI?.configure(template.flexButton, null, ButtonIconPosition.DISABLE)
            template.flexButton?.cornerRadius?.let {
                // Enabling draws the flex border with the LEAD border type, while disabling uses
                // FLEX.
                binding.flexButtonBorder.setBorderGradientBackground(true, template, it.toFloatSafely(), borderType = BorderType.LEAD)
            }
        } else {
            selectedButtonUI?.configure(template.defaultButton, null, ButtonIconPosition.DISABLE)
        }
    }

    /**
     * Updates the list of selected checkboxes, adding or removing items based on whether
     * they have been selected or unselected.
     * @param tripleList The list of triples representing checkboxes, each containing the
     * checkbox item, a boolean state indicating whether the checkbox is selected, a string label and an id.
     */
    private fun listOfSelectedCheckbox(tripleList: List<TripleMutable<ImageView, Boolean, String, Int>>) {
        val newSelectedItems = ArrayList<LeadSaveRequest.Data.FormData.Selected>()
        val itemsToRemove = ArrayList<LeadSaveRequest.Data.FormData.Selected>()
        tripleList.forEach { item ->
            val selected = LeadSaveRequest.Data.FormData.Selected(item.id.toString(), item.third)
            if (item.second) {
                // An item is added only if its id is not already present. Re-running the diff over
                // the same checkbox states leaves the list unchanged.
                if (leadOptionalSelectedList.none { it.id == selected.id }) {
                    newSelectedItems.add(selected)
                }
            } else {
                if (leadOptionalSelectedList.any { it.id == selected.id }) {
                    itemsToRemove.add(selected)
                }
            }
        }
        // Stale items are removed before new ones are added, so an id never appears twice in the
        // list.
        leadOptionalSelectedList.removeAll(itemsToRemove.toSet())
        leadOptionalSelectedList.addAll(newSelectedItems)
        if (leadOptionalSelectedList.size > 1) {
            // The sort is by the id string, so the order is lexicographic. For example, ids "10"
            // and "2" sort as "10", "2".
            leadOptionalSelectedList.sortBy { it.id }
        }
    }

    /**
     * Caches the optional lead item selection and updates the UI accordingly.
     *
     * This function retrieves previously saved optional lead data from the `LEAD_SAVE_CACHE_DATA`.
     * If the data exists and contains valid form fields, it updates the selection states of checkboxes
     * and adjusts the associated UI components based on the saved data.
     *
     * For each form field marked as optional:
     * - Updates the `leadOptionalSelectedList` with selected items.
     * - Marks checkboxes as selected if their associated IDs exist in the cached data.
     * - Invokes `sendButtonController` to enable/disable related buttons based on the selection state.
     *
     * If no cached data exists, the function does nothing.
     *
     * @param mBinding The binding instance used to handle the UI interactions for the optional lead item.
     * @param isOptionalValid A callback that reports whether the optional data is valid.
     *                        It receives a Boolean indicating validity and the `RecyclerView.ViewHolder`.
     * @param triple A `TripleMutable` object that holds the checkbox image, selection flag,
     *               text description and selectable option ID.
     */
    private fun optionalCacheImport(
        mBinding: ChatLeadOptionalItemLayoutBinding,
        isOptionalValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)?, triple: TripleMutable<ImageView, Boolean, String, Int>
    ) {
        // Only the cache entry under the "optional" key is read. Its selection replaces
        // `leadOptionalSelectedList` entirely, so restoring a previous session does not depend on
        // the in-memory list built by clicks.
        ChatBotHistory.LEAD_SAVE_CACHE_DATA["optional"]?.formSelected?.forEach {
            if (it.formType == "optional") {
                // Null entries in the cached selection are dropped, so later id comparisons and
                // the send payload only see real items.
                leadOptionalSelectedList = ArrayList(it.selected?.filterNotNull() ?: emptyList())
                it.selected?.forEach {
                    // A checkbox is matched to a cached item by comparing the layout id, which was
                    // set from the option id, with the cached id string parsed to an int.
                    if (mBinding.checkboxLayout.id == it?.id?.toInt()) {
                        triple.second = true
                        updateImageState(triple, mBinding)
                        // A restored checked item means at least one option is selected, so the
                        // send button is enabled with its click listener attached.
                        sendButtonController(mutableListOf(triple).any { i -> i.second }, isOptionalValid, template)
                    }
                }
            }
        }
    }

    /**
     * Sets up the UI for the optional items of the given form.
     * Creates checkboxes for each item, restores their state from the cache, and handles user interactions.
     *
     * @param template Template data model.
     * @param form The optional form containing the options.
     * @param isOptionalValid Callback reporting whether any option is selected.
     */
    private fun optionalItemAddViewLayout(
        template: Template,
        form: LeadDataModel.Form,
        isOptionalValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null
    ) {
        val mListTripleCheckBoxItem = ArrayList<TripleMutable<ImageView, Boolean, String, Int>>()

        form.options?.let { options ->
            options.forEach { option ->
                val binding = ChatLeadOptionalItemLayoutBinding.inflate(LayoutInflater.from(this.binding.root.context))
                binding.checkboxText.text = option?.option
                // Each new item starts with the unchecked look. The cache import may switch it to
                // checked immediately after.
                binding.checkboxLayout.background.setTint(template.lead?.checkbox?.unchecked?.gradientColor?.start.preventColorNull())
                binding.checkboxText.setTextColor(template.lead?.checkbox?.unchecked?.textColor.preventColorNull())

                binding.checkBox.loadWithCallback(
                    this.binding.root.context,
                    template.lead?.checkbox?.unchecked?.iconUrl,
                    R.drawable.ic_checkbox_optional_inactive
                )
                binding.root.let {
                    this.binding.optionalLayout.addView(it)
                }

                // The option id must be applied before the triple is built, because the triple
                // captures `checkboxLayout.id`, and the cache import and the selection ids both
                // rely on it.
                option?.id?.let { idValue -> binding.checkboxLayout.id = idValue }
                val mutableTriple = TripleMutable(
                    binding.checkBox,
                    false,
                    binding.checkboxText.text.toString(),
                    binding.checkboxLayout.id
                )
                mListTripleCheckBoxItem.add(mutableTriple)
                // The cache is restored right after the item is added to the list, so a restored
                // selection is styled before any click.
                optionalCacheImport(binding, isOptionalValid, mutableTriple)
                binding.checkboxLayout.setOnClickListener {
                    // Toggle the state
                    mutableTriple.second = !mutableTriple.second
                    listOfSelectedCheckbox(mListTripleCheckBoxItem)
                    option?.let { updateImageState(mutableTriple, binding) }

                    // Validity is true while any checkbox in this form is checked. It is computed
                    // from the toggled states, not from `leadOptionalSelectedList`.
                    val isOptionalValidValue = mListTripleCheckBoxItem.any { i -> i.second }


                    // The owner is told about validity on every toggle, together with this holder
                    // so it can tell which row reported.
                    isOptionalValid?.invoke(isOptionalValidValue, this)
                    sendButtonController(
                        isOptionalValidValue,
                        isOptionalValid,
                        template
                    )
                }
            }
        }
    }

    /**
     * Enables or disables a button based on the input. If enabled, it assigns a click listener that sends
     * lead data. If disabled, it sets up the button in a non-interactive state.
     *
     * @param isEnabled Indicates whether the button should be enabled or disabled.
     */
    private fun sendButtonController(isEnabled: Boolean, isOptionalValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null, template: Template) {
        if (isEnabled) {
            selectedButtonUI?.isEnabled = true
            selectedButtonUI?.isClickable = true
            enableButtonStataConfiguration(template)
            // The listener is reassigned on each enable. The payload reads
            // `leadOptionalSelectedList` at click time, so it holds the selection current when the
            // button is pressed.
            selectedButtonUI?.setOnClickListener { v ->
                val data = LeadCallBackData(
                    formName = leadFormName,
                    formSelected = listOf(
                        LeadSaveRequest.Data.FormData(
                            formType = leadFormType,
                            selected = leadOptionalSelectedList
                        )
                    ),
                    leadCustomerAnswer = selectedButtonUI?.text.toString()
                )
                leadFormCallBack.invoke(data)
                // After sending, validity is reported as false so the owner treats the form as
                // finished.
                isOptionalValid?.invoke(false, this)
            }
        } else {
            // The click listener set earlier is not removed here. Disabling relies on
            // `isEnabled`/`isClickable` together with the disabled styling.
            disableButtonStataConfiguration(template)
        }
    }

    /**
     * Sets a rounded background with the given color on a LinearLayout.
     */
    private fun setBorderAndBackgroundToLinearLayout(linearLayout: LinearLayout, backgroundColor: String?) {
        val drawable = GradientDrawable().apply {
            // The 6dp corner is converted to pixels, so the rounding looks the same across screen
            // densities.
            setCornerRadius(6f.toDp())

            setColor(backgroundColor.preventColorNull())
        }
        linearLayout.background = drawable
    }

    /**
     * Converts dp to pixels for the given view.
     */
    private fun Float.toDp(): Float {
        // The value is multiplied by the screen density. For example, 6dp on a 2.0-density screen
        // gives 12px.
        return this * binding.root.resources.displayMetrics.density
    }

    /**
     * Converts this dp value to pixels.
     * @param context context.
     */
    private fun Int.toDp(context: Context): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /**
     * Applies the checked or unchecked style to the checkbox item based on the triple's selection flag.
     * @param triple: The checkbox triple.
     * @param mBinding: ChatLeadOptionalItemLayoutBinding data model.
     */
    @SuppressLint("ResourceType")
    private fun updateImageState(triple: TripleMutable<ImageView, Boolean, String, Int>, mBinding: ChatLeadOptionalItemLayoutBinding) {
        if (triple.second) {

            mBinding.checkboxLayout.background.setTint(
                template.lead?.checkbox?.checked?.gradientColor?.start.preventColorNull()
            )
            mBinding.checkboxText.setTextColor(
                template.lead?.checkbox?.checked?.textColor.preventColorNull()
            )
            (template.lead?.checkbox?.checked?.border?.width)?.toIntSafely(1)?.let {
                it.toDp(binding.root.context)
                setBorderAndBackgroundToLinearLayout(
                    mBinding.checkboxLayout,
                    template.lead?.checkbox?.checked?.border?.color.toString()
                )
            }
            (template.lead?.checkbox?.checked?.border?.width)?.toIntSafely(1)?.let {
                it.toDp(binding.root.context)

                mBinding.checkboxCardview.setBorderGradientBackground(
                    true,
                    template,
                    6f,
                    false, BorderType.LEAD
                )
            }

            // With the "multiple" button type no send button is shown, so checking an option sends
            // the callback at once instead of waiting for a button press.
            if (leadFormOptionalContent.leadFormDataModel?.buttonType == "multiple") {
                val data = LeadCallBackData(
                    formName = leadFormName,
                    formSelected = listOf(
                        LeadSaveRequest.Data.FormData(
                            formType = leadFormType,
                            selected = leadOptionalSelectedList
                        )
                    ),
                    leadCustomerAnswer = selectedButtonUI?.text.toString()
                )
                leadFormCallBack.invoke(data)
            }
            // The checked icon falls back to the local active drawable when the template has no
            // icon URL.
            triple.first.loadWithCallback(
                binding.root.context,
                template.lead?.checkbox?.checked?.iconUrl,
                R.drawable.ic_checkbox_active
            )
        } else {

            mBinding.checkboxLayout.background.setTint(
                template.lead?.checkbox?.unchecked?.gradientColor?.start.preventColorNull()
            )
            mBinding.checkboxText.setTextColor(
                template.lead?.checkbox?.unchecked?.textColor.preventColorNull()
            )
            mBinding.checkboxCardview.setBorderGradientBackground(
                false,
                template,
                6f,
                false, BorderType.LEAD
            )
            triple.first.loadWithCallback(
                binding.root.context,
                template.lead?.checkbox?.unchecked?.iconUrl,
                R.drawable.ic_checkbox_optional_inactive
            )
        }
    }

    /**
     * Stores the current lead form data into the LEAD_SAVE_CACHE_DATA under the form type key.
     */
    fun optionalLeadCache() {
        // The cache key is `leadFormType`, which is "optional" only after `bindOptional` found an
        // optional form. `optionalCacheImport` reads that same key back.
        ChatBotHistory.LEAD_SAVE_CACHE_DATA[leadFormType] = LeadCallBackData(
            formName = leadFormName,
            formSelected = listOf(
                LeadSaveRequest.Data.FormData(
                    formType = leadFormType,
                    selected = leadOptionalSelectedList
                )
            ),
            leadCustomerAnswer = selectedButtonUI?.text.toString()
        )
    }

    /**
     * Binds the optional lead form: sets its texts, picks the send button by button type
     * and adds the option checkboxes.
     */
    fun bindOptional(
        template: Template,
        leadFormOptionalContent: LeadFormOptionalContent,
        isOptionalValid: ((Boolean, RecyclerView.ViewHolder) -> Unit)? = null,
        leadFormCallBack: ((LeadCallBackData) -> Unit)
    ) {
        this.leadFormCallBack = leadFormCallBack
        this.leadFormOptionalContent = leadFormOptionalContent
        this.template = template
        val buttonType = leadFormOptionalContent.leadFormDataModel?.buttonType
        binding.optionalLayout.removeAllViews()

        leadFormOptionalContent.leadFormDataModel?.formList?.forEach {
            if (it?.formType == "optional") {
                leadFormType = it.formType.toString()
                leadFormName = leadFormOptionalContent.leadFormDataModel.formName.toString()
                binding.titleTextView.text = it.title
                binding.subtitleTextView.text = it.description
                // If the form has no button text, the default label "Gönder" is used on both
                // buttons.
                binding.flexButton.text = it.buttonText ?: "Gönder"
                binding.primaryButton.text = it.buttonText ?: "Gönder"

                // Both buttons start non-clickable. One becomes usable only when
                // `sendButtonController` receives true after at least one option is selected.
                binding.flexButton.isClickable = false
                binding.primaryButton.isClickable = false
                // "multiple" hides the whole button area. Selections are reported per click in
                // `updateImageState` instead.
                if (buttonType == "multiple") {
                    binding.buttonLayout.visibility = View.GONE
                    selectedButtonUI?.visibility = View.GONE
                } else if (buttonType == "half_button") {
                    // The chosen button is stored in `selectedButtonUI`. The enable/disable
                    // helpers compare it with `flexButton` to decide between flex and default
                    // styling.
                    selectedButtonUI = binding.flexButton
                    binding.flexButton.visibility = View.VISIBLE
                    binding.primaryButton.visibility = View.GONE
                    template.flexButton?.text?.font?.size?.let {
                        // If the template's font size cannot be parsed, 12 is used as the text
                        // size.
                        binding.flexButton.textSize = it.toFloatSafely(12f)
                    }
                    // Only the half_button branch applies the disabled style up front. The primary
                    // button keeps its layout style until the first selection change.
                    disableButtonStataConfiguration(template)
                } else {
                    selectedButtonUI = binding.primaryButton
                    binding.flexButton.visibility = View.GONE
                    binding.primaryButton.visibility = View.VISIBLE
                    template.defaultButton?.text?.font?.size?.let {
                        binding.primaryButton.textSize = it.toFloatSafely(12f)
                    }
                }
                optionalItemAddViewLayout(template, it, isOptionalValid)
            }
        }
        // This is checked again after the loop because `selectedButtonUI` may hold a button from
        // an earlier bind of this recycled holder.
        if (leadFormOptionalContent.leadFormDataModel?.buttonType == "multiple") {
            selectedButtonUI?.visibility = View.GONE
        }
    }
}
