/*
 * Returns the host activity's ViewModelStore as a zero-argument function, so view models obtained
 * through it outlive the fragment and are shared with the activity.
 */
package com.ralvetro.android.onlineislem.ui.solRecontract

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
