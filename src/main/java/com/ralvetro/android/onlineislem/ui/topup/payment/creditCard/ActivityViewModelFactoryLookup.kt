/*
 * Returns, on each invoke, the hosting activity's default ViewModelProvider.Factory, so ViewModels
 * are built the way the activity builds them.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLookup(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
