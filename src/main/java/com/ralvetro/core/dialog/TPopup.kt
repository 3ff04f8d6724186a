/*
 * Shows a configurable popup dialog. Setters store the title, description, button texts, listeners
 * and close-icon settings in fields, and populateUi later copies them into the LayoutPopupBinding
 * views. Any click listener left null falls back to one that just dismisses the dialog. The nested
 * Builder keeps its own copy of every value with the same defaults. Its build() pushes those
 * values into a fresh TPopup through the setters, so every field is set on the instance it
 * returns.
 */
package com.ralvetro.core.dialog

import android.content.Context
import android.view.View

import androidx.annotation.LayoutRes

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.R
import com.ralvetro.core.databinding.LayoutPopupBinding
import com.ralvetro.core.dialog.base.TBaseDialogNew
import com.ralvetro.core.extension.hide
import com.ralvetro.core.extension.setHtmlText
import com.ralvetro.core.extension.show
import com.ralvetro.core.model.PopupType

class TPopup(context: Context) :TBaseDialogNew<LayoutPopupBinding>(context){
    private var popupNegativeButtonClickListener: View.OnClickListener? = null
    private var popupPositiveButtonClickListener: View.OnClickListener? = null
    /**
     * While this is null, populateUi never shows the negative button. Any non-null text shows it,
     * even an empty one.
     */
    private var popupNegativeButtonText: String? = null
    /**
     * When this is null or empty, populateUi neither shows the description view nor sets its text.
     * Only a non-empty value is displayed.
     */
    private var popupDescription: String? = ""
    private var popupPositiveButtonText: String? = ""
    private var popupType: PopupType? = PopupType.ERROR
    private var popupTitleText: String? = ""
    /**
     * Nullable flag; populateUi treats null the same as false.
     */
    private var isPopupDescriptionHtmlText: Boolean? = false
    private var isCloseIconVisible: Boolean = true
    private var onCloseIconClickListener: View.OnClickListener? =null

    override fun populateUi() {
        binding?.apply {
          textViewTitle.text = popupTitleText
          // The description is shown only when it is non-null and non-empty. For example, "" skips
          // both show() and the text assignment.
          popupDescription?.let {  popup ->
              if (popup.isNotEmpty()){
                  textViewDescription.show()
                  // Compared with == true, so a null flag falls through to the plain-text branch.
                  if (isPopupDescriptionHtmlText == true){
                      textViewDescription.setHtmlText(popupDescription)
                  }else{
                      textViewDescription.text = popupDescription
                  }
              }
          }
            buttonPositive.text = popupPositiveButtonText
            // A supplied listener replaces the default dismiss entirely, so the dialog stays open
            // after the click unless that listener dismisses it.
            buttonPositive.setOnClickListener(popupPositiveButtonClickListener?: View.OnClickListener { dismiss() })
            popupNegativeButtonText?.let { negativeButtonText->
                buttonNegative.show()
                buttonNegative.text = negativeButtonText
            }
            // The listener is attached even when the negative button was not shown above.
            buttonNegative.setOnClickListener(popupNegativeButtonClickListener?: View.OnClickListener { dismiss() })

            // When visible, the close icon follows the same rule as the buttons: a null listener
            // means the dialog is dismissed on click.
            if (isCloseIconVisible){
                imageViewClose.show()
                imageViewClose.setOnClickListener(onCloseIconClickListener?: View.OnClickListener { dismiss() })
            }else{
                imageViewClose.hide()
            }
        }
    }

    @LayoutRes
    override fun getLayoutRes(): Int {
        return R.layout.layout_popup
    }

    fun setPopupType(popupType: PopupType?) {
       this.popupType = popupType
    }

    fun setPopupTitleText(popupTitleText: String?) {
        this.popupTitleText = popupTitleText
    }

    fun setPopupDescription(popupDescription: String?) {
       this.popupDescription = popupDescription
    }

    fun setPopupPositiveButtonText(popupPositiveButtonText: String?) {
      this.popupPositiveButtonText = popupPositiveButtonText
    }

    fun setPopupNegativeButtonText(popupNegativeButtonText: String?) {
      this.popupNegativeButtonText = popupNegativeButtonText
    }

