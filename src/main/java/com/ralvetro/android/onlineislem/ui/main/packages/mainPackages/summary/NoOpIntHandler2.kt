/*
 * A second Int callback with identical empty behavior; invoking it does nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

internal object NoOpIntHandler2 : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
