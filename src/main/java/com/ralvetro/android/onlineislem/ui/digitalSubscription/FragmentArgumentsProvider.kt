/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException if the fragment
 * has no arguments set.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
