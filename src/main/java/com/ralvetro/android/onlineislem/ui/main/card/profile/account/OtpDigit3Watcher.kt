/*
 * Text watcher that checks the second OTP field after each edit. When that field has text, it
 * calls triggerSubmit and moves focus to the third field. When the field is empty, it passes the
 * field list and index 3 to the fragment's clearFieldsFromIndex.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.customview.TEditText
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountOtpBinding

class OtpDigit3Watcher(val binding: FragmentAddAccountOtpBinding,val fragment: AddAccountOtpFragment,val editTexts: List<TEditText>):TextWatcher{
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        // The condition reads editTextNumber2 from the binding rather than the charSequence passed
        // in. The decision follows that field's current text.
        if (binding.editTextNumber2.text.toString().isNotEmpty()) {
            fragment.triggerSubmit()
            binding.editTextNumber3.requestFocus()
        } else {
            // The index passed here is 3, one above the number of the field being checked.
            fragment.clearFieldsFromIndex(editTexts, 3)
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
