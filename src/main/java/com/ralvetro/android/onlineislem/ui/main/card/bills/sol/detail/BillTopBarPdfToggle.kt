/*
 * Adapts a Boolean callback so every call runs openCurrentPdf, ignoring the argument.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

internal class BillTopBarPdfToggle(private val openCurrentPdf: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {
        openCurrentPdf()
    }
}
