/*
 * Supplies the hosting activity's default view-model factory, so view models are built the way the
 * activity would build them.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryCopy(private val fragment: Fragment)
    : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws through requireActivity when the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
