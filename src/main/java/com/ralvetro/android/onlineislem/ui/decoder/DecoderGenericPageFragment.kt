/*
 * Builds a form screen at runtime from a DecoderGenericResponseDTO held in the fragment arguments,
 * adding one inflated row to linearLayoutGenericRoot per dynamic component, in list order. The
 * generated view id of each input row is kept in a list for its kind. Once every row exists,
 * listeners are attached that copy the current value into inputKeyValueMap under the row's
 * component key. The bottom button sends that map to the view model, and the observers route the
 * reply to a popup dialog, another generic page or a finish activity, while loading and error
 * states are shown as dialogs.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import android.app.Dialog
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDecoderGenericPageBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.decoder.adapter.DecoderProblemControlListRecyclerAdapter
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.customview.TCheckBox
import com.ralvetro.core.customview.TTextView
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.base64toBitmap
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.enums.DecoderComponentType
import com.ralvetro.data.model.enums.DecoderFlowType
import com.ralvetro.data.model.response.DecoderGenericResponseDTO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DecoderGenericPageFragment : Hilt_DecoderGenericPageFragment(R.layout.fragment_decoder_generic_page) {

    /**
     * Every add method appends to this binding's linearLayoutGenericRoot, so rows appear in the
     * order they are added.
     */
    val binding by FragmentViewBindingDelegate(FragmentDecoderGenericPageBinding::class.java, this)
    /**
     * Scoped to this fragment through viewModels(); getDecoderGeneric submits the form, and its
     * LiveData fields feed the three observers registered in populateUI.
     */
    private val mViewModel: DecoderGenericPageViewModel by viewModels()

    /**
     * Read from the arguments in populateUI. When it is null, the component loop does nothing and
     * the footer and button text are set to null.
     */
    private var decoderGenericResponseDto: DecoderGenericResponseDTO? = null
    /**
     * Kept in a field so the dialog's own button callback can dismiss the same dialog it opened.
     */
    private var infoDialog: Dialog? = null

    /**
     * Generated ids of the rows added for each component kind, filled while building and read
     * afterwards through rootView when listeners are attached.
     */
    private var bigTextInputViewIds = mutableListOf<Int>()
    private var numberTextInputViewIds = mutableListOf<Int>()
    private var checkBoxViewIds = mutableListOf<Int>()
    private var radioGroupViewIds = mutableListOf<Int>()
    private var labelTextViewIds = mutableListOf<Int>()

    /**
     * Form values keyed by component key, all stored as strings: check boxes as "true" or "false"
     * and radio groups as the selected button's key. Keys that were never filled, such as an
     * untouched text box with no default, are absent from the map passed to getDecoderGeneric.
     */
    private val inputKeyValueMap = mutableMapOf<String, String>()

    companion object {
        // Stores the DTO under "bundle.key.item", the same key populateUI reads back.
        fun newInstance(decoderGenericResponseDto: DecoderGenericResponseDTO): DecoderGenericPageFragment {
            return DecoderGenericPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundle.key.item", decoderGenericResponseDto)
                }
            }
        }
    }

    /**
     * Order matters here: observers are registered first, then all rows are inflated and added,
     * and only then are listeners attached, because the listener methods find rows through
     * rootView by the ids collected while building.
     */
    override fun populateUI(rootView: View) {
        observeLoadingDialog()
        observeDecoderGenericResponse()
        observeDecoderGenericResponseError()

        decoderGenericResponseDto = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("bundle.key.item", DecoderGenericResponseDTO::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("bundle.key.item") as? DecoderGenericResponseDTO
            }
        }

        // A null flow or component list skips building entirely, and component types not matched
        // below add nothing.
        decoderGenericResponseDto?.decoderGenericFlow?.dynamicComponentList?.forEach {
            when (it.decoderComponentType) {
                DecoderComponentType.CONTROL_LIST -> {
                    // A control list without its result map adds no row.
                    it.controlResultMap?.let { controlResultMap -> addRecyclerView(controlResultMap) }
                }
                DecoderComponentType.TEXT_BOX -> {
                    // TEXT_BOX maps to the number input layout and TEXT_AREA to the larger text
                    // input layout; both use componentKey as the map key and defaultText as the
                    // initial value.
                    addNumberTextInputView(it.componentLabel, it.componentKey, it.defaultText)
                }
                DecoderComponentType.CHECK_BOX -> {
                    addCheckBoxView(it.componentLabel, tag = it.componentKey)
                }
                DecoderComponentType.TEXT_AREA -> {
                    addBigTextInputView(it.componentLabel, it.componentKey, it.defaultText)
                }
                DecoderComponentType.RADIO_BUTTON -> {
                    // A radio button component without its map adds no row.
                    it.radioButtonMap?.let { radioButtonMap ->
                        addRadioGroupView(
                            it.componentLabel,
                            radioButtonMap,
                            it.componentKey
                        )
                    }
                }
                DecoderComponentType.INFORMATION_TEXT -> {
                    it.componentLabel?.let { label ->
                        addLabelTextView(label)
                    }
                }
                // For IMAGE, componentLabel carries the base64 image data rather than a caption.
                DecoderComponentType.IMAGE -> {
                    it.componentLabel?.let { base64ImageString ->
                        addImageView(base64ImageString)
                    }
                }
                else -> {

                }
            }
        }

        // These calls run after building, so they see every id recorded by the add methods above.
        addTextWatcherToBigTextInputs(rootView)
        addTextWatcherToNumberTextInputs(rootView)
        addCheckedChangeListenerToCheckBoxes(rootView)
        addRadioButtonSelectedListenerToRadioGroups(rootView)

        binding.textViewDecoderProblemListDescription.text =
            decoderGenericResponseDto?.decoderGenericFlow?.footerDescription

        binding.buttonBottom.text = decoderGenericResponseDto?.buttonDto?.title
        // The map is read at click time, so it holds whatever the listeners and defaults have
        // recorded up to then.
        binding.buttonBottom.setOnClickListener {
            mViewModel.getDecoderGeneric(inputKeyValueMap)
        }
    }

    /**
     * Adds a row whose image is produced by base64toBitmap and loaded by Glide into
     * imageViewDecoder.
     */
    private fun addImageView(base64ImageString: String) {
        val linearLayout = layoutInflater.inflate(
            R.layout.layout_decoder_imageview,
            binding.linearLayoutGenericRoot,
            false
        ) as ConstraintLayout
        // A fresh generated id per row keeps rows inflated from the same layout distinguishable
        // inside the root.
        linearLayout.id = View.generateViewId()
        binding.linearLayoutGenericRoot.addView(linearLayout)
        val imageView = linearLayout.findViewById<AppCompatImageView>(R.id.imageViewDecoder)!!
        // Glide is only given a host that is still alive
        val context = context
        val host: Any? = context
        val isActivityAlive = host is AppCompatActivity && !host.isDestroyed && !host.isFinishing
        val isFragmentAlive = host is Fragment && host.isAdded && !host.isRemoving
        // When neither check passes, a null or non-wrapper context skips loading. Otherwise the
        // context is unwrapped one ContextWrapper level, and the image is skipped unless that base
        // context is a live AppCompatActivity; a skipped image leaves the row added but empty.
        if (!isActivityAlive && !isFragmentAlive) {
            if (context !is ContextWrapper) return
            val baseContext = context.baseContext
            if (baseContext !is AppCompatActivity || baseContext.isDestroyed || baseContext.isFinishing) return
        }
        Glide.with(context!!)
            .load(base64ImageString.base64toBitmap())
            .into(imageView)
    }

    /**
     * Adds a list row whose RecyclerView shows controlResultMap through
     * DecoderProblemControlListRecyclerAdapter in a vertical LinearLayoutManager.
     */
    private fun addRecyclerView(controlResultMap: Map<String, Boolean>) {
        val linearLayout = layoutInflater.inflate(
            R.layout.layout_decoder_list_item,
            binding.linearLayoutGenericRoot,
            false
        ) as ConstraintLayout
        linearLayout.id = View.generateViewId()
        binding.linearLayoutGenericRoot.addView(linearLayout)
        val recyclerView = linearLayout.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter =
            DecoderProblemControlListRecyclerAdapter(controlResultMap, requireContext())
    }

    /**
     * Adds a text area row. componentKey becomes the edit text's tag, which later serves as the
     * map key, and the label becomes the input layout's hint.
     */
    private fun addBigTextInputView(label: String?, tag: String?, defaultValue: String?) {
        val linearLayout = layoutInflater.inflate(
            R.layout.layout_decoder_text_input_item,
            binding.linearLayoutGenericRoot,
            false
        ) as ConstraintLayout
        linearLayout.id = View.generateViewId()
        binding.linearLayoutGenericRoot.addView(linearLayout)
        bigTextInputViewIds.add(linearLayout.id)
        val textInputLayout = linearLayout.findViewById<TextInputLayout>(R.id.textInputLayoutGeneric)!!
        val textInputEditText = linearLayout.findViewById<TextInputEditText>(R.id.textInputEditTextGeneric)!!
        tag?.let {
            textInputEditText.tag = it
        }
        label?.let {
            textInputLayout.hint = it
        }
        // The default is written to the map directly because the watcher is attached only after
        // building, so this setText is not seen by it. With no tag, toString on the null tag gives
        // the key "null".
        defaultValue?.let {
            textInputEditText.setText(defaultValue)
            inputKeyValueMap[textInputEditText.tag.toString()] = defaultValue
        }
    }

    /**
     * Works like addBigTextInputView but inflates the number text layout and records the row in
     * numberTextInputViewIds.
     */
    private fun addNumberTextInputView(label: String?, tag: String?, defaultValue: String?) {
        val linearLayout = layoutInflater.inflate(
            R.layout.layout_decoder_number_text_item,
            binding.linearLayoutGenericRoot,
            false
        ) as ConstraintLayout
        linearLayout.id = View.generateViewId()
        numberTextInputViewIds.add(linearLayout.id)
        binding.linearLayoutGenericRoot.addView(linearLayout)
        val textInputLayout = linearLayout.findViewById<TextInputLayout>(R.id.textInputLayoutGeneric)!!
        val textInputEditText = linearLayout.findViewById<TextInputEditText>(R.id.textInputEditTextGeneric)!!
        tag?.let {
            textInputEditText.tag = it
        }
        label?.let {
            textInputLayout.hint = it
        }
        defaultValue?.let {
            textInputEditText.setText(defaultValue)
            inputKeyValueMap[textInputEditText.tag.toString()] = defaultValue
        }
    }

    /**
     * The inflated root is the check box itself, so its own id is recorded. The only caller here
     * passes just label and tag, so boxes start unchecked.
     */
    private fun addCheckBoxView(label: String?, isChecked: Boolean = false, tag: String? = null) {
        val checkBox = layoutInflater.inflate(
            R.layout.layout_decoder_checkbox_item,
            binding.linearLayoutGenericRoot,
            false
        ) as TCheckBox
        checkBox.id = View.generateViewId()
        checkBoxViewIds.add(checkBox.id)
        binding.linearLayoutGenericRoot.addView(checkBox)
        label?.let {
            checkBox.setText(it)
        }
        checkBox.isChecked = isChecked
        tag?.let {
            checkBox.tag = it
        }
    }

    /**
     * Adds a titled RadioGroup with one RadioButton per map entry, in map iteration order. No
     * button starts checked, so the group's key stays out of inputKeyValueMap until the user picks
     * one.
     */
    private fun addRadioGroupView(
        label: String?,
        radioButtonMap: Map<String, String>,
        tag: String?
    ) {
        val linearLayout = layoutInflater.inflate(
            R.layout.layout_decoder_radiogroup_item,
            binding.linearLayoutGenericRoot,
            false
        ) as ConstraintLayout
        linearLayout.id = View.generateViewId()
        radioGroupViewIds.add(linearLayout.id)
        binding.linearLayoutGenericRoot.addView(linearLayout)
        val radioGroupTitle = linearLayout.findViewById<TTextView>(R.id.radioGroupTitleGeneric)!!
        val radioGroup = linearLayout.findViewById<RadioGroup>(R.id.radioGroupGeneric)!!
        tag?.let {
            radioGroup.tag = it
        }
        label?.let {
            radioGroupTitle.text = label
        }
        radioButtonMap.forEach { (key, value) ->
            val radioButton = RadioButton(context)
            radioButton.id = View.generateViewId()
            // The entry key becomes the button's tag and is what gets submitted, while the value
            // is the visible text. For the entry "A" to "Yes", the button reads Yes and selecting
            // it stores "A" under the group's key.
            radioButton.tag = key
            radioButton.text = value
            radioGroup.addView(radioButton)
        }
    }

    /**
     * Adds a display-only text row that is wired to no listener and never written to
     * inputKeyValueMap.
     */
    private fun addLabelTextView(label: String) {
        val linearLayout = layoutInflater.inflate(
            R.layout.layout_decoder_text_item,
            binding.linearLayoutGenericRoot,
            false
        ) as ConstraintLayout
        linearLayout.id = View.generateViewId()
        labelTextViewIds.add(linearLayout.id)
        binding.linearLayoutGenericRoot.addView(linearLayout)
        val textView = linearLayout.findViewById<TTextView>(R.id.textViewTextLabel)!!
        textView.text = label
    }

    /**
     * Finds each text area row by its stored id and attaches a watcher that overwrites the row's
     * map entry on every edit.
     */
    private fun addTextWatcherToBigTextInputs(rootView: View) {
        if (bigTextInputViewIds.isNotEmpty()) {
            bigTextInputViewIds.forEach {
                val linearLayout = rootView.findViewById<ConstraintLayout>(it)!!
                val textInputEditText = linearLayout.findViewById<TextInputEditText>(R.id.textInputEditTextGeneric)!!
                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable) {

                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // onTextChanged receives the full current text, so the map always holds
                        // the latest whole value, including an empty string after clearing.
                        inputKeyValueMap[textInputEditText.tag.toString()] = charSequence.toString()
                    }

                })
            }
        }
    }

    /**
     * Same wiring as for text areas, applied to the number text rows.
     */
    private fun addTextWatcherToNumberTextInputs(rootView: View) {
        if (numberTextInputViewIds.isNotEmpty()) {
            numberTextInputViewIds.forEach {
                val linearLayout = rootView.findViewById<ConstraintLayout>(it)!!
                val textInputEditText = linearLayout.findViewById<TextInputEditText>(R.id.textInputEditTextGeneric)!!
                textInputEditText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(editable: Editable) {

                    }

                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        inputKeyValueMap[textInputEditText.tag.toString()] = charSequence.toString()
                    }

                })
            }
        }
    }

    private fun addCheckedChangeListenerToCheckBoxes(rootView: View) {
        if (checkBoxViewIds.isNotEmpty()) {
            checkBoxViewIds.forEach {
                val checkBox = rootView.findViewById<TCheckBox>(it)!!
                // Seeds the map with the current state before listening, so every check box key is
                // submitted even if never toggled; with the defaults used here that value is
                // "false".
                inputKeyValueMap[checkBox.tag.toString()] = checkBox.isChecked.toString()
                checkBox.setOnCheckedChangeListener { compoundButton, b ->
                    inputKeyValueMap[checkBox.tag.toString()] = b.toString()
                }
            }
        }
    }

    private fun addRadioButtonSelectedListenerToRadioGroups(rootView: View) {
        if (radioGroupViewIds.isNotEmpty()) {
            radioGroupViewIds.forEach {
                val linearLayout = rootView.findViewById<ConstraintLayout>(it)!!
                val radioGroup = linearLayout.findViewById<RadioGroup>(R.id.radioGroupGeneric)!!
                // The second argument is the checked button's id, looked up inside this row. The
                // group's tag supplies the key and the button's tag supplies the value.
                radioGroup.setOnCheckedChangeListener { _, i ->
                    val radioButton = linearLayout.findViewById<RadioButton>(i)!!
                    inputKeyValueMap[radioGroup.tag.toString()] = radioButton.tag.toString()
                }
            }
        }
    }

    /**
     * Handles the reply to getDecoderGeneric. Popup content takes precedence and only shows a
     * one-button dialog that closes itself; otherwise flowType picks the next screen.
     */
    private fun observeDecoderGenericResponse() {
        mViewModel.decoderGenericResponse.observe(viewLifecycleOwner) {
            it?.let {
                if (it.popupContent != null) {
                    it.popupContent?.let { popupContent ->
                        infoDialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                            activity,
                            popupContent.popupTitle,
                            popupContent.popupDescription,
                            popupContent.popupButtonTitle
                        ) {
                            infoDialog?.dismiss()
                        }
                    }
                } else {
                    // A reply without popupContent must carry a flowType, since the non-null
                    // assertion throws otherwise; flow types not listed below do nothing.
                    when (it.flowType!!) {
                        // Starts DecoderGenericPageActivity with the reply without finishing the
                        // current activity, so it stays on the back stack.
                        DecoderFlowType.GENERIC -> {
                            activity?.let { ctx ->
                                startActivity(DecoderGenericPageActivity.newIntent(ctx, it))
                            }
                        }
                        // Both finish types finish the current activity after starting the next,
                        // so back does not return to this form; only SYNCH_FINISH passes true as
                        // the third argument.
                        DecoderFlowType.SYNCH_FINISH -> {
                            activity?.let { ctx ->
                                startActivity(DecoderFinishActivity.newIntent(ctx, it, true))
                                ctx.finish()
                            }
                        }
                        DecoderFlowType.ASYNCH_FINISH -> {
                            activity?.let { ctx ->
                                startActivity(DecoderAsynchFinishActivity.newIntent(ctx, it))
                                ctx.finish()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun observeDecoderGenericResponseError() {
        mViewModel.decoderGenericResponseError.observe(viewLifecycleOwner) {
            it?.let {
                // Each non-null error emission opens a one-button error dialog for the hosting
                // activity.
                TDialogFactoryCommon.showOneButtonErrorDialog(activity, null, it)
            }
        }
    }

    private fun observeLoadingDialog() {
        // Observes with the fragment itself as lifecycle owner, while the other two observers use
        // viewLifecycleOwner; true shows the loading dialog and false hides it.
        mViewModel.showLoadingLiveData.nonNull().observe(this) { it ->
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
    }
}
