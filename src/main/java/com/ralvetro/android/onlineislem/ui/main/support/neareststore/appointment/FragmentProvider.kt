/*
 * Wraps one fixed Fragment as a no-argument function that always returns it.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
