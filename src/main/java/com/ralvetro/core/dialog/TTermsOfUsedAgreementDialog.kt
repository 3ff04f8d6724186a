/*
 * Shows an agreement dialog with a title, an HTML description, an optional checkbox that can be
 * made mandatory, an optional decline button and a tappable line with one coloured substring. The
 * Builder collects the values, and build() copies them straight into the dialog's private fields.
 * When title, description, button text or checkbox texts are unset, build() fills them from string
 * resources. populateUi then binds those fields to the views and routes approve, decline and tap
 * events to the TContractListener. Approval is refused while a shown mandatory checkbox is
 * unchecked, and changing its state clears the error.
 */
package com.ralvetro.core.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.ralvetro.core.R
import com.ralvetro.core.databinding.LayoutTermsOfUsedAgreementBinding
import com.ralvetro.core.dialog.base.TBaseDialogNew
import com.ralvetro.core.extension.getHtmlString

class TTermsOfUsedAgreementDialog(context: Context) : TBaseDialogNew<LayoutTermsOfUsedAgreementBinding>(context) {

    /**
     * These are lateinit, so populateUi throws if it reads them unassigned. Builder.build()
     * assigns all three, but a dialog created any other way would throw here.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var positiveButtonText: String
    private var negativeButtonText: String? = null
    private var isFirstChecked: Boolean = false
    private var isFirstCheckBoxMandatory: Boolean = false
    private var showFirstCheckBox: Boolean = false
    private var firstCheckBoxText: String? = null
    private var firstCheckBoxErrorText: String? = null
    private var contractListener: TContractListener? = null
    private var firstCheckBoxTextClickable: Boolean = false
    private var lightingText: String? = null
    private var lightingTextStrike: String? = null

    override fun populateUi() {
        binding?.apply {

            textViewTitle.text = title

            var htmlStr = description

            textViewDescription.text = htmlStr.getHtmlString()

            buttonPositive.text = positiveButtonText
            buttonPositive.setOnClickListener {

                var errorWhenFirstCheckBoxNotChecked = false

                // Approval is blocked only when all three conditions hold. With showFirstCheckBox
                // false, the mandatory flag has no effect.
                if (isFirstCheckBoxMandatory && showFirstCheckBox && !checkboxFirst.isChecked) {
                    errorWhenFirstCheckBoxNotChecked = true
                }

                if (errorWhenFirstCheckBoxNotChecked) {

                    if (errorWhenFirstCheckBoxNotChecked) {
                        // In the error state the dialog stays open, the checkbox gets the error
                        // drawable and the error text appears. The checked-change listener below
                        // undoes this on the next change.
                        checkboxFirst.setButtonDrawable(R.drawable.ic_checkbox_inactive_error)
                        textViewCheckBoxErrorFirst.text = firstCheckBoxErrorText
                        textViewCheckBoxErrorFirst.visibility = View.VISIBLE
                    }

                } else {
                    // The listener receives the checkbox state before the dialog is dismissed.
                    // With an optional or hidden checkbox, that state may be false.
                    contractListener?.onApprove(checkboxFirst.isChecked)
                    dismiss()
                }
            }

            // Without negative text, the decline button is never shown or wired.
            if (negativeButtonText != null) {
                buttonNegative.visibility = View.VISIBLE
                buttonNegative.text = negativeButtonText
                buttonNegative.setOnClickListener {
                    contractListener?.onDecline()
                    dismiss()
                }
            }

            // The checkbox row appears only when it is enabled and has text. build() defaults the
            // text to a resource string, so normally showFirstCheckBox alone decides. The text is
            // parsed as HTML with flag 0, the legacy mode.
            if (showFirstCheckBox && !TextUtils.isEmpty(firstCheckBoxText)) {
                clFirstCheckBox.visibility = View.VISIBLE
                textViewFirstCheckbox.text = firstCheckBoxText?.let { HtmlCompat.fromHtml(it,0) }
                // This is set before the change listener below is attached, so the initial state
                // does not trigger the error reset.
                checkboxFirst.isChecked = isFirstChecked
            }

            // takeIf on the binding: the checkbox text gets a click handler only when the
            // clickable flag is true.
            this.takeIf { firstCheckBoxTextClickable }?.apply {
                textViewFirstCheckbox.setOnClickListener {
                    contractListener?.onFirstCheckBoxClicked()
                }
            }

            // Any checked change, whether from the user or from check(), restores the normal
            // drawable and hides the error text.
            checkboxFirst.setOnCheckedChangeListener { _, _ ->
                checkboxFirst.setButtonDrawable(R.drawable.tcheckbox_selector)
                textViewCheckBoxErrorFirst.visibility = View.GONE
            }

            textViewLightingText.setOnClickListener {
                contractListener?.onLightingTextClicked()
            }

            // Coloured text is set only when both lightingText and lightingTextStrike are
            // non-null; otherwise the view's text is set to null.
            textViewLightingText.text =
                lightingText?.let { light ->
                    lightingTextStrike?.let { strike ->
                        coloredText(
                            light,
                            strike,
                            ContextCompat.getColor(context, R.color.c_2855ac)
                        )
                    }
                }
        }
    }

    /**
     * Ticks the checkbox only when the text is clickable, and does nothing while binding is null.
     * The change also clears any error state through the checked-change listener.
     */
    fun check() {
        if(firstCheckBoxTextClickable) {
            binding?.checkboxFirst?.isChecked = true
        }
    }

