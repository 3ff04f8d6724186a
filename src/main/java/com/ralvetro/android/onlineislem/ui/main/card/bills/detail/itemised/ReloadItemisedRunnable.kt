/*
 * Asks the given itemised-bill fragment to reload; TextChangeWatcher posts it with a delay.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised

internal class ReloadItemisedRunnable(private val fragment: BillItemisedFragment) : Runnable {
    override fun run() {
        fragment.reload()
    }
}
