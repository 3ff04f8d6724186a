/*
 * Int callback that ignores the index, for slots needing a handler.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

internal object NoOpIntHandler : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
