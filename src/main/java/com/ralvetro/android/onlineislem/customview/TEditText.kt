/*
 * An AppCompat edit text that sets compound drawables from style attributes and can cap how long
 * the text may grow through a context-menu paste. It also turns off suggestions for numeric input
 * under one specific default keyboard. Both setup steps run once in init, reading the style before
 * checking the input type.
 */
package com.ralvetro.android.onlineislem.customview

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.provider.Settings
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.readFromClipboard
import com.ralvetro.core.util.AndroidUtils

@SuppressLint("ViewConstructor")
open class TEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = R.attr.tEditTextStyle
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyle) {

    /**
     * Read once from the TEditText style; when false, pastes skip the length check.
     */
    private var pasteLimitEnabled: Boolean = false

    @Suppress("MemberVisibilityCanBePrivate")
    var pasteCharacterSizeLimit: Int = 0

    var pasteCharacterSizeErrorDescription: String? = null

    init {
        readStyleAttributes(context, attrs, defStyle)
        applyNoSuggestionsFlagForAsus()
    }

    /** Sets the No Suggestions text flag for the numeric keyboard
     *  when the Asus IME is the default input method. */
    private fun applyNoSuggestionsFlagForAsus() {
        // Applies only when inputType is exactly TYPE_CLASS_NUMBER with no other flags, and only
        // where AndroidUtils.isLollipop() holds.
        if (inputType == InputType.TYPE_CLASS_NUMBER && AndroidUtils.isLollipop()) {
            val defaultInputMethod =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
            if (defaultInputMethod == "com.asus.ime/.IME") inputType =
                inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }
    }

    /**
     * Reads the style attributes and adjusts the edit text view
     *
     * @param context The context.
     * @param attrs The attribute set containing the style attributes.
     * @param defStyle The definition of the style.
     */
    private fun readStyleAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        var typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.tDrawable, defStyle, 0
        )
        try {
            // Resource ids are read by styleable index: index 2 goes to left, 3 to top, 1 to right
            // and 0 to bottom. A missing attribute gives 0, which leaves that side empty.
            setCompoundDrawablesWithIntrinsicBounds(
                typedArray.getResourceId(2, 0),
                typedArray.getResourceId(3, 0),
                typedArray.getResourceId(1, 0),
                typedArray.getResourceId(0, 0)
            )
        } finally {
            // Recycling in finally returns the array even if reading fails.
            typedArray.recycle()
        }

        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TEditText, defStyle, 0
        )
        try {
            pasteLimitEnabled = typedArray.getBoolean(
                0,
                false
            )
        } finally {
            typedArray.recycle()
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (pasteLimitEnabled && id == android.R.id.paste) {
            // The check adds the whole clipboard length to the whole current text length. With 8
            // characters present, 5 on the clipboard and a limit of 12, the total of 13 exceeds
            // the limit and the paste is refused. A null clipboard skips the check and pastes
            // normally.
            val clipboardText = context.readFromClipboard()
            clipboardText?.let {
                val newLength = it.length + text.toString().length
                if (newLength > pasteCharacterSizeLimit) {
                    // Without an error description the refusal is silent. Returning false skips
                    // super, so nothing is pasted.
                    pasteCharacterSizeErrorDescription?.let { errorDescription ->
                        TDialogFactoryCommon.showOneButtonErrorDialog(context, description = errorDescription)
                    }
                    return false
                }
            }
        }
        return super.onTextContextMenuItem(id)
    }

    companion object
}
