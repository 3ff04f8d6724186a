/*
 * Debounces typing: each text change cancels the work pending on the handler and schedules one
 * fragment reload a second later, so only the last edit in a burst reloads.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(private val handler: Handler, private val fragment: BillItemisedFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // A null token removes every pending callback and message on this handler, so anything
        // else posted to the same handler is dropped as well.
        handler.removeCallbacksAndMessages(null)
        // Example: edits at 0 ms and 400 ms give one reload, at 1400 ms.
        handler.postDelayed(ReloadItemisedRunnable(fragment), 1000)
    }
}
