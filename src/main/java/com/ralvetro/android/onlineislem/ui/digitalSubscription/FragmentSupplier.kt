/*
 * Returns the fragment it was given, as a zero-argument function.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val thisViewModels: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment = thisViewModels

}
