/*
 * Returns the host activity's ViewModelStore, which scopes any ViewModel looked up through it to
 * the activity instead of the fragment.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreLookup(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
