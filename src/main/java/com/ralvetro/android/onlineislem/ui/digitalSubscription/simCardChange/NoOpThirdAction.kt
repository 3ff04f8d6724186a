/*
 * A singleton callback whose invoke has no effect and returns Unit.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private object NoOpThirdAction : () -> Unit {
    override fun invoke() = Unit
}
