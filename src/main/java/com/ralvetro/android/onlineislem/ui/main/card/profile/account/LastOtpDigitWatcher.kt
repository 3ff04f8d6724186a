/*
 * Text watcher that asks the fragment to submit whenever the sixth OTP field holds any text after
 * an edit.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountOtpBinding

class LastOtpDigitWatcher(val binding: FragmentAddAccountOtpBinding,val fragment: AddAccountOtpFragment):TextWatcher{
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * The check reads editTextNumber6 from the binding, not charSequence. An empty sixth field
     * therefore does nothing, and any non-empty text calls triggerSubmit on every change.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        if (binding.editTextNumber6.text.toString().isNotEmpty()) {
            fragment.triggerSubmit()
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
