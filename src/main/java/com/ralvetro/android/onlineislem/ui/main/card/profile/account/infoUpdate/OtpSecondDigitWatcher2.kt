/*
 * Watches the last OTP field: once editTextNumber4 holds text the fragment is asked to submit, and
 * when it is emptied focus goes back to editTextNumber3.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.databinding.FragmentUpdateGsmOtpBinding

class OtpSecondDigitWatcher2 constructor(
    private val binding: FragmentUpdateGsmOtpBinding,
    private val fragment: UpdateGsmOtpFragment
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Checks editTextNumber4's current text, not the charSequence passed in, so any change
        // that leaves it non-empty triggers another submit.
        if (binding.editTextNumber4.text.toString().length > 0) {
            fragment.triggerSubmit()
        } else {
            binding.editTextNumber3.requestFocus()
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
