/*
 * Wraps a fixed Fragment as a function that returns that same instance on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.infoUpdate

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
