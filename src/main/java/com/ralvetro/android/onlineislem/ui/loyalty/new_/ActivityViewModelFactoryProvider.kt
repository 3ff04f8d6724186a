/*
 * Adapts a fragment into a no-argument function that returns its host activity's default ViewModel
 * factory, calling requireActivity on every invoke.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.new_

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
