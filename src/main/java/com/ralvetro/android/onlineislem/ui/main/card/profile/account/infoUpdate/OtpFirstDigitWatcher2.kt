/*
 * Moves focus between OTP digit fields as editTextNumber3 changes, asking the fragment to submit
 * once that field holds text.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.databinding.FragmentUpdateGsmOtpBinding

class OtpFirstDigitWatcher2 constructor(
    private val binding: FragmentUpdateGsmOtpBinding,
    private val fragment: UpdateGsmOtpFragment
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Reads editTextNumber3 directly rather than the charSequence argument, so the outcome
        // depends on that field's content whatever view the watcher is attached to.
        if (binding.editTextNumber3.text.toString().length > 0) {
            fragment.triggerSubmit()
            binding.editTextNumber4.requestFocus()
        } else {
            // When the field is emptied, the following field is cleared and focus steps back to
            // editTextNumber2, so deleting walks the cursor backwards.
            binding.editTextNumber4.setText("")
            binding.editTextNumber2.requestFocus()
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
