/*
 * Returns the hosting activity's ViewModelStore, so ViewModels fetched through it are shared at
 * activity scope.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLookup(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
