/*
 * Zero-argument callable that forwards every call to the wrapped back-click lambda.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

internal class OnClickToBackAction(private val onClickToBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickToBack()
    }
}
