/*
 * Exposes a mutable Boolean result that fragments of one activity can share.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.viewModel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountSwitchedViewModel : ViewModel() {
    val result = MutableLiveData<Boolean>()

    companion object {
        // Scoping to the activity returns the same instance to every caller in it.
        fun create(activity: FragmentActivity): AccountSwitchedViewModel {
            return ViewModelProvider(activity).get(AccountSwitchedViewModel::class.java)
        }
    }
}
