/*
 * Shows a security-question dialog whose texts, checkbox and buttons are set through the nested
 * Builder, which fills every field from string resources of the application context and copies its
 * values into a new dialog in build(). When the base dialog calls populateUi, the stored values
 * are bound to the layout and click handlers are attached. The positive button is blocked by the
 * checkbox when it is mandatory; otherwise it reports the checkbox state and the typed answer
 * through TContractListener and dismisses, while the negative button reports a decline. Instances
 * should come from build(), since the lateinit fields are set only there.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.content.Context
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.LayoutRes
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutSecurityQuestionDialogBinding
import com.ralvetro.core.extension.getHtmlString
import com.sysabex.base.HesabimApplication

open class TSecurityQuestionDialog(context: Context) :
    TBaseDialog<LayoutSecurityQuestionDialogBinding>(context) {

    /**
     * Set only by Builder.build(); populateUi reads every lateinit field, so a dialog created with
     * the constructor alone would throw UninitializedPropertyAccessException there.
     */
    private lateinit var dialogTitle: String
    private lateinit var questionTitle: String
    private lateinit var positiveButtonText: String
    private lateinit var description: Spanned
    private lateinit var answerTitle: String
    private var question: String? = ""
    private var firstCheckBoxText: String? = null
    private var negativeButtonText: String? = null
    /**
     * Initial checkbox state, applied in populateUi before the change listener is attached.
     */
    private var isFirstChecked = false
    private var isFirstCheckBoxMandatory = false
    private var firstCheckBoxErrorText: String? = null
    private var onPositiveButtonClickListener: View.OnClickListener? = null
    private var contractListener: TContractListener? = null

    /**
     * When non-null, this replaces the default dismiss on the close image, so the listener then
     * has to dismiss the dialog itself.
     */
    private var closeButtonClickListener: View.OnClickListener? = null

    protected fun setCloseButtonClickListener(closeButtonClickListener: View.OnClickListener?) {
        this.closeButtonClickListener = closeButtonClickListener
    }


    class Builder {


        private var onCloseButtonClickListener: View.OnClickListener? = null
        private var dialogTitle: String
        private var questionTitle: String
        private var positiveButtonText: String
        private var negativeButtonText: String? = null
        private var isFirstChecked = false
        private var isFirstCheckBoxMandatory = false
        private var description: Spanned
        private var firstCheckBoxText: String? = null
        private var firstCheckBoxErrorText: String? = null
        private var contractListener: TContractListener? = null
        private var onPositiveButtonClickListener: View.OnClickListener? = null
        private var answerTitle: String
        private var question: String? = null
        private var context: Context


        /**
         * Defaults are read from the application context, not from the one passed to with(), so
         * they exist before any setter runs and the setters only override them; the checkbox
         * starts out mandatory.
         */
        init {
            context = HesabimApplication.applicationContext()
            dialogTitle = context.getString(R.string.security_dialog_title)
            questionTitle = context.getString(R.string.security_question_title)
            question = context.getString(R.string.security_question_text)
            answerTitle = context.getString(R.string.security_answer_title)
            positiveButtonText = context.getString(R.string.security_positive_button_text)
            isFirstCheckBoxMandatory = true
            firstCheckBoxText = context.getString(R.string.security_first_checkbox_text)
            firstCheckBoxErrorText = context.getString(R.string.security_first_checkbox_error)
            description = context.getString(R.string.security_description).getHtmlString()

        }


        /**
         * Only decides which context build() constructs the dialog with; the default strings
         * already read in init are not reloaded.
         */
        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun setDialogTitle(dialogTitle: String): Builder {
            this.dialogTitle = dialogTitle
            return this
        }

        fun setQuestionTitle(questionTitle: String): Builder {
            this.questionTitle = questionTitle
            return this
        }

        fun setQuestion(question: String?): Builder {
            this.question = question
            return this
        }

        fun setAnswerTitle(answerTitle: String): Builder {
            this.answerTitle = answerTitle
            return this
        }

        fun setPositiveButtonText(positiveButtonText: String): Builder {
            this.positiveButtonText = positiveButtonText
            return this
        }

        /**
         * Leaving this null keeps the negative button from being shown or given a handler in
         * populateUi.
         */
        fun setNegativeButtonText(negativeButtonText: String): Builder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        fun setIsFirstChecked(isFirstChecked: Boolean): Builder {
            this.isFirstChecked = isFirstChecked
            return this
        }

        fun setIsFirstCheckBoxMandatory(isFirstCheckBoxMandatory: Boolean): Builder {
            this.isFirstCheckBoxMandatory = isFirstCheckBoxMandatory
            return this
        }

        fun setDescription(description: Spanned): Builder {
            this.description = description
            return this
        }

        fun setFirstCheckBoxText(firstCheckBoxText: String?): Builder {
            this.firstCheckBoxText = firstCheckBoxText
            return this
        }

        fun setFirstCheckBoxErrorText(firstCheckBoxErrorText: String?): Builder {
            this.firstCheckBoxErrorText = firstCheckBoxErrorText
            return this
        }

        fun setContractListener(contractListener: TContractListener?): Builder {
            this.contractListener = contractListener
            return this
        }

        fun setOnCloseImageClickListener(buttonClickListener: View.OnClickListener?): Builder {
            this.onCloseButtonClickListener = buttonClickListener
            return this
        }

        /**
         * Creates the dialog with the stored context and copies the Builder values into it; as a
         * nested class, Builder can write the dialog's private fields directly.
         */
        fun build(): TSecurityQuestionDialog {
            val securityQuestionDialog = TSecurityQuestionDialog(context)

            securityQuestionDialog.dialogTitle = dialogTitle
            securityQuestionDialog.questionTitle = questionTitle
            securityQuestionDialog.question = question
            securityQuestionDialog.answerTitle = answerTitle

            securityQuestionDialog.onPositiveButtonClickListener = onPositiveButtonClickListener

            securityQuestionDialog.setCloseButtonClickListener(onCloseButtonClickListener)
            securityQuestionDialog.positiveButtonText = positiveButtonText
            securityQuestionDialog.negativeButtonText = negativeButtonText
            securityQuestionDialog.isFirstChecked = isFirstChecked
            securityQuestionDialog.isFirstCheckBoxMandatory = isFirstCheckBoxMandatory
            securityQuestionDialog.firstCheckBoxText = firstCheckBoxText
            securityQuestionDialog.firstCheckBoxErrorText = firstCheckBoxErrorText
            securityQuestionDialog.description = description
            securityQuestionDialog.contractListener = contractListener
            return securityQuestionDialog
        }
    }


    /**
     * Receives the outcome: onApprove gets the checkbox state and the answer, which is an empty
     * string when nothing was typed, and onDecline comes from the negative button.
     */
    interface TContractListener {
        fun onApprove(firstCheckBoxChecked: Boolean, answer: String)
        fun onDecline()
    }


    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.layout_security_question_dialog


    override fun populateUi() {


        binding?.apply {
            textViewDialogTitle.text = dialogTitle
            textViewQuestionTitle.text = questionTitle
            textViewQuestion.text = question
            textViewAnswerTitle.text = answerTitle
            textViewDescription.text = description
            // Makes link spans in the HTML-derived description respond to taps.
            textViewDescription.movementMethod = LinkMovementMethod.getInstance()
            buttonPositive.text = positiveButtonText
            buttonPositive.setOnClickListener {
                // Example: if the box is mandatory and unchecked, this shows the error drawable
                // and error text, calls no listener and leaves the dialog open, so the user must
                // tick the box and press again.
                if (isFirstCheckBoxMandatory && !checkBox.isChecked) {
                    checkBox.setBackgroundResource(R.drawable.checkboxnoncheckerror)
                    checkBox.error = firstCheckBoxErrorText
                } else if (!TextUtils.isEmpty(editTextAnswer.text.toString())) {
                    contractListener?.onApprove(
                        checkBox.isChecked,
                        editTextAnswer.text.toString()
                    )
                    dismiss()
                } else {
                    contractListener?.onApprove(checkBox.isChecked, "")
                    dismiss()
                }
            }

            imageViewClose.setOnClickListener {
                // onClick returns Unit, which is never null, so dismiss runs only when no close
                // listener was given.
                closeButtonClickListener?.onClick(it) ?: dismiss()
            }
            // Visibility is set only here, so with a null text the button keeps whatever the
            // layout defines and gets no click handler.
            negativeButtonText?.let {
                buttonNegative.visibility = View.VISIBLE
                buttonNegative.text = it
                buttonNegative.setOnClickListener {
                    contractListener?.onDecline()
                    dismiss()
                }

            }

            checkBox.apply {
                text = firstCheckBoxText
                // Assigned before the listener below, so setting the initial state does not clear
                // anything.
                isChecked = isFirstChecked
                // Any toggle clears the error background and message that the positive button set.
                setOnCheckedChangeListener { _, _ ->
                    checkBox.setBackgroundResource(0)
                    checkBox.error = null
                }
            }
        }
    }
}
