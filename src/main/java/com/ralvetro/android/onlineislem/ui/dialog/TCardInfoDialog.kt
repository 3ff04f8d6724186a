/*
 * Shows an info popup with an icon, a title, an HTML body, one approve button and a close icon,
 * built through the nested Builder. The Builder collects the values. build() creates the dialog
 * and copies each value in through the protected setters. populateUi later pushes those fields
 * into the layout binding, so the fields must be set before it runs, and build() does this right
 * after construction. Any listener left null falls back to dismissing the dialog.
 */
package com.ralvetro.android.onlineislem.ui.dialog

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.LayoutPopupMpBinding
import com.ralvetro.core.extension.getHtmlStringCompactMode
import com.sysabex.base.HesabimApplication

@StabilityInferred(parameters = 0)
open class TCardInfoDialog(context: Context) : TBaseDialog<LayoutPopupMpBinding>(context) {

    /**
     * The icon defaults to the check mark, so a dialog built without setImagePopup still shows it.
     * The empty strings below leave the title, body and button text blank unless they are set.
     */
    @DrawableRes
    private var imageViewPopup = R.drawable.ic_check_round_filled
    private var textViewTitle = ""
    private var textViewHtmlBody = ""
    private var buttonApproveText = ""
    private var buttonClickListener: View.OnClickListener? = null
    private var closeButtonClickListener: View.OnClickListener? = null

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.layout_popup_mp
    }

    override fun populateUi() {
        // While binding is null the whole update is skipped without any error.
        binding?.let { binding ->
            binding.imageViewPopupIcon.setImageResource(imageViewPopup)
            binding.textViewPopupTitle.text = textViewTitle
            // Unlike the title and the button text, the body is passed through
            // getHtmlStringCompactMode instead of being assigned directly.
            binding.textViewPopupHtmlBody.text = textViewHtmlBody.getHtmlStringCompactMode()
            binding.buttonApprove.text = buttonApproveText
            // A supplied listener replaces the default dismiss, so the dialog stays open after a
            // tap unless that listener dismisses it itself.
            binding.buttonApprove.setOnClickListener(buttonClickListener ?: View.OnClickListener {
                dismiss()
            })
            // The close icon follows the same rule: a null listener means a tap dismisses the
            // dialog.
            binding.imageViewClose.setOnClickListener(closeButtonClickListener ?: View.OnClickListener {
                dismiss()
            })
        }
    }

    /**
     * These setters are protected, so outside code configures the dialog through the Builder or
     * through a subclass.
     */
    protected fun setImageViewPopup(@DrawableRes imageViewPopup: Int) {
        this.imageViewPopup = imageViewPopup
    }

    protected fun setTextViewTitle(textViewTitle: String) {
        this.textViewTitle = textViewTitle
    }

    protected fun setTextViewHtmlBody(textViewHtmlBody: String) {
        this.textViewHtmlBody = textViewHtmlBody
    }

    protected fun setButtonApproveText(buttonApproveText: String) {
        this.buttonApproveText = buttonApproveText
    }

    protected fun setButtonClickListener(buttonClickListener: View.OnClickListener?) {
        this.buttonClickListener = buttonClickListener
    }

    protected fun setCloseButtonClickListener(closeButtonClickListener: View.OnClickListener?) {
        this.closeButtonClickListener = closeButtonClickListener
    }

    open class Builder {
        /**
         * The context defaults to the application context when with() is never called. with()
         * replaces it with the caller's context.
         */
        private var context: Context = HesabimApplication.applicationContext()

        @DrawableRes
        private var imageViewPopup = R.drawable.ic_check_round_filled
        private var textViewTitle = ""
        private var textViewHtmlBody = ""
        private var buttonApproveText = ""
        private var buttonClickListener: View.OnClickListener? = null
        private var closeButtonClickListener: View.OnClickListener? = null
        /**
         * Each setter returns the same Builder so that calls can be chained. Nothing reaches a
         * dialog until build() runs.
         */
        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun setImagePopup(@DrawableRes drawableId: Int): Builder {
            this.imageViewPopup = drawableId
            return this
        }

        fun setTextTitle(title: String): Builder {
            this.textViewTitle = title
            return this
        }

        fun setTextBody(text: String): Builder {
            this.textViewHtmlBody = text
            return this
        }

        fun setButtonText(text: String): Builder {
            this.buttonApproveText = text
            return this
        }

        fun setButtonClickListener(buttonClickListener: View.OnClickListener?): Builder {
            this.buttonClickListener = buttonClickListener
            return this
        }

        fun setCloseButtonClickListener(closeButtonClickListener: View.OnClickListener?): Builder {
            this.closeButtonClickListener = closeButtonClickListener
            return this
        }

        /**
         * Every call creates a new dialog from the Builder's current values, so one Builder can
         * produce several dialogs. The dialog is returned without being shown.
         */
        fun build(): TCardInfoDialog {
            val dialog = TCardInfoDialog(context)
            dialog.setImageViewPopup(imageViewPopup)
            dialog.setTextViewTitle(textViewTitle)
            dialog.setTextViewHtmlBody(textViewHtmlBody)
            dialog.setButtonApproveText(buttonApproveText)
            dialog.setButtonClickListener(buttonClickListener)
            dialog.setCloseButtonClickListener(closeButtonClickListener)
            return dialog
        }
    }
}
