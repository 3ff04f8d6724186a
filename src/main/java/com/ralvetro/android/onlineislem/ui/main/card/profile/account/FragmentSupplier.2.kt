package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment instance it was built with.
 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
