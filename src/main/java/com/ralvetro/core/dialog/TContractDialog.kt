/*
 * Shows a modal contract dialog with a title, an HTML description, a header image, a gradient body
 * and up to two optional checkboxes. Callers configure it through the nested Builder, whose build
 * copies every collected setting into the dialog's private fields. populateUi then binds those
 * fields to the views and wires the click listeners. The positive button refuses to close while a
 * shown, mandatory checkbox is unchecked. Otherwise it reports both checkbox states to the
 * TContractListener, while the negative button and taps on the checkbox texts go to the listener's
 * other two callbacks.
 */
package com.ralvetro.core.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.R
import com.ralvetro.core.databinding.LayoutContractDialogBinding
import com.ralvetro.core.dialog.base.TBaseDialogNew
import com.ralvetro.core.extension.getHtmlString
import com.ralvetro.core.extension.makeBackgroundGradient

class TContractDialog(context: Context) : TBaseDialogNew<LayoutContractDialogBinding>(context) {

  /**
   * These lateinit fields are read unconditionally in populateUi, so they must be assigned before
   * the UI is populated; Builder.build always assigns them.
   */
  private lateinit var title: String
  private lateinit var description: String
  private lateinit var positiveButtonText: String
  private var negativeButtonText: String? = null
  private lateinit var startColor: String
  private lateinit var endColor: String
  /**
   * A value of 0 is what the dialog gets when the builder's setHeaderImageSrc is never called, and
   * it is passed to setImageResource unchanged.
   */
  private var headerImageSrc: Int = 0
  /**
   * When null, the approve and decline buttons still dismiss the dialog, but no one is told about
   * the choice.
   */
  private var contractListener: TContractListener? = null
  /**
   * These flags decide only whether tapping a checkbox's text notifies the listener, and have no
   * effect on the checkbox itself.
   */
  private var firstCheckBoxTextClickable: Boolean = false
  private var secondCheckBoxTextClickable: Boolean = false

  // region first checkbox
  private var isFirstChecked: Boolean = false
  /**
   * Being mandatory blocks approval only when showFirstCheckBox is also true; a hidden checkbox is
   * never validated.
   */
  private var isFirstCheckBoxMandatory: Boolean = false
  private var showFirstCheckBox: Boolean = false
  private var firstCheckBoxText: String? = null
  private var firstCheckBoxErrorText: String? = null
  //endregion

  // region second checkbox
  private var isSecondChecked: Boolean = false
  private var isSecondCheckBoxMandatory: Boolean = false
  private var showSecondCheckBox: Boolean = false
  private var secondCheckBoxText: String? = null
  private var secondCheckBoxErrorText: String? = null
  //endregion

