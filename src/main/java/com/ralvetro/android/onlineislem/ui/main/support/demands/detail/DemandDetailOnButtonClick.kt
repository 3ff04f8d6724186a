/*
 * A private no-argument function object whose invoke call simply delegates to its private onClick.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

private object DemandDetailOnButtonClick : () -> Unit {
    private fun onClick() {
    }

    override fun invoke() {
        onClick()
    }
}
