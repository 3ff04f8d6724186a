/*
 * Text watcher that checks the fourth OTP field after each edit. When that field has text, it
 * calls triggerSubmit and moves focus to the fifth field. When the field is empty, it passes the
 * field list and index 5 to the fragment's clearFieldsFromIndex.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.customview.TEditText
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountOtpBinding

class OtpDigit5Watcher(val binding: FragmentAddAccountOtpBinding,val fragment: AddAccountOtpFragment,val editTexts: List<TEditText>):TextWatcher{
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        // The condition reads editTextNumber4 from the binding rather than the charSequence passed
        // in. The decision follows that field's current text.
        if (binding.editTextNumber4.text.toString().isNotEmpty()) {
            fragment.triggerSubmit()
            binding.editTextNumber5.requestFocus()
        } else {
            // The index passed here is 5, one above the number of the field being checked.
            fragment.clearFieldsFromIndex(editTexts, 5)

        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
