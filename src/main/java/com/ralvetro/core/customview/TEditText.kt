/*
 * Edit text that takes its compound drawables from styled attributes and can refuse paste actions
 * from its context menu that would make the text too long. The constructor reads both attribute
 * sets, turns paste checking on from listenPasteEvent, then adjusts the input type for one
 * keyboard. The limit and error text are plain public properties that callers set after
 * construction.
 */
package com.ralvetro.core.customview

import android.content.Context
import android.provider.Settings
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralvetro.core.R
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.readFromClipboard
import com.ralvetro.core.util.AndroidUtils

open class TEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.tEditTextStyle) : AppCompatEditText(context, attrs, defStyleAttr)  {
    /**
     * Maximum combined length of the current text plus the pasted text; at the default of 0, any
     * non-empty paste is refused while paste checking is on.
     */
    var pasteCharacterSizeLimit: Int = 0
    /**
     * When null, a refused paste shows no dialog.
     */
    var pasteCharacterSizeErrorDescription: String? = null
    private var listenPasteEvent: Boolean = false

    init {
        setDrawable(context, attrs, defStyleAttr)
        handleKeyboardIssue()
    }

    private fun setDrawable(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // A missing attribute resolves to 0, which leaves that side without a drawable.
        val drawableArray = context.theme.obtainStyledAttributes(attrs, R.styleable.tDrawable, defStyleAttr, 0)
        try {
            setCompoundDrawablesWithIntrinsicBounds(drawableArray.getResourceId(R.styleable.tDrawable_tDrawableStart, 0), drawableArray.getResourceId(R.styleable.tDrawable_tDrawableTop, 0), drawableArray.getResourceId(R.styleable.tDrawable_tDrawableEnd, 0), drawableArray.getResourceId(R.styleable.tDrawable_tDrawableBottom, 0))
        } finally {
            drawableArray.recycle()
        }

        val editTextArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TEditText, defStyleAttr, 0)
        try {
            listenPasteEvent = editTextArray.getBoolean(R.styleable.TEditText_listenPasteEvent, false)
        } finally {
            editTextArray.recycle()
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (listenPasteEvent && id == android.R.id.paste) {
            val pastedText = context.readFromClipboard()
            // Example: a limit of 10, 7 existing characters and a 5-character paste give 12 > 10,
            // so the paste is refused; an empty clipboard (null) falls through to the normal
            // paste.
            if (pastedText != null && pastedText.length + text.toString().length > pasteCharacterSizeLimit) {
                pasteCharacterSizeErrorDescription?.let {
                    TDialogFactoryCommon.showOneButtonErrorDialog(context, description = it)
                }
                // Returning false without calling super stops the paste from being inserted.
                return false
            }
        }
        return super.onTextContextMenuItem(id)
    }

    // Numeric fields with the Asus keyboard on Lollipop get suggestions turned off.
    private fun handleKeyboardIssue() {
        // Only an input type exactly equal to the number class matches, so a number type with any
        // added flags is skipped.
        if (inputType == InputType.TYPE_CLASS_NUMBER && AndroidUtils.isLollipop()) {
            val currentKeyboard = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            if ("com.asus.ime/.IME" == currentKeyboard) {
                // OR keeps the number class and adds the flag.
                inputType = inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            }
        }
    }

    companion object
}
