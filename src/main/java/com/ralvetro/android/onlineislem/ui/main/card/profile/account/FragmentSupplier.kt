package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentSupplier(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    /**
     * Returns the same fragment instance every time, without checking attachment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
