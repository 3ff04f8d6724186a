/*
 * Builds the new-demand form for the one support category passed in its arguments, filling its
 * texts from page text and config values and pushing each choice the user makes into
 * NewDemandViewModel rather than sending anything itself. initViews is the entry point: it reads
 * the CategoryDTO, shows either the redirection banner or the plain description, wires the
 * description length counter, the document list, an optional description combo box, optional
 * sub-demands and, for one configured category, the transfer fields. Sub-demand options come from
 * a raw page-text string that parseComboItems splits into ComboItem rows. The open-ticket button
 * only forwards the order id and sets a submit flag on the view model. viewModel is assigned first
 * in initViews, because every setup helper and listener below reads it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentNewDemandBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment2
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.customview.TTextView
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DemandComboBox
import com.ralvetro.data.model.network.complaint.ComboItem
import com.ralvetro.data.model.request.demand.OrderType
import dagger.hilt.android.internal.managers.ViewComponentManager
import datepicker.DatePicker
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import utils.CardValidator
import com.sysabex.pagemanager.cms.PageTextProvider
import validation.OrderIdValidator
import viewmodel.NewDemandViewModel
import viewutils.InputErrorHelper
import viewutils.hide
import viewutils.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.text.Editable
import android.text.TextWatcher

class NewDemandFragment : BaseFragment2(R.layout.fragment_new_demand) {

    val binding by FragmentViewBindingDelegate(FragmentNewDemandBinding::class.java, this)
    /**
     * Built only by setupTransferFields, so it stays null for any other category and the
     * date-field click handlers then do nothing.
     */
    private var datePicker: DatePicker? = null
    /**
     * Last date chosen in the transfer picker; it stays null until the picker's listener fires.
     */
    private var selectedDate: Date? = null

    override fun screenName(): String = getString(R.string.gtm_screen_name_new_demand_detail)
    override val pageManager: PageManager = PageManager.NativeDemandPageManager
    /**
     * Assigned at the start of initViews, and any helper reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: NewDemandViewModel
    companion object {
        /**
         * Stores the category under "bundle.key.item", the same key initViews reads and casts, so
         * an instance created without this factory fails at that cast.
         */
        fun newInstance(categoryDto: CategoryDTO): NewDemandFragment {
            return NewDemandFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle.key.item", categoryDto)
                }
            }
        }

        // raw format: "value|key;value|key", line breaks are ignored
        fun parseComboItems(str: String): List<ComboItem> {
            // Input must give every ';'-separated entry a '|', because parts[1] is read unchecked;
            // for example "Red|1;\nBlue|2" loses the newline and yields ComboItem("1", "Red") and
            // ComboItem("2", "Blue"), key first and value second.
            val cleaned = Regex("\\n").replace(str, "")
            val comboItems = ArrayList<ComboItem>()
            for (entry in cleaned.split(";")) {
                val parts = entry.split("|")
                val comboValue = parts[0].trim()
                val comboKey = parts[1].trim()
                comboItems.add(ComboItem(comboKey, comboValue))
            }
            return comboItems
        }
    }

    override fun initViews(rootView: View) {
        // The context is cast to FragmentActivity, so this must run while the fragment is attached
        // to one.
        viewModel = NewDemandViewModel.getInstance(context as FragmentActivity)
        // The as-cast is non-null, so missing arguments or a missing category throw here.
        val item = arguments?.getParcelable<CategoryDTO>("bundle.key.item") as CategoryDTO
        with(binding) {
            // With a redirection the earn-right layout gets the image, button and description and
            // the plain info text is hidden; with none, the description goes into
            // textComplaintInfo instead.
            item.redirection?.let { redirection ->
                if (!TextUtils.isEmpty(redirection.imageUrl)) {
                    context?.let {
                        // Glide.with throws for a destroyed activity, so the image loads only when
                        // the context, or the base of a ContextWrapper, is an AppCompatActivity
                        // that is neither destroyed nor finishing; otherwise nothing loads.
                        if (it is AppCompatActivity && !it.isDestroyed && !it.isFinishing) {
                            Glide.with(it as Context).load(redirection.imageUrl).into(imageView)
                        } else {
                            val host: Any = it
                            if (host is Fragment && host.isAdded && !host.isRemoving) {
                                Glide.with(it).load(redirection.imageUrl).into(imageView)
                            } else if (it is ContextWrapper) {
                                if (it.baseContext is AppCompatActivity &&
                                        !(it.baseContext as AppCompatActivity).isDestroyed &&
                                        !(it.baseContext as AppCompatActivity).isFinishing) {
                                    Glide.with(it).load(redirection.imageUrl).into(imageView)
                                }
                            }
                        }
                    }
                }
                redirection.button?.title?.let { buttonTitle ->
                    buttonEarnRight.text = buttonTitle
                }
                redirection.button?.url?.let { url ->
                    buttonEarnRight.setOnClickListener {
                        // Casts the hosting activity to BaseActivity when the button is tapped.
                        UrlOpener.openUrl(activity as BaseActivity, url)
                    }
                }
                item.description?.let { description ->
                    textComplaintInfoEarnRight.text = description
                }
                textComplaintInfo.visibility = View.GONE
                linearLayoutEarnRight.visibility = View.VISIBLE
            } ?: run {
                item.description?.let { description ->
                    textComplaintInfo.text = description
                }
            }

            textCategoryName.text = item.name
            textViewDemandDescTitle.text =
                    pageText("support.complaint.tcell.newcomplaint.category.description.title")
            // Starts with the full configured limit; CharCountWatcher replaces it with the
            // remaining count once typing begins.
            textViewMissingDescriptionMaxLimit.text = configInt("support.complaint.tcell.mycomplaint.description.char.count").toString()
            buttonOpenTicket.text =
                    pageText("support.complaint.tcell.openticket.button.title")

            textHeader.text = PageTextProvider.getPageText(PageManager.NativeGeneralPageManager,
                    headerTextKey())
            editTextDemandDescription.hint = pageText("support.complaint.tcell.newcomplaint.category.description.text.label")
            // set click listeners
            buttonOpenTicket.setOnClickListener {
                // The order id is forwarded only when its field is visible, which
                // setupOrderIdVisibility arranges for the excluded categories.
                if (textViewSubDemandOrderId.isVisible) {
                    viewModel.setSubDemandOrderId(editTextSubDemandOrderId.text.toString())
                }
                viewModel.setSubmitClicked(true)
            }

            ivClose.setOnClickListener { activity?.onBackPressed() }
            textBack.setOnClickListener { activity?.onBackPressed() }
            textHeader.setOnClickListener { activity?.onBackPressed() }

            // LengthFilter drops typed characters beyond the configured count, so the description
            // cannot grow past it through typing.
            val maxLength = configInt("support.complaint.tcell.mycomplaint.description.char.count").toString().toInt()
            editTextDemandDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            editTextDemandDescription.addTextChangedListener(CharCountWatcher(binding, this@NewDemandFragment))

            // set up document recyclerview

            if (item.documents.isNotEmpty()) {
                // The list is wired only when the category has documents; otherwise rvDocuments
                // gets no adapter.
                rvDocuments.layoutManager = LinearLayoutManager(context)
                rvDocuments.adapter = context?.let {
                    // Under Hilt the fragment context is a FragmentContextWrapper, so its base
                    // context is handed to the adapter instead.
                    if (it is ViewComponentManager.FragmentContextWrapper) {
                        DocumentAdapter(it.baseContext, item.documents)
                    } else {
                        DocumentAdapter(it, item.documents)
                    }
                }
            }

            // create and show description combobox if it exist
            item.descriptionComboBox
                    ?.run { setupDescComboBox(this) }
                    ?.also { viewModel.setDescComboBoxAvailable(true) }
                    ?: viewModel.setDescComboBoxAvailable(false)

            // create and show sub-demands if it exist
            val key = "support.complaint.additional.combobox.${item.id}"
            // A result equal to the key itself is treated as "no sub-demands configured" for this
            // category id.
            val subDemandsRawData = pageText(key)
            if (key != subDemandsRawData) {
                setupSubDemands(subDemandsRawData, item)
            } else {
                // Resets all four sub-demand values on the view model to null, so none survive
                // from an earlier setup.
                clearSubDemandState()
            }

            // hide description title, edittext and char count if the category matches the configured id

            if (configValue("support.complaint.hide.description") == item.id) {
                // Only a category whose id equals the configured value loses the description
                // title, input and counter.
                textViewDemandDescTitle.hide()
                editTextDemandDescription.hide()
                textViewMissingDescriptionMaxLimit.hide()
            } else {
                // Empty string is the same value the description combo stores for its placeholder
                // row.
                viewModel.setSelectedDescComboKey("")
            }
            // Exact match against one id, unlike the comma-separated list checked in
            // setupOrderIdVisibility.
            if (configValue("support.complaint.transfer.categoryids") == item.id) {
                viewModel.setTransferEnabled(true)
                setupTransferFields()
            } else {
                viewModel.setTransferEnabled(false)
            }
        }
    }

    /**
     * Used when the category has no sub-demand text, so the view model holds nulls rather than
     * stale values.
     */
    private fun clearSubDemandState() {
        viewModel.apply {
            setSubDemandComboItems(null)
            setSubDemandOrderId(null)
            setOrderType(null)
            setSelectedSubDemandComboKey(null)
        }
    }

    /**
     * Replaces the free-text description with the handover fields (name, TCKN, birthday, GSM), a
     * date picker, focus-loss validation and two clickable document links.
     */
    private fun setupTransferFields() {
        with(binding) {
            groupTransferHeader.visibility = View.VISIBLE
            editTextDemandDescription.visibility = View.GONE
            tlGsm.visibility = View.GONE
            clInvoice.visibility = View.VISIBLE
            textViewDemandHandoverName.hint = pageText("support.complaint.transfer.title1")
            textViewDemandHandoverTckn.hint = pageText("support.complaint.transfer.title2")
            textViewDemandHandoverBirthday.hint = pageText("support.complaint.transfer.title3")
            textViewDemandHandoverGSM.hint = pageText("support.complaint.transfer.title4")
            // With no key listener the date field cannot be typed into, so its text only comes
            // from the picker through formatDate.
            etTransferDate.keyListener = null
            // The picker shows day, month and year but no hours, minutes or week days.
            datePicker = DatePicker.DatePickerBuilder(context).withDefaults().withStyle().showMinutes(false).showHours(false)
                    .showWeekDays(false).showMonths(true).showYears(true).showDaysOfMonth(true).listener { date ->
                etTransferDate.setText(formatDate(date))
                selectedDate = date
            }.build()
            etTransferDate.setOnClickListener {

                // Comparing with false skips both a null picker and one already showing, so
                // tapping twice does not open a second dialog.
                if (datePicker?.isShowing() == false) {
                    datePicker?.show()
                }
            }
            textViewDemandHandoverBirthday.setOnClickListener {
                if (datePicker?.isShowing() == false) {
                    datePicker?.show()
                }
            }
            // Each handover field is checked only when it loses focus, and the error is set on its
            // TextInputLayout.
            etFullName.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!CardValidator.isValidName(etFullName.text.toString())) {
                        InputErrorHelper.showError(textViewDemandHandoverName)
                    } else {
                        InputErrorHelper.clearError(textViewDemandHandoverName)
                    }
                }
            }

            etTcknList.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {

                    if (!CardValidator.isValidTckn(etTcknList.text.toString())) {
                        InputErrorHelper.showError(textViewDemandHandoverTckn)
                    } else {
                        InputErrorHelper.clearError(textViewDemandHandoverTckn)
                    }
                }
            }

            etTransferGsm.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (!CardValidator.isValidGsm(etTransferGsm.text.toString())) {
                        InputErrorHelper.showError(textViewDemandHandoverGSM)
                    } else {
                        InputErrorHelper.clearError(textViewDemandHandoverGSM)
                    }
                }
            }

            etTransferDate.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Validation runs on the formatted text, for example "05.03.1990", not on
                    // selectedDate.
                    if (!CardValidator.isValidBirthday(etTransferDate.text.toString())) {
                        InputErrorHelper.showError(textViewDemandHandoverBirthday)
                    } else {
                        InputErrorHelper.clearError(textViewDemandHandoverBirthday)
                    }
                }
            }


            val url1 = pageText("support.complaint.transfer.checkbox.description1")
                    .replace("{support.complaint.transfer.checkbox.doctext1}", pageText("support.complaint.transfer.checkbox.doctext1"))
            setupUnderlinedLink(
                    textViewCheckboxHandover,
                    url1,
                    pageText("support.complaint.transfer.checkbox.doctext1"),
                    pageText("support.complaint.transfer.checkbox.docurl1")
            )

            val url2 = pageText("support.complaint.transfer.checkbox.description2")
                    .replace("{support.complaint.transfer.checkbox.doctext2}", pageText("support.complaint.transfer.checkbox.doctext2"))
            setupUnderlinedLink(
                    textViewCheckboxHandoverSecond,
                    url2,
                    pageText("support.complaint.transfer.checkbox.doctext2"),
                    pageText("support.complaint.transfer.checkbox.docurl2")
            )
        }
    }

    /**
     * Fixed day.month.year pattern, so 5 March 1990 gives "05.03.1990".
     */
    private fun formatDate(date: Date): String =
            SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR")).format(date)

    /**
     * s must occur in htmlString: when indexOf returns -1, setSpan gets a negative start and
     * throws. Only the first occurrence is linked.
     */
    private fun setupUnderlinedLink(cb: TTextView, htmlString: String, s: String, url: String) {
        val descriptionTextSpannable = SpannableStringBuilder(htmlString)
        val desc1StartIndex = htmlString.indexOf(s)
        descriptionTextSpannable.setSpan(object : UnderlinelessClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the link with the fragment context cast to BaseActivity.
                UrlOpener.openUrl(context as BaseActivity, url)
            }
        }, desc1StartIndex, desc1StartIndex + s.length, 0)

        // Paints the link blue, since UnderlinelessClickableSpan applies no link colour of its
        // own.
        descriptionTextSpannable.setSpan(ForegroundColorSpan(Color.BLUE),
                desc1StartIndex, desc1StartIndex + s.length, 0)
        // Without LinkMovementMethod, taps on a ClickableSpan inside a TextView are not delivered
        // to onClick.
        cb.movementMethod = LinkMovementMethod.getInstance()
        cb.setText(descriptionTextSpannable, TextView.BufferType.SPANNABLE)
    }

    private fun setupSubDemands(subDemandsRawData: String, item: CategoryDTO) {
        binding.apply {
            // The order id visibility and required flag are set up before the order type and the
            // field's listeners.
            setupOrderIdVisibility(this, item)

            setOrderTypeFromCategory(item)

            setupOrderIdField(editTextSubDemandOrderId, textViewSubDemandOrderId)

            val subDemandsCombHint = pageText("support.complaint.additional.combobox.title")
            val subDemandsSpinnerHint = pageText("support.complaint.additional.combobox.subtitle")

            tvSubDemands.text = subDemandsCombHint
            tvSubDemands.visibility = View.VISIBLE
            spinnerSubDemands.visibility = View.VISIBLE

            // Index 0 holds the hint with key "-1", followed by the parsed entries, so spinner
            // positions equal list indices; "A|10;B|20" gives positions hint, A and B, and picking
            // position 2 stores "20".
            viewModel.setSubDemandComboItems(ArrayList())
            viewModel.getSubDemandComboItems()?.let { subDemands ->
                //parse raw subdemands to ComboItem
                subDemands.add(ComboItem("-1", subDemandsSpinnerHint))
                subDemands.addAll(parseComboItems(subDemandsRawData))
                val subDemandsNames = ArrayList<String>()
                for (subDemand in subDemands) {
                    subDemandsNames.add(subDemand.comboValue.toString())
                }
                spinnerSubDemands.adapter = SpinnerAdapter(subDemandsNames, context,
                        textColor = context?.let { ContextCompat.getColor(it, R.color.c_2d3c49) } ?: 0,
                        dropDownIcon = R.drawable.ic_arrow_down_blue)
                spinnerSubDemands.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                        // Choosing the hint row stores "-1" as the selected key.
                        viewModel.setSelectedSubDemandComboKey(subDemands[pos].comboKey)
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {

                    }

                }
            }
        }
    }

    /**
     * The placeholder occupies position 0, so each combo value sits one position later in the
     * spinner than in comboValues.
     */
    private fun setupDescComboBox(b: DemandComboBox) {
        with(binding) {
            spinnerDescComboBox.show()
            textViewDescComboBoxTitle.show()
            textViewDescComboBoxTitle.text = b.title
            val stringArray = ArrayList<String>().apply {
                add(b.placeHolder.toString())
                b.comboValues?.forEach {
                    add(it.comboValue.toString())
                }
            }
            spinnerDescComboBox.adapter = SpinnerAdapter(stringArray, context,
                    textColor = context?.let { ContextCompat.getColor(it, R.color.c_2d3c49) } ?: 0,
                    dropDownIcon = R.drawable.ic_arrow_down_blue)
            spinnerDescComboBox.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                    // Position 0 clears the key to ""; otherwise position 2, for example, maps to
                    // comboValues[1].
                    if (pos == 0) {
                        viewModel.setSelectedDescComboKey("")
                    } else {
                        b.comboValues?.get(pos - 1)?.comboKey?.let {
                            viewModel.setSelectedDescComboKey(it)
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {

                }
            }
        }
    }

    private fun setupOrderIdField(et: EditText, til: TextInputLayout) {
        // Keeps a lone leading "0" out of the order id field.
        et.addTextChangedListener(ZeroInputClearWatcher(et))
        et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Compares the typed text with viewModel.getOrderId() on focus loss and marks the
                // TextInputLayout as in error or clears it.
                if (!OrderIdValidator.isValid(et.text.toString(), viewModel.getOrderId())) {
                    InputErrorHelper.showError(til)
                } else {
                    InputErrorHelper.clearError(til)
                }
            }
        }
    }

    /**
     * The order type is derived from page text keyed by the category id.
     */
    private fun setOrderTypeFromCategory(item: CategoryDTO) {
        val orderTypeKey = "support.complaint.additional.orderIDcheck.${item.id}"
        viewModel.setOrderType(
                OrderType.getOrderType(pageText(orderTypeKey))
        )
    }

    private fun setupOrderIdVisibility(b: FragmentNewDemandBinding, item: CategoryDTO) {
        with(b) {
            // Required by default; only categories listed in the comma-separated config show the
            // order id field with their own hint and make it optional. With "12,34", id "34"
            // matches, but " 34" would not, because entries are not trimmed.
            viewModel.setOrderIdRequired(true)
            if (configValue("complaint.excluded.categoryids").split(",").contains(item.id)) {
                val title = pageText("support.complaint.additional.orderID.${item.id}")
                textViewSubDemandOrderId.hint = title
                textViewSubDemandOrderId.visibility = View.VISIBLE
                viewModel.setOrderIdRequired(false)
            }
        }
    }

    // clickable span that keeps the link text without underline
    abstract class UnderlinelessClickableSpan : ClickableSpan() {
        /**
         * super is not called, so the span sets neither ClickableSpan's underline nor its link
         * colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

  /**
   * On every edit, updates the remaining-character counter and copies the description text into
   * the view model.
   */
  class CharCountWatcher(
        private val binding: FragmentNewDemandBinding,
        private val fragment: NewDemandFragment) :
        TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
            // ignore not needed
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
            // A lone space is erased; setText("") fires onTextChanged again with length 0, which
            // then runs the else branch.
            val currentLength = binding.editTextDemandDescription.text?.length ?: 0
            if (currentLength == 1 && " " == binding.editTextDemandDescription.text.toString()) {
                binding.editTextDemandDescription.setText("")
            } else {
                // Remaining characters are the limit minus the current length; with a limit of 500
                // and 12 characters the counter shows "488".
                val remainingLength =
                    fragment.getCharLimit("support.complaint.tcell.mycomplaint.description.char.count") - currentLength
                binding.textViewMissingDescriptionMaxLimit.text = remainingLength.toString()
                fragment.getDemandViewModel()
                    .setDescription(binding.editTextDemandDescription.text.toString())
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // ignore not needed
        }
    }
    /**
     * Clears the field when its whole text becomes "0" with the change at the start.
     */
    class ZeroInputClearWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // ignore not needed
        }

        override fun onTextChanged(
            txt: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Typing "0" into an empty field clears it, while "10" stays; the clear fires this
            // callback again with "", which does nothing.
            if ("0" == txt.toString() && start == 0) {
                editText.text?.clear()
            }
        }

        override fun afterTextChanged(editable: Editable) {
            // ignore not needed
        }
    }
}
