/*
 * Returns the fragment's arguments bundle, failing fast with an IllegalStateException that names
 * the fragment when none were set.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.creditCard

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(private val fragment: Fragment) :
    Function0<Bundle> {
    override operator fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
