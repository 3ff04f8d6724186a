/*
 * Groups digits typed into an EditText as "5XX XXX XX XX" while the user types, and reports
 * whether exactly ten digits are present. The watcher is attached in init. beforeTextChanged
 * records the last character, and afterTextChanged uses it to decide whether to call formatNumber.
 * formatNumber detaches the watcher, rewrites the text, moves the cursor to the end, reattaches
 * the watcher and calls isNumberCompleted. The lastChar field is the state shared between these
 * two callbacks.
 */
package com.ralvetro.core.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class PhoneNumberTextWatcher(
    private val editText: EditText,
    private val isNumberCompleted: (Boolean) -> Unit,
) {
    /**
     * Keeps its previous value when the text before an edit was empty.
     */
    private var lastChar: String = ""

    //Callbacks which are called when the text is changed
    private val textChangeListener = object : TextWatcher {

        // This method is called after the text has been changed.
        // Clears the text if it does not start with 5,
        // and reformats it unless the last character before the change was a space
        override fun afterTextChanged(s: Editable?) {
            if (s != null) {
                // Clearing the Editable notifies this watcher again, so it also runs for the
                // emptied text.
                if (s.length > 0 && !s.startsWith("5")) s.clear()
                // Skipping the format after the user deletes a trailing space stops that space
                // from being put straight back, which would make backspace look as if it did
                // nothing.
                if(lastChar != " ")
                    formatNumber(s.toString())
            }
        }

        // Remembers the last character of the text before it is changed
        override fun beforeTextChanged(str: CharSequence?, start: Int, count: Int, after: Int){
            if(str!= null && str.isNotEmpty()){
                lastChar = str.last().toString()
            }
         }

        // Nothing to do here
        override fun onTextChanged(
            str: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ){
         }
    }

    //registering the text change listener
    init {
        editText.addTextChangedListener(textChangeListener)
    }

    private fun formatNumber(str: String): String{
        // Without this, setText would call this watcher again and formatting would loop on its own
        // output.
        editText.removeTextChangedListener(textChangeListener)
        val text = str.replace(" ".toRegex(), "")
        val formatted = when {
            // A trailing space is added once a group is full, at 3, 6 or 8 digits, so the next
            // digit starts a new group; for example, "532" becomes "532 ".
            text.length == 3 -> //3 digit
            {
                "$text "
            }
            // For example, "5321" becomes "532 1".
            text.length in 4..5 -> //4, 5 digit
            {
                val firstPartA = text.substring(0, 3)
                val firstPartB = text.substring(3, text.length)
                "$firstPartA $firstPartB"
            }
            text.length ==6 -> //6 digit
            {
                val firstPartA = text.substring(0, 3)
                val firstPartB = text.substring(3, 6)
                "$firstPartA $firstPartB "
            }
            text.length == 7 -> //7 digit
            {
                val firstPartA = text.substring(0, 3)
                val firstPartB = text.substring(3, 6)
                val firstPartC = text.substring(6, 7)
                "$firstPartA $firstPartB $firstPartC"
            }
            text.length == 8 -> //8 digit
            {
                val firstPartA = text.substring(0, 3)
                val firstPartB = text.substring(3, 6)
                val firstPartC = text.substring(6, 8)
                "$firstPartA $firstPartB $firstPartC "
            }
            text.length == 9 -> //9 digit
            {
                val firstPartA = text.substring(0, 3)
                val firstPartB = text.substring(3, 6)
                val firstPartC = text.substring(6, 8)
                val firstPartD = text.substring(8, 9)
                "$firstPartA $firstPartB $firstPartC $firstPartD"
            }
            text.length == 10 -> //10 digit
            {
                val firstPartA = text.substring(0, 3)
                val firstPartB = text.substring(3, 6)
                val firstPartC = text.substring(6, 8)
                val firstPartD = text.substring(8, 10)
                "$firstPartA $firstPartB $firstPartC $firstPartD"
            }
            else -> {
                // Fewer than 3 digits, or more than 10, are shown without any spaces.
                text
            }
        }
        editText.setText(formatted);
        // setText puts the cursor back at the start, so it is moved to the end to keep typing in
        // order.
        editText.setSelection(editText.length())
        editText.addTextChangedListener(textChangeListener)
        // This runs on every formatting pass, but not when formatting was skipped after deleting a
        // space, and it is true only for exactly 10 digits.
        isNumberCompleted(text.length == 10)
        return formatted
    }
}
