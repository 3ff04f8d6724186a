/*
 * Gives code running in a fragment the activity-scoped view-model store, so view models taken from
 * it are shared with other users of that activity.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [ViewModelStore] of the activity hosting [fragment].
 */
class RequireActivityStore(private val fragment: Fragment): Lambda<ViewModelStore>(0), Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore{
        return fragment.requireActivity().viewModelStore
    }
}