    /**
     * Colours the first occurrence of coloredText inside baseText. For example, baseText "Read the
     * terms" with coloredText "terms" gives start 9 and end 14. coloredText must occur in
     * baseText; otherwise indexOf returns -1 and setSpan receives a negative start.
     */
    private fun coloredText(
        baseText: String,
        coloredText: String,
        targetColor: Int
    ): SpannableStringBuilder {
        SpannableStringBuilder(baseText).apply {
            setSpan(
                ForegroundColorSpan(targetColor),
                baseText.indexOf(coloredText),
                baseText.indexOf(coloredText) + coloredText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return this
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.layout_terms_of_used_agreement
    }

    /**
     * onApprove fires after validation passes and carries the checkbox state, and onDecline fires
     * from the negative button. The other two fire on taps on the checkbox text and on the
     * coloured line.
     */
    interface TContractListener {
        fun onApprove(firstCheckBoxChecked: Boolean)
        fun onDecline()
        fun onFirstCheckBoxClicked()
        fun onLightingTextClicked()
    }

    /**
     * context stays null until with() is called, and build() returns null without it.
     */
    class Builder {
        private var context: Context? = null
        private var title: String? = null
        private var description: String? = null
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var isFirstChecked: Boolean = false
        private var isFirstCheckBoxMandatory: Boolean = false
        private var showFirstCheckBox: Boolean = false
        private var firstCheckBoxText: String? = null
        private var firstCheckBoxErrorText: String? = null
        private var contractListener: TContractListener? = null
        private var firstCheckBoxTextClickable: Boolean = false
        private var lightingText: String? = null
        private var lightingTextStrike: String? = null

        /**
         * context is always null during init, so every lookup here yields null and these defaults
         * end up null; build() then fills the unset strings from the default resources. Only the
         * mandatory flag takes effect here.
         */
        init {
            title = context?.getString(R.string.general_popUp_default_title)
            description = context?.getString(R.string.general_popUp_default_description)
            positiveButtonText = context?.getString(R.string.general_popUp_default_button_name)

            isFirstCheckBoxMandatory = true

            firstCheckBoxText = context?.getString(R.string.general_popUp_default_checkBoxText)
            firstCheckBoxErrorText = context?.getString(R.string.general_popUp_default_checkBoxErrorText)
        }

        fun setTitle(title: String) = apply { this.title = title }
        fun setDescription(description: String) = apply { this.description = description }
        fun setPositiveButtonText(positiveButtonText: String) =
            apply { this.positiveButtonText = positiveButtonText }

        fun setNegativeButtonText(negativeButtonText: String?) =
            apply { this.negativeButtonText = negativeButtonText }

        fun setShowFirstCheckBox(showFirstCheckBox: Boolean) =
            apply { this.showFirstCheckBox = showFirstCheckBox }

        fun setFirstCheckBoxText(firstCheckBoxText: String?) =
            apply { this.firstCheckBoxText = firstCheckBoxText }

        fun setFirstCheckBoxErrorText(firstCheckBoxErrorText: String?) =
            apply { this.firstCheckBoxErrorText = firstCheckBoxErrorText }

        fun setContractListener(contractListener: TContractListener?) =
            apply { this.contractListener = contractListener }

        fun setIsFirstChecked(isFirstChecked: Boolean) =
            apply { this.isFirstChecked = isFirstChecked }

        fun setIsFirstCheckBoxMandatory(isFirstCheckBoxMandatory: Boolean) =
            apply { this.isFirstCheckBoxMandatory = isFirstCheckBoxMandatory }

        /**
         * Null counts as false.
         */
        fun setIsFirstCheckBoxClickable(firstCheckBoxTextClickable: Boolean?) =
            apply { this.firstCheckBoxTextClickable = firstCheckBoxTextClickable ?: false }

        fun setLightingText(lightingText: String?) =
            apply { this.lightingText = lightingText }

        fun setLightingTextStrike(lightingTextStrike: String?) =
            apply { this.lightingTextStrike = lightingTextStrike }


        fun with(context: Context) = apply { this.context = context }

        /**
         * Returns null when with() was never called; otherwise it returns a dialog with every
         * field assigned.
         */
        fun build(): TTermsOfUsedAgreementDialog? {
            if (context != null) {
                TTermsOfUsedAgreementDialog(context!!).let {
                    // Fills the unset fields with the default resource strings, so populateUi
                    // never reads an uninitialised one.
                    it.title = this.title ?: context!!.getString(R.string.general_popUp_default_title)
                    it.description = this.description ?: context!!.getString(R.string.general_popUp_default_description)
                    it.positiveButtonText = this.positiveButtonText ?: context!!.getString(R.string.general_popUp_default_button_name)
                    // Negative and lighting texts get no defaults. Left unset, they keep the
                    // decline button hidden and the lighting line empty.
                    it.negativeButtonText = this.negativeButtonText
                    it.isFirstChecked = this.isFirstChecked
                    it.isFirstCheckBoxMandatory = this.isFirstCheckBoxMandatory
                    it.showFirstCheckBox = this.showFirstCheckBox
                    it.firstCheckBoxText = this.firstCheckBoxText ?: context!!.getString(R.string.general_popUp_default_checkBoxText)
                    it.firstCheckBoxErrorText = this.firstCheckBoxErrorText ?: context!!.getString(R.string.general_popUp_default_checkBoxErrorText)
                    it.contractListener = this.contractListener
                    it.firstCheckBoxTextClickable = this.firstCheckBoxTextClickable
                    it.lightingText = this.lightingText
                    it.lightingTextStrike = this.lightingTextStrike

                    return it
                }
            }
            return null
        }
    }
}
