/*
 * Stateless singleton callback whose invoke performs no action and returns Unit.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

object PopulateUiAction43 : Function0<Unit> {
    override fun invoke() {

    }
}
