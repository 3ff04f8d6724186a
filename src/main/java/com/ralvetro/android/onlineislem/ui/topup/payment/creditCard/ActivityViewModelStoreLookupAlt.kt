/*
 * Resolves to the activity's ViewModelStore, giving activity scope; this throws while the fragment
 * is detached.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLookupAlt(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override operator fun invoke() = fragment.requireActivity().viewModelStore
}
