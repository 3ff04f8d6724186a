/*
 * Drives the second OTP field. A character tries to submit and advances focus to the third field.
 * Emptying it clears fields three and four and sends focus back to the first field.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.text.Editable
import android.text.TextWatcher

import com.ralvetro.android.onlineislem.databinding.FragmentUpdateGsmOtpBinding

class OtpSecondDigitWatcher internal constructor(private val binding: FragmentUpdateGsmOtpBinding, private val fragment: UpdateGsmOtpFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int): Unit = with(binding) {
        // submitOtpIfComplete only validates once all four fields hold text, so typing here alone
        // never submits a partial code.
        if (editTextNumber2.text.toString().isNotEmpty()) {
            fragment.submitOtpIfComplete();
            editTextNumber3.requestFocus();
        } else {
            editTextNumber3.setText("");
            editTextNumber4.setText("");
            // Focus jumps to the first field, not the second, so entry restarts from the
            // beginning.
            editTextNumber1.requestFocus();
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
