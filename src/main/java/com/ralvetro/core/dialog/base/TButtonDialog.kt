/*
 * Builds a fixed-layout dialog with an icon, a title, a description, a bold description, up to two
 * buttons and a close icon. A builder subclass collects settings and copies them onto a dialog
 * instance through build(dialog). The base onCreate then calls populateUi, which reads those
 * fields into the bound views once. Fields must therefore be set before the dialog is shown,
 * because later changes are not pushed to the views. Any listener left null falls back to
 * dismissing the dialog.
 */
package com.ralvetro.core.dialog.base

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.R
import com.ralvetro.core.databinding.LayoutDialogBinding
import com.ralvetro.core.extension.setHtmlText
import com.ralvetro.core.extension.show

abstract class TButtonDialog(context: Context) : TBaseDialogNew<LayoutDialogBinding>(context) {

    /**
     * Stays 0 until the builder supplies a drawable resource.
     */
    protected var headerImageSrc: Int = 0
    /**
     * Null keeps the negative button hidden; an empty string would still show it.
     */
    protected var negativeButtonText: String? = null
    protected var onCloseIconClickListener: View.OnClickListener? = null
    protected var onNegativeButtonClickListener: View.OnClickListener? = null
    protected var onPositiveButtonClickListener: View.OnClickListener? = null
    protected var title: String? = ""
    protected var description: String? = ""
    protected var descriptionBold: String? = ""
    protected var positiveButtonText: String? = ""
    protected var isCloseIconVisible = true


    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.layout_dialog

    override fun populateUi() {
        binding?.run {

            imageViewIcon.setImageResource(headerImageSrc)

            textViewTitle.text = title

            // Descriptions containing markup tags are rendered as HTML
            when (description?.let { Regex("<[^>]+>").containsMatchIn(it) } == true) {
                true -> autoFitTextViewDescription.setHtmlText(description)
                false -> autoFitTextViewDescription.text = description
            }

            // The bold text view is shown only for a non-null, non-empty value; otherwise its
            // visibility is left as the layout defines it.
            descriptionBold?.let {
                if (it.isNotEmpty()) {
                    autoFitTextViewDescriptionBold.show()
                    autoFitTextViewDescriptionBold.text = descriptionBold
                }
            }

            buttonPositive.text = positiveButtonText
            // A custom listener replaces the default dismiss, so it must close the dialog itself
            // if that is wanted.
            buttonPositive.setOnClickListener(onPositiveButtonClickListener ?: View.OnClickListener { dismiss() })

            if (negativeButtonText != null) {
                buttonNegative.show()
                buttonNegative.text = negativeButtonText
                buttonNegative.setOnClickListener(onNegativeButtonClickListener ?: View.OnClickListener { dismiss() })
                // The row's weight sum becomes 2 only when the second button is shown. The row is
                // found through the dialog's view tree rather than the binding, and this step is
                // skipped if the id is not found.
                this@TButtonDialog.findViewById<LinearLayout>(R.id.linearLayoutButtons)?.weightSum = 2F
            }

            // isCloseIconVisible defaults to true, so the close icon appears unless the builder
            // turns it off.
            if (isCloseIconVisible) {
                imageViewClose.show()
                imageViewClose.setOnClickListener(onCloseIconClickListener ?: View.OnClickListener { dismiss() })
            }
        }
    }

    /**
     * The builder's defaults match the dialog's fields, and each setter returns the builder for
     * chaining. Context falls back to the application context until with() is called.
     */
    abstract class BaseDialogBuilder {

        protected var context: Context = CoreLibApplication.applicationContext()
            private set
        private var headerImageSrc: Int = 0
        private var negativeButtonText: String? = null
        private var onCloseIconClickListener: View.OnClickListener? = null
        private var onNegativeButtonClickListener: View.OnClickListener? = null
        private var onPositiveButtonClickListener: View.OnClickListener? = null
        private var positiveButtonText: String? = ""
        private var title: String? = ""
        private var description: String? = ""
        private var isCloseIconVisible = true
        private var descriptionBold: String? = ""

        fun with(context: Context): BaseDialogBuilder {
            this.context = context
            return this
        }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setDescription(description: String?) = apply { this.description = description }

        fun setDescriptionBold(descriptionBold: String?) = apply { this.descriptionBold = descriptionBold }

        fun setPositiveButtonText(positiveButtonText: String?) = apply { this.positiveButtonText = positiveButtonText }

        fun setNegativeButtonText(negativeButtonText: String?) = apply { this.negativeButtonText = negativeButtonText }

        fun setOnPositiveButtonClickListener(onPositiveButtonClickListener: View.OnClickListener?) = apply { this.onPositiveButtonClickListener = onPositiveButtonClickListener }

        fun setOnNegativeButtonClickListener(onNegativeButtonClickListener: View.OnClickListener?) = apply { this.onNegativeButtonClickListener = onNegativeButtonClickListener }

        fun setHeaderImageSrc(@DrawableRes headerImageSrc: Int) = apply { this.headerImageSrc = headerImageSrc }

        fun setCloseIconVisibleStatus(isCloseIconVisible: Boolean) = apply { this.isCloseIconVisible = isCloseIconVisible }

        fun setOnCloseIconClickListener(onCloseIconClickListener: View.OnClickListener?) = apply { this.onCloseIconClickListener = onCloseIconClickListener }

        /**
         * Abstract creation step; the overload below does the copying onto a supplied dialog.
         */
        abstract fun build(): TBaseDialogNew<LayoutDialogBinding>

        /**
         * Copies every builder field onto the given dialog and returns the same instance. This
         * must run before show(), since populateUi reads the fields only once, in onCreate.
         */
        fun build(baseDialog: TButtonDialog): TBaseDialogNew<LayoutDialogBinding> {
            baseDialog.title = title
            baseDialog.description = description
            baseDialog.descriptionBold = descriptionBold
            baseDialog.onPositiveButtonClickListener = onPositiveButtonClickListener
            baseDialog.headerImageSrc = headerImageSrc
            baseDialog.positiveButtonText = positiveButtonText
            baseDialog.negativeButtonText = negativeButtonText
            baseDialog.onNegativeButtonClickListener = onNegativeButtonClickListener
            baseDialog.isCloseIconVisible = isCloseIconVisible
            baseDialog.onCloseIconClickListener = onCloseIconClickListener
            return baseDialog
        }
    }
}
