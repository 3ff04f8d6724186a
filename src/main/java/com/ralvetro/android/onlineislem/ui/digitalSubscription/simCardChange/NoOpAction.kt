/*
 * A single shared object whose invoke does nothing and returns Unit.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
