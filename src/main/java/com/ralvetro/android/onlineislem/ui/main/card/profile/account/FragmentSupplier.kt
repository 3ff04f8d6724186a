/*
 * Wraps a fragment as a producer function that returns that same fragment on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
