/*
 * An edit text that treats leaving the field as the end of an edit. Keyboard actions and the back
 * key clear focus. The focus listener then compares the text it had when focus arrived with the
 * text it has now. Only when the two differ does the registered listener's onCompleted run, so
 * each changed editing session reports once.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.ralvetro.android.onlineislem.R

class TFilterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tEditTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface EditTextCompleteListener {
        fun onCompleted()
    }

    private var editTextCompleteListener: EditTextCompleteListener? = null


    private var valueWhenFocused: String = ""


    init {

        // With a key event, such as a hardware Enter, an Enter key down without Shift also ends
        // editing. Without an event, only the search, done and next actions do. Returning true
        // consumes the action, so the keyboard does not move focus on by itself.
        setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (event != null) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || (event.action == KeyEvent.ACTION_DOWN
                            && event.keyCode == KeyEvent.KEYCODE_ENTER && !event.isShiftPressed)
                ) {
                    // Clearing focus leads to focusChanged(false), which is where the completion
                    // check runs.
                    clearFocus()
                    return@setOnEditorActionListener true
                }
            } else {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_NEXT
                ) {
                    clearFocus()
                    return@setOnEditorActionListener true
                }
            }
            false
        }

        onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                focusChanged(hasFocus)
            }

    }

    // Notifies the listener only when the text changed while the field had focus
    private fun focusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            valueWhenFocused = text.toString()
        } else {
            // Example: the field gains focus holding "ab", the user types "abc" and presses Done,
            // so onCompleted fires. If the text is typed back to "ab" before leaving, nothing
            // fires.
            if (valueWhenFocused != text.toString()) {
                editTextCompleteListener?.onCompleted()
            }
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // On back key release the event is still dispatched and focus is cleared, so closing the
        // keyboard with back runs the same completion check. Returning false leaves the key for
        // the system.
        if (event.action != KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_BACK) {
            dispatchKeyEvent(event)
            clearFocus()
            return false
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setError(state: Boolean) {
        setBackgroundResource(if (state) R.drawable.bg_edittext_error else R.drawable.bg_edittext_default)

    }

    fun setEditTextCompleteListener(editTextCompleteListener: EditTextCompleteListener) {
        this.editTextCompleteListener = editTextCompleteListener
    }

}