  override fun populateUi() {
    // When the binding is null, nothing is bound and no listener is set, so the buttons do
    // nothing.
    binding?.let { binding ->

      binding.imageViewIcon.setImageResource(headerImageSrc)
      binding.textViewTitle.text = title
      // The description goes through the getHtmlString extension, while the checkbox texts further
      // down use HtmlCompat in legacy mode.
      binding.textViewDescription.text = description.getHtmlString()
      binding.buttonPositive.text = positiveButtonText
      binding.buttonPositive.setOnClickListener {
        // The error is computed at click time from the live checkbox, not from isFirstChecked; for
        // example mandatory=true, shown=true and unchecked gives an error, while mandatory=true
        // and shown=false never does.
        val isFirstCheckBoxError =
            isFirstCheckBoxMandatory && showFirstCheckBox && !binding.checkboxFirst.isChecked

        val isSecondCheckBoxError =
            isSecondCheckBoxMandatory && showSecondCheckBox && !binding.checkboxSecond.isChecked

        // Both checkboxes are flagged in the same click, so the user sees every missing consent at
        // once, and the dialog stays open until none remain.
        if (isFirstCheckBoxError || isSecondCheckBoxError) {
          if (isFirstCheckBoxError) {
            // The error drawable stays in place until the checkbox's change listener below
            // restores the normal selector.
            binding.checkboxFirst.setButtonDrawable(R.drawable.ic_checkbox_inactive_error)
            binding.textViewCheckBoxErrorFirst.text = firstCheckBoxErrorText
            binding.textViewCheckBoxErrorFirst.visibility = View.VISIBLE
          }
          if (isSecondCheckBoxError) {
            binding.checkboxSecond.setButtonDrawable(R.drawable.ic_checkbox_inactive_error)
            binding.textViewCheckBoxErrorSecond.text = secondCheckBoxErrorText
            binding.textViewCheckBoxErrorSecond.visibility = View.VISIBLE
          }
        } else {
          // The listener receives the current checked state of both views, so a checkbox that was
          // never shown reports whatever state the view holds.
          contractListener?.onApprove(
              binding.checkboxFirst.isChecked,
              binding.checkboxSecond.isChecked
          )
          dismiss()
        }
      }

      // A null negativeButtonText leaves the negative button untouched here, whereas an empty
      // string still makes it visible.
      negativeButtonText?.let { negativeButtonText ->
        binding.buttonNegative.apply {
          visibility = View.VISIBLE
          text = negativeButtonText
          setOnClickListener {
            contractListener?.onDecline()
            dismiss()
          }
        }
      }

      // The row becomes visible only when the flag is set and the text is non-empty; otherwise
      // isFirstChecked is not applied to the checkbox view.
      if (showFirstCheckBox && !TextUtils.isEmpty(firstCheckBoxText)) {
        binding.layoutFirstCheckBox.visibility = View.VISIBLE
        binding.textFirstCheckBox.text = firstCheckBoxText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding.checkboxFirst.isChecked = isFirstChecked
      }

      if (showSecondCheckBox && !TextUtils.isEmpty(secondCheckBoxText)) {
        binding.layoutSecondCheckBox.visibility = View.VISIBLE
        binding.textSecondCheckBox.text = secondCheckBoxText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        binding.checkboxSecond.isChecked = isSecondChecked
      }

      // takeIf yields the binding only when the flag is true, so the text listener is attached
      // conditionally; the tap reports true for the first checkbox and does not toggle it.
      binding.takeIf { firstCheckBoxTextClickable }?.apply {
        textFirstCheckBox.setOnClickListener {
          contractListener?.onCheckBoxClicked(true)
        }
      }

      // Tapping the second checkbox's text reports false to onCheckBoxClicked, which is how the
      // listener tells the two texts apart.
      binding.takeIf { secondCheckBoxTextClickable }?.apply {
        textSecondCheckBox.setOnClickListener {
          contractListener?.onCheckBoxClicked(false)
        }
      }

      // Any state change, whether a check or an uncheck, restores the normal selector drawable and
      // hides the error text that the positive button may have shown.
      binding.checkboxFirst.setOnCheckedChangeListener { _, isChecked ->
        binding.checkboxFirst.setButtonDrawable(R.drawable.tcheckbox_selector)
        binding.textViewCheckBoxErrorFirst.visibility = View.GONE
      }

      binding.checkboxSecond.setOnCheckedChangeListener { _, isChecked ->
        binding.checkboxSecond.setButtonDrawable(R.drawable.tcheckbox_selector)
        binding.textViewCheckBoxErrorSecond.visibility = View.GONE
      }

      // The gradient target is looked up through the dialog's findViewById rather than the
      // binding; if it is not found, the body keeps its layout background.
      val constraintLayout: ConstraintLayout? = findViewById(R.id.constraintLayoutBody)

      constraintLayout?.let { layout ->
        layout.makeBackgroundGradient(startColor, endColor)
      }
    }
  }

  @LayoutRes
  override fun getLayoutRes(): Int {
    // The base class inflates this layout into LayoutContractDialogBinding.
    return R.layout.layout_contract_dialog
  }

  /**
   * Collects settings on a single mutable instance, where each setter returns this for chaining,
   * and turns them into a dialog in build.
   */
  class Builder {

    private lateinit var context: Context

    private lateinit var title: String
    private lateinit var description: String
    private lateinit var positiveButtonText: String
    private var negativeButtonText: String? = null
    private lateinit var startColor: String
    private lateinit var endColor: String
    private var isFirstChecked: Boolean = false
    private var isSecondChecked: Boolean = false
    private var contractListener: TContractListener? = null
    private var headerImageSrc: Int = 0
    private var showFirstCheckBox: Boolean = false
    private var showSecondCheckBox: Boolean = false
    private var firstCheckBoxTextClickable: Boolean = false
    private var secondCheckBoxTextClickable: Boolean = false

    // region first checkbox
    private var isFirstCheckBoxMandatory: Boolean = false
    private var firstCheckBoxText: String? = null
    private var firstCheckBoxErrorText: String? = null
    //endregion

    // region second checkbox
    private var isSecondCheckBoxMandatory: Boolean = false
    private var secondCheckBoxText: String? = null
    private var secondCheckBoxErrorText: String? = null
    //endregion

    init {
      // Defaults to the application context from CoreLibApplication, and with() replaces it with
      // the caller's context before build.
      context = CoreLibApplication.applicationContext()

      title = context.getString(R.string.general_popUp_default_title)
      description = context.getString(R.string.general_popUp_default_description)
      positiveButtonText = context.getString(R.string.general_popUp_default_button_name)
      // These are the default gradient start and end colors, given as hex strings and passed as-is
      // to makeBackgroundGradient.
      startColor = "#20cbfc"
      endColor = "#007ce0"
      // Both checkboxes start out mandatory with default texts, but showFirstCheckBox and
      // showSecondCheckBox default to false, so these defaults matter only after setShow…(true).
      isFirstCheckBoxMandatory = true
      firstCheckBoxText = context.getString(R.string.general_popUp_default_checkBoxText)
      firstCheckBoxErrorText = context.getString(R.string.general_popUp_default_checkBoxErrorText)
      isSecondCheckBoxMandatory = true
      secondCheckBoxText = context.getString(R.string.general_popUp_default_checkBoxText)
      secondCheckBoxErrorText = context.getString(R.string.general_popUp_default_checkBoxErrorText)
    }

