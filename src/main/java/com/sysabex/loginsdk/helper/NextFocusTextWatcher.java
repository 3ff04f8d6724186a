package com.sysabex.loginsdk.helper;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Moves the focus to the next field once the watched one holds the given number of characters, as
 * in one-digit-per-box code entry.
 */
public class NextFocusTextWatcher implements TextWatcher {

    private final View next;
    private final int length;

    public NextFocusTextWatcher(View next, int length) {
        this.next = next;
        this.length = length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= length && next != null) {
            next.requestFocus();
        }
    }
}
