/*
 * Wraps a fragment as a producer that returns that same fragment on every call.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