    fun setPopupPositiveButtonClickListener(popupPositiveButtonClickListener: View.OnClickListener?) {
      this.popupPositiveButtonClickListener = popupPositiveButtonClickListener
    }

    fun setPopupNegativeButtonClickListener(popupNegativeButtonClickListener: View.OnClickListener?) {
      this.popupNegativeButtonClickListener = popupNegativeButtonClickListener
    }

    fun setPopupDescriptionHtmlText(isPopupDescriptionHtmlText: Boolean?) {
       this.isPopupDescriptionHtmlText = isPopupDescriptionHtmlText
    }

    fun setCloseIconVisible(isCloseIconVisible: Boolean){
       this.isCloseIconVisible = isCloseIconVisible
    }

    fun setOnCloseIconClickListener(onCloseIconClickListener: View.OnClickListener?){
       this.onCloseIconClickListener = onCloseIconClickListener
    }

    /**
     * Use this builder to create custom popups(TPopup) with dynamic values.
     * The [PopupType] defaults to [PopupType.ERROR] and can be changed with
     * [Builder.setPopupType].
     */
     class Builder{
        /**
         * Evaluated when the Builder is created; with() replaces it.
         */
        private var context: Context = CoreLibApplication.applicationContext()
        private var popupNegativeButtonClickListener: View.OnClickListener? = null
        private var popupPositiveButtonClickListener: View.OnClickListener? = null
        private var popupNegativeButtonText: String? = null
        private var popupDescription: String? = ""
        private var popupType: PopupType? = PopupType.ERROR
        private var popupTitleText: String? = ""
        private var popupPositiveButtonText: String? = ""
        private var isPopupDescriptionHtmlText: Boolean? = false
        private var isCloseIconVisible: Boolean = true
        private var onCloseIconClickListener: View.OnClickListener? =null

        fun with(context: Context): Builder {
            this.context = context
            return this
        }

        fun setPopupType(popupType: PopupType?): Builder {
            this.popupType = popupType
            return this
        }

        fun setPopupTitleText(title: String?): Builder {
            popupTitleText = title
            return this
        }

        fun setPopupDescription(desc: String?): Builder {
            popupDescription = desc
            return this
        }

        fun setPopupPositiveButton(buttonText: String?): Builder {
            popupPositiveButtonText = buttonText
            return this
        }

        fun setPopupNegativeButton(buttonText: String?): Builder {
            popupNegativeButtonText = buttonText
            return this
        }

        fun setPositiveButtonClickListener(listener: View.OnClickListener?): Builder {
            popupPositiveButtonClickListener = listener
            return this
        }

        fun setNegativeButtonClickListener(listener: View.OnClickListener?): Builder {
            popupNegativeButtonClickListener = listener
            return this
        }

        fun setPopupDescriptionHtmlText(isDescHtmlText: Boolean?): Builder {
            isPopupDescriptionHtmlText = isDescHtmlText
            return this
        }

        fun setCloseIconVisibleStatus(isCloseIconVisible: Boolean):Builder{
           this.isCloseIconVisible = isCloseIconVisible
            return this
        }

        fun setOnCloseIconClickListener(onCloseIconClickListener: View.OnClickListener?): Builder {
            this.onCloseIconClickListener = onCloseIconClickListener
            return this
        }

        /**
         * Copies every builder value onto a new TPopup. The setters only store values, so the
         * order of these calls does not matter. The result is typed as the base dialog, so callers
         * cannot reach TPopup's own setters without a cast.
         */
        fun build(): TBaseDialogNew<LayoutPopupBinding> {
            val popup = TPopup(context)
            popup.setPopupType(popupType)
            popup.setPopupTitleText(popupTitleText)
            popup.setPopupDescription(popupDescription)
            popup.setPopupPositiveButtonText(popupPositiveButtonText)
            popup.setPopupNegativeButtonText(popupNegativeButtonText)
            popup.setPopupPositiveButtonClickListener(popupPositiveButtonClickListener)
            popup.setPopupNegativeButtonClickListener(popupNegativeButtonClickListener)
            popup.setPopupDescriptionHtmlText(isPopupDescriptionHtmlText)
            popup.setCloseIconVisible(isCloseIconVisible)
            popup.setOnCloseIconClickListener(onCloseIconClickListener)
            return popup
        }
    }


}
