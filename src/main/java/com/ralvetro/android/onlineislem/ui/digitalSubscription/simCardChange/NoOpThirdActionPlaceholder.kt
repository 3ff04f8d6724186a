/*
 * A shared object callback that does nothing when invoked and returns Unit.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private object NoOpThirdActionPlaceholder : () -> Unit {
    override fun invoke() = Unit
}
