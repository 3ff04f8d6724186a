/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.fragment.app.Fragment

internal class MsDigitalSubscriptionIdentityInfoFragmentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
