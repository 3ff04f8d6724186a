/*
 * Supplies the host activity's default ViewModelProvider.Factory as a zero-argument function, so a
 * fragment can build activity-scoped view models; call it only while the fragment is attached.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
