/*
 * Watches a phone-number field, and when the fragment's account input holds exactly 11 characters,
 * it hides the keyboard and tells the fragment.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import android.text.Editable
import android.text.TextWatcher
import com.ralvetro.android.onlineislem.util.ActivityHelper

class PhoneNumberWatcher(private val fragment: AddAccountFragment) : TextWatcher {

    // Once the full 11-digit number is entered, the keyboard is closed and the fragment continues
    override fun afterTextChanged(editable: Editable) {
        // The test is equality, so it fires again on any edit that leaves 11 characters and never
        // fires at 12 or more.
        if (fragment.getAccountInput().number.length == 11) {
            fragment.activity?.let { ActivityHelper.appUtils.hideKeyboard(it) }
            fragment.onNumberCompleted()
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }
}
