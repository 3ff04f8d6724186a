/*
 * Click callback that only sets the shared show-more flag to true and never resets it.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.compose.runtime.MutableState

internal class BizPlusScreenShowMoreClickHandler(
    private val showMoreButtonClicked: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showMoreButtonClicked.value = true
    }
}
