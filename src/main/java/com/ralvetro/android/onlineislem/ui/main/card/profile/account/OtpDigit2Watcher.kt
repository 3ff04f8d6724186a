/*
 * Text watcher that checks the first OTP field after each edit. When that field has text, it calls
 * triggerSubmit and moves focus to the second field. When the field is empty, it passes the field
 * list and index 2 to the fragment's clearFieldsFromIndex.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.customview.TEditText
import com.ralvetro.android.onlineislem.databinding.FragmentAddAccountOtpBinding

class OtpDigit2Watcher(val binding: FragmentAddAccountOtpBinding,val fragment: AddAccountOtpFragment,val editTexts: List<TEditText>):TextWatcher{
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        // The condition reads editTextNumber1 from the binding rather than the charSequence passed
        // in. The decision follows that field's current text.
        if (binding.editTextNumber1.text.toString().isNotEmpty()) {
            fragment.triggerSubmit()
            binding.editTextNumber2.requestFocus()
        } else {
            // Only the before and after callbacks stay empty, so this branch is the whole reaction
            // to an empty field.
            fragment.clearFieldsFromIndex(editTexts, 2)
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}
