/*
 * On click, passes the description text held at that moment to the optional resend callback;
 * without a callback, the click is ignored.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import androidx.compose.runtime.MutableState

private class ReSendClickHandler(
    private val onClickReSend: ((String) -> Unit)?,
    private val descriptionInputText: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        onClickReSend?.invoke(descriptionInputText.value)
    }
}
