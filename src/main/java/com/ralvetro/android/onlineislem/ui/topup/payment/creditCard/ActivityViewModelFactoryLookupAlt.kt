/*
 * Gives the hosting activity's default ViewModelProvider.Factory on each invoke; requireActivity
 * throws while the fragment is detached.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLookupAlt(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
