/*
 * Delegates invoke to the wrapped producer, returning whatever owner it returns.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerProducer(
    val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner>
by ownerProducer