    fun with(context: Context): Builder {
      this.context = context
      return this
    }

    fun setHeaderImageSrc(@DrawableRes headerImageSrc: Int): Builder {
      this.headerImageSrc = headerImageSrc
      return this
    }

    fun setShowFirstCheckBox(showFirstCheckBox: Boolean): Builder {
      this.showFirstCheckBox = showFirstCheckBox
      return this
    }

    fun setShowSecondCheckBox(showSecondCheckBox: Boolean): Builder {
      this.showSecondCheckBox = showSecondCheckBox
      return this
    }

    fun setTitle(title: String): Builder {
      this.title = title
      return this
    }

    fun setDescription(description: String): Builder {
      this.description = description
      return this
    }

    fun setPositiveButtonText(positiveButtonText: String): Builder {
      this.positiveButtonText = positiveButtonText
      return this
    }

    fun setNegativeButtonText(negativeButtonText: String?): Builder {
      this.negativeButtonText = negativeButtonText
      return this
    }

    fun setStartColor(startColor: String): Builder {
      this.startColor = startColor
      return this
    }

    fun setEndColor(endColor: String): Builder {
      this.endColor = endColor
      return this
    }

    fun setIsFirstChecked(isFirstChecked: Boolean): Builder {
      this.isFirstChecked = isFirstChecked
      return this
    }

    fun setIsSecondChecked(isSecondChecked: Boolean): Builder {
      this.isSecondChecked = isSecondChecked
      return this
    }

    fun setContractListener(contractListener: TContractListener?): Builder {
      this.contractListener = contractListener
      return this
    }

    /**
     * A null argument is stored as false, so the text then stays non-clickable.
     */
    fun setIsFirstCheckBoxClickable(firstCheckBoxTextClickable: Boolean?): Builder {
      this.firstCheckBoxTextClickable = firstCheckBoxTextClickable ?: false
      return this
    }

    fun setSecondCheckBoxClickable(secondCheckBoxTextClickable: Boolean?): Builder {
      this.secondCheckBoxTextClickable = secondCheckBoxTextClickable ?: false
      return this
    }

    fun setIsFirstCheckBoxMandatory(isFirstCheckBoxMandatory: Boolean): Builder {
      this.isFirstCheckBoxMandatory = isFirstCheckBoxMandatory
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

    fun setIsSecondCheckBoxMandatory(isSecondCheckBoxMandatory: Boolean): Builder {
      this.isSecondCheckBoxMandatory = isSecondCheckBoxMandatory
      return this
    }

    fun setSecondCheckBoxText(secondCheckBoxText: String?): Builder {
      this.secondCheckBoxText = secondCheckBoxText
      return this
    }

    fun setSecondCheckBoxErrorText(secondCheckBoxErrorText: String?): Builder {
      this.secondCheckBoxErrorText = secondCheckBoxErrorText
      return this
    }

    /**
     * Copies every builder field into a new dialog without showing it; calling build twice yields
     * two independent dialogs that share the same listener instance.
     */
    fun build(): TBaseDialogNew<LayoutContractDialogBinding> {
      return TContractDialog(context).apply {
        title = this@Builder.title
        description = this@Builder.description
        headerImageSrc = this@Builder.headerImageSrc
        positiveButtonText = this@Builder.positiveButtonText
        negativeButtonText = this@Builder.negativeButtonText
        startColor = this@Builder.startColor
        endColor = this@Builder.endColor
        isFirstChecked = this@Builder.isFirstChecked
        isFirstCheckBoxMandatory = this@Builder.isFirstCheckBoxMandatory
        showFirstCheckBox = this@Builder.showFirstCheckBox
        firstCheckBoxText = this@Builder.firstCheckBoxText
        firstCheckBoxErrorText = this@Builder.firstCheckBoxErrorText
        isSecondChecked = this@Builder.isSecondChecked
        isSecondCheckBoxMandatory = this@Builder.isSecondCheckBoxMandatory
        showSecondCheckBox = this@Builder.showSecondCheckBox
        secondCheckBoxText = this@Builder.secondCheckBoxText
        secondCheckBoxErrorText = this@Builder.secondCheckBoxErrorText
        contractListener = this@Builder.contractListener
        firstCheckBoxTextClickable = this@Builder.firstCheckBoxTextClickable
        secondCheckBoxTextClickable = this@Builder.secondCheckBoxTextClickable
      }
    }
  }

  /**
   * Listener interface for button actions in the dialog.
   */
  interface TContractListener {
    /**
     * Receives the checkbox states as they were when the positive button passed validation.
     */
    fun onApprove(firstCheckBoxChecked: Boolean, secondCheckBoxChecked: Boolean)
    fun onDecline()
    fun onCheckBoxClicked(isFirstCheckBox: Boolean)
  }
}
