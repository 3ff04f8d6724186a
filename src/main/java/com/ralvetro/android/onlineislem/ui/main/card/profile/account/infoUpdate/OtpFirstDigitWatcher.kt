/*
 * Keeps the four-field OTP entry moving when the first field changes. A character moves focus to
 * the second field after asking the fragment to submit. Emptying the first field clears the later
 * fields and keeps the cursor on the first one.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import android.text.Editable
import android.text.TextWatcher

import com.ralvetro.android.onlineislem.databinding.FragmentUpdateGsmOtpBinding

class OtpFirstDigitWatcher internal constructor(private val binding: FragmentUpdateGsmOtpBinding, private val fragment: UpdateGsmOtpFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    /**
     * The check reads editTextNumber1 itself rather than charSequence, so this watcher only
     * behaves as intended on the first field.
     */
    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int): Unit = with(binding) {
        if (editTextNumber1.text.toString().isNotEmpty()) {
            fragment.submitOtpIfComplete();
            editTextNumber2.requestFocus();
        } else {
            // Each setText("") also fires whatever watcher is attached to that field, so the reset
            // cascades before focus returns here.
            editTextNumber4.setText("");
            editTextNumber3.setText("");
            editTextNumber2.setText("");
            editTextNumber1.requestFocus();
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
